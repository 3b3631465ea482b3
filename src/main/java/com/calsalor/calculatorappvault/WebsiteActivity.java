/*
 * Edits one website account record in the web_account table, in add or update mode chosen by the
 * "tag" extra. In update mode onCreate loads the record by its "id" extra and binds nine column
 * values into the form. The toolbar offers save and delete: save checks four required fields
 * before inserting or updating, and delete is confirmed through a dialog whose listeners receive
 * this activity. Saving, Back and Up all lead to PasswordGalleryActivity with category "w", and
 * the shake detector listens between onResume and onPause.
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

import app.listeners.WebsiteDeleteListener;
import app.listeners.WebsiteDismissListener;
import c.e.a.binding.PasswordFormBaseBinding;
import app.db.DatabaseHelper;
import app.files.ShakeDetector;

public class WebsiteActivity extends AppCompatActivity {
    public PasswordFormBaseBinding binding;
    public DatabaseHelper dbHelper;
    /**
     * Nine values read from the record in update mode, in the order of columns 1 to 9, and handed
     * to the binding.
     */
    public String[] accountFields;
    /**
     * tag picks add or update; accountId stays empty unless tag is "update", and an empty id hides
     * the delete item.
     */
    public String tag = "", accountId = "";
    public ShakeDetector sensorListener;

    /**
     * Init the Sensor Listener, Layout, Bundle extra
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_website);
        sensorListener = new ShakeDetector(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbHelper = new DatabaseHelper(this);
        Bundle extras = getIntent().getExtras();
        // A missing extra yields "tag", which matches neither mode, so even a valid save writes
        // nothing.
        tag = extras.getString("tag", "tag");

        if (tag.equals("update")) {
            accountId = getIntent().getExtras().getString("id", "id");
            SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery("Select * from web_account where id=?", new String[]{accountId});
            // Expects a row for accountId; with none, moveToFirst returns false and the getString
            // calls fail. Column 0 is not copied.
            cursor.moveToFirst();
            accountFields = new String[]{cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5),
                    cursor.getString(6), cursor.getString(7), cursor.getString(8),
                    cursor.getString(9)};
            cursor.close();
            binding.setTexts(accountFields);
        }

    }

    /**
     * Create toolbar menu
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_note, menu);
        // Without a loaded record there is nothing to delete, so the second menu item is hidden.
        if (accountId.equals("")) {
            menu.getItem(1).setVisible(false);
        }
        return true;
    }

    /**
     * Used to handle Toolbar menu items
     * Open alert dialog for delete operation
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.tmn_d:
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setMessage("Are you sure you want to Delete ?");
                builder.setCancelable(false);
                WebsiteDeleteListener websiteDeleteListener = new WebsiteDeleteListener(this);
                builder.setPositiveButton("YES", websiteDeleteListener);
                WebsiteDismissListener dismissListener = new WebsiteDismissListener(this);
                builder.setNegativeButton("NO", dismissListener);

                builder.create().show();

                break;
            case R.id.tmn_s:
                // Required fields are checked in the order 9, 8, 7, 6, and only the first empty
                // one gets an error, using its own hint as the message; fields 1 to 5 may be
                // empty. For example, with 9 filled and both 8 and 6 empty, only 8 is flagged on
                // this press.
                if (binding.editText9.getText().toString().equals("")) {
                    binding.editText9.setError(binding.inputLayout9.getHint());
                } else if (binding.editText8.getText().toString().equals("")) {
                    binding.editText8.setError(binding.inputLayout8.getHint());
                } else if (binding.editText7.getText().toString().equals("")) {
                    binding.editText7.setError(binding.inputLayout7.getHint());
                } else if (binding.editText6.getText().toString().equals("")) {
                    binding.editText6.setError(binding.inputLayout6.getHint());
                } else {

                    if (tag.equals("add")) {
                        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("w_name", binding.editText9.getText().toString());
                        values.put("u_name", binding.editText8.getText().toString());
                        values.put("pass", binding.editText7.getText().toString());
                        values.put("note", binding.editText6.getText().toString());
                        values.put("c1", binding.editText1.getText().toString());
                        values.put("c2", binding.editText2.getText().toString());
                        values.put("c3", binding.editText3.getText().toString());
                        values.put("c4", binding.editText4.getText().toString());
                        values.put("c5", binding.editText5.getText().toString());
                        // insert returns -1 on failure; in that case the screen stays open with
                        // the entered text.
                        long falg = sqLiteDatabase.insert("web_account", null, values);
                        sqLiteDatabase.close();
                        if (falg != -1) {
                            startActivity(new Intent(this, PasswordGalleryActivity.class).putExtra("category", "w"));
                            finish();
                        }
                    } else if (tag.equals("update")) {
                        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("w_name", binding.editText9.getText().toString());
                        values.put("u_name", binding.editText8.getText().toString());
                        values.put("pass", binding.editText7.getText().toString());
                        values.put("note", binding.editText6.getText().toString());
                        values.put("c1", binding.editText1.getText().toString());
                        values.put("c2", binding.editText2.getText().toString());
                        values.put("c3", binding.editText3.getText().toString());
                        values.put("c4", binding.editText4.getText().toString());
                        values.put("c5", binding.editText5.getText().toString());
                        // The row is matched by the id from the extra; the count of updated rows
                        // is not checked, so the screen moves on either way.
                        sqLiteDatabase.update("web_account", values, "id =?", new String[]{accountId});
                        startActivity(new Intent(this, PasswordGalleryActivity.class).putExtra("category", "w"));
                        finish();
                    }
                }
                break;
        }
        // Returning true marks every item, including Up, as handled.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back leads to the website account list rather than to the previous screen.
        startActivity(new Intent(this, PasswordGalleryActivity.class).putExtra("category", "w"));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause so shakes are detected only while this form is in
        // front.
        sensorListener.registerSensors();
    }


    @Override
    public void onPause() {
        super.onPause();
        sensorListener.sensorManager.unregisterListener(sensorListener);
    }

}
