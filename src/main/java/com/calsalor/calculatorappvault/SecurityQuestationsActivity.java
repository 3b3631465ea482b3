/*
 * Lets the user either save a security question and answer or, in "recover" mode, answer the saved
 * question before going on to reset the password. onCreate reads the "tag" extra into mode and the
 * "tag_2" extra into source. Those two fields then decide the layout, the submit handler and back
 * navigation. The question and answer are kept in SettingsStore under "Q1" and "A1": the setup and
 * update branches write them, and recover mode reads them back. A shake detector is registered in
 * onResume and removed in onPause.
 */
package com.calsalor.calculatorappvault;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import c.d.b.b.h.a.SettingsStore;
import c.e.a.binding.SecurityQuestionBinding;
import app.files.ShakeDetector;

public class SecurityQuestationsActivity extends AppCompatActivity {
    public SecurityQuestionBinding binding;
    /**
     * Set only by the spinner listener; recover mode hides the spinner and never reads this value.
     */
    public String selectedQuestion = "";
    public ShakeDetector shakeDetector;
    /**
     * Both stay empty when the intent carries no extras, and an empty mode selects the setup
     * branch everywhere.
     */
    public String mode = "", source = "";

    @Override
    public void onPause() {
        super.onPause();
        shakeDetector.sensorManager.unregisterListener(shakeDetector);
    }


    /**
     * Button handler. In recover mode the typed answer must equal the stored "A1" exactly
     * (case-sensitive); a match opens MainActivity with "tag"="update" and passes the original
     * source on. A wrong answer returns with no message. In any other mode the answer only has to
     * be non-empty; the question and answer are then stored and the user moves on.
     */
    public void SQA_onClick(View view) {
        Intent intent = null;

        if (mode.equals("recover")) {
            if (binding.editText.getText().toString().equals("")) {
                binding.editText.setError("Enter Answer");
                return;
            } else if (!binding.editText.getText().toString().equals(SettingsStore.read(this, "A1"))) {
                return;
            }
            intent = new Intent(this, MainActivity.class).putExtra("tag", "update").putExtra("tag_2", source);

        } else {
            if (binding.editText.getText().toString().equals("")) {
                binding.editText.setError("Enter Answer");
                return;
            }
            SettingsStore.write(this, "Q1", selectedQuestion);
            SettingsStore.write(this, "A1", binding.editText.getText().toString());

            // Only the exact mode "update" returns to home settings. An empty or default mode
            // counts as first setup and leads to the calculator.
            intent = mode.equals("update") ? new Intent(this, HomeSettingsActivity.class) : new Intent(this, CalculatorActivity.class);
        }
        startActivity(intent);
        // Finishing drops this form from the back stack, so Back from the next screen does not
        // reopen it.
        finish();
    }


    @Override
    public void onBackPressed() {
        Intent intent = null;
        // Only two mode/source pairs navigate: recover from "lock" goes back to the calculator,
        // and update from "hs" goes back to home settings. Every other pair just finishes.
        if (mode.equals("recover") && source.equals("lock")) {
            intent = new Intent(this, CalculatorActivity.class);
            startActivity(intent);

        } else if (mode.equals("update") && source.equals("hs")) {
            intent = new Intent(this, HomeSettingsActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_questations);
        shakeDetector = new ShakeDetector(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent().getExtras() != null) {
            // A missing key falls back to the literal "tag", which matches no mode and so behaves
            // as setup.
            mode = getIntent().getExtras().getString("tag", "tag");
            source = getIntent().getExtras().getString("tag_2", "tag");

        }

        // Recover mode hides the question picker and shows the stored "Q1" text in its place.
        if (mode.equals("recover")) {
            binding.textView1.setText("Recover Password");
            binding.textView2.setVisibility(View.GONE);
            binding.spinner.setVisibility(View.GONE);
            binding.textView3.setText(SettingsStore.read(this, "Q1"));
            binding.button.setText("Reset Password");

        } else {
            ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this, R.layout.myspinner, getResources()
                    .getStringArray(R.array.questations_array));
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinner.setAdapter(adapter);
            binding.spinner.setSelection(0);
            binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    selectedQuestion = adapterView.getItemAtPosition(i).toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar Up arrow is routed through onBackPressed, so it follows the same mode/source
        // navigation.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        shakeDetector.registerSensors();

    }
}
