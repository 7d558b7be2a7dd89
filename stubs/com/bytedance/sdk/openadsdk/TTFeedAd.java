// Stand-in for the ad SDK's feed ad (an ad service, not rebuilt here): an express ad whose view is
// a plain labelled view as wide as the request's accepted image width.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public final class TTFeedAd {
    private final TextView adView;
    private final MediationNativeManager mediationManager = new MediationNativeManager();
    private MediationExpressRenderListener renderListener;

    TTFeedAd(Context context, int width) {
        adView = new TextView(context);
        adView.setText("Ad");
        adView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    /** Renders the view, then reports it shown. */
    public void render() {
        renderListener.onRenderSuccess(adView, adView.getLayoutParams().width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        renderListener.onAdShow();
    }

    public View getAdView() {
        return adView;
    }

    /** Ends the ad: its view leaves wherever it was put. */
    public void destroy() {
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
