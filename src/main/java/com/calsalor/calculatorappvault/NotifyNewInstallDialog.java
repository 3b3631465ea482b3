/*
 * Asks whether to lock a newly installed app, whose package name arrives in the "pn" extra. On
 * confirm it passes that name and the stored password to PasswordStore.lockApp. onCreate reads the
 * password once from password_table, and both buttons close the dialog.
 */
package com.calsalor.calculatorappvault;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.db.PasswordDbHelper;
import app.db.PasswordStore;

public class NotifyNewInstallDialog extends AppCompatActivity {

    public PasswordDbHelper passwordDbHelper;
    public String packageName = "";
    public PasswordStore passwordStore;
    public String password="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notify_new_install_dialog);
        // Falls back to "pn" when the extra is missing; the launching intent must carry extras or
        // getExtras() gives nothing to read.
        packageName = getIntent().getExtras().getString("pn", "pn");
        passwordStore = new PasswordStore(this);
        passwordDbHelper = new PasswordDbHelper(this);
        Cursor cursor = passwordDbHelper.getWritableDatabase().rawQuery("Select * from password_table", null);
        // Each row overwrites password, so the first column of the last row wins; with no rows it
        // stays empty.
        while (cursor.moveToNext()) {
            password= cursor.getString(0);
        }
        cursor.close();
    }


    public void NNID_onClick(View v) {
        switch (v.getId()) {
            case R.id.NNID_ok:
                passwordStore.lockApp(packageName, password);
                Toast.makeText(getApplicationContext(),"App Lock Successfully",Toast.LENGTH_LONG).show();
                // falls through: the dialog closes after locking too
            case R.id.NNID_cancel:
                finish();
                break;
        }
    }
}
