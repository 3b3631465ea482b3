/*
 * Handles a dialog button click by dismissing that dialog, whichever button was pressed; the
 * constructor keeps the owning DisplayActivity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.DisplayActivity;

public class DisplayDismissListener implements DialogInterface.OnClickListener {

    public final DisplayActivity activity;

    public DisplayDismissListener(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
