/*
 * Add-or-edit form for one row of the social_network table. Its ten text fields map onto the
 * columns title, u_name, pass, website, note and c1 to c5. onCreate reads the "tag" extra;
 * "update" loads the row named by the "id" extra into the data-bound layout, while "add" leaves
 * the form blank. The toolbar save action checks five required fields, inserts or updates the row,
 * then returns to PasswordGalleryActivity with category "s". The delete action hands the choice to
 * confirm and dismiss listeners. recordId also serves as the flag that hides the delete item while
 * adding.
 */
package com.calsalor.calculatorappvault;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.listeners.SocialNetworkDeleteListener;
import app.listeners.SocialNetworkDismissListener;
import c.e.a.binding.CredentialFormBaseBinding;
import app.db.DatabaseHelper;
import app.files.ShakeDetector;

import com.google.android.material.textfield.TextInputLayout;

public class SocialNetworkActivity extends AppCompatActivity {

    public CredentialFormBaseBinding binding;
    /**
     * recordId stays empty unless an existing row was loaded, and onCreateOptionsMenu uses that to
     * hide delete.
     */
    public String mode = "", recordId = "";
    public ShakeDetector shakeDetector;

    public DatabaseHelper dbHelper;
    /**
     * Values of columns 1 to 10 of the loaded row, in table order, which the layout binding uses
     * to prefill the fields.
     */
    public String[] fieldValues;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_network);
        shakeDetector = new ShakeDetector(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbHelper = new DatabaseHelper(this);

            // Extras are read without a null check, so this screen must be started with a "tag"
            // extra.
            mode = getIntent().getExtras().getString("tag", "tag");
            // Only "update" loads an existing row; "add" and any other value leave the form empty.
            if (!mode.equals("add")&&(mode.equals("update"))) {
               recordId= getIntent().getExtras().getString("id", "id");
               // Column 0 is the id, so form values come from columns 1 to 10. The "id" extra must
               // name an existing row for moveToFirst to land on data.
               Cursor cursor=dbHelper.getWritableDatabase().rawQuery("Select * from social_network where id=?",new String[]{recordId});
               cursor.moveToFirst();
                fieldValues=new String[]{cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4),cursor.getString(5),
                        cursor.getString(6),cursor.getString(7),cursor.getString(8),cursor.getString(9),cursor.getString(10)};
                cursor.close();
                binding.setStringValues(fieldValues);
            }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every path returns true, marking the item handled, so super is never called.
        switch (item.getItemId()) {
            default:
                break;

            case R.id.tmn_s: {
                EditText required_field = null;
                TextInputLayout layout = null;
                // Required fields are checked in a fixed order: title, user name, password,
                // website, note. Only the first empty one gets an error; with the title filled and
                // the user name empty, for example, only the user-name field is flagged.
                if (binding.eighthField.getText().toString().equals("")) {
                    required_field = binding.eighthField;
                    layout = binding.inputLayout8;
                } else if (binding.ninthField.getText().toString().equals("")) {
                    required_field = binding.ninthField;
                    layout = binding.inputLayout9;
                } else if (binding.seventhField.getText().toString().equals("")) {
                    required_field = binding.seventhField;
                    layout = binding.inputLayout7;
                } else if (binding.tenthField.getText().toString().equals("")) {
                    required_field = binding.tenthField;
                    layout = binding.inputLayout10;
                } else if (binding.sixthField.getText().toString().equals("")) {
                    required_field = binding.sixthField;
                    layout = binding.inputLayout6;
                }

                if (required_field != null) {
                    // The error text is the field's hint, so the message names the missing field.
                    required_field.setError(layout.getHint());
                    return true;
                }
                // The custom fields firstField to fifthField map to c1 to c5 and may be left
                // empty.
                if (mode.equals("add")) {
                    ContentValues values = new ContentValues();
                    values.put("title", binding.eighthField.getText().toString());
                    values.put("u_name", binding.ninthField.getText().toString());
                    values.put("pass", binding.seventhField.getText().toString());
                    values.put("website", binding.tenthField.getText().toString());
                    values.put("note", binding.sixthField.getText().toString());
                    values.put("c1", binding.firstField.getText().toString());
                    values.put("c2", binding.secondField.getText().toString());
                    values.put("c3", binding.thirdField.getText().toString());
                    values.put("c4", binding.fourthField.getText().toString());
                    values.put("c5", binding.fifthField.getText().toString());
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    long result = db.insert("social_network", null, values);
                    db.close();

                    // insert returns -1 on failure; the user then stays on the form with the input
                    // intact.
                    if (result != -1L) {
                        startActivity(new Intent(this, PasswordGalleryActivity.class).putExtra("category", "s"));
                        finish();
                    }
                } else if (mode.equals("update")) {
                    ContentValues values = new ContentValues();
                    values.put("title", binding.eighthField.getText().toString());
                    values.put("u_name", binding.ninthField.getText().toString());
                    values.put("pass", binding.seventhField.getText().toString());
                    values.put("website", binding.tenthField.getText().toString());
                    values.put("note", binding.sixthField.getText().toString());
                    values.put("c1", binding.firstField.getText().toString());
                    values.put("c2", binding.secondField.getText().toString());
                    values.put("c3", binding.thirdField.getText().toString());
                    values.put("c4", binding.fourthField.getText().toString());
                    values.put("c5", binding.fifthField.getText().toString());
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    // Only the row whose id equals recordId is changed. The returned row count is
                    // not checked, so navigation follows either way.
                    db.update("social_network", values, "id =?", new String[]{recordId});

                    startActivity(new Intent(this, PasswordGalleryActivity.class).putExtra("category", "s"));
                    finish();
                }
                break;
            }

            // This only shows the non-cancelable confirmation; what YES and NO do is up to the two
            // listeners.
            case R.id.tmn_d: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setMessage("Are you sure you want to Delete ?");
                builder.setCancelable(false);
                SocialNetworkDeleteListener socialNetworkDeleteListener = new SocialNetworkDeleteListener(this);
                builder.setPositiveButton("YES", socialNetworkDeleteListener);
                SocialNetworkDismissListener socialNetworkDismissListener = new SocialNetworkDismissListener(this);
                builder.setNegativeButton("NO", socialNetworkDismissListener);
                builder.create().show();
                break;
            }
            case android.R.id.home: {
                onBackPressed();
                break;
            }
        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        shakeDetector.sensorManager.unregisterListener(shakeDetector);
    }


    @Override
    public void onBackPressed() {
        // Always goes to the "s" category of the password gallery instead of popping the back
        // stack.
        startActivity(new Intent(this, PasswordGalleryActivity.class).
                putExtra("category", "s"));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_note, menu);
        // Hides the second menu item while no row is loaded, that is, when adding a new entry.
        if (recordId.equals("")) {
            MenuItem item = menu.getItem(1);
            item.setVisible(false);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        shakeDetector.registerSensors();
    }
}
