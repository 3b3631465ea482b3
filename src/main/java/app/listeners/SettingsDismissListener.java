/*
 * Handles a dialog button click by dismissing that dialog, whichever button was pressed; the
 * constructor keeps the owning SettingsActivity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.SettingsActivity;

public class SettingsDismissListener implements DialogInterface.OnClickListener {

    public final SettingsActivity activity;

    public SettingsDismissListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
