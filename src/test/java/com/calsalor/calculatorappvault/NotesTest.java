/*
 * Drives the notes feature through the real screens under Robolectric: unlock to the home
 * dashboard, open the notes list, then add, search, edit and delete notes. Each check covers both
 * what the screens show and the rows left in the "notes" table. Each test walks the chain home,
 * notes list, editor and back, fetching each new activity with Screens.next right after the action
 * that starts it, so the order of taps and idles matters. store and noteRows write and count rows
 * through DatabaseHelper directly, so data can be seeded before any screen opens and kept rows can
 * be checked apart from the list.
 */
package com.calsalor.calculatorappvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.db.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Test
    public void addedNoteIsListedAndCountedAtHome() {
        // Nothing is seeded, so the HA_tv_n counter reads "0" here and is expected to read "1"
        // once the note below is saved.
        HomeActivity home = Screens.unlockHome();
        assertEquals("0", text(home, R.id.HA_tv_n));
        Screens.tap(home, R.id.HA_cv_not);
        NotesActivity notes = Screens.next(home);
        // NA_tv_msg is expected visible while the table is empty, as it is again after the last
        // delete in the update-and-delete test.
        assertTrue(notes.findViewById(R.id.NA_tv_msg).isShown());

        Screens.tap(notes, R.id.NA_fab);
        NoteOperationActivity editor = Screens.next(notes);
        Screens.type(editor, R.id.NOA_et_d, "Buy milk");
        shadowOf(editor).clickMenuItem(R.id.tmn_s);
        // Idling lets the save handler run and show its dialog before the latest dialog is read.
        Screens.idle();
        AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The text typed into the dialog becomes the title the list shows, while "Buy milk" stays
        // the note body.
        Screens.find(nameDialog.getWindow().getDecorView(), EditText.class).setText("Shopping");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("Note Add Successfully.", ShadowToast.getTextOfLatestToast());

        // After the save the editor starts a fresh notes list, so the list is taken from the
        // editor rather than reused.
        notes = Screens.next(editor);
        assertEquals("Shopping", titles(notes));
        notes.onBackPressed();
        home = Screens.next(notes);
        assertEquals("1", text(home, R.id.HA_tv_n));
    }

    @Test
    public void emptyNoteIsNotSaved() {
        HomeActivity home = Screens.unlockHome();
        Screens.tap(home, R.id.HA_cv_not);
        NotesActivity notes = Screens.next(home);
        Screens.tap(notes, R.id.NA_fab);
        NoteOperationActivity editor = Screens.next(notes);
        // Saving with nothing typed must show no name dialog, start no next screen and leave the
        // table with zero rows.
        shadowOf(editor).clickMenuItem(R.id.tmn_s);
        Screens.idle();
        assertNull(ShadowDialog.getLatestDialog());
        Screens.noScreen(editor);
        assertEquals(0, noteRows());
    }

    @Test
    public void searchFiltersTheListByTitle() {
        // Rows are seeded before unlocking so that the home counter already reads "2" when the
        // dashboard first shows.
        store("Shopping", "Buy milk");
        store("Work", "Call Ann");
        HomeActivity home = Screens.unlockHome();
        assertEquals("2", text(home, R.id.HA_tv_n));
        Screens.tap(home, R.id.HA_cv_not);
        NotesActivity notes = Screens.next(home);
        assertEquals("Shopping,Work", titles(notes));

        SearchView search = Screens.find(notes.getWindow().getDecorView(), SearchView.class);
        // "SHOP" keeps only "Shopping", so the filter matches part of the title regardless of
        // case; the empty query below brings both rows back.
        search.setQuery("SHOP", false);
        Screens.idle();
        assertEquals("Shopping", titles(notes));
        search.setQuery("", false);
        Screens.idle();
        assertEquals("Shopping,Work", titles(notes));
    }

    @Test
    public void openedNoteIsUpdatedThenDeletedAfterConfirm() {
        store("Shopping", "Buy milk");
        HomeActivity home = Screens.unlockHome();
        Screens.tap(home, R.id.HA_cv_not);
        NotesActivity notes = Screens.next(home);

        // Position 0 is the only row, so tapping it opens the editor with that note's body, "Buy
        // milk".
        row(notes, 0).performClick();
        NoteOperationActivity editor = Screens.next(notes);
        assertEquals("Buy milk", text(editor, R.id.NOA_et_d));
        Screens.type(editor, R.id.NOA_et_d, "Buy bread");
        shadowOf(editor).clickMenuItem(R.id.tmn_s);
        Screens.idle();
        // An existing note gets the update toast, not the add toast seen in the first test.
        assertEquals("Note Update Successfully.", ShadowToast.getTextOfLatestToast());

        notes = Screens.next(editor);
        row(notes, 0).performClick();
        editor = Screens.next(notes);
        assertEquals("Buy bread", text(editor, R.id.NOA_et_d));

        shadowOf(editor).clickMenuItem(R.id.tmn_d);
        Screens.idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses: the dialog closes and the one row is still there.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(confirm.isShowing());
        assertEquals(1, noteRows());

        shadowOf(editor).clickMenuItem(R.id.tmn_d);
        Screens.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(0, noteRows());
        notes = Screens.next(editor);
        assertTrue(notes.findViewById(R.id.NA_tv_msg).isShown());
        notes.onBackPressed();
        home = Screens.next(notes);
        assertEquals("0", text(home, R.id.HA_tv_n));
    }

    /**
     * Inserts one row whose file_name is the title the list shows and whose note is the body; each
     * call opens and closes its own database.
     */
    private static void store(String fileName, String note) {
        ContentValues values = new ContentValues();
        values.put("note", note);
        values.put("file_name", fileName);
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.insert("notes", null, values);
        db.close();
    }

    /**
     * Counts rows with DatabaseUtils.queryNumEntries, so the result reflects the table, not the
     * list on screen.
     */
    private static long noteRows() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        long rows = DatabaseUtils.queryNumEntries(db, "notes");
        db.close();
        return rows;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(NotesActivity notes, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out; the
        // tests call this only with position 0 while at least one row exists.
        return ((RecyclerView) notes.findViewById(R.id.NA_rv)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The titles the list shows, in order, joined by commas. */
    private static String titles(NotesActivity notes) {
        // Reads ni_tv_nam from each attached child in display order; an empty list gives "", two
        // rows give, for example, "Shopping,Work".
        RecyclerView list = notes.findViewById(R.id.NA_rv);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append(i == 0 ? "" : ",").append(((TextView) list.getChildAt(i).findViewById(R.id.ni_tv_nam)).getText());
        }
        return shown.toString();
    }

}
