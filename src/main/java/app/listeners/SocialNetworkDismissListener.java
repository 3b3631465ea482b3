/*
 * Handles a dialog button click by dismissing that dialog, whichever button was pressed; the
 * constructor keeps the owning SocialNetworkActivity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.SocialNetworkActivity;

public class SocialNetworkDismissListener implements DialogInterface.OnClickListener {

    public final SocialNetworkActivity activity;

    public SocialNetworkDismissListener(SocialNetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
