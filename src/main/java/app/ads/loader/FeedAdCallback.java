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
 * Feed ad load callback. It stores the first ad in the AdGroup, gives it a destroy action, reports
 * the group, then renders express ads into the container.
 */
public final class FeedAdCallback implements TTAdNative.FeedAdListener {
    public final AdGroup adGroup;
    public final ViewGroup container;
    public final AdListener listener;

    public FeedAdCallback(AdListener adListener, AdGroup adGroup, ViewGroup viewGroup) {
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
        // Only the first ad of the list is used.
        this.adGroup.setAdObject(list.get(0));
        // Reads the ad back from the group when run, so whatever ad object the group holds at that
        // time is destroyed.
        Function0<Unit> destroyAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                TTFeedAd tTFeedAd = (TTFeedAd) FeedAdCallback.this.adGroup.getAdObject();
                if (tTFeedAd != null) {
                    tTFeedAd.destroy();
                }
                return Unit.INSTANCE;
            }
        };
        this.adGroup.setDestroy(destroyAction);
        // onAdLoaded runs before express rendering starts, so the listener gets the group before
        // anything is rendered.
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
