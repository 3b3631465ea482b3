/*
 * Confirm handler for deleting a credit card entry, using the card id held by CreditCardActivity
 * and its database helper.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.calsalor.calculatorappvault.CreditCardActivity;

public class CreditCardDeleteListener implements DialogInterface.OnClickListener {
    public final CreditCardActivity activity;

    public CreditCardDeleteListener(CreditCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Deletes the credit_card row whose id matches cardId, then returns to the previous
        // screen.
        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        String selection = "id =? ";
        // cardId is bound to the ? placeholder; with no matching row the delete affects nothing
        // and the screen still closes.
        String[] selectionArgs = new String[]{activity.cardId};
        db.delete("credit_card", selection, selectionArgs);
        activity.onBackPressed();
    }
}
