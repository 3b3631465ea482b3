/*
 * Edits one email-account record. onCreate reads the launch extras and, for an update, fills the
 * bound form from the stored row; the toolbar then saves, deletes or leaves. Save checks three
 * required fields, builds a ContentValues from all sixteen inputs, and then inserts a row or
 * updates the row whose id is held in recordId. Leaving goes through onBackPressed, which reopens
 * the password list instead of just popping this screen. A ShakeDetector is active only between
 * onResume and onPause.
 */
package com.calsalor.calculatorappvault;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.listeners.EmailDeleteListener;
import app.listeners.EmailDismissListener;
import c.e.a.binding.AccountFormBaseBinding;
import app.db.DatabaseHelper;
import app.files.ShakeDetector;

/**
 * Add/edit form for one row of the "email_account" table. The "tag" extra is "add" for a new row,
 * or "update" together with an "id" extra to edit an existing one.
 */
public class EmailAccountActivity extends AppCompatActivity {
    public AccountFormBaseBinding binding;
    public DatabaseHelper dbHelper;
    /**
     * tag selects add or update mode; recordId stays empty for a new record, and
     * onCreateOptionsMenu relies on that to hide delete.
     */
    public String tag = "", recordId = "";
    public ShakeDetector shakeDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_account);
        shakeDetector = new ShakeDetector(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbHelper = new DatabaseHelper(this);
        // getExtras() must not be null, or this line throws. A missing "tag" reads as "tag", which
        // matches neither mode: the form opens empty, and save then neither writes nor leaves.
        tag = getIntent().getExtras().getString("tag", "tag");

        // Columns 1 to 16 (title .. c5) go to the form in table order; setStringValues puts
        // values[k] into the EditText tagged binding_(k+1).
        if (tag.equals("update")) {
            // The id stays a string and is passed as a bind argument, both in this query and in
            // the later update.
            recordId = getIntent().getExtras().getString("id", "id");
            Cursor cursor = dbHelper.getWritableDatabase().rawQuery("Select * from email_account where id=?", new String[]{recordId});
            cursor.moveToFirst();
            binding.setStringValues(new String[]{cursor.getString(1), cursor.getString(2), cursor.getString(3),
                    cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7),
                    cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11),
                    cursor.getString(12), cursor.getString(13), cursor.getString(14), cursor.getString(15),
                    cursor.getString(16)});
            cursor.close();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the tmn_d (delete) and tmn_s (save) items handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.toolbar_menu_note, menu);
        // A new record has nothing to delete yet, so the second (delete) item is hidden.
        if (recordId.equals("")) {
            menu.getItem(1).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.tmn_d:
                // Neither back nor a touch outside can cancel the dialog. The YES and NO listeners
                // receive this activity so they can act on it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setMessage("Are you sure you want to Delete ?");
                builder.setCancelable(false);
                builder.setPositiveButton("YES", new EmailDeleteListener(this));
                builder.setNegativeButton("NO", new EmailDismissListener(this));
                builder.create().show();
                break;
            case R.id.tmn_s:
                // Title, user ID and password are required, checked in that order. Only the first
                // empty one gets an error, using its layout hint as the message.
                if (binding.twelfthField.getText().toString().equals("")) {
                    // Example: with the title filled and both the user ID and password empty, only
                    // the user ID field gets an error, and nothing is saved.
                    binding.twelfthField.setError(binding.inputLayout12.getHint());
                } else if (binding.fourteenthField.getText().toString().equals("")) {
                    binding.fourteenthField.setError(binding.inputLayout14.getHint());
                } else if (binding.ninthField.getText().toString().equals("")) {
                    binding.ninthField.setError(binding.inputLayout9.getHint());
                } else {
                    // Only this list fixes which input feeds which column. Loading goes by column
                    // position through setStringValues, so changing one side alone would move
                    // values between fields when a record is edited.
                    ContentValues values = new ContentValues();
                    values.put("title", binding.twelfthField.getText().toString());
                    values.put("type", binding.thirteenthField.getText().toString());
                    values.put("u_id", binding.fourteenthField.getText().toString());
                    values.put("pass", binding.ninthField.getText().toString());
                    values.put("website", binding.sixteenthField.getText().toString());
                    values.put("server", binding.eleventhField.getText().toString());
                    values.put("port", binding.eighthField.getText().toString());
                    values.put("u_ssl", binding.fifteenthField.getText().toString());
                    values.put("a_method", binding.firstField.getText().toString());
                    values.put("provider", binding.tenthField.getText().toString());
                    values.put("note", binding.seventhField.getText().toString());
                    values.put("c1", binding.secondField.getText().toString());
                    values.put("c2", binding.thirdField.getText().toString());
                    values.put("c3", binding.fourthField.getText().toString());
                    values.put("c4", binding.fifthField.getText().toString());
                    values.put("c5", binding.sixthField.getText().toString());
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    if (tag.equals("add")) {
                        // insert returns -1 on failure; the form then stays open.
                        long result = db.insert("email_account", null, values);
                        db.close();
                        if (result != -1) {
                            onBackPressed();
                        }
                    } else if (tag.equals("update")) {
                        db.update("email_account", values, "id =?", new String[]{recordId});
                        onBackPressed();
                    }
                }
                break;
        }
        // Returning true marks every item, including unknown ones, as handled here without calling
        // the superclass.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back, save and delete all return to the password list for category "e".
        startActivity(new Intent(this, PasswordGalleryActivity.class).putExtra("category", "e"));
        // finish removes this form from the back stack, so pressing back from the list does not
        // return to it.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and unregistered on each pause, so the sensors are held only
        // while the form is in front.
        shakeDetector.registerSensors();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This must mirror registerSensors in onResume, or the detector keeps listening after the
        // form leaves the screen.
        shakeDetector.sensorManager.unregisterListener(shakeDetector);
    }
}
