/*
 * Full-screen cover whose single button closes the screen only on a long press, returning to
 * whatever started it.
 */
package com.calsalor.calculatorappvault;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import c.e.a.binding.SingleButtonBaseBinding;

public class FakeCoverProtection1Activity extends AppCompatActivity {
    public SingleButtonBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(FakeCoverProtection1Activity.this,R.layout.activity_fake_cover_protection1);
        binding.button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                finish();
                return true;
            }
        });
    }
}
