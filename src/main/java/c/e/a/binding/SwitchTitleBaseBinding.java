/*
 * Holds the Switch and title TextView for a switch row. A subclass finds both in its layout and
 * passes them to the constructor after the ViewDataBinding base is set up.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding class to control with switch button
 */
public abstract class SwitchTitleBaseBinding extends ViewDataBinding {
    public final Switch switchView;
    public final TextView titleView;

    public SwitchTitleBaseBinding(Object bindingComponent, View view, int localFieldCount, Switch switchView, TextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.switchView = switchView;
        this.titleView = titleView;
    }
}
