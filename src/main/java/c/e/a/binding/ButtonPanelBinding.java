/*
 * Holds fifteen views of a panel: ten action Buttons, one EditText, two ImageButtons, a
 * LinearLayout container and a title TextView. Each is passed in already located and kept in a
 * final field. It adds no binding logic, so executeBindings and hasPendingBindings remain abstract
 * from ViewDataBinding for a concrete subclass to supply along with the views.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public final Button actionButton1;
    public final Button actionButton2;
    public final Button actionButton3;
    public final Button actionButton4;
    public final Button actionButton5;
    public final Button actionButton6;
    public final Button actionButton7;
    public final Button actionButton8;
    public final Button actionButton9;
    public final Button actionButton10;
    public final LinearLayout buttonContainer;
    public final EditText inputField;
    public final ImageButton leftImageButton;
    public final ImageButton rightImageButton;
    public final TextView titleText;


    /**
     * Parameter order is the only link between a passed view and its field name; the eleventh
     * argument becomes inputField, not another button. localFieldCount goes straight to
     * ViewDataBinding.
     */
    public ButtonPanelBinding(Object bindingComponent, View view, int localFieldCount, Button actionButton1, Button actionButton2, Button actionButton3, Button actionButton4, Button actionButton5, Button actionButton6, Button actionButton7, Button actionButton8, Button actionButton9, Button actionButton10, EditText inputField, ImageButton leftImageButton, ImageButton rightImageButton, LinearLayout buttonContainer, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.actionButton5 = actionButton5;
        this.actionButton6 = actionButton6;
        this.actionButton7 = actionButton7;
        this.actionButton8 = actionButton8;
        this.actionButton9 = actionButton9;
        this.actionButton10 = actionButton10;
        this.inputField = inputField;
        this.leftImageButton = leftImageButton;
        this.rightImageButton = rightImageButton;
        this.buttonContainer = buttonContainer;
        this.titleText = titleText;
    }
}
