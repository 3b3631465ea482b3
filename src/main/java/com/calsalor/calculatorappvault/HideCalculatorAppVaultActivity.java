/*
 * Settings screen that shows or hides the app's MainActivity component. The switch stores "yes" or
 * "no" under "hide" and disables or enables that component through the package manager. onCreate
 * restores the switch from the stored value. While hiding is on, tapping the text row opens a help
 * page in a browser.
 */
package com.calsalor.calculatorappvault;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import c.d.b.b.h.a.SettingsStore;
import c.e.a.binding.SwitchTitleBaseBinding;

public class HideCalculatorAppVaultActivity extends AppCompatActivity {
    public SwitchTitleBaseBinding binding;
    public void HCAV_onClick(View view){
        switch (view.getId()){
            case R.id.HCAV_s:
                // toggles the launcher entry of the app
                if(binding.switchView.isChecked()){
                    SettingsStore.write(this, "hide", "yes");
                    // DONT_KILL_APP keeps the process running while the component state changes,
                    // so this screen stays open.
                    getPackageManager().setComponentEnabledSetting(new ComponentName(HideCalculatorAppVaultActivity.this, MainActivity.class), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                }else{
                    SettingsStore.write(this, "hide", "no");
                    getPackageManager().setComponentEnabledSetting(new ComponentName(HideCalculatorAppVaultActivity.this, MainActivity.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                }
                break;
            case R.id.HCAV_tv:
                // The help page opens only while hiding is switched on.
                if(binding.switchView.isChecked()){
                    Uri webpage = Uri.parse("https://vault-help.example/calculatorappvault.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    // A null result means no installed app can show the page; skipping
                    // startActivity then avoids an ActivityNotFoundException.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(HideCalculatorAppVaultActivity.this,HomeSettingsActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(HideCalculatorAppVaultActivity.this,R.layout.activity_hide_calculator_app_vault);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only "yes" checks the switch; the component's actual enabled state is not read back
        // here.
        if(SettingsStore.read(HideCalculatorAppVaultActivity.this, "hide").equals("yes")){
            binding.switchView.setChecked(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
