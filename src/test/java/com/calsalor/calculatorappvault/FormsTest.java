/*
 * Runs one shared scenario over each of the ten password forms, every one reached through
 * PasswordsTest.openCategory with its dashboard card. The scenario checks the gallery's empty
 * state and opens a blank form from the fab. It then empties each required field in turn and
 * proves saving is refused, then adds, reopens, updates and deletes one record. Form fields are
 * found by walking the view tree, and each value is matched to a column of the form's table, read
 * through a new DatabaseHelper every time. Every menu click is followed by Screens.idle, so
 * dialogs and started screens exist before they are read.
 */
package com.calsalor.calculatorappvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.db.DatabaseHelper;

/**
 * Each password form, reached from the home dashboard: its required fields report their error,
 * then a record is added, shown, updated and deleted after the confirm dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    @Test
    public void atm() {
        // ATM names its gallery entries by column 2, while every other form here uses column 1.
        addShowUpdateDelete(R.id.PA_cv_atm, ATMActivity.class, "atm", R.string.msg_atm, 2, 1, 2, 3, 4, 5, 6, 7);
    }

    @Test
    public void bankAccount() {
        addShowUpdateDelete(R.id.PA_cv_bac, BankAccountActivity.class, "bank_account", R.string.msg_ba, 1, 1, 2, 3, 4, 5);
    }

    @Test
    public void businessInfo() {
        addShowUpdateDelete(R.id.PA_cv_bd, BusinessInfoActivity.class, "business_info", R.string.msg_bi, 1, 1, 2, 3, 4, 5, 6, 7);
    }

    @Test
    public void creditCard() {
        addShowUpdateDelete(R.id.PA_cv_cc, CreditCardActivity.class, "credit_card", R.string.msg_cc, 1, 1, 2, 3, 4, 5, 6, 7, 8, 10, 11);
    }

    @Test
    public void eCommerce() {
        addShowUpdateDelete(R.id.PA_cv_ec, ECommerceActivity.class, "ecommerce", R.string.msg_ec, 1, 1, 3, 4);
    }

    @Test
    public void emailAccount() {
        addShowUpdateDelete(R.id.PA_cv_e, EmailAccountActivity.class, "email_account", R.string.msg_e, 1, 1, 3, 4);
    }

    @Test
    public void general() {
        addShowUpdateDelete(R.id.PA_cv_g, GeneralActivity.class, "general", R.string.msg_g, 1, 1);
    }

    @Test
    public void idCard() {
        addShowUpdateDelete(R.id.PA_cv_ic, IdCardActivity.class, "id_card", R.string.msg_ic, 1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13);
    }

    @Test
    public void socialNetwork() {
        addShowUpdateDelete(R.id.PA_cv_s, SocialNetworkActivity.class, "social_network", R.string.msg_sn, 1, 1, 2, 3, 4, 5);
    }

    @Test
    public void website() {
        addShowUpdateDelete(R.id.PA_cv_w, WebsiteActivity.class, "web_account", R.string.msg_w, 1, 1, 2, 3, 4);
    }

    /**
     * Field k of the form (in screen order) is column k of the table. The gallery names a record
     * by column nameColumn and shows message while empty; required lists the fields (1-based) the form refuses to save empty.
     */
    static void addShowUpdateDelete(int card, Class<? extends Activity> formClass, String table, int message, int nameColumn, int... required) {
        // The gallery must start empty: the message text is shown and the grid is hidden.
        PasswordGalleryActivity gallery = PasswordsTest.openCategory(card);
        assertEquals(gallery.getString(message), gallery.emptyView.getText().toString());
        assertEquals(View.GONE, gallery.gridView.getVisibility());
        Screens.tap(gallery, R.id.PGA_fab);
        Activity form = Screens.next(gallery);
        assertEquals(formClass, form.getClass());
        // A new record's form hides the delete item. It appears only when an existing record is
        // reopened further down.
        assertFalse(menu(form).findItem(R.id.tmn_d).isVisible());
        List<EditText> fields = fields(form);

        // each required field left empty alone reports its error (its own hint) and nothing is stored
        for (int r : required) {
            // Every field is reset to x with its error cleared before each case, so only the one
            // emptied field can report an error and no error from the previous round is counted.
            for (EditText field : fields) {
                field.setText("x");
                field.setError(null);
            }
            EditText empty = fields.get(r - 1);
            empty.setText("");
            save(form);
            // The error must contain the field's own hint, which is found through its
            // TextInputLayout.
            assertTrue(table + " field " + r, empty.getError() != null
                    && empty.getError().toString().contains(hint(empty)));
            // While any required field is empty, no row reaches the table.
            assertEquals(0, count(table));
        }

        // Fields get v1, v2 and so on, so each stored column can be traced to its field. For
        // example, with nameColumn 2 the gallery row must read v2.
        fill(fields, "v");
        save(form);
        gallery = Screens.next(form);
        assertEquals(1, count(table));
        assertRow(table, fields.size(), "v");
        assertEquals(View.GONE, gallery.emptyView.getVisibility());
        // After the save the form leads back to a new gallery, whose first grid child is the new
        // record.
        View row = gallery.gridView.getChildAt(0);
        assertEquals("v" + nameColumn, PasswordsTest.name(row).getText().toString());

        // the record opens for update with every field filled from its row
        row.findViewById(R.id.pi_ll).performClick();
        form = Screens.next(gallery);
        assertEquals(formClass, form.getClass());
        assertTrue(menu(form).findItem(R.id.tmn_d).isVisible());
        fields = fields(form);
        for (int k = 1; k <= fields.size(); k++) {
            assertEquals(table + " field " + k, "v" + k, fields.get(k - 1).getText().toString());
        }
        // Overwriting with u1, u2 and so on must update the row in place: the count stays 1.
        fill(fields, "u");
        save(form);
        gallery = Screens.next(form);
        assertEquals(1, count(table));
        assertRow(table, fields.size(), "u");

        // delete asks first: NO keeps the record, YES removes it and returns to the empty list
        gallery.gridView.getChildAt(0).findViewById(R.id.pi_ll).performClick();
        form = Screens.next(gallery);
        shadowOf(form).clickMenuItem(R.id.tmn_d);
        // Idling lets the confirm dialog show before it is taken as the latest dialog.
        Screens.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, count(table));
        shadowOf(form).clickMenuItem(R.id.tmn_d);
        Screens.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(0, count(table));
        // After YES, the form itself leads back to the gallery, which now shows its empty message
        // again.
        gallery = Screens.next(form);
        assertEquals(View.VISIBLE, gallery.emptyView.getVisibility());
    }

    /** The form's toolbar menu as the app filled it. */
    static Menu menu(Activity form) {
        // The menu is read from the view with the appcompat action_bar id, so the form must use
        // the appcompat action bar.
        return ((Toolbar) form.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
    }

    /**
     * Collects depth first from the content root, so the list follows layout order. That order is
     * what gets matched to the table's columns.
     */
    static List<EditText> fields(Activity form) {
        List<EditText> out = new ArrayList<>();
        collect(form.findViewById(android.R.id.content), out);
        return out;
    }

    /**
     * ViewGroups are searched child by child in index order; views that are neither EditText nor
     * ViewGroup are skipped.
     */
    static void collect(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Climbs parents until it meets a TextInputLayout. The loop has no other stop, so every field
     * must sit inside one.
     */
    static String hint(EditText field) {
        View parent = (View) field.getParent();
        while (!(parent instanceof TextInputLayout)) {
            parent = (View) parent.getParent();
        }
        return ((TextInputLayout) parent).getHint().toString();
    }

    /**
     * k is 1-based, so with prefix v the first field gets v1 and the fifth gets v5.
     */
    static void fill(List<EditText> fields, String prefix) {
        for (int k = 1; k <= fields.size(); k++) {
            fields.get(k - 1).setText(prefix + k);
        }
    }

    /**
     * Saves through the toolbar menu item, then idles so the save's dialog or next screen is in
     * place before the caller checks it.
     */
    static void save(Activity form) {
        shadowOf(form).clickMenuItem(R.id.tmn_s);
        Screens.idle();
    }

    static long count(String table) {
        // Opens and closes its own helper each time, so the count reflects what the activity has
        // written so far.
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        long n = DatabaseUtils.queryNumEntries(db, table);
        db.close();
        return n;
    }

    /** Columns 1..n of the table's only row hold prefix + column number. */
    static void assertRow(String table, int n, String prefix) {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // Only the first row is read; callers check first that the table holds exactly one. Column
        // 0 is never compared because k starts at 1.
        Cursor cursor = db.rawQuery("select * from " + table, null);
        cursor.moveToFirst();
        for (int k = 1; k <= n; k++) {
            assertEquals(table + " column " + cursor.getColumnName(k), prefix + k, cursor.getString(k));
        }
        cursor.close();
        db.close();
    }
}
