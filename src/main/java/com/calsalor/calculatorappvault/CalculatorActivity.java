/*
 * Turns the vault's entry screen into a working calculator. Keys build an expression in the upper
 * text view, the equals key evaluates it with mXparser into the lower one, and digit keys that
 * make the whole expression equal the stored password open SplashActivity. While the screen is
 * resumed, accelerometer and magnetometer readings are combined into an orientation, and a
 * sideways tilt runs the action configured in SettingsStore. At creation it starts
 * BackgroundServices when usage access is granted and no instance is running, and the update
 * manager is queried both at creation and at each resume.
 */
package com.calsalor.calculatorappvault;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.b.h.a.SettingsStore;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.calsalor.calculatorappvault.Services.BackgroundServices;

import org.mariuszgromada.math.mxparser.Expression;

public class CalculatorActivity extends AppCompatActivity implements SensorEventListener {
    public TextView e_text;
    public TextView r_text;
    /**
     * Loaded from SettingsStore under "pass" in onCreate; checkPassword compares the entire
     * expression text against it.
     */
    public String password = "";

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magnetometer;
    /**
     * Latest accelerometer and magnetometer readings; both must be present before an orientation
     * can be computed, and they hold the event's value arrays directly.
     */
    public float[] gravity;
    public float[] geomagnetic;

    /**
     * Set by the first BACK press and cleared 2000 ms later, so only a second press inside that
     * window exits.
     */
    public boolean backPressedOnce = false;

