package com.fennorex.quanclubs.account;

import static com.fennorex.quanclubs.account.Account.dialog;
import static com.fennorex.quanclubs.account.Account.form;
import static com.fennorex.quanclubs.account.Account.tap;
import static com.fennorex.quanclubs.account.Account.text;
import static com.fennorex.quanclubs.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.im.Chat;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.ui.activity.AuthenticationActivity;
import com.fennorex.quanclubs.ui.activity.AuthenticationOneActivity;
import com.fennorex.quanclubs.ui.activity.AuthenticationTwoActivity;
import com.fennorex.quanclubs.ui.activity.FeedbackActivity;
import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /** The app's start, logged in, then the Mine tab once it shows the user. */
    private MainActivity mine(String userId) throws Exception {
        // The user's id, phone and invite code go into SpUtil before the app starts, so the start
        // runs as that user.
        Account.loggedIn(server, userId);
        server.stub.db.add("advScreen", JsonNull.INSTANCE); // no start-up ad
        SpUtil.setAgreementRead(true);
        // Permissions are granted on the launcher screen, and Screens.next() then returns the
        // MainActivity that the start opens.
        Screens.allowPermissions(Screens.open(Screens.launcherIntent()));
        MainActivity main = Screens.next();
        Screens.children(main.findViewById(R.id.ll_bottom))[4].performClick();
        Screens.idle(20);
        String name = Account.user(server, userId).get("nickname").getAsString();
        Screens.waitFor(() -> name.equals(text(form(main), R.id.tv_name)));
        return main;
    }

    /**
     * Clicks every grid item whose texts contain the title, then idles for 20 ms. If nothing
     * matches, nothing is clicked, and the caller's next dialog() or Screens.next() call is the
     * one that fails.
     */
    private static void tapEntry(MainActivity main, String title) {
        ViewGroup grid = main.findViewById(R.id.rv_mine);
        for (View item : Screens.children(grid)) {
            if (Screens.texts(item).contains(title)) item.performClick();
        }
        Screens.idle(20);
    }

    /** The summary comes from the server (name, invite code, real-name state). */
    @Test
    public void mineShowsTheUser() throws Exception {
        mine("10002");
        // The invite code was stored by loggedIn. The real-name state arrives with the summary, so
        // the test waits for autonym 2 rather than asserting it at once.
        assertEquals("QC10002", SpUtil.getInviteCode());
        Screens.waitFor(() -> SpUtil.getAutonym() == 2);
    }

    /** The grid's entries (titles matched against literals) and the order row open their screens. */
    @Test
    public void mineOpensTheOtherAreas() throws Exception {
        MainActivity main = mine("10001");
        // Collects the short name of each started screen, followed by a space, in tap order.
        StringBuilder opened = new StringBuilder();
        for (View item : Screens.children(main.findViewById(R.id.rv_mine))) {
            if (Screens.texts(item).contains(main.getString(R.string.mine_service))) continue; // opened by the customer service tests below
            item.performClick();
            opened.append(started()).append(' ');
            Screens.idle(1500); // the grid takes one tap per 1.5 s
        }
        // Each order row starts a screen. started() appends the memberOrdersState extra, so the
        // all-orders row reads OrderActivity6 and the next four rows read 1 to 4.
        // RefundListActivity has no such extra.
        for (int row : new int[]{R.id.rl_order_all, R.id.rl_payment, R.id.rl_shipments, R.id.rl_receive, R.id.rl_evaluate, R.id.rl_refund}) {
            tap(form(main), row);
            opened.append(started()).append(' ');
        }
        assertEquals("WalletActivity ShareBonusActivity MyEquityActivity QuanPropertyActivity WelfareActivity AuthenticationOneActivity "
                + "AddressActivity CollectActivity CouponActivity BeginnerGuidanceActivity "
                + "OrderActivity6 OrderActivity1 OrderActivity2 OrderActivity3 OrderActivity4 RefundListActivity ", opened.toString());
    }

    /**
     * Takes the next activity the application started. If there is none, it returns "nothing",
     * which then shows up in the mismatched expected string. For example,
     * .ui.activity.OrderActivity with memberOrdersState 6 becomes "OrderActivity6", because
     * everything up to the last dot is removed.
     */
    private static String started() {
        android.content.Intent i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? "nothing" : i.getComponent().getShortClassName().replaceAll(".*\\.", "")
                + (i.hasExtra("memberOrdersState") ? i.getIntExtra("memberOrdersState", 0) : "");
    }

    /** Without a code of its own the user joins a circle with another member's code (an unknown one is refused). */
    @Test
    public void joinCircleWithInviteCode() throws Exception {
        // User 10003 has no code of their own, so ll_invite opens the join dialog instead of the
        // invitation card. The unknown code is refused first, and the 1.5 s idle lets the second
        // tap through.
        MainActivity main = mine("10003");
        tap(form(main), R.id.ll_invite);
        type(dialog(main, "showJoinCircle"), R.id.et_invite_code, "QC99999");
        tap(dialog(main, "showJoinCircle"), R.id.tv_confirm);
        assertEquals("no such invite code", Account.toast());
        Screens.idle(1500);
        tap(form(main), R.id.ll_invite);
        type(dialog(main, "showJoinCircle"), R.id.et_invite_code, "QC10001");
        tap(dialog(main, "showJoinCircle"), R.id.tv_confirm);
        Screens.waitFor(() -> "QC10003".equals(SpUtil.getInviteCode()));
        assertEquals("10001", Account.user(server, "10003").get("inviter").getAsString());
    }

    /** With a code, the invitation card shows and the code can be copied. */
    @Test
    public void invitationCodeCardAndCopy() throws Exception {
        // User 10001 already has a code, so the same row shows the invitation card. dialog() waits
        // until the card is up before the copy tap.
        MainActivity main = mine("10001");
        tap(form(main), R.id.ll_invite);
        dialog(main, "showQrCodeInvitation");
        tap(form(main), R.id.tv_copy);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("QC10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Customer service offers a question form; the text and a photo reach the server. */
    @Test
    public void customerServiceAndFeedbackWithPhoto() throws Exception {
        MainActivity main = mine("10001");
        tapEntry(main, main.getString(R.string.mine_service));
        View customer = dialog(main, "customer");
        // Only digits and dashes are kept, so any label text around the number does not affect the
        // comparison.
        assertEquals("400-000-0000", text(customer, R.id.tv_phone).replaceAll("[^0-9-]", ""));
        tap(customer, R.id.tv_question);
        FeedbackActivity feedback = Screens.next();
        type(form(feedback), R.id.et_content, "The parcel came late");
        tap(form(feedback), R.id.iv_default);
        dialog(feedback, "selectPicture").findViewById(R.id.tv_center).performClick();
        // pickPhoto writes a small file into the cache directory and hands it back as the picture
        // selector's result.
        Account.pickPhoto(feedback, "parcel.png");
        tap(form(feedback), R.id.tv_submit);
        dialog(feedback, "feedback");
        JsonObject sent = server.stub.list("feedbacks").get(0).getAsJsonObject();
        assertEquals("The parcel came late", sent.get("description").getAsString());
        // This test uploads one photo and expects the prefix 1_. In verifyRealName the back photo
        // is the second of two uploads and is expected as 2_back.png.
        assertEquals("http://127.0.0.1:" + server.stub.port() + "/upload/1_parcel.png", sent.get("images").getAsString());
    }

    /** Customer service online: the service's chat is stored as a conversation and opened. */
    @Test
    public void customerServiceOnlineOpensItsChat() throws Exception {
        Chat.redis();
        MainActivity main = mine("10001");
        tapEntry(main, main.getString(R.string.mine_service));
        tap(dialog(main, "customer"), R.id.tv_online);
        // The conversation id joins the service's id 10099 and the user's id 10001. The row is
        // looked up only after the wait, because storing it happens asynchronously.
        Screens.waitFor(() -> !DbController.getInstance(main).searchConversationBeanBy(10001, "10099*_*10001").isEmpty());
        assertEquals("Service", DbController.getInstance(main).searchConversationBeanBy(10001, "10099*_*10001").get(0).getNickName());
        assertEquals("10099*_*10001", Screens.next().getIntent().getStringExtra(ImConstant.CONVERSATION_ID));
    }

    /** Real name: name, ID number (15 or 18 digits) and both sides of the card; the record then waits for review. */
    @Test
    public void verifyRealName() throws Exception {
        MainActivity main = mine("10001");
        tapEntry(main, main.getString(R.string.mine_authentication));
        AuthenticationOneActivity one = Screens.next();
        type(form(one), R.id.et_name, "Ada Byron");
        // An 11-digit number is neither 15 nor 18 digits, so the first submit stops at the
        // authentication_true toast.
        type(form(one), R.id.et_id_card, "11010119901");
        tap(form(one), R.id.iv_front);
        dialog(one, "selectPicture").findViewById(R.id.tv_center).performClick();
        Account.pickPhoto(one, "front.png");
        Screens.idle(1000); // the picker opens once per 800 ms
        tap(form(one), R.id.iv_side);
        dialog(one, "selectPicture").findViewById(R.id.tv_center).performClick();
        Account.pickPhoto(one, "back.png");
        tap(form(one), R.id.tv_submit);
        assertEquals(one.getString(R.string.authentication_true), Account.toast());
        type(form(one), R.id.et_id_card, "110101199001011234");
        // The submit button takes one tap per 1.5 s, so the test waits before retrying with 18
        // digits.
        Screens.idle(1500);
        tap(form(one), R.id.tv_submit);
        assertTrue(Screens.next() instanceof AuthenticationTwoActivity);
        JsonObject record = server.stub.find("realNames", "memberId", "10001");
        // A check_status of 0 is the record still waiting for review.
        assertEquals(0, record.get("check_status").getAsInt());
        assertEquals("http://127.0.0.1:" + server.stub.port() + "/upload/2_back.png", record.get("back").getAsString());
    }

    /** A checked record opens the verified page with the name. */
    @Test
    public void verifiedRealNameStatus() throws Exception {
        MainActivity main = mine("10002");
        // The test waits for autonym 2 before tapping, so the entry runs with the checked state
        // and opens AuthenticationActivity. For 10001, the same entry opened
        // AuthenticationOneActivity.
        Screens.waitFor(() -> SpUtil.getAutonym() == 2);
        tapEntry(main, main.getString(R.string.mine_authentication));
        AuthenticationActivity status = Screens.next();
        Screens.waitFor(() -> "Bo Lin".equals(text(form(status), R.id.tv_name)));
    }
}
