/*
 * Dialog button handler that closes its dialog and leaves the contact untouched; the stored
 * activity is not read.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.ContactOperationActivity;

public class ContactDismissListener implements DialogInterface.OnClickListener {
    public final ContactOperationActivity activity;

    public ContactDismissListener(ContactOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
