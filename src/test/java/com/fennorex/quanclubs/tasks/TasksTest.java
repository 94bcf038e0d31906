/*
 * Covers the task centre against the StandInServer rule. It tests the sign-in made by opening the
 * centre, the day tasks reached through tapTask, the points exchange, the invite-code circle and
 * the level card. It also covers the join-group and shopping tasks, the browse tab and the paged
 * earnings log. openCentre is the usual entry and waits for the first-sign-in toast, so every test
 * that uses it starts with one sign-in counted on member 10001's taskMembers record, which task
 * reads back. The static fragment lookup is also used by HelpAndWelfareTest, and dialog uses it to
 * reach the dialogs that IntegralFragment shows.
 */
package com.fennorex.quanclubs.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.im.Chat;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.ui.activity.AdvertisingWebActivity;
import com.fennorex.quanclubs.ui.activity.IntegralConvertActivity;
import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.ui.activity.TaskCenterActivity;
import com.fennorex.quanclubs.ui.activity.TaskIntegralActivity;
import com.fennorex.quanclubs.ui.fragment.BrowseFragment;
import com.fennorex.quanclubs.ui.fragment.HomeFragment;
import com.fennorex.quanclubs.ui.fragment.IntegralFragment;
import com.fennorex.quanclubs.ui.fragment.MineFragment;
import com.fennorex.quanclubs.ui.fragment.TaskEarningsFragment;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import redis.clients.jedis.Jedis;

