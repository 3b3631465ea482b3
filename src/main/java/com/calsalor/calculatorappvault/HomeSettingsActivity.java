/*
 * Shows the settings list reached from the home drawer. Taps go through HSA_onClick: rows for
 * in-app screens replace this activity, while rating, mail and sharing hand an Intent to another
 * app and keep this screen open. Back and the toolbar up arrow both start a fresh HomeActivity,
 * because HomeActivity finished itself when it opened this screen. The ShakeDetector is registered
 * in onResume and removed in onPause.
 */
package com.calsalor.calculatorappvault;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.files.ShakeDetector;
import app.binding.ActivityHomeSettingsBinding;

public class HomeSettingsActivity extends AppCompatActivity {


    public ShakeDetector shakeListener;


    @Override
    public void onBackPressed() {

        startActivity(new Intent(HomeSettingsActivity.this, HomeActivity.class));
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityHomeSettingsBinding binding = DataBindingUtil.setContentView(HomeSettingsActivity.this, R.layout.activity_home_settings);


        shakeListener = new ShakeDetector(this);

        // Needs a theme that provides an action bar, because getSupportActionBar() is used without
        // a null check.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


    }


    @Override
    public void onResume() {
        super.onResume();


        shakeListener.registerSensors();
    }

    @Override
    public void onPause() {

        super.onPause();

        shakeListener.sensorManager.unregisterListener(shakeListener);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Up goes through onBackPressed, so both paths return to HomeActivity and finish this
        // screen; super is still called afterwards.
        if (id == android.R.id.home) {

            onBackPressed();

        }

        return super.onOptionsItemSelected(item);
    }


    public void HSA_onClick(View v) {

        Intent i = null;

        switch (v.getId()) {


            case R.id.HSA_tv_pp:

                // The "PP" extra, and the "tag" and "tag_2" extras below, are read by the target
                // screens, which decide what to show.
                i = new Intent(this, FAQPPActivity.class).putExtra("PP", "PP");

                break;

            case R.id.HSA_tv_fdl:

                i = new Intent(HomeSettingsActivity.this, FaceDownLockActivity.class);
                break;

            case R.id.HSA_tv_bia:

                i = new Intent(HomeSettingsActivity.this, BreakInAlertActivity.class);
                break;

            case R.id.HSA_tv_ucp:

                i = new Intent(HomeSettingsActivity.this, MainActivity.class).putExtra("tag", "update");
                break;

            case R.id.HSA_tv_hcav:
                i = new Intent(HomeSettingsActivity.this, HideCalculatorAppVaultActivity.class);
                break;

            case R.id.HSA_tv_usq:

                i = new Intent(HomeSettingsActivity.this, SecurityQuestationsActivity.class).putExtra("tag", "update").putExtra("tag_2", "hs");
                break;

            case R.id.HSA_tv_ru:


                // Tries the store app's market URI first. If starting it throws, for example when
                // no app handles that scheme, the store's web page is opened instead.
                try {

                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent rate = new Intent(Intent.ACTION_VIEW, uri);

                    startActivity(rate);

                } catch (Exception e) {

                    Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent rate = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(rate);
                }

                break;

            case R.id.HSA_tv_cu:

                Intent emailIntent = new Intent(Intent.ACTION_VIEW);
                // The recipient comes from the mail string resource, and the chooser lets the user
                // pick which app sends it.
                emailIntent.setData(Uri.parse("mailto:?to=" + getResources().getString(R.string.mail)));

                startActivity(Intent.createChooser(emailIntent, "Send mail..."));

                break;

            case R.id.HSA_tv_share:

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                // Shares a store link for this package as plain text, with the app name as the
                // subject.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en");

                startActivity(Intent.createChooser(sendIntent, "Share With"));


                break;


        }

        // The store, mail and share cases leave i null, so only the in-app screens finish this
        // activity.
        if (i != null) {

            startActivity(i);
            finish();
        }
    }

}
