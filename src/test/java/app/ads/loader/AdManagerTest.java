/*
 * Drives AdManager.instance through full-screen, feed and reward loads with a recording listener,
 * checking the events and the AdGroup each load hands back. Ad load results are posted to the main
 * looper, so each test calls idle() before it asserts. AdPolicy.member and the first start time in
 * shared preferences switch on the member and new-user cases. Because member is static, noMember
 * resets it after every test.
 */
package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ads.callback.AdListener;
import app.common.GlobalData;
import app.ui.loading.LoadingHelper;

import c.g.a.c_2;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.manyueyue.feiman.MainActivity;
import com.manyueyue.feiman.mvvm.model.bean.AdGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private MainActivity activity;

    /** Writes down each event it hears and keeps the group it is handed. */
    private static class Recorder<T> implements AdListener<T> {
        /**
         * Events are kept in arrival order, and the tests compare whole lists, so order matters.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Only the last group delivered is kept; later loads overwrite it.
         */
        AdGroup<T> group;

        public void onAdCached() { events.add("cached"); }
        public void onAdClick() { events.add("click"); }
        public void onAdClose() { events.add("close"); }
        public void onAdError(String message) { events.add("error " + message); }
        public void onAdLoaded(AdGroup<T> adGroup) { group = adGroup; events.add("loaded"); }
        public void onAdShow() { events.add("show"); }
        public void onRewardArrived(Object reward) { events.add("reward " + reward); }
        public void onRewardSkipped() { events.add("skipped"); }
        public void onVideoComplete() { events.add("complete"); }
    }

    @Before
    public void start() {
        // setup() runs MainActivity.onCreate, which stores now as the first start time, inside the
        // one-day new-user window, unless a test changes it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void noMember() {
        // member is static and outlives a test, so leaving it true would make every later test see
        // the member error.
        AdPolicy.member = false;
    }

    /**
     * The multiplication is done in long because days is long. At 2 days the start lies past the
     * one-day adDelayed of GlobalData.Config.
     */
    private void firstStartDaysAgo(long days) {
        activity.getSharedPreferences(GlobalData.startTimeKey, Context.MODE_PRIVATE).edit()
                .putLong(GlobalData.startTimeKey, System.currentTimeMillis() - days * 24 * 60 * 60 * 1000).commit();
    }

    /**
     * Runs every task posted to the main looper, which is where the ad load results arrive.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fullScreenAdWaitsOutNewUserWindowThenLoadsShowsAndDestroys() {
        Recorder<TTFullScreenVideoAd> listener = new Recorder<>();
        AdManager.instance.loadFullScreenAd(activity, listener);
        // After clear() the key reads as missing. The second expected error shows that a missing
        // start time is also treated as inside the new-user window.
        activity.getSharedPreferences(GlobalData.startTimeKey, Context.MODE_PRIVATE).edit().clear().commit();
        AdManager.instance.loadFullScreenAd(activity, listener);
        // A null listener must not throw; its result goes nowhere, which is why only two errors
        // are recorded for three calls.
        AdManager.instance.loadFullScreenAd(activity, null);
        idle();
        assertEquals(List.of("error 新用户保护期", "error 新用户保护期"), listener.events);

        firstStartDaysAgo(2);
        AdManager.instance.loadFullScreenAd(activity, listener);
        AdManager.instance.loadFullScreenAd(activity, null);
        idle();
        // subList(2, 4) skips the two earlier errors. loaded must precede cached, matching the
        // load callback running before the cached ones.
        assertEquals(List.of("loaded", "cached"), listener.events.subList(2, 4));
        TTFullScreenVideoAd ad = listener.group.getAdObject();
        assertTrue(ad.shown);
        // Running the group's destroy action must reach the ad's mediation manager.
        listener.group.getDestroy().invoke();
        assertTrue(ad.getMediationManager().destroyed);
    }

    @Test
    public void feedAdRendersIntoContainerAtItsTypesWidth() {
        FrameLayout container = new FrameLayout(activity);
        Recorder<TTFeedAd> listener = new Recorder<TTFeedAd>() {
            @Override
            public void onAdLoaded(AdGroup<TTFeedAd> adGroup) {
                super.onAdLoaded(adGroup);
                events.add("views " + container.getChildCount());
            }
        };
        // Type 13 expects the full screen width as the ad's width; type 1 below expects 20 dp
        // less.
        AdManager.instance.loadFeedAd(activity, container, 13, listener);
        idle();
        // The container is still empty when onAdLoaded runs. The view is added later on render
        // success, just before the show event.
        assertEquals(List.of("loaded", "views 0", "show"), listener.events);
        // The ad view is sized to the accepted width of the request, so this checks the width
        // AdManager asked for.
        assertEquals(GlobalData.screenWidth, container.getChildAt(0).getLayoutParams().width);

        AdManager.instance.loadFeedAd(activity, container, 1, listener);
        idle();
        // 20 dp in pixels at the system density; at density 2.0 that is 40 px, so a 1080 px screen
        // would expect 1040.
        int dp20 = (int) (20 * Resources.getSystem().getDisplayMetrics().density);
        assertEquals(GlobalData.screenWidth - dp20, container.getChildAt(0).getLayoutParams().width);
        // Destroying the feed group must take the ad view out, leaving the container empty.
        listener.group.getDestroy().invoke();
        assertEquals(0, container.getChildCount());

        // Render failure is driven by hand. onRenderFail passes the message through
        // String.valueOf, so a null message would arrive as the text "null".
        new ExpressRenderCallback(listener.group.getAdObject(), container, listener).onRenderFail(null, "render failed", 1);
        assertEquals("error render failed", listener.events.get(listener.events.size() - 1));
    }

    @Test
    public void rewardAdShowsLoadingWhileItLoadsThenPlaysThroughListener() {
        Recorder<TTRewardVideoAd> listener = new Recorder<>();
        AdManager.instance.loadRewardAd(activity, false, listener);
        // The dialog is taken before idle(), while the load is still pending, so this checks that
        // loading shows during the wait.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle();
        // The whole playback comes before loaded, so the ad is expected to play as soon as it
        // loads and the listener hears of the load afterwards.
        assertEquals(List.of("show", "complete", "reward true", "close", "loaded", "cached"), listener.events);
        assertFalse(loading.isShowing());
        listener.group.getDestroy().invoke();
        assertTrue(listener.group.getAdObject().getMediationManager().destroyed);
    }

    @Test
    public void rewardSdkErrorReachesListenerAndEndsLoading() {
        Recorder<TTRewardVideoAd> listener = new Recorder<>();
        LoadingHelper loadingHelper = new LoadingHelper(activity);
        loadingHelper.setLoading(true);
        loadingHelper.dialog.show();
        // The callback is built by hand to reach onError directly; only the message reaches the
        // listener, not the code.
        new RewardVideoAdCallback(listener, loadingHelper, new AdGroup(), activity).onError(20001, "no fill");
        assertEquals(List.of("error no fill"), listener.events);
        // Both the flag and the dialog must end, and setLoading(false) is what dismisses the
        // dialog.
        assertFalse(loadingHelper.loading);
        assertFalse(loadingHelper.dialog.isShowing());
    }

    @Test
    public void membersGetNoAdsUnlessRewardIsForced() {
        AdPolicy.member = true;
        // A start two days back keeps the new-user window out of the way, so any error here comes
        // from membership.
        firstStartDaysAgo(2);
        Recorder<Object> listener = new Recorder<>();
        AdManager.instance.loadFullScreenAd(activity, (AdListener) listener);
        AdManager.instance.loadFullScreenAd(activity, null);
        AdManager.instance.loadFeedAd(activity, new FrameLayout(activity), 13, (AdListener) listener);
        AdManager.instance.loadFeedAd(activity, new FrameLayout(activity), 1, (AdListener) listener);
        AdManager.instance.loadRewardAd(activity, false, (AdListener) listener);
        idle();
        // Five calls give four events because the null-listener call records nothing, and each of
        // the other four must be the member error.
        assertEquals(4, listener.events.size());
        assertTrue(listener.events.stream().allMatch("error 会员免广告"::equals));

        // With true as the second argument the reward ad must still play for a member.
        AdManager.instance.loadRewardAd(activity, true, (AdListener) listener);
        idle();
        assertTrue(listener.events.contains("reward true"));
    }

    @Test
    public void noOpListenerTakesEveryEventWhereC2IsWanted() {
        // The test only checks that each of the five methods can be called through the c_2 type
        // without throwing.
        c_2 listener = new NoOpAdListener();
        listener.a(true, "a", "b", "c", "d", "e", "f");
        listener.b(true, new JSONObject());
        listener.c("a", "b", "c");
        listener.d("a", "b");
        listener.e(false, new JSONObject());
    }
}
