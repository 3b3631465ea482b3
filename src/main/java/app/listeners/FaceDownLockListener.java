package app.listeners;

import app.gesture.RecyclerTouchListener;

import com.calsalor.calculatorappvault.FaceDownLockActivity;

/**
 * Only stores the activity and dialog passed in; this class declares no methods of its own.
 */
public class FaceDownLockListener implements RecyclerTouchListener.ClickCallback {

    public final FaceDownLockActivity activity;
    public final b.b.k.i dialog;

    public FaceDownLockListener(FaceDownLockActivity activity, b.b.k.i dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

}
