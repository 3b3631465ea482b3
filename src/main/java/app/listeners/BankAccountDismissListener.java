/*
 * Dialog button handler that just dismisses its dialog, leaving the bank account record untouched;
 * the activity reference is kept but unused.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.BankAccountActivity;

public class BankAccountDismissListener implements DialogInterface.OnClickListener {
    public final BankAccountActivity activity;

    public BankAccountDismissListener(BankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
