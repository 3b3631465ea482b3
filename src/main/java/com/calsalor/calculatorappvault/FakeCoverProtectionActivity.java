/*
 * Settings screen for the fake cover option. The toggle stores "yes" or "no" under "fcp1", and
 * onCreate restores that state. Switching it on also opens FakeCoverProtection1Activity straight
 * away. A ShakeDetector created in onCreate listens between onResume and onPause.
 */
package com.calsalor.calculatorappvault;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import c.d.b.b.h.a.SettingsStore;
import c.e.a.binding.SwitchBaseBinding;
import app.files.ShakeDetector;

public class FakeCoverProtectionActivity extends AppCompatActivity {
    public SwitchBaseBinding binding;
    public ShakeDetector shakeDetector;
    @Override
    public void onPause() {
        super.onPause();
        shakeDetector.sensorManager.unregisterListener(shakeDetector);
    }

    /**
     * Reads the toggle's state after the tap: turning it on both saves "yes" and shows the cover
     * screen, while turning it off only saves "no".
     */
    public void FCPA_onClick(View view){
        if(binding.toggle.isChecked()){
            SettingsStore.write(this, "fcp1", "yes");
            startActivity(new Intent(FakeCoverProtectionActivity.this,FakeCoverProtection1Activity.class));
        }else{
            SettingsStore.write(this, "fcp1", "no");
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes to SettingsActivity and finishes this screen.
        startActivity(new Intent(FakeCoverProtectionActivity.this,SettingsActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(FakeCoverProtectionActivity.this,R.layout.activity_fake_cover_protection);
        shakeDetector=new ShakeDetector(FakeCoverProtectionActivity.this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if(SettingsStore.read(this,"fcp1").equals("yes")){
            binding.toggle.setChecked(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        shakeDetector.registerSensors();
    }
}
