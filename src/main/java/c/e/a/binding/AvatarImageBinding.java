/*
 * Abstract binding base that holds one ImageView as a public final field, after forwarding the
 * binding component, root view and local field count unchanged to ViewDataBinding.
 */
package c.e.a.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    public AvatarImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
