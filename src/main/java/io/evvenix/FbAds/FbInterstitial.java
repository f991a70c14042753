package io.evvenix.FbAds;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.OnDestroyListener;

import unnamed.FbInterstitialAdListener;

/**
 * Non-visible component that requests interstitial ads by placement ID and raises App Inventor
 * events for each outcome.
 */
public class FbInterstitial extends AndroidNonvisibleComponent implements Component, OnDestroyListener {
    private Context context;
    private String placementId;
    private InterstitialAd interstitialAd;

    /**
     * Every instance initializes the SDK itself and registers with the form so that onDestroy runs
     * when the activity ends.
     */
    public FbInterstitial(ComponentContainer container) {
        super(container.$form());
        context = container.$context();

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(context);
        // Register the component to be notified of onDestroy events.
        form.registerForOnDestroy(this);
    }

    public void LoadAd() {

        // PlacementID must be set first. The ad is kept in the field for ShowInterstitialAd and
        // onDestroy, replacing and destroying the one before it, and its listener reports back
        // through this component.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(context, this.placementId);
        // Set an ad listener to listen to ad events
        interstitialAd.setAdListener(new FbInterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    public void ShowInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public void OnAdFailedToLoad(String errorCode, String errorMessage) {
        // Code and message arrive as two separate event arguments.
        EventDispatcher.dispatchEvent(this, "OnAdFailedToLoad", errorCode, errorMessage);
    }

    public void OnAdDisplayed() {
        EventDispatcher.dispatchEvent(this, "OnAdDisplayed");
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

    public String PlacementID() {
        return placementId;
    }

    public void PlacementID(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }
}
