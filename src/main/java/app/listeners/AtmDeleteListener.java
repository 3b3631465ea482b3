/*
 * Dialog button handler that deletes the current ATM record from the atm table, matching its id
 * column against the activity's recordId, then leaves the screen through the activity's
 * onBackPressed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.calsalor.calculatorappvault.ATMActivity;

public class AtmDeleteListener implements DialogInterface.OnClickListener {
    public final ATMActivity activity;

    public AtmDeleteListener(ATMActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        String selection = "id =? ";
        String[] selectionArgs = new String[]{activity.recordId};
        // The id is bound to the ? placeholder rather than spliced into the clause; zero matched
        // rows is not treated as an error.
        db.delete("atm", selection, selectionArgs);
        activity.onBackPressed();
    }
}
