/*
 * On a dialog button click, deletes the social_network row whose id equals the activity's
 * recordId, bound as a selection argument, then calls the activity's onBackPressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.SocialNetworkActivity;

public class SocialNetworkDeleteListener implements DialogInterface.OnClickListener {

    public final SocialNetworkActivity activity;

    public SocialNetworkDeleteListener(SocialNetworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.dbHelper.getWritableDatabase().delete("social_network", "id =? ", new String[] {activity.recordId});
        activity.onBackPressed();
    }
}
