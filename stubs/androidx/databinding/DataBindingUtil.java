// Stand-in for the data-binding runtime: sets the layout and binds its root through the app's BindingMapper.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.listeners.BindingMapper;

public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        // Only the first child of the content view is bound, whereas the library binds several
        // added roots through the View[] overload.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        BindingMapper mapper = new BindingMapper();
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        for (int i = 0; binding == null && i < mapper.collectDependencies().size(); i++) {
            binding = mapper.collectDependencies().get(i).getDataBinder(null, root, layoutId);
        }
        return (T) binding;
    }
}
