/*
 * Robolectric tests that drive the app-lock feature from the unlocked home screen. They cover
 * first PIN setup and later changes, the filterable app list with its lock toggles and home count,
 * the background guard reacting to foreground usage events, the usage-access prompt, the fake
 * cover, the new-install notice and the settings switches. Before each test, prepare grants
 * usage-stats access, resets two static flags and installs two launchable apps, so every test
 * starts from the same device. Helpers type PINs, tap rows, post usage events and broadcasts, and
 * read the PIN and locked-app tables straight from SQLite, so assertions check what was stored and
 * not only what was shown.
 */
package com.calsalor.calculatorappvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.db.PasswordDbHelper;
import app.db.PasswordStore;
import app.monitor.LockCheckTask;
import c.d.b.b.h.a.SettingsStore;

import com.calsalor.calculatorappvault.Services.BackgroundServices;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    static final String NOTES = "com.example.notes";
    static final String MAPS = "com.example.maps";

    Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prepare();
    }

    /** Usage access granted, the guard's state fresh, and two launchable apps installed. */
    static void prepare() {
        Context app = RuntimeEnvironment.getApplication();
        // Marks the usage-stats app op as allowed for this app's uid. The usage-access test
        // overrides this with MODE_IGNORED after setUp has run.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Both fields are static and can keep values left by an earlier test in the same run, so
        // they are reset before any screen opens.
        BackgroundServices.lockState = 0;
        ApplicationActivity.receiverRegistered = false;  // a new process
        install(NOTES, "Notes");
        install(MAPS, "Maps");
    }

    @Test
    public void firstVisitSetsThePinAndAChangeReachesTheLockedApps() {
        HomeActivity home = Screens.unlockHome();
        Screens.tap(home, R.id.HA_cv_app);
        UpdateLockActivity update = nextFocused(home);
        Screens.tap(update, R.id.ULA_ibtn_check);
        assertEquals("Pin can't be empty", ShadowToast.getTextOfLatestToast());
        enter(update, "1357");
        assertEquals("Re-Enter Pin", ((TextView) update.findViewById(R.id.ULA_tv)).getText().toString());
        enter(update, "2468");
        assertEquals("Invalid Pin, Retry.", ShadowToast.getTextOfLatestToast());
        enter(update, "1357");
        assertEquals("Pin Set Successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("1357", storedPin());

        ApplicationActivity apps = Screens.next(update);
        tapRow(apps, "Notes");
        shadowOf(apps).clickMenuItem(R.id.tma_setting);
        Screens.idle();
        SettingsActivity settings = Screens.next(apps);
        Screens.tap(settings, R.id.SA_tv_uap);
        update = nextFocused(settings);
        // A change from settings asks only for the new PIN twice, with no current-PIN step before
        // it, and then returns to settings rather than to the app list.
        enter(update, "2468");
        enter(update, "2468");
        assertEquals("Pin Updated Successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("2468", storedPin());
        assertEquals("[" + NOTES + "=2468]", lockedApps());
        assertTrue(Screens.next(update) instanceof SettingsActivity);
    }

    @Test
    public void appListFiltersAndLocksWithTheCount() {
        ApplicationActivity apps = openAppLock("1357");
        assertEquals("[Bluetooth, Wifi, Maps, Notes]", rowNames(apps).toString());

        SearchView search = Screens.find(apps.getWindow().getDecorView(), SearchView.class);
        // MA matches without regard to case, so Maps stays and Notes is dropped. Submit is false,
        // so only the text-change filtering runs.
        search.setQuery("MA", false);
        Screens.idle();
        assertEquals("[Maps]", rowNames(apps).toString());

        tapRow(apps, "Maps");
        assertEquals("App Lock Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.lock, shadowOf(((ImageView) row(apps, "Maps").findViewById(R.id.lock_icon)).getDrawable()).getCreatedFromResId());
        assertEquals("[" + MAPS + "=1357]", lockedApps());
        // Clearing the query restores every row, which the Wifi tap needs because row only
        // searches rows currently laid out.
        search.setQuery("", false);
        Screens.idle();
        tapRow(apps, "Wifi");
        // Wifi is also recorded under wflocked and wfpass in SettingsStore, besides appearing as
        // Wifi=1357 in the locked-apps table, as checked later.
        assertEquals("yes", SettingsStore.read(app, "wflocked"));
        assertEquals("1357", SettingsStore.read(app, "wfpass"));

        apps.onBackPressed();
        HomeActivity home = Screens.next(apps);
        assertEquals("2/4", ((TextView) home.findViewById(R.id.HA_tv_a)).getText().toString());

        Screens.tap(home, R.id.HA_cv_app);
        apps = Screens.next(home);
        // A second tap on a locked row unlocks it: Maps leaves the table, leaving [Wifi=1357], and
        // the count drops from 2/4 to 1/4.
        tapRow(apps, "Maps");
        assertEquals("App Unlock", ShadowToast.getTextOfLatestToast());
        assertEquals("[Wifi=1357]", lockedApps());
        apps.onBackPressed();
        assertEquals("1/4", ((TextView) Screens.next(apps).findViewById(R.id.HA_tv_a)).getText().toString());
    }

    @Test
    public void theServiceTheCalculatorStartsLocksAnAppThatComesToTheFront() {
        ApplicationActivity apps = openAppLock("1357");
        tapRow(apps, "Notes");
        Intent started = shadowOf(apps.getApplication()).getNextStartedService();
        assertEquals(BackgroundServices.class.getName(), started.getComponent().getClassName());
        ServiceController<BackgroundServices> service = Robolectric.buildService(BackgroundServices.class, started).create().startCommand(0, 0);
        try {
            foreground(NOTES, 1000);
            Intent lock = Screens.nextIntent(apps);
            assertEquals(LockScreenActivity.class.getName(), lock.getComponent().getClassName());
            assertEquals("1357", lock.getStringExtra("name"));
            assertEquals(NOTES, lock.getStringExtra("pack"));
        } finally {
            // Destroyed even when an assertion fails, so this started service does not stay around
            // for later tests.
            service.destroy();
        }
    }

    @Test
    public void withoutUsageAccessNoGuardStartsAndTheAppCardAsksForIt() {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        HomeActivity home = Screens.unlockHome();
        assertNull(shadowOf(home.getApplication()).getNextStartedService());
        Screens.tap(home, R.id.HA_cv_app);
        android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("USAGE STATS Permission", shadowOf(prompt).getTitle().toString());
        Screens.noScreen(home);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void withTheFakeCoverOnTheCoverShowsOncePerVisit() throws InterruptedException {
        ApplicationActivity apps = openAppLock("1357");
        tapRow(apps, "Notes");
        shadowOf(apps).clickMenuItem(R.id.tma_setting);
        Screens.idle();
        SettingsActivity settings = Screens.next(apps);
        Screens.tap(settings, R.id.SA_tv_fcp);
        FakeCoverProtectionActivity fakeCover = Screens.next(settings);
        Screens.tap(fakeCover, R.id.FCPA_s_fc);
        FakeCoverProtection1Activity preview = Screens.next(fakeCover);
        Screens.tap(preview, R.id.FCP1A_btn_ok);
        assertFalse(preview.isFinishing());
        preview.findViewById(R.id.FCP1A_btn_ok).performLongClick();
        assertTrue(preview.isFinishing());

        BackgroundServices service = guard();
        // Each event is stamped later than the previous one (3000, then 2000, then 1000 ms ago),
        // so the newest event names the app meant to be in front at each check.
        foreground(NOTES, 3000);
        // guard cancelled the timer, so each check here is a fresh LockCheckTask run directly on
        // the test thread.
        new LockCheckTask(service).run();
        Intent cover = shadowOf(apps.getApplication()).getNextStartedActivity();
        assertEquals(FCP1Dialog.class.getName(), cover.getComponent().getClassName());
        new LockCheckTask(service).run();
        Screens.noScreen(apps);
        // Maps is not locked, so this check starts nothing; this visit is what lets Notes get the
        // cover again afterwards.
        foreground(MAPS, 2000);
        new LockCheckTask(service).run();
        Screens.noScreen(apps);
        foreground(NOTES, 1000);
        new LockCheckTask(service).run();
        assertEquals(FCP1Dialog.class.getName(), shadowOf(apps.getApplication()).getNextStartedActivity().getComponent().getClassName());

        FCP1Dialog dialog = Screens.open(cover);
        dialog.findViewById(R.id.FCP1D_btn_ok).performLongClick();
        Intent pin = shadowOf(dialog).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), pin.getComponent().getClassName());
        assertEquals("1357", pin.getStringExtra("name"));
        assertEquals(NOTES, pin.getStringExtra("pack"));
        dialog = Screens.open(cover);
        Screens.tap(dialog, R.id.FCP1D_btn_ok);
        assertTrue(shadowOf(dialog).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void newInstallNoticeLocksOnOkAndLeavesOnCancel() {
        ApplicationActivity apps = openAppLock("1357");
        shadowOf(apps).clickMenuItem(R.id.tma_setting);
        Screens.idle();
        SettingsActivity settings = Screens.next(apps);
        added("com.example.chat", "Chat");
        Screens.noScreen(settings);

        Screens.tap(settings, R.id.SA_s_nni);
        added("com.example.chat", "Chat");
        NotifyNewInstallDialog dialog = Screens.next(settings);
        Screens.tap(dialog, R.id.NNID_ok);
        assertEquals("App Lock Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());
        added("com.example.game", "Game");
        dialog = Screens.next(settings);
        Screens.tap(dialog, R.id.NNID_cancel);
        assertTrue(dialog.isFinishing());
        assertEquals("[com.example.chat=1357]", lockedApps());
    }

    @Test
    public void settingsSwitchesAreKeptAndHelpShows() {
        ApplicationActivity apps = openAppLock("1357");
        shadowOf(apps).clickMenuItem(R.id.tma_setting);
        Screens.idle();
        SettingsActivity settings = Screens.next(apps);
        Screens.tap(settings, R.id.SA_s_nni);
        Screens.tap(settings, R.id.SA_s_vs);
        Screens.tap(settings, R.id.SA_tv_h);
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) help.findViewById(android.R.id.message)).getText().toString().startsWith("1) Vibrate the device"));
        help.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertFalse(help.isShowing());

        settings.onBackPressed();
        apps = Screens.next(settings);
        shadowOf(apps).clickMenuItem(R.id.tma_setting);
        Screens.idle();
        settings = Screens.next(apps);
        assertTrue(settings.binding.primarySwitch.isChecked() && settings.binding.secondarySwitch.isChecked());
        Screens.tap(settings, R.id.SA_s_vs);
        Screens.tap(settings, R.id.SA_s_nni);
        assertEquals("no", SettingsStore.read(settings, "vs"));
        assertEquals("no", SettingsStore.read(settings, "nni"));
    }

    // --- helpers ---

    /** The app-lock service as the calculator starts it, with its timer stopped so a test runs the check itself. */
    static BackgroundServices guard() throws InterruptedException {
        BackgroundServices service = Robolectric.buildService(BackgroundServices.class).create().startCommand(0, 0).get();
        // Its first check runs at once; wait for it to end before stopping the timer.
        CountDownLatch firstRunDone = new CountDownLatch(1);
        // A Timer runs its tasks one after another on one thread, so this zero-delay task runs
        // only after the first check returns.
        service.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                firstRunDone.countDown();
            }
        }, 0);
        // Bounded at ten seconds so a check that never returns fails the test instead of hanging
        // it.
        assertTrue(firstRunDone.await(10, TimeUnit.SECONDS));
        service.timer.cancel();
        return service;
    }

    /** Brings the app to the front, agoMillis before now. */
    static void foreground(String pkg, long agoMillis) {
        Context app = RuntimeEnvironment.getApplication();
        // Events are stamped against the current clock, so a smaller agoMillis is a later event: a
        // call with 1000 after one with 3000 puts its app in front.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE))
                .addEvent(pkg, System.currentTimeMillis() - agoMillis, UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    /**
     * Installs the app and delivers the system's PACKAGE_ADDED broadcast to the receivers the
     * manifest registers for it (Robolectric registers them by action only, without the "package"
     * data scheme, so a broadcast carrying the package would not match them).
     */
    static void added(String pkg, String label) {
        install(pkg, label);
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg));
        for (ShadowApplication.Wrapper registered : shadowOf((Application) app).getRegisteredReceivers()) {
            // Receivers are picked by action alone, matching how they were registered, and called
            // directly with the package data attached.
            if (registered.intentFilter.hasAction(Intent.ACTION_PACKAGE_ADDED)) {
                registered.broadcastReceiver.onReceive(app, intent);
            }
        }
        Screens.idle();
    }

    /** Installs a launchable app. */
    static void install(String pkg, String label) {
        // The label goes on both the application and its .Main activity, and the MAIN plus
        // LAUNCHER filter is what makes the package appear in a launcher-intent query.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = pkg;
        info.nonLocalizedLabel = label;
        PackageInfo pkgInfo = new PackageInfo();
        pkgInfo.packageName = pkg;
        pkgInfo.applicationInfo = info;
        packages.installPackage(pkgInfo);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        packages.addActivityIfNotPresent(main).nonLocalizedLabel = label;
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
    }

    /** From the calculator to the app list, setting the app-lock PIN on the way. */
    static ApplicationActivity openAppLock(String pin) {
        // Expects the app card to lead to the PIN screen, as on a first visit with no PIN stored,
        // and enters the PIN twice to pass the confirmation step.
        HomeActivity home = Screens.unlockHome();
        Screens.tap(home, R.id.HA_cv_app);
        UpdateLockActivity update = nextFocused(home);
        enter(update, pin);
        enter(update, pin);
        return Screens.next(update);
    }

    /** Opens the next screen with the window focus a device gives it, so its keypad's key events are delivered. */
    static <T extends Activity> T nextFocused(Activity from) {
        Intent intent = Screens.nextIntent(from);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume and makes it visible,
            // after which it is given window focus.
            T activity = Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
            Screens.idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the PIN on the app-lock keypad and confirms it. */
    static void enter(UpdateLockActivity update, String pin) {
        int[] keys = {R.id.ULA_btn_0, R.id.ULA_btn_1, R.id.ULA_btn_2, R.id.ULA_btn_3, R.id.ULA_btn_4,
                R.id.ULA_btn_5, R.id.ULA_btn_6, R.id.ULA_btn_7, R.id.ULA_btn_8, R.id.ULA_btn_9};
        for (char digit : pin.toCharArray()) {
            // digit - '0' maps the characters '0' to '9' onto indexes 0 to 9, so 1357 taps
            // keys[1], keys[3], keys[5] and keys[7]. Any other character indexes outside the array
            // and throws ArrayIndexOutOfBoundsException.
            Screens.tap(update, keys[digit - '0']);
        }
        Screens.tap(update, R.id.ULA_ibtn_check);
    }


    /**
     * Names come only from rows the RecyclerView has laid out as children, in screen order, not
     * from its whole adapter.
     */
    static List<String> rowNames(ApplicationActivity apps) {
        RecyclerView list = apps.findViewById(R.id.AA_installed_app_list_rv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.list_app_name)).getText().toString());
        }
        return names;
    }

    /**
     * Returns the first laid-out row whose name matches exactly, case included. A name not on
     * screen, such as one hidden by a search, fails with AssertionError.
     */
    static View row(ApplicationActivity apps, String name) {
        RecyclerView list = apps.findViewById(R.id.AA_installed_app_list_rv);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.list_app_name)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    static void tapRow(ApplicationActivity apps, String name) {
        row(apps, name).findViewById(R.id.ial_ll).performClick();
        Screens.idle();
    }

    static String storedPin() {
        Context app = RuntimeEnvironment.getApplication();
        // Walks every row of password_table and keeps the first column of the last row the cursor
        // returns. With no rows it returns null.
        Cursor cursor = new PasswordDbHelper(app).getReadableDatabase().rawQuery("Select * from password_table", null);
        String pin = null;
        while (cursor.moveToNext()) {
            pin = cursor.getString(0);
        }
        return pin;
    }

    static String lockedApps() {
        Context app = RuntimeEnvironment.getApplication();
        // Each row becomes first column=second column, in cursor order, and List.toString gives
        // for example [com.example.notes=1357], or [] when nothing is locked.
        Cursor cursor = new PasswordStore(app).getLockedApps();
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0) + "=" + cursor.getString(1));
        }
        return rows.toString();
    }
}
