// Stand-in for the ad SDK's mediation manager of a feed ad (an ad service, not rebuilt here):
// the stand-in feed ads are express ads.
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationNativeManager {
    public boolean isExpress() {
        return true;
    }
}
