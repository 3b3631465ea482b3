/*
 * Confirm handler that deletes a general entry through GeneralActivity's database helper and then
 * leaves the screen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.calsalor.calculatorappvault.GeneralActivity;

public class GeneralDeleteListener implements DialogInterface.OnClickListener {
    public final GeneralActivity activity;

    public GeneralDeleteListener(GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletes the general row whose id matches id, passed as a bound argument.
        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        String selection = "id =? ";
        String[] selectionArgs = new String[]{activity.id};
        db.delete("general", selection, selectionArgs);
        // Runs after the delete returns, whether or not any row matched, so the screen closes
        // either way.
        activity.onBackPressed();
    }
}
