/*
 * Abstract data-binding base that keeps one TextView as the final field textView, set once from
 * the subclass constructor argument.
 */
package c.e.a.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    public final TextView textView;

    public TextBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
