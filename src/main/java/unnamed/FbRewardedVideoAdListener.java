/*
 * Forwards each Facebook ads SDK rewarded-video callback to the FbRewardedVideo given at
 * construction, ignoring any Ad argument.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

import io.evvenix.FbAds.FbRewardedVideo;

public final class FbRewardedVideoAdListener implements RewardedVideoAdListener
{
	private FbRewardedVideo rewardedVideo;
	
	public FbRewardedVideoAdListener(FbRewardedVideo rewardedVideo)
	{
    	this.rewardedVideo = rewardedVideo;
	}

	public final void onAdClicked(Ad ad)
	{
		rewardedVideo.OnAdClicked();
	}

	public final void onAdLoaded(Ad ad)
	{
	    rewardedVideo.OnAdLoaded();
	}

	public final void onError(Ad ad, AdError error)
	{
		// Only the error message is passed on, and the numeric code is dropped.
		rewardedVideo.OnAdFailedToLoad(error.getErrorMessage());
	}

	public final void onLoggingImpression(Ad ad)
	{
		rewardedVideo.OnAdLoggingImpression();
	}

	/**
	 * Closed and completed callbacks carry no Ad argument.
	 */
	public final void onRewardedVideoClosed()
	{
	    rewardedVideo.OnAdClosed();
	}

	/**
	 * Completion is reported through its own call, separate from OnAdClosed.
	 */
	public final void onRewardedVideoCompleted()
	{
	    rewardedVideo.OnAdCompleted();
	}
}
