/*
 * Click handler for a rating dialog that opens this app's store listing, looked up by package
 * name, and then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calsalor.calculatorappvault.HomeActivity;

public class HomeRateAppListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;

    public HomeRateAppListener(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Tentar abrir o aplicativo Google Play
        try {
            // Tries the market: scheme first; if starting that activity throws, for instance
            // because no app handles the scheme, the catch opens the store's web page instead.
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(goToMarket);
        } catch (Exception e) {
            // Se o Google Play não estiver disponível, abrir o navegador
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(goToMarket);
        }

        // Runs after either branch; if the web fallback also throws, the exception propagates
        // before this line and the dialog stays open.
        dialog.dismiss();
    }
}
