/*
 * Tests the lock screen that appears when a locked app comes to the front. Before each test
 * AppLockTest.prepare sets up shared state. A test then locks apps through AppLockTest.openAppLock
 * with a PIN, marks an app as being in front, and runs one LockCheckTask pass so the guard starts
 * LockScreenActivity. PINs are entered by tapping the digit keys. Every lock screen opened is kept
 * in opened, so tearDown can stop its monitoring loop even when a test fails. The loop runs on the
 * serial executor, and later background work waits behind it.
 */
package com.calsalor.calculatorappvault;

import static com.calsalor.calculatorappvault.AppLockTest.NOTES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Vibrator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.monitor.LockCheckTask;
import c.d.b.b.h.a.SettingsStore;

import com.calsalor.calculatorappvault.Utils.DemoCamService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    Context app;
    /**
     * Each lock screen a test opens, so tearDown can stop its monitoring.
     */
    List<LockScreenActivity> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppLockTest.prepare();
    }

    @Test
    public void rightPinOpensTheLockedAppAndVibrates() throws InterruptedException {
        ApplicationActivity apps = AppLockTest.openAppLock("1357");
        AppLockTest.tapRow(apps, "Notes");
        shadowOf(apps).clickMenuItem(R.id.tma_setting);
        Screens.idle();
        SettingsActivity settings = Screens.next(apps);
        // The SA_s_vs switch, tapped here in the settings reached from the app list menu, is what
        // makes the right PIN vibrate for 1000 ms below.
        Screens.tap(settings, R.id.SA_s_vs);

        LockScreenActivity lock = lockScreen(settings, NOTES);
        assertEquals("Enter Pin", ((android.widget.TextView) lock.findViewById(R.id.LSA_tv)).getText().toString());
        type(lock, "1357");
        assertEquals("Pin Correct", ShadowToast.getTextOfLatestToast());
        Intent opened = shadowOf(lock).getNextStartedActivity();
        assertEquals(NOTES, opened.getComponent().getPackageName());
        // The locked app is relaunched with NEW_TASK and CLEAR_TASK, so it starts in a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, opened.getFlags());
        assertTrue(lock.isFinishing());
        assertEquals(1000, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void wrongPinIsRefusedAndWithBreakInAlertStartsTheCamera() throws InterruptedException {
        ApplicationActivity apps = AppLockTest.openAppLock("1357");
        AppLockTest.tapRow(apps, "Notes");
        LockScreenActivity lock = lockScreen(apps, NOTES);
        type(lock, "2468");
        assertEquals("Wrong Pin", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
        // A wrong PIN starts no screen, and with the break-in alert off it starts no camera
        // service either.
        Screens.noScreen(lock);
        assertFalse(started(DemoCamService.class));

        // Digits already typed stay in pinInput, so it is cleared before the next attempt.
        clear(lock);
        SettingsStore.write(app, "BIA", "yes");  // break-in alert switched on
        type(lock, "2468");
        // With BIA set to yes, the same wrong PIN now starts DemoCamService, and the lock stays
        // open.
        assertTrue(started(DemoCamService.class));
        assertFalse(lock.isFinishing());

        clear(lock);
        type(lock, "1357");
        assertTrue(lock.isFinishing());
    }

    @Test
    public void backWithoutThePinGoesHomeAndEndsTheKillLoop() throws InterruptedException {
        ApplicationActivity apps = AppLockTest.openAppLock("1357");
        AppLockTest.tapRow(apps, "Notes");
        AppLockTest.foreground(NOTES, 1000);
        new LockCheckTask(AppLockTest.guard()).run();
        // The lock screen is built by hand here so its controller can be paused, stopped and
        // destroyed afterwards.
        ActivityController<LockScreenActivity> lock = Robolectric.buildActivity(LockScreenActivity.class, Screens.nextIntent(apps)).setup();
        opened.add(lock.get());
        lock.get().onBackPressed();
        // Back without a PIN starts the home screen instead of the locked app.
        assertTrue(shadowOf(lock.get()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        lock.pause().stop().destroy();
        // The loop ran on the executor that every background task of the app shares.
        CountDownLatch free = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(free::countDown);
        assertTrue(free.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void bluetoothAndWifiEntriesAreSwitchedOnByTheRightPin() {
        SettingsStore.write(app, "btwfreg", "yes");  // left by an earlier process
        ApplicationActivity apps = AppLockTest.openAppLock("1357");
        AppLockTest.tapRow(apps, "Bluetooth");
        AppLockTest.tapRow(apps, "Wifi");
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

        // Turning Bluetooth on and announcing a connection makes the app switch it off again and
        // open a lock screen whose target is Bluetooth.
        bluetooth.enable();
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED));
        Screens.idle();
        assertFalse(bluetooth.isEnabled());
        LockScreenActivity lock = open(apps);
        assertEquals("Bluetooth", lock.targetPackage);
        type(lock, "1357");
        assertTrue(bluetooth.isEnabled());
        assertTrue(lock.isFinishing());
        // After the right PIN, Bluetooth is back on and btlock reads no.
        assertEquals("no", SettingsStore.read(app, "btlock"));

        // Wifi follows the same path: turning it on is undone and a lock screen naming Wifi
        // appears.
        wifi.setWifiEnabled(true);
        app.sendBroadcast(wifiState(WifiManager.WIFI_STATE_ENABLED));
        Screens.idle();
        assertFalse(wifi.isWifiEnabled());
        lock = open(apps);
        assertEquals("Wifi", lock.targetPackage);
        type(lock, "1357");
        assertTrue(wifi.isWifiEnabled());
        assertTrue(lock.isFinishing());
        assertEquals("no", SettingsStore.read(app, "wflock"));

        app.sendBroadcast(wifiState(WifiManager.WIFI_STATE_DISABLED));
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED));
        Screens.idle();
        // Wifi going off and Bluetooth disconnecting set both flags back to yes.
        assertEquals("yes", SettingsStore.read(app, "wflock"));
        assertEquals("yes", SettingsStore.read(app, "btlock"));
    }

    /** Ends the kill loop of a lock screen that a failed test left open, so later tests' background work runs. */
    @After
    public void tearDown() {
        for (LockScreenActivity lock : opened) {
            lock.isMonitoring = false;
        }
    }

    /** The lock screen the guard opens when the app comes to the front. */
    LockScreenActivity lockScreen(Activity from, String pkg) throws InterruptedException {
        // Marks pkg as the app in front, then runs one guard pass directly instead of waiting for
        // it to be scheduled.
        AppLockTest.foreground(pkg, 1000);
        new LockCheckTask(AppLockTest.guard()).run();
        return open(from);
    }

    LockScreenActivity open(Activity from) {
        // The new lock screen is recorded in opened, so tearDown can stop it.
        LockScreenActivity lock = AppLockTest.nextFocused(from);
        opened.add(lock);
        return lock;
    }

    /**
     * Each character picks its key by digit minus '0': for example, '7' taps keys[7]. pin must
     * contain only digits.
     */
    static void type(LockScreenActivity lock, String pin) {
        int[] keys = {R.id.LSA_btn_0, R.id.LSA_btn_1, R.id.LSA_btn_2, R.id.LSA_btn_3, R.id.LSA_btn_4,
                R.id.LSA_btn_5, R.id.LSA_btn_6, R.id.LSA_btn_7, R.id.LSA_btn_8, R.id.LSA_btn_9};
        for (char digit : pin.toCharArray()) {
            Screens.tap(lock, keys[digit - '0']);
        }
    }

    /**
     * Each backspace tap removes one digit until pinInput is empty, so the next type starts fresh.
     */
    static void clear(LockScreenActivity lock) {
        while (lock.pinInput.length() > 0) {
            Screens.tap(lock, R.id.LSA_ibtn_back);
        }
    }

    static Intent wifiState(int state) {
        return new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, state);
    }

    /**
     * Drains the queue of started services. Each call consumes the entries it reads, so a second
     * call only sees services started after the first one.
     */
    boolean started(Class<?> service) {
        Intent intent;
        while ((intent = shadowOf((android.app.Application) app).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(service.getName())) {
                return true;
            }
        }
        return false;
    }
}
