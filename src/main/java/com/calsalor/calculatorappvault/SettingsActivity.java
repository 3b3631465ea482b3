/*
 * Settings screen with two switches saved to SettingsStore as "yes"/"no" ("vs" and "nni"), links
 * to the fake-cover and lock-update screens, and a help dialog. onCreate restores the switch
 * states from the store and creates the package-install receiver. SA_onClick, wired from the
 * layout, writes changes back. The nested receiver checks the stored "nni" flag itself each time
 * it fires, so the stored value, not the switch, decides whether a new-install dialog appears.
 * Back and Up both return to ApplicationActivity.
 */
package com.calsalor.calculatorappvault;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import c.d.b.b.h.a.SettingsStore;
import app.listeners.SettingsDismissListener;
import c.e.a.binding.SwitchLabelBinding;
import app.files.ShakeDetector;

public class SettingsActivity extends AppCompatActivity {
    public SwitchLabelBinding binding;
    public ShakeDetector shakeDetector;
    /**
     * Created in onCreate. It is a static nested class, so it holds no reference to this activity.
     */
    public nniReceiver receiver = null;

    /**
     * One click handler for every settings view, dispatched on view id. Ids not listed fall to
     * default and do nothing.
     */
    public void SA_onClick(View view) {
        switch (view.getId()) {
            case R.id.SA_tv_fcp: {
                startActivity(new Intent(this, FakeCoverProtectionActivity.class));
                finish();
                break;
            }
            case R.id.SA_tv_uap: {
                startActivity(new Intent(this, UpdateLockActivity.class));
                finish();
                break;
            }
            case R.id.SA_s_nni: {
                // A switch toggles before its click handler runs, so isChecked here is the new
                // state being saved.
                if (binding.primarySwitch.isChecked()) {
                    SettingsStore.write(this, "nni", "yes");
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(Intent.ACTION_PACKAGE_ADDED);
                    filter.addAction(Intent.ACTION_PACKAGE_INSTALL);
                    registerReceiver(receiver, filter);
                    unregisterReceiver(receiver);
                } else SettingsStore.write(this, "nni", "no");


                break;
            }
            case R.id.SA_s_vs: {
                // Stored as the strings "yes"/"no", which is what onCreate compares against when
                // restoring.
                SettingsStore.write(this, "vs", binding.secondarySwitch.isChecked() ? "yes" : "no");
                break;
            }
            case R.id.SA_tv_h: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setTitle("Help");
                String msg = "1) Vibrate the device when application lock open." + "\n" +
                        "2) Show Dialog when New Application Created." + "\n" +
                        "3) Change Applock password or select pin and password." + "\n" +
                        "4) Customizevapplock theme by chosing different theme." + "\n" +
                        "5) You can even hide the fact that lock the app with fake error window.";

                builder.setMessage(msg);
                // Not cancelable, so the dialog closes only through the Ok button and its
                // SettingsDismissListener.
                builder.setCancelable(false);
                SettingsDismissListener settingsDismissListener = new SettingsDismissListener(this);
                builder.setPositiveButton("Ok", settingsDismissListener);
                builder.create().show();
                break;
            }


            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        shakeDetector.sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public void onBackPressed() {
        // Always goes to ApplicationActivity rather than popping the back stack, then finishes so
        // this screen is not left underneath.
        startActivity(new Intent(this, ApplicationActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shakeDetector = new ShakeDetector(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only an exact "yes" checks a switch; any other stored value leaves the layout default.
        if (SettingsStore.read(this, "vs").equals("yes")) {
            binding.secondarySwitch.setChecked(true);
        }
        if (SettingsStore.read(this, "nni").equals("yes")) {
            binding.primarySwitch.setChecked(true);
        }

        receiver = new nniReceiver();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        shakeDetector.registerSensors();
    }

    // Opens the new-install dialog for the installed package when the "nni" setting is on.
    public static class nniReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The flag is read from storage on every broadcast, so switching it off takes effect
            // without touching the receiver.
            if (SettingsStore.read(context, "nni").equals("yes")) {
                // Package broadcasts carry a "package:<name>" data URI, and the scheme-specific
                // part is the bare name. For example, package:com.example.app gives
                // com.example.app.
                String packageName = intent.getData().getEncodedSchemeSpecificPart();
                // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an
                // activity. The package name travels as the "pn" extra.
                context.startActivity(new Intent(context,
                        NotifyNewInstallDialog.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("pn", packageName));
            }
        }
    }
}
