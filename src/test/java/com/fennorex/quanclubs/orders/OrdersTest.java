package com.fennorex.quanclubs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.mvp.model.ExpressInfoDetailsBean;
import com.fennorex.quanclubs.mvp.model.OrderListBean;
import com.fennorex.quanclubs.mvp.model.RefundOrdersBean;
import com.fennorex.quanclubs.ui.activity.AddAddressActivity;
import com.fennorex.quanclubs.ui.activity.AddressActivity;
import com.fennorex.quanclubs.ui.activity.ApplyRefundActivity;
import com.fennorex.quanclubs.ui.activity.CollectActivity;
import com.fennorex.quanclubs.ui.activity.CouponActivity;
import com.fennorex.quanclubs.ui.activity.CrossBorderGoodsCommitActivity;
import com.fennorex.quanclubs.ui.activity.RefundListActivity;
import com.fennorex.quanclubs.ui.activity.RightsProtectionDetailsActivity;
import com.fennorex.quanclubs.ui.activity.LogisticsActivity;
import com.fennorex.quanclubs.ui.activity.OrderActivity;
import com.fennorex.quanclubs.ui.activity.OrderDetailActivity;
import com.fennorex.quanclubs.ui.activity.PaySuccessActivity;
import com.fennorex.quanclubs.ui.activity.ShoppingCartIncludeActivity;
import com.fennorex.quanclubs.ui.activity.ShoppingSettlementActivity;
import com.fennorex.quanclubs.ui.activity.WalletActivity;
import com.fennorex.quanclubs.ui.fragment.LogisticsFragment;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubs.server.StubServer;

