package com.fennorex.quanclubs.wallet;

import static com.fennorex.quanclubs.wallet.Wallet.shows;
import static com.fennorex.quanclubs.wallet.Wallet.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.ui.activity.DocumentDetailsActivity;
import com.fennorex.quanclubs.ui.activity.DocumentsActivity;
import com.fennorex.quanclubs.ui.activity.EquityOtherActivity;
import com.fennorex.quanclubs.ui.activity.EquityTimesActivity;
import com.fennorex.quanclubs.ui.activity.GetAdvanceActivity;
import com.fennorex.quanclubs.ui.activity.MyEquityActivity;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Supplier equity: the list, one supplier's shares and log, documents, settling months into the wallet. */
@RunWith(RobolectricTestRunner.class)
public class EquityTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Each test starts here, with user 10001 on Mine and then the 我的圈收益 entry.
     */
    private MyEquityActivity equity() throws Exception {
        return Wallet.entry(Wallet.mine(server, "10001"), "我的圈收益");
    }

    /** A supplier's shares (2 logs: 5.5 + 4, newest first) and price, then its documents and one of them. */
    @Test
    public void supplierEquityAndDocuments() throws Exception {
        Wallet.tapRow(equity(), R.id.rv_recycler, "Hill Tea");
        EquityOtherActivity other = Screens.next();
        // Two logs, 5.5 + 4 = 9.5 shares.
        shows(other, R.id.tv_money, "9.5");
        shows(other, R.id.tv_price, "1圈收益=0.50元");
        // This supplier's log amounts carry three decimals, so the row reads +4.000.
        Wallet.row(other, R.id.rv_recycler, "+4.000");
        tap(other, R.id.rl_document);
        DocumentsActivity docs = Screens.next();
        Wallet.row(docs, R.id.rv_recycler, "Hill Tea yearly report").findViewById(R.id.rl_container).performClick();
        // Tapping the document row's container opens the details screen.
        assertEquals(DocumentDetailsActivity.class, Screens.next().getClass());
    }

    /** The own supplier opens the other equity screen, with its own log. */
    @Test
    public void ownSupplierEquity() throws Exception {
        // This supplier's row leads to EquityTimesActivity rather than EquityOtherActivity.
        Wallet.tapRow(equity(), R.id.rv_recycler, "Quan Own");
        EquityTimesActivity times = Screens.next();
        // A single log of 2, whose row below reads +2 without decimals.
        shows(times, R.id.tv_money, "2");
        Wallet.row(times, R.id.rv_recycler, "+2");
    }

    /** Settle both open months (2.75 + 2.00): nothing ticked is refused, then the total reaches the wallet once. */
    @Test
    public void settleMonthsIntoWallet() throws Exception {
        Wallet.tapRow(equity(), R.id.rv_recycler, "Hill Tea");
        EquityOtherActivity other = Screens.next();
        shows(other, R.id.tv_money, "9.5");
        tap(other, R.id.rl_right);
        GetAdvanceActivity advance = Screens.next();
        // 2.75 + 2.00 = 4.75 is shown before any month is ticked.
        shows(advance, R.id.tv_total, "4.75");
        Wallet.row(advance, R.id.rv_recycler, "拥有圈收益4份");
        tap(advance, R.id.tv_submit);
        // With no month ticked, submitting only shows the please_check_withdrawal_amount toast.
        assertEquals(advance.getString(R.string.please_check_withdrawal_amount), Wallet.toast());
        // Each month row is named by the shares held in it, 5.5 and 4, and tapping a row ticks it.
        Wallet.tapRow(advance, R.id.rv_recycler, "拥有圈收益5.5份");
        Wallet.tapRow(advance, R.id.rv_recycler, "拥有圈收益4份");
        Screens.idle(1500);
        tap(advance, R.id.tv_submit);
        View confirm = Wallet.dialog(advance, "withdraw");
        assertEquals("本次提现金额共4.75元", Wallet.text(confirm, R.id.tv_content));
        tap(confirm, R.id.tv_right);
        // The user record has no money field until the settlement lands, so the wait keys on that
        // field before the exact amount is checked.
        Screens.waitFor(() -> Wallet.user(server, "10001").has("money"));
        assertEquals(4.75, Wallet.user(server, "10001").get("money").getAsDouble(), 0);
        // Counts the months whose settlement flag is still "1"; none may be left after both were
        // settled.
        int open = 0;
        for (JsonElement e : server.stub.list("stockSettles")) {
            if ("1".equals(e.getAsJsonObject().get("settlement").getAsString())) open++;
        }
        assertEquals(0, open);
    }

    /** Months of 0.10 and 0.20 are offered as 0.3 in all, the sum of their rows. */
    @Test
    public void settledMonthsAddUpToTheirRows() throws Exception {
        // Overwrites the first two stub months' totals before any screen loads them.
        server.stub.list("stockSettles").get(0).getAsJsonObject().addProperty("stockTotalPrice", "0.10");
        server.stub.list("stockSettles").get(1).getAsJsonObject().addProperty("stockTotalPrice", "0.20");
        Wallet.tapRow(equity(), R.id.rv_recycler, "Hill Tea");
        EquityOtherActivity other = Screens.next();
        shows(other, R.id.tv_money, "9.5");
        tap(other, R.id.rl_right);
        GetAdvanceActivity advance = Screens.next();
        Wallet.tapRow(advance, R.id.rv_recycler, "拥有圈收益5.5份");
        Wallet.tapRow(advance, R.id.rv_recycler, "拥有圈收益4份");
        Screens.idle(1500);
        tap(advance, R.id.tv_submit);
        // 0.10 + 0.20 must read exactly 0.3, with no longer floating-point form.
        assertEquals("本次提现金额共0.3元", Wallet.text(Wallet.dialog(advance, "withdraw"), R.id.tv_content));
    }
}
