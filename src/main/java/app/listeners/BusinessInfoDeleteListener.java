/*
 * Confirm handler for deleting a business-info entry: removes the matching row, then leaves the
 * screen through the activity's onBackPressed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.calsalor.calculatorappvault.BusinessInfoActivity;

public class BusinessInfoDeleteListener implements DialogInterface.OnClickListener {
    public final BusinessInfoActivity activity;

    public BusinessInfoDeleteListener(BusinessInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletes the business_info row whose id matches id. If none matches, the screen
        // still closes.
        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        String selection = "id =? ";
        // The id fills the ? placeholder as a bound argument, so its text is never parsed as part
        // of the SQL clause.
        String[] selectionArgs = new String[]{activity.id};
        db.delete("business_info", selection, selectionArgs);
        activity.onBackPressed();
    }
}
