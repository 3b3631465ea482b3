/*
 * Dialog button handler that just dismisses the dialog; the general activity it stores is never
 * read.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.GeneralActivity;

public class GeneralDismissListener implements DialogInterface.OnClickListener {
    public final GeneralActivity activity;

    public GeneralDismissListener(GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
