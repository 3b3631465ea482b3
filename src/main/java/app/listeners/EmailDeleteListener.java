/*
 * On a dialog button click, deletes the email_account row whose id equals the activity's recordId,
 * bound as a selection argument, then calls onBackPressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.EmailAccountActivity;

public class EmailDeleteListener implements DialogInterface.OnClickListener {

    public final EmailAccountActivity activity;

    public EmailDeleteListener(EmailAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.dbHelper.getWritableDatabase().delete("email_account", "id =? ", new String[] {activity.recordId});
        activity.onBackPressed();
    }
}
