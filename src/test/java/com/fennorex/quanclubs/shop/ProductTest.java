package com.fennorex.quanclubs.shop;

import static com.fennorex.quanclubs.shop.Shop.dialog;
import static com.fennorex.quanclubs.shop.Shop.shows;
import static com.fennorex.quanclubs.shop.Shop.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.adapter.DetailTextImageAdapter;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.mvp.model.DetailTextBean;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.ui.Constant;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.ui.activity.ShoppingSettlementActivity;
import com.fennorex.quanclubs.ui.alert.AlertImageDetail;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** The product page, as user 10002 of the seed. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Set by open; tests that build their own host leave it null.
     */
    private ProductDetailsActivity page;
    /**
     * The page's decor view, so tap and shows also search texts outside the content layout.
     */
    private View screen;

    @Test
    public void aChosenSpecGoesIntoTheCart() throws Exception {
        View alert = spec(R.id.tv_add_shopping_cart);
        tap(alert, "红色");
        alert.findViewById(R.id.tv_add_shopping_cart).performClick();
        // The page's cart badge turns to 1 once the add returns; the stub's cart line for the
        // member must then name goods 100101.
        Screens.waitFor(() -> "1".equals(((TextView) page.findViewById(R.id.tv_cart_count)).getText().toString()));
        assertEquals("100101", server.stub.find("carts", "memberId", "10002").get("goodsId").getAsString());
    }

    @Test
    public void theQuantityWaitsForASpec() throws Exception {
        View alert = spec(R.id.tv_add_shopping_cart);
        // Plus is clicked before any spec value is chosen.
        alert.findViewById(R.id.iv_add_number).performClick();
        // Lets 50 ms of UI work run so the toast is posted before it is read.
        Screens.idle(50);
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((TextView) alert.findViewById(R.id.tv_buy_number)).getText().toString());
    }

    @Test
    public void buyNowTakesTheSpecAndQuantityToCheckout() throws Exception {
        View alert = spec(R.id.tv_immediate_purchase);
        tap(alert, "红色");
        // One plus click after the spec is chosen; the checkout screen must receive a quantity of
        // 2.
        alert.findViewById(R.id.iv_add_number).performClick();
        alert.findViewById(R.id.tv_immediate_purchase).performClick();
        Intent checkout = Screens.<ShoppingSettlementActivity>next().getIntent();
        assertEquals("100101", checkout.getStringExtra("goodsId"));
        assertEquals(2, checkout.getIntExtra("buyNum", 0));
    }

    @Test
    public void anOrderPlacedReloadsThePageWithEachSectionOnce() throws Exception {
        open("1001");
        BaseQuickAdapter<?, ?> sections = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv_product_details)).getAdapter();
        // Size and last element are taken before the reload; a reload that appended instead of
        // replaced would grow the list.
        int count = sections.getData().size();
        Object last = sections.getData().get(count - 1);
        Constant.isRefreshGoods = true; // as a placed order leaves it; the page reloads when the user is back
        // Pausing and then resuming the page makes it see the flag and reload.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(page);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(page);
        // Compares by identity: a different last object means the data was replaced with fresh
        // beans.
        Screens.waitFor(() -> sections.getData().get(sections.getData().size() - 1) != last);
        // The count is unchanged after the reload, so no section was added twice.
        assertEquals(count, sections.getData().size());
    }

    @Test
    public void theHeartAddsAndRemovesTheFavourite() throws Exception {
        open("1002");
        page.findViewById(R.id.ll_collection).performClick();
        // The first click adds a favorites row for common id 1002 in the stub; the second, after
        // the wait, must remove it.
        Screens.waitFor(() -> server.stub.find("favorites", "commonId", "1002") != null);
        Screens.idle(1500); // the heart takes one tap in 1.5 s
        page.findViewById(R.id.ll_collection).performClick();
        Screens.waitFor(() -> server.stub.find("favorites", "commonId", "1002") == null);
    }

    @Test
    public void aCouponIsClaimedOnce() throws Exception {
        open("1001");
        tap(screen, "领券");
        View alert = dialog(page, "couponApply");
        shows(alert, "Dress coupon");
        tap(alert, "点击领取");
        // iv_state becomes visible once the claim succeeds, and the stub then holds this user's
        // coupon for activity 501.
        Screens.waitFor(() -> alert.findViewById(R.id.iv_state).getVisibility() == View.VISIBLE);
        assertEquals("501", server.stub.find("coupons", "memberId", "10002").get("activityId").getAsString());
    }

    /** The image viewer is shown again after the screen is turned (its activity re-created). */
    @Test
    public void theImageViewerOutlivesARotation() throws Exception {
        // A bare FragmentActivity host, so recreate is tested without the product page.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        new AlertImageDetail(List.of("http://files.example/goods/1001.png"), 0).show(host.get().getSupportFragmentManager(), "imageDetail");
        dialog(host.get(), "imageDetail");
        // recreate rebuilds the activity, and host.get() then returns the new instance, so the
        // next lookup checks the fragment restored into it.
        host.recreate();
        dialog(host.get(), "imageDetail");
    }

    /** Sold-out coupons above one the user holds: scrolled down to it, its badge has no sold-out face. */
    @Test
    public void aHeldCouponBelowSoldOutOnesIsNotShownSoldOut() throws Exception {
        // Coupon 501 is edited in place and then copied, so each copy starts from its fields.
        JsonObject coupon = server.stub.find("shopCoupons", "activityId", "501");
        coupon.addProperty("isDraw", 1);
        // With i from 2 to 8 the ids run 502 to 508; isDraw is 1 for every coupon except 508,
        // which gets 0.
        for (int i = 2; i <= 8; i++) {
            JsonObject next = coupon.deepCopy();
            next.addProperty("activityId", "50" + i);
            next.addProperty("isDraw", i == 8 ? 0 : 1);
            server.stub.list("shopCoupons").add(next);
        }
        // The user holds 508, the last of the eight rows.
        JsonObject card = new JsonObject();
        card.addProperty("memberId", "10002");
        card.addProperty("activityId", "508");
        server.stub.list("coupons").add(card);
        open("1001");
        tap(screen, "领券");
        RecyclerView rows = dialog(page, "couponApply").findViewById(R.id.rv_recycler);
        Screens.waitFor(() -> rows.getChildCount() > 0);
        // Scrolls 100 px at a time until the list cannot move down, so the last row is bound into
        // a holder recycled from rows above; each idle lets the binds run.
        while (rows.canScrollVertically(1)) {
            rows.scrollBy(0, 100);
            Screens.idle(10);
        }
        // Position 7 is the eighth and last row.
        View state = rows.getLayoutManager().findViewByPosition(7).findViewById(R.id.iv_state);
        assertEquals(View.VISIBLE, state.getVisibility());
        // No background means the badge kept nothing from a row bound before it.
        assertNull(state.getBackground());
    }

    /** A blank detail block bound to the row that showed a coloured text block is shown blank, at its own height. */
    @Test
    public void aBlankDetailBlockInARecycledRowIsBlank() throws Exception {
        // Tests the adapter without a page: one view holder is bound to position 0 and then to
        // position 1 to mimic recycling.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailInfoBean.ComponentVoBean.BlockListBean text = new GoodsDetailInfoBean.ComponentVoBean.BlockListBean();
        text.setText("Pure silk");
        text.setBgColor("FF0000");
        // The first block sets text, a background colour and a height of 80 on the row.
        text.setHeight(80);
        DetailTextBean first = new DetailTextBean();
        first.setBlockListBean(text);
        DetailTextBean blank = new DetailTextBean();
        // The second block has no text, colour or height.
        blank.setBlockListBean(new GoodsDetailInfoBean.ComponentVoBean.BlockListBean());
        DetailTextImageAdapter blocks = new DetailTextImageAdapter(List.of(first, blank), new CompositeDisposable());
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        BaseViewHolder row = blocks.createViewHolder(list, 0);
        blocks.bindViewHolder(row, 0);
        blocks.bindViewHolder(row, 1); // the row recycled for the next block
        assertEquals("", ((TextView) row.getView(R.id.tv_detail_text)).getText().toString());
        assertNull(row.itemView.getBackground());
        // The height must return to WRAP_CONTENT rather than keep the 80 from the first bind.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, row.itemView.getLayoutParams().height);
    }

    @Test
    public void theProductIsSharedToAWeChatFriend() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers the chat app's package with the shadow package manager, so the share dialog
        // finds it installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        open("1001");
        page.findViewById(R.id.iv_share).performClick();
        tap(dialog(page, "share"), "微信好友");
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text must end with the goods link, carrying common id 1001 and the invite
        // code that open stored.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("goodsDetail.html?commonId=1001&invitationCode=QC10002"));
    }

    @Test
    public void theFreightToTheRegionPickedIsShown() throws Exception {
        View alert = spec(R.id.tv_add_shopping_cart);
        tap(alert, "红色");
        alert.findViewById(R.id.tv_add_shopping_cart).performClick(); // a spec chosen: freight is for its goods
        ((RecyclerView) page.findViewById(R.id.rv_product_details)).scrollToPosition(1);
        // The delivery row sits in section 1 and exists only after the recycler binds it following
        // the scroll.
        Screens.waitFor(() -> page.findViewById(R.id.rl_delivery) != null);
        page.findViewById(R.id.rl_delivery).performClick();
        // Province, city and district are picked in turn, and each level's name is waited for
        // before it is tapped.
        for (String place : new String[]{"广东省", "广州市", "天河区"}) {
            View regions = dialog(page, "alertDeliveryClick");
            shows(regions, place);
            tap(regions, place);
        }
        Screens.waitFor(() -> "6.00".equals(((TextView) page.findViewById(R.id.tv_free_shipping)).getText().toString()));
        // The three picked names joined by hyphens.
        assertEquals("广东省-广州市-天河区", ((TextView) page.findViewById(R.id.tv_delivery_content)).getText().toString());
    }

    @Test
    public void aVisitOfTheGoodsBrowseTimeEarnsItsCredit() throws Exception {
        // Gives goods 1003 a browse time of 2 in the stub; the test then waits for the visit row,
        // made for user 10002, that opening the page earns.
        server.stub.find("shopGoods", "commonId", "1003").addProperty("browseSeconds", 2);
        open("1003");
        Screens.waitFor(() -> server.stub.find("shopVisits", "commonId", "1003") != null);
        assertEquals("10002", server.stub.find("shopVisits", "commonId", "1003").get("memberId").getAsString());
    }

    @Test
    public void customerServiceOpensTheMallsChatWithTheGoodsCard() throws Exception {
        open("1001");
        page.findViewById(R.id.ll_customer_service).performClick();
        Intent chat = Screens.<ChatRoomActivity>next().getIntent();
        // The conversation id joins 30001 and the user id 10002 with *_*.
        assertEquals("30001*_*10002", chat.getStringExtra(ImConstant.CONVERSATION_ID));
        assertTrue(chat.getStringExtra("shareBean").contains("\"title\":\"Linen dress\""));
        // Exactly one conversation row is stored locally for that user and id.
        assertEquals(1, DbController.getInstance(page).searchConversationBeanBy(10002, "30001*_*10002").size());
    }

    /** The product page of the goods, loaded, as user 10002 (who has joined a circle). */
    private void open(String commonId) throws Exception {
        // The user id and invite code are set before the launch, so the page and its share links
        // read them.
        SpUtil.setUserId(10002);
        SpUtil.setInviteCode("QC10002");
        ProductDetailsActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), commonId);
        page = Screens.next();
        screen = page.getWindow().getDecorView();
        // A non-empty title means the goods detail has loaded.
        Screens.waitFor(() -> ((TextView) page.findViewById(R.id.tv_title)).length() > 0);
    }

    /** The spec dialog of the Linen dress, opened by the page's button. */
    private View spec(int button) throws Exception {
        open("1001");
        // The button's id also exists inside the dialog, and some tests click it there next.
        page.findViewById(button).performClick();
        return dialog(page, "alertSpecification");
    }

    /** At a discount's limit the quantity starts at 0; minus keeps it there and the cart refuses it. */
    @Test
    public void minusAtTheDiscountLimitKeepsTheQuantityAtZero() throws Exception {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.fennorex.quanclubs.mvp.model.VipActivitySpecificationDeliveryBean vip = new com.fennorex.quanclubs.mvp.model.VipActivitySpecificationDeliveryBean();
        vip.setGoodsDetailVoBean(gson.fromJson("{\"discountIsUsable\": 1, \"goodsSpec\": [{\"specName\": \"颜色\", \"specValue\": [\"红色\"]}],"
                + " \"goodsList\": [{\"goodsId\": \"100101\", \"specIds\": \"0\", \"goodsPrice\": \"100.00\", \"goodsStorage\": 5, \"goodsSpec\": \"红色\"}],"
                + " \"discountGoodsList\": [{\"goodsId\": \"100101\", \"discountPrice\": \"80.00\"}]}",
                com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.class));
        vip.setDiscountQuotaType(1); // two a member, both bought
        vip.setDiscountQuotaRule(2);
        // Two bought against a rule of two leaves 2 - 2 = 0, so the quantity starts at 0.
        vip.setDiscountUseSum(java.util.List.of(gson.fromJson("{\"goodsId\": \"100101\", \"buyNum\": 2}",
                com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountUseSum.class)));
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        new com.fennorex.quanclubs.ui.alert.AlertSpecification(vip, "", 0).show(host.getSupportFragmentManager(), "alertSpecification");
        View alert = dialog(host, "alertSpecification");
        TextView number = alert.findViewById(R.id.tv_buy_number);
        Screens.waitFor(() -> "0".equals(number.getText().toString()));
        // Minus at 0 does not go below 0.
        alert.findViewById(R.id.iv_reduce_number).performClick();
        assertEquals("0", number.getText().toString());
        // Adding with a quantity of 0 is refused with a toast.
        alert.findViewById(R.id.tv_add_shopping_cart).performClick();
        Screens.idle(50);
        assertEquals("购买数量不能为0", ShadowToast.getTextOfLatestToast());
    }
}
