/*
 * Dialog button handler that opens the system usage-access settings screen, where the user can
 * grant usage-stats access; the dialog itself is not dismissed here.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.calsalor.calculatorappvault.HomeActivity;

public class HomeUsageAccessListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public HomeUsageAccessListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }
}
