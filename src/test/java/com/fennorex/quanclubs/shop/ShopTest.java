package com.fennorex.quanclubs.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.mvp.model.GoodsEvaluateListBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.ui.activity.CommodityEvaluationActivity;
import com.fennorex.quanclubs.ui.activity.CrossBorderGoodsCommitActivity;
import com.fennorex.quanclubs.ui.activity.SearchCommodityListActivity;
import com.fennorex.quanclubs.ui.activity.ShopSelectActivity;
import com.fennorex.quanclubs.ui.activity.ShoppingSettlementActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Search, reviews, the cart and pickup stores, against the stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Rule
    public final StandInServer server = new StandInServer();

    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aKeywordListsTheGoodsWhoseNameHasIt() throws Exception {
        // The keyword matches two goods names; listed waits for both.
        SearchCommodityListActivity.launcher(host, "dress", "");
        List<?> goods = listed(Screens.<SearchCommodityListActivity>next().findViewById(R.id.rv_commodity), 2);
        assertEquals("Linen dress", ((GoodsSearchBean.GoodsListBean) goods.get(0)).getGoodsName());
        assertEquals("Silk dress", ((GoodsSearchBean.GoodsListBean) goods.get(1)).getGoodsName());
    }

    @Test
    public void aKeywordThatMatchesNothingListsNothing() throws Exception {
        SearchCommodityListActivity.launcher(host, "phone", "");
        RecyclerView list = Screens.<SearchCommodityListActivity>next().findViewById(R.id.rv_commodity);
        // A wait for zero rows would pass before the search even answers, so a fixed second runs
        // first.
        Screens.idle(1000);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void theBadTabShowsOnlyTheLowScoredReviews() throws Exception {
        CommodityEvaluationActivity.launcher(host, "1001");
        CommodityEvaluationActivity reviews = Screens.next();
        RecyclerView list = reviews.findViewById(R.id.rv_evaluation);
        // All reviews load first; the bad tab's label must read (1) before it is clicked.
        listed(list, 2);
        TextView bad = reviews.findViewById(R.id.tv_evaluate_bad);
        Screens.waitFor(() -> bad.getText().toString().endsWith("(1)"));
        bad.performClick();
        List<?> shown = listed(list, 1);
        assertEquals("Colour fades", ((GoodsEvaluateListBean.EvaluateListBean) shown.get(0)).getEvaluateContent());
    }

    /** A cross-border goods ahead of a plain one in the cart: submitting asks for the buyer's ID first, no order is made. */
    @Test
    public void aCartWithACrossBorderGoodsAsksForTheBuyersId() throws Exception {
        // Must run before cart, which writes this id into each line.
        SpUtil.setUserId(10002);
        // goodsModal 2 on common 1001 makes goods 100101 the cross-border line.
        server.stub.find("shopGoods", "commonId", "1001").addProperty("goodsModal", 2);
        // Goods 100101 comes first, so the cross-border line is ahead of the plain one.
        ShoppingSettlementActivity.launcher(host, Arrays.asList(cart("100101"), cart("100301")));
        ShoppingSettlementActivity checkout = Screens.next();
        TextView total = checkout.findViewById(R.id.tv_total_integer);
        // A total of 150 shows the checkout data has loaded before submit.
        Screens.waitFor(() -> total.getText().toString().equals("150"));
        checkout.findViewById(R.id.tv_submit).performClick();
        assertSame(CrossBorderGoodsCommitActivity.class, Screens.next().getClass());
        // The orders list holds two entries after submit, which the test takes to mean submit made
        // no order.
        assertEquals(2, server.stub.list("orders").size());
    }

    /** The pickup stores of a group buy are listed once the user answers the first location prompt. */
    @Test
    public void thePickupStoresAreListedAfterTheLocationPrompt() throws Exception {
        ShopSelectActivity.launcherForResult(host, 1, "302", "{}");
        ShopSelectActivity stores = Screens.next();
        // Answers the location prompt; the store list is expected only after this.
        Screens.allowPermissions(stores);
        RecyclerView list = stores.findViewById(R.id.rv_recycler);
        // The adapter can be null before the first result, hence the null check.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    /** A cart line of one piece, selected, as a cart add leaves it; returns its id. */
    private String cart(String goodsId) {
        JsonObject line = new JsonObject();
        // The id comes from the stub's carts counter and is returned for the checkout launch.
        line.addProperty("id", server.stub.nextId("carts"));
        line.addProperty("memberId", SpUtil.getUserId() + "");
        line.addProperty("goodsId", goodsId);
        line.addProperty("buyNum", 1);
        line.addProperty("selected", 1);
        server.stub.list("carts").add(line);
        return line.get("id").getAsString();
    }

    /** Waits until the list holds that many rows; returns them. */
    private static List<?> listed(RecyclerView list, int count) {
        // Assumes a BaseQuickAdapter; any other adapter fails the cast.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Screens.waitFor(() -> adapter.getData().size() == count);
        return adapter.getData();
    }

    /** The city picked for the pickup stores is shown again, on the city page, when the region picker reopens. */
    @Test
    public void theCityPickedForTheStoresIsShownWhenThePickerReopens() throws Exception {
        ShopSelectActivity.launcherForResult(host, 1, "302", "{}");
        ShopSelectActivity stores = Screens.next();
        Screens.allowPermissions(stores);
        stores.findViewById(R.id.rl_select_address).performClick();
        for (String place : new String[]{"广东省", "广州市"}) { // a city ends the pick here
            android.view.View regions = Shop.dialog(stores, "alertDeliveryClick");
            Shop.shows(regions, place);
            Shop.tap(regions, place);
        }
        Screens.idle(1500); // the row takes one tap in 1.5 s
        stores.findViewById(R.id.rl_select_address).performClick();
        android.view.View again = Shop.dialog(stores, "alertDeliveryClick");
        // Lets the reopened dialog restore its selection before the checks.
        Screens.idle(50);
        assertEquals("广东省-广州市", ((TextView) again.findViewById(R.id.tv_delivery_content)).getText().toString());
        // Page 1 of the pager, counted from zero, is the city page where the pick ended.
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) again.findViewById(R.id.vp_delivery)).getCurrentItem());
    }
}
