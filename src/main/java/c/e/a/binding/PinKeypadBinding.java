/*
 * Binds a PIN keypad layout of ten digit buttons, two image buttons, an edit text, a text view and
 * an inner LinearLayout, with no variables to bind. mapBindings fills a sixteen-slot array: slot 0
 * holds the root, and the ids in viewIdMap set slots 1 to 15. The constructor passes those views
 * to the base class, and executeBindings only clears the dirty flag.
 */
package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calsalor.calculatorappvault.R;

public class PinKeypadBinding extends ButtonPanelBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
        // Slot numbers must stay in step with the casts in the constructor below; a changed number
        // hands the base class the wrong view or fails the cast.
        viewIdMap.put(R.id.ULA_LL_pin, 1);
        viewIdMap.put(R.id.ULA_tv, 2);
        viewIdMap.put(R.id.ULA_et, 3);
        viewIdMap.put(R.id.ULA_btn_1, 4);
        viewIdMap.put(R.id.ULA_btn_2, 5);
        viewIdMap.put(R.id.ULA_btn_3, 6);
        viewIdMap.put(R.id.ULA_btn_4, 7);
        viewIdMap.put(R.id.ULA_btn_5, 8);
        viewIdMap.put(R.id.ULA_btn_6, 9);
        viewIdMap.put(R.id.ULA_btn_7, 10);
        viewIdMap.put(R.id.ULA_btn_8, 11);
        viewIdMap.put(R.id.ULA_btn_9, 12);
        viewIdMap.put(R.id.ULA_ibtn_back, 13);
        viewIdMap.put(R.id.ULA_btn_0, 14);
        viewIdMap.put(R.id.ULA_ibtn_check, 15);
    }

    public PinKeypadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, viewIdMap));
    }

    private PinKeypadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ULA_btn_0 view in slot 14 goes first, then ULA_btn_1 to ULA_btn_9 from slots 4 to
        // 12, so the digit buttons arrive in order 0 to 9. Slots 13 and 15 follow as the two image
        // buttons.
        super(bindingComponent, root, 0,
                (Button) bindings[14],
                (Button) bindings[4],
                (Button) bindings[5],
                (Button) bindings[6],
                (Button) bindings[7],
                (Button) bindings[8],
                (Button) bindings[9],
                (Button) bindings[10],
                (Button) bindings[11],
                (Button) bindings[12],
                (EditText) bindings[3],
                (ImageButton) bindings[13],
                (ImageButton) bindings[15],
                (LinearLayout) bindings[1],
                (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 initial value, so the first hasPendingBindings() reports pending work.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
