/*
 * Dialog button handler that takes no action of its own when clicked; the activity it keeps is
 * never used.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.HomeActivity;

public class HomeNoOpListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public HomeNoOpListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }
}
