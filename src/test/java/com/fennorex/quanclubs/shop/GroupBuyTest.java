/*
 * Robolectric tests that drive group buying from the product page and from the group's info screen
 * against the StandInServer rule's stubbed data, with Bo (10002) signed in and fine location
 * granted before each test. The helper group(leader, pieces) seeds a group record plus the
 * leader's paid order, and paid(member, pieces) adds a paid order in group 1. The helper open()
 * loads product 1004, and model() checks that the next screen is GroupAddActivity and parses its
 * "Model" extra. Each test seeds the server first, then opens a screen, clicks through the spec
 * dialog and asserts on the order model handed to the group order screen.
 */
package com.fennorex.quanclubs.shop;

import static com.fennorex.quanclubs.shop.Shop.dialog;
import static com.fennorex.quanclubs.shop.Shop.shows;
import static com.fennorex.quanclubs.shop.Shop.tap;
import static com.fennorex.quanclubs.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.im.activity.ChatShareListActivity;
import com.fennorex.quanclubs.ui.activity.GroupAddActivity;
import com.fennorex.quanclubs.ui.activity.GroupBuyingInfoActivity;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * Group buying on the product side: activity 302 sells the 128.00 tea set
 * at 88.00 in groups of three, two a buyer. Bo (10002) buys; the group order itself is GroupAddActivity's (tasks/GroupBuyTest).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    @Rule
    public final StandInServer server = new StandInServer();

    private ProductDetailsActivity page;

    @Before
    public void boAllowedLocation() {
        // Every test runs as Bo; the seeded groups belong to Ada (10001), so Bo is always joining
        // or starting, never leading.
        SpUtil.setUserId(10002);
        // Granted here so location-dependent screens load without a prompt; the denial test
        // revokes it again for itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void aGroupIsStartedWithTheQuantityChosen() throws Exception {
        open();
        page.findViewById(R.id.rl_launch_group).performClick();
        View spec = dialog(page, "alertGroupSpec");
        // The join test gets buyNum 1 without any tap, so the single add tap here is what makes 2,
        // which is the per-buyer limit.
        spec.findViewById(R.id.iv_add_number).performClick();
        spec.findViewById(R.id.tv_immediate_purchase).performClick();
        JsonObject order = model(Screens.next());
        assertEquals(2, order.get("buyNum").getAsInt());
        // 100401 is the goods id that the seeded orders also use for the tea set's product 1004.
        assertEquals("100401", order.get("goodsId").getAsString());
        assertEquals("302", order.get("groupActivityId").getAsString());
    }

    @Test
    public void anOpenGroupIsJoinedFromTheProductPage() throws Exception {
        group("10001", 1);
        open();
        RecyclerView sections = page.findViewById(R.id.rv_product_details);
        Screens.waitFor(() -> sections.getAdapter().getItemCount() > 5); // the open groups come in under the spec
        sections.scrollToPosition(2);
        // Position 2 holds Ada's open group, so it is scrolled into view before her name and the
        // join button are looked for.
        shows(page.getWindow().getDecorView(), "Ada");
        tap(page.getWindow().getDecorView(), "去参团");
        dialog(page, "alertGroupSpec").findViewById(R.id.tv_immediate_purchase).performClick();
        GroupBuyingInfoActivity info = Screens.next();
        View screen = info.getWindow().getDecorView();
        // Ada's single paid piece in a group of three reads as 1/3.
        shows(screen, "1/3");
        shows(screen, "该团长已成功拼团0次，成团率0%"); // Ada's one group is not full yet
        info.findViewById(R.id.tv_right_action).performClick();
        JsonObject order = model(Screens.next());
        assertEquals("1", order.get("groupsId").getAsString());
        assertEquals(1, order.get("buyNum").getAsInt());
    }

    @Test
    public void aBuyerWhoHasBoughtTheLimitCannotStartAnother() throws Exception {
        group("10001", 1);
        // Bo already holds two pieces in group 1, which uses up the limit of two before the page
        // opens.
        paid("10002", 2);
        open();
        // (128.00 − 88.00) × 2 pieces = 80.00, the saving of Bo's earlier order.
        shows(page.getWindow().getDecorView(), "（已省80.00元）"); // what Bo's two pieces saved
        page.findViewById(R.id.rl_launch_group).performClick();
        View spec = dialog(page, "alertGroupSpec");
        // With the limit reached, the spec dialog starts the quantity at 0 instead of 1.
        assertEquals("0", ((TextView) spec.findViewById(R.id.tv_buy_number)).getText().toString());
        spec.findViewById(R.id.tv_immediate_purchase).performClick();
        // The toast is posted asynchronously, so the looper is run briefly before the latest toast
        // is read.
        Screens.idle(50);
        assertEquals("限购2件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBuyerWhoDeniesLocationStillSeesTheGroup() throws Exception {
        group("10001", 1);
        // This overrides the grant from the @Before method, so the screen must handle the refusal.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Any started activity can serve as the caller, so a bare Activity built by Robolectric is
        // used.
        GroupBuyingInfoActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "1", 0);
        GroupBuyingInfoActivity info = Screens.next();
        String[] asked = shadowOf(info).getLastRequestedPermission().requestedPermissions;
        // The denial is delivered under request code 1002 for the same permissions the screen last
        // asked for; the group must still load afterwards.
        info.onRequestPermissionsResult(1002, asked, new int[]{PackageManager.PERMISSION_DENIED});
        shows(info.getWindow().getDecorView(), "1/3");
    }

    @Test
    public void aGroupInvitationIsSharedAsACardToTheCircle() throws Exception {
        GroupBuyingInfoActivity info = group();
        TextView discount = info.findViewById(R.id.ic_group_share).findViewById(R.id.tv_discount);
        Screens.waitFor(() -> discount.length() > 0); // the card with its share code is ready
        // 128.00 − 88.00 = 40.00, the saving on one piece shown on the share card.
        assertEquals("拼团立省40.00元", discount.getText().toString());
        info.findViewById(R.id.tv_left_action).performClick();
        tap(dialog(info, "bottomShare"), "分享圈");
        // The share leaves through an intent rather than a screen in this process, so it is read
        // from the application's started activities.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatShareListActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("1", share.getStringExtra("groupId"));
        // The card is written to a local image file whose path travels in the intent; a non-empty
        // file shows that it was rendered.
        assertTrue(new File(share.getStringExtra("localUrl")).length() > 0);
    }

    @Test
    public void thePickupStoreNearestTheDeviceIsListedFirstAndPicked() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER); // by Lake Road
        here.setLatitude(30.241);
        here.setLongitude(120.161);
        // The simulated fix is fed to the location manager before the group screen opens, so the
        // store list can sort by distance.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        GroupBuyingInfoActivity info = group();
        // Before any change, the screen shows Hill Tea Corner even though Lake Tea House is
        // nearer.
        shows(info.getWindow().getDecorView(), "Hill Tea Corner");
        info.findViewById(R.id.tv_change_shop).performClick();
        Activity stores = Screens.next();
        RecyclerView list = stores.findViewById(R.id.rv_recycler);
        // The test waits for both store rows to be laid out before reading their first texts.
        Screens.waitFor(() -> list.getChildCount() == 2);
        assertEquals("[Lake Tea House, Hill Tea Corner]", List.of(texts(list.getChildAt(0)).get(0), texts(list.getChildAt(1)).get(0)).toString());
        list.getChildAt(0).performClick();
        // Robolectric does not route results between activities, so the store screen's result
        // intent is handed back to the info screen by hand.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(stores).getResultIntent());
        info.findViewById(R.id.tv_right_action).performClick(); // join, from the store picked
        dialog(info, "alertGroupSpec").findViewById(R.id.tv_immediate_purchase).performClick();
        // 403 is the address id expected for the first-listed store that was tapped, carried into
        // the join order.
        assertEquals(403, model(Screens.next()).get("groupAddressId").getAsInt());
    }

    /** Group 1 of Ada (10001) that Bo sees, loaded. */
    private GroupBuyingInfoActivity group() throws Exception {
        // Ada leads with one piece, so the screen shows 1/3 once it has loaded.
        group("10001", 1);
        GroupBuyingInfoActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "1", 0);
        GroupBuyingInfoActivity info = Screens.next();
        shows(info.getWindow().getDecorView(), "1/3");
        return info;
    }

    /** The tea set's page, loaded. */
    private void open() throws Exception {
        // Product 1004 is the tea set; the page counts as loaded once the 发起拼团 button text
        // appears.
        ProductDetailsActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "1004");
        page = Screens.next();
        shows(page.getWindow().getDecorView(), "发起拼团");
    }

    /** A group of activity 302 that the member opened and paid for (as TasksHandlers' buy/group/add and payment leave it). */
    private void group(String leader, int pieces) {
        // createTime is stamped with the current clock in the yyyy-MM-dd HH:mm:ss form, not a
        // fixed time.
        server.stub.list("groupBuys").add(JsonParser.parseString("{\"id\": 1, \"groupsId\": \"1\", \"groupActivityId\": \"302\", \"creatorMemberId\": \""
                + leader + "\", \"createTime\": \"" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()) + "\"}"));
        // The leader's own paid order supplies the pieces counted toward the group.
        paid(leader, pieces);
    }

    /** The member's paid order in group 1. */
    private void paid(String member, int pieces) {
        // Ids are built by prefixing 9 to the member id, so member 10002 gets order 910002; a
        // second call for the same member adds a second record with the same id.
        server.stub.list("orders").add(JsonParser.parseString("{\"id\": 9" + member + ", \"ordersId\": \"9" + member + "\", \"memberId\": " + member
                + ", \"ordersState\": 20, \"groupsId\": \"1\", \"groupActivityId\": \"302\", \"ordersCreateTime\": \"2026-11-01 10:00:00\","
                + " \"suppliers\": [{\"goods\": [{\"goodsId\": \"100401\", \"goodsNum\": " + pieces + "}]}]}"));
    }

    private static JsonObject model(Activity groupOrder) {
        // Failing here means the flow stopped on some other screen before the group order.
        assertEquals(GroupAddActivity.class, groupOrder.getClass());
        // The group order screen gets its order as a JSON string under the Model extra.
        return JsonParser.parseString(groupOrder.getIntent().getStringExtra("Model")).getAsJsonObject();
    }
}
