// Stand-in for the data-binding runtime: the short name some activities use for DataBindingUtil.setContentView.
package b.l;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class e_2 {

    public static <T extends ViewDataBinding> T a(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
