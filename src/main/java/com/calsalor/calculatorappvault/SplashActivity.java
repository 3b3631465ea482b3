/*
 * Shows the splash layout, resets the "ad_click" setting to "no" and runs AppPrefs.loadAllCounts
 * in a background AsyncTask, keeping that work off the main thread. The task's other callbacks add
 * no behaviour, and onPostExecute does not navigate anywhere when loading ends. Back sends the
 * user to CalculatorActivity.
 */
package com.calsalor.calculatorappvault;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import c.d.b.b.h.a.SettingsStore;
import app.files.AppPrefs;
import app.files.ShakeDetector;

public class SplashActivity extends AppCompatActivity {

    public ShakeDetector shakeDetector;

    @Override
    public void onPause() {
        super.onPause();
        shakeDetector.sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, CalculatorActivity.class));
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        shakeDetector = new ShakeDetector(this);
        // Written with the application context rather than this activity.
        SettingsStore.write(getApplicationContext(), "ad_click", "no");
        new AsyncTask<String, Void, String>() {
            @Override
            public String doInBackground(String... strings) {
                // Runs on a worker thread; the anonymous task keeps a reference to this activity
                // until it completes.
                AppPrefs.loadAllCounts(SplashActivity.this);
                return null;
            }

            @Override
            public void onProgressUpdate(Void... values) {
                super.onProgressUpdate(values);
            }

            @Override
            public void onPostExecute(String s) {

            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
            }
        }.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        shakeDetector.registerSensors();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
