package com.calsalor.calculatorappvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.db.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    final Context app = RuntimeEnvironment.getApplication();

    String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsTheCountsAndNoAd() {
        new DatabaseHelper(app).getWritableDatabase().execSQL("insert into contacts(c_name, c_number) values ('Ann', '555')");
        new DatabaseHelper(app).getWritableDatabase().execSQL("insert into notes(note, file_name) values ('milk', 'shop')");
        HomeActivity home = Screens.unlockHome();
        assertEquals("1", text(home, R.id.HA_tv_c));
        assertEquals("1", text(home, R.id.HA_tv_n));
        assertEquals("0/0", text(home, R.id.HA_tv_p));
        assertEquals("0/0", text(home, R.id.HA_tv_v));
        assertEquals("0/2", text(home, R.id.HA_tv_a));
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.templateContainer)).getChildCount());
    }

    @Test
    public void cardsAndDrawerOpenEachSection() {
        HomeActivity home = Screens.unlockHome();
        int[] cards = {R.id.HA_cv_con, R.id.HA_cv_not, R.id.HA_cv_pas, R.id.HA_cv_pho, R.id.HA_cv_vid, R.id.HA_cv_app};
        int[] entries = {R.id.nav_contacts, R.id.nav_notes, R.id.nav_passwords, R.id.nav_photos, R.id.nav_videos, R.id.nav_apps};
        Class<?>[] screens = {ContactsActivity.class, NotesActivity.class, PasswordActivity.class, VaultActivity.class,
                VaultActivity.class, UpdateLockActivity.class};
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < cards.length; i++) {
            Screens.tap(home, cards[i]);
            assertEquals(screens[i].getName(), Screens.nextIntent(home).getComponent().getClassName());
            home.onNavigationItemSelected(drawer.findItem(entries[i]));
            assertEquals(screens[i].getName(), Screens.nextIntent(home).getComponent().getClassName());
        }
        Screens.tap(home, R.id.HA_cv_vid);
        assertEquals("video", Screens.nextIntent(home).getStringExtra("category"));
        home.onNavigationItemSelected(drawer.findItem(R.id.nav_settings));
        assertEquals(HomeSettingsActivity.class.getName(), Screens.nextIntent(home).getComponent().getClassName());
    }

    @Test
    public void backShowsTheExitDialog() {
        HomeActivity home = Screens.unlockHome();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ed1_ib_close).performClick();
        assertFalse(dialog.isShowing());

        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ed1_b_ratenow).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.ed1_b_exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void appLockAsksForUsageAccessFirst() {
        HomeActivity home = Screens.unlockHome();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        Screens.tap(home, R.id.HA_cv_app);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Allow USAGE STATS Permission in Setting", shadowOf(prompt).getMessage().toString());
        assertFalse(home.isFinishing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }
}
