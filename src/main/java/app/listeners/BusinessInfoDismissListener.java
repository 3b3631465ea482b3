/*
 * Dialog button handler that closes its dialog without deleting anything; the business-info
 * activity it stores is never read.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.BusinessInfoActivity;

public class BusinessInfoDismissListener implements DialogInterface.OnClickListener {
    public final BusinessInfoActivity activity;

    public BusinessInfoDismissListener(BusinessInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
