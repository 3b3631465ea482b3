/*
 * Holds two Switches and three TextViews, each passed in already located and kept in a final
 * field, with no binding logic of its own. SwitchSettingsBinding supplies these views from its
 * slot array.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchLabelBinding extends ViewDataBinding {
    public final Switch primarySwitch;
    public final Switch secondarySwitch;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public SwitchLabelBinding(Object bindingComponent, View view, int localFieldCount, Switch primarySwitch, Switch secondarySwitch, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        super(bindingComponent, view, localFieldCount);
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
