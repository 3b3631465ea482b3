/*
 * Shows the ten password categories with their entry counts and opens PasswordGalleryActivity for
 * the card tapped, passing a short category code. The counts come from static AppPrefs fields that
 * this class does not load, so they show whatever those fields hold when onCreate runs. Like the
 * other vault screens, it runs a shake detector only while in front and goes to HomeActivity on
 * back.
 */
package com.calsalor.calculatorappvault;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import c.e.a.binding.PasswordBinding;
import app.files.AppPrefs;
import app.files.ShakeDetector;

import com.facebook.ads.InterstitialAd;

public class PasswordActivity extends AppCompatActivity {

    public final String logTag = SplashActivity.class.getSimpleName();
    public PasswordBinding binding;
    public ShakeDetector sensorListener;
    public InterstitialAd interstitialAd;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and gives typed access to the count text views below.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_password);
        this.sensorListener = new ShakeDetector(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.interstitialAd = new InterstitialAd(this, getApplicationContext().getResources().getString(R.string.FbPassWordFullAds));
        // Loaded here but not shown anywhere in this class.
        this.interstitialAd.loadAd();
        // Each text view gets one category's count as stored text, read from AppPrefs.
        this.binding.textView1.setText(AppPrefs.atmCount);
        this.binding.textView2.setText(AppPrefs.bankAccountCount);
        this.binding.textView3.setText(AppPrefs.businessInfoCount);
        this.binding.textView4.setText(AppPrefs.creditCardCount);
        this.binding.textView5.setText(AppPrefs.ecommerceCount);
        this.binding.textView6.setText(AppPrefs.emailAccountCount);
        this.binding.textView7.setText(AppPrefs.generalCount);
        this.binding.textView8.setText(AppPrefs.idCardCount);
        this.binding.textView9.setText(AppPrefs.socialNetworkCount);
        this.binding.textView10.setText(AppPrefs.webAccountCount);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Each card id maps to one category code, which PasswordGalleryActivity reads back to choose
     * its table and editor. Any other view returns without navigating.
     */
    public void PA_onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.PA_cv_atm:
                intent = new Intent(this, PasswordGalleryActivity.class).putExtra("category", "atm");
                break;
            case R.id.PA_cv_bac:
                intent = new Intent(this, PasswordGalleryActivity.class).putExtra("category", "ba");
                break;
            case R.id.PA_cv_bd:
                intent = new Intent(this, PasswordGalleryActivity.class).putExtra("category", "bd");
                break;
            case R.id.PA_cv_cc:
                intent = new Intent(this, PasswordGalleryActivity.class).putExtra("category", "cc");
                break;
            case R.id.PA_cv_e:
                intent = new Intent(this, PasswordGalleryActivity.class).putExtra("category", "e");
                break;
            case R.id.PA_cv_ec:
                intent = new Intent(this, PasswordGalleryActivity.class).putExtra("category", "ec");
                break;
            case R.id.PA_cv_g:
                intent = new Intent(this, PasswordGalleryActivity.class).putExtra("category", "g");
                break;
            case R.id.PA_cv_ic:
                intent = new Intent(this, PasswordGalleryActivity.class).putExtra("category", "ic");
                break;
            case R.id.PA_cv_s:
                intent = new Intent(this, PasswordGalleryActivity.class).putExtra("category", "s");
                break;
            case R.id.PA_cv_w:
                intent = new Intent(this, PasswordGalleryActivity.class).putExtra("category", "w");
                break;
            default:
                return;
        }
        // This screen finishes, and the gallery's back action starts it again.
        startActivity(intent);
        finish();
    }

    public void onResume() {
        super.onResume();
        // onPause undoes this registration, so shake detection runs only while the screen is in
        // front.
        this.sensorListener.registerSensors();
    }

    public void onPause() {
        super.onPause();
        sensorListener.sensorManager.unregisterListener(sensorListener);
    }
}
