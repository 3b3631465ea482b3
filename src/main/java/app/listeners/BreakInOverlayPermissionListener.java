/*
 * Dialog button handler that opens the system screen for letting this app draw over other apps,
 * aimed at the app's own package, and starts it for a result.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.calsalor.calculatorappvault.BreakInAlertActivity;

public class BreakInOverlayPermissionListener implements DialogInterface.OnClickListener {
    public final BreakInAlertActivity activity;

    public BreakInOverlayPermissionListener(BreakInAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())
        );
        // 5469 is the request code that is returned to the activity along with that result.
        activity.startActivityForResult(intent, 5469);
    }
}
