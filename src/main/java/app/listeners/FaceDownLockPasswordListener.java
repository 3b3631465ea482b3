package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import c.d.b.b.h.a.SettingsStore;

import com.calsalor.calculatorappvault.FaceDownLockActivity;

/**
 * On click, calls SettingsStore.write twice with the application context: first with "FDA" and "ow", then with
 * "ow" and the input text.
 */
public class FaceDownLockPasswordListener implements DialogInterface.OnClickListener {

    public final FaceDownLockActivity activity;
    public final EditText input;

    public FaceDownLockPasswordListener(FaceDownLockActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        SettingsStore.write(activity.getApplicationContext(), "FDA", "ow");
        // The text is read at click time, not when the listener is built, so it reflects the
        // latest edits.
        SettingsStore.write(activity.getApplicationContext(), "ow", input.getText().toString());
    }
}
