package app.files;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;

import c.d.b.b.h.a.SettingsStore;

/**
 * Watches accelerometer and magnetometer readings. When the device reaches the orientation tested
 * below and "FDL" is "yes", it runs the action chosen under "FDA".
 */
public class ShakeDetector implements SensorEventListener {

    public SensorManager sensorManager;
    public Sensor accelerometer, magnetometer;
    public float[] gravityValues = null;
    public float[] magneticValues = null;
    public Context context;

    public ShakeDetector(Context context)
    {
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    /**
     * Both listeners are needed, since nothing is computed until each sensor has delivered at
     * least one reading.
     */
    public void registerSensors()
    {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {


        float[] values = event.values;

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravityValues = event.values;
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = event.values;
        }
        // Until both arrays are set, events are only stored.
        if (gravityValues != null && magneticValues != null) {
            float Rot[] = new float[9];
            float I[] = new float[9];
            // getRotationMatrix returns false when the readings are unusable, for example in free
            // fall; such events are ignored.
            boolean success = SensorManager.getRotationMatrix(Rot, I, gravityValues, magneticValues);
            if (success) {
                float orientation[] = new float[3];
                SensorManager.getOrientation(Rot, orientation);
                //we know that orientation[0] is the angle respect to the magnetic field, so if it is around 0 the device will face
                //aligned with the magnetic field.
                int zang = (int) orientation[0];
                int xang = (int) orientation[1];
                int yang = (int) orientation[2];
                // Angles are in radians and the int cast truncates toward zero. So xang == 0 means
                // pitch within (-1, 1) rad, about ±57°, while roll must be at least 1 rad in size.
                // Example: roll 1.4 gives yang 1, roll 0.9 gives 0. The azimuth, the heading, may
                // be anything.
                if(xang==0 && yang!=0){
                    if (SettingsStore.read(context, "FDL").equals("yes")) {
                        if (SettingsStore.read(context, "FDA").equals("ca")) {
                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(startMain);
                    ((Activity) context).finish();
                    // Exits the whole process after the home screen has been launched.
                    System.exit(0);
                }

                        else if (SettingsStore.read(context, "FDA").equals("oaa")) {
                            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(SettingsStore.read(context, "oaa"));
                            // An uninstalled app, or one with no launcher entry, has no intent.
                            if (launchIntent != null) context.startActivity(launchIntent);
                        } else if (SettingsStore.read(context, "FDA").equals("ow")) {
                            Intent openURL = new Intent();
                            openURL.setAction(Intent.ACTION_VIEW);
                            String url = SettingsStore.read(context, "ow");
                            if (!url.startsWith("http://") && !url.startsWith("https://"))
                                url = "http://" + url;
                            openURL.setData(Uri.parse(url));
                            context.startActivity(openURL);
                        }
                    }


                }

            }

        }


    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
