/*
 * Shows one image file full screen: onCreate loads the path from the launching intent into the
 * bound ImageView with Glide, and the toolbar's up arrow leaves the screen.
 */
package com.calsalor.calculatorappvault;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import c.e.a.binding.AvatarImageBinding;

import com.bumptech.glide.Glide;

/** Shows one break-in photo, the file named by the "path" extra. */
public class DisplayImageActivity extends AppCompatActivity {
    public AvatarImageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_display_image);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Glide.with(this).load(getIntent().getStringExtra("path")).into(binding.imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back key, but the item still goes to the superclass, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
