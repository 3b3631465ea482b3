// Stand-in for the Facebook Audience Network SDK (not served here): no ad ever loads; listeners get the error path.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /** There is no ad network here, so every request ends in onError. */
    public void loadAd(NativeAdListener listener) {
        if (listener != null) {
            listener.onError(this, new AdError("No ad network"));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public static class LoadConfigBuilder {
        private NativeAdListener listener;

        public LoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdListener build() {
            return listener;
        }
    }
}
