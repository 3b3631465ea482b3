/*
 * Dialog button handler that closes the dialog it belongs to; the break-in alert activity it holds
 * is not used.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.BreakInAlertActivity;

public class BreakInDismissListener implements DialogInterface.OnClickListener {
    public final BreakInAlertActivity activity;

    public BreakInDismissListener(BreakInAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