/** The task centre: tasks and points. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    /**
     * A new rule for each test method, since JUnit builds a new instance per method.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Only the Context that launchers start from. Started intents are read back through its
     * application shadow.
     */
    private final Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Runs before every test. The test that needs member 10003 overrides this before opening the
     * centre.
     */
    @Before
    public void loggedIn() {
        SpUtil.setUserId(10001);
    }

    @Test
    public void openingTheTaskCentreSignsInAndAWatchedVideoEarnsPoints() throws Exception {
        TaskCenterActivity centre = openCentre();
        // Opening the centre alone sets nLogin to 1.
        assertEquals(1, task().get("nLogin").getAsInt());

        tapTask(centre, "bWatchC");
        // bWatchC starts the video screen for a result, and its request intent is kept to route
        // the result back.
        ShadowActivity.IntentForResult video = shadowOf(centre).getNextStartedActivityForResult();
        // One entry is taken off the application's start queue here and is not checked.
        shadowOf(host.getApplication()).getNextStartedActivity();
        // The video screen is run until it finishes. Its own result code is then relayed to the
        // centre, which must credit 10 points.
        Activity ad = Screens.open(video.intent);
        Screens.waitFor(ad::isFinishing);
        shadowOf(centre).receiveResult(video.intent, shadowOf(ad).getResultCode(), null);
        Screens.waitFor(() -> task().get("nPoint").getAsInt() == 10);

        // Tab 2 holds the earnings log, which must show the single entry from the video.
        centre.<com.google.android.material.tabs.TabLayout>findViewById(R.id.tl_options).getTabAt(2).select();
        Screens.waitFor(() -> fragment(centre, TaskEarningsFragment.class) != null);
        RecyclerView log = fragment(centre, TaskEarningsFragment.class).getView().findViewById(R.id.rv_recycle);
        Screens.waitFor(() -> ((BaseQuickAdapter<?, ?>) log.getAdapter()).getData().size() == 1);
    }

    @Test
    public void aMakeUpSignInCountsOnceMore() throws Exception {
        TaskCenterActivity centre = openCentre();
        // The make-up sign-in raises nReSignNum to 1 and nLogin from 1 to 2.
        centre.findViewById(R.id.tv_supplementary_signin).performClick();
        Screens.waitFor(() -> task().get("nReSignNum").getAsInt() == 1);
        assertEquals(2, task().get("nLogin").getAsInt());
    }

    @Test
    public void pointsExchangeNoFurtherThanThePointsHeld() throws Exception {
        TaskCenterActivity centre = openCentre();
        // The stub is set to 250 points and getTaskInfo is called again so the fragment shows the
        // new total before the exchange.
        task().addProperty("nPoint", 250);
        fragment(centre, IntegralFragment.class).getTaskInfo();
        Screens.idle(300);
        centre.findViewById(R.id.tv_exchange_finish).performClick();
        IntegralConvertActivity convert = Screens.next();
        View add = convert.findViewById(R.id.iv_add);
        long t = SystemClock.uptimeMillis();
        // The add button is held for a second with a down and an up event that share one start
        // time, so it repeats while pressed.
        add.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Screens.idle(1000);
        add.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 0, 0, 0));
        // The count stops at 2 and add is disabled. Worked numbers: confirming below takes the
        // points from 250 to 50, so the two units cost 200 points, 100 each.
        assertEquals("2", ((TextView) convert.findViewById(R.id.tv_earnings)).getText().toString());
        assertFalse(add.isEnabled());

        convert.findViewById(R.id.tv_convert).performClick();
        // Convert asks for confirmation in the alertCommon dialog, and tv_right confirms it.
        Screens.waitFor(() -> convert.getSupportFragmentManager().findFragmentByTag("alertCommon") != null);
        ((DialogFragment) convert.getSupportFragmentManager().findFragmentByTag("alertCommon")).getDialog()
                .findViewById(R.id.tv_right).performClick();
        Screens.waitFor(() -> task().get("nPoint").getAsInt() == 50);
        assertEquals(5, server.stub.find("users", "id", "10001").get("stock").getAsInt());
    }

    @Test
    public void aMemberWithoutACodeJoinsACircleThenCopiesTheInviteLink() throws Exception {
        // 10003 has no invite code yet, so the promoted-user task opens the showJoinCircle dialog.
        SpUtil.setUserId(10003);
        TaskCenterActivity centre = openCentre();
        centre.findViewById(R.id.tv_promoted_user_finish).performClick();
        // Confirming with an empty code only raises the invite-code toast.
        dialog(centre, "showJoinCircle").findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> centre.getString(R.string.please_input_invite_code).equals(ShadowToast.getTextOfLatestToast()));
        Screens.idle(1500); // the button takes one tap in 1.5 s
        ((EditText) dialog(centre, "showJoinCircle").findViewById(R.id.et_invite_code)).setText("QC10001");
        dialog(centre, "showJoinCircle").findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> "QC10003".equals(SpUtil.getInviteCode()));
        Screens.idle(1500); // the button takes one tap in 1.5 s

        // Now that a code is held, the same task opens showShareInviteFriends instead. Copying
        // puts the register link carrying QC10003 on the clipboard.
        centre.findViewById(R.id.tv_promoted_user_finish).performClick();
        dialog(centre, "showShareInviteFriends").findViewById(R.id.ll_copy_share_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) centre.getSystemService(Context.CLIPBOARD_SERVICE);
        Screens.waitFor(clipboard::hasPrimaryClip);
        assertEquals("http://app.example/register?invitationCode=QC10003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theLevelTaskShowsTheNextLevelsTargetsAgainstTheMonthsFigures() throws Exception {
        TaskCenterActivity centre = openCentre();
        // nFriend 3 is the month's count of promoted users, shown against the next level's target
        // of 5 as 3/5.
        task().addProperty("nFriend", 3);
        centre.findViewById(R.id.ll_current_level_task).performClick();
        TaskIntegralActivity level = Screens.next();
        ViewGroup cards = level.findViewById(R.id.ll_task);
        Screens.waitFor(() -> cards.getChildCount() == 1);
        assertEquals("[1.5 倍积分任务]本月推广5个用户，直推用户购物500.0元或自行购物100.0元",
                ((TextView) cards.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("本月推广用户3/5", ((TextView) cards.findViewById(R.id.tv_promotion)).getText().toString());
    }

    @Test
    public void taskInfoWithoutItsLevelListShowsNoLevelCard() throws Exception {
        // Removing the taskLevels collection from the stub db makes the task info arrive without
        // its level list.
        server.stub.db.remove("taskLevels");
        TaskIntegralActivity.launcher(host);
        TaskIntegralActivity level = Screens.next();
        // The refresh layout being enabled is the wait's sign that loading has ended. The card
        // container must then be empty.
        Screens.waitFor(() -> level.findViewById(R.id.srl_refresh).isEnabled());
        assertEquals(0, ((ViewGroup) level.findViewById(R.id.ll_task)).getChildCount());
    }

    @Test
    public void theJoinGroupTaskOpensItsGroupToAMemberOnly() throws Exception {
        Jedis redis = Chat.redis();
        // Group 9001 lists 10001 as a member and carries a conversation name in its info.
        redis.set("IM_9001", "{\"member\":[\"10002\",\"10001\"],\"nOwner\":\"10002\",\"nType\":2,\"info\":{\"conversationName\":\"Bo's club\"}}");
        Chat.login(server, "10001");
        TaskCenterActivity centre = openCentre();
        tapTask(centre, "bGroupA");
        Intent[] chat = new Intent[1];
        // The chat screen must be started, and the local conversation row for 10001 and 9001 takes
        // the group's name.
        Screens.waitFor(() -> (chat[0] = shadowOf(host.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ChatRoomActivity.class.getName(), chat[0].getComponent().getClassName());
        assertEquals("Bo's club", DbController.getInstance(centre).searchConversationBeanBy(10001, "9001").get(0).getNickName());

        redis.set("IM_9001", "{\"member\":[\"10002\"],\"nOwner\":\"10002\",\"nType\":2}"); // Bo has removed Ada
        Screens.idle(1500); // the button takes one tap in 1.5 s
        tapTask(centre, "bGroupA");
        // Once 10001 is off the member list, the same task only shows the not-a-member toast.
        Screens.waitFor(() -> "您不是该群成员".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void browsingTheSponsoredPageForItsTimeEarnsItsPoints() throws Exception {
        // The required_value of the bWatchA day task is lowered to 1 so that the wait below ends
        // soon.
        server.stub.find("taskDays", "stype", "bWatchA").addProperty("required_value", "1"); // seconds on the page
        tapTask(openCentre(), "bWatchA");
        AdvertisingWebActivity page = Screens.next();
        assertEquals("浏览推荐页", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://ads.example/daily.html",
                shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.xwv_load)).getView()).getLastLoadedUrl());
        // Staying on the page marks bWatchA done and adds 5 points.
        Screens.waitFor(() -> task().get("bWatchA").getAsInt() == 1 && task().get("nPoint").getAsInt() == 5);
    }

    @Test
    public void theShoppingTaskBringsBackTheShopsHome() throws Exception {
        MainActivity.launcher(host);
        MainActivity main = Screens.next();
        // MainActivity is put on frame 3 first, so the test can see the shopping task bring it
        // back to home.
        main.showFrame(3);
        tapTask(openCentre(), "bShop");
        Intent[] back = new Intent[1];
        Screens.waitFor(() -> (back[0] = shadowOf(host.getApplication()).getNextStartedActivity()) != null
                && MainActivity.class.getName().equals(back[0].getComponent().getClassName()));
        // Robolectric only records the started intent and does not deliver it to the running
        // activity, so it is passed in by hand through Instrumentation.callActivityOnNewIntent.
        new Instrumentation().callActivityOnNewIntent(main, back[0]);
        Screens.idle(50);
        assertFalse(fragment(main, HomeFragment.class).isHidden());
        assertTrue(fragment(main, MineFragment.class).isHidden());
    }

    /** The 浏览任务 tab lists the browse tasks; a task's 去完成 opens its link, the page of its goods; a task whose goods were browsed for their time is 已完成. */
    @Test
    public void theBrowseTabListsItsTasksAndOneOpensItsGoods() throws Exception {
        TaskCenterActivity centre = openCentre();
        com.google.android.material.tabs.TabLayout tabs = centre.findViewById(R.id.tl_options);
        tabs.getTabAt(1).select();
        Screens.waitFor(() -> fragment(centre, BrowseFragment.class) != null);
        RecyclerView rows = fragment(centre, BrowseFragment.class).getView().findViewById(R.id.rv_recycle);
        // Three tasks must load. Position 0 is a header, so the tasks sit at positions 1 to 3.
        Screens.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3);
        Screens.idle(50);
        View first = rows.findViewHolderForAdapterPosition(1).itemView; // after the header
        assertEquals("浏览商品 Green tea", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.findViewById(R.id.tv_finish).performClick();
        Intent link = shadowOf(host.getApplication()).getNextStartedActivity();
        // The link is a quanclubs deep link carrying the goods' launchCommonId, and the package
        // manager resolves it to ProductDetailsActivity.
        assertEquals("quanclubs://app/productDetails?launchCommonId=1003", link.getDataString());
        assertEquals(ProductDetailsActivity.class.getName(), host.getPackageManager().resolveActivity(link, 0).activityInfo.name);

        for (int row : new int[]{2, 3}) { // the Linen dress and the Tea set: each page counts down, then reports the visit
            rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_finish).performClick();
            // setClass makes the deep link explicit, so Screens.open runs ProductDetailsActivity
            // itself for each of the two rows.
            Screens.open(shadowOf(host.getApplication()).getNextStartedActivity().setClass(host, ProductDetailsActivity.class));
        }
        // Visits for goods 1001 and 1004 must reach the stub's shopVisits before the tab is
        // reloaded.
        Screens.waitFor(() -> server.stub.find("shopVisits", "commonId", "1001") != null && server.stub.find("shopVisits", "commonId", "1004") != null);
        tabs.getTabAt(0).select();
        Screens.waitFor(() -> !fragment(centre, BrowseFragment.class).isResumed());
        tabs.getTabAt(1).select(); // back on the tab, it loads again
        // Rows 2 and 3, whose pages ran, must read 已完成. Row 1, whose link was only started and
        // never opened, stays 去完成.
        Screens.waitFor(() -> rows.findViewHolderForAdapterPosition(3) != null && "已完成".equals(finish(rows, 3)));
        assertEquals("已完成", finish(rows, 2));
        assertEquals("去完成", finish(rows, 1));
    }

    private static String finish(RecyclerView rows, int row) {
        // Reads the tv_finish label at that adapter position. The row must be laid out, or the
        // holder lookup gives null and this throws.
        return ((TextView) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_finish)).getText().toString();
    }

    /** The dialog the screen's fragment shows under the tag, once it is up. */
    private static View dialog(FragmentActivity screen, String tag) {
        // Waits until the tag names a DialogFragment whose dialog exists and is showing. The
        // lookup goes through the fragment manager that IntegralFragment is attached to.
        Screens.waitFor(() -> {
            Fragment f = fragment(screen, IntegralFragment.class).getFragmentManager().findFragmentByTag(tag);
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing();
        });
        // Returns the dialog window's decor view so that callers can find its views by id.
        return ((DialogFragment) fragment(screen, IntegralFragment.class).getFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private TaskCenterActivity openCentre() throws Exception {
        TaskCenterActivity.launcher(host);
        TaskCenterActivity centre = Screens.next();
        // The toast for the month's first sign-in is what marks the centre as ready.
        Screens.waitFor(() -> "签到成功！（本月签到1次）".equals(ShadowToast.getTextOfLatestToast()));
        return centre;
    }

    /** Taps 去完成 on the day task of that kind. */
    private void tapTask(TaskCenterActivity centre, String stype) {
        // The rows hold TDayBean items. The header takes position 0, so item i sits at adapter
        // position i + 1, which is scrolled into view before its holder is looked up.
        RecyclerView rows = fragment(centre, IntegralFragment.class).getView().findViewById(R.id.rv_recycle);
        List<?> tasks = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        for (int i = 0; i < tasks.size(); i++) {
            if (stype.equals(((GetTaskInfoBean.TTaskInfoBean.TDayBean) tasks.get(i)).getStype())) {
                rows.scrollToPosition(i + 1);
                Screens.idle(50);
                rows.findViewHolderForAdapterPosition(i + 1).itemView.findViewById(R.id.tv_finish).performClick();
                Screens.idle(20);
                return;
            }
        }
        // An stype that is not in the list fails the test.
        throw new AssertionError("no task " + stype);
    }

    private JsonObject task() {
        // Looked up again on each call, so tests read the record as the stub holds it at that
        // moment.
        return server.stub.find("taskMembers", "memberId", "10001");
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // Returns the first fragment of that type in the activity's support fragment manager, or
        // null. Child fragments are not searched.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        return null;
    }

    /** The earnings log's second page fails once: the list's end says so, and a tap there brings that same page. */
    @Test
    @SuppressWarnings("unchecked")
    public void aFailedEarningsPageIsAskedForAgain() throws Exception {
        // Fourteen rows for 10001 carry points 1 to 14. The day digit is 1 + i % 9, so i = 9 gives
        // day 1 and i = 14 gives day 6.
        for (int i = 1; i <= 14; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("nUid", "10001");
            row.addProperty("name", "收益" + i);
            row.addProperty("createtime", "2026-01-0" + (1 + i % 9) + " 10:00:00");
            row.addProperty("nPoint", i);
            row.addProperty("nMultiple", 1);
            row.addProperty("nPrize", 0);
            server.stub.list("taskPrizeLog").add(row);
        }
        // The existing handler is read from StubServer's private routes map by reflection, under
        // the key the route is stored as, so the wrapper can pass calls on to it.
        java.lang.reflect.Field routes = stubs.server.StubServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        stubs.server.StubServer.Handler real = ((java.util.Map<String, stubs.server.StubServer.Handler>) routes.get(server.stub))
                .get("selectcgr/v1/?cmd=GetTaskPrizeLog");
        boolean[] busy = {true};
        // While busy is set, a request whose pageNum is 2 fails with Fail 500. Every other request
        // goes to the saved handler.
        server.stub.on("selectcgr/v1/", "GetTaskPrizeLog", c -> {
            if (busy[0] && c.num("pageNum", 1) == 2) throw new stubs.server.StubServer.Fail("500", "busy");
            return real.handle(c);
        });

        TaskCenterActivity centre = openCentre();
        centre.<com.google.android.material.tabs.TabLayout>findViewById(R.id.tl_options).getTabAt(2).select();
        Screens.waitFor(() -> fragment(centre, TaskEarningsFragment.class) != null && fragment(centre, TaskEarningsFragment.class).getView() != null);
        RecyclerView log = fragment(centre, TaskEarningsFragment.class).getView().findViewById(R.id.rv_recycle);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) log.getAdapter();
        // The first page brings 10 of the 14 rows.
        Screens.waitFor(() -> rows.getData().size() == 10);
        // Scrolling to the last adapter item brings the load-more footer into view, and its text
        // must become the failed-load message.
        Screens.waitFor(() -> {
            log.scrollToPosition(rows.getItemCount() - 1);
            RecyclerView.ViewHolder end = log.findViewHolderForAdapterPosition(rows.getItemCount() - 1);
            return end != null && "加载失败，请点击重试".equals(((TextView) end.itemView).getText().toString());
        });

        // busy is cleared before the footer is tapped, so the retried page 2 gets through.
        busy[0] = false;
        log.findViewHolderForAdapterPosition(rows.getItemCount() - 1).itemView.performClick();
        // The list then holds all 14 rows. Index 10, the first row of page 2, is 收益11, which shows
        // the retry asked for page 2 again and not page 3.
        Screens.waitFor(() -> rows.getData().size() == server.stub.list("taskPrizeLog").size());
        assertEquals("收益11", ((com.fennorex.quanclubs.mvp.model.GetTaskPrizeLogBean.DataBean) rows.getData().get(10)).getName());
    }
}
