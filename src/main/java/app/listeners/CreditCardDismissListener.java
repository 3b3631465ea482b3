/*
 * Dialog button handler that only dismisses its dialog; the credit card activity it holds is never
 * used.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.CreditCardActivity;

public class CreditCardDismissListener implements DialogInterface.OnClickListener {
    public final CreditCardActivity activity;

    public CreditCardDismissListener(CreditCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
