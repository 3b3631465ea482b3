/*
 * Abstract data-binding base that holds a GridView and a Switch, storing each view as passed and
 * forwarding the rest to ViewDataBinding.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.GridView;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchPanelBinding extends ViewDataBinding {
    public final GridView gridView;
    public final Switch toggleSwitch;

    public SwitchPanelBinding(Object bindingComponent, View root, int localFieldCount,
                              GridView gridView, Switch toggleSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
        this.toggleSwitch = toggleSwitch;
    }
}
