package com.dralarix.plugin;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.dralarix.fusionsdk.FusionAdSDK;
import com.dralarix.fusionsdk.ads.nativ.NativeExpressAd;
import com.fennorex.quanclubs.StandInServer;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Fusion plug-in's actions, each started the way its host (the Fusion SDK) starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginTest {

    /**
     * Starts the stub server for each test; the crash test points ServerConfig.BASE_URL at its
     * port.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    private Activity activity;
    /**
     * Listener callback names in arrival order. The assertions compare the whole list, so an extra
     * or reordered callback fails the test.
     */
    private final List<String> seen = new ArrayList<>();

    /** A plug-in entry as a loaded plug-in carries it. */
    public static class Entry {
        /**
         * Static because the plug-in layer creates the Entry instance itself, so the test has no
         * reference to it and reads what the call left here.
         */
        static Object[] received;
        static int listenersSeen;

        public void show(Object[] args) {
            received = args;
            // Counted during the call. The test expects 1 here and an empty list afterwards, so
            // the slot's listeners sit on the host only while the entry runs.
            listenersSeen = PluginHost.current.listeners.size();
        }
    }

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it is a live context for
        // views.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theLoadActionRunsThePluginEntryOncePerSlot() throws Exception {
        // Called before the plug-in is registered and before any load action runs.
        AdPluginUtils.initPlugin(activity);
        PluginRecord plugin = new PluginRecord();
        // Entry key 1 names Entry's show method by class name and method name.
        plugin.entries.put(1, new PluginEntry(Entry.class.getName(), "show"));
        // The test class loader is the one that can find Entry by name.
        PluginManager.addPlugin(2, getClass().getClassLoader(), plugin);
        AdSlotConfig slot = new AdSlotConfig();
        slot.loaded = true;
        slot.response = new AdSlotConfig.Response();
        slot.response.data = new JSONArray();
        slot.entryParams = "params";
        Object rewardListener = new Object();
        // The only listener on the slot, which is the 1 that Entry.listenersSeen must report.
        slot.listeners.add(new SdkListener(2, rewardListener));
        View back = new View(activity);

        AdPluginUtils.runLoadAction(activity, slot, back, 3);
        // Expected argument order: activity, current host, the slot's entryParams, null, the back
        // view, then the passed int 3.
        assertEquals(asList(activity, PluginHost.current, "params", null, back, 3), asList(Entry.received));
        assertEquals(1, Entry.listenersSeen);
        assertTrue(PluginHost.current.listeners.isEmpty());

        // Cleared so a second call would show up; the null at the next assertion shows the entry
        // ran only once for this slot.
        Entry.received = null;
        AdPluginUtils.runLoadAction(activity, slot, back, 3);
        assertNull(Entry.received);
    }

    /**
     * Loads one template ad from a single material item with a 3000 ms render timeout, recording
     * each listener callback into `seen`.
     */
    private NativeExpressAd loadTemplateAd(AdSlotConfig slot) throws Exception {
        slot.sdkType = 3;
        slot.renderTimeout = 3000;
        slot.response = new AdSlotConfig.Response();
        slot.response.data = new JSONArray("[{\"title\":\"Tea\",\"desc\":\"Green\",\"imageUrls\":[\"http://img/1.png\"]}]");
        List<NativeExpressAd> loaded = new ArrayList<>();
        new NativeExpressLoader(activity, slot, new NativeExpressLoadListener() {
            public void onNativeExpressAdLoad(List<NativeExpressAd> list) { loaded.addAll(list); seen.add("load"); }
            public void onError(int sdkType, int what, String msg) { seen.add("error " + what); }
            public void onRenderSuccess(NativeExpressAd ad) { seen.add("rendered"); }
            public void onRenderFail(NativeExpressAd ad) { seen.add("render failed"); }
            public void onAdShow(NativeExpressAd ad) { seen.add("show"); }
            public void onAdClicked(NativeExpressAd ad, View view) { seen.add("click"); }
        }).loadAd();
        // Read right after loadAd returns, so the test needs onNativeExpressAdLoad to run inside
        // loadAd; a later delivery would throw IndexOutOfBoundsException here.
        return loaded.get(0);
    }

    @Test
    public void aTemplateAdIsDrawnFromItsMaterialInAWebView() throws Exception {
        AdSlotConfig slot = new AdSlotConfig();
        NativeExpressAd ad = loadTemplateAd(slot);
        ad.render();
        // The rendered view is an AdContainer whose first child is the AdWebView.
        AdContainer container = (AdContainer) ad.getNativeExpressView();
        AdWebView web = (AdWebView) container.getChildAt(0);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // The material is written as a window.nativeAd script with video first as "". Slashes are
        // escaped as \/, so the URL appears as http:\/\/img\/1.png.
        assertTrue(page, page.startsWith("<script>window.nativeAd={video:\"\",title:\"Tea\",desc:\"Green\",imageUrls:[\"http:\\/\\/img\\/1.png\"]"));
        // Called by hand, as the page finishing; the test expects this to produce "rendered".
        web.getWebViewClient().onPageFinished(web, "about:blank");
        container.notifyAdClicked();
        // "show" comes before "rendered", so it is reported when render starts and not when the
        // page finishes.
        assertEquals(asList("load", "show", "rendered", "click"), seen);
        assertEquals(asList(AdEvent.RENDER, AdEvent.RENDER_LOADED, AdEvent.PAGE_FINISHED, AdEvent.RENDER_SUCCESS), slot.events);
    }

    @Test
    public void aTemplateAdRenderedAfterItsTimeoutIsOnlyReportedFailed() throws Exception {
        NativeExpressAd ad = loadTemplateAd(new AdSlotConfig());
        ad.render();
        // 3000 ms equals renderTimeout, so the timer fires first. The page finishing afterwards
        // adds nothing beyond "render failed".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        AdWebView web = (AdWebView) ((AdContainer) ad.getNativeExpressView()).getChildAt(0);
        web.getWebViewClient().onPageFinished(web, "about:blank");
        assertEquals(asList("load", "show", "render failed"), seen);
    }

    @Test
    public void aTemplateAdsTitleWithAQuoteReachesThePageWhole() throws Exception {
        AdSlotConfig slot = new AdSlotConfig();
        NativeExpressAd ad = loadTemplateAd(slot);
        // Changed after the load but before render, so the page must be built from the material at
        // render time.
        slot.response.data.getJSONObject(0).put("title", "Tom's Tea"); // the ad's material
        ad.render();
        String page = shadowOf((AdWebView) ((AdContainer) ad.getNativeExpressView()).getChildAt(0)).getLastLoadDataWithBaseURL().data;
        // Takes the text between the prefix and </script>, which must parse as JSON with the
        // apostrophe intact.
        String script = page.substring("<script>window.nativeAd=".length(), page.indexOf("</script>"));
        assertEquals("Tom's Tea", new JSONObject(script).getString("title"));
    }

    @Test
    public void aTemplateAdNotDrawnInTimeFails() throws Exception {
        // No page-finished call at all, so only the timeout can report the failure.
        loadTemplateAd(new AdSlotConfig()).render();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(asList("load", "show", "render failed"), seen);
    }

    @Test
    public void theCloseButtonsClickAreaShrinksByTheServersScaleDownToFiveDp() {
        AdSlotConfig slot = new AdSlotConfig();
        slot.viewConfig = new AdSlotConfig.ViewConfig();
        slot.viewConfig.closeButton = new AdSlotConfig.CloseButton();
        // The test expects position 2 to align the button to the parent's bottom.
        slot.viewConfig.closeButton.position = 2;
        slot.viewConfig.closeButton.scale = 0.5;
        View[] views = CloseButtonFactory.createButtonViews(activity, slot);
        RelativeLayout.LayoutParams area = (RelativeLayout.LayoutParams) views[1].getLayoutParams();
        // views[1] is the click area: 70 dp × 0.5 = 35 dp. It is computed from the pixel value so
        // the rounding matches.
        assertEquals(CloseButtonFactory.dpToPx(activity, 70) / 2, area.width);
        RelativeLayout.LayoutParams button = (RelativeLayout.LayoutParams) views[0].getLayoutParams();
        assertEquals(RelativeLayout.TRUE, button.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        // 70 dp × 0.01 = 0.7 dp, below the 5 dp floor, so the area's height is expected to be
        // dpToPx(5).
        slot.viewConfig.closeButton.scale = 0.01;
        area = (RelativeLayout.LayoutParams) CloseButtonFactory.createButtonViews(activity, slot)[1].getLayoutParams();
        assertEquals(CloseButtonFactory.dpToPx(activity, 5), area.height);
    }

    @Test
    public void anAdCardHoldsTheAdAndMovesInForNineSeconds() {
        View ad = new View(activity);
        AdCardWrapper card = new AdCardWrapper(activity, new AdSlotConfig(), ad);
        // The wrapper puts the ad view inside its own view.
        assertSame(card.getView(), ad.getParent());
        assertEquals(9000, ((AnimatorSet) card.createAnimation(card.getView())).getTotalDuration());
    }

    @Test
    public void aCrashIsReportedEncryptedToThePluginServer() {
        // Crash reports are expected under the stub's /plugin/ path.
        ServerConfig.BASE_URL = "http://127.0.0.1:" + server.stub.port() + "/plugin/";
        FusionAdSDK.init(activity, "fusion-app");
        AdSlotConfig.sSlotId = "slot-9";
        // CrashReporter.init may install its own default handler, so the previous one is restored
        // and later tests keep what StandInServer set.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            CrashReporter.getInstance().init(activity);
            CrashReporter.getInstance().reportCrash(new IllegalStateException("boom", new ArithmeticException()));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // The first stored report: slotId comes from AdSlotConfig.sSlotId, causeClass is the
        // cause's simple name, and ex carries the message.
        JsonObject report = server.stub.list("pluginCrashes").get(0).getAsJsonObject();
        assertEquals("slot-9", report.get("slotId").getAsString());
        assertEquals("ArithmeticException", report.get("causeClass").getAsString());
        assertTrue(report.get("ex").getAsString().contains("boom"));
    }

    @Test
    public void launchingAnAppThatIsNotInstalledReportsFailure() {
        org.junit.Assert.assertFalse(AdPluginUtils.launchAppByPackage(activity, "com.example.notinstalled"));
    }

    @Test
    public void aTemplateAdWhosePageFailsToLoadIsNotAlsoRendered() throws Exception {
        NativeExpressAd ad = loadTemplateAd(new AdSlotConfig());
        ad.render();
        AdWebView web = (AdWebView) ((AdContainer) ad.getNativeExpressView()).getChildAt(0);
        // A main-frame error comes between start and finish, and the test expects "render failed"
        // without any timer advance.
        web.getWebViewClient().onPageStarted(web, "about:blank", null);
        web.getWebViewClient().onReceivedError(web, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse("about:blank"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        }, new android.webkit.WebResourceError() {
            public int getErrorCode() { return android.webkit.WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        });
        web.getWebViewClient().onPageFinished(web, "about:blank");
        assertEquals(asList("load", "show", "render failed"), seen);
    }
}
