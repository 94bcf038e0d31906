package com.fennorex.quanclubs.wallet;

import static com.fennorex.quanclubs.wallet.Wallet.shows;
import static com.fennorex.quanclubs.wallet.Wallet.tap;
import static com.fennorex.quanclubs.wallet.Wallet.text;
import static com.fennorex.quanclubs.wallet.Wallet.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.ui.activity.BonusCheckingActivity;
import com.fennorex.quanclubs.ui.activity.BuybackProgramActivity;
import com.fennorex.quanclubs.ui.activity.GetCashRankActivity;
import com.fennorex.quanclubs.ui.activity.GetProfitActivity;
import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.ui.activity.PotInfoActivity;
import com.fennorex.quanclubs.ui.activity.ProfitComponentActivity;
import com.fennorex.quanclubs.ui.activity.QuanPropertyActivity;
import com.fennorex.quanclubs.ui.activity.SellBonusActivity;
import com.fennorex.quanclubs.ui.activity.ShareBonusActivity;
import com.fennorex.quanclubs.ui.activity.StockPotInfoActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Circle earnings: weekly claims, the ranking, the jackpots, the dividend bonus, the circle wallet, partner and agent. */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {

    /**
     * JUnit makes a new instance for each test, so balances changed by one claim or sale never
     * carry into another test.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Both profits and claim find the claim row by this exact label text.
     */
    private static final String WEEK = "2026-12-07~2026-12-13";

    /** The circle header's 领取收益, once its weeks are listed. */
    private static GetProfitActivity profits(View header) throws Exception {
        tap(header, R.id.tv_get_income);
        GetProfitActivity screen = Screens.next();
        // The returned row is discarded, so callers get the screen only once the week's row has
        // been looked up.
        Wallet.row(screen, R.id.rv_recycler, WEEK);
        return screen;
    }

    private static void claim(GetProfitActivity screen) {
        Wallet.row(screen, R.id.rv_recycler, WEEK).findViewById(R.id.iv_state).performClick();
        tap(screen, R.id.tv_get_profit);
    }

    /** An open week (3.20 + 5.10 + 0) is claimed into the wallet; the same week from a stale screen is refused. */
    @Test
    public void claimWeekOnce() throws Exception {
        View header = Wallet.circleHeader("10001");
        GetProfitActivity first = profits(header);
        // The second claim screen opens before any claim is made, so it still lists the week as
        // open and later stands for a stale screen.
        Screens.idle(1500);
        GetProfitActivity second = profits(header);
        // 3.20 + 5.10 + 0 = 8.30, shown with two decimals.
        shows(first, R.id.tv_profit_this_week, "8.30");
        claim(first);
        Wallet.dialog(first, "getProfit");
        JsonObject user = Wallet.user(server, "10001");
        // With a tolerance of 0, the claimed 8.3 must reach the user's money exactly.
        assertEquals(8.3, user.get("money").getAsDouble(), 0);
        claim(second);
        Screens.idle(500);
        // No getProfit dialog on the stale screen means the repeat claim was refused.
        assertNull(second.getSupportFragmentManager().findFragmentByTag("getProfit"));
        // Money is still 8.3, so the week was not paid twice.
        assertEquals(8.3, user.get("money").getAsDouble(), 0);
    }

    /** A week's breakdown, and last week's withdrawal ranking from the header. */
    @Test
    public void weekBreakdownAndCashRanking() throws Exception {
        GetProfitActivity screen = profits(Wallet.circleHeader("10001"));
        // Tapping the row's profit area, not its state icon, opens the breakdown instead of
        // ticking the week.
        Wallet.row(screen, R.id.rv_recycler, WEEK).findViewById(R.id.ll_profit).performClick();
        ProfitComponentActivity parts = Screens.next();
        // The total reads 8.3 here, without the trailing zero the claim screen shows.
        assertEquals("8.3", text(Wallet.form(parts), R.id.tv_total_income));
        // The 下级返利 row carries the 3.20 part, written as +3.2.
        assertTrue(Screens.texts(Wallet.row(parts, R.id.rv_recycler, "下级返利")).contains("+3.2"));
        // The ranking button sits on the claim list, so the earlier screen is tapped, not the
        // breakdown.
        tap(screen, R.id.tv_get_profit_rank);
        GetCashRankActivity rank = Screens.next();
        // The title joins the ranking's date span and the total withdrawn, 170.0 by 2 people, with
        // a newline.
        shows(rank, R.id.tv_cash_rank_title, "2026-12-07~2026-12-09\n提现金额：170.0元(2人)");
        Wallet.row(rank, R.id.rv_recycler, "Cy");
    }

    /** The circle-owner jackpot: bronze winners share last week's pot (980 x 0.2 / 2), then last week's ranks. */
    @Test
    public void circleOwnerJackpot() throws Exception {
        tap(Wallet.circleHeader("10001"), R.id.rl_circle_master_jackpot);
        PotInfoActivity pot = Screens.next();
        Wallet.row(pot, R.id.rv_recycler, "Cy");
        // The bronze tab is tapped only after a non-empty customer phone is stored and a further
        // pause has run.
        Screens.waitFor(() -> SpUtil.getCustomerPhone() != null && !SpUtil.getCustomerPhone().isEmpty());
        Screens.idle(1500);
        tap(pot, R.id.rl_bronze);
        // 980.0 x 0.2 = 196.0, and split over 2 winners that gives 98.0 each.
        Wallet.row(pot, R.id.rv_recycler, "上周青铜圈主奖得奖名单\n上周青铜圈主奖（980.0x0.2/2人=98.0元）");
        tap(pot, R.id.rl_rank);
        Wallet.row(pot, R.id.rv_recycler, "圈主排名奖：49.00");
    }

    /** The circle-earnings jackpot: the user's own row first, with what it still needs. */
    @Test
    public void circleEarningsJackpot() throws Exception {
        tap(Wallet.circleHeader("10001"), R.id.tv_check_earnings);
        StockPotInfoActivity pot = Screens.next();
        View own = Wallet.row(pot, R.id.rv_recycler, "Ada");
        assertTrue(Screens.texts(own).contains("圈收益大于20份才能参与"));
    }

    /** A user with no nickname on the server: the own row, made from the stored profile, still shows its share (3 x 301.25 / 30). */
    @Test
    public void circleEarningsJackpotWithoutNickname() throws Exception {
        // The nickname is blanked in the server's record before any screen loads, so the own row
        // has to be found by its condition text instead of a name.
        Wallet.user(server, "10001").addProperty("nickname", "");
        tap(Wallet.circleHeader("10001"), R.id.tv_check_earnings);
        StockPotInfoActivity pot = Screens.next();
        View own = Wallet.row(pot, R.id.rv_recycler, "圈收益大于20份才能参与");
        // 3 x 301.25 = 903.75, and / 30 = 30.125, shown as 30.12; the row's texts serve as the
        // failure message.
        assertTrue(Screens.texts(own).toString(), Screens.texts(own).contains("上周获得圈收益奖：30.12"));
    }

    /** Dividend bonus 8: selling 0 is refused on the form, 3 goes under review, the rest shows. */
    @Test
    public void sellDividendBonus() throws Exception {
        ShareBonusActivity bonus = Wallet.entry(Wallet.mine(server, "10001"), "我的分红奖");
        shows(bonus, R.id.bonus_money, "8");
        tap(bonus, R.id.rl_right);
        SellBonusActivity sell = Screens.next();
        // Zero is typed first, and the exchange tap must only raise the bonus_true toast and open
        // no screen.
        type(sell, R.id.et_number, "0");
        tap(sell, R.id.tv_exchange);
        assertEquals(sell.getString(R.string.bonus_true), Wallet.toast());
        type(sell, R.id.et_number, "3");
        Screens.idle(1500);
        tap(sell, R.id.tv_exchange);
        BonusCheckingActivity checking = Screens.next();
        // The server's first bonusSales entry records the 3 shares sold.
        assertEquals(3, server.stub.list("bonusSales").get(0).getAsJsonObject().get("num").getAsInt());
        tap(checking, R.id.tv_confirm);
        ShareBonusActivity again = Screens.next();
        // 8 - 3 = 5 left after the sale.
        shows(again, R.id.bonus_money, "5");
        Screens.idle(500);
        tap(again, R.id.rl_right);
        // With a sale under review, the right button opens the review screen again instead of the
        // sell form.
        assertTrue(Screens.next() instanceof BonusCheckingActivity);
    }

    /** The circle wallet: its balance, its log, the buy-back page. */
    @Test
    public void circleWallet() throws Exception {
        QuanPropertyActivity property = Wallet.entry(Wallet.mine(server, "10001"), "圈资产");
        shows(property, R.id.tv_quan_property, "120");
        Wallet.row(property, R.id.rv_quan_property_detail, "Joined a circle");
        tap(property, R.id.rl_right);
        assertTrue(Screens.next() instanceof BuybackProgramActivity);
    }

    /** Mine's partner badge and agent conditions, from the member's records. */
    @Test
    public void partnerAndAgentStatus() throws Exception {
        MainActivity main = Wallet.mine(server, "10002");
        // The agent icon and the partner label both come from the member's records, so the wait
        // holds until both have loaded.
        Screens.waitFor(() -> main.findViewById(R.id.iv_agent).getVisibility() == View.VISIBLE
                && "我是合伙人".equals(text(Wallet.form(main), R.id.tv_partner)));
        tap(main, R.id.iv_look);
        View partner = Wallet.dialog(main, "partner");
        assertEquals("我是合伙人", text(partner, R.id.tv_title));
        assertEquals("共获得：88.50元分红", text(partner, R.id.tv_bonus));
        tap(main, R.id.iv_agent);
        // The agent conditions say 0 people are verified and 10 more are needed.
        assertTrue(text(Wallet.dialog(main, "AlertLong"), R.id.tv_content).contains("0个人进行了实名认证，还差10人"));
    }
}
