/*
 * Handles a dialog button click by dismissing that dialog, whichever button was pressed; the
 * constructor keeps the owning EmailAccountActivity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.EmailAccountActivity;

public class EmailDismissListener implements DialogInterface.OnClickListener {

    public final EmailAccountActivity activity;

    public EmailDismissListener(EmailAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
