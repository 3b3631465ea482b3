/*
 * Holds one Switch and one status TextView in final fields, passed in by a subclass constructor.
 * executeBindings and hasPendingBindings are left to that subclass.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {
    public final Switch toggleSwitch;
    public final TextView statusText;

    public SwitchRowBinding(Object bindingComponent, View view, int localFieldCount, Switch toggleSwitch, TextView statusText) {
        super(bindingComponent, view, localFieldCount);
        this.toggleSwitch = toggleSwitch;
        this.statusText = statusText;
    }
}
