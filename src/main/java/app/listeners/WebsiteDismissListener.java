/*
 * Handles a dialog button click by dismissing that dialog, whichever button was pressed; the
 * constructor keeps the owning WebsiteActivity.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.WebsiteActivity;

public class WebsiteDismissListener implements DialogInterface.OnClickListener {

    public final WebsiteActivity activity;

    public WebsiteDismissListener(WebsiteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
