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

import app.listeners.ECommerceDeleteListener;
import app.listeners.ECommerceDismissListener;
import c.e.a.binding.PersonalInfoFormBinding;
import app.db.DatabaseHelper;
import app.files.ShakeDetector;

/**
 * Add/edit form for one row of the "ecommerce" table. The "tag" extra is "add" for a new row, or
 * "update" together with an "id" extra to edit an existing one. The form has 13 fields, so the
 * c6 and c7 columns are never written.
 */
public class ECommerceActivity extends AppCompatActivity {
    public PersonalInfoFormBinding binding;
    public DatabaseHelper dbHelper;
    public String tag = "", recordId = "";
    public ShakeDetector shakeDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ecommerce);
        shakeDetector = new ShakeDetector(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbHelper = new DatabaseHelper(this);
        tag = getIntent().getExtras().getString("tag", "tag");

        // Columns 1 to 13 (c_name .. c5) go to the form in table order; setTexts puts
        // values[k] into the EditText tagged binding_(k+1).
        if (tag.equals("update")) {
            recordId = getIntent().getExtras().getString("id", "id");
            Cursor cursor = dbHelper.getWritableDatabase().rawQuery("Select * from ecommerce where id=?", new String[]{recordId});
            cursor.moveToFirst();
            binding.setTexts(new String[]{cursor.getString(1), cursor.getString(2), cursor.getString(3),
                    cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7),
                    cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11),
                    cursor.getString(12), cursor.getString(13)});
            cursor.close();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setMessage("Are you sure you want to Delete ?");
                builder.setCancelable(false);
                builder.setPositiveButton("YES", new ECommerceDeleteListener(this));
                builder.setNegativeButton("NO", new ECommerceDismissListener(this));
                builder.create().show();
                break;
            case R.id.tmn_s:
                // Company name, user name and password are required, checked in that order. Only
                // the first empty one gets an error, using its layout hint as the message.
                if (binding.eighthInput.getText().toString().equals("")) {
                    binding.eighthInput.setError(binding.inputLayout8.getHint());
                } else if (binding.thirteenthInput.getText().toString().equals("")) {
                    binding.thirteenthInput.setError(binding.inputLayout13.getHint());
                } else if (binding.eleventhInput.getText().toString().equals("")) {
                    binding.eleventhInput.setError(binding.inputLayout11.getHint());
                } else {
                    ContentValues values = new ContentValues();
                    values.put("c_name", binding.eighthInput.getText().toString());
                    values.put("f_name", binding.tenthInput.getText().toString());
                    values.put("u_name", binding.thirteenthInput.getText().toString());
                    values.put("pass", binding.eleventhInput.getText().toString());
                    values.put("e_id", binding.ninthInput.getText().toString());
                    values.put("P_number", binding.twelfthInput.getText().toString());
                    values.put("address", binding.firstInput.getText().toString());
                    values.put("city", binding.seventhInput.getText().toString());
                    values.put("c1", binding.secondInput.getText().toString());
                    values.put("c2", binding.thirdInput.getText().toString());
                    values.put("c3", binding.fourthInput.getText().toString());
                    values.put("c4", binding.fifthInput.getText().toString());
                    values.put("c5", binding.sixthInput.getText().toString());
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    if (tag.equals("add")) {
                        // insert returns -1 on failure; the form then stays open.
                        long result = db.insert("ecommerce", null, values);
                        db.close();
                        if (result != -1) {
                            onBackPressed();
                        }
                    } else if (tag.equals("update")) {
                        db.update("ecommerce", values, "id =?", new String[]{recordId});
                        onBackPressed();
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back, save and delete all return to the password list for category "ec".
        startActivity(new Intent(this, PasswordGalleryActivity.class).putExtra("category", "ec"));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        shakeDetector.registerSensors();
    }

    @Override
    public void onPause() {
        super.onPause();
        shakeDetector.sensorManager.unregisterListener(shakeDetector);
    }
}
