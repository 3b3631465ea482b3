/*
 * Sets or changes the numeric PIN lock with an on-screen keypad. Keypad buttons send key events
 * through a BaseInputConnection into the input field. The check button runs a two-step entry: the
 * first PIN is held in firstPin and the second must match it. If "mainlock" is already "pin",
 * password_table is overwritten; otherwise a new row is inserted and "mainlock" becomes "pin".
 * PasswordStore.save receives the PIN in both cases.
 */
package com.calsalor.calculatorappvault;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import c.d.b.b.h.a.SettingsStore;
import c.e.a.binding.ButtonPanelBinding;
import app.db.PasswordDbHelper;
import app.db.PasswordStore;
import app.files.ShakeDetector;

import java.util.ArrayList;
import java.util.List;

public class UpdateLockActivity extends AppCompatActivity {
    public ShakeDetector shakeDetector;
    public ButtonPanelBinding binding;
    public BaseInputConnection inputConnection;
    /**
     * Gets each PIN inserted during first-time setup; nothing in this class reads it back.
     */
    public List<String> pinHistory = new ArrayList<>();
    /**
     * Built as a field initializer with this activity as context, before onCreate runs.
     */
    public PasswordDbHelper passwordDbHelper = new PasswordDbHelper(this);
    public PasswordStore passwordStore = new PasswordStore(this);
    /**
     * Empty until the first entry; whether it is empty decides if a check tap records the first
     * PIN or confirms it.
     */
    public String firstPin = "";


    public void ULA_onClick(View view) {

        switch (view.getId()) {
            case R.id.ULA_btn_0: {
                // Only ACTION_DOWN is sent, and the connection applies it to the bound field as
                // one typed digit.
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0));
                break;
            }
            case R.id.ULA_btn_1: {
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
                break;
            }
            case R.id.ULA_btn_2: {
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_2));
                break;
            }
            case R.id.ULA_btn_3: {
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3));
                break;
            }
            case R.id.ULA_btn_4: {
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_4));
                break;
            }
            case R.id.ULA_btn_5: {
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5));
                break;
            }
            case R.id.ULA_btn_6: {
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_6));
                break;
            }
            case R.id.ULA_btn_7: {
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_7));
                break;
            }
            case R.id.ULA_btn_8: {
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_8));
                break;
            }
            case R.id.ULA_btn_9: {
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_9));
                break;
            }

            case R.id.ULA_ibtn_back: {
                // KEYCODE_DEL removes the character before the cursor, acting as backspace.
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                break;
            }
            case R.id.ULA_ibtn_check: {
                // An empty field is rejected at either step and leaves firstPin unchanged.
                if (binding.inputField.getText().toString().equals(""))
                    Toast.makeText(this, "Pin can't be empty", Toast.LENGTH_LONG).show();
                else {
                    if (!firstPin.isEmpty()) {
                        String pin = binding.inputField.getText().toString();
                        // Case-insensitive comparison, which for digit-only input is the same as
                        // an exact match.
                        if (firstPin.equalsIgnoreCase(pin)) {
                            if (SettingsStore.read(this, "mainlock").equals("pin")) {
                                SQLiteDatabase db = passwordDbHelper.getWritableDatabase();
                                ContentValues cv = new ContentValues();
                                cv.put("password", pin);
                                // A null where clause makes SQLite update every row of
                                // password_table, so each stored row gets the new PIN.
                                db.update("password_table", cv, null, new String[]{});
                                passwordStore.save(pin);
                                Toast.makeText(this, "Pin Updated Successfully.", Toast.LENGTH_LONG).show();
                                SettingsStore.write(this, "lock", "pin");
                                startActivity(new Intent(this, SettingsActivity.class));
                                finish();
                            } else {
                                SQLiteDatabase db = passwordDbHelper.getWritableDatabase();
                                ContentValues cv = new ContentValues();
                                cv.put("password", pin);
                                // insert returns -1 on failure. pinHistory and PasswordStore are
                                // updated whatever the result, but only success sets "mainlock"
                                // and leaves this screen.
                                boolean success = db.insert("password_table", null, cv) != -1;
                                db.close();
                                pinHistory.add(pin);
                                passwordStore.save(pin);
                                if (success) {
                                    SettingsStore.write(this, "mainlock", "pin");
                                    Toast.makeText(this, "Pin Set Successfully.", Toast.LENGTH_LONG).show();
                                    startActivity(new Intent(UpdateLockActivity.this, ApplicationActivity.class));
                                    finish();
                                }
                            }
                        } else {
                            // A mismatch clears the field but keeps firstPin, so only the
                            // confirmation is retried.
                            Toast.makeText(this, "Invalid Pin, Retry.", Toast.LENGTH_LONG).show();
                            binding.inputField.setText("");
                        }
                    } else {
                        // A first tap with 1234 stores it here and clears the field. A second tap
                        // with 1234 then saves, while 1243 shows the retry toast.
                        firstPin = binding.inputField.getText().toString();
                        binding.titleText.setText("Re-Enter Pin");
                        binding.inputField.setText("");
                        Toast.makeText(this, "Re-Enter your Pin", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        shakeDetector.sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public void onBackPressed() {
        // Back leads to settings once a PIN lock exists, and to HomeActivity otherwise.
        startActivity(SettingsStore.read(this, "mainlock").equals("pin") ? new Intent(this, SettingsActivity.class) : new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_lock);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Binds the connection to the input field so keypad events edit it as typed text.
        // ULA_onClick needs this set before any button tap.
        inputConnection = new BaseInputConnection(binding.inputField, true);
        shakeDetector = new ShakeDetector(this);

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
}
