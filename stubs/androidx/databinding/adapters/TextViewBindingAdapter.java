// Stand-in for the data-binding runtime's text adapter.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless it is already shown; null counts as empty. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence shown = view.getText();
        String next = text == null ? "" : text.toString();
        if (!next.equals(shown == null ? "" : shown.toString())) {
            view.setText(text);
        }
    }
}
