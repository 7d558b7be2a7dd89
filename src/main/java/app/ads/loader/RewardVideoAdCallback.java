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

/**
 * Reward video load callback. On error it clears the loading state; on load it forwards SDK events
 * to the AdListener and shows the ad.
 */
public final class RewardVideoAdCallback implements TTAdNative.RewardVideoAdListener {
    public final FragmentActivity activity;
    public final LoadingHelper adLoader;
    public final AdGroup adGroup;
    public final AdListener listener;

    public RewardVideoAdCallback(AdListener adListener, LoadingHelper loadingHelper, AdGroup adGroup, FragmentActivity fragmentActivity) {
        this.listener = adListener;
        this.adLoader = loadingHelper;
        this.adGroup = adGroup;
        this.activity = fragmentActivity;
    }

    @Override
    public void onError(int i, String str) {
        this.listener.onAdError(String.valueOf(str));
        // Clears the loading flag that AdManager.loadRewardAd set to true.
        this.adLoader.setLoading(Boolean.FALSE);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
        this.adGroup.setAdObject(tTRewardVideoAd);
        Function0<Unit> destroyAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                TTRewardVideoAd tTRewardVideoAd2 = (TTRewardVideoAd) RewardVideoAdCallback.this.adGroup.getAdObject();
                if (tTRewardVideoAd2 != null) {
                    MediationRewardManager mediationManager = tTRewardVideoAd2.getMediationManager();
                    if (mediationManager != null) {
                        mediationManager.destroy();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        this.adGroup.setDestroy(destroyAction);
        // The listener is set before showRewardVideoAd, so events from the display reach the
        // AdListener.
        tTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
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
            public void onRewardArrived(boolean z, int i, Bundle bundle) {
                // Only the verified flag is passed on; the reward type and Bundle are dropped.
                RewardVideoAdCallback.this.listener.onRewardArrived(Boolean.valueOf(z));
            }

            // Reward results reach the AdListener only through onRewardArrived.
            @Override
            public void onRewardVerify(boolean z, int i, String str, int i2, String str2) {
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
                // Playback errors reuse onAdError with a fixed message.
                RewardVideoAdCallback.this.listener.onAdError("RewardVideoAd Error");
            }
        });
        tTRewardVideoAd.showRewardVideoAd(this.activity);
        // Here onAdLoaded follows the show call. The full-screen callback reports the load before
        // showing.
        this.listener.onAdLoaded(this.adGroup);
        // Dismisses the loading dialog opened in loadRewardAd once the ad is shown.
        this.adLoader.dialog.dismiss();
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {
        this.listener.onAdCached();
    }
}
