/*
 * Drives the wallet's withdrawal screens end to end under Robolectric against the StandInServer
 * rule, whose stub holds the users and withdrawals records. Most tests reach the channel list
 * through channels(), which sets user 10002's balance to 100, logs into the Mine tab and opens the
 * wallet. Each test then types into a channel form and taps confirm. It checks the toast, the next
 * started screen and the stub's records. The assertions cover both the screen and the server side:
 * the user's money, and the count and fields of the withdrawals list.
 */
package com.fennorex.quanclubs.wallet;

import static com.fennorex.quanclubs.wallet.Wallet.shows;
import static org.robolectric.Shadows.shadowOf;
import static com.fennorex.quanclubs.wallet.Wallet.tap;
import static com.fennorex.quanclubs.wallet.Wallet.text;
import static com.fennorex.quanclubs.wallet.Wallet.toast;
import static com.fennorex.quanclubs.wallet.Wallet.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.ui.activity.WalletActivity;
import com.fennorex.quanclubs.ui.activity.WithDrawActivity;
import com.fennorex.quanclubs.ui.activity.WithDrawWxActivity;
import com.fennorex.quanclubs.ui.activity.WithdrawBankActivity;
import com.fennorex.quanclubs.ui.activity.WithdrawZfbActivity;
import com.fennorex.quanclubs.ui.activity.WithdrawingActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet: balance, the withdrawal channels, a withdrawal under review. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * JUnit applies this rule around each test; its stub holds the users and withdrawals lists
     * that the tests seed and read.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /** Mine "我的钱包" with a balance of 100 (user 10002 has a checked real name), then 提现 and a channel. */
    private WithDrawActivity channels() throws Exception {
        // The balance is set on the stub's user record before the app starts, so the wallet loads
        // it from the server and is expected to show it with two decimals.
        Wallet.user(server, "10002").addProperty("money", 100);
        WalletActivity wallet = Wallet.entry(Wallet.mine(server, "10002"), "我的钱包");
        shows(wallet, R.id.tv_wallet, "100.00");
        // Waits until the wallet's loads have reached SpUtil, with real-name status 2 and a tax
        // rate of 0 or more, before tapping withdraw.
        Screens.waitFor(() -> SpUtil.getAutonym() == 2 && SpUtil.getTaxRate() >= 0);
        tap(wallet, R.id.tv_withdraw);
        return Screens.next();
    }

    /**
     * Index 2 is the third entry. The stub starts with two withdrawals, since the tests that post
     * nothing assert a size of 2, so this is the one the test's own confirm added.
     */
    private JsonObject withdrawal() {
        return server.stub.list("withdrawals").get(2).getAsJsonObject();
    }

    /** 20 of 100 to Alipay: the balance drops to 80, the withdrawal waits, the wallet then opens it under review. */
    @Test
    public void withdrawToAlipayThenUnderReview() throws Exception {
        WithDrawActivity channels = channels();
        tap(channels, R.id.rl_withdraw_zfb);
        tap(channels, R.id.tv_next);
        WithdrawZfbActivity zfb = Screens.next();
        type(zfb, R.id.et_withdraw_money, "20");
        type(zfb, R.id.et_withdraw_edit, "13900001234");
        tap(zfb, R.id.rl_agree);
        tap(zfb, R.id.tv_withdraw_confirm);
        WithdrawingActivity pending = Screens.next();
        // The review page masks the Alipay account: 13900001234 ends tv_account as 139****1234,
        // keeping the first three and last four digits.
        Screens.waitFor(() -> text(Wallet.form(pending), R.id.tv_account).endsWith("139****1234"));
        // 100 minus 20 leaves 80 on the server's user record, compared with a delta of 0.
        assertEquals(80.0, Wallet.user(server, "10002").get("money").getAsDouble(), 0);
        assertEquals(0, withdrawal().get("check_status").getAsInt());
        tap(pending, R.id.tv_complete);
        WalletActivity wallet = Screens.next();
        shows(wallet, R.id.tv_wallet, "80.00");
        // Idles so the wallet's loads finish; with a withdrawal now waiting, tapping withdraw
        // opens WithdrawingActivity instead of the channel list.
        Screens.idle(500);
        tap(wallet, R.id.tv_withdraw);
        assertTrue(Screens.next() instanceof WithdrawingActivity);
    }

    /** The Alipay form: an account not 11 long, no agreement ticked, an amount under 10. */
    @Test
    public void alipayFormMistakes() throws Exception {
        WithDrawActivity channels = channels();
        tap(channels, R.id.rl_withdraw_zfb);
        tap(channels, R.id.tv_next);
        WithdrawZfbActivity zfb = Screens.next();
        type(zfb, R.id.et_withdraw_money, "20");
        // Ten digits, one short of the 11 the Alipay account needs, so confirm gives
        // withdraw_true_zfb.
        type(zfb, R.id.et_withdraw_edit, "1390000123");
        tap(zfb, R.id.tv_withdraw_confirm);
        assertEquals(zfb.getString(R.string.withdraw_true_zfb), toast());
        type(zfb, R.id.et_withdraw_edit, "13900001234");
        Screens.idle(1500);
        tap(zfb, R.id.tv_withdraw_confirm);
        assertEquals(zfb.getString(R.string.withdraw_select), toast());
        tap(zfb, R.id.rl_agree);
        // The account and agreement now pass, so 9.5, under the minimum of 10, is the only failing
        // check and gives withdraw_hint.
        type(zfb, R.id.et_withdraw_money, "9.5");
        Screens.idle(1500);
        tap(zfb, R.id.tv_withdraw_confirm);
        assertEquals(zfb.getString(R.string.withdraw_hint), toast());
        // None of the three refused confirms posted a request, so the list still holds only its 2
        // starting entries.
        assertEquals(2, server.stub.list("withdrawals").size());
    }

    /** To a bank card (16-19 characters; 15 is refused), then the pending bank withdrawal. */
    @Test
    public void withdrawToBankCard() throws Exception {
        WithDrawActivity channels = channels();
        tap(channels, R.id.rl_withdraw_bank);
        tap(channels, R.id.tv_next);
        WithdrawBankActivity bank = Screens.next();
        type(bank, R.id.et_withdraw_money, "35.5");
        // 15 digits, one under the 16 to 19 the bank field takes.
        type(bank, R.id.et_withdraw_edit, "622200001111222");
        tap(bank, R.id.rl_agree);
        tap(bank, R.id.tv_withdraw_confirm);
        assertEquals(bank.getString(R.string.withdraw_true_bank), toast());
        // 19 digits, the top of the range, is accepted.
        type(bank, R.id.et_withdraw_edit, "6222000011112222333");
        Screens.idle(1500);
        tap(bank, R.id.tv_withdraw_confirm);
        WithdrawingActivity pending = Screens.next();
        Screens.waitFor(() -> text(Wallet.form(pending), R.id.tv_account).endsWith("6222000011112222333"));
        // The bank channel records account_type 2; the Alipay withdrawal seeded in the last test
        // uses 1.
        assertEquals(2, withdrawal().get("account_type").getAsInt());
        // 100 minus 35.5 is 64.5, so a decimal amount is deducted in full.
        assertEquals(64.5, Wallet.user(server, "10002").get("money").getAsDouble(), 0);
    }

    /** The WeChat screen as the code has it: minimum 50, then the review page without a request. */
    @Test
    public void weChatScreen() throws Exception {
        WithDrawActivity channels = channels();
        tap(channels, R.id.rl_withdraw_wx);
        tap(channels, R.id.tv_next);
        WithDrawWxActivity wx = Screens.next();
        type(wx, R.id.et_withdraw_money, "60");
        tap(wx, R.id.rl_agree);
        tap(wx, R.id.tv_withdraw_confirm);
        assertTrue(Screens.next() instanceof WithdrawingActivity);
        // The count stays 2: this screen moves on to the review page without posting a withdrawal.
        assertEquals(2, server.stub.list("withdrawals").size());
    }

    /** A second withdrawal while one is under review is refused by the server. */
    @Test
    public void secondWithdrawalRefusedWhileOneWaits() throws Exception {
        // Seeds a withdrawal for user 10002 with check_status 0, so the server already holds one
        // under review when the new request arrives.
        JsonObject w = new JsonObject();
        w.addProperty("memberId", 10002);
        w.addProperty("account_type", 1);
        w.addProperty("showamount", 30.0);
        w.addProperty("check_status", 0);
        w.addProperty("user_account", "13900001234");
        w.addProperty("when_created", "2026-12-14 10:00:00");
        server.stub.list("withdrawals").add(w);
        Wallet.user(server, "10002").addProperty("money", 100);
        SpUtil.setUserId(10002);
        // Opens the Alipay form directly with a balance of 100, bypassing Mine and the wallet;
        // that is why only SpUtil's user id is set.
        WithdrawZfbActivity zfb = Wallet.launch(a -> WithdrawZfbActivity.launcher(a, 100));
        type(zfb, R.id.et_withdraw_money, "20");
        type(zfb, R.id.et_withdraw_edit, "13900001234");
        tap(zfb, R.id.rl_agree);
        tap(zfb, R.id.tv_withdraw_confirm);
        Screens.idle(500);
        // No screen starts after confirm: the refused request leaves the user on the form.
        assertNull(shadowOf(zfb.getApplication()).getNextStartedActivity());
        // 3 is the 2 starting entries plus the seed; the refused request added none and left the
        // balance at 100.
        assertEquals(3, server.stub.list("withdrawals").size());
        assertEquals(100.0, Wallet.user(server, "10002").get("money").getAsDouble(), 0);
    }
}
