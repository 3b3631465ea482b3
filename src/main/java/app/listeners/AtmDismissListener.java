/*
 * Dialog button handler that only closes the dialog it was clicked in; the stored activity is
 * never read.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.ATMActivity;

public class AtmDismissListener implements DialogInterface.OnClickListener {
    public final ATMActivity activity;

    public AtmDismissListener(ATMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
