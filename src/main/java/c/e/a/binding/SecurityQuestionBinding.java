/*
 * Abstract binding base that holds a Button, an EditText, a Spinner, three TextViews and a
 * LinearLayout as public final fields, stored after the component, root and local field count are
 * forwarded to ViewDataBinding.
 */
package c.e.a.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SecurityQuestionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final android.widget.Spinner spinner;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    /**
     * The three TextView parameters are adjacent and share a type, so reordering them compiles but
     * swaps views; their order must match the subclass's arguments.
     */
    public SecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.EditText editText
        , android.widget.Spinner spinner
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.LinearLayout layoutRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.spinner = spinner;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.layoutRoot = layoutRoot;
    }
}
