// Stand-in for the ad SDK's mediation manager of a reward video ad (an ad service, not rebuilt here).
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationRewardManager {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
