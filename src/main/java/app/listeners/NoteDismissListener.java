/*
 * Dialog button handler that only dismisses its dialog, leaving the note in place; the stored
 * activity is unused.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.NoteOperationActivity;

public class NoteDismissListener implements DialogInterface.OnClickListener {
    public final NoteOperationActivity activity;

    public NoteDismissListener(NoteOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
