// Stand-in for the data-binding runtime: the mapper from a layout id to its binding.
package b.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class b_2 {

    public List<b_2> a() {
        return new ArrayList<b_2>();
    }

    public abstract ViewDataBinding b(d_2 component, View view, int layoutId);

    public abstract ViewDataBinding c(d_2 component, View[] views, int layoutId);
}