/** Cart, checkout, payment, orders and after-sales, as user 10002 of the seed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp") // whole lists and the checkout's footer are on screen
public class OrdersTest {

    @Rule
    public final StandInServer server = new StandInServer();

    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** Two goods in the cart, both selected, the tea unselected, then the dress removed: the total follows. */
    @Test
    public void cartTotalFollowsSelectionAndDeletion() throws Exception {
        loggedIn("10002");
        cart("100101", 2, 0);
        cart("100301", 1, 0);
        ShoppingCartIncludeActivity.launcher(host);
        View screen = root(Screens.next());
        RecyclerView list = screen.findViewById(R.id.rv_shopping_cart);
        listed(list, 2);
        tap(screen.findViewById(R.id.ll_select_all));
        Screens.waitFor(() -> text(screen, R.id.tv_total).equals("243.00"));
        tap(row(list, 1).findViewById(R.id.rl_select));
        assertEquals("198.00", text(screen, R.id.tv_total));
        tap(screen.findViewById(R.id.rl_right));
        tap(dialog((FragmentActivity) list.getContext(), "cartDelete").findViewById(R.id.tv_right));
        listed(list, 1);
        assertEquals("0.00", text(screen, R.id.tv_total)); // the tea left was unselected
        Screens.idle(800); // taps on select-all 800 ms apart
        tap(screen.findViewById(R.id.ll_select_all));
        Screens.waitFor(() -> text(screen, R.id.tv_total).equals("45.00"));
        assertEquals(1, server.stub.list("carts").size());
    }

    /** Checkout from the cart with the wallet, the PIN, the order viewed from the success page, then listed as paid (to ship). */
    @Test
    public void orderPaidFromTheWalletIsListedToShip() throws Exception {
        OrderDetailActivity detail = checkoutWithWallet();
        type(dialog(detail, "prompt"), R.id.et_password, "123456");
        PaySuccessActivity done = Screens.next();
        assertEquals(20, order().get("ordersState").getAsInt());
        assertEquals(395.0, user().get("money").getAsDouble(), 0.001);
        tap(root(done).findViewById(R.id.tv_view_order));
        View paid = root(Screens.next());
        Screens.waitFor(() -> text(paid, R.id.tv_order_sn).equals(order().get("ordersSn").getAsString()));
        assertEquals("¥ 5.00", text(paid, R.id.tv_expected_rebate)); // the order's rebate is its goods'

        OrderActivity.launcher(host, 2);
        RecyclerView list = root(Screens.next()).findViewById(R.id.rv_recycler);
        assertEquals(order().get("ordersId").getAsString(), ((OrderListBean.ListBean) listed(list, 1).get(0)).getOrders().getOrdersId());
    }

    /** An unpaid order with a coupon: a balance that covers its discounted total pays it alone, nothing left to pay. */
    @Test
    public void walletCoversACouponOrder() throws Exception {
        loggedIn("10002");
        JsonObject order = server.stub.find("orders", "ordersId", "1"); // 45.00 of tea, 5.00 off
        order.addProperty("ordersState", 10);
        order.addProperty("paymentCode", "alipay");
        order.addProperty("couponAmount", 5.0);
        order.remove("walletPayAmount");
        user().addProperty("money", 42);
        OrderDetailActivity.launcher(host, "1");
        View detail = root(Screens.next());
        Screens.waitFor(() -> text(detail, R.id.tv_total_integer).equals("40"));
        tap(detail.findViewById(R.id.rl_wallet));
        assertEquals("0", text(detail, R.id.tv_total_integer));
    }

    /** A wrong PIN is refused and the order stays unpaid. */
    @Test
    public void aWrongPinLeavesTheOrderUnpaid() throws Exception {
        OrderDetailActivity detail = checkoutWithWallet();
        type(dialog(detail, "prompt"), R.id.et_password, "111111");
        dialog(detail, "input-error");
        assertEquals(10, order().get("ordersState").getAsInt());
        assertEquals(500.0, user().get("money").getAsDouble(), 0.001);
    }

    /** Submitting without a delivery address is stopped on the form. */
    @Test
    public void noAddressNoOrder() throws Exception {
        loggedIn("10001");
        ShoppingSettlementActivity.launcher(host, "100301", 1);
        View screen = root(Screens.next());
        Screens.waitFor(() -> text(screen, R.id.tv_total_integer).equals("45"));
        tap(screen.findViewById(R.id.tv_submit));
        assertEquals(host.getString(R.string.please_select_delivery), ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.stub.list("orders").size());
    }

    /** The order "to receive" is confirmed from the list and moves on to be reviewed. */
    @Test
    public void confirmReceipt() throws Exception {
        loggedIn("10002");
        OrderActivity.launcher(host, 3);
        OrderActivity orders = Screens.next();
        RecyclerView list = root(orders).findViewById(R.id.rv_recycler);
        listed(list, 1);
        tap(row(list, 0).findViewById(R.id.tv_confirm_sent));
        tap(dialog(orders, "orderConfirm").findViewById(R.id.tv_right));
        Screens.waitFor(() -> server.stub.find("orders", "ordersId", "1").get("ordersState").getAsInt() == 40);
    }

    /** Receipt refused as an invalid refund: contact service opens one chat, with the shop's agent (30001). */
    @Test
    public void invalidRefundOpensOneChatWithTheShopsAgent() throws Exception {
        contactServiceOnInvalidRefund();
        Intent[] chat = new Intent[1];
        Screens.waitFor(() -> (chat[0] = shadowOf(host.getApplication()).getNextStartedActivity()) != null);
        assertEquals("30001*_*10002", chat[0].getStringExtra(ImConstant.CONVERSATION_ID));
        Screens.idle(300);
        assertNull(shadowOf(host.getApplication()).getNextStartedActivity());
    }

    /** The same with no shop agent to be had: the loading dialog closes with the toast. */
    @Test
    public void invalidRefundWithNoAgentLeavesNoLoadingDialog() throws Exception {
        server.stub.list("customerService").remove(1); // the type 1 (shop) agent
        OrderActivity orders = contactServiceOnInvalidRefund();
        Screens.waitFor(() -> orders.getString(R.string.no_customer_service).equals(ShadowToast.getTextOfLatestToast()));
        Screens.idle(100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A parcel's trace, queried with the courier, number and the receiver's phone. */
    @Test
    public void trackParcel() throws Exception {
        loggedIn("10002");
        LogisticsActivity.launcher(host, "1");
        View page = root(Screens.next()); // the first parcel's page
        Screens.waitFor(() -> page.findViewById(R.id.rl_refresh) != null);
        tap(page.findViewById(R.id.rl_refresh));
        RecyclerView trace = page.findViewById(R.id.rv_recycler);
        assertEquals("快件已到达北京朝阳营业点", ((ExpressInfoDetailsBean.ExpressDetailVoListBean) listed(trace, 2).get(0)).getContext());
    }

    /** A parcel whose detail has no state yet reads as such. */
    @Test
    public void aParcelWithoutAStateShowsNone() throws Exception {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LogisticsFragment fragment = new LogisticsFragment();
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.refreshData(new ExpressInfoDetailsBean());
        Screens.waitFor(() -> fragment.getView().findViewById(R.id.tv_state) != null
                && ((TextView) fragment.getView().findViewById(R.id.tv_state)).length() > 0);
        assertEquals(page.getString(R.string.logistics_state_none), ((TextView) fragment.getView().findViewById(R.id.tv_state)).getText().toString());
    }

    /** The trace page left at once, before its first parcel's update is shown: the app goes on. */
    @Test
    public void aParcelPageLeftAtOnceDoesNotCrash() throws Exception {
        loggedIn("10002");
        LogisticsActivity.launcher(host, "1");
        View page = root(Screens.next());
        Screens.waitFor(() -> page.findViewById(R.id.rl_refresh) != null);
        tap(page.findViewById(R.id.rl_back));
        Screens.idle(600);
    }

    /** A refund applied for a received dress (type and reason picked, phone and note typed) is then listed. */
    @Test
    public void refundAppliedIsListed() throws Exception {
        loggedIn("10002");
        ApplyRefundActivity.launcher(host, "2-1");
        ApplyRefundActivity apply = Screens.next();
        View form = root(apply);
        Screens.waitFor(() -> text(form, R.id.tv_goods_name).equals("Silk dress"));
        tap(form.findViewById(R.id.rl_refund_type));
        View types = dialog(apply, "refundType");
        tap(row(types.findViewById(R.id.rv_refund_type), 0));
        tap(types.findViewById(R.id.tv_confirm));
        tap(form.findViewById(R.id.rl_refund_reason));
        tap(row(dialog(apply, "refundType").findViewById(R.id.rv_refund_reason), 0));
        type(form, R.id.et_phone_number, "1380000000");
        type(form, R.id.et_refund_instruction, "Too small");
        tap(form.findViewById(R.id.tv_save));
        assertEquals(host.getString(R.string.true_phone), ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_phone_number, "13800000002");
        Screens.idle(1500); // submit taps 1.5 s apart
        tap(form.findViewById(R.id.tv_save));
        Screens.<RightsProtectionDetailsActivity>next();

        RefundListActivity.launcher(host);
        RecyclerView list = root(Screens.next()).findViewById(R.id.rv_recycler);
        RefundOrdersBean.ListBean refund = (RefundOrdersBean.ListBean) listed(list, 1).get(0);
        assertEquals("Silk dress", refund.getRefund().getGoodsName());
        assertEquals("待商家处理", refund.getRefundStateName());
    }

    /** Real-name data for cross-border goods: an ID number of the wrong length is refused on the form. */
    @Test
    public void idNumberOfWrongLength() throws Exception {
        loggedIn("10002");
        Bundle bundle = new Bundle();
        bundle.putString("addressId", "1");
        CrossBorderGoodsCommitActivity.launcher(host, 1, bundle);
        View form = root(Screens.next());
        type(form, R.id.et_id_card, "1101011990051200");
        tap(form.findViewById(R.id.tv_submit));
        assertEquals(host.getString(R.string.authentication_true), ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.stub.find("addresses", "addressId", "1").get("idNumber"));
    }

    /** An address added with its region picked in the alert, then read back on its edit screen from the list and changed. */
    @Test
    public void addressAddedThenEdited() throws Exception {
        loggedIn("10002");
        AddressActivity.launcher(host);
        tap(root(Screens.next()).findViewById(R.id.tv_address_add));
        AddAddressActivity add = Screens.next();
        View form = root(add);
        type(form, R.id.et_name, "Ann Lee");
        type(form, R.id.et_phone, "13900000003");
        type(form, R.id.et_address_details, "2 Lake Street");
        tap(form.findViewById(R.id.tv_address));
        for (int level : new int[]{R.id.rv_province, R.id.rv_city, R.id.rv_county}) {
            View regions = dialog(add, "alertDeliveryClick");
            Screens.waitFor(() -> regions.findViewById(level) != null);
            tap(row(regions.findViewById(level), 0));
        }
        assertEquals("北京市 北京市 东城区", text(form, R.id.tv_address));
        tap(form.findViewById(R.id.tv_save));
        Screens.waitFor(add::isFinishing);

        AddressActivity.launcher(host);
        RecyclerView list = root(Screens.next()).findViewById(R.id.rv_recycler);
        listed(list, 2);
        tap(row(list, 1).findViewById(R.id.rl_edit));
        View edit = root(Screens.next());
        Screens.waitFor(() -> text(edit, R.id.et_name).equals("Ann Lee"));
        assertEquals("北京市 北京市 东城区", text(edit, R.id.tv_address));
        type(edit, R.id.et_address_details, "3 Lake Street");
        tap(edit.findViewById(R.id.tv_save));
        Screens.waitFor(() -> "3 Lake Street".equals(server.stub.find("addresses", "addressRealName", "Ann Lee").get("address").getAsString()));
    }

    /** A claimed coupon is listed as usable and opens the goods it applies to under its rule. */
    @Test
    public void couponShowsTheGoodsItAppliesTo() throws Exception {
        loggedIn("10002");
        claimed("501");
        server.stub.find("shopCoupons", "activityId", "501").addProperty("cardLimitOrdersAmount", "100.00");
        CouponActivity.launcher(host);
        RecyclerView cards = root(Screens.next()).findViewById(R.id.rv_recycler);
        listed(cards, 1);
        tap(row(cards, 0).findViewById(R.id.tv_use));
        View use = root(Screens.next());
        listed(use.findViewById(R.id.rv_commodity), 3);
        Screens.waitFor(() -> text(use, R.id.tv_price).equals("满100减10元"));
    }

    /** At checkout the claimed coupon is ticked in the coupon list: its 10 comes off the total. */
    @Test
    public void couponChosenAtCheckout() throws Exception {
        loggedIn("10002");
        claimed("501");
        ShoppingSettlementActivity.launcher(host, Collections.singletonList(cart("100101", 2, 1)));
        ShoppingSettlementActivity checkout = Screens.next();
        View screen = root(checkout);
        Screens.waitFor(() -> text(screen, R.id.tv_total_integer).equals("210"));
        assertEquals("¥ 10.00", text(screen, R.id.tv_expected_rebate)); // the dress's 5.00 a piece
        tap(screen.findViewById(R.id.rl_coupon));
        View coupons = dialog(checkout, "coupon");
        tap(row(coupons.findViewById(R.id.rv_recycler), 0).findViewById(R.id.rl_select));
        tap(coupons.findViewById(R.id.tv_confirm));
        Screens.waitFor(() -> text(screen, R.id.tv_total_integer).equals("200"));
        assertEquals("优惠¥10.00", text(screen, R.id.tv_coupon));
        assertEquals("¥ 10.00", text(screen, R.id.tv_expected_rebate));
    }

    /** At checkout another address is picked from the address list; the order is sent to it. */
    @Test
    public void addressChosenAtCheckout() throws Exception {
        loggedIn("10002");
        JsonObject other = server.stub.find("addresses", "addressId", "1").deepCopy();
        other.addProperty("id", 2);
        other.addProperty("addressId", "2");
        other.addProperty("addressRealName", "Ann Lee");
        other.addProperty("addressIsDefault", 0);
        server.stub.list("addresses").add(other);
        ShoppingSettlementActivity.launcher(host, "100301", 1);
        ShoppingSettlementActivity checkout = Screens.next();
        View screen = root(checkout);
        Screens.waitFor(() -> text(screen, R.id.tv_name).equals("Bo Lin"));
        tap(screen.findViewById(R.id.rl_address));
        Activity pick = Screens.next();
        tap(row(root(pick).findViewById(R.id.rv_recycler), 1));
        shadowOf(checkout).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("Ann Lee", text(screen, R.id.tv_name));
        tap(screen.findViewById(R.id.tv_submit));
        Screens.<OrderDetailActivity>next();
        assertEquals("Ann Lee", order().get("addressRealName").getAsString());
    }

    /** A favourite is listed and, once deleted and confirmed, gone from the list and the store. */
    @Test
    public void favouriteDeleted() throws Exception {
        loggedIn("10002");
        JsonObject favourite = new JsonObject(); // as the product page's favourite button leaves it
        favourite.addProperty("id", server.stub.nextId("favorites"));
        favourite.addProperty("memberId", "10002");
        favourite.addProperty("commonId", "1002");
        server.stub.list("favorites").add(favourite);
        CollectActivity.launcher(host);
        CollectActivity screen = Screens.next();
        RecyclerView list = root(screen).findViewById(R.id.rv_recycler);
        listed(list, 1);
        assertEquals("Silk dress", text(row(list, 0), R.id.tv_title));
        tap(row(list, 0).findViewById(R.id.rl_delete));
        tap(dialog(screen, "ordersDelete").findViewById(R.id.tv_right));
        listed(list, 0);
        assertEquals(0, server.stub.list("favorites").size());
    }

    /** The wallet's details (its title's right button) list the member's money records. */
    @Test
    public void walletDetailsListed() throws Exception {
        loggedIn("10002");
        WalletActivity.launcher(host);
        tap(root(Screens.next()).findViewById(R.id.rl_right));
        RecyclerView list = root(Screens.next()).findViewById(R.id.rv_recycler);
        listed(list, 1);
        assertEquals("购物返利", text(row(list, 0), R.id.tv_title));
        assertEquals("+ 12.50", text(row(list, 0), R.id.tv_money));
    }

    /** A received order is reviewed from the list (stars and text) and the review is kept for its goods. */
    @Test
    public void receivedOrderReviewed() throws Exception {
        loggedIn("10002");
        OrderActivity.launcher(host, 4);
        RecyclerView orders = root(Screens.next()).findViewById(R.id.rv_recycler);
        listed(orders, 1);
        tap(row(orders, 0).findViewById(R.id.tv_appraise_complete));
        View form = root(Screens.next());
        View goods = row(form.findViewById(R.id.rv_wait_evaluation), 0);
        ((RatingBar) goods.findViewById(R.id.score_star)).setRating(4);
        type(goods, R.id.et_evaluation_remark, "Soft silk");
        tap(form.findViewById(R.id.tv_submit));
        Screens.waitFor(() -> server.stub.list("shopReviews").toString().contains("Soft silk"));
        JsonObject review = server.stub.find("shopReviews", "evaluateContent", "Soft silk");
        assertEquals("1002", review.get("commonId").getAsString());
        assertEquals(4, review.get("evaluateScores").getAsInt());
    }

    // ---- the user's part

    /** The order to receive confirmed, the server refuses it as an invalid refund, and the user taps contact service. */
    private OrderActivity contactServiceOnInvalidRefund() throws Exception {
        loggedIn("10002");
        server.stub.on("orderservice/api/v1/member/orders/finish/update", c -> {
            throw new StubServer.Fail("101", "无效退款，请联系客服");
        });
        OrderActivity.launcher(host, 3);
        OrderActivity orders = Screens.next();
        RecyclerView list = root(orders).findViewById(R.id.rv_recycler);
        listed(list, 1);
        tap(row(list, 0).findViewById(R.id.tv_confirm_sent));
        tap(dialog(orders, "orderConfirm").findViewById(R.id.tv_right));
        tap(dialog(orders, "useless").findViewById(R.id.tv_right));
        return orders;
    }

    private OrderDetailActivity checkoutWithWallet() throws Exception {
        loggedIn("10002");
        user().addProperty("money", 500);
        String cartId = cart("100101", 1, 1);
        ShoppingSettlementActivity.launcher(host, Collections.singletonList(cartId));
        View screen = root(Screens.next());
        Screens.waitFor(() -> text(screen, R.id.tv_total_integer).equals("105"));
        tap(screen.findViewById(R.id.rl_wallet));
        assertEquals("0", text(screen, R.id.tv_total_integer));
        tap(screen.findViewById(R.id.tv_submit));
        return Screens.next();
    }

    /** A coupon of the activity as claiming it on the product page leaves it. */
    private void claimed(String activityId) {
        JsonObject card = new JsonObject();
        card.addProperty("id", server.stub.nextId("coupons"));
        card.addProperty("memberId", SpUtil.getUserId() + "");
        card.addProperty("activityId", activityId);
        server.stub.list("coupons").add(card);
    }

    private void loggedIn(String id) {
        SpUtil.setUserId(Integer.parseInt(id));
        SpUtil.setUserPhone(server.stub.find("users", "id", id).get("mobile").getAsString());
    }

    private JsonObject user() {
        return server.stub.find("users", "id", "10002");
    }

    private JsonObject order() {
        return server.stub.find("orders", "id", "3");
    }

    /** A cart line as a cart add leaves it; returns its id. */
    private String cart(String goodsId, int num, int selected) {
        JsonObject line = new JsonObject();
        line.addProperty("id", server.stub.nextId("carts"));
        line.addProperty("memberId", SpUtil.getUserId() + "");
        line.addProperty("goodsId", goodsId);
        line.addProperty("buyNum", num);
        line.addProperty("selected", selected);
        server.stub.list("carts").add(line);
        return line.get("id").getAsString();
    }

    static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void tap(View view) {
        view.performClick();
        Screens.idle(50);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        Screens.idle(50);
    }

    static java.util.List<?> listed(RecyclerView list, int count) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Screens.waitFor(() -> adapter.getData().size() == count);
        return adapter.getData();
    }

    /** The laid-out row of a list (BRVAH: a header, if any, comes first). */
    static View row(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int at = position + adapter.getHeaderLayoutCount();
        Screens.waitFor(() -> adapter.getData().size() > position // not the empty view shown before the data
                && list.findViewHolderForAdapterPosition(at) != null // laid out since the data came
                && list.findViewHolderForAdapterPosition(at).getItemViewType() == list.getAdapter().getItemViewType(at));
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    /** The dialog the screen shows under the tag, once it is up. */
    static View dialog(FragmentActivity screen, String tag) {
        Screens.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing();
        });
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** A coupon ticked, then the unavailable tab opened before the server answers the tick: that tab keeps its own card. */
    @Test
    public void theUnavailableTabKeepsItsCouponWhenATickIsAnswered() throws Exception {
        loggedIn("10002");
        JsonObject big = server.stub.find("shopCoupons", "activityId", "501").deepCopy();
        big.addProperty("activityId", "502");
        big.addProperty("cardLimitOrdersAmount", "1000.00");
        server.stub.list("shopCoupons").add(big);
        claimed("501");
        claimed("502");
        ShoppingSettlementActivity.launcher(host, Collections.singletonList(cart("100101", 2, 1)));
        ShoppingSettlementActivity checkout = Screens.next();
        View screen = root(checkout);
        Screens.waitFor(() -> text(screen, R.id.tv_total_integer).equals("210"));
        tap(screen.findViewById(R.id.rl_coupon));
        View coupons = dialog(checkout, "coupon");
        RecyclerView cards = coupons.findViewById(R.id.rv_recycler);
        row(cards, 0).findViewById(R.id.rl_select).performClick(); // asks the server which cards still fit
        coupons.findViewById(R.id.rl_useless_coupon).performClick(); // before the answer is handled
        Screens.idle(1500);
        java.util.List<?> shown = ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData();
        assertEquals(1, shown.size());
        assertEquals("502", ((com.fennorex.quanclubs.mvp.model.CouponListBean.ListBean) shown.get(0)).getCouponCard().getActivityId());
    }
}
