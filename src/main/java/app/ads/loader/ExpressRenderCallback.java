package app.ads.loader;

import android.view.View;
import android.view.ViewGroup;

import app.ads.callback.AdListener;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

/**
 * Express render listener of one feed ad: a rendered ad's view goes into the container; render
 * failure, show and click go to the AdListener.
 */
public final class ExpressRenderCallback implements MediationExpressRenderListener {
    public final TTFeedAd ad;
    public final ViewGroup container;
    public final AdListener listener;

    public ExpressRenderCallback(TTFeedAd tTFeedAd, ViewGroup viewGroup, AdListener adListener) {
        this.ad = tTFeedAd;
        this.container = viewGroup;
        this.listener = adListener;
    }

    @Override
    public void onAdClick() {
        this.listener.onAdClick();
    }

    @Override
    public void onAdShow() {
        this.listener.onAdShow();
    }

    @Override
    public void onRenderFail(View view, String str, int i) {
        this.listener.onAdError(String.valueOf(str));
    }

    @Override
    public void onRenderSuccess(View view, float f, float f2, boolean z) {
        this.container.removeAllViews();
        this.container.addView(this.ad.getAdView());
    }
}
