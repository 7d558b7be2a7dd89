// Stand-in for the ad SDK's mediation manager of a full-screen video ad (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationFullScreenManager {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
