// Stand-in for the data-binding runtime's text adapter, under the short name the bindings call.
package a.a.b.a;

import android.widget.TextView;

public class a_2 {

    /** Sets the text unless it is already shown; null counts as empty. */
    public static void Q0(TextView view, CharSequence text) {
        CharSequence shown = view.getText();
        String next = text == null ? "" : text.toString();
        if (!next.equals(shown == null ? "" : shown.toString())) {
            view.setText(text);
        }
    }
}
