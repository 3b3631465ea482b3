/*
 * Toggles the lock state of one app row when it is tapped. A locked row is unlocked by deleting
 * its row from the "apps" table, and an unlocked row is locked through the adapter's store with
 * the adapter's password. The "Bluetooth" and "Wifi" entries also copy the new state into settings
 * keys, and they store the password when locking. Afterwards the row's icon, the shared locked-app
 * counter and the list are all updated, so the next bind shows the new state.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import c.d.b.b.h.a.SettingsStore;
import app.model.AppInfo;
import app.files.AppPrefs;

import com.calsalor.calculatorappvault.R;

public class AppLockClickListener implements View.OnClickListener {

    public final InstalledAppAdapter adapter;
    public final int position;

    public AppLockClickListener(InstalledAppAdapter appLockListAdapter, int i) {
        this.adapter = appLockListAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        int lockedCount;
        AppInfo app = this.adapter.apps.get(this.position);
        // The lock state is read from the icon resource itself, so the icon field also serves as
        // the lock flag.
        if (app.lockIcon == R.drawable.lock) {
            if (app.packageName.equals("Bluetooth")) {
                SettingsStore.write(this.adapter.context, "btlocked", "no");
                SettingsStore.write(this.adapter.context, "btlock", "no");
            }
            if (app.packageName.equals("Wifi")) {
                SettingsStore.write(this.adapter.context, "wflocked", "no");
                SettingsStore.write(this.adapter.context, "wflock", "no");
            }
            // Unlocking removes every row whose package_name matches, while locking goes through
            // lockApp with the adapter's password.
            this.adapter.dbHelper.getWritableDatabase().delete("apps", "package_name =?", new String[]{app.packageName});
            Toast.makeText(this.adapter.context, "App Unlock", Toast.LENGTH_LONG).show();
            app.lockIcon = R.drawable.unlock;
            // The counter is kept as a string, so it is parsed, changed and written back; for
            // example, "3" becomes 2 here. A non-numeric value throws NumberFormatException.
            lockedCount = Integer.parseInt(AppPrefs.lockedAppCount) - 1;
        } else {
            if (app.packageName.equals("Bluetooth")) {
                SettingsStore.write(this.adapter.context, "btlocked", "yes");
                SettingsStore.write(this.adapter.context, "btlock", "yes");
                SettingsStore.write(this.adapter.context, "btpass", this.adapter.password);
            }
            if (app.packageName.equals("Wifi")) {
                SettingsStore.write(this.adapter.context, "wflocked", "yes");
                SettingsStore.write(this.adapter.context, "wflock", "yes");
                SettingsStore.write(this.adapter.context, "wfpass", this.adapter.password);
            }
            this.adapter.dbHelper.lockApp(app.packageName, this.adapter.password);
            Toast.makeText(this.adapter.context, "App Lock Successfully", Toast.LENGTH_LONG).show();
            app.lockIcon = R.drawable.lock;
            lockedCount = Integer.parseInt(AppPrefs.lockedAppCount) + 1;
        }
        AppPrefs.lockedAppCount = String.valueOf(lockedCount);
        // A full rebind is what makes the swapped lock icon appear on screen.
        this.adapter.notifyDataSetChanged();
    }
}
