/*
 * Adds or edits one contact in the vault's SQLite contacts table, with the mode chosen by the tag
 * extra. In update mode, onCreate reads the row for the id extra and fills the name and number
 * fields. The save button then checks that both fields are filled, inserts a row or updates it by
 * id, and returns to ContactsActivity. The toolbar menu hides its first item and hides item 1 when
 * no id was passed, and the delete dialog's buttons are handled by listener classes that receive
 * this activity.
 */
package com.calsalor.calculatorappvault;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ContactDeleteListener;
import app.listeners.ContactDismissListener;
import app.db.DatabaseHelper;
import app.files.ShakeDetector;

public class ContactOperationActivity extends AppCompatActivity{
    
    /**
     * tag holds add or update from the launching intent; id stays empty outside update mode, and
     * onCreateOptionsMenu relies on that.
     */
    public EditText name,mobile;
    public String tag="",id="";
    public DatabaseHelper myDatabaseHelper;
    public ShakeDetector mShakeDetector;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_operation);
        
        mShakeDetector = new ShakeDetector(this);
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        name = findViewById(R.id.COA_et_en);
        mobile = findViewById(R.id.COA_et_enum);
        
        myDatabaseHelper = new DatabaseHelper(ContactOperationActivity.this);
        
        // getExtras() must be non-null, so callers have to pass at least one extra; a missing tag
        // falls back to "tag", which matches neither mode and leaves the form blank.
        tag = getIntent().getExtras().getString("tag","tag");
        if (!tag.equals("add")){
            if (tag.equals("update")){
                Button save = findViewById(R.id.COA_btn_s);
                save.setText("Update");
                id = getIntent().getExtras().getString("id","id");
                // The id is bound as a query argument; the row's second and third columns fill the
                // name and number, and the first column is not read.
                Cursor res= myDatabaseHelper.getWritableDatabase().rawQuery("Select * from contacts where id=?", new String[]{id});
                res.moveToFirst();
                String[] contact = {res.getString(1), res.getString(2)};
                res.close();
                name.setText(contact[0]);
                mobile.setText(contact[1]);
            }
        }
    }
    
    public void COA_onClick(View view) {
        // Name is checked before number, so only the first empty field gets an error on each
        // press.
        if (name.getText().toString().equals("")){
            name.setError("Enter Name");
        }else if (mobile.getText().toString().equals("")){
            mobile.setError("Enter Number");
        }else {
            if (tag.equals("add")) {
                SQLiteDatabase db = myDatabaseHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("c_name", name.getText().toString());
                contentValues.put("c_number", mobile.getText().toString());
                // insert returns -1 on failure; in that case no toast is shown and the form stays
                // open.
                long result = db.insert("contacts", null, contentValues);
                db.close();
                boolean isInserted = result != -1;
                if (isInserted) {
                    Toast.makeText(ContactOperationActivity.this, "Contact Add Successfully.", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(ContactOperationActivity.this, ContactsActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else if (tag.equals("update")) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("c_name", name.getText().toString());
                contentValues.put("c_number", mobile.getText().toString());
                // Updates the row whose id matches, writing the same two columns the add path
                // inserts.
                myDatabaseHelper.getWritableDatabase().update("contacts", contentValues, "id =?", new String[]{id});
                Toast.makeText(ContactOperationActivity.this, "Contact Update Successfully.", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(ContactOperationActivity.this, ContactsActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.tmn_d:{
                // setCancelable(false) means back presses and taps outside cannot dismiss the
                // dialog, so the user must answer YES or NO.
                AlertDialog.Builder builder = new AlertDialog.Builder(ContactOperationActivity.this,R.style.AlertDialogTheme);
                builder.setMessage("Are you sure you want to Delete ?");
                builder.setCancelable(false);
                builder.setPositiveButton("YES", new ContactDeleteListener(ContactOperationActivity.this));
                builder.setNegativeButton("NO", new ContactDismissListener(ContactOperationActivity.this));
                builder.show();
                break;
            }
            // The toolbar up arrow reuses the BACK handling and returns to the contact list.
            case android.R.id.home:{
                onBackPressed();
                break;
            }
        }
        return true;
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_note,menu);
        // Item 0 of the shared note menu is always hidden; item 1 is hidden when id is empty, so
        // it shows only in update mode.
        MenuItem item = menu.getItem(0);
        item.setVisible(false);
        if (id.equals("")){
            MenuItem deleteItem = menu.getItem(1);
            deleteItem.setVisible(false);
        }
        return true;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // The detector's listener is removed while paused and registered again on resume, so shake
        // sensing runs only while this screen is in front.
        mShakeDetector.sensorManager.unregisterListener(mShakeDetector);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        mShakeDetector.registerSensors();
    }
    
    
    @Override
    public void onBackPressed() {
        // BACK always relaunches the contact list and finishes this screen, because the list
        // finishes itself when it opens this form.
        Intent intent = new Intent(ContactOperationActivity.this, ContactsActivity.class);
        startActivity(intent);
        finish();
    }
}
