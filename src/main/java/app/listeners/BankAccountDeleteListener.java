/*
 * Confirm handler that removes the bank_account row whose id equals the activity's recordId, then
 * leaves the screen through onBackPressed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.calsalor.calculatorappvault.BankAccountActivity;

public class BankAccountDeleteListener implements DialogInterface.OnClickListener {
    public final BankAccountActivity activity;

    public BankAccountDeleteListener(BankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        String selection = "id =? ";
        String[] selectionArgs = new String[]{activity.recordId};
        // The record id goes in as a bound argument; if no row matches, nothing is deleted and the
        // screen still closes.
        db.delete("bank_account", selection, selectionArgs);
        activity.onBackPressed();
    }
}
