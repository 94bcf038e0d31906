/*
 * Checks red packets against the StandInServer rule: sending from GiveRedPacketActivity within the
 * sender's balance, grabbing one packet as several members in turn through AlertRedPackets, and
 * the history screen switching between received and sent packets. Balances are read straight from
 * the stub's users records. grab switches the current user through SpUtil before showing each
 * dialog, so the order of the grabs decides who gets paid. Three of the tests create the packet
 * through Api's redSend with 10.00 across 2 shares, and the first grab is checked to pay 5.00 of
 * 10.00.
 */
package com.fennorex.quanclubs.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.mvp.model.PacketBean;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.ui.activity.GiveRedPacketActivity;
import com.fennorex.quanclubs.ui.activity.ReceiveRedPacketActivity;
import com.fennorex.quanclubs.ui.activity.RedPacketRecordActivity;
import com.fennorex.quanclubs.ui.alert.AlertRedPackets;
import com.fennorex.quanclubs.util.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Red packets. Bo (10002) holds 12.50 yuan. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    /**
     * A new rule for each test method, so balances start again from the stub's own data.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * The packet dialog is shown on this activity's support fragment manager, and the give and
     * history screens are launched from it.
     */
    private final FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void aPacketIsCappedAtTheBalanceAndSentFromIt() throws Exception {
        // Sender 10002, with 12.5 passed to the launcher as the balance that the amount is capped
        // against.
        SpUtil.setUserId(10002);
        GiveRedPacketActivity.launcher(chat, 12.5, 3, 0, false, "9001", "0");
        GiveRedPacketActivity give = Screens.next();
        EditText money = give.findViewById(R.id.et_money);
        // Typing 20, above the 12.50 balance, is rewritten at once to 12.50 in two-decimal form.
        money.setText("20");
        assertEquals("12.50", money.getText().toString());
        // 10 across 2 packets is within the balance, so the confirm goes through and the screen
        // finishes.
        money.setText("10");
        ((EditText) give.findViewById(R.id.et_number)).setText("2");
        give.findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(give::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(give).getResultCode());
        // The result carries the new packet id 1 under packedId. The stub balance falls from 12.50
        // by 10.00 to 2.50.
        assertEquals("1", shadowOf(give).getResultIntent().getStringExtra("packedId"));
        assertEquals(2.5, balance("10002"), 0.001);
    }

    @Test
    public void aPacketIsGrabbedOnceEachUntilItRunsOut() throws Exception {
        // The packet is made through the API directly, not through the give screen. Its id is the
        // first string in the reply's data list.
        int id = Integer.parseInt(Api.getInstance().service.redSend("Red_Send", "9001", "10002", "2", "10", "2", "0", "恭喜发财")
                .blockingFirst().getData().get(0));
        // The first grab by 10001 opens the receipt screen. It has one row, and its title reads 1
        // of 2 packets and 5.00 of 10.00.
        grab(10001, id);
        ReceiveRedPacketActivity receipt = Screens.next();
        RecyclerView grabs = receipt.findViewById(R.id.rv_recycler);
        Screens.waitFor(() -> ((BaseQuickAdapter<?, ?>) grabs.getAdapter()).getData().size() == 1);
        assertEquals("Ada", ((PacketBean) ((BaseQuickAdapter<?, ?>) grabs.getAdapter()).getData().get(0)).getName());
        assertEquals("已领取1/2个，共5.00/10.00元。", ((TextView) receipt.findViewById(R.id.tv_title)).getText().toString());

        grab(10001, id); // again: shown the packet, paid nothing more
        Screens.next();
        assertEquals(5.0, balance("10001"), 0.001);

        // 10003 takes the second share, so when the sender 10002 taps open there is nothing left
        // and tv_des shows the sold-out text.
        grab(10003, id);
        Screens.next();
        AlertRedPackets late = grab(10002, id);
        Screens.waitFor(() -> "手慢了，红包派完了".equals(((TextView) late.getDialog().findViewById(R.id.tv_des)).getText().toString()));
        // The sender stays at 2.50, that is 12.50 less the 10.00 sent, with nothing returned from
        // the late grab.
        assertEquals(2.5, balance("10002"), 0.001);
    }

    @Test
    public void theHistoryListsReceivedPacketsWithTheirSendersThenTheSentOnes() throws Exception {
        int id = Integer.parseInt(Api.getInstance().service.redSend("Red_Send", "9001", "10002", "2", "10", "2", "0", "恭喜发财")
                .blockingFirst().getData().get(0));
        // After 10001's grab, the history opens on received packets, with one row from the sender
        // and a total of 5.00.
        grab(10001, id);
        Screens.next();
        RedPacketRecordActivity.launcher(chat);
        RedPacketRecordActivity history = Screens.next();
        RecyclerView rows = history.findViewById(R.id.rv_recycle);
        Screens.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("Bo", ((PacketBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0)).getName());
        assertEquals("5.00", ((TextView) history.findViewById(R.id.tv_money)).getText().toString());

        // rl_more opens the AlertBottom sheet, and tv_center switches to sent packets, of which
        // 10001 has none.
        history.findViewById(R.id.rl_more).performClick();
        Screens.idle(100);
        ((DialogFragment) history.getSupportFragmentManager().findFragmentByTag("AlertBottom")).getDialog()
                .findViewById(R.id.tv_center).performClick();
        Screens.waitFor(() -> "发出的红包".equals(((TextView) history.findViewById(R.id.tv_title)).getText().toString()));
        Screens.idle(100);
        assertEquals("发出红包0个", ((TextView) history.findViewById(R.id.tv_number)).getText().toString());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    /** Bo's history: his sent packet, then back on received (none) that sent row is gone. */
    @Test
    public void backOnReceivedPacketsNoSentRowStays() throws Exception {
        // The packet is sent as 10002 before 10002 becomes the current user. The sent view then
        // has one row and the received view none.
        Api.getInstance().service.redSend("Red_Send", "9001", "10002", "2", "10", "2", "0", "恭喜发财").blockingFirst();
        SpUtil.setUserId(10002);
        RedPacketRecordActivity.launcher(chat);
        RedPacketRecordActivity history = Screens.next();
        RecyclerView rows = history.findViewById(R.id.rv_recycle);
        // tv_center and then tv_top: after the first the list must hold the one sent row, and
        // after the second it must fall back to zero rows.
        for (int entry : new int[]{R.id.tv_center, R.id.tv_top}) {
            Screens.idle(1600); // the menu takes one tap in 1.5 s
            history.findViewById(R.id.rl_more).performClick();
            Screens.idle(100);
            ((DialogFragment) history.getSupportFragmentManager().findFragmentByTag("AlertBottom")).getDialog()
                    .findViewById(entry).performClick();
            Screens.waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == (entry == R.id.tv_center ? 1 : 0));
        }
        // The idle gives any late reply time to land before the title and the empty list are
        // checked.
        Screens.idle(300);
        assertEquals("收到的红包", ((TextView) history.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    /** The user opens the packet's dialog in the chat and taps 开. */
    private AlertRedPackets grab(int userId, int packetId) {
        SpUtil.setUserId(userId);
        // The sender name and greeting are fixed and the callback does nothing. The tag carries
        // the user id, so each grab's dialog is its own fragment.
        AlertRedPackets dialog = AlertRedPackets.buildPacketDialog("", "Bo", 0, "恭喜发财", "m1", packetId, (m, t) -> { });
        dialog.show(chat.getSupportFragmentManager(), "packet" + userId);
        // getDialog stays null until the DialogFragment has created its dialog, so the tap waits
        // for it.
        Screens.waitFor(() -> dialog.getDialog() != null);
        dialog.getDialog().findViewById(R.id.rl_open).performClick();
        // The idle lets the open request get its reply before the caller asserts or grabs again.
        Screens.idle(300);
        return dialog;
    }

    private double balance(String userId) {
        // A user record with no money field counts as a balance of zero.
        return server.stub.find("users", "id", userId).has("money") ? server.stub.find("users", "id", userId).get("money").getAsDouble() : 0;
    }
}
