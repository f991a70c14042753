package io.evvenix.FbAds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.OnDestroyListener;

/**
 * App Inventor non-visible component that inserts a 50-dp-high banner into a layout the caller
 * passes in. It listens for onDestroy so the held AdView can be released.
 */
public class FbBanner extends AndroidNonvisibleComponent implements Component, OnDestroyListener {
    private Context context;
    private String placementId;
    private AdView adView;

    public FbBanner(ComponentContainer container) {
        super(container.$form());
        context = container.$context();

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(context);
        // Register the component to be notified of onDestroy events.
        form.registerForOnDestroy(this);
    }

    public void LoadAd(final AndroidViewComponent view) {
        // PlacementID must be set before this call. Each call builds a new AdView; the one before
        // it is destroyed and taken out of its layout, and only the latest is kept for onDestroy.
        AdView previous = adView;
        adView = new AdView(context, this.placementId, AdSize.BANNER_HEIGHT_50);

        // Set an ad listener to listen to ad events
        adView.setAdListener(new ListenToAd(this, context));

        // The passed component's view must be a ViewGroup, or this cast throws ClassCastException.
        ViewGroup layout = (ViewGroup) view.getView();
        if (previous != null) {
            previous.destroy();
            if (previous.getParent() != null) ((ViewGroup) previous.getParent()).removeView(previous);
        }
        // Index 0 puts the banner before the layout's existing children, at full width and content
        // height.
        layout.addView(adView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        adView.loadAd();
    }

    public void AdLoadError(String error) {
        EventDispatcher.dispatchEvent(this, "AdLoadError", error);
    }

    public String PlacementID() {
        return placementId;
    }

    public void PlacementID(String placementId) {
        this.placementId = placementId;
    }

    public void WhenAdClicked() {
        EventDispatcher.dispatchEvent(this, "WhenAdClicked");
    }

    public void WhenAdLoaded() {
        EventDispatcher.dispatchEvent(this, "WhenAdLoaded");
    }

    public View getView() {
        return null;
    }

    // Clean up the ad when the activity is destroyed.
    @Override
    public void onDestroy() {
        // Still null if LoadAd was never called.
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Forwards Audience Network callbacks to the owning FbBanner's events. Impressions are ignored,
     * and the context argument is not kept.
     */
    public static class ListenToAd implements AdListener {

        private FbBanner banner;

        public ListenToAd(FbBanner banner, Context context) {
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
}
