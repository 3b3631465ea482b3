/*
 * Handles a dialog button click by dismissing that dialog, whichever button was pressed; the
 * constructor keeps the owning FaceDownLockActivity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.FaceDownLockActivity;

public class FaceDownLockDismissListener implements DialogInterface.OnClickListener {

    public final FaceDownLockActivity activity;

    public FaceDownLockDismissListener(FaceDownLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
