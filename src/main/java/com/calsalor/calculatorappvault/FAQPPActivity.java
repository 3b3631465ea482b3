/*
 * Shows a static text screen from its layout, with an up arrow. Leaving by back or up starts
 * HomeSettingsActivity and finishes this screen.
 */
package com.calsalor.calculatorappvault;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import c.e.a.binding.TextBaseBinding;

/** Shows the privacy policy from the home settings. */
public class FAQPPActivity extends AppCompatActivity {
    public TextBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faqpp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Opens settings with an explicit intent instead of returning to whatever screen opened
        // this one.
        startActivity(new Intent(this, HomeSettingsActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is routed to the same back handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
