/*
 * Receives native ad callbacks for the home screen: it logs download, error, click and impression
 * events, and when the activity's current ad finishes loading it renders that ad in the activity's
 * colors into the activity's template container. It reads and writes HomeActivity fields directly
 * (nativeAd, templateContainer, placeholderView, the color values and adHeightDp), so those must
 * be set by the time a load completes.
 */
package app.listeners;

import android.content.res.Resources;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.calsalor.calculatorappvault.HomeActivity;
import com.calsalor.calculatorappvault.R;

public class HomeAdListener implements NativeAdListener {
    public final HomeActivity activity;

    public HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(HomeActivity.TAG, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The message is the ad_load_failed string resource with the SDK's error text filled into
        // its format argument.
        Log.e(HomeActivity.TAG, activity.getResources().getString(R.string.ad_load_failed, adError.getErrorMessage()));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the one the activity currently holds, and for a
        // null current ad.
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            return;
        }

        if (!activity.nativeAd.isAdLoaded()) {
            return;
        }

        // Configurar as cores do anúncio
        NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                .setBackgroundColor(activity.defaultTextColor)
                .setTitleTextColor(activity.cardColorOne)
                .setDescriptionTextColor(activity.cardColorThree)
                .setButtonBorderColor(activity.cardColorFour)
                .setButtonTextColor(activity.cardColorFour)
                .setButtonColor(activity.cardColorTwo);

        // Remover qualquer visão anterior
        activity.templateContainer.removeAllViews();

        // Renderizar o NativeAdView
        activity.placeholderView = NativeAdView.render(activity, activity.nativeAd, attributes);

        // Adicionar o NativeAdView ao contêiner
        activity.templateContainer.addView(activity.placeholderView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
        ));

        // Ajustar altura para ad_view
        if (activity.placeholderView != null) {
            // The view was added with zero height, so this resize alone gives it its visible size.
            ViewGroup.LayoutParams params = activity.placeholderView.getLayoutParams();
            // Converts adHeightDp to pixels using the system display density and truncates:
            // density 2.75 with 50 dp gives 137.5, stored as 137.
            params.height = (int) (Resources.getSystem().getDisplayMetrics().density * activity.adHeightDp);
            activity.placeholderView.setLayoutParams(params);
            activity.placeholderView.requestLayout();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(HomeActivity.TAG, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(HomeActivity.TAG, "onLoggingImpression");
    }
}
