/*
 * Edits one row of the "bank_account" table through a data-bound form, following the same flow as
 * the ATM screen with its own table, fields and category. The "tag" extra picks "add" for an empty
 * form or "update" to load the row named by the "id" extra. Save checks five required fields, then
 * inserts or updates the row and returns to PasswordGalleryActivity with category "ba". Back and
 * up also return there. Delete asks for confirmation through listeners given this activity, and
 * the shake detector is active only between onResume and onPause.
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

import app.listeners.BankAccountDeleteListener;
import app.listeners.BankAccountDismissListener;
import c.e.a.binding.LargeFormBaseBinding;
import app.db.DatabaseHelper;
import app.files.ShakeDetector;

public class BankAccountActivity extends AppCompatActivity {

    /**
     * recordId stays empty unless update mode sets it in onCreate, and the menu checks it to hide
     * an item.
     */
    public String tag="",recordId="";
    public ShakeDetector shakeListener;
    public DatabaseHelper dbHelper;
    public LargeFormBaseBinding binding;
    /**
     * Set only in update mode; entry i holds column i+1 of the loaded row, 18 entries in all.
     */
    public String savedFields[];
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_bank_account);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        shakeListener=new ShakeDetector(this);
        dbHelper=new DatabaseHelper(this);
        // A missing "tag" extra yields "tag", which matches neither branch here or in the save
        // handler, so the form opens empty and save writes nothing.
        tag=getIntent().getExtras().getString("tag","tag");
        if(tag.equals("add")){

        }
        else if(tag.equals("update")){
            // A missing "id" extra yields "id". The row must exist, because the cursor is read
            // right after moveToFirst without checking its result.
            recordId=getIntent().getExtras().getString("id","id");
            SQLiteDatabase db=dbHelper.getWritableDatabase();
            Cursor cursor=db.rawQuery("Select * from bank_account where id=?",new String[]{recordId});
            cursor.moveToFirst();
            // Copies columns 1 to 18 and skips the first, so the binding receives the values in
            // table column order, not in the numbering of the input views.
            savedFields=new String[]{cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4),cursor.getString(5),
                    cursor.getString(6),cursor.getString(7),cursor.getString(8),cursor.getString(9),cursor.getString(10),cursor.getString(11),
                    cursor.getString(12),cursor.getString(13),cursor.getString(14),cursor.getString(15),cursor.getString(16),cursor.getString(17)
            ,cursor.getString(18)};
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
                // Only the first empty field in the chain gets an error, with its layout's hint as
                // the message. The order is inputFive, inputThree, inputTwo, inputFour,
                // inputThirteen, stored as b_name, a_number, a_holder, a_type and pin. If
                // inputThree and inputThirteen are both empty, only inputThree is flagged on this
                // press.
                if (binding.inputFive.getText().toString().equals(""))
                    binding.inputFive.setError(binding.layoutFive.getHint());
                else if (binding.inputThree.getText().toString().equals(""))
                    binding.inputThree.setError(binding.layoutThree.getHint());
                else if (binding.inputTwo.getText().toString().equals(""))
                    binding.inputTwo.setError(binding.layoutTwo.getHint());
                else if (binding.inputFour.getText().toString().equals(""))
                    binding.inputFour.setError(binding.layoutFour.getHint());
                else if (binding.inputThirteen.getText().toString().equals(""))
                    binding.inputThirteen.setError(binding.layoutThirteen.getHint());
                else {
                    // The view numbers do not follow the column order; for example, aba_number
                    // comes from inputOne and b_name from inputFive. The add and update branches
                    // repeat this mapping and must be changed together.
                    if(tag.equals("add")) {
                        String b_name = binding.inputFive.getText().toString();
                        String a_number = binding.inputThree.getText().toString();
                        String a_holder = binding.inputTwo.getText().toString();
                        String a_type = binding.inputFour.getText().toString();
                        String pin = binding.inputThirteen.getText().toString();
                        String e_id = binding.inputEleven.getText().toString();
                        String m_name = binding.inputTwelve.getText().toString();
                        String s_name = binding.inputSixteen.getText().toString();
                        String s_code = binding.inputFifteen.getText().toString();
                        String swift_code = binding.inputSeventeen.getText().toString();
                        String aba_number = binding.inputOne.getText().toString();
                        String pin2 = binding.inputFourteen.getText().toString();
                        String url = binding.inputEighteen.getText().toString();
                        String c1 = binding.inputSix.getText().toString();
                        String c2 = binding.inputSeven.getText().toString();
                        String c3 = binding.inputEight.getText().toString();
                        String c4 = binding.inputNine.getText().toString();
                        String c5 = binding.inputTen.getText().toString();
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        ContentValues cv = new ContentValues();
                        cv.put("b_name", b_name);
                        cv.put("a_number", a_number);
                        cv.put("a_holder", a_holder);
                        cv.put("a_type", a_type);
                        cv.put("pin", pin);
                        cv.put("e_id", e_id);
                        cv.put("m_name", m_name);
                        // The column is named surname, while the local variable is s_name, read
                        // from inputSixteen.
                        cv.put("surname", s_name);
                        cv.put("s_code", s_code);
                        cv.put("swift_code", swift_code);
                        cv.put("aba_number", aba_number);
                        cv.put("pin2", pin2);
                        cv.put("url", url);
                        cv.put("c1", c1);
                        cv.put("c2", c2);
                        cv.put("c3", c3);
                        cv.put("c4", c4);
                        cv.put("c5", c5);
                        // insert returns -1 on failure, which leaves the screen open with the
                        // entered values and no message.
                        long id = db.insert("bank_account", null, cv);
                        db.close();
                        if (id != -1) {
                            startActivity(new Intent(this, PasswordGalleryActivity.class).putExtra("category","ba"));
                            finish();
                        }
                    }
                    else if(tag.equals("update")){
                        String b_name = binding.inputFive.getText().toString();
                        String a_number = binding.inputThree.getText().toString();
                        String a_holder = binding.inputTwo.getText().toString();
                        String a_type = binding.inputFour.getText().toString();
                        String pin = binding.inputThirteen.getText().toString();
                        String e_id = binding.inputEleven.getText().toString();
                        String m_name = binding.inputTwelve.getText().toString();
                        String s_name = binding.inputSixteen.getText().toString();
                        String s_code = binding.inputFifteen.getText().toString();
                        String swift_code = binding.inputSeventeen.getText().toString();
                        String aba_number = binding.inputOne.getText().toString();
                        String pin2 = binding.inputFourteen.getText().toString();
                        String url = binding.inputEighteen.getText().toString();
                        String c1 = binding.inputSix.getText().toString();
                        String c2 = binding.inputSeven.getText().toString();
                        String c3 = binding.inputEight.getText().toString();
                        String c4 = binding.inputNine.getText().toString();
                        String c5 = binding.inputTen.getText().toString();
                        SQLiteDatabase db = dbHelper.getWritableDatabase();
                        ContentValues cv = new ContentValues();
                        cv.put("b_name", b_name);
                        cv.put("a_number", a_number);
                        cv.put("a_holder", a_holder);
                        cv.put("a_type", a_type);
                        cv.put("pin", pin);
                        cv.put("e_id", e_id);
                        cv.put("m_name", m_name);
                        cv.put("surname", s_name);
                        cv.put("s_code", s_code);
                        cv.put("swift_code", swift_code);
                        cv.put("aba_number", aba_number);
                        cv.put("pin2", pin2);
                        cv.put("url", url);
                        cv.put("c1", c1);
                        cv.put("c2", c2);
                        cv.put("c3", c3);
                        cv.put("c4", c4);
                        cv.put("c5", c5);
                        // Rows are matched by the recordId from onCreate, and the gallery opens
                        // whether or not a row changed.
                        db.update("bank_account", cv, "id =?", new String[]{recordId});
                        startActivity(new Intent(this, PasswordGalleryActivity.class).putExtra("category","ba"));
                        finish();
                    }

                }

                break;

            case R.id.tmn_d:
                AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                alert.setMessage("Are you sure you want to Delete ?");
                alert.setCancelable(false);
                // Both listeners receive this activity so they can act on it. Because
                // setCancelable(false) is set, only YES or NO closes the dialog.
                BankAccountDeleteListener deleteListener = new BankAccountDeleteListener(this);
                alert.setPositiveButton("YES", deleteListener);
                BankAccountDismissListener dismissListener = new BankAccountDismissListener(this);
                alert.setNegativeButton("NO", dismissListener);
                alert.create().show();
                break;
        }

        // true is returned for every item, handled or not.
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops shake detection while the screen is not in the foreground; registerSensors in
        // onResume turns it back on.
        shakeListener.sensorManager.unregisterListener(shakeListener);
    }

    @Override
    public void onBackPressed() {

        // Returns to the gallery filtered to "ba" and finishes, so this form does not stay on the
        // back stack.
        startActivity(new Intent(this,PasswordGalleryActivity.class).putExtra("category","ba"));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_note, menu);
        // a new record has nothing to delete yet
        if(recordId.equals("")){
            // Index 1 refers to the second item in toolbar_menu_note, so this depends on that
            // menu's item order.
            menu.getItem(1).setVisible(false);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts shake detection each time the screen returns; the detector was built in
        // onCreate, which runs first.
        shakeListener.registerSensors();
    }
}
