/*
 * Confirm handler that deletes the current ID card entry through IdCardActivity's database helper,
 * keyed by its cardId.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.calsalor.calculatorappvault.IdCardActivity;

public class IdCardDeleteListener implements DialogInterface.OnClickListener {
    public final IdCardActivity activity;

    public IdCardDeleteListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletes the id_card row whose id matches cardId, then returns to the previous screen.
        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        String selection = "id =? ";
        // cardId is bound to the ? placeholder; when no row matches, nothing is removed and the
        // screen still closes.
        String[] selectionArgs = new String[]{activity.cardId};
        db.delete("id_card", selection, selectionArgs);
        activity.onBackPressed();
    }
}
