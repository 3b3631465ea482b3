/*
 * Edits one row of the "atm" table through a data-bound form. The intent's "tag" extra picks the
 * mode: "add" opens an empty form, and "update" loads the row named by the "id" extra into the
 * form. The save item checks the required fields, then inserts or updates the row and returns to
 * PasswordGalleryActivity with category "atm". Back and the up arrow also return there. The delete
 * item asks for confirmation through listeners that receive this activity, and the shake detector
 * listens only between onResume and onPause.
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

import app.listeners.AtmDeleteListener;
import app.listeners.AtmDismissListener;
import c.e.a.binding.ExtendedFormBaseBinding;
import app.db.DatabaseHelper;
import app.files.ShakeDetector;

public class ATMActivity extends AppCompatActivity{

    /**
     * tag holds the mode read from the intent. recordId stays empty unless the screen opened in
     * update mode, and the menu checks it to decide which items to show.
     */
    public String tag="",recordId="";
    public ShakeDetector shakeListener;
    public DatabaseHelper dbHelper;
    public ExtendedFormBaseBinding binding;
    /**
     * Set only in update mode; entry i holds column i+1 of the loaded row, 14 entries in all.
     */
    public String savedFields[];
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_atm);
        shakeListener=new ShakeDetector(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbHelper=new DatabaseHelper(this);
        // A missing "tag" extra gives "tag", which matches neither mode here or in the save
        // handler, so nothing is loaded and saving stops after validation.
        tag=getIntent().getExtras().getString("tag","tag");
        if(tag.equals("add")){

        }
        else if(tag.equals("update")){
            recordId=getIntent().getExtras().getString("id","id");
            SQLiteDatabase db=dbHelper.getWritableDatabase();
            // The row must exist, because the cursor is read right after moveToFirst without
            // checking its result.
            Cursor cursor=db.rawQuery("Select * from atm where id=?",new String[]{recordId});
            cursor.moveToFirst();
            // Copies columns 1 to 14 and skips the first, so the binding gets the values in table
            // column order.
            savedFields=new String[]{cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4),cursor.getString(5),
            cursor.getString(6),cursor.getString(7),cursor.getString(8),cursor.getString(9),cursor.getString(10),cursor.getString(11),cursor.getString(12),
                    cursor.getString(13),cursor.getString(14)};
            cursor.close();
            binding.setValues(savedFields);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.tmn_s:
            // The else-if chain flags only the first empty required field, in this order: card
            // name, bank name, PIN, holder name, card number, account number, then inputTwelve,
            // whose hint becomes its error text. A row is written only when all seven are filled.
            // For example, if the PIN and the card number are both empty, only the PIN shows an
            // error until it is filled and save is pressed again.
            if (binding.inputEight.getText().toString().equals(""))
                binding.inputEight.setError("Enter Card Name");
            else if (binding.inputTwo.getText().toString().equals(""))
                binding.inputTwo.setError("Enter Bank Name");
            else if (binding.inputEleven.getText().toString().equals(""))
                binding.inputEleven.setError("Enter PIN");
        else if (binding.inputTen.getText().toString().equals(""))
            binding.inputTen.setError("Enter Holder Name");
        else if (binding.inputNine.getText().toString().equals(""))
            binding.inputNine.setError("Enter Card Number");
        else if (binding.inputOne.getText().toString().equals(""))
            binding.inputOne.setError("Enter Account Number");
        else if (binding.inputTwelve.getText().toString().equals(""))
            binding.inputTwelve.setError(binding.layoutTwelve.getHint().toString());
            else {
                // The optional views (inputThirteen and inputThree to inputSeven) are stored as
                // typed, even when empty. The add and update branches repeat the same
                // view-to-column mapping and must be changed together.
                if (tag.equals("add")) {
                    String c_name = binding.inputEight.getText().toString();
                    String b_name = binding.inputTwo.getText().toString();
                    String pin = binding.inputEleven.getText().toString();
                    String h_name = binding.inputTen.getText().toString();
                    String c_number = binding.inputNine.getText().toString();
                    String a_number = binding.inputOne.getText().toString();
                    String p_number = binding.inputTwelve.getText().toString();
                    String url = binding.inputThirteen.getText().toString();
                    String c1 = binding.inputThree.getText().toString();
                    String c2 = binding.inputFour.getText().toString();
                    String c3 = binding.inputFive.getText().toString();
                    String c4 = binding.inputSix.getText().toString();
                    String c5 = binding.inputSeven.getText().toString();
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("c_name", c_name);
                    cv.put("b_name", b_name);
                    cv.put("pin", pin);
                    cv.put("h_name", h_name);
                    cv.put("c_number", c_number);
                    cv.put("a_number", a_number);
                    cv.put("p_number", p_number);
                    cv.put("url", url);
                    cv.put("c1", c1);
                    cv.put("c2", c2);
                    cv.put("c3", c3);
                    cv.put("c4", c4);
                    cv.put("c5", c5);
                    // insert returns -1 on failure; the screen then stays open with the entered
                    // values and no message.
                    long id = db.insert("atm", null, cv);
                    db.close();
                    if(id!=-1){
                        startActivity(new Intent(this, PasswordGalleryActivity.class).putExtra("category", "atm"));
                        finish();
                    }
                } else if (tag.equals("update")) {
                    String c_name = binding.inputEight.getText().toString();
                    String b_name = binding.inputTwo.getText().toString();
                    String pin = binding.inputEleven.getText().toString();
                    String h_name = binding.inputTen.getText().toString();
                    String c_number = binding.inputNine.getText().toString();
                    String a_number = binding.inputOne.getText().toString();
                    String p_number = binding.inputTwelve.getText().toString();
                    String url = binding.inputThirteen.getText().toString();
                    String c1 = binding.inputThree.getText().toString();
                    String c2 = binding.inputFour.getText().toString();
                    String c3 = binding.inputFive.getText().toString();
                    String c4 = binding.inputSix.getText().toString();
                    String c5 = binding.inputSeven.getText().toString();
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();
                    cv.put("c_name", c_name);
                    cv.put("b_name", b_name);
                    cv.put("pin", pin);
                    cv.put("h_name", h_name);
                    cv.put("c_number", c_number);
                    cv.put("a_number", a_number);
                    cv.put("p_number", p_number);
                    cv.put("url", url);
                    cv.put("c1", c1);
                    cv.put("c2", c2);
                    cv.put("c3", c3);
                    cv.put("c4", c4);
                    cv.put("c5", c5);
                    // The row is matched by the recordId loaded in onCreate, and the gallery opens
                    // whether or not a row changed.
                    db.update("atm", cv, "id =?", new String[]{recordId});
                    startActivity(new Intent(this, PasswordGalleryActivity.class).putExtra("category", "atm"));
                    finish();

                }

            }

                break;

            case R.id.tmn_d:
                AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                alert.setMessage("Are you sure you want to Delete ?");
                alert.setCancelable(false);
                // The listeners receive this activity so they can act on it. Because
                // setCancelable(false) is set, only YES or NO closes the dialog.
                AtmDeleteListener deleteListener = new AtmDeleteListener(this);
                alert.setPositiveButton("YES", deleteListener);
                AtmDismissListener dismissListener = new AtmDismissListener(this);
                alert.setNegativeButton("NO", dismissListener);
                alert.create().show();
                break;
        }

        // Returning true marks every item as consumed, handled or not.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with registerSensors in onResume, so shake detection is off while the screen is
        // not in the foreground.
        shakeListener.sensorManager.unregisterListener(shakeListener);
    }

    @Override
    public void onBackPressed() {
        // Opens the gallery for "atm" instead of the default back behaviour, and finishes so this
        // form does not stay on the back stack.
        startActivity(new Intent(this,PasswordGalleryActivity.class).putExtra("category","atm"));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_note, menu);
        // a new record has nothing to delete yet
        if(recordId.equals("")){
            // Index 1 is the second item of toolbar_menu_note, so this depends on that menu's item
            // order.
            menu.getItem(1).setVisible(false);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate has built the detector, and again each time the screen comes back to
        // the foreground.
        shakeListener.registerSensors();
    }
}
