package app.ads.loader;

import android.view.ViewGroup;

import app.ads.callback.AdListener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.manyueyue.feiman.mvvm.model.bean.AdGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Same flow as FeedAdCallback. AdManager uses it for feed type 13, whose slot requests the full
 * screen width.
 */
public final class FeedAdCallbackAlt implements TTAdNative.FeedAdListener {
    public final AdGroup adGroup;
    public final ViewGroup container;
    public final AdListener listener;

    public FeedAdCallbackAlt(AdListener adListener, AdGroup adGroup, ViewGroup viewGroup) {
        this.listener = adListener;
        this.adGroup = adGroup;
        this.container = viewGroup;
    }

    @Override
    public void onError(int i, String str) {
        this.listener.onAdError(String.valueOf(str));
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        final ViewGroup viewGroup;
        // Only the first ad of the list is stored and rendered.
        this.adGroup.setAdObject(list.get(0));
        // Destroys the ad the group holds when run, skipping a null ad object.
        Function0<Unit> destroyAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                TTFeedAd tTFeedAd = (TTFeedAd) FeedAdCallbackAlt.this.adGroup.getAdObject();
                if (tTFeedAd != null) {
                    tTFeedAd.destroy();
                }
                return Unit.INSTANCE;
            }
        };
        this.adGroup.setDestroy(destroyAction);
        // The listener receives the group before express rendering begins.
        this.listener.onAdLoaded(this.adGroup);
        viewGroup = this.container;
        TTFeedAd tTFeedAd = list.get(0);
        final AdListener adListener = this.listener;
        // only express ads are rendered into the container
        if (tTFeedAd != null && tTFeedAd.getMediationManager().isExpress()) {
            tTFeedAd.setExpressRenderListener(new ExpressRenderCallback(tTFeedAd, viewGroup, adListener));
            tTFeedAd.render();
        }
    }
}
