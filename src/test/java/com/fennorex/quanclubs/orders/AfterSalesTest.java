package com.fennorex.quanclubs.orders;

import static com.fennorex.quanclubs.orders.OrdersTest.dialog;
import static com.fennorex.quanclubs.orders.OrdersTest.listed;
import static com.fennorex.quanclubs.orders.OrdersTest.root;
import static com.fennorex.quanclubs.orders.OrdersTest.row;
import static com.fennorex.quanclubs.orders.OrdersTest.tap;
import static com.fennorex.quanclubs.orders.OrdersTest.text;
import static com.fennorex.quanclubs.orders.OrdersTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.mvp.model.MemberRefundLogListBean;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.activity.OrderActivity;
import com.fennorex.quanclubs.ui.activity.OrderDetailActivity;
import com.fennorex.quanclubs.ui.activity.RightsProtectionDetailsActivity;
import com.fennorex.quanclubs.ui.activity.ToCodeActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;

/** Orders and after-sales beyond OrdersTest, as user 10002 of the seed (order 1 shipped, order 2 received). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class AfterSalesTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * A plain activity used only to launch screens, read strings and reach the clipboard service.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void unpaidOrderCancelled() throws Exception {
        // State 10 is what puts order 1 in tab 1's list with a cancel button; once the cancel is
        // confirmed, the server's record must read 0.
        order("1").addProperty("ordersState", 10);
        RecyclerView list = orders(1);
        tap(row(list, 0).findViewById(R.id.tv_cancel));
        tap(dialog((OrderActivity) list.getContext(), "cancelOrder").findViewById(R.id.tv_right));
        // The cancelled order leaves this tab, so the test waits for an empty adapter rather than
        // a fixed delay.
        listed(list, 0);
        assertEquals(0, order("1").get("ordersState").getAsInt());
    }

    @Test
    public void closedOrderDeleted() throws Exception {
        // State 0 marks order 1 closed, so it lists in tab 6 with a delete button beside the other
        // order.
        order("1").addProperty("ordersState", 0);
        RecyclerView list = orders(6);
        listed(list, 2);
        tap(row(list, 1).findViewById(R.id.tv_delete_close)); // newest first: order 1 is second
        tap(dialog((OrderActivity) list.getContext(), "deleteOrder").findViewById(R.id.tv_right));
        listed(list, 1);
        // Deletion only flags the record, so the record is still found and carries deleted = true.
        assertEquals(true, order("1").get("deleted").getAsBoolean());
    }

    @Test
    public void buyAgainFillsTheCart() throws Exception {
        RecyclerView list = orders(4);
        listed(list, 1);
        tap(row(list, 0).findViewById(R.id.tv_again_complete));
        // Buy-again opens the cart screen, which must then hold the order's single goods line.
        RecyclerView cart = root(Screens.next()).findViewById(R.id.rv_shopping_cart);
        listed(cart, 1);
        assertEquals("Silk dress", text(row(cart, 0), R.id.tv_goods_name));
    }

    @Test
    public void negotiationRecordFollowed() throws Exception {
        applyRefund(2);
        tap(detail().findViewById(R.id.tv_view_negotiation_record));
        RecyclerView log = root(Screens.next()).findViewById(R.id.rv_negotiation_record);
        // listed returns the adapter's data, newest entry first, so item 0 is the merchant's
        // answer.
        MemberRefundLogListBean.RefundVoBean.RefundLogVoListBean latest = (MemberRefundLogListBean.RefundVoBean.RefundLogVoListBean) listed(log, 2).get(0);
        assertEquals("商家同意退货，请寄回商品", latest.getRefundLog().getLogTitle());
        assertEquals(host.getString(R.string.business), text(row(log, 0), R.id.tv_log_role));
        assertEquals(host.getString(R.string.buyer), text(row(log, 1), R.id.tv_log_role));
    }

    /** A refund asked for on a received order first warns that the goods' rebate is taken back. */
    @Test
    public void refundOfAReceivedOrderWarnsOfItsRebate() throws Exception {
        // The rebate set here on goods 1002 is the ¥5.00 the warning text must quote.
        server.stub.find("shopGoods", "commonId", "1002").addProperty("rebatePrice", "5.00");
        loggedIn();
        OrderDetailActivity.launcher(host, "2");
        OrderDetailActivity detail = Screens.next();
        // The goods list is nested inside the first row of the detail's outer list.
        RecyclerView goods = row(root(detail).findViewById(R.id.rv_order_detail), 0).findViewById(R.id.rv_order_detail_goods);
        tap(row(goods, 0).findViewById(R.id.tv_refund_state));
        tap(dialog(detail, "refundPrompt").findViewById(R.id.tv_right));
        assertEquals("申请退款后，该商品的返利¥5.00将被扣回，确定继续申请吗？", text(dialog(detail, "applyRefund"), R.id.tv_content));
    }

    @Test
    public void pendingRefundCancelled() throws Exception {
        applyRefund(1);
        tap(detail().findViewById(R.id.tv_cancel_refund_apply));
        // Uses the details field that detail() has just set; the dialog is looked up on that
        // screen.
        tap(dialog(details, "cancelRefundApply").findViewById(R.id.tv_right));
        // 100 is the state the server's record reaches once the cancel is confirmed.
        Screens.waitFor(() -> refund().get("refundState").getAsInt() == 100);
    }

    @Test
    public void orderNumberCopied() throws Exception {
        loggedIn();
        OrderDetailActivity.launcher(host, "1");
        View detail = root(Screens.next());
        // Waits for the order number to load so that the copy button copies the real number, not
        // an empty field.
        Screens.waitFor(() -> !text(detail, R.id.tv_order_sn).isEmpty());
        tap(detail.findViewById(R.id.tv_order_copy));
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(order("1").get("ordersSn").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** After the merchant refuses, the application is changed on its form, which comes filled in. */
    @Test
    public void refusedRefundModified() throws Exception {
        applyRefund(1);
        refund().addProperty("refundState", 20); // as the merchant's refusal leaves it
        tap(detail().findViewById(R.id.tv_modify_refund_apply));
        Activity modify = Screens.next();
        View form = root(modify);
        // The reason shows as 不想要了 once the form is filled from the existing application (reason
        // 1).
        Screens.waitFor(() -> text(form, R.id.tv_refund_reason).equals("不想要了"));
        type(form, R.id.et_refund_instruction, "Wrong colour");
        tap(form.findViewById(R.id.tv_save));
        Screens.waitFor(modify::isFinishing);
        assertEquals("Wrong colour", refund().get("refundNote").getAsString());
        // Saving the changed form puts the application back to state 10.
        assertEquals(10, refund().get("refundState").getAsInt());
    }

    /** A refused application with a picture, changed without picking new ones: the picture stays on it. */
    @Test
    public void refusedRefundModifiedKeepsItsPicture() throws Exception {
        loggedIn();
        JsonObject photo = new JsonObject(); // as the apply form's upload leaves it
        photo.addProperty("name", "crease.jpg");
        photo.addProperty("url", server.stub.keep("1_crease.jpg", "jpg"));
        server.stub.list("uploads").add(photo);
        // refundImage names the upload by its name, as the apply form sends it.
        send("member/refund/apply/add", "memberId=10002&ordersGoodsId=2-1&refundMobile=13800000002&refundNote=Too+small&refundType=1&refundReason=1&refundImage=crease.jpg");
        refund().addProperty("refundState", 20);
        tap(detail().findViewById(R.id.tv_modify_refund_apply));
        Activity modify = Screens.next();
        View form = root(modify);
        Screens.waitFor(() -> text(form, R.id.tv_refund_reason).equals("不想要了"));
        tap(form.findViewById(R.id.tv_save));
        Screens.waitFor(modify::isFinishing);
        // No picture is picked on the form, so the saved application must still name the same
        // file.
        assertEquals(new JsonPrimitive("crease.jpg"), refund().get("refundImage"));
    }

    /** A return the merchant accepted: courier picked from its list, number and phone typed, then it waits for the merchant. */
    @Test
    public void returnSent() throws Exception {
        applyRefund(2); // the stand-in merchant accepts a return at once
        tap(detail().findViewById(R.id.tv_input_return_info));
        Activity input = Screens.next();
        View form = root(input);
        Screens.idle(200); // the couriers come with the refund
        tap(form.findViewById(R.id.rl_logistics_company));
        Activity couriers = Screens.next();
        tap(row(root(couriers).findViewById(R.id.rv_logistics_company), 0));
        // Robolectric does not deliver the picker's result by itself, so it is handed back to the
        // input form here.
        shadowOf(input).receiveResult(couriers.getIntent(), shadowOf(couriers).getResultCode(), shadowOf(couriers).getResultIntent());
        type(form, R.id.et_express_sn, "SF2000001");
        type(form, R.id.et_phone_number, "13800000002");
        tap(form.findViewById(R.id.tv_submit));
        Screens.waitFor(input::isFinishing);
        assertEquals("SF2000001", refund().get("expressSn").getAsString());
        // Sending the return moves the refund to state 50.
        assertEquals(50, refund().get("refundState").getAsInt());
    }

    /** A paid group order whose group is made waits at the store: its 领取 in the list shows its pickup code. */
    @Test
    public void groupOrderPickupCodeShown() throws Exception {
        server.stub.find("users", "id", "10002").addProperty("money", 100);
        // Member 10002 opens group 301, which creates order 3.
        send("buy/group/add", "memberId=10002&groupActivityId=301&buyNum=1&paymentCode=wallet"); // as GroupAddActivity sends it
        send("pay/orders", "ordersId=3&paymentType=1"); // as GroupDetailActivity's wallet payment sends it
        server.stub.find("users", "id", "10001").addProperty("money", 100);
        // groupsId=1 makes member 10001 join the same group, which creates order 4.
        send("buy/group/add", "memberId=10001&groupActivityId=301&buyNum=1&paymentCode=wallet&groupsId=1");
        send("pay/orders", "ordersId=4&paymentType=1"); // the group is made: the store has the goods ready
        RecyclerView list = orders(3);
        listed(list, 2);
        assertEquals("2人团", text(row(list, 0), R.id.tv_persons));
        assertEquals("每人限购2件", text(row(list, 0), R.id.tv_limited));
        // The completion time shown is the payment time of order 4, the payment that completed the
        // group.
        assertEquals("本次拼团已达成，拼成时间 " + order("4").get("ordersPaymentTime").getAsString(), text(row(list, 0), R.id.tv_countdown));
        tap(row(list, 0).findViewById(R.id.tv_code));
        View page = root(Screens.<ToCodeActivity>next());
        String code = order("3").getAsJsonObject("pickupCode").get("codeNum").getAsString();
        // The code is shown as 4, 4 and then the remaining digits, joined by two spaces; a
        // 12-digit code 123456789012 reads "1234  5678  9012".
        String shown = code.substring(0, 4) + "  " + code.substring(4, 8) + "  " + code.substring(8);
        assertEquals(shown, text(page, R.id.tv_number));
        // Both images are filled in later, so the test waits until the QR and bar code drawables
        // are set.
        Screens.waitFor(() -> ((ImageView) page.findViewById(R.id.iv_qr_code)).getDrawable() != null
                && ((ImageView) page.findViewById(R.id.iv_line_code)).getDrawable() != null);
    }

    // ---- the user's part

    private RecyclerView orders(int state) throws Exception {
        // Logs in, opens the order list on the given tab and returns its RecyclerView.
        loggedIn();
        OrderActivity.launcher(host, state);
        return root(Screens.next()).findViewById(R.id.rv_recycler);
    }

    /** A refund applied for the received dress (type 1 refund, 2 return), sent as the apply form sends it. */
    private void applyRefund(int type) throws Exception {
        loggedIn();
        // The reason follows the type: refunds use reason 1 and returns use reason 4.
        send("member/refund/apply/add", "memberId=10002&ordersGoodsId=2-1&refundMobile=13800000002&refundNote=Too+small&refundType=" + type
                + "&refundReason=" + (type == 1 ? 1 : 4));
    }

    /** A call of the app's, sent to the stand-in as a form. */
    private static void send(String call, String form) throws Exception {
        // The URL is the app's server base plus the order service path and the call name.
        HttpURLConnection http = (HttpURLConnection) new URL(UrlConfig.serverUrl + "/services/orderservice/api/v1/" + call).openConnection();
        // Writing a body turns the request into a POST.
        http.setDoOutput(true);
        http.getOutputStream().write(form.getBytes());
        // Reading the response makes the call run; the body is discarded, and an error status
        // throws from getInputStream, failing the test.
        http.getInputStream().close();
    }

    /**
     * Set by each detail() call and read by tests that look up dialogs on the refund's detail
     * screen.
     */
    private RightsProtectionDetailsActivity details;

    /** Its detail screen, loaded. */
    private View detail() throws Exception {
        // The refund record is found through refund(), so an application must already exist.
        RightsProtectionDetailsActivity.launcher(host, refund().get("refundId").getAsString());
        details = Screens.next();
        View detail = root(details);
        // The refund number appears once the details have loaded, so later taps act on a filled
        // screen.
        Screens.waitFor(() -> !text(detail, R.id.tv_refund_sn).isEmpty());
        return detail;
    }

    private void loggedIn() {
        SpUtil.setUserId(10002);
        // The phone is copied from the seeded user record so that it matches what the server
        // holds.
        SpUtil.setUserPhone(server.stub.find("users", "id", "10002").get("mobile").getAsString());
    }

    private JsonObject order(String id) {
        return server.stub.find("orders", "ordersId", id);
    }

    private JsonObject refund() {
        return server.stub.find("refunds", "ordersGoodsId", "2-1");
    }
}
