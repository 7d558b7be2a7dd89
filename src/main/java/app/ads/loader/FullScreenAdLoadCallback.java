/*
 * Handles the result of a full-screen video load. Errors are logged and forwarded; a loaded ad is
 * stored in the AdGroup with a destroy action, reported, and shown at once on the stored activity.
 * Every listener call is guarded, which matches AdManager.loadFullScreenAd accepting a null
 * listener. Show, close and click events go to FullScreenInteractionListener, whose methods do
 * nothing, so these events never reach the AdListener.
 */
package app.ads.loader;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ads.callback.AdListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.google.gson.Gson;
import com.manyueyue.feiman.mvvm.model.bean.AdGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullScreenAdLoadCallback implements TTAdNative.FullScreenVideoAdListener {
    public final FragmentActivity activity;
    public final AdGroup adGroup;
    public final AdListener listener;

    public FullScreenAdLoadCallback(AdListener listener, AdGroup adGroup, FragmentActivity activity) {
        this.listener = listener;
        this.adGroup = adGroup;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // The message is logged under the tag AdLoadUtil as a JSON string, so it appears in
        // quotes.
        Log.d("AdLoadUtil", new Gson().toJson(String.valueOf(message)));
        if (this.listener != null) {
            this.listener.onAdError(String.valueOf(message));
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        this.adGroup.setAdObject(ad);
        Function0<Unit> destroyAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                TTFullScreenVideoAd heldAd = (TTFullScreenVideoAd) FullScreenAdLoadCallback.this.adGroup.getAdObject();
                if (heldAd != null) {
                    // The destroy action tears down the ad's mediation manager rather than the ad
                    // itself, and skips the call when either the ad or the manager is null.
                    MediationFullScreenManager mediationManager = heldAd.getMediationManager();
                    if (mediationManager != null) {
                        mediationManager.destroy();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        this.adGroup.setDestroy(destroyAction);
        if (this.listener != null) {
            this.listener.onAdLoaded(this.adGroup);
        }
        // The interaction listener is attached before the ad is shown, so it is in place for the
        // first event.
        ad.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener());
        ad.showFullScreenVideoAd(this.activity);
    }

    @Override
    public void onFullScreenVideoCached() {
    }

    /**
     * Only this overload, which receives the ad, reports caching to the listener; the overload
     * with no arguments does nothing.
     */
    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        if (this.listener != null) {
            this.listener.onAdCached();
        }
    }
}
