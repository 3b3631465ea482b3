/*
 * Abstract binding base that holds ten CardViews and ten TextViews as public final fields. Its
 * constructor forwards the binding component, root view and local field count to ViewDataBinding,
 * then stores each view argument in the field of the same position. PaymentAccountsBindingImpl
 * decides which mapped view goes into which slot.
 */
package c.e.a.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordBinding extends ViewDataBinding {
    /**
     * cardView1 to cardView10 and textView1 to textView10 are assigned once in the constructor and
     * cannot be reassigned, though the views themselves stay mutable.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView1;
    @NonNull
    public final androidx.cardview.widget.CardView cardView2;
    @NonNull
    public final androidx.cardview.widget.CardView cardView3;
    @NonNull
    public final androidx.cardview.widget.CardView cardView4;
    @NonNull
    public final androidx.cardview.widget.CardView cardView5;
    @NonNull
    public final androidx.cardview.widget.CardView cardView6;
    @NonNull
    public final androidx.cardview.widget.CardView cardView7;
    @NonNull
    public final androidx.cardview.widget.CardView cardView8;
    @NonNull
    public final androidx.cardview.widget.CardView cardView9;
    @NonNull
    public final androidx.cardview.widget.CardView cardView10;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.TextView textView10;

    public PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView1
        , androidx.cardview.widget.CardView cardView2
        , androidx.cardview.widget.CardView cardView3
        , androidx.cardview.widget.CardView cardView4
        , androidx.cardview.widget.CardView cardView5
        , androidx.cardview.widget.CardView cardView6
        , androidx.cardview.widget.CardView cardView7
        , androidx.cardview.widget.CardView cardView8
        , androidx.cardview.widget.CardView cardView9
        , androidx.cardview.widget.CardView cardView10
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.widget.TextView textView8
        , android.widget.TextView textView9
        , android.widget.TextView textView10
    ) {
        // Java requires ViewDataBinding to be constructed first, so none of the fields is set
        // while the superclass constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.cardView6 = cardView6;
        this.cardView7 = cardView7;
        this.cardView8 = cardView8;
        this.cardView9 = cardView9;
        this.cardView10 = cardView10;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }
}
