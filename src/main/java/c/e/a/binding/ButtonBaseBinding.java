/*
 * Abstract data-binding base that keeps one Button, given once by a subclass constructor from the
 * views the library mapped out of the layout.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    public final Button button;

    public ButtonBaseBinding(
            Object bindingComponent, View root, int localFieldCount, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
