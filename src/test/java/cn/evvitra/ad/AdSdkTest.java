/*
 * Robolectric tests that drive the bundled ad SDK against the server rule. Each test seeds ad data
 * in server.stub.db or uses what is already there, triggers a manager or adapter, and records
 * every listener callback as a short tag in events. The list is then compared in order. Tracker
 * hits are checked on their own by polling the server's adTracks records through tracked(). The
 * serve and waterfall helpers hold the shared seeding and request setup.
 */
package cn.evvitra.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.evvitra.ad.adapter.base.AbstractMultiAdAdapter;
import cn.evvitra.ad.core.ADManager;
import cn.evvitra.ad.core.EvviTraReceiver;
import cn.evvitra.ad.data.network.util.AdRequestHelper;
import cn.evvitra.ad.game.inter.EvvitraGameInfosCallback;
import cn.evvitra.ad.game.javabean.GameListJavaBean;
import cn.evvitra.ad.moudle.MulAdManager;
import cn.evvitra.ad.moudle.appawaken.AppAwakenManager;
import cn.evvitra.ad.moudle.natives.model.NativeFeedsData;
import cn.evvitra.ad.moudle.splash.SplashManager;
import cn.evvitra.ad.moudle.spot.SpotManager;
import cn.evvitra.ad.moudle.video.VideoManager;
import cn.evvitra.ad.news.EvvitraNewsActivity;
import cn.evvitra.ad.news.EvvitraNewsDetailActivity;
import cn.evvitra.ad.oneway.OnewayRewardVideoAdapter;
import cn.evvitra.ad.utils.ObjectStore;
import cn.evvitra.ad.utils.download.DownloadInfo;
import cn.evvitra.ad.wannuo.WannuoRewardVideoAdapter;

import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.Screens;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tz.sdk.core.engine.ADEngine;
import com.wannuosili.sdk.WNRewardVideoAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;

import show.vion.cn.vlion_ad_inter.appawaken.AppAwakenViewListener;
import show.vion.cn.vlion_ad_inter.banner.BannerViewListener;
import show.vion.cn.vlion_ad_inter.draw.DrawViewListener;
import show.vion.cn.vlion_ad_inter.javabean.NativeDrawAd;
import show.vion.cn.vlion_ad_inter.javabean.MulAdData;
import show.vion.cn.vlion_ad_inter.splash.SplashViewListener;
import show.vion.cn.vlion_ad_inter.spot.SpotViewListener;
import show.vion.cn.vlion_ad_inter.video.VideoViewListener;
import show.vion.cn.vlion_ad_inter.vlionnative.NativeListener;

