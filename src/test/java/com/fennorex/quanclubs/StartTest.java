/*
 * These tests drive the app's start through the Screens helpers. Screens opens the launcher's
 * activity, grants requested permissions and opens each activity the app starts next. The
 * StandInServer rule answers the app's requests; a test seeds answers with server.stub.db.add, and
 * SpUtil preferences set state such as whether the agreement was read. The private shown helper
 * decides which fragment is visible.
 */
package com.fennorex.quanclubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.activity.CircleMainActivity;
import com.fennorex.quanclubs.ui.activity.GuideActivity;
import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.ui.activity.SplashTimesActivity;
import com.fennorex.quanclubs.ui.activity.TaskCenterActivity;
import com.fennorex.quanclubs.ui.alert.AlertPrivacyAgreement;
import com.fennorex.quanclubs.ui.alert.AlertUpdateApp;
import com.fennorex.quanclubs.ui.fragment.ClassificationFragment;
import com.fennorex.quanclubs.ui.fragment.CircleMessageFragment;
import com.fennorex.quanclubs.ui.fragment.HomeFragment;
import com.fennorex.quanclubs.ui.fragment.MineFragment;
import com.fennorex.quanclubs.ui.fragment.ShareCircleFragment;
import com.fennorex.quanclubs.ui.fragment.ShoppingCartFragment;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start of the app, and the tabs of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Points the app at the stub and closes the open screens after each test.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void firstLaunchAsksForPrivacyThenOpensTheMainTabs() throws Exception {
        // The start then goes straight to MainActivity rather than a splash screen.
        server.stub.db.add("advScreen", JsonNull.INSTANCE); // no start-up ad
        GuideActivity guide = Screens.open(Screens.launcherIntent());
        AlertPrivacyAgreement alert = (AlertPrivacyAgreement) guide.getSupportFragmentManager().findFragmentByTag("agreement");
        // The agreement page cannot load here; after faking its load the agree button is expected
        // to be enabled.
        Screens.pageLoaded(alert.getDialog().findViewById(R.id.xwb_load));
        View agree = alert.getDialog().findViewById(R.id.tv_argee);
        assertTrue(agree.isEnabled());
        agree.performClick();
        assertTrue(SpUtil.getAgreementRead());

        // Permissions come after agreeing; granting them lets the start move on to MainActivity.
        Screens.allowPermissions(guide);
        MainActivity main = Screens.next();
        assertTrue(guide.isFinishing());
        // Tab labels in layout order, five of them.
        assertEquals("[首页, 分类, 圈子, 购物车, 我的]", Screens.texts(main.findViewById(R.id.ll_bottom)).toString());
        assertTrue(shown(main, HomeFragment.class));
        // What the stand-in answered at the start is kept for the other screens.
        Screens.waitFor(() -> "0.2".equals(SpUtil.getRebate()));
        // Values from the start-up answers, stored in preferences.
        assertEquals("http://app.example/register", SpUtil.getInviteRegisterUrl());
        assertTrue(!SpUtil.getDeviceId().isEmpty());
    }

    @Test
    public void disagreeingEndsTheStart() throws Exception {
        GuideActivity guide = Screens.open(Screens.launcherIntent());
        AlertPrivacyAgreement alert = (AlertPrivacyAgreement) guide.getSupportFragmentManager().findFragmentByTag("agreement");
        // Disagreeing finishes the guide and starts no other activity.
        alert.getDialog().findViewById(R.id.tv_not_agree).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(null, shadowOf(guide).getNextStartedActivity());
    }

    /** A denied storage permission is explained; "continue" goes on to the main screen. */
    @Test
    public void deniedStorageIsExplainedThenTheStartGoesOn() throws Exception {
        server.stub.db.add("advScreen", JsonNull.INSTANCE);
        // With the agreement already read, the guide asks for permissions straight away.
        SpUtil.setAgreementRead(true);
        GuideActivity guide = Screens.open(Screens.launcherIntent());
        String[] asked = shadowOf(guide).getLastRequestedPermission().requestedPermissions;
        // -1 is PERMISSION_DENIED for each of three permissions, under request code 1024.
        guide.onRequestPermissionsResult(1024, asked, new int[]{-1, -1, -1});
        Screens.waitFor(() -> guide.getSupportFragmentManager().findFragmentByTag("notificationPermission") != null);
        ((DialogFragment) guide.getSupportFragmentManager().findFragmentByTag("notificationPermission")).getDialog().findViewById(R.id.tv_left).performClick();
        assertTrue(Screens.next() instanceof MainActivity);
    }

    @Test
    public void secondLaunchShowsTheSplashTheServerChose() throws Exception {
        SpUtil.setAgreementRead(true);
        // The first launch stores the server's splash content.
        Screens.allowPermissions(Screens.open(Screens.launcherIntent()));
        // The first launch routes before or after the answer arrives: straight on, or through the splash.
        Activity first = Screens.next();
        // The first launch may or may not route through the splash, so both cases are handled.
        if (first instanceof SplashTimesActivity) {
            first.findViewById(R.id.tv_skip).performClick();
            Screens.next();
        }

        // The second launch finds stored splash content and must show the splash.
        Screens.allowPermissions(Screens.open(Screens.launcherIntent()));
        SplashTimesActivity splash = Screens.next();
        assertEquals("http://files.example/adv/splash.png", SpUtil.getAdvContent());
        TextView skip = splash.findViewById(R.id.tv_skip);
        // Waits until the countdown text appears before skipping.
        Screens.waitFor(() -> skip.getText().toString().startsWith("点击跳过"));
        skip.performClick();
        assertTrue(Screens.next() instanceof MainActivity);
    }

    @Test
    public void theBottomTabsAndTheFloatingImageOpenTheirScreens() throws Exception {
        server.stub.db.add("advScreen", JsonNull.INSTANCE);
        SpUtil.setAgreementRead(true);
        Screens.allowPermissions(Screens.open(Screens.launcherIntent()));
        MainActivity main = Screens.next();
        // Children of the bottom bar in order: index 2 starts an activity, and the others switch
        // fragments.
        View[] tabs = Screens.children(main.findViewById(R.id.ll_bottom));

        tabs[1].performClick();
        // Idling lets the fragment transaction run before visibility is checked.
        Screens.idle(50);
        assertTrue(shown(main, ClassificationFragment.class) && !shown(main, HomeFragment.class));
        tabs[3].performClick();
        Screens.idle(50);
        assertTrue(shown(main, ShoppingCartFragment.class));
        tabs[4].performClick();
        Screens.idle(50);
        assertTrue(shown(main, MineFragment.class));
        // The selected tab's text takes the primary colour.
        assertEquals(main.getColor(R.color.colorPrimary), ((TextView) tabs[4].findViewById(R.id.tv_tab)).getCurrentTextColor());

        tabs[2].performClick();
        CircleMainActivity circle = Screens.next();
        assertTrue(shown(circle, ShareCircleFragment.class));
        circle.findViewById(R.id.tv_circle_message).performClick();
        Screens.idle(50);
        assertTrue(shown(circle, CircleMessageFragment.class) && !shown(circle, ShareCircleFragment.class));

        View suspension = main.findViewById(R.id.iv_suspension); // featureBottom's floating image opens the task centre
        // The image becomes visible only after its answer arrives, so the test waits.
        Screens.waitFor(suspension::isShown);
        suspension.performClick();
        assertTrue(Screens.next() instanceof TaskCenterActivity);
    }

    /** The main screen offers a newer version; a mandatory one cannot be closed. */
    @Test
    public void aNewerVersionIsOffered() throws Exception {
        JsonObject version = new JsonObject();
        // 999 is meant to be newer than the installed version.
        version.addProperty("versionCode", 999);
        version.addProperty("versionName", "9.9.9");
        version.addProperty("description", "http://app.example/update.html");
        version.addProperty("updateUrl", "http://files.example/quanclubs.apk");
        version.addProperty("mandatoryUpdate", true);
        server.stub.db.add("appVersion", version);
        server.stub.db.add("advScreen", JsonNull.INSTANCE);
        UrlConfig.isUpdate = false; // as in a new process
        SpUtil.setAgreementRead(true);
        Screens.allowPermissions(Screens.open(Screens.launcherIntent()));
        MainActivity main = Screens.next();

        Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("AlertUpdateApp") != null);
        AlertUpdateApp alert = (AlertUpdateApp) main.getSupportFragmentManager().findFragmentByTag("AlertUpdateApp");
        // A mandatory update hides the close icon and cannot be cancelled.
        assertEquals(View.GONE, alert.getDialog().findViewById(R.id.iv_close).getVisibility());
        assertFalse(alert.isCancelable());
        assertTrue(UrlConfig.isUpdate);
    }

    /**
     * True if any fragment of the class is added and not hidden among the activity's direct
     * fragments; nested child fragments are not searched.
     */
    private static boolean shown(androidx.fragment.app.FragmentActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isAdded() && !f.isHidden()) return true;
        }
        return false;
    }
}
