/*
 * Starts SDK loads for full-screen video, feed and reward video ads through one shared instance.
 * Each method first checks its gates; when a gate blocks, it answers the listener with onAdError
 * and returns. Otherwise it builds a fresh AdGroup and an AdSlot with muted mediation settings and
 * the global user id, and hands both to a load callback that fills the group and reports to the
 * listener. Only loadFullScreenAd tolerates a null listener; the other two methods call it without
 * a check.
 */
package app.ads.loader;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.callback.AdListener;
import app.common.GlobalData;
import app.ui.loading.LoadingHelper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.manyueyue.feiman.mvvm.model.bean.AdGroup;

public final class AdManager {
    /**
     * The single shared instance through which callers reach the loaders.
     */
    public static final AdManager instance = new AdManager();

    public final void loadFullScreenAd(FragmentActivity fragmentActivity, AdListener<TTFullScreenVideoAd> adListener) {
        // The preferences file and the key inside it use the same name.
        SharedPreferences sharedPreferences = fragmentActivity.getSharedPreferences(GlobalData.startTimeKey, Context.MODE_PRIVATE);
        long startTime = sharedPreferences.getLong(GlobalData.startTimeKey, 0);
        // With no stored start time the current time is used, so the elapsed time is near zero and
        // the delay check below normally blocks the ad. For example, with a 60000 ms delay and a
        // start stored 30 s ago the ad is refused; after more than 60 s it can load.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        // no interstitial until the configured delay after the stored start time has passed
        if (!(System.currentTimeMillis() - startTime > GlobalData.config.getAdDelayed())) {
            if (adListener != null) {
                adListener.onAdError("新用户保护期");
            }
            return;
        }
        // The membership gate runs only after the delay gate, so a user inside the delay period
        // gets the delay message even when ads are disabled.
        if (!AdPolicy.isAdEnabled()) {
            if (adListener != null) {
                adListener.onAdError("会员免广告");
            }
            return;
        }
        // A new AdGroup is made for each request; FullScreenAdLoadCallback stores the loaded ad
        // and its destroy action in it.
        AdGroup adGroup = new AdGroup();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(fragmentActivity);
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_FULLSCREEN_CODE_ID").setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build()).setUserID(GlobalData.userId).build();
        // The callback shows the ad as soon as it loads, so this call leads straight to display.
        adNative.loadFullScreenVideoAd(adSlot, new FullScreenAdLoadCallback(adListener, adGroup, fragmentActivity));
    }

    public final void loadFeedAd(FragmentActivity fragmentActivity, FrameLayout flContainer, int type, AdListener<TTFeedAd> adListener) {
        // Type 13 uses the second slot, with images as wide as the screen, and FeedAdCallbackAlt;
        // any other type uses the first slot, with images 20 dp narrower than the screen.
        if (type != 13) {
            if (!AdPolicy.isAdEnabled()) {
                adListener.onAdError("会员免广告");
                return;
            }
            AdGroup adGroup = new AdGroup();
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(fragmentActivity);
            // The width is the screen width minus 20 dp converted to pixels; on a 1080 px screen
            // at density 3.0, 20 dp is 60 px, which gives 1020.
            AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_FEED_CODE_ID").setImageAcceptedSize(GlobalData.screenWidth - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, Resources.getSystem().getDisplayMetrics())), 0).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build()).setUserID(GlobalData.userId).build();
            adNative.loadFeedAd(adSlot, new FeedAdCallback(adListener, adGroup, flContainer));
            return;
        }
        if (!AdPolicy.isAdEnabled()) {
            adListener.onAdError("会员免广告");
            return;
        }
        AdGroup adGroup = new AdGroup();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(fragmentActivity);
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_FEED_CODE_ID_ALT").setImageAcceptedSize(GlobalData.screenWidth, 0).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build()).setUserID(GlobalData.userId).build();
        adNative.loadFeedAd(adSlot, new FeedAdCallbackAlt(adListener, adGroup, flContainer));
    }

    public final void loadRewardAd(FragmentActivity fragmentActivity, boolean force, AdListener<TTRewardVideoAd> adListener) {
        // When force is true, the member check is skipped and the reward ad loads anyway.
        if (!(AdPolicy.isAdEnabled() || force)) {
            adListener.onAdError("会员免广告");
            return;
        }
        // The loading dialog is raised before the load starts; RewardVideoAdCallback dismisses it
        // once the ad loads and turns loading off on error.
        LoadingHelper loadingHelper = new LoadingHelper(fragmentActivity);
        loadingHelper.setLoading(true);
        if (!loadingHelper.dialog.isShowing()) {
            loadingHelper.dialog.show();
        }
        AdGroup adGroup = new AdGroup();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(fragmentActivity);
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_REWARD_CODE_ID").setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build()).setUserID(GlobalData.userId).build();
        // The callback shows the reward video as soon as it loads.
        adNative.loadRewardVideoAd(adSlot, new RewardVideoAdCallback(adListener, loadingHelper, adGroup, fragmentActivity));
    }
}
