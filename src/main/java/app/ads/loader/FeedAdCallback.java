/*
 * Receives feed ad results from the SDK for every feed type except 13. It stores the first ad in
 * the shared AdGroup together with an action that destroys it, hands the group to the listener,
 * and then starts express rendering into the container.
 */
package app.ads.loader;

import android.view.ViewGroup;

import app.ads.callback.AdListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.manyueyue.feiman.mvvm.model.bean.AdGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedAdCallback implements TTAdNative.FeedAdListener {
    public final AdGroup adGroup;
    public final ViewGroup container;
    public final AdListener listener;

    public FeedAdCallback(AdListener listener, AdGroup adGroup, ViewGroup container) {
        this.listener = listener;
        this.adGroup = adGroup;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        // The SDK error code is dropped; only the message reaches the listener, and a null message
        // arrives as "null".
        this.listener.onAdError(String.valueOf(message));
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // Only the first ad is used, so the list needs at least one entry.
        this.adGroup.setAdObject(ads.get(0));
        Function0<Unit> destroyAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The ad is read when the action runs, so the action destroys whatever ad the
                // group holds at that moment.
                TTFeedAd heldAd = (TTFeedAd) FeedAdCallback.this.adGroup.getAdObject();
                if (heldAd != null) {
                    heldAd.destroy();
                }
                return Unit.INSTANCE;
            }
        };
        this.adGroup.setDestroy(destroyAction);
        // The listener gets the group before rendering starts, so it is told of the load even when
        // the ad is not an express ad.
        this.listener.onAdLoaded(this.adGroup);
        TTFeedAd ad = ads.get(0);
        // only express ads are rendered into the container
        if (ad != null && ad.getMediationManager().isExpress()) {
            ad.setExpressRenderListener(new ExpressRenderCallback(ad, this.container, this.listener));
            ad.render();
        }
    }
}
