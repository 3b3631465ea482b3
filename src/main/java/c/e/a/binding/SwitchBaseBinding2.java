package c.e.a.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding class to control with switch button
 */
public abstract class SwitchBaseBinding2 extends ViewDataBinding {
    public final Switch switchView;
    public final TextView titleView;

    /**
     * Stores the switch and its title as passed. Neither field can be reassigned.
     */
    public SwitchBaseBinding2(Object obj, View view, int i, Switch switchView, TextView titleView) {
        super(obj, view, i);
        this.switchView = switchView;
        this.titleView = titleView;
    }
}
