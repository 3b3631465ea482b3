/*
 * Exercises three protections reached from the home settings screen: the break-in alert, the
 * face-down action and hiding the launcher entry. Each test opens its screen with
 * HomeSettingsTest.entry, flips a switch or picks an action, then checks both the screen and the
 * value SettingsStore.read returns for a key. setUp registers an accelerometer and a magnetometer
 * with the shadow SensorManager before each test. Screens that listen to both sensors can then be
 * driven by tilt, which feeds one reading of each and then idles. Camera, permission and overlay
 * state are set through Robolectric shadows before the flow they affect.
 */
package com.calsalor.calculatorappvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;

import c.d.b.b.h.a.SettingsStore;
import com.calsalor.calculatorappvault.Utils.DemoCamService;

@RunWith(RobolectricTestRunner.class)
public class ProtectionsTest {

    /**
     * Set anew in setUp before each test; tilt checks listener registration against these same
     * sensor instances.
     */
    Application app;
    Sensor accelerometer, magnetometer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors are added before any screen starts, so the listener checks in tilt can find
        // registrations against them.
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
    }

    /** Installs an app with a launcher entry. */
    void install(String pkg) {
        // Registers pkg + ".Main" with a MAIN/LAUNCHER filter, so launcher queries return it;
        // "com.example.notes" yields "com.example.notes.Main".
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    /**
     * The phone lies face down: gravity along -z, the magnetic field along x, which gives a roll
     * of pi, a pitch of 0 and an azimuth of pi/2. The events go to the screen in front only, once
     * it is seen listening to both sensors: Robolectric leaves the earlier screens resumed, so
     * their listeners would answer too.
     */
    void faceDown(SensorEventListener front) {
        tilt(front, new float[]{0, 0, -9.81f}, new float[]{30, 0, -20});
    }

    void tilt(SensorEventListener front, float[] gravity, float[] field) {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Failing here, before any event is sent, shows that the given screen was not registered
        // for one of the sensors.
        assertTrue(shadowOf(sensors).hasListener(front, accelerometer));
        assertTrue(shadowOf(sensors).hasListener(front, magnetometer));
        // One accelerometer reading then one magnetometer reading, each sent straight to the given
        // listener rather than through the SensorManager.
        front.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(gravity).build());
        front.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(field).build());
        // Idling runs whatever the listener posted before the caller looks for started activities.
        Screens.idle();
    }


    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void breakInAlertListsTheIntruderPhotos() {
        // The back camera gets id 0 and the front camera id 1, so seeing id 1 opened later shows
        // the front camera was used.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        // Camera permission and overlay drawing are both allowed up front, so the first tap turns
        // the switch on directly, unlike the permission test below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowSettings.setCanDrawOverlays(true);

        Intent settings = HomeSettingsTest.settingsFromHome();
        BreakInAlertActivity alert = HomeSettingsTest.entry(settings, R.id.HSA_tv_bia);
        Switch toggle = alert.findViewById(R.id.BIAA_s);
        toggle.performClick();
        Screens.idle();
        assertTrue(toggle.isChecked());
        assertEquals("yes", SettingsStore.read(app, "BIA"));

        // What the lock screen starts on a wrong PIN: one photo with the front camera.
        Robolectric.buildService(DemoCamService.class, new Intent(app, DemoCamService.class)).create().startCommand(0, 1);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        // Opening the entry again builds a new screen, which must show the stored on state and
        // list the single photo taken above.
        alert = HomeSettingsTest.entry(settings, R.id.HSA_tv_bia);
        assertTrue(((Switch) alert.findViewById(R.id.BIAA_s)).isChecked());
        GridView grid = alert.findViewById(R.id.BIAA_gv);
        assertEquals(1, grid.getAdapter().getCount());
        grid.getChildAt(0).findViewById(R.id.grd_iv).performClick();
        Intent show = Screens.nextIntent(alert);
        File photo = new File(show.getStringExtra("path"));
        // The photo's file name is digits followed by ".jpg", and the file exists on disk.
        assertTrue(photo.getName().matches("\\d+\\.jpg"));
        assertTrue(photo.isFile());
        DisplayImageActivity image = Screens.open(show);
        assertTrue(image.findViewById(R.id.DIA_iv).isShown());
    }

    @Test
    public void breakInAlertStaysOffUntilCameraAndOverlayAreAllowed() {
        BreakInAlertActivity alert = HomeSettingsTest.entry(HomeSettingsTest.settingsFromHome(), R.id.HSA_tv_bia);
        Switch toggle = alert.findViewById(R.id.BIAA_s);

        // With neither permission nor overlay allowed, the tap leaves the switch off and asks for
        // CAMERA.
        toggle.performClick();
        Screens.idle();
        assertFalse(toggle.isChecked());
        ShadowActivity.PermissionsRequest asked = shadowOf(alert).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);

        // Denied for good: the app's details settings are offered instead.
        alert.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Screens.idle();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(alert).getNextStartedActivity().getAction());
        assertFalse(toggle.isChecked());

        // With the camera allowed but overlays not, the tap still leaves the switch off, and the
        // dialog starts the overlay settings for a result, with "no" still stored.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        toggle.performClick();
        Screens.idle();
        assertFalse(toggle.isChecked());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        ShadowActivity.IntentForResult overlay = shadowOf(alert).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals("no", SettingsStore.read(app, "BIA"));

        // Overlays are allowed before the result arrives, so the next tap turns the switch on and
        // stores "yes".
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(alert).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        toggle.performClick();
        Screens.idle();
        assertTrue(toggle.isChecked());
        assertEquals("yes", SettingsStore.read(app, "BIA"));

        // With the camera taken back, switching off is stored too.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        toggle.performClick();
        Screens.idle();
        assertFalse(toggle.isChecked());
        assertEquals("no", SettingsStore.read(app, "BIA"));
    }

    /** Opens face-down lock from the home settings and switches it on. */
    static FaceDownLockActivity faceDownLock() {
        FaceDownLockActivity lock = HomeSettingsTest.entry(HomeSettingsTest.settingsFromHome(), R.id.HSA_tv_fdl);
        Screens.tap(lock, R.id.FDLA_s);
        return lock;
    }

    /** Picks an action from the face-down action dialog: 0 close, 1 another app, 2 website. */
    static void choose(FaceDownLockActivity lock, int action) {
        Screens.tap(lock, R.id.FDLA_tv);
        // The position and id passed are both the action index from the dialog's list.
        dialog().getListView().performItemClick(null, action, action);
        Screens.idle();
    }

    @Test
    public void faceDownOpensTheChosenApp() {
        install("com.example.notes");
        FaceDownLockActivity lock = faceDownLock();
        assertEquals("yes", SettingsStore.read(app, "FDL"));
        // The installed apps are listed in the background while the screen opens.
        long end = System.currentTimeMillis() + 10000;
        while (lock.appList.isEmpty() && System.currentTimeMillis() < end) {
            Screens.idle();
        }
        choose(lock, 1);
        AlertDialog apps = dialog();
        RecyclerView list = Screens.find(apps.getWindow().getDecorView(), RecyclerView.class);
        View row = list.getChildAt(0);
        // A down and an up at the row's centre, 50 ms apart, form a tap that goes through the
        // list's own touch handling.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle();
        assertFalse(apps.isShowing());
        // Picking an app stores "oaa" under "FDA" and the package under "oaa".
        assertEquals("oaa", SettingsStore.read(app, "FDA"));
        assertEquals("com.example.notes", SettingsStore.read(app, "oaa"));

        // Lying face down with the top toward magnetic north: azimuth 0.
        tilt(lock.shakeDetector, new float[]{0, 0, -9.81f}, new float[]{0, 30, 20});
        Intent opened = shadowOf(lock).getNextStartedActivity();
        assertEquals("com.example.notes", opened.getComponent().getPackageName());

        // An app removed since it was chosen is passed over, here and on the calculator.
        SettingsStore.write(app, "oaa", "com.example.removed");
        faceDown(lock.shakeDetector);
        Screens.noScreen(lock);
        // Launching MainActivity with a MAIN intent leads to the calculator, which also listens
        // for face down.
        CalculatorActivity calculator = Screens.next(Screens.open(new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class)));
        faceDown(calculator);
        Screens.noScreen(calculator);
    }

    @Test
    public void faceDownClosesTheApp() {
        FaceDownLockActivity lock = faceDownLock();
        assertEquals("ca", SettingsStore.read(app, "FDA"));
        // Closing is expected to exit, so faceDown runs inside Screens.expectExit; after it the
        // screen is finishing and a HOME intent was started.
        Screens.expectExit(() -> faceDown(lock.shakeDetector));
        assertTrue(lock.isFinishing());
        assertTrue(shadowOf(lock).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void faceDownOnTheCalculatorOpensTheWebsite() {
        choose(faceDownLock(), 2);
        AlertDialog prompt = dialog();
        Screens.find(prompt.getWindow().getDecorView(), EditText.class).setText("example.com");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();

        // The next time the app is opened, the calculator carries the action out.
        CalculatorActivity calculator = Screens.next(Screens.open(new Intent(Intent.ACTION_MAIN).setClass(app, MainActivity.class)));
        faceDown(calculator);
        Intent opened = shadowOf(calculator).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com", opened.getDataString());
    }

    @Test
    public void faceDownActsOnlyWhenOnAndLyingFaceDown() {
        FaceDownLockActivity lock = faceDownLock();
        choose(lock, 2);
        Screens.find(dialog().getWindow().getDecorView(), EditText.class).setText("https://example.com");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();

        // Upright: pitch -pi/2.
        tilt(lock.shakeDetector, new float[]{0, 9.81f, 0}, new float[]{30, 0, -20});
        Screens.noScreen(lock);

        // Tapping the switch again turns it off and stores "no", after which even lying face down
        // starts nothing.
        Screens.tap(lock, R.id.FDLA_s);
        assertEquals("no", SettingsStore.read(app, "FDL"));
        faceDown(lock.shakeDetector);
        Screens.noScreen(lock);
    }

    @Test
    public void hidingTheAppRemovesItsLauncherEntry() {
        Intent settings = HomeSettingsTest.settingsFromHome();
        HideCalculatorAppVaultActivity hide = HomeSettingsTest.entry(settings, R.id.HSA_tv_hcav);
        PackageManager pm = app.getPackageManager();
        // The query is limited to this package, so only its own launcher entry is counted.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());

        // Switching on stores "yes" and leaves this package with no launcher activity.
        Screens.tap(hide, R.id.HCAV_s);
        assertEquals("yes", SettingsStore.read(app, "hide"));
        assertTrue(pm.queryIntentActivities(launcher, 0).isEmpty());

        // A new screen shows the switch checked from the stored value, and switching off makes
        // MainActivity the launcher entry again.
        hide = HomeSettingsTest.entry(settings, R.id.HSA_tv_hcav);
        Switch toggle = hide.findViewById(R.id.HCAV_s);
        assertTrue(toggle.isChecked());
        Screens.tap(hide, R.id.HCAV_s);
        assertEquals("no", SettingsStore.read(app, "hide"));
        assertEquals(MainActivity.class.getName(), pm.queryIntentActivities(launcher, 0).get(0).activityInfo.name);
    }
}
