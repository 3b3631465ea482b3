/*
 * Runs a form that adds a new row to, or edits an existing row of, the business_info table. The
 * "tag" extra picks the mode ("add" or "update"), and in update mode the "id" extra selects the
 * row, which is loaded into the binding. The save action checks required fields and then inserts
 * or updates. The delete action hands this activity to confirmation listeners. Every exit, whether
 * by saving, Back or the up arrow, reopens PasswordGalleryActivity with category "bd" and finishes
 * this screen.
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

import app.listeners.BusinessInfoDeleteListener;
import app.listeners.BusinessInfoDismissListener;
import app.db.DatabaseHelper;
import app.files.ShakeDetector;
import c.e.a.binding.ContactFormBinding;

public class BusinessInfoActivity extends AppCompatActivity {
    public DatabaseHelper dbHelper;
    public ShakeDetector shakeListener;
    public ContactFormBinding binding;
    /**
     * In update mode this holds the stored column values that were loaded, and it is null in add
     * mode.
     */
    public String[] savedFields;
    /**
     * id keeps its empty default unless the tag is "update", and onCreateOptionsMenu uses that to
     * tell the two modes apart.
     */
    public String tag = "", id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        shakeListener = new ShakeDetector(this);
        dbHelper = new DatabaseHelper(this);
        // getExtras() must not be null here, so callers have to pass at least one extra. A missing
        // "tag" gives the value "tag", which matches neither mode and leaves an empty form.
        tag = getIntent().getExtras().getString("tag", "tag");
        if (tag.equals("add")) {
            // a new entry starts with empty fields
        } else if (tag.equals("update")) {
            id = getIntent().getExtras().getString("id", "id");
            SQLiteDatabase database = dbHelper.getWritableDatabase();
            // The query takes the row by id and reads columns 1 through 13 in order, skipping
            // column 0. It assumes the row exists, because the first getString would fail on an
            // empty cursor.
            Cursor cursor = database.rawQuery("Select * from business_info where id=?", new String[]{id});
            cursor.moveToFirst();
            savedFields = new String[]{
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6),
                    cursor.getString(7),
                    cursor.getString(8),
                    cursor.getString(9),
                    cursor.getString(10),
                    cursor.getString(11),
                    cursor.getString(12),
                    cursor.getString(13)
            };
            cursor.close();
            // The binding gets all thirteen values as one array, and the layout decides which
            // field shows each index.
            binding.setStrings(savedFields);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_note, menu);
        // In add mode the second menu item is hidden, since there is no stored row to act on yet.
        if (id.equals("")) {
            menu.getItem(1).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.tmn_s:
                // The required fields are checked in this fixed order, 7, 1, 8, 9, 10, 11 and then
                // 12, and only the first empty one gets an error, using its hint as the message.
                // Fields 2 to 6 may be left empty.
                if (binding.inputEdit7.getText().toString().equals("")) {
                    binding.inputEdit7.setError(binding.inputLayout7.getHint());
                } else if (binding.inputEdit1.getText().toString().equals("")) {
                    binding.inputEdit1.setError(binding.inputLayout1.getHint());
                } else if (binding.inputEdit8.getText().toString().equals("")) {
                    binding.inputEdit8.setError(binding.inputLayout8.getHint());
                } else if (binding.inputEdit9.getText().toString().equals("")) {
                    binding.inputEdit9.setError(binding.inputLayout9.getHint());
                } else if (binding.inputEdit10.getText().toString().equals("")) {
                    binding.inputEdit10.setError(binding.inputLayout10.getHint());
                } else if (binding.inputEdit11.getText().toString().equals("")) {
                    binding.inputEdit11.setError(binding.inputLayout11.getHint());
                } else if (binding.inputEdit12.getText().toString().equals("")) {
                    binding.inputEdit12.setError(binding.inputLayout12.getHint());
                } else {
                    if (tag.equals("add")) {
                        SQLiteDatabase database = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("company", binding.inputEdit7.getText().toString());
                        values.put("b_status", binding.inputEdit1.getText().toString());
                        values.put("e_date", binding.inputEdit8.getText().toString());
                        values.put("m_response", binding.inputEdit9.getText().toString());
                        values.put("p_rating", binding.inputEdit10.getText().toString());
                        values.put("rating", binding.inputEdit11.getText().toString());
                        values.put("rewards", binding.inputEdit12.getText().toString());
                        values.put("c1", binding.inputEdit2.getText().toString());
                        values.put("c2", binding.inputEdit3.getText().toString());
                        values.put("c3", binding.inputEdit4.getText().toString());
                        values.put("c4", binding.inputEdit5.getText().toString());
                        values.put("c5", binding.inputEdit6.getText().toString());
                        // insert returns -1 on failure. In that case the screen stays open with
                        // the entered values, and nothing is shown to the user.
                        long row = database.insert("business_info", null, values);
                        database.close();
                        if (row != -1) {
                            startActivity(new Intent(this, PasswordGalleryActivity.class).putExtra("category", "bd"));
                            finish();
                        }
                    } else if (tag.equals("update")) {
                        SQLiteDatabase database = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("company", binding.inputEdit7.getText().toString());
                        values.put("b_status", binding.inputEdit1.getText().toString());
                        values.put("e_date", binding.inputEdit8.getText().toString());
                        values.put("m_response", binding.inputEdit9.getText().toString());
                        values.put("p_rating", binding.inputEdit10.getText().toString());
                        values.put("rating", binding.inputEdit11.getText().toString());
                        values.put("rewards", binding.inputEdit12.getText().toString());
                        values.put("c1", binding.inputEdit2.getText().toString());
                        values.put("c2", binding.inputEdit3.getText().toString());
                        values.put("c3", binding.inputEdit4.getText().toString());
                        values.put("c4", binding.inputEdit5.getText().toString());
                        values.put("c5", binding.inputEdit6.getText().toString());
                        // The update does not check how many rows changed, and the screen moves on
                        // to the gallery even if the id matched nothing.
                        database.update("business_info", values, "id =?", new String[]{id});
                        startActivity(new Intent(this, PasswordGalleryActivity.class).putExtra("category", "bd"));
                        finish();
                    }
                }
                break;
            case R.id.tmn_d:
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setMessage("Are you sure you want to Delete ?");
                builder.setCancelable(false);
                // The YES and NO listeners receive this activity, so any deletion they do works
                // from its state.
                builder.setPositiveButton("YES", new BusinessInfoDeleteListener(this));
                builder.setNegativeButton("NO", new BusinessInfoDismissListener(this));
                builder.create().show();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        // Returning true for every item, including unknown ones, means super.onOptionsItemSelected
        // is never called.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with registerSensors in onResume, so shake detection runs only
        // while this form is in the foreground.
        shakeListener.sensorManager.unregisterListener(shakeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        shakeListener.registerSensors();
    }

    @Override
    public void onBackPressed() {
        // Back discards unsaved edits and returns to the "bd" category of the gallery, not to the
        // previous screen.
        startActivity(new Intent(this, PasswordGalleryActivity.class).putExtra("category", "bd"));
        finish();
    }
}
