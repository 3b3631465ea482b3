/*
 * Edits one ID card record in the id_card table and returns to PasswordGalleryActivity's "ic"
 * category when done. onCreate reads the required "tag" extra. "add" leaves the form empty, while
 * "update" also reads "id" and loads that row's columns 1 to 20 into cardValues, which the data
 * binding uses to fill the fields. Saving checks thirteen fields in a fixed order and marks the
 * first empty one. When all are filled, it writes all twenty fields, inserting in add mode or
 * updating by cardId in update mode. Deleting asks for confirmation and hands the answer to
 * listeners that receive this activity, whose cardId and dbHelper fields are public.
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

import app.listeners.IdCardDeleteListener;
import app.listeners.IdCardDismissListener;
import app.files.ShakeDetector;
import app.db.DatabaseHelper;
import c.e.a.binding.IdentityFormBinding;

import com.google.android.material.textfield.TextInputLayout;

public class IdCardActivity extends AppCompatActivity {


    /**
     * tagMode holds the "tag" extra. cardId stays empty unless the mode is "update", and
     * onCreateOptionsMenu relies on that empty value to hide a menu item.
     */
    public String tagMode = "", cardId = "";
    /**
     * Twenty values in column order, one per column from 1 to 20 of the loaded row: cardValues[0]
     * is column 1 and cardValues[19] is column 20.
     */
    public String[] cardValues;
    public DatabaseHelper dbHelper;
    public ShakeDetector shakeListener;
    /**
     * Generated binding for activity_id_card. It gives typed access to each EditText and
     * TextInputLayout used by the save checks and the writes.
     */
    public IdentityFormBinding binding;

    @Override
    public void onBackPressed() {

        // Back always opens the gallery on its "ic" category and closes the form, so unsaved edits
        // are dropped.
        startActivity(new Intent(IdCardActivity.this, PasswordGalleryActivity.class).putExtra("category", "ic"));
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(IdCardActivity.this, R.layout.activity_id_card);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // dbHelper is created before the update query below and is kept for later saves.
        shakeListener = new ShakeDetector(this);
        dbHelper = new DatabaseHelper(this);

        // getExtras() must not be null, so every caller has to supply extras. A missing "tag"
        // becomes "tag", which matches neither mode. The form then stays empty, and saving with
        // every required field filled writes nothing and stays on screen.
        tagMode = getIntent().getExtras().getString("tag", "tag");

        if (!tagMode.equals("add")) {

            if (tagMode.equals("update")) {

                // The id extra must name an existing row. The columns are read right after
                // moveToFirst without checking its result, and reading from an empty cursor
                // throws.
                cardId = getIntent().getExtras().getString("id", "id");

                String[] selectionArgs = {cardId};

                // The id is passed as a bound selection argument rather than being placed into the
                // SQL text.
                Cursor cur = dbHelper.getWritableDatabase().rawQuery("Select * from id_card where id=?", selectionArgs);
                cur.moveToFirst();

                // Columns are read by position from 1 to 20, so this depends on the id_card
                // table's column order; column 0 is not read.
                cardValues = new String[]{

                        cur.getString(1),
                        cur.getString(2),
                        cur.getString(3),
                        cur.getString(4),
                        cur.getString(5),
                        cur.getString(6),
                        cur.getString(7),
                        cur.getString(8),
                        cur.getString(9),
                        cur.getString(10),
                        cur.getString(11),
                        cur.getString(12),
                        cur.getString(13),
                        cur.getString(14),
                        cur.getString(15),
                        cur.getString(16),
                        cur.getString(17),
                        cur.getString(18),
                        cur.getString(19),
                        cur.getString(20)

                };
                // Closed before binding, because the values have already been copied into plain
                // strings.
                cur.close();


                // Hands the array to the generated binding, which fills the form from it. In add
                // mode this is never called and the fields start empty.
                binding.setStrings(cardValues);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, using the detector created in onCreate.
        shakeListener.registerSensors();
    }

    @Override
    public void onPause() {

        super.onPause();

        shakeListener.sensorManager.unregisterListener(shakeListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu_note, menu);

        // cardId is empty in add mode and for an unknown tag, so the second item of the menu
        // resource is hidden then. In update mode it is always visible, because cardId holds at
        // least the "id" default.
        if (cardId.equals("")) {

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

            // Save: the nested checks below find the first empty required field in a fixed order.
            // The write happens only when all thirteen are filled.
            case R.id.tmn_s:

                // the first empty required field gets its hint as error
                EditText editText = null;
                TextInputLayout tiLayout = null;

                // Checks run in this order: emailEdit, cityEdit, heightEdit, contact2Edit,
                // weightEdit, contact3Edit, firstNameEdit, insuranceEdit, sexEdit, addressEdit,
                // contact4Edit, lastNameEdit, contact1Edit. The other seven fields may be saved
                // empty. A field holding only spaces does not count as empty.
                if (binding.emailEdit.getText().toString().equals("")) {

                    editText = binding.emailEdit;
                    // Each empty field is paired with a TextInputLayout whose hint becomes its
                    // error text below; for example, an empty emailEdit gets the hint of
                    // cityLayout.
                    tiLayout = binding.cityLayout;

                } else {

                    if (binding.cityEdit.getText().toString().equals("")) {

                        editText = binding.cityEdit;
                        tiLayout = binding.countryLayout;

                    } else {

                        if (binding.heightEdit.getText().toString().equals("")) {


                            editText = binding.heightEdit;
                            tiLayout = binding.emailLayout;

                        } else {

                            if (binding.contact2Edit.getText().toString().equals("")) {

                                editText = binding.contact2Edit;
                                tiLayout = binding.insuranceLayout;

                            } else {

                                if (binding.weightEdit.getText().toString().equals("")) {

                                    editText = binding.weightEdit;
                                    tiLayout = binding.firstNameLayout;

                                } else {

                                    if (binding.contact3Edit.getText().toString().equals("")) {


                                        editText = binding.contact3Edit;
                                        tiLayout = binding.lastNameLayout;

                                    } else {

                                        if (binding.firstNameEdit.getText().toString().equals("")) {

                                            editText = binding.firstNameEdit;
                                            tiLayout = binding.birthDateLayout;

                                        } else {

                                            if (binding.insuranceEdit.getText().toString().equals("")) {

                                                editText = binding.insuranceEdit;
                                                tiLayout = binding.issueDateLayout;

                                            } else {

                                                if (binding.sexEdit.getText().toString().equals("")) {

                                                    editText = binding.sexEdit;
                                                    tiLayout = binding.educationLayout;

                                                } else {

                                                    if (binding.addressEdit.getText().toString().equals("")) {

                                                        editText = binding.addressEdit;
                                                        tiLayout = binding.addressLayout;

                                                    } else {

                                                        if (binding.contact4Edit.getText().toString().equals("")) {

                                                            editText = binding.contact4Edit;
                                                            tiLayout = binding.sexLayout;

                                                        } else {

                                                            if (binding.lastNameEdit.getText().toString().equals("")) {

                                                                editText = binding.lastNameEdit;
                                                                tiLayout = binding.emergencyContactLayout;

                                                            } else {

                                                                if (binding.contact1Edit.getText().toString().equals("")) {

                                                                    editText = binding.contact1Edit;
                                                                    tiLayout = binding.healthCareLayout;

                                                                } else {


                                                                    Intent galleryIntent = null;

                                                                    // SQLiteDatabase.insert returns -1 on failure. In
                                                                    // that case galleryIntent stays null, and the user stays on the
                                                                    // form with no message.
                                                                    long rowId = -1;

                                                                    // Insert and update build the same field-to-column
                                                                    // mapping. A change to one must be repeated in the
                                                                    // other and kept in line with the column order read
                                                                    // in onCreate.
                                                                    if (tagMode.equals("add")) {

                                                                        ContentValues values = new ContentValues();
                                                                        // Every field is stored as text, including the seven
                                                                        // optional ones, which may be empty strings.
                                                                        values.put("c_name", binding.emailEdit.getText().toString());
                                                                        values.put("country", binding.cityEdit.getText().toString());
                                                                        values.put("e_id", binding.heightEdit.getText().toString());
                                                                        values.put("i_number", binding.contact2Edit.getText().toString());
                                                                        values.put("f_name", binding.weightEdit.getText().toString());
                                                                        values.put("l_name", binding.contact3Edit.getText().toString());
                                                                        values.put("dob", binding.firstNameEdit.getText().toString());
                                                                        values.put("doi", binding.insuranceEdit.getText().toString());
                                                                        values.put("e_date", binding.sexEdit.getText().toString());
                                                                        values.put("address", binding.addressEdit.getText().toString());
                                                                        values.put("sex", binding.contact4Edit.getText().toString());
                                                                        values.put("e_color", binding.lastNameEdit.getText().toString());
                                                                        values.put("h_color", binding.contact1Edit.getText().toString());
                                                                        values.put("height", binding.healthCareEdit.getText().toString());
                                                                        values.put("weight", binding.contact5Edit.getText().toString());
                                                                        values.put("c1", binding.countryEdit.getText().toString());
                                                                        values.put("c2", binding.birthDateEdit.getText().toString());
                                                                        values.put("c3", binding.issueDateEdit.getText().toString());
                                                                        values.put("c4", binding.emergencyContactEdit.getText().toString());
                                                                        values.put("c5", binding.educationEdit.getText().toString());

                                                                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                                                                        // The database handle is closed right after the
                                                                        // insert, and the returned row id only decides
                                                                        // whether to leave the form.
                                                                        rowId = db.insert("id_card", null, values);
                                                                        db.close();


                                                                        if (rowId != -1) {


                                                                            galleryIntent = new Intent(IdCardActivity.this, PasswordGalleryActivity.class).putExtra("category", "ic");

                                                                        }

                                                                    } else {

                                                                        if (tagMode.equals("update")) {

                                                                            ContentValues values = new ContentValues();
                                                                            values.put("c_name", binding.emailEdit.getText().toString());
                                                                            values.put("country", binding.cityEdit.getText().toString());
                                                                            values.put("e_id", binding.heightEdit.getText().toString());
                                                                            values.put("i_number", binding.contact2Edit.getText().toString());
                                                                            values.put("f_name", binding.weightEdit.getText().toString());
                                                                            values.put("l_name", binding.contact3Edit.getText().toString());
                                                                            values.put("dob", binding.firstNameEdit.getText().toString());
                                                                            values.put("doi", binding.insuranceEdit.getText().toString());
                                                                            values.put("e_date", binding.sexEdit.getText().toString());
                                                                            values.put("address", binding.addressEdit.getText().toString());
                                                                            values.put("sex", binding.contact4Edit.getText().toString());
                                                                            values.put("e_color", binding.lastNameEdit.getText().toString());
                                                                            values.put("h_color", binding.contact1Edit.getText().toString());
                                                                            values.put("height", binding.healthCareEdit.getText().toString());
                                                                            values.put("weight", binding.contact5Edit.getText().toString());
                                                                            values.put("c1", binding.countryEdit.getText().toString());
                                                                            values.put("c2", binding.birthDateEdit.getText().toString());
                                                                            values.put("c3", binding.issueDateEdit.getText().toString());
                                                                            values.put("c4", binding.emergencyContactEdit.getText().toString());
                                                                            values.put("c5", binding.educationEdit.getText().toString());

                                                                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                                                                            // The count of changed rows is not checked, so the
                                                                            // gallery opens even if no row matched cardId.
                                                                            db.update("id_card", values, "id =?", new String[]{cardId});

                                                                            galleryIntent = new Intent(IdCardActivity.this, PasswordGalleryActivity.class).putExtra("category", "ic");
                                                                        }

                                                                    }

                                                                    // Leaves by explicitly starting the gallery, as
                                                                    // onBackPressed does, rather than by returning to a
                                                                    // previous screen.
                                                                    if (galleryIntent != null) {

                                                                        startActivity(galleryIntent);
                                                                        finish();

                                                                    }

                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // editText is set only when a required field is empty, and tiLayout is always set
                // with it, so tiLayout is never null here.
                if (editText != null) {

                    editText.setError(tiLayout.getHint());
                }


                break;


            case R.id.tmn_d:


                // Delete asks first. The dialog cannot be cancelled, so one of the two buttons
                // must be pressed. Both listeners get this activity, and what YES does is up to
                // IdCardDeleteListener.
                AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

                alert.setMessage("Are you sure you want to Delete ?");

                alert.setCancelable(false);

                alert.setPositiveButton("YES", new IdCardDeleteListener(this));

                alert.setNegativeButton("NO", new IdCardDismissListener(this));

                alert.create().show();


                break;


        }

        // Every item, known or not, is reported as handled, so super.onOptionsItemSelected is
        // never reached.
        return true;

    }
}
