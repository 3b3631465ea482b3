/*
 * Checks every entry of the settings screen reached from the home drawer. settingsFromHome
 * captures the intent that home starts. entry and outside each open a new HomeSettingsActivity
 * from that same intent, tap one entry and inspect the result. Entries that stay in the app finish
 * the settings screen and open another activity; entries that leave it keep the screen open and
 * start an outside intent. The second test gives the package manager only a browser for the web
 * listing, so the rate entry must fall back to that link.
 */
package com.calsalor.calculatorappvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {

    /** The intent the home screen's drawer starts for Settings. */
    static Intent settingsFromHome() {
        HomeActivity home = Screens.unlockHome();
        NavigationView nav = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_settings));
        // Only the intent is kept; the settings screen is never opened here, so callers can open a
        // fresh copy for each entry.
        Intent settings = Screens.nextIntent(home);
        assertEquals(HomeSettingsActivity.class.getName(), settings.getComponent().getClassName());
        return settings;
    }

    /** Opens the settings screen, taps an entry and opens the screen it replaces itself with. */
    static <T extends Activity> T entry(Intent settings, int id) {
        HomeSettingsActivity screen = Screens.open(settings);
        Screens.tap(screen, id);
        // An in-app entry finishes the settings screen, which is why each check opens a new one.
        assertTrue(screen.isFinishing());
        return Screens.next(screen);
    }

    /** What an entry started outside the app; the settings screen stays under it. */
    static Intent outside(Intent settings, int id) {
        HomeSettingsActivity screen = Screens.open(settings);
        Screens.tap(screen, id);
        // The screen is not finishing; the caller inspects the intent that was started.
        assertFalse(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        Intent settings = settingsFromHome();

        MainActivity code = entry(settings, R.id.HSA_tv_ucp);
        // The code entry opens MainActivity in update mode with its code field visible.
        assertEquals("update", code.mode);
        assertTrue(code.findViewById(R.id.MA_et_ep).isShown());

        SecurityQuestationsActivity question = entry(settings, R.id.HSA_tv_usq);
        // The question entry also uses update mode and marks its source as hs.
        assertEquals("update", question.mode);
        assertEquals("hs", question.source);

        assertTrue(entry(settings, R.id.HSA_tv_hcav) instanceof HideCalculatorAppVaultActivity);
        assertTrue(entry(settings, R.id.HSA_tv_bia) instanceof BreakInAlertActivity);
        assertTrue(entry(settings, R.id.HSA_tv_fdl) instanceof FaceDownLockActivity);

        FAQPPActivity policy = entry(settings, R.id.HSA_tv_pp);
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) policy.findViewById(R.id.FAQPPA_tv)).getText().toString());

        // The package name is read from an app activity so that the expected links can be built
        // from it.
        String pkg = code.getPackageName();
        Intent rate = outside(settings, R.id.HSA_tv_ru);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + pkg, rate.getDataString());

        // Contact and share come wrapped: the intent checked is the one stored in EXTRA_INTENT.
        Intent mail = outside(settings, R.id.HSA_tv_cu).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:?to=support@example.com", mail.getDataString());

        Intent share = outside(settings, R.id.HSA_tv_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg + "&hl=en", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateWithoutAStoreOpensTheWebListing() {
        Intent settings = settingsFromHome();
        String pkg = settings.getComponent().getPackageName();
        String listing = "http://play.google.com/store/apps/details?id=" + pkg;
        // Only an http VIEW of the listing resolves, to a made-up browser. checkActivities(true)
        // makes Robolectric refuse intents that resolve to nothing, so the market link cannot be
        // started and the entry must use the web listing instead.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(listing)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        assertEquals(listing, outside(settings, R.id.HSA_tv_ru).getDataString());
    }
}
