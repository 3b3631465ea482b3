/*
 * Dialog button handler that closes its dialog without deleting; the ID card activity it stores is
 * never read.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.IdCardActivity;

public class IdCardDismissListener implements DialogInterface.OnClickListener {
    public final IdCardActivity activity;

    public IdCardDismissListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
