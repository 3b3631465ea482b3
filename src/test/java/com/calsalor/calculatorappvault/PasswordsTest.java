/*
 * Checks the ten password categories reached from the home dashboard. The five arrays are
 * parallel, indexed by one category number k: the card to tap, its count view, its table, its
 * title string and its icon. Keeping them in the same order is what lets the single loop check
 * every category. The test seeds k + 1 rows in table k. It then taps each card and checks the
 * shown count, the gallery title, the row count, the first row's icon and the id handed on when
 * the last row is opened, before going back. openCategory, store and name are package-visible
 * static helpers that walk home to passwords to gallery, insert a one-column row and find a row's
 * name view.
 */
package com.calsalor.calculatorappvault;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class PasswordsTest {

    /**
     * Entry k of CARDS, COUNTS, TABLES, TITLES and ICONS must all describe the same category;
     * reordering one array alone makes the counts and icons mismatch.
     */
    static final int[] CARDS = {R.id.PA_cv_atm, R.id.PA_cv_bac, R.id.PA_cv_cc, R.id.PA_cv_e, R.id.PA_cv_ic,
            R.id.PA_cv_w, R.id.PA_cv_ec, R.id.PA_cv_s, R.id.PA_cv_bd, R.id.PA_cv_g};
    static final int[] COUNTS = {R.id.PA_tv_atm, R.id.PA_tv_bankac, R.id.PA_tv_creditcard, R.id.PA_tv_email, R.id.PA_tv_idcard,
            R.id.PA_tv_website, R.id.PA_tv_ecommerce, R.id.PA_tv_social, R.id.PA_tv_businessdetail, R.id.PA_tv_general};
    static final String[] TABLES = {"atm", "bank_account", "credit_card", "email_account", "id_card",
            "web_account", "ecommerce", "social_network", "business_info", "general"};
    static final int[] TITLES = {R.string.ATM, R.string.BankAccount, R.string.CreditCard, R.string.EmailAccount, R.string.IdCard,
            R.string.Website, R.string.ECommerce, R.string.SocialNetwork, R.string.BusinessInfo, R.string.General};
    static final int[] ICONS = {R.drawable.atm, R.drawable.bankac, R.drawable.creditcard, R.drawable.email, R.drawable.idcard,
            R.drawable.website, R.drawable.ecom, R.drawable.social, R.drawable.busi_det, R.drawable.general};

    /** From the home dashboard, taps Passwords and then the given category card. */
    static PasswordGalleryActivity openCategory(int card) {
        HomeActivity home = Screens.unlockHome();
        Screens.tap(home, R.id.HA_cv_pas);
        PasswordActivity passwords = Screens.next(home);
        Screens.tap(passwords, card);
        return Screens.next(passwords);
    }

    /**
     * Inserts a row with a single column set and returns the row id that SQLiteDatabase.insert
     * gives, which is -1 when the insert fails.
     */
    static long store(String table, String column, String value) {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(column, value);
        long id = db.insert(table, null, values);
        db.close();
        return id;
    }

    static TextView name(View row) {
        return row.findViewById(R.id.pi_tv_nam);
    }

    @Test
    public void passwordsShowTheTenCountsAndOpenEachListWithItsIcon() {
        // category k holds k + 1 records, so a count shown under the wrong card is caught
        for (int k = 0; k < TABLES.length; k++) {
            // n runs from 0 to k inclusive, so the atm table gets 1 row, general gets 10, and 55
            // rows are written in all.
            for (int n = 0; n <= k; n++) {
                store(TABLES[k], "c1", "x");
            }
        }
        HomeActivity home = Screens.unlockHome();
        Screens.tap(home, R.id.HA_cv_pas);
        PasswordActivity passwords = Screens.next(home);
        for (int k = 0; k < CARDS.length; k++) {
            // The table name is the assertion message, so a failure names the category whose count
            // is wrong.
            assertEquals(TABLES[k], String.valueOf(k + 1), ((TextView) passwords.findViewById(COUNTS[k])).getText().toString());
            Screens.tap(passwords, CARDS[k]);
            PasswordGalleryActivity gallery = Screens.next(passwords);
            assertEquals(passwords.getString(TITLES[k]), gallery.getTitle().toString());
            assertEquals(k + 1, gallery.gridView.getAdapter().getCount());
            ImageView icon = gallery.gridView.getChildAt(0).findViewById(R.id.pi_iv);
            assertEquals(TABLES[k], ICONS[k], shadowOf(icon.getDrawable()).getCreatedFromResId());
            // the last row opens its own record for update
            gallery.gridView.getAdapter().getView(k, null, gallery.gridView).findViewById(R.id.pi_ll).performClick();
            // Each table starts empty, so its rows get ids 1 to k + 1 and the last row hands on "k
            // + 1" as the "id" extra; for k = 2 that is "3".
            assertEquals(TABLES[k], String.valueOf(k + 1), Screens.nextIntent(gallery).getStringExtra("id"));
            gallery.onBackPressed();
            // Going back starts a new passwords screen, which the next pass of the loop uses.
            passwords = Screens.next(gallery);
        }
    }
}
