/*
 * Shows a numeric PIN pad that stands in front of a chosen app, and in front of turning Bluetooth
 * or Wi-Fi back on. onCreate reads the expected PIN and the target package from the launching
 * intent and starts KillProcessTask, which keeps calling killBackgroundProcesses on that package
 * while isMonitoring is true. Digit and backspace buttons become key events sent through
 * inputConnection into pinInput, and a text watcher submits as soon as the typed length equals the
 * stored PIN's length. The check tries the Bluetooth lock, then the Wi-Fi lock, then the app PIN,
 * and each success clears isMonitoring before the activity finishes.
 */
package com.calsalor.calculatorappvault;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.b.h.a.SettingsStore;

import com.calsalor.calculatorappvault.Utils.DemoCamService;

public class LockScreenActivity extends AppCompatActivity {

    /**
     * Sends synthesized key events into pinInput, so the on-screen pad edits the field the way a
     * keyboard would, including deleting at the cursor.
     */
    public BaseInputConnection inputConnection;

    public TextView displayText;
    public EditText pinInput;
    public LinearLayout pinLayout;
    public Button btnOne, btnTwo, btnThree, btnFour;
    public Button btnFive, btnSix, btnSeven, btnEight;
    public Button btnNine, btnZero;
    public ImageButton backspaceButton, checkButton;

    /**
     * pin and targetPackage come from the "name" and "pack" extras and are set only when the
     * launching intent carries extras.
     */
    public String pin, targetPackage;

    /**
     * Read by KillProcessTask on every pass. Every correct-PIN path sets it to false, and so does
     * onDestroy; that is what ends that loop.
     */
    public volatile boolean isMonitoring = true;


