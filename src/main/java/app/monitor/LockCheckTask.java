/*
 * Checks for the background service, as a TimerTask, whether a locked app is in the foreground and
 * opens a lock screen if so. A shared static lockState gates the check: 0 means checking, 1 is set
 * once a lock screen has been launched, and 2 is set while this app itself is in front. Only state
 * 0 queries the locked-app table. The state returns to 0 once the foreground app is neither this
 * app nor the app last locked.
 */
package app.monitor;

import android.content.Intent;
import android.database.Cursor;

import c.d.b.b.h.a.SettingsStore;

import com.calsalor.calculatorappvault.FCP1Dialog;
import com.calsalor.calculatorappvault.LockScreenActivity;
import com.calsalor.calculatorappvault.Services.BackgroundServices;

import java.util.ArrayList;
import java.util.TimerTask;

public class LockCheckTask extends TimerTask {

    public final BackgroundServices service;

    public LockCheckTask(BackgroundServices backgroundServices) {
        this.service = backgroundServices;
    }

    @Override
    public void run() {
        if (BackgroundServices.lockState == 0) {
            // The table is read fresh on each run, so apps locked or unlocked since the last run
            // are included.
            Cursor cursor = this.service.dbHelper.getLockedApps();
            // Parallel lists matched by index: packages holds column 0 and names holds column 1.
            ArrayList<String> packages = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            while (cursor.moveToNext()) {
                packages.add(cursor.getString(0));
                names.add(cursor.getString(1));
            }
            cursor.close();
            // getForegroundApp is called again at each use rather than stored once.
            if (packages.contains(BackgroundServices.getForegroundApp(this.service))) {
                // The state is set before launching, so later runs skip the check and do not open
                // a second screen for the same app.
                BackgroundServices.lockState = 1;
                // The app is remembered so lockState stays 1 while that app remains in front.
                this.service.lastLockedApp = BackgroundServices.getForegroundApp(this.service);
                // When the setting "fcp1" is "yes", FCP1Dialog is opened instead of
                // LockScreenActivity; both get the same extras.
                Intent intent = SettingsStore.read(this.service.context, "fcp1").equals("yes") ? new Intent(this.service.context, FCP1Dialog.class) : new Intent(this.service.context, LockScreenActivity.class);
                // The name is taken from the same index as the matched package in the parallel
                // lists.
                intent.putExtra("name", names.get(packages.indexOf(BackgroundServices.getForegroundApp(this.service))));
                intent.putExtra("pack", BackgroundServices.getForegroundApp(this.service));
                // This flag is required because the activity is started from a service context
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.service.context.startActivity(intent);
            }
        }
        // For example, after com.x is locked, lockState stays 1 while com.x or this app is in
        // front. Switching to com.y resets it to 0, so com.x is checked again when it reopens.
        if (!BackgroundServices.getForegroundApp(this.service).equals(this.service.context.getPackageName())) {
            if (!BackgroundServices.getForegroundApp(this.service).equals(this.service.lastLockedApp)) {
                BackgroundServices.lockState = 0;
            }
        }
        // State 2 keeps the table check from running on the next run while this app is in front.
        if (BackgroundServices.getForegroundApp(this.service).equals(this.service.context.getPackageName())) {
            BackgroundServices.lockState = 2;
        }
    }
}
