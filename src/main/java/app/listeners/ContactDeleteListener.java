/*
 * Confirm handler for deleting a contact: removes the contacts row matching the activity's id
 * through its myDatabaseHelper, then leaves the screen via onBackPressed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.calsalor.calculatorappvault.ContactOperationActivity;

public class ContactDeleteListener implements DialogInterface.OnClickListener {
    public final ContactOperationActivity activity;

    public ContactDeleteListener(ContactOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletes the contacts row whose id matches id. If none matches, the screen still
        // closes.
        SQLiteDatabase db = activity.myDatabaseHelper.getWritableDatabase();
        String selection = "id =? ";
        // The id is bound to the ? in the clause, so the delete touches only rows whose id column
        // equals that exact string.
        String[] selectionArgs = new String[]{activity.id};
        db.delete("contacts", selection, selectionArgs);
        activity.onBackPressed();
    }
}
