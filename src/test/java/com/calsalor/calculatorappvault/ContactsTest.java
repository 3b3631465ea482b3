/*
 * Robolectric tests of the contacts screens reached from the unlocked home screen. They cover
 * adding a contact, field checks and duplicate numbers, searching by name, and updating and
 * deleting an opened contact. Tests seed rows straight into the contacts table through store,
 * compare the UI with what stored reads back, and check the count on the home card after
 * returning. Rows are written as "name number" strings, so one equality covers both order and
 * content.
 */
package com.calsalor.calculatorappvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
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
public class ContactsTest {

    @Test
    public void addedContactIsListedAndCountedAtHome() {
        HomeActivity home = Screens.unlockHome();
        Screens.tap(home, R.id.HA_cv_con);
        ContactsActivity contacts = Screens.next(home);
        // With no contacts, the list shows the msg_contacts text in CA_tv_msg, and that view must
        // actually be visible.
        assertEquals(contacts.getString(R.string.msg_contacts), text(contacts, R.id.CA_tv_msg));
        assertTrue(contacts.findViewById(R.id.CA_tv_msg).isShown());

        Screens.tap(contacts, R.id.CSA_fab);
        ContactOperationActivity form = Screens.next(contacts);
        Screens.type(form, R.id.COA_et_en, "Ann");
        Screens.type(form, R.id.COA_et_enum, "555-0101");
        Screens.tap(form, R.id.COA_btn_s);
        assertEquals("Contact Add Successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // The form finishes after saving, and the list screen that follows already holds the new
        // row; back then reaches home, whose count reads 1.
        contacts = Screens.next(form);
        assertEquals("Ann 555-0101", shown(contacts));
        contacts.onBackPressed();
        home = Screens.next(contacts);
        assertEquals("1", text(home, R.id.HA_tv_c));
    }

    @Test
    public void emptyFieldsAndAStoredNumberAreRefused() {
        store("Ann", "555-0101");
        HomeActivity home = Screens.unlockHome();
        Screens.tap(home, R.id.HA_cv_con);
        ContactsActivity contacts = Screens.next(home);
        Screens.tap(contacts, R.id.CSA_fab);
        ContactOperationActivity form = Screens.next(contacts);
        EditText name = form.findViewById(R.id.COA_et_en);
        EditText number = form.findViewById(R.id.COA_et_enum);

        // Fields are checked in order: an empty name sets an error on the name field only, and the
        // number is checked only once a name is given.
        Screens.tap(form, R.id.COA_btn_s);
        assertEquals("Enter Name", String.valueOf(name.getError()));
        assertNull(number.getError());

        Screens.type(form, R.id.COA_et_en, "Bob");
        Screens.tap(form, R.id.COA_btn_s);
        assertEquals("Enter Number", String.valueOf(number.getError()));

        // Bob with Ann's number 555-0101 is refused with no toast and no new screen, and the table
        // still holds Ann alone.
        Screens.type(form, R.id.COA_et_enum, "555-0101");
        Screens.tap(form, R.id.COA_btn_s);
        assertNull(ShadowToast.getTextOfLatestToast());
        Screens.noScreen(form);
        assertEquals("Ann 555-0101", stored());
    }

    @Test
    public void searchFiltersTheListByName() {
        store("Ann", "555-0101");
        store("Bob", "555-0102");
        HomeActivity home = Screens.unlockHome();
        assertEquals("2", text(home, R.id.HA_tv_c));
        Screens.tap(home, R.id.HA_cv_con);
        ContactsActivity contacts = Screens.next(home);
        assertEquals("Ann 555-0101,Bob 555-0102", shown(contacts));

        SearchView search = Screens.find(contacts.getWindow().getDecorView(), SearchView.class);
        // bO matches Bob despite the mixed case, and clearing the query brings both rows back in
        // their original order.
        search.setQuery("bO", false);
        Screens.idle();
        assertEquals("Bob 555-0102", shown(contacts));
        search.setQuery("", false);
        Screens.idle();
        assertEquals("Ann 555-0101,Bob 555-0102", shown(contacts));
    }

    @Test
    public void openedContactIsUpdatedThenDeletedAfterConfirm() {
        store("Ann", "555-0101");
        HomeActivity home = Screens.unlockHome();
        Screens.tap(home, R.id.HA_cv_con);
        ContactsActivity contacts = Screens.next(home);

        // Opening a row fills the form with that contact and labels the save button Update; saving
        // changes the name in place and keeps the number.
        row(contacts, 0).performClick();
        ContactOperationActivity form = Screens.next(contacts);
        assertEquals("Ann", text(form, R.id.COA_et_en));
        assertEquals("555-0101", text(form, R.id.COA_et_enum));
        assertEquals("Update", text(form, R.id.COA_btn_s));
        Screens.type(form, R.id.COA_et_en, "Anna");
        Screens.tap(form, R.id.COA_btn_s);
        assertEquals("Contact Update Successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        contacts = Screens.next(form);
        assertEquals("Anna 555-0101", shown(contacts));

        row(contacts, 0).performClick();
        form = Screens.next(contacts);
        shadowOf(form).clickMenuItem(R.id.tmn_d);
        Screens.idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining the confirmation closes it and leaves the row in the table; only the positive
        // button deletes.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(confirm.isShowing());
        assertEquals("Anna 555-0101", stored());

        shadowOf(form).clickMenuItem(R.id.tmn_d);
        Screens.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // After deletion the table is empty, the list shows its empty message again, and the home
        // count reads 0.
        assertEquals("", stored());
        contacts = Screens.next(form);
        assertTrue(contacts.findViewById(R.id.CA_tv_msg).isShown());
        contacts.onBackPressed();
        home = Screens.next(contacts);
        assertEquals("0", text(home, R.id.HA_tv_c));
    }

    /**
     * Inserts straight through DatabaseHelper, bypassing the form and its duplicate check, and
     * closes the database after the insert.
     */
    private static void store(String name, String number) {
        ContentValues values = new ContentValues();
        values.put("c_name", name);
        values.put("c_number", number);
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.insert("contacts", null, values);
        db.close();
    }

    /** The stored contacts as "name number", joined by commas. */
    private static String stored() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // Ordering by id gives insertion order, for example Ann 555-0101,Bob 555-0102; an empty
        // table yields an empty string.
        Cursor rows = db.rawQuery("Select c_name, c_number from contacts order by id", null);
        StringBuilder all = new StringBuilder();
        while (rows.moveToNext()) {
            all.append(all.length() == 0 ? "" : ",").append(rows.getString(0)).append(" ").append(rows.getString(1));
        }
        rows.close();
        db.close();
        return all.toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(ContactsActivity contacts, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row, so
        // this throws NullPointerException for a position off screen or out of range.
        return ((RecyclerView) contacts.findViewById(R.id.CA_rv)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows the list shows, in order, as "name number" joined by commas. */
    private static String shown(ContactsActivity contacts) {
        // Only rows laid out as children are read, in screen order, so a filtered list yields just
        // its matches.
        RecyclerView list = contacts.findViewById(R.id.CA_rv);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            shown.append(i == 0 ? "" : ",").append(((TextView) row.findViewById(R.id.ci_tv_nam)).getText())
                    .append(" ").append(((TextView) row.findViewById(R.id.ci_tv_num)).getText());
        }
        return shown.toString();
    }

}
