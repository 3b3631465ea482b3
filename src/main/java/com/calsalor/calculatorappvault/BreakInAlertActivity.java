/*
 * Runs the screen that turns the "BIA" setting on or off and shows the files kept in a hidden
 * folder as a grid. Tapping the switch goes through BIAA_onClick, which checks the camera
 * permission and then the overlay permission, and stores "yes" only when both flags are already
 * true. Permission requests are asynchronous, so their answers arrive later in
 * onRequestPermissionsResult or onActivityResult. Those callbacks only set the flags, so the user
 * has to tap the switch again before it can stay on. A ShakeDetector is registered in onResume and
 * unregistered in onPause.
 */
package com.calsalor.calculatorappvault;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import c.d.b.b.h.a.SettingsStore;
import c.e.a.binding.SwitchPanelBinding;
import app.listeners.BreakInDismissListener;
import app.listeners.BreakInOverlayPermissionListener;
import app.model.MediaItem;
import app.adapter.ImageAdapter;
import app.files.ShakeDetector;

import java.io.File;
import java.util.ArrayList;

public class BreakInAlertActivity extends AppCompatActivity {
    public SwitchPanelBinding binding;
    public ShakeDetector shakeListener;
    /**
     * These flags are set only to true, never back to false, so after a permission is granted once
     * it counts for the rest of this activity's life.
     */
    public boolean cameraGranted, overlayGranted;

    /**
     * Handles a tap on the toggle switch. The switch stays checked only when both the camera and
     * the overlay permission are held. Otherwise it is unchecked at the end and "no" is stored, so
     * "BIA" is never left at "yes" without both.
     */
    public void BIAA_onClick(View view) {
        // The request on the next line does not block, so a tap that triggers it leaves
        // cameraGranted false and falls through to unchecking the switch.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 432);
        } else {
            cameraGranted = true;
        }

        if (cameraGranted) {
            if (Build.VERSION.SDK_INT >= 23) {
                // On API 23 and above the overlay permission cannot be requested at runtime, so
                // the dialog's listener has to send the user to a settings screen instead.
                if (!Settings.canDrawOverlays(this)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    builder.setMessage("Please allow ACTION MANAGE OVERLAY permission in your application settings.");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Ok", new BreakInOverlayPermissionListener(this));
                    builder.setNegativeButton("Cancel", new BreakInDismissListener(this));
                    builder.create().show();
                } else {
                    overlayGranted = true;
                }
            } else {
                // Below API 23 the same permission is checked and requested like an ordinary one,
                // and the answer comes back under request code 5469.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.SYSTEM_ALERT_WINDOW) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW}, 5469);
                } else {
                    overlayGranted = true;
                }
            }
            // When both permissions are held, the switch's current state is stored as it is, so a
            // tap that unchecks the switch writes "no" here.
            if (overlayGranted) {
                SettingsStore.write(this, "BIA", binding.toggleSwitch.isChecked() ? "yes" : "no");
                return;
            }
        }
        // Any path with a missing permission, including one where a request or dialog was just
        // shown, ends here.
        binding.toggleSwitch.setChecked(false);
        SettingsStore.write(this, "BIA", "no");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_break_in_alert);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        shakeListener = new ShakeDetector(this);
        String status = SettingsStore.read(this, "BIA");
        // The switch starts unchecked unless the stored value is exactly "yes".
        if (status.equals("yes")) {
            binding.toggleSwitch.setChecked(true);
        }
        // The parent of the app's external files directory is cut at the first "Android", for
        // example "/storage/emulated/0/Android/data/pkg" becomes "/storage/emulated/0/", and a
        // fixed hidden relative path is appended to it.
        String path = getExternalFilesDir(null).getParent().split("Android")[0] + ".k1a2t3h/i4l5a6" + "/.b1i2a3";
        File file = new File(path);
        File[] files = file.listFiles();
        ArrayList<MediaItem> albumList = new ArrayList<>();
        // listFiles returns null when the folder is missing or is not a directory, and then no
        // adapter is set; an empty folder gives an empty grid.
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                MediaItem item = new MediaItem();
                item.id = files[i].getName();
                item.path = files[i].getPath();
                albumList.add(item);
            }
            binding.gridView.setAdapter(new ImageAdapter(this, albumList));
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with registerSensors in onResume, so the sensor listener is
        // active only while this screen is in the foreground.
        shakeListener.sensorManager.unregisterListener(shakeListener);
    }
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 432:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraGranted = true;
                } else {
                    // If the system would still show a rationale, the camera is asked for again
                    // right away.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 432);
                    }
                    // This is checked on its own, not as an else. When no rationale is due, which
                    // usually means the user chose not to be asked again, the only way to grant
                    // the camera is the app-details settings page.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                        builder.setMessage("Please allow camera permission in your app settings.");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }
                break;
            // This code is also used by startActivityForResult below, so the overlay settings
            // screen reports back through onActivityResult under the same number.
            case 5469:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    overlayGranted = true;
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW}, 5469);
                    }
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                        builder.setMessage("Please allow ACTION MANAGE OVERLAY permission in your application settings.");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 5469);
                            }
                        });
                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the overlay settings screen gives no grant result, so the permission is
        // checked again directly.
        if (requestCode == 5469) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (Settings.canDrawOverlays(this)) {
                    overlayGranted = true;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens HomeSettingsActivity and finishes this one, rather than returning to
        // whatever screen was below it.
        startActivity(new Intent(this, HomeSettingsActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow reuses the back behaviour, and super is still called after it.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        shakeListener.registerSensors();
    }
}
