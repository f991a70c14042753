/*
 * Robolectric tests for FbBanner, FbInterstitial and FbRewardedVideo, run on a screen subclass
 * that records each event it is asked to dispatch instead of running handlers. Before each test a
 * fresh RecordingForm is built and set up, and the ad events are registered for delegation. Each
 * test then drives a component's blocks and reads the recorded list through events(), which idles
 * the main looper first so that posted callbacks have run. The expected lists fix both the order
 * of events and which calls raise none at all.
 */
package io.evvenix.FbAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.AdView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FbAdsTest {
    /** A screen that records the events its components raise. */
    public static class RecordingForm extends Form {
        /**
         * Each entry is the event name, followed by its arguments in Arrays.toString form when
         * there are any, for example AdLoadError[No placement id].
         */
        final List<String> events = new ArrayList<>();

        @Override
        public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
            // Returning true reports the event as handled to the component that raised it.
            events.add(eventName + (args.length == 0 ? "" : Arrays.toString(args)));
            return true;
        }

        /**
         * Events are recorded only after their names are registered here for the component name
         * "ad". This is why the destroy test registers its show events again after destroying the
         * screen.
         */
        void handle(String... eventNames) {
            for (String eventName : eventNames) {
                EventDispatcher.registerEventForDelegation(this, "ad", eventName);
            }
        }
    }

    private ActivityController<RecordingForm> controller;
    private RecordingForm form;

    @Before
    public void openForm() {
        // setup takes the activity through create, start and resume, so the form is ready before
        // components are made on it.
        controller = Robolectric.buildActivity(RecordingForm.class).setup();
        form = controller.get();
        form.handle("WhenAdLoaded", "AdLoadError", "OnAdLoaded", "OnAdDisplayed", "OnAdFailedToLoad",
                "OnAdCompleted", "OnAdClosed");
    }

    private List<String> events() {
        // Runs pending main-looper work before reading, so events posted there are counted.
        shadowOf(Looper.getMainLooper()).idle();
        return form.events;
    }

    @Test
    public void bannerGoesFirstInTheArrangementAndReportsLoading() {
        VerticalArrangement box = new VerticalArrangement(form);
        new Label(box);
        FbBanner banner = new FbBanner(form);
        banner.PlacementID("BANNER");
        banner.LoadAd(box);
        ViewGroup layout = (ViewGroup) box.getView();
        // The arrangement already holds the label, so two children with an AdView at index 0 means
        // the banner was added once, ahead of the label.
        assertEquals(2, layout.getChildCount());
        assertSame(AdView.class, layout.getChildAt(0).getClass());
        assertEquals(List.of("WhenAdLoaded"), events());
        // Loading again into the same arrangement keeps two children, so the banner is not added
        // twice, although a second WhenAdLoaded is raised.
        banner.LoadAd(box);
        assertEquals(2, layout.getChildCount());

        // A banner with no placement id reports AdLoadError with the message as its only argument.
        new FbBanner(form).LoadAd(box);
        assertEquals(List.of("WhenAdLoaded", "WhenAdLoaded", "AdLoadError[No placement id]"), events());
    }

    @Test
    public void interstitialShowsOnceLoadedAndReportsFailures() {
        FbInterstitial interstitial = new FbInterstitial(form);
        interstitial.PlacementID("INTERSTITIAL");
        // Showing before loading raises nothing; the next assertion finds only OnAdLoaded.
        interstitial.ShowInterstitialAd();
        interstitial.LoadAd();
        assertEquals(List.of("OnAdLoaded"), events());
        interstitial.ShowInterstitialAd();
        assertEquals(List.of("OnAdLoaded", "OnAdDisplayed"), events());

        // With an empty id, the next load fails with code 1001 and a message, recorded as the
        // third event.
        interstitial.PlacementID("");
        interstitial.LoadAd();
        assertEquals("OnAdFailedToLoad[1001, No placement id]", events().get(2));
    }

    @Test
    public void rewardedVideoShowsOnlyAfterLoading() {
        FbRewardedVideo video = new FbRewardedVideo(form);
        video.PlacementID("REWARDED");
        video.ShowRewardedAd();
        video.LoadAd();
        // This show, made right after LoadAd but before the looper runs, raises nothing; only the
        // one after events() idles the looper shows the ad.
        video.ShowRewardedAd();
        assertEquals(List.of("OnAdLoaded"), events());
        video.ShowRewardedAd();
        assertEquals(List.of("OnAdLoaded", "OnAdCompleted", "OnAdClosed"), events());
    }

    @Test
    public void destroyingTheScreenDestroysLoadedAds() {
        FbInterstitial interstitial = new FbInterstitial(form);
        interstitial.PlacementID("INTERSTITIAL");
        interstitial.LoadAd();
        FbRewardedVideo video = new FbRewardedVideo(form);
        video.PlacementID("REWARDED");
        video.LoadAd();
        assertEquals(List.of("OnAdLoaded", "OnAdLoaded"), events());
        // Takes the activity through pause, stop and destroy. The events are registered again
        // afterwards so that the silence below comes from the destroyed ads and not from missing
        // registrations.
        controller.pause().stop().destroy();
        form.handle("OnAdDisplayed", "OnAdCompleted", "OnAdClosed");
        interstitial.ShowInterstitialAd();
        video.ShowRewardedAd();
        assertEquals(List.of("OnAdLoaded", "OnAdLoaded"), events());
    }
}
