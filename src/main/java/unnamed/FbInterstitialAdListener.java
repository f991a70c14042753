/*
 * Forwards each Facebook ads SDK interstitial callback to the FbInterstitial given at
 * construction, dropping the Ad argument so that the wrapper learns only which event happened.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import io.evvenix.FbAds.FbInterstitial;

public final class FbInterstitialAdListener implements InterstitialAdListener
{
	private FbInterstitial interstitial;
	
	/**
	 * The wrapper must be non-null, because every callback calls it without checking.
	 */
	public FbInterstitialAdListener(FbInterstitial interstitial)
	{
		this.interstitial = interstitial;
	}

	public final void onAdClicked(Ad ad)
	{
		interstitial.OnAdClicked();
	}

	public final void onAdLoaded(Ad ad)
	{
		interstitial.OnAdLoaded();
	}

	public final void onError(Ad ad, AdError error)
	{
		// The int error code becomes a String by concatenation, so code 1001 arrives as "1001",
		// followed by the message.
		interstitial.OnAdFailedToLoad(error.getErrorCode() + "", error.getErrorMessage());
	}

	public final void onInterstitialDismissed(Ad ad)
	{
		interstitial.OnAdClosed();
	}

	public final void onInterstitialDisplayed(Ad ad)
	{
		interstitial.OnAdDisplayed();
	}

	public final void onLoggingImpression(Ad ad)
	{
		interstitial.OnAdLoggingImpression();
	}
}
