/*
 * Handles the result of a reward video load started by AdManager.loadRewardAd. On success it
 * stores the ad in the AdGroup with a destroy action, wires the SDK's interaction events to the
 * AdListener, shows the ad, reports the group and dismisses the loading dialog that AdManager
 * raised. On error it reports the message and turns loading off. The listener is called without
 * null checks, so it must be non-null.
 */
package app.ads.loader;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.ads.callback.AdListener;
import app.ui.loading.LoadingHelper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.manyueyue.feiman.mvvm.model.bean.AdGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardVideoAdCallback implements TTAdNative.RewardVideoAdListener {
    public final FragmentActivity activity;
    public final LoadingHelper loadingHelper;
    public final AdGroup adGroup;
    public final AdListener listener;

    public RewardVideoAdCallback(AdListener listener, LoadingHelper loadingHelper, AdGroup adGroup, FragmentActivity activity) {
        this.listener = listener;
        this.loadingHelper = loadingHelper;
        this.adGroup = adGroup;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        this.listener.onAdError(String.valueOf(message));
        // Loading is turned off only after the listener has heard the error.
        this.loadingHelper.setLoading(false);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        this.adGroup.setAdObject(ad);
        Function0<Unit> destroyAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                TTRewardVideoAd heldAd = (TTRewardVideoAd) RewardVideoAdCallback.this.adGroup.getAdObject();
                if (heldAd != null) {
                    // As in the full-screen callback, the destroy action releases the mediation
                    // manager and does nothing when the ad or the manager is missing.
                    MediationRewardManager mediationManager = heldAd.getMediationManager();
                    if (mediationManager != null) {
                        mediationManager.destroy();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        this.adGroup.setDestroy(destroyAction);
        // Each SDK event maps to one AdListener method: a bar click becomes onAdClick and a video
        // error becomes onAdError with a fixed message, while reward verification is ignored.
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClose() {
                RewardVideoAdCallback.this.listener.onAdClose();
            }

            @Override
            public void onAdShow() {
                RewardVideoAdCallback.this.listener.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                RewardVideoAdCallback.this.listener.onAdClick();
            }

            @Override
            public void onRewardArrived(boolean verified, int rewardType, Bundle extra) {
                // Only the verified flag is passed, boxed as the Object reward; the reward type
                // and the extras bundle are dropped.
                RewardVideoAdCallback.this.listener.onRewardArrived(verified);
            }

            @Override
            public void onRewardVerify(boolean verified, int amount, String name, int code, String message) {
            }

            @Override
            public void onSkippedVideo() {
                RewardVideoAdCallback.this.listener.onRewardSkipped();
            }

            @Override
            public void onVideoComplete() {
                RewardVideoAdCallback.this.listener.onVideoComplete();
            }

            @Override
            public void onVideoError() {
                RewardVideoAdCallback.this.listener.onAdError("RewardVideoAd Error");
            }
        });
        // The ad is shown before onAdLoaded fires and before the dialog is dismissed, so the
        // listener hears of the load only after display has been requested.
        ad.showRewardVideoAd(this.activity);
        this.listener.onAdLoaded(this.adGroup);
        this.loadingHelper.dialog.dismiss();
    }

    @Override
    public void onRewardVideoCached() {
    }

    /**
     * Only this overload, which receives the ad, forwards caching; the overload with no arguments
     * does nothing.
     */
    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        this.listener.onAdCached();
    }
}
