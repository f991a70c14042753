package io.evvenix.FbAds;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Forwards Audience Network callbacks to the owning FbBanner's events. Impressions are ignored,
 * and the context argument is not kept.
 */
public class FbBanner$ListenToAd implements AdListener {

    private FbBanner banner;

    public FbBanner$ListenToAd(FbBanner banner, Context context) {
        this.banner = banner;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
        banner.WhenAdClicked();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        banner.WhenAdLoaded();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        banner.AdLoadError(adError.getErrorMessage());
    }
}
