package demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;

import demo.platform.GroMorePlatformAd;
import demo.platform.PlatformAdManager;

/** The app as the game sees it: MainActivity started, and the bridge on its WebView called as the page would. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private JSBridge bridge;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        bridge = (JSBridge) shadowOf(activity.webView).getJavascriptInterface("JSBridge");
    }

    @Test
    public void startShowsTheGameAndCachesTheFirstAd() throws Exception {
        assertSame(activity, MainActivity.mainActivity);
        assertSame(activity.webView, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/index.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(((GMRewardAd) field(gromore(), "mttRewardAd")).isReady());
        assertEquals("mnzb", gromore().getAppName(activity));
    }

    @Test
    public void watchedAdReportsSuccessAndTheNextShowSucceedsToo() {
        bridge.showAd("gromore|coin");
        shadowOf(getMainLooper()).idle();
        assertEquals(endPlayAd("gromore|coin|success"), reported());
        // The mark makes the second success provably new, and that show passes only if a fresh ad
        // was cached after the first one closed.
        mark();
        bridge.showAd("gromore|coin");
        shadowOf(getMainLooper()).idle();
        assertEquals(endPlayAd("gromore|coin|success"), reported());
    }

    @Test
    public void showAdPicksThePlatformBeforeTheFirstBarAndIgnoresOthers() {
        // A message with no bar still names the platform, and |success is simply appended to it.
        bridge.showAd("gromore");
        shadowOf(getMainLooper()).idle();
        assertEquals(endPlayAd("gromore|success"), reported());
        mark();
        // A pangolin request produces no report even after idling, so the mark stays last.
        bridge.showAd("pangolin|coin");
        shadowOf(getMainLooper()).idle();
        assertEquals("mark", reported());
        // Only the text before the first bar picks the platform, and the rest (a|b here) comes
        // back unchanged ahead of the outcome.
        bridge.showAd("gromore|a|b");
        bridge.showAd("gromore|c");
        shadowOf(getMainLooper()).idle();
        assertEquals(endPlayAd("gromore|a|b|success"), reported());
    }

    @Test
    public void showWithNoAdCachedReportsNotreadyAndTheNextShowIsAccepted() throws Exception {
        bridge.showAd("gromore|a");
        listener().onRewardedAdClosed();
        bridge.showAd("gromore|b");
        assertEquals(endPlayAd("gromore|b|notready"), reported());
        // Idling runs the reload's posted load and cache steps, so show c finds an ad ready.
        shadowOf(getMainLooper()).idle();
        bridge.showAd("gromore|c");
        shadowOf(getMainLooper()).idle();
        assertEquals(endPlayAd("gromore|c|success"), reported());
    }

    @Test
    public void skipVideoErrorAndFailedShowHaveTheirOwnOutcomes() throws Exception {
        GMRewardedAdListener listener = listener();
        bridge.showAd("gromore|a");
        // Skip followed by close reports skip without idling, because the report comes straight
        // from these listener calls.
        listener.onSkippedVideo();
        listener.onRewardedAdClosed();
        assertEquals(endPlayAd("gromore|a|skip"), reported());
        shadowOf(getMainLooper()).idle();

        bridge.showAd("gromore|b");
        listener.onRewardVerify(null);
        // A video error after a verified reward still makes the close report shibai.
        listener.onVideoError();
        listener.onRewardedAdClosed();
        assertEquals(endPlayAd("gromore|b|shibai"), reported());
        shadowOf(getMainLooper()).idle();

        bridge.showAd("gromore|c");
        // A failed show reports notready at once, with no close call needed.
        listener.onRewardedAdShowFail(null);
        assertEquals(endPlayAd("gromore|c|notready"), reported());
        shadowOf(getMainLooper()).idle();
        // The next show succeeds once idled, so the failure leaves the platform able to show
        // again.
        bridge.showAd("gromore|d");
        shadowOf(getMainLooper()).idle();
        assertEquals(endPlayAd("gromore|d|success"), reported());
    }

    @Test
    public void hideAdReportsAnOpenAdOnceAndNothingWhenNoneIsOpen() {
        mark();
        // With nothing open, hideAd reports nothing.
        bridge.hideAd();
        assertEquals("mark", reported());
        bridge.showAd("gromore|coin");
        // Hiding right after a show, before any of its steps run, reports that show as shibai.
        bridge.hideAd();
        assertEquals(endPlayAd("gromore|coin|shibai"), reported());
        mark();
        bridge.hideAd();
        // Any steps of the hidden show still posted run here, yet the mark stays last: the hidden
        // show is reported only once.
        shadowOf(getMainLooper()).idle();
        assertEquals("mark", reported());
        bridge.showAd("gromore|next");
        shadowOf(getMainLooper()).idle();
        assertEquals(endPlayAd("gromore|next|success"), reported());
    }

    @Test
    public void resumeClosesAnAdStillOpenOnceAndNothingWhenNoneIsOpen() {
        mark();
        // A pause and resume with no ad open reports nothing.
        controller.pause().resume();
        assertEquals("mark", reported());
        bridge.showAd("gromore|coin");
        // A resume while the show is still open, its steps not yet run, reports it as shibai.
        controller.pause().resume();
        assertEquals(endPlayAd("gromore|coin|shibai"), reported());
        mark();
        controller.pause().resume();
        // Idling after a second pause and resume still adds no report, so the closed-out show
        // counts once.
        shadowOf(getMainLooper()).idle();
        assertEquals("mark", reported());
    }

    /**
     * Only matches for results with no quote, backslash, slash or control character, since
     * JSONObject.quote would escape those.
     */
    private static String endPlayAd(String result) {
        return "endPlayAd(\"" + result + "\")";
    }

    /** Stands in the WebView's last script, so that a later report shows as a change. */
    private void mark() {
        activity.webView.evaluateJavascript("mark", null);
    }

    private String reported() {
        // The shadow records scripts without running them, so this is exactly the text the bridge
        // sent.
        return shadowOf(activity.webView).getLastEvaluatedJavascript();
    }

    private static GroMorePlatformAd gromore() throws Exception {
        // The platform object is looked up in PlatformAdManager's private map under its GROMORE
        // key.
        return (GroMorePlatformAd) ((Map<?, ?>) field(PlatformAdManager.Inst(), "map")).get(PlatformAdManager.GROMORE);
    }

    private static GMRewardedAdListener listener() throws Exception {
        return (GMRewardedAdListener) field(gromore(), "mTTRewardedAdListener");
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only in the object's own class, so a field that is moved to a
        // superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
