/*
 * Abstract data-binding base that keeps one Switch as the final field toggle, set once from the
 * subclass constructor argument.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchBaseBinding extends ViewDataBinding {

    public final Switch toggle;

    public SwitchBaseBinding(Object bindingComponent, View root, int localFieldCount, Switch toggle) {
        super(bindingComponent, root, localFieldCount);
        this.toggle = toggle;
    }

}
