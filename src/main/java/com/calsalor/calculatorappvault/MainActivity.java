/*
 * First-run and password-change screen. In the default "tag" mode, onCreate routes onward when
 * "pass" and "Q1" no longer read as their own key names, and otherwise stays so a password can be
 * entered. MA_onClick checks the two fields, stores "pass", and goes to the security questions, or
 * in "update" mode back to SplashActivity or HomeSettingsActivity. The storage permission is
 * requested with code 234, and a denial leads to a dialog that points to the app's settings.
 * ShakeDetector is registered in onResume and unregistered in onPause.
 */
package com.calsalor.calculatorappvault;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import c.d.b.b.h.a.SettingsStore;
import app.files.ShakeDetector;

public class MainActivity extends AppCompatActivity {

    /**
     * mode and source come from the "tag" and "tag_2" extras. The defaults mean first run,
     * "update" means a password change, and source "lock" selects other return screens.
     */
    public String mode = "tag";
    public String source = "tag_2";
    public EditText passwordInput;
    public EditText confirmInput;
    public ShakeDetector sensorListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Its listener is registered in onResume and removed in onPause on every cycle.
        sensorListener = new ShakeDetector(this);
        this.passwordInput = findViewById(R.id.MA_et_ep);
        this.confirmInput = findViewById(R.id.MA_et_cp);
        // 234 is the request code that onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 234);
        }

        if (getIntent().getExtras() != null) {
            this.mode = getIntent().getExtras().getString("tag", "tag");
            this.source = getIntent().getExtras().getString("tag_2", "tag_2");
        }

        // Routing: if both pass and Q1 differ from their key names, go to CalculatorActivity. If
        // pass differs but Q1 still reads "Q1", go to SecurityQuestationsActivity. If pass still
        // reads "pass", stay here.
        if (this.mode.equals("tag")) {
            Intent intent;
            if (!SettingsStore.read(this, "pass").equals("pass") && !SettingsStore.read(this, "Q1").equals("Q1")) {
                intent = new Intent(this, CalculatorActivity.class);
            } else {
                if (SettingsStore.read(this, "pass").equals("pass") || !SettingsStore.read(this, "Q1").equals("Q1")) {
                    return;
                }
                intent = new Intent(this, SecurityQuestationsActivity.class);
            }
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorListener.sensorManager.unregisterListener(sensorListener);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial means code 234 with no results or a first result that is not granted.
        if (requestCode == 234 && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 234);
            }
            // Checked again after a possible re-request. When no rationale is to be shown, a dialog sends the user
            // to this app's settings page instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setMessage("Please allow storage permission in your app settings.");
                builder.setCancelable(false);
                DialogInterface.OnClickListener settingsListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", MainActivity.this.getPackageName(), null));
                        MainActivity.this.startActivity(intent);
                    }
                };
                builder.setPositiveButton("Ok", settingsListener);
                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        // Cancel goes home, finishes and then ends the whole process.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        MainActivity.this.startActivity(intent);
                        MainActivity.this.finish();
                        System.exit(0);
                    }
                };
                builder.setNegativeButton("Cancel", cancelListener);
                builder.create().show();
            }
        }
    }

    /**
     * Checks in order: empty password, empty confirmation, then a mismatch. For example, "1234"
     * and "1243" mark the confirm field "Wrong Password.", show a toast, and save nothing.
     */
    public void MA_onClick(View view) {
        EditText editText;
        String error;
        if (this.passwordInput.getText().toString().equals("")) {
            editText = this.passwordInput;
            error = "Enter Password.";
        } else if (this.confirmInput.getText().toString().equals("")) {
            editText = this.confirmInput;
            error = "Enter Confirm Password.";
        } else if (!this.passwordInput.getText().toString().equals(this.confirmInput.getText().toString())) {
            this.confirmInput.setError("Wrong Password.");
            Toast.makeText(this, "Password Not Match.", Toast.LENGTH_SHORT).show();
            return;
        } else {
            Intent intent;
            // Both branches write the same "pass" key and differ only in the message and the next
            // screen.
            if (this.mode.equals("update")) {
                SettingsStore.write(this, "pass", this.passwordInput.getText().toString());
                Toast.makeText(this, "Password Update Successfully.", Toast.LENGTH_SHORT).show();
                if (this.source.equals("lock")) {
                    intent = new Intent(this, SplashActivity.class);
                } else {
                    intent = new Intent(this, HomeSettingsActivity.class);
                }
            } else {
                SettingsStore.write(this, "pass", this.passwordInput.getText().toString());
                Toast.makeText(this, "Password Set Successfully.", Toast.LENGTH_SHORT).show();
                intent = new Intent(this, SecurityQuestationsActivity.class);
            }
            startActivity(intent);
            finish();
            return;
        }
        // Reached only for the two empty-field cases.
        editText.setError(error);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorListener.registerSensors();
    }

    /**
     * In update mode, back opens HomeActivity when the source is "lock" (saving opens
     * SplashActivity instead), otherwise HomeSettingsActivity. In the first-run mode it only
     * finishes.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        if (this.mode.equals("update")) {
            if (this.source.equals("lock")) {
                intent = new Intent(this, HomeActivity.class);
            } else {
                intent = new Intent(this, HomeSettingsActivity.class);
            }
            startActivity(intent);
        }
        finish();
    }
}