/** The bundled ad SDK (cn.evvitra.ad, com.tz) against the stand-in ad servers; the SDK needs no app start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSdkTest {

    /**
     * Its stub holds the ad data that tests edit under db, plus the records read back through
     * list("adTracks") and list("adErrors"); tests take the stub's lock while they change db.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Listeners append one "callback:id" tag per call, with ":code" added on failures, and
     * assertions compare the whole list's toString, "[a, b]". The order of callbacks is therefore
     * part of every check, and the synchronized wrapper keeps appends and reads from interleaving.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private Application app;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The SDK is initialised with app id "ad-app" before any manager call; source() and
        // serve() seed sources with the same id, and sdkErrorsAreUploaded expects it in the
        // upload.
        ADManager.getInstance().init(app, "ad-app");
        // setup() takes the activity through create, start and resume, so ads have a live host and
        // tests can read the intents it starts.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // VideoManager is reached through getInstance in every test, so it is destroyed after each
        // one to keep a video loaded by one test from carrying into the next.
        VideoManager.getInstance().onDestroy();
    }

    @Test
    public void theTzEngineStartsWithTheManifestKeys() {
        // Starts the com.tz engine with these flags; the test expects engine state 0 afterwards,
        // and the app info still carries the id from setUp.
        ADManager.getInstance().setTzAd(false, true);
        assertEquals(0, ADEngine.getInstance(app).getState());
        assertEquals("ad-app", ADManager.getAppInfo().getAppid());
    }

    @Test
    public void rewardVideoFallsThroughToTheNextSourceAndRewards() {
        VideoManager video = VideoManager.getInstance();
        video.getEvviTraVideoView(activity, "video-1", videoListener());
        // showVideo runs only after isReady turns true, so load is already the first recorded
        // event.
        Screens.waitFor(video::isReady);
        video.showVideo();
        // No event names v-nofill: the listener hears only from ow-reward, and reward arrives
        // after finish and before closed.
        assertEquals("[load:ow-reward, start:ow-reward, finish:ow-reward, reward:ow-reward, closed:ow-reward]", events.toString());
        // The trackers show that both v-nofill and ow-reward were requested, and that only
        // ow-reward recorded an impression.
        Screens.waitFor(() -> tracked("req", "v-nofill") && tracked("req", "ow-reward") && tracked("imp", "ow-reward"));
    }

    @Test
    public void aSlotWithoutSourcesFails() {
        // This slot id is never seeded. The expected result is a single playFailed with code 20,
        // not onRequestFailed.
        VideoManager.getInstance().getEvviTraVideoView(activity, "no-such-slot", videoListener());
        Screens.waitFor(() -> !events.isEmpty());
        assertEquals("[playFailed:no-such-slot:20]", events.toString());
    }

    @Test
    public void aTapOnThePlayingVideoOfTheServersOwnIsReported() {
        // A single sdkid '0' source whose ad has a video URL and a click tracker with s=v-own, so
        // the tap below can be matched in adTracks.
        serve("video-own", "v-own", "{status:0,video:{vurl:'http://video.example/v.mp4'},clk_tracking:['http://track.adservice.example/t?e=clk&s=v-own']}");
        VideoManager video = VideoManager.getInstance();
        video.getEvviTraVideoView(activity, "video-own", videoListener());
        Screens.waitFor(video::isReady);
        video.showVideo();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The video plays in a dialog, and a tap on the first child of its content view yields
        // clicked right after start, with no finish, reward or close.
        assertEquals("[load:v-own, start:v-own, clicked:v-own]", events.toString());
        // The click also reaches the ad's clk_tracking URL, which the server records with e=clk
        // and s=v-own.
        Screens.waitFor(() -> tracked("clk", "v-own"));
    }

    @Test
    public void aSlotWithAnEmptySourceListFails() {
        // Seeding happens under the stub's lock, the same lock that tracked() takes when it reads.
        synchronized (server.stub) {
            server.stub.db.getAsJsonObject("ads").getAsJsonObject("lists").add("video-empty", new JsonArray());
        }
        VideoManager.getInstance().getEvviTraVideoView(activity, "video-empty", videoListener());
        Screens.waitFor(() -> !events.isEmpty());
        // An empty source list fails differently from an unseeded slot: onRequestFailed with code
        // 102, not playFailed with 20.
        assertEquals("[failed:video-empty:102]", events.toString());
    }

    @Test
    public void spotShowsTheServersOwnAdAndReportsItsTracking() {
        // The image size and scaling settings are chained on the object that initSpot returns,
        // before showSpot starts the request.
        SpotManager.initSpot().setImageAcceptedSize(600, 600).setAdScalingModel(4097).showSpot(activity, "spot-1", spotListener());
        Screens.waitFor(() -> events.contains("shown:s-1"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The spot is a dialog; the first child of its content is a container, and that
        // container's first child is the ad, which reports clicked and then closes the spot when
        // tapped.
        ViewGroup content = dialog.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        Screens.waitFor(() -> events.contains("closed:s-1"));
        // The expected order is request success, shown, then clicked followed by closed.
        assertEquals("[success:s-1, shown:s-1, clicked:s-1, closed:s-1]", events.toString());
        // Both the impression tracker and the click tracker for s-1 must reach the server.
        Screens.waitFor(() -> tracked("imp", "s-1") && tracked("clk", "s-1"));
    }

    @Test
    public void aGdtSplashOpensItsLookedUpLandingPageAndTheTargetWhenSkipped() {
        // An is_gdt splash: its ldp URL is looked up through the ldps data seeded below, and its
        // conversion tracker carries a __CLICK_ID__ macro.
        serve("splash-1", "sp-1", "{status:0,tagid:'sp-1',is_gdt:true,ldp:'http://ldp.gdt.example/ldp?s=sp-1',"
                + "conv_tracking:[{track_type:7,url:'http://track.adservice.example/t?e=dl&c=__CLICK_ID__'}],"
                + "imp_tracking:['http://track.adservice.example/t?e=imp&s=sp-1'],clk_tracking:['http://track.adservice.example/t?e=clk&s=sp-1']}");
        server.stub.db.getAsJsonObject("ads").add("ldps", JsonParser.parseString("{'sp-1':{ret:0,data:{clickid:'c1',dstlink:'http://app.example/landing'}}}"));
        FrameLayout container = new FrameLayout(activity);
        TextView skip = new TextView(activity);
        // The caller supplies its own skip view and the class to start on skip, here
        // FragmentActivity.
        SplashManager.getInstance().showSplash(activity, "splash-1", container, skip, FragmentActivity.class, new SplashViewListener() {
            public void onRequestFailed(String id, int code, String msg) { events.add("failed:" + id + ":" + code); }
            public void onRequestSuccess(String id, int w, int h) { events.add("success:" + id); }
            public void onShowSuccess(String id) { events.add("shown:" + id); }
            public void onShowFailed(String id, int code, String msg) { events.add("showFailed:" + id); }
            public void onSplashClicked(String id) { events.add("clicked:" + id); }
            public void onSplashClosed(String id) { events.add("closed:" + id); }
        });
        Screens.waitFor(() -> events.contains("shown:sp-1"));
        // Tapping the view that the splash put into the container starts an activity whose "url"
        // extra is the looked-up dstlink, not the ldp URL.
        container.getChildAt(0).performClick();
        assertEquals("http://app.example/landing", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // Skipping starts the target class, finishes the host activity and reports closed.
        skip.performClick();
        assertEquals(FragmentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The click does not close the splash; closed follows only the skip.
        assertEquals("[shown:sp-1, clicked:sp-1, closed:sp-1]", events.toString());
        Screens.waitFor(() -> tracked("imp", "sp-1") && tracked("clk", "sp-1"));
    }

    @Test
    public void appAwakenOffersTheAppsItMayWakeAndOpensTheTappedOne() {
        serve("awaken-1", "aw-1", "{status:0,tagid:'aw-1',clk_tracking:['http://track.adservice.example/t?e=clk&s=__ADIDS__'],app_dp_ads:["
                + "{adid:'a1',pkg_name:'com.example.absent',check_install_status:1,deeplink:'absent://x'},"
                + "{adid:'a2',pkg_name:'" + app.getPackageName() + "',deeplink:'quanclubs://home'}]}");
        AppAwakenManager.getInstance().loadAppAwaken(activity, "awaken-1", null, null, new AppAwakenViewListener() {
            public void onRequestFailed(String id, int code, String msg) { events.add("failed:" + id + ":" + code); }
            public void onAppCacheDataSuccess(String id) { events.add("cached:" + id); }
        });
        Screens.waitFor(() -> !events.isEmpty());
        // Loading only caches the offer; nothing is shown until showAppAwaken is called.
        assertEquals("[cached:aw-1]", events.toString());
        AppAwakenManager.getInstance().showAppAwaken();
        ViewGroup list = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).performClick();
        assertEquals("quanclubs://home", shadowOf(activity).getNextStartedActivity().getDataString());
        // One click tracker hit arrives with both ad ids joined by a comma in place of __ADIDS__.
        Screens.waitFor(() -> tracked("clk", "a1,a2"));
    }

    @Test
    public void anAppAwakenAnswerWithoutAppsFails() {
        // A success status with no app_dp_ads field at all.
        serve("awaken-0", "aw-0", "{status:0,tagid:'aw-0'}");
        AppAwakenManager.getInstance().loadAppAwaken(activity, "awaken-0", null, null, new AppAwakenViewListener() {
            public void onRequestFailed(String id, int code, String msg) { events.add("failed:" + id + ":" + code); }
            public void onAppCacheDataSuccess(String id) { events.add("cached:" + id); }
        });
        Screens.waitFor(() -> !events.isEmpty());
        // The expected result is onRequestFailed with code -1 and no cached event.
        assertEquals("[failed:aw-0:-1]", events.toString());
    }

    @Test
    public void aSkippedOnewayVideoGivesNoReward() {
        // The adapter is built directly from a hand-made source, bypassing the waterfall, so the
        // listener it registers can be driven by hand.
        OnewayRewardVideoAdapter adapter = new OnewayRewardVideoAdapter(activity, source("ow-1"));
        adapter.loadAd(videoListener(), 0, 0);
        // Reflection reaches the listener that the adapter set on its rewardedAd, so the test can
        // play the ad SDK's side of the exchange.
        OWRewardedAdListener sdk = ReflectionHelpers.getField(ReflectionHelpers.getField(adapter, "rewardedAd"), "listener");
        // A SKIPPED finish must report finish but no reward.
        sdk.onAdFinish("ow-1", OnewayAdCloseType.SKIPPED, "");
        assertEquals("[load:ow-1, finish:ow-1]", events.toString());
    }

    @Test
    public void aWannuoRewardNotVerifiedGivesNoReward() {
        WannuoRewardVideoAdapter adapter = new WannuoRewardVideoAdapter(activity, source("wn-1"));
        adapter.loadAd(videoListener(), 0, 0);
        // The same reflection pattern, reaching the InteractionListener held by the adapter's
        // rewardVideoAd.
        WNRewardVideoAd.InteractionListener sdk = ReflectionHelpers.getField(ReflectionHelpers.getField(adapter, "rewardVideoAd"), "listener");
        sdk.onRewardVerify(false, 0, "not verified");
        // An unverified reward adds nothing after load.
        assertEquals("[load:wn-1]", events.toString());
    }

    private static MulAdData.DataBean source(String slot) {
        // Gson's fromJson reads leniently, so the single-quoted JSON parses into a source with app
        // id ad-app and the given slot id.
        return new Gson().fromJson("{appid:'ad-app',slotid:'" + slot + "'}", MulAdData.DataBean.class);
    }

    @Test
    public void aJdSpotAnswersUnderItsPrefixAndSendsItsTracking() {
        String t = "['http://track.adservice.example/t?s=jd-1&e=";
        synchronized (server.stub) {
            // A source with sdkid '201' instead of the '0' that serve writes; the expected events
            // name it with a JD_ prefix.
            server.stub.db.getAsJsonObject("ads").getAsJsonObject("lists").add("spot-jd", JsonParser.parseString(
                    "[{appid:'jd-app',slotid:'jd-1',sdkid:'201',req_tracking:" + t + "req'],resp_tracking:" + t + "resp'],imp_tracking:" + t + "imp']}]"));
        }
        SpotManager.initSpot().showSpot(activity, "spot-jd", spotListener());
        Screens.waitFor(() -> events.contains("closed:JD_jd-1"));
        // This source shows and closes with no tap: success, shown, closed.
        assertEquals("[success:JD_jd-1, shown:JD_jd-1, closed:JD_jd-1]", events.toString());
        // Its req, resp and imp trackers must each reach the server.
        Screens.waitFor(() -> tracked("req", "jd-1") && tracked("resp", "jd-1") && tracked("imp", "jd-1"));
    }

    /** One source of the server's own for the slot, and its ad. */
    private void serve(String slot, String source, String ad) {
        // Takes the stub's lock, as tracked() does, while both maps change.
        synchronized (server.stub) {
            JsonObject ads = server.stub.db.getAsJsonObject("ads");
            // Replaces the slot's source list with one entry carrying app id ad-app from setUp and
            // sdkid '0', so no other source can follow it.
            ads.getAsJsonObject("lists").add(slot, JsonParser.parseString("[{appid:'ad-app',slotid:'" + source + "',sdkid:'0'}]"));
            // The ad JSON goes under slots, keyed by the source id rather than by the slot.
            ads.getAsJsonObject("slots").add(source, JsonParser.parseString(ad));
        }
    }

    @Test
    public void newsFeedListsTheCategoriesAndTheirNews() {
        Intent intent = new Intent(app, EvvitraNewsActivity.class).putExtra("media", "m1").putExtra("submedia", "s1");
        EvvitraNewsActivity news = Robolectric.buildActivity(EvvitraNewsActivity.class, intent).setup().get();
        TabLayout tabs = news.findViewById(R.id.tl_item);
        // The categories arrive after the activity is set up, so the test waits for both tabs
        // before it checks their titles.
        Screens.waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("推荐", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("科技", String.valueOf(tabs.getTabAt(1).getText()));
        // The root view of the first fragment is the news list for the first tab.
        ListView list = (ListView) news.getSupportFragmentManager().getFragments().get(0).getView();
        Screens.waitFor(() -> list.getCount() == 2);
        // Clicking position 1, the second item, starts the detail screen; that started intent is
        // then used to build EvvitraNewsDetailActivity.
        list.performItemClick(null, 1, 1);
        EvvitraNewsDetailActivity detail = Robolectric.buildActivity(EvvitraNewsDetailActivity.class,
                shadowOf(news).getNextStartedActivity()).setup().get();
        ViewGroup page = detail.findViewById(R.id.fl_evvitra_news);
        // The detail screen puts a WebView first in fl_evvitra_news and loads the second item's
        // URL.
        assertEquals("http://news.example/2", shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void sdkErrorsAreUploaded() {
        // Uploads the given stack lines under the app id; the server records each upload in
        // adErrors.
        AdRequestHelper.reportError(app, "ad-app", new String[]{"java.lang.IllegalStateException: boom"});
        Screens.waitFor(() -> server.stub.list("adErrors").size() == 1);
        JsonObject error = server.stub.list("adErrors").get(0).getAsJsonObject();
        assertEquals("ad-app", error.get("appid").getAsString());
        assertTrue(error.get("data").getAsString().contains("boom"));
        // The data field is a JSON string that also carries the app version; the message argument
        // prints the data if the check fails.
        assertTrue(error.get("data").getAsString(), error.get("data").getAsString().contains("\"app_version\":\"1.0.0\""));
    }

    @Test
    public void anInstalledAdAppReportsItsInstallUrls() {
        // A download record with a package name and an install-finish tracker, saved under the
        // "data" key that the receiver reads.
        DownloadInfo info = new DownloadInfo();
        info.setPackageName("com.example.game");
        info.setInstallFinishUrl("http://track.adservice.example/t?e=install&s=dl-1");
        ObjectStore.save(app, "data", info);
        // A PACKAGE_ADDED broadcast for that package makes the receiver hit the install URL.
        new EvviTraReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        Screens.waitFor(() -> tracked("install", "dl-1"));
        // The saved record is gone once the install has been reported.
        assertEquals(null, ObjectStore.read(app, "data"));
    }

    @Test
    public void gameListHidesTheGameUrlsAndOpensAGame() {
        ADManager.getInstance().getGameInfoList(new EvvitraGameInfosCallback() {
            @Override
            public void gameInfoList(List<GameListJavaBean.ListBean.OthersBean> games) {
                for (GameListJavaBean.ListBean.OthersBean game : games) {
                    // Each game is recorded as name:clk_url.
                    events.add(game.getName() + ":" + game.getClk_url());
                }
            }

            @Override
            public void onFailure(IOException e) {
                events.add("failure");
            }
        });
        Screens.waitFor(() -> events.size() == 2);
        // Both click URLs come back empty, so the list hands no game URL to the caller.
        assertEquals("[Puzzle:, Racing:]", events.toString());
        // Opening g1 by id still starts an activity with its full URL in the urlString extra.
        ADManager.getInstance().startH5Game(activity, "g1");
        assertEquals("http://games.example/g1", shadowOf(activity).getNextStartedActivity().getStringExtra("urlString"));
    }

    @Test
    public void aGdtSpotWithoutConversionTrackingShows() {
        // An is_gdt spot with no conv_tracking at all still reaches shown once its ldp lookup
        // succeeds.
        serve("spot-gdt", "sg-1", "{status:0,tagid:'sg-1',is_gdt:true,ldp:'http://ldp.gdt.example/ldp?s=sg-1'}");
        server.stub.db.getAsJsonObject("ads").add("ldps", JsonParser.parseString("{'sg-1':{ret:0,data:{clickid:'c1',dstlink:'http://app.example/landing'}}}"));
        SpotManager.initSpot().showSpot(activity, "spot-gdt", spotListener());
        Screens.waitFor(() -> events.contains("shown:sg-1"));
    }

    @Test
    public void aNativeSourceWithoutAnAdFallsThroughToTheNext() {
        synchronized (server.stub) {
            // Two sdkid '0' sources for native-2, tried in turn.
            server.stub.db.getAsJsonObject("ads").getAsJsonObject("lists").add("native-2", JsonParser.parseString(
                    "[{appid:'ad-app',slotid:'n-nofill',sdkid:'0'},{appid:'ad-app',slotid:'n-nofill-2',sdkid:'0'}]"));
        }
        // The waterfall hands each source to getNative with the test's listener.
        waterfall("native-2", 3, a -> a.getNative(nativeListener(), null));
        Screens.waitFor(() -> !events.isEmpty());
        // Only the last source's failure reaches the listener, with code 102, and failed() adds no
        // noAds entry.
        assertEquals("[failed:n-nofill-2:102]", events.toString());
    }

    @Test
    public void aGdtSpotWhoseLandingPageLookupFailsFails() {
        // No ldps entry answers this ldp, and the spot is expected to report code 404.
        serve("spot-gdt", "sg-1", "{status:0,tagid:'sg-1',is_gdt:true,ldp:'http://ldp.gdt.example/gone'}");
        SpotManager.initSpot().showSpot(activity, "spot-gdt", spotListener());
        Screens.waitFor(() -> !events.isEmpty());
        assertEquals("[failed:sg-1:404]", events.toString());
    }

    @Test
    public void aGdtNativeAdWithoutALandingPageFails() {
        // An is_gdt native ad that carries only an appDownloadurl and no ldp.
        serve("native-gdt", "n-gdt", "{status:0,is_gdt:true,nativead:{appDownloadurl:'http://ldp.gdt.example/ldp?s=n-gdt'}}");
        waterfall("native-gdt", 3, a -> a.getNative(nativeListener(), null));
        Screens.waitFor(() -> !events.isEmpty());
        // The expected failure is code 1 on n-gdt.
        assertEquals("[failed:n-gdt:1]", events.toString());
    }

    @Test
    public void aDrawAdWithoutAVideoFails() {
        // A success answer that holds no video, served to a draw request.
        serve("draw-1", "d-1", "{status:0,tagid:'d-1'}");
        waterfall("draw-1", 15, a -> a.getDraw(new DrawViewListener() {
            public void onRequestFailed(String id, int code, String msg) { events.add("failed:" + id + ":" + code); }
            public void onNativeExpressAdLoad(String id, List<NativeDrawAd> ads) { events.add("load:" + id); }
        }));
        Screens.waitFor(() -> !events.isEmpty());
        // The result arrives through onRequestFailed with code 0, never onNativeExpressAdLoad.
        assertEquals("[failed:d-1:0]", events.toString());
    }

    @Test
    public void aGdtBannerShowsInTheCallersContainer() {
        serve("banner-gdt", "b-gdt", "{status:0,tagid:'b-gdt',is_gdt:true,ldp:'http://ldp.gdt.example/ldp?s=b-gdt'}");
        server.stub.db.getAsJsonObject("ads").add("ldps", JsonParser.parseString("{'b-gdt':{ret:0,data:{clickid:'c1',dstlink:'http://app.example/landing'}}}"));
        FrameLayout container = new FrameLayout(activity);
        waterfall("banner-gdt", 0, a -> a.getBannerView(container, new BannerViewListener() {
            public void onRequestFailed(String id, int code, String msg) { events.add("failed:" + id + ":" + code); }
            public void onRequestSuccess(String id, int w, int h) { events.add("success:" + id); }
            public void onShowSuccess(String id) { events.add("shown:" + id); }
            public void onBannerClicked(String id) { events.add("clicked:" + id); }
            public void onBannerClose(String id) { events.add("closed:" + id); }
        }));
        Screens.waitFor(() -> events.contains("shown:b-gdt"));
        // The banner adds exactly one child to the container that the caller passed.
        assertEquals(1, container.getChildCount());
    }

    /** Banner, native and draw have no manager of their own here: a waterfall for the slot that hands each source to the call. */
    private void waterfall(String slot, int adType, Consumer<AbstractMultiAdAdapter> call) {
        FragmentActivity host = activity;
        new MulAdManager() {
            {
                // The request starts in the instance initializer, so constructing the anonymous
                // subclass is enough; nothing here keeps a reference to it.
                request(host, slot, "", adType);
            }

            @Override
            protected void show(AbstractMultiAdAdapter adapter) {
                // Each source the waterfall picks is passed to the test's call, which asks it for
                // the kind of ad under test.
                call.accept(adapter);
            }

            @Override
            protected void failed(int code, String message) {
                // Recorded as noAds:code; none of the expected lists contains this tag, so a
                // waterfall that ends here fails the comparison.
                events.add("noAds:" + code);
            }
        };
    }

    private NativeListener nativeListener() {
        // Records each native callback in events with the same tag scheme as the other listeners.
        return new NativeListener() {
            public void onRequestFailed(String id, int code, String msg) { events.add("failed:" + id + ":" + code); }
            public void onRequestSuccess(String id, NativeFeedsData data) { events.add("success:" + id); }
            public void onShowSuccess(String id) { events.add("shown:" + id); }
            public void onShowFailed(String id, int code, String msg) { events.add("showFailed:" + id); }
            public void onExposure(String id) { events.add("exposure:" + id); }
            public void onClick(String id) { events.add("clicked:" + id); }
        };
    }

    /**
     * True once the server holds a track whose e and s values equal the given ones; callers poll
     * it with Screens.waitFor.
     */
    private boolean tracked(String event, String slot) {
        synchronized (server.stub) {
            for (JsonElement e : server.stub.list("adTracks")) {
                JsonObject t = e.getAsJsonObject();
                if (event.equals(t.get("e").getAsString()) && slot.equals(t.get("s").getAsString())) return true;
            }
        }
        return false;
    }

    private VideoViewListener videoListener() {
        // Records every video callback, failures with their code, so the order of load, start,
        // finish, reward and closed can be compared.
        return new VideoViewListener() {
            public void onRequestFailed(String id, int code, String msg) { events.add("failed:" + id + ":" + code); }
            public void onLoadVideo(String id) { events.add("load:" + id); }
            public void onVideoPlayStart(String id) { events.add("start:" + id); }
            public void onVideoPlayFailed(String id, int code, String msg) { events.add("playFailed:" + id + ":" + code); }
            public void onVideoClicked(String id) { events.add("clicked:" + id); }
            public void onVideoFinish(String id) { events.add("finish:" + id); }
            public void onRewardVerify(String id) { events.add("reward:" + id); }
            public void onVideoClosed(String id) { events.add("closed:" + id); }
        };
    }

    private SpotViewListener spotListener() {
        // Records every spot callback in the same way, dropping price and type details.
        return new SpotViewListener() {
            public void onRequestFailed(String id, int code, String msg) { events.add("failed:" + id + ":" + code); }
            public void onRequestSuccess(String id, int type, int price, int info) { events.add("success:" + id); }
            public void onShowSuccess(String id) { events.add("shown:" + id); }
            public void onShowFailed(String id, int code, String msg) { events.add("showFailed:" + id); }
            public void onSpotClicked(String id) { events.add("clicked:" + id); }
            public void onSpotClosed(String id) { events.add("closed:" + id); }
        };
    }

    @Test
    public void aSplashScreenLeftAndDestroyedIsNotKeptByTheSplashManager() {
        // The activity is created, shown and destroyed in another method, so no local variable in
        // this frame still refers to it when the weak reference is checked.
        WeakReference<FragmentActivity> left = splashShownAndDestroyed();
        // System.gc() is only a request; the assertion relies on it collecting the activity once
        // no strong reference remains.
        System.gc();
        // Null means SplashManager kept no path to the destroyed activity.
        assertNull(left.get());
    }

    private WeakReference<FragmentActivity> splashShownAndDestroyed() {
        serve("splash-2", "sp-2", "{status:0,tagid:'sp-2'}");
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FrameLayout container = new FrameLayout(screen.get());
        // No skip view, target class or listener is given; the test only needs the splash to
        // attach a view to the container.
        SplashManager.getInstance().showSplash(screen.get(), "splash-2", container, null, null, null);
        Screens.waitFor(() -> container.getChildCount() > 0);
        // The host runs through pause, stop and destroy, and then SplashManager is told to release
        // it.
        screen.pause().stop().destroy();
        SplashManager.getInstance().onDestroy();
        // Only a weak reference leaves this method; the controller and the container go out of
        // scope here.
        return new WeakReference<>(screen.get());
    }
}
