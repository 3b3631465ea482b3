/*
 * Confirm handler that deletes the open note from the notes table, keyed by the activity's noteId,
 * then leaves via onBackPressed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import com.calsalor.calculatorappvault.NoteOperationActivity;

public class NoteDeleteListener implements DialogInterface.OnClickListener {
    public final NoteOperationActivity activity;

    public NoteDeleteListener(NoteOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        String selection = "id =? ";
        String[] selectionArgs = new String[]{activity.noteId};
        // noteId is bound rather than concatenated; zero matched rows still leads to the screen
        // closing.
        db.delete("notes", selection, selectionArgs);
        activity.onBackPressed();
    }
}
