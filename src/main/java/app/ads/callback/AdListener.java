/*
 * Defines the generic callback that the ad loaders use to report caching, loading, display,
 * clicks, closing, rewards, video completion and errors.
 */
package app.ads.callback;

import com.manyueyue.feiman.mvvm.model.bean.AdGroup;

public interface AdListener<T> {
    void onAdCached();

    void onAdClick();

    void onAdClose();

    void onAdError(String message);

    void onAdLoaded(AdGroup<T> adGroup);

    void onAdShow();

    void onRewardArrived(Object reward);

    void onRewardSkipped();

    void onVideoComplete();
}
