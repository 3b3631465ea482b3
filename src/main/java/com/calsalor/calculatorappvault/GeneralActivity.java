/*
 * Add/edit form for one row of the "general" table, chosen by the "tag" extra. "add" starts with
 * empty fields, while "update" loads the row whose id came in the "id" extra and binds its values
 * to the form. Save requires the title field, then inserts or updates the row from the eight
 * inputs and returns to PasswordGalleryActivity with category "g". Delete asks for confirmation
 * through GeneralDeleteListener. A ShakeDetector listens between onResume and onPause.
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

import app.listeners.GeneralDeleteListener;
import app.listeners.GeneralDismissListener;
import c.e.a.binding.FormBaseBinding;
import app.db.DatabaseHelper;
import app.files.ShakeDetector;

public class GeneralActivity extends AppCompatActivity {
    public DatabaseHelper dbHelper;
    /**
     * "add" or "update"; any other value leaves the form empty and makes save do nothing after the
     * title check.
     */
    public String tag="";
    /**
     * Stays "" in add mode; onCreateOptionsMenu relies on that, and update uses the value in its
     * WHERE clause.
     */
    public String id="";
    /**
     * Columns 1 through 8 of the loaded row, skipping column 0, set on the binding in that order.
     */
    public String[] fieldValues;
    public FormBaseBinding binding;
    public ShakeDetector shakeDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(GeneralActivity.this,R.layout.activity_general);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        shakeDetector=new ShakeDetector(GeneralActivity.this);
        dbHelper=new DatabaseHelper(GeneralActivity.this);
        tag=getIntent().getExtras().getString("tag","tag");
        if(tag.equals("add")){
        }else if(tag.equals("update")){
            id=getIntent().getExtras().getString("id","id");
            // The id is passed as a bound ? argument; if no row matches, moveToFirst fails and the
            // getString calls that follow throw.
            Cursor cursor=dbHelper.getWritableDatabase().rawQuery("Select * from general where id=?", new String[]{id});
            cursor.moveToFirst();
            fieldValues=new String[]{cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6),
                    cursor.getString(7),
                    cursor.getString(8)
            };
            cursor.close();
            binding.setValues(fieldValues);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.tmn_d:
                AlertDialog.Builder builder = new AlertDialog.Builder(GeneralActivity.this, R.style.AlertDialogTheme);
                builder.setMessage("Are you sure you want to Delete ?");
                builder.setCancelable(false);
                // Both listeners receive the activity, whose public dbHelper and id fields are
                // open to them.
                builder.setPositiveButton("YES", new GeneralDeleteListener(GeneralActivity.this));
                builder.setNegativeButton("NO", new GeneralDismissListener(GeneralActivity.this));
                builder.create().show();
                break;
            case R.id.tmn_s:
                // The title field (inputEight) is the only required input; when it is empty, its
                // hint text is shown as the error and nothing is saved.
                if (binding.inputEight.getText().toString().equals("")) {
                    binding.inputEight.setError(binding.layoutEight.getHint().toString());
                } else {
                    if(tag.equals("add")){
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("title", binding.inputEight.getText().toString());
                        values.put("c1", binding.inputOne.getText().toString());
                        values.put("c2", binding.inputTwo.getText().toString());
                        values.put("c3", binding.inputThree.getText().toString());
                        values.put("c4", binding.inputFour.getText().toString());
                        values.put("c5", binding.inputFive.getText().toString());
                        values.put("c6", binding.inputSix.getText().toString());
                        values.put("c7", binding.inputSeven.getText().toString());
                        // insert returns -1 on failure, and the screen then stays open with the
                        // entered values.
                        long result = db.insert("general", null, values);
                        db.close();
                        if(result != -1){
                            startActivity(new Intent(GeneralActivity.this,PasswordGalleryActivity.class).putExtra("category","g"));
                            finish();
                        }
                    }else if(tag.equals("update")){
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("title", binding.inputEight.getText().toString());
                        values.put("c1", binding.inputOne.getText().toString());
                        values.put("c2", binding.inputTwo.getText().toString());
                        values.put("c3", binding.inputThree.getText().toString());
                        values.put("c4", binding.inputFour.getText().toString());
                        values.put("c5", binding.inputFive.getText().toString());
                        values.put("c6", binding.inputSix.getText().toString());
                        values.put("c7", binding.inputSeven.getText().toString());
                        // Unlike add, update moves on to the gallery without looking at how many
                        // rows changed.
                        db.update("general", values, "id =?", new String[]{id});
                        startActivity(new Intent(GeneralActivity.this,PasswordGalleryActivity.class).putExtra("category","g"));
                        finish();
                    }
                }
                break;
        }
        // Returns true for every item without calling super, so the menu event stops here.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        shakeDetector.sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public void onBackPressed() {
        // Back always goes to PasswordGalleryActivity with category "g", discarding unsaved input.
        startActivity(new Intent(GeneralActivity.this, PasswordGalleryActivity.class).putExtra("category","g"));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_note, menu);
        // In add mode id is still "", so the item at index 1 of toolbar_menu_note is hidden; this
        // depends on the menu's item order.
        if(id.equals("")){
            menu.getItem(1).setVisible(false);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        shakeDetector.registerSensors();
    }
}