    /**
     * After the default back handling, starts the home screen, so leaving the lock goes home
     * rather than into the locked app.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);

    }

    /**
     * Shared click handler for the pad, and the text watcher also calls it with checkButton. Digit
     * and backspace ids build a key event that is sent at the end, the check id validates and
     * returns early, and unknown ids do nothing.
     */
    public void LSA_onClick(View v) {
        KeyEvent keyEvent;
        switch (v.getId()) {
            case R.id.LSA_btn_0:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0);
                break;
            case R.id.LSA_btn_1:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1);
                break;
            case R.id.LSA_btn_2:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_2);
                break;
            case R.id.LSA_btn_3:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3);
                break;
            case R.id.LSA_btn_4:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_4);
                break;
            case R.id.LSA_btn_5:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5);
                break;
            case R.id.LSA_btn_6:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_6);
                break;
            case R.id.LSA_btn_7:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_7);
                break;
            case R.id.LSA_btn_8:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_8);
                break;
            case R.id.LSA_btn_9:
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_9);
                break;
            case R.id.LSA_ibtn_back:
                // KEYCODE_DEL removes one character before the cursor.
                keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                break;
            case R.id.LSA_ibtn_check:
                Toast toast;
                String msg;

                // Empty input only shows "Pin can't be empty" and never reads the stored settings.
                if (!pinInput.getText().toString().equals("")) {
                    String key;

                    // The Bluetooth lock applies only when both btlocked and btlock read "yes". In
                    // that case the result returns inside this block, so the Wi-Fi and app PIN
                    // checks are never reached.
                    if (SettingsStore.read(this, "btlocked").equals("yes")) {
                        key = "btlock";
                        if (SettingsStore.read(this, key).equals("yes")) {
                            if (SettingsStore.read(this, "btpass").equals(pinInput.getText().toString())) {
                                // Cleared before finishing so the background kill loop stops.
                                isMonitoring = false;

                                if (SettingsStore.read(this, "vs").equals("yes"))
                                    vibrate();

                                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                                bluetoothAdapter.enable();

                                // Resetting btlock to "no" makes later checks skip this branch
                                // until it is set to "yes" again.
                                SettingsStore.write(this, key, "no");

                                Toast.makeText(this, "Pin Correct", Toast.LENGTH_LONG).show();
                                // finishAffinity closes this activity and the ones below it in the
                                // task that share its affinity.
                                finishAffinity();
                                finish();
                                return;
                            }
                            // On a wrong PIN, DemoCamService starts only when the BIA setting
                            // reads "yes". The toast is shown either way.
                            if (SettingsStore.read(this, "BIA").equals("yes")) {
                                startService(new Intent(this, DemoCamService.class));
                            }
                            toast = Toast.makeText(this, "Wrong Pin", Toast.LENGTH_LONG);
                            toast.show();
                            return;
                        }
                    }

                    // Same pattern for Wi-Fi, using wflocked, wflock and wfpass, and re-enabling
                    // Wi-Fi on a match.
                    if (SettingsStore.read(this, "wflocked").equals("yes")) {
                        key = "wflock";
                        if (SettingsStore.read(this, key).equals("yes")) {
                            if (SettingsStore.read(this, "wfpass").equals(pinInput.getText().toString())) {
                                isMonitoring = false;

                                if (SettingsStore.read(this, "vs").equals("yes"))
                                    vibrate();

                                WifiManager wifiManager =
                                        (WifiManager) getApplicationContext().getSystemService(
                                                Context.WIFI_SERVICE);
                                wifiManager.setWifiEnabled(true);

                                SettingsStore.write(this, key, "no");

                                Toast.makeText(this, "Pin Correct", Toast.LENGTH_LONG).show();
                                finishAffinity();
                                finish();
                                return;
                            }
                            if (SettingsStore.read(this, "BIA").equals("yes")) {
                                startService(new Intent(this, DemoCamService.class));
                            }
                            toast = Toast.makeText(this, "Wrong Pin", Toast.LENGTH_LONG);
                            toast.show();
                            return;
                        }
                    }

                    // Reached only when neither radio lock is active. On a match, the target app
                    // is launched in a fresh task before this screen closes.
                    if (pin.equals(pinInput.getText().toString())) {
                        isMonitoring = false;
                        if (SettingsStore.read(LockScreenActivity.this, "vs").equals("yes")) {
                            vibrate();
                        }

                        Intent i = getPackageManager().getLaunchIntentForPackage(targetPackage);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);

                        Toast.makeText(this, "Pin Correct", Toast.LENGTH_LONG).show();
                        finishAffinity();
                        finish();
                        return;
                    }
                    if (SettingsStore.read(LockScreenActivity.this, "BIA").equals("yes")) {

                        startService(new Intent(LockScreenActivity.this, DemoCamService.class));
                    }
                    // Falls through to the shared toast below.
                    msg = "Wrong Pin";
                } else {
                    msg = "Pin can't be empty";
                }

                toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
                toast.show();
                return;
            default:
                return;
        }
        // Only digit and backspace presses get here.
        inputConnection.sendKeyEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen);

        pinLayout = findViewById(R.id.LSA_LL_pin);
        btnOne = findViewById(R.id.LSA_btn_1);
        btnTwo = findViewById(R.id.LSA_btn_2);
        btnThree = findViewById(R.id.LSA_btn_3);
        btnFour = findViewById(R.id.LSA_btn_4);
        btnFive = findViewById(R.id.LSA_btn_5);
        btnSix = findViewById(R.id.LSA_btn_6);
        btnSeven = findViewById(R.id.LSA_btn_7);
        btnEight = findViewById(R.id.LSA_btn_8);
        btnNine = findViewById(R.id.LSA_btn_9);
        btnZero = findViewById(R.id.LSA_btn_0);
        backspaceButton = findViewById(R.id.LSA_ibtn_back);
        checkButton = findViewById(R.id.LSA_ibtn_check);
        pinInput = findViewById(R.id.LSA_et);
        displayText = findViewById(R.id.LSA_tv);

        // With fullEditor set to true, key events edit pinInput's text directly.
        inputConnection = new BaseInputConnection(pinInput, true);

        // The title falls back to "Enter Pin" when "app_name" is absent. Monitoring starts only
        // when extras exist.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pin = bundle.getString("name");
            targetPackage = bundle.getString("pack");
            displayText.setText(bundle.getString("app_name", "Enter Pin"));

            // Kill the target process in background
            new KillProcessTask(targetPackage).execute();
        }

        pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Auto-submits when the length matches. With a 4-digit PIN, the fourth digit
                // triggers the check. A wrong entry stays in the field, so a fifth digit (length
                // 5) does not submit; the user must backspace to 3 and type a new fourth digit.
                if (s.length() == pin.length()) {
                    LSA_onClick(checkButton);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the background loop together with the activity.
        isMonitoring = false;
    }

    /**
     * One-second vibration: VibrationEffect from API 26 on, the older millisecond call below that.
     */
    public void vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(1000);
        }
    }

    /**
     * Inner class, so each pass reads the outer activity's isMonitoring. Its own targetPackage
     * field, fixed at construction, shadows the outer one.
     */
    public class KillProcessTask extends AsyncTask<Void, Void, Void> {

        public String targetPackage;

        public KillProcessTask(String targetPackage) {
            this.targetPackage = targetPackage;
        }

        @Override
        public Void doInBackground(Void... voids) {
            // Loops with no pause for as long as the flag stays true, asking the system on every
            // pass to kill the target package's background processes.
            while (isMonitoring) {
                ActivityManager activityManager = (ActivityManager) getApplicationContext()
                        .getSystemService(getApplicationContext().ACTIVITY_SERVICE);
                activityManager.killBackgroundProcesses(targetPackage);
            }
            return null;
        }

    }
}