    public AppUpdateManager updateManager;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);

        updateManager = AppUpdateManagerFactory.create(this);

        e_text = findViewById(R.id.CA_tv_e);
        r_text = findViewById(R.id.CA_tv_r);
        e_text.setText("");
        r_text.setText("0");
        password = SettingsStore.read(this, "pass");

        // The sensors are fetched here but registered only in onResume and released in onPause, so
        // readings arrive only while the calculator is in front.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // Usage access counts as granted on API 19 and below
        boolean usageAccessGranted;
        try {
            // Looks up this app's own uid and package name, which the usage-stats op check needs;
            // if the lookup throws, access is treated as not granted.
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            int mode = Build.VERSION.SDK_INT > 19
                    ? appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid,
                    applicationInfo.packageName) : AppOpsManager.MODE_ALLOWED;
            usageAccessGranted = mode == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            usageAccessGranted = false;
        }

        // Without usage access no service is started here, though the calculator itself still
        // works.
        if (usageAccessGranted) {

            // Create The Service Handle
            final Intent serviceIntent = new Intent(this, BackgroundServices.class);

            // Start The Service
            boolean serviceRunning = false;
            // Scans running services for one whose class name matches BackgroundServices, so
            // startService is not issued again when an instance is already running.
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (BackgroundServices.class.getName().equals(service.service.getClassName())) {
                    serviceRunning = true;
                    break;
                }
            }
            if (!serviceRunning)
                startService(serviceIntent);
        }

        // A successful lookup goes to handleUpdateAvailable and a failed task is only printed; the
        // surrounding catch covers exceptions thrown while setting up the request.
        try {
            updateManager.getAppUpdateInfo().
                    addOnSuccessListener(this::handleUpdateAvailable).
                    addOnFailureListener((exception) -> exception.printStackTrace());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);

        // On every resume the current update info is checked again, so an update already in
        // progress can be picked up by handleUpdateState.
        updateManager.getAppUpdateInfo().
                addOnSuccessListener(this::handleUpdateState);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    /**
     * Starts the full-screen IMMEDIATE update flow only when an update is available and that type
     * is allowed, with request code 101; a SendIntentException is printed and the calculator keeps
     * running.
     */
    public void handleUpdateAvailable(AppUpdateInfo updateInfo) {

        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {

                    // Start an update.
                    updateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, this, 101);

                } catch (IntentSender.SendIntentException e) {

                    e.printStackTrace();

                }
            }
        }
    }

    /**
     * Restarts the IMMEDIATE flow when the library reports a developer-triggered update still in
     * progress, so coming back to this screen brings the update screen back.
     */
    public void handleUpdateState(AppUpdateInfo updateInfo) {

        if (updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                // Start an update.
                updateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, this, 101);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Operator and control keys return straight out of the switch, while digit keys break out of
     * it, so only digits reach checkPassword and a password is matched on the digit that completes
     * it. Example: with password 1234, pressing 1, 2, 3 and 4 makes the text equal 1234 on the
     * last press and opens SplashActivity.
     */
    @SuppressLint("SetTextI18n")
    public void CA_onClick(View v) {
        switch (v.getId()){
            // Clear restores the same state onCreate sets: an empty expression and a result of 0.
            case R.id.CA_btn_c:{
                e_text.setText("");
                r_text.setText("0");
                return;
            }
            // Each operator key appends its symbol unless the text already ends with that same
            // symbol, so 5+ stays 5+ on a second +, but 5+- is allowed because only an identical
            // symbol is blocked.
            case R.id.CA_btn_mi:{
                if(!e_text.getText().toString().endsWith("-")){
                    appendToDisplay("-");
                }
                return;
            }
            case R.id.CA_btn_sr:{
                if(!e_text.getText().toString().endsWith("√")){
                    appendToDisplay("√");
                }
                return;
            }
            case R.id.CA_btn_p:{
                if(!e_text.getText().toString().endsWith("%")){
                    appendToDisplay("%");
                }
                return;
            }
            // Evaluates the whole expression text with mXparser; text it cannot parse yields NaN,
            // which is displayed as is.
            case R.id.CA_btn_e:{
                String s = e_text.getText().toString();
                Expression e = new Expression(s);
                double result = e.calculate();
                String resultText = String.valueOf(result);
                // Whole-number results drop the trailing .0, so 8.0 is shown as 8, while 2.5 is
                // shown unchanged.
                if (resultText.endsWith(".0")){
                    r_text.setText(resultText.replace(".0", ""));
                }else {
                    r_text.setText(resultText);
                }
                return;
            }
            case R.id.CA_btn_d:{
                if(!e_text.getText().toString().endsWith("/")){
                    appendToDisplay("/");
                }
                return;
            }
            case R.id.CA_btn_m:{
                if(!e_text.getText().toString().endsWith("*")){
                    appendToDisplay("*");
                }
                return;
            }
            case R.id.CA_btn_a:{
                if(!e_text.getText().toString().endsWith("+")){
                    appendToDisplay("+");
                }
                return;
            }
            case R.id.CA_btn_dec:{
                if(!e_text.getText().toString().endsWith(".")){
                    appendToDisplay(".");
                }
                return;
            }
            // Digit keys append unconditionally and then fall through to the password check after
            // the switch.
            case R.id.CA_btn_0:{
                appendToDisplay("0");
                break;
            }
            case R.id.CA_btn_1:{
                appendToDisplay("1");
                break;
            }
            case R.id.CA_btn_2:{
                appendToDisplay("2");
                break;
            }
            case R.id.CA_btn_3:{
                appendToDisplay("3");
                break;
            }
            case R.id.CA_btn_4:{
                appendToDisplay("4");
                break;
            }
            case R.id.CA_btn_5:{
                appendToDisplay("5");
                break;
            }
            case R.id.CA_btn_6:{
                appendToDisplay("6");
                break;
            }
            case R.id.CA_btn_7:{
                appendToDisplay("7");
                break;
            }
            case R.id.CA_btn_8:{
                appendToDisplay("8");
                break;
            }
            case R.id.CA_btn_9:{
                appendToDisplay("9");
                break;
            }
            // Views with any other id do nothing and skip the password check.
            default:
                return;
        }
        // check password (digit keys only)
        checkPassword();
    }

    /**
     * Opens SplashActivity when the entire expression text equals the stored password; the
     * calculator is not finished here.
     */
    public void checkPassword(){
        if (e_text.getText().toString().equals(password)){
            Intent intent = new Intent(CalculatorActivity.this,SplashActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The text view is the only place the expression is kept, so each key rebuilds it from the
     * current display plus the new symbol.
     */
    public void appendToDisplay(String text) {
        String expression = e_text.getText().toString();
        e_text.setText(expression + text);
    }

    /**
     * Caches whichever sensor delivered the event and, once both readings exist, derives the
     * rotation matrix and the orientation angles in radians.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
            gravity = event.values;
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
            geomagnetic = event.values;
        if (gravity != null && geomagnetic != null) {
            float R[] = new float[9];
            float I[] = new float[9];
            // getRotationMatrix returns false when the readings cannot give a usable result, such
            // as during free fall, and then this event is ignored.
            boolean success = SensorManager.getRotationMatrix(R, I, gravity,
                    geomagnetic);

            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);

                // The float-to-int cast truncates toward zero. So pitch == 0 means pitch is within
                // (-1, 1) radians, and a nonzero roll means a magnitude of at least 1 radian. For
                // example, a roll of 0.9 rad gives 0 and does not trigger. The azimuth, the
                // heading, may be anything.
                int azimuth = (int) orientation[0]; // orientation contains: azimuth, pitch and roll
                int pitch = (int) orientation[1];
                int roll = (int) orientation[2];

                // The trigger is a pitch under one radian combined with a roll of at least one
                // radian, about 57 degrees, to either side; anything happens only when FDL reads
                // yes, and FDA then selects the action.
                if ((pitch == 0) && (roll != 0)) {
                    if (SettingsStore.read(this, "FDL").equals("yes")) {
                        // The ca action sends the user to the home screen, finishes this activity
                        // and ends the process.
                        if (SettingsStore.read(CalculatorActivity.this, "FDA").equals("ca")) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                            System.exit(0);
                        } else if (SettingsStore.read(CalculatorActivity.this, "FDA").equals("oaa")) {
                            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(SettingsStore.read(CalculatorActivity.this, "oaa"));
                            // An uninstalled app, or one with no launcher entry, has no intent.
                            if (launchIntent != null) startActivity(launchIntent);
                        } else if (SettingsStore.read(CalculatorActivity.this, "FDA").equals("ow")) {
                            Intent websiteIntent = new Intent();
                            if (SettingsStore.read(this, "ow").startsWith("http://") ||
                                    SettingsStore.read(this, "ow").startsWith("https://")) {
                                websiteIntent.setAction(Intent.ACTION_VIEW);
                                websiteIntent.setData(Uri.parse(SettingsStore.read(this, "ow")));
                            } else {
                                websiteIntent.setAction(Intent.ACTION_VIEW);
                                websiteIntent.setData(Uri.parse("http://" + SettingsStore.read(this, "ow")));
                            }
                            startActivity(websiteIntent);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Starts the security-question screen with tag recover and tag_2 lock, and finishes the
     * calculator so BACK from there does not return to it.
     */
    public void CA_onClick_2(View view) {
        Intent intent = new Intent(CalculatorActivity.this,SecurityQuestationsActivity.class);
        intent.putExtra("tag","recover");
        intent.putExtra("tag_2","lock");
        startActivity(intent);
        finish();
    }

    /**
     * Any memory-trim callback, at any level, ends the whole process.
     */
    @Override
    public void onTrimMemory(int level) {
        System.exit(0);
    }

    /**
     * The first press only arms the flag and shows a hint; a second press within 2000 ms goes to
     * the home screen, finishes this activity and exits the process.
     */
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            System.exit(0);
        }

        backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // new Handler() binds to the calling thread's looper, here the main thread, so the flag is
        // reset on the UI thread after 2000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
