package c.e.a.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsalor.calculatorappvault.R;

/**
 * Binding for the PIN keypad: digit buttons, back and check image buttons, an EditText, a label
 * and an inner layout.
 */
public class PinKeypadBinding extends ButtonPanelBinding {

    /**
     * Slot numbers must stay in step with the casts in the constructor, or a cast fails at
     * runtime.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public final LinearLayout rootLayout;

    static {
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

    public PinKeypadBinding(b.l.d_2 bindingComponent, View root) {
        // The size 16 covers the root slot plus slots 1 to 15.
        this(bindingComponent, root, h(bindingComponent, root, 16, viewIdMap));
    }

    private PinKeypadBinding(b.l.d_2 bindingComponent, View root, Object[] bindings) {
        // The digit 0 button is in slot 14, not slot 4, so it is passed first while the digits 1
        // to 9 follow in slots 4 to 12.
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
        root.setTag(b.l.g.a_2.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 initial value, so the first e() reports pending work.
            dirtyFlags = 1;
        }
        j();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            // True while any dirty bit remains set.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void b() {
        synchronized (this) {
            // Nothing is bound to data here, so this only clears the flags.
            dirtyFlags = 0;
        }
    }
}
