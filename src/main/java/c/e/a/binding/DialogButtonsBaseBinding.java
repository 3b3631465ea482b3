/*
 * Abstract data-binding base that keeps an OK button, a cancel button and a title TextView as
 * final fields, each set once from the arguments a subclass constructor passes in.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBaseBinding extends ViewDataBinding {

    public final Button okButton;
    public final Button cancelButton;
    public final TextView titleView;

    public DialogButtonsBaseBinding(
            Object bindingComponent, View root, int localFieldCount, Button okButton, Button cancelButton, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
    }

}
