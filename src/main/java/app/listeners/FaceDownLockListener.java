/*
 * Acts as a RecyclerTouchListener.ClickCallback that pairs a FaceDownLockActivity with an
 * AlertDialog, both set once by the constructor and kept in final fields.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;

import app.gesture.RecyclerTouchListener;

import com.calsalor.calculatorappvault.FaceDownLockActivity;

public class FaceDownLockListener implements RecyclerTouchListener.ClickCallback {

    public final FaceDownLockActivity activity;
    public final AlertDialog dialog;

    public FaceDownLockListener(FaceDownLockActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

}
