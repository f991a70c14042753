// Stand-in for the AdmobAd extension: a load answers loaded on the main looper; showing uses up
// the loaded ad and tells whether there was one.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class AdmobAd extends AndroidNonvisibleComponent {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> loaded = new HashSet<>();

    public AdmobAd(ComponentContainer container) {
        super(container.$form());
    }

    public void LoadInterstitial() {
        load("Interstitial");
    }

    public void LoadRewarded() {
        load("Rewarded");
    }

    public boolean ShowInterstitial() {
        return loaded.remove("Interstitial");
    }

    public boolean ShowRewarded() {
        return loaded.remove("Rewarded");
    }

    private void load(String kind) {
        handler.post(() -> {
            loaded.add(kind);
            EventDispatcher.dispatchEvent(this, kind + "AdLoaded");
        });
    }
}
