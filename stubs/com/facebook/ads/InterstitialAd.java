// Stand-in for Facebook Audience Network: an interstitial; showing it reports it displayed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    AdListener listener() {
        return listener;
    }

    /**
     * Never raises onInterstitialDismissed, which the SDK raises on close.
     */
    @Override
    void showing() {
        if (listener != null) listener.onInterstitialDisplayed(this);
    }
}
