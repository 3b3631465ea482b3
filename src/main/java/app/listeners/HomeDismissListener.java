/*
 * Click handler for a view inside a dialog that closes that dialog; the activity it receives is
 * stored but never read.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.calsalor.calculatorappvault.HomeActivity;

public class HomeDismissListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;

    public HomeDismissListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
