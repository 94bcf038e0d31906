/*
 * Runs the app's ad paths against the StandInServer rule. These are splash ads chosen by an
 * advScreen record, reward videos opened from the task centre or started for a result, and banner
 * frames on the home feed and the share circle. Most tests edit the stub's JSON records before the
 * screen that reads them opens, then poll the UI or the records. agreed runs before every test,
 * marking the agreement read and storing user 10001 as the user the screens run as.
 */
package com.fennorex.quanclubs.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.ui.activity.EvviTraAdRewardVideoActivity;
import com.fennorex.quanclubs.ui.activity.FusionAdRewardVideoActivity;
import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.ui.activity.QQAdRewardVideoActivity;
import com.fennorex.quanclubs.ui.activity.SplashManisActivity;
import com.fennorex.quanclubs.ui.activity.SplashTencentActivity;
import com.fennorex.quanclubs.ui.activity.TTAdRewardVideoActivity;
import com.fennorex.quanclubs.ui.activity.TaskCenterActivity;
import com.fennorex.quanclubs.ui.activity.ZjAdRewardVideoActivity;
import com.fennorex.quanclubs.ui.activity.ZjSplashActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The app's ads: splash ads at the start, reward videos for task points, banners. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Before
    public void agreed() {
        SpUtil.setAgreementRead(true);
        SpUtil.setUserId(10001);
    }

    @Test
    public void aSecondLaunchShowsTheChosenSplashAdThenTheMainScreen() throws Exception {
        // Each row pairs the content value the server hands out with the splash activity a second
        // launch must open.
        Object[][] splashes = {{"821053353", SplashManisActivity.class}, {"3070064913197886", SplashTencentActivity.class},
                {"J8072577659", ZjSplashActivity.class}};
        for (Object[] splash : splashes) {
            // learn leaves the app on the main screen. The following launch opens the splash
            // remembered from it, and the main screen must come after that splash.
            learn((String) splash[0]);
            assertSame(splash[1], secondLaunch().getClass());
            assertTrue(Screens.next() instanceof MainActivity);
        }
    }

    @Test
    @Config(qualifiers = "h2000dp") // the task list below the task centre's header is on screen
    public void aRewardVideoFromTheTaskCentreRaisesThePoints() throws Exception {
        TaskCenterActivity centre = taskCentre();
        ZjAdRewardVideoActivity video = watch(centre, "看视频领积分");
        Screens.waitFor(video::isFinishing);
        // The finished video's result is passed to the task centre by hand, which is what makes it
        // report the watch.
        shadowOf(centre).receiveResult(video.getIntent(), shadowOf(video).getResultCode(), null);
        // points() reads 0 while the member has no task record; the reward is expected to raise it
        // to 10.
        Screens.waitFor(() -> points() == 10);
    }

    @Test
    public void theOtherRewardVideosReturnTheirReward() throws Exception {
        // Each row is a video activity and the request code it is started with; every one must
        // finish with result code 1.
        Object[][] videos = {{FusionAdRewardVideoActivity.class, 1002}, {TTAdRewardVideoActivity.class, 1003},
                {QQAdRewardVideoActivity.class, 1004}, {EvviTraAdRewardVideoActivity.class, 1005}};
        // A plain, fully set-up Activity serves as the host that starts each video for a result.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (Object[] v : videos) { // opened as IntegralFragment opens them
            host.startActivityForResult(new Intent(host, (Class<?>) v[0]), (Integer) v[1]);
            Activity video = Screens.next();
            Screens.waitFor(video::isFinishing);
            assertEquals(v[0] + " reward", 1, shadowOf(video).getResultCode());
        }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void whenTheAdNetworkFailsTheAppGoesOnWithoutPoints() throws Exception {
        learn("821053353");
        // With no active network the splash still opens and hands over to the main screen.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertSame(SplashManisActivity.class, secondLaunch().getClass());
        assertTrue(Screens.next() instanceof MainActivity);

        TaskCenterActivity centre = taskCentre();
        ZjAdRewardVideoActivity video = watch(centre, "看视频领积分");
        // The ad failure arrives as a toast of code and message, and the video screen finishes
        // itself.
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("-1,network unavailable", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
        video.onBackPressed();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // a watch it reported would reach the stand-in at once
        try {
            shadowOf(centre).receiveResult(video.getIntent(), shadowOf(video).getResultCode(), null);
        } finally {
            // The schedulers are restored even if delivering the result throws, so later tests run
            // on the normal ones.
            RxJavaPlugins.reset();
        }
        // No reward was reported, so the member still has 0 points, the value points() gives when
        // no task record exists.
        assertEquals(0, points());
    }

    @Test
    public void theHomeFeedShowsItsBannerAd() throws Exception {
        // Setting onOff to 1 and giving an ad type id switches the home banner on before the main
        // screen loads the record.
        JsonObject home = server.stub.db.getAsJsonObject("shopHome");
        home.addProperty("onOff", "1");
        home.addProperty("advTypeId", "YOUR_TT_BANNER_CODE_ID");
        JsonObject page = server.stub.find("shopPages", "featureId", "1");
        JsonArray blocks = new JsonArray(); // a carousel on top of the home tab's first page
        blocks.add(JsonParser.parseString("{type:'image',cardList:[{imageUrl:'http://files.example/b.png',imageWidth:750,imageHeight:300}]}"));
        // The page's own blocks are appended after the new carousel, so the carousel comes first.
        blocks.addAll(page.getAsJsonArray("blockList"));
        page.add("blockList", blocks);
        MainActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get());
        Activity main = Screens.next();
        Screens.waitFor(() -> adShown(main.findViewById(R.id.fl_advertising)));
    }

    @Test
    public void theShareCircleShowsItsBannerAd() throws Exception {
        // This record uses the lowercase keys onoff and advtypeid, unlike the home record.
        JsonObject banner = server.stub.db.getAsJsonObject("weiboBanner");
        banner.addProperty("onoff", "1");
        banner.addProperty("advtypeid", "YOUR_ZJ_AD_ID");
        MainActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get());
        // The bottom bar's child at index 2 is the tab that opens the circle screen.
        Screens.children(Screens.<Activity>next().findViewById(R.id.ll_bottom))[2].performClick();
        Activity circle = Screens.next();
        Screens.waitFor(() -> adShown(circle.findViewById(R.id.fl_zj_adv)));
    }

    /** The ad network's placeholder view is in the ad frame, on screen. */
    private static boolean adShown(View frame) {
        // A frame that is missing, not shown or still empty counts as no ad.
        return frame != null && frame.isShown() && ((ViewGroup) frame).getChildCount() > 0;
    }

    /** The stand-in chooses the splash; a launch learns it (and ends on the main screen), the next one shows it. */
    private void learn(String content) throws Exception {
        JsonObject adv = new JsonObject();
        adv.addProperty("type", "1");
        adv.addProperty("content", content);
        // The record is stored under advScreen, which the launch reads to choose the splash.
        server.stub.db.add("advScreen", adv);
        // Every permission the launch asks for is granted. The wait ends once the app has stored
        // the content it was given.
        Screens.allowPermissions(Screens.open(Screens.launcherIntent()));
        Screens.waitFor(() -> content.equals(SpUtil.getAdvContent()));
        // Screens are taken one after another until the main screen, so the next launch starts
        // after a complete first run.
        Activity next = Screens.next();
        while (!(next instanceof MainActivity)) next = Screens.next();
    }

    private static Activity secondLaunch() throws Exception {
        // Called after learn, so the content stored by that first launch decides which splash
        // opens.
        Screens.open(Screens.launcherIntent());
        return Screens.next();
    }

    private static TaskCenterActivity taskCentre() throws Exception {
        TaskCenterActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get());
        return Screens.next();
    }

    /** Taps the button of the task's row in the task centre's list. */
    private static <T extends Activity> T watch(Activity centre, String task) throws Exception {
        // A one-element array lets the polling lambda hand the found title view out.
        View[] row = new View[1];
        Screens.waitFor(() -> (row[0] = row(centre.getWindow().getDecorView(), task)) != null);
        View button = null;
        // Climbs from the title view through its parents until one holds a tv_finish view; that
        // view is the row's button.
        for (View v = row[0]; button == null; v = (View) v.getParent()) button = v.findViewById(R.id.tv_finish);
        button.performClick();
        return Screens.next();
    }

    private static View row(View view, String title) {
        // Only shown tv_title views with exactly this text match, so a hidden copy of the row is
        // skipped.
        if (view.getId() == R.id.tv_title && view.isShown() && title.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Depth-first through the children; the first match found is returned.
        for (View child : Screens.children(view)) {
            View found = row(child, title);
            if (found != null) return found;
        }
        return null;
    }

    private int points() {
        JsonObject t = server.stub.find("taskMembers", "memberId", "10001");
        // A member with no task record has earned nothing, which is read as 0.
        return t == null ? 0 : t.get("nPoint").getAsInt();
    }
}
