/*
 * Shows a data-bound form for one credit card record and saves it to the credit_card table through
 * DatabaseHelper. onCreate reads the "tag" extra: for "update" it loads the row whose id matches
 * the "id" extra and fills the form through binding.setTexts, while for "add" the form starts
 * empty. The save menu item checks the required inputs one by one, then inserts or updates a row
 * built from sixteen inputs and returns to PasswordGalleryActivity in the "cc" category. The
 * delete menu item hands the decision to listeners in a confirmation dialog. A ShakeDetector is
 * registered in onResume and unregistered in onPause, so it listens only while the screen is in
 * the foreground.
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

import app.listeners.CreditCardDeleteListener;
import app.listeners.CreditCardDismissListener;
import c.e.a.binding.TextInputFormBinding;
import app.db.DatabaseHelper;
import app.files.ShakeDetector;

public class CreditCardActivity extends AppCompatActivity {
    public DatabaseHelper dbHelper;
    /**
     * Mode taken from the launching intent's "tag" extra. Save compares it with "add" and
     * "update", and any other value makes save do nothing after validation.
     */
    public String tag="";
    /**
     * Holds the values of columns 1 to 16 of the loaded row in update mode, and stays null in add
     * mode.
     */
    public String[] cardData;
    /**
     * Id of the row being edited. It stays empty in add mode, which onCreateOptionsMenu uses to
     * decide whether to hide a menu item.
     */
    public String cardId="";
    public TextInputFormBinding binding;
    //Shake detection
    public ShakeDetector sensorHelper;
    //Shake detection

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and returns the generated binding, whose input fields
        // save reads and whose setTexts fills them in update mode.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_credit_card);
        //Shake detection
        sensorHelper=new ShakeDetector(this);
        //Shake detection

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dbHelper=new DatabaseHelper(this);
        // getExtras() must be non-null, so the activity has to be started with extras. A missing
        // "tag" falls back to "tag", which matches neither mode.
        tag=getIntent().getExtras().getString("tag", "tag");
        // This block runs only when the tag is "update".
        if(!tag.equals("add") && tag.equals("update")){
            cardId=getIntent().getExtras().getString("id", "id");
            // The id extra is expected to match an existing row, because the cursor is read right
            // after moveToFirst without checking its result.
            Cursor cursor= dbHelper.getWritableDatabase().rawQuery("Select * from credit_card where id=?", new String[]{cardId});
            cursor.moveToFirst();
            // Column 0 is skipped and columns 1 through 16 are copied in order, so cardData[0]
            // holds column 1 and cardData[15] holds column 16.
            cardData=new String[] {
                    cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4),cursor.getString(5),cursor.getString(6),cursor.getString(7)
                    ,cursor.getString(8),cursor.getString(9),cursor.getString(10),cursor.getString(11),cursor.getString(12),cursor.getString(13),cursor.getString(14)
                    ,cursor.getString(15),cursor.getString(16)
            };
            cursor.close();
            binding.setTexts(cardData);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_note, menu);
        // In add mode cardId is still empty, so the item at index 1 of toolbar_menu_note is
        // hidden.
        if(cardId.equals(""))
            menu.getItem(1).setVisible(false);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow takes the same path as the back key, through the onBackPressed override
            // below.
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.tmn_d:
                // The dialog is not cancelable, so it closes only through YES, handled by
                // CreditCardDeleteListener, or NO, handled by CreditCardDismissListener. Both
                // listeners receive this activity.
                AlertDialog.Builder deleteDialogBuilder= new AlertDialog.Builder(this,R.style.AlertDialogTheme);
                deleteDialogBuilder.setMessage("Are you sure you want to Delete ?");
                deleteDialogBuilder.setPositiveButton("YES",new CreditCardDeleteListener(this));
                deleteDialogBuilder.setNegativeButton("NO",new CreditCardDismissListener(this));
                deleteDialogBuilder.setCancelable(false);
                AlertDialog deleteAlertDialog=deleteDialogBuilder.create();
                deleteAlertDialog.show();
                break;
            case R.id.tmn_s:
                // Required fields are checked in this fixed order, and only the first empty one is
                // flagged, with its layout hint as the error text. For example, with the sixth and
                // seventh inputs filled but the ninth empty, the ninth shows its hint and nothing
                // is written. The first to fifth inputs and the fifteenth input are optional and
                // may be saved empty.
                if(binding.sixthInput.getText().toString().equals("")){
                    binding.sixthInput.setError(binding.inputLayout6.getHint());
                    return true;
                }
                if(binding.seventhInput.getText().toString().equals("")){
                    binding.seventhInput.setError(binding.inputLayout7.getHint());
                    return true;
                }
                if(binding.ninthInput.getText().toString().equals("")){
                    binding.ninthInput.setError(binding.inputLayout9.getHint());
                    return true;
                }
                if(binding.eighthInput.getText().toString().equals("")){
                    binding.eighthInput.setError(binding.inputLayout8.getHint());
                    return true;
                }
                if(binding.tenthInput.getText().toString().equals("")){
                    binding.tenthInput.setError(binding.inputLayout10.getHint());
                    return true;
                }
                if(binding.eleventhInput.getText().toString().equals("")){
                    binding.eleventhInput.setError(binding.inputLayout11.getHint());
                    return true;
                }
                if(binding.fourteenthInput.getText().toString().equals("")){
                    binding.fourteenthInput.setError(binding.inputLayout14.getHint());
                    return true;
                }
                if(binding.thirteenthInput.getText().toString().equals("")){
                    binding.thirteenthInput.setError(binding.inputLayout13.getHint());
                    return true;
                }
                if(binding.sixteenthInput.getText().toString().equals("")){
                    binding.sixteenthInput.setError(binding.inputLayout16.getHint());
                    return true;
                }
                if(binding.twelfthInput.getText().toString().equals("")){
                    binding.twelfthInput.setError(binding.inputLayout12.getHint());
                    return true;
                }
                // Insert and update build the same input-to-column mapping, so a change to a
                // column or input must be made in both branches.
                if(tag.equals("add")) {
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("c_name", binding.sixthInput.getText().toString());
                    values.put("c_number", binding.seventhInput.getText().toString());
                    values.put("e_date", binding.ninthInput.getText().toString());
                    values.put("cvc", binding.eighthInput.getText().toString());
                    values.put("i_date", binding.tenthInput.getText().toString());
                    values.put("pin", binding.eleventhInput.getText().toString());
                    values.put("s_date", binding.fourteenthInput.getText().toString());
                    values.put("p_number", binding.thirteenthInput.getText().toString());
                    values.put("url", binding.fifteenthInput.getText().toString());
                    values.put("u_name", binding.sixteenthInput.getText().toString());
                    values.put("pass", binding.twelfthInput.getText().toString());
                    values.put("c1", binding.firstInput.getText().toString());
                    values.put("c2", binding.secondInput.getText().toString());
                    values.put("c3", binding.thirdInput.getText().toString());
                    values.put("c4", binding.fourthInput.getText().toString());
                    values.put("c5", binding.fifthInput.getText().toString());
                    // insert returns -1 on failure. In that case the activity stays open with the
                    // entered data and shows no message.
                    long result = db.insert("credit_card", null, values);
                    db.close();
                    if (result != -1) {
                        Intent intnt = new Intent(this, PasswordGalleryActivity.class);
                        intnt.putExtra("category", "cc");
                        startActivity(intnt);
                        finish();
                    }
                }else if(tag.equals("update")){
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("c_name", binding.sixthInput.getText().toString());
                    values.put("c_number", binding.seventhInput.getText().toString());
                    values.put("e_date", binding.ninthInput.getText().toString());
                    values.put("cvc", binding.eighthInput.getText().toString());
                    values.put("i_date", binding.tenthInput.getText().toString());
                    values.put("pin", binding.eleventhInput.getText().toString());
                    values.put("s_date", binding.fourteenthInput.getText().toString());
                    values.put("p_number", binding.thirteenthInput.getText().toString());
                    values.put("url", binding.fifteenthInput.getText().toString());
                    values.put("u_name", binding.sixteenthInput.getText().toString());
                    values.put("pass", binding.twelfthInput.getText().toString());
                    values.put("c1", binding.firstInput.getText().toString());
                    values.put("c2", binding.secondInput.getText().toString());
                    values.put("c3", binding.thirdInput.getText().toString());
                    values.put("c4", binding.fourthInput.getText().toString());
                    values.put("c5", binding.fifthInput.getText().toString());
                    // The row is matched by the cardId loaded in onCreate.
                    db.update("credit_card", values, "id =?", new String[]{cardId});
                    Intent intnt = new Intent(this, PasswordGalleryActivity.class);
                    intnt.putExtra("category", "cc");
                    startActivity(intnt);
                    finish();
                }
                break;
            default:
                break;
        }
        // Returns true for every item, unknown ones included, so each menu event counts as
        // handled.
        return true;
    }
    @Override
    public void onResume() {
        super.onResume();
        //Shake detection start
        sensorHelper.registerSensors();
        //Shake detection end
    }

    @Override
    public void onPause() {
        // Pairs with registerSensors in onResume by unregistering the detector directly through
        // its sensorManager field.
        super.onPause();
        //Shake detection pause
        sensorHelper.sensorManager.unregisterListener(sensorHelper);
        //Shake detection pause
    }

    @Override
    public void onBackPressed() {
        // Starts a fresh PasswordGalleryActivity in the "cc" category and finishes this one,
        // instead of returning to the screen below. Any unsaved input is dropped.
        Intent intnt=new Intent(this,PasswordGalleryActivity.class);
        intnt.putExtra("category","cc");
        startActivity(intnt);
        finish();
    }
}
