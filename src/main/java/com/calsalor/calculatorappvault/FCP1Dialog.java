package com.calsalor.calculatorappvault;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import c.e.a.binding.ButtonBaseBinding;

/**
 * Fake-cover lock: a locked app seems to have stopped. OK goes to the home screen; a long press
 * on OK opens the real PIN screen with the same extras.
 */
public class FCP1Dialog extends AppCompatActivity {
    public ButtonBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fcp1_dialog);
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
                finish();
            }
        });
        binding.button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                startActivity(new Intent(FCP1Dialog.this, LockScreenActivity.class).putExtras(getIntent()));
                finish();
                return true;
            }
        });
    }
}
