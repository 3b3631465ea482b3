/*
 * Handles a dialog button click by dismissing that dialog, whichever button was pressed; the
 * constructor keeps the owning ECommerceActivity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.ECommerceActivity;

public class ECommerceDismissListener implements DialogInterface.OnClickListener {

    public final ECommerceActivity activity;

    public ECommerceDismissListener(ECommerceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
