/*
 * Checks the home dashboard. Each card must start its screen, with the photo and video cards both
 * opening VaultActivity and the video one adding a category extra. The drawer must hold a single
 * Settings item, and back must open an exit dialog whose close, rate and exit buttons are each
 * tried on a new dialog.
 */
package com.calsalor.calculatorappvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void cardsOpenEachSectionAndTheDrawerOpensSettings() {
        HomeActivity home = Screens.unlockHome();
        int[] cards = {R.id.HA_cv_con, R.id.HA_cv_not, R.id.HA_cv_pas, R.id.HA_cv_pho, R.id.HA_cv_vid, R.id.HA_cv_app};
        // The array index pairs each card with its screen. The photo and video cards share
        // VaultActivity and are told apart only by the extra checked after the loop.
        Class<?>[] screens = {ContactsActivity.class, NotesActivity.class, PasswordActivity.class, VaultActivity.class,
                VaultActivity.class, UpdateLockActivity.class};
        for (int i = 0; i < cards.length; i++) {
            Screens.tap(home, cards[i]);
            assertEquals(screens[i].getName(), Screens.nextIntent(home).getComponent().getClassName());
        }
        Screens.tap(home, R.id.HA_cv_vid);
        assertEquals("video", Screens.nextIntent(home).getStringExtra("category"));
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // The drawer menu has exactly one item, Settings.
        assertEquals(1, drawer.size());
        drawer.performIdentifierAction(R.id.nav_settings, 0);
        assertEquals(HomeSettingsActivity.class.getName(), Screens.nextIntent(home).getComponent().getClassName());
    }

    @Test
    public void backShowsTheExitDialog() {
        HomeActivity home = Screens.unlockHome();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Close only dismisses the dialog; home stays open.
        dialog.findViewById(R.id.ed1_ib_close).performClick();
        assertFalse(dialog.isShowing());

        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ed1_b_ratenow).performClick();
        // Rate now starts the market link for this package and also dismisses the dialog.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.ed1_b_exit).performClick();
        // Exit finishes home itself.
        assertTrue(home.isFinishing());
    }
}
