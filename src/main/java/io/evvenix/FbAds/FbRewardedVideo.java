/*
 * Wraps one Audience Network rewarded video ad as an App Inventor non-visible component. The
 * constructor starts the SDK and registers for the form's onDestroy. LoadAd then builds an ad from
 * the stored placement ID and attaches a listener built with this component, while each event
 * method hands a fixed event name to EventDispatcher. ShowRewardedAd acts only when the held ad
 * reports loaded, and onDestroy releases it, so the expected order is PlacementID, LoadAd, then
 * ShowRewardedAd.
 */
package io.evvenix.FbAds;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.OnDestroyListener;

import unnamed.FbRewardedVideoAdListener;

public class FbRewardedVideo extends AndroidNonvisibleComponent implements Component, OnDestroyListener {
    private Context context;
    private String placementId;
    /**
     * Only the latest ad is held, so ShowRewardedAd and onDestroy act on it alone; it stays null
     * until the first LoadAd.
     */
    private RewardedVideoAd rewardedVideoAd;

    public FbRewardedVideo(ComponentContainer container) {
        super(container.$form());
        context = container.$context();

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(context);
        // Register the component to be notified of onDestroy events.
        form.registerForOnDestroy(this);
    }

    public void LoadAd() {
        // Replaces and destroys any ad already held in the field. PlacementID must be set before
        // calling.
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
        this.rewardedVideoAd = new RewardedVideoAd(context, this.placementId);
        // Set an ad listener to listen to ad events
        rewardedVideoAd.setAdListener(new FbRewardedVideoAdListener(this));
        rewardedVideoAd.loadAd();
    }

    public void ShowRewardedAd() {
        // Before LoadAd, or while loading is still under way, this does nothing and raises no
        // event.
        if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
            rewardedVideoAd.show();
        }
    }

    public void OnAdFailedToLoad(String errorMessage) {
        // EventDispatcher matches handlers by this string, so renaming the method alone leaves the
        // event name unchanged.
        EventDispatcher.dispatchEvent(this, "OnAdFailedToLoad", errorMessage);
    }

    public void OnAdClicked() {
        EventDispatcher.dispatchEvent(this, "OnAdClicked");
    }

    public void OnAdLoggingImpression() {
        EventDispatcher.dispatchEvent(this, "OnAdLoggingImpression");
    }

    public void OnAdClosed() {
        EventDispatcher.dispatchEvent(this, "OnAdClosed");
    }

    public void OnAdLoaded() {
        EventDispatcher.dispatchEvent(this, "OnAdLoaded");
    }

    public void OnAdCompleted() {
        EventDispatcher.dispatchEvent(this, "OnAdCompleted");
    }

    public String PlacementID() {
        return placementId;
    }

    public void PlacementID(String placementId) {
        this.placementId = placementId;
    }

    // Clean up the ad when the activity is destroyed.
    @Override
    public void onDestroy() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
        }
    }
}
