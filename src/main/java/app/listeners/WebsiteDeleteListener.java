package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.WebsiteActivity;

/**
 * Deletes the web_account row whose id equals accountId, bound as an argument, then goes back as if
 * Back were pressed.
 */
public class WebsiteDeleteListener implements DialogInterface.OnClickListener {

    public final WebsiteActivity activity;

    public WebsiteDeleteListener(WebsiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.dbHelper.getWritableDatabase().delete("web_account", "id =? ", new String[] {activity.accountId});
        activity.onBackPressed();
    }
}
