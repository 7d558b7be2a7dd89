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

    public ExpressRenderCallback(TTFeedAd ad, ViewGroup container, AdListener listener) {
        this.ad = ad;
        this.container = container;
        this.listener = listener;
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
    public void onRenderFail(View view, String message, int code) {
        this.listener.onAdError(String.valueOf(message));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        this.container.removeAllViews();
        this.container.addView(this.ad.getAdView());
    }
}
