/*
 * Handles feed ad results for the type 13 request in AdManager, with the same steps as
 * FeedAdCallback. It keeps the first ad in the AdGroup along with a destroy action, passes the
 * group to the listener, and renders express ads into the container.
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

public final class FeedAdCallbackAlt implements TTAdNative.FeedAdListener {
    public final AdGroup adGroup;
    public final ViewGroup container;
    public final AdListener listener;

    public FeedAdCallbackAlt(AdListener listener, AdGroup adGroup, ViewGroup container) {
        this.listener = listener;
        this.adGroup = adGroup;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        // Only the message is forwarded; the error code is discarded.
        this.listener.onAdError(String.valueOf(message));
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // ads.get(0) requires a non-empty list.
        this.adGroup.setAdObject(ads.get(0));
        Function0<Unit> destroyAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Because the group is read at call time, the destroy action follows any later
                // change to the group's ad object.
                TTFeedAd heldAd = (TTFeedAd) FeedAdCallbackAlt.this.adGroup.getAdObject();
                if (heldAd != null) {
                    heldAd.destroy();
                }
                return Unit.INSTANCE;
            }
        };
        this.adGroup.setDestroy(destroyAction);
        // The listener is notified before rendering, so a listener that reads the group finds the
        // ad object already set.
        this.listener.onAdLoaded(this.adGroup);
        TTFeedAd ad = ads.get(0);
        // only express ads are rendered into the container
        if (ad != null && ad.getMediationManager().isExpress()) {
            ad.setExpressRenderListener(new ExpressRenderCallback(ad, this.container, this.listener));
            ad.render();
        }
    }
}
