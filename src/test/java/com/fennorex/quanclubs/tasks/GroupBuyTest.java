package com.fennorex.quanclubs.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.ui.activity.GroupAddActivity;
import com.fennorex.quanclubs.ui.activity.GroupBuyingInfoActivity;
import com.fennorex.quanclubs.ui.activity.GroupDetailActivity;
import com.fennorex.quanclubs.ui.activity.GroupMembersActivity;
import com.fennorex.quanclubs.ui.activity.MyGroupsActivity;
import com.fennorex.quanclubs.ui.activity.PaySuccessActivity;
import com.fennorex.quanclubs.ui.activity.ShareCircleCommodityReleaseActivity;
import com.fennorex.quanclubs.ui.alert.AlertShareProduct;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Group buying, and sharing after paying: activity 301 sells the 99.00 dress at 79.00 in groups of two. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    @Rule
    public final StandInServer server = new StandInServer();

    private final Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void aLeaderOpensAGroupAndPaysFromTheWallet() throws Exception {
        SpUtil.setUserId(10001);
        // The stub's user record is edited in place, and the same object is read again after
        // paying.
        JsonObject ada = server.stub.find("users", "id", "10001");
        ada.addProperty("money", 100);
        ada.addProperty("payPwd", "654321"); // as the app sends 123456
        // The payload has no groupsId, so this opens a new group.
        GroupAddActivity.launcher(host, "{\"buyNum\":1,\"goodsId\":\"100101\",\"groupActivityId\":\"301\",\"memberId\":10001}");
        GroupAddActivity confirm = Screens.next();
        Screens.waitFor(() -> "Linen dress".equals(((TextView) confirm.findViewById(R.id.tv_goods_name)).getText().toString()));
        // 99.00 - 79.00 = 20.00 is shown as the group discount.
        assertEquals("-¥20.00", ((TextView) confirm.findViewById(R.id.tv_group_discount_amount)).getText().toString());
        confirm.findViewById(R.id.tv_submit).performClick();

        GroupDetailActivity detail = Screens.next();
        // The leader first confirms paying from the wallet, then types the password in the prompt
        // dialog.
        dialog(detail, "autoWallet").findViewById(R.id.tv_right).performClick();
        ((EditText) dialog(detail, "prompt").findViewById(R.id.et_password)).setText("123456");
        PaySuccessActivity paid = Screens.next();
        // The new group gets id 1 in the stub.
        JsonObject order = server.stub.find("orders", "groupsId", "1");
        assertEquals(20, order.get("ordersState").getAsInt());
        // 100 - 79 = 21 is left in the wallet.
        assertEquals(21.0, ada.get("money").getAsDouble(), 0.001);

        // After paying: the group still needs one buyer; inviting shares the goods into the circle.
        SpUtil.setInviteCode("QC10001");
        View share = dialog(paid, "share");
        // With one of two places taken, the title asks for one more buyer.
        assertEquals("本团还需1人成团", ((TextView) share.findViewById(R.id.tv_title)).getText().toString());
        Screens.waitFor(() -> ((ImageView) paid.findViewById(R.id.iv_code)).getDrawable() != null); // the share code is made
        share.findViewById(R.id.tv_second_title).performClick();
        // The next dialog reuses the share tag, so the test waits for the fragment under it to
        // become an AlertShareProduct.
        Screens.waitFor(() -> paid.getSupportFragmentManager().findFragmentByTag("share") instanceof AlertShareProduct);
        dialog(paid, "share").findViewById(R.id.ll_fxq).performClick();
        // The circle-post screen is started with the goods card JSON in shareUrl.
        Intent post = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareCircleCommodityReleaseActivity.class.getName(), post.getComponent().getClassName());
        assertTrue(post.getStringExtra("shareUrl").contains("\"title\":\"Linen dress\""));
    }

    @Test
    public void aGroupsPageShowsItsPaidMembers() throws Exception {
        SpUtil.setUserId(10001);
        // Location is granted before the launch, so no permission prompt is needed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        adasGroup();
        GroupBuyingInfoActivity.launcher(host, "1", 0);
        GroupBuyingInfoActivity info = Screens.next();
        // 1/2 means one paid member in a group of two.
        Screens.waitFor(() -> "1/2".equals(((TextView) info.findViewById(R.id.tv_member_num)).getText().toString()));
        RecyclerView members = info.findViewById(R.id.rv_members);
        Screens.waitFor(() -> members.getChildCount() > 0);
        assertEquals("Ada", ((TextView) members.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        info.findViewById(R.id.tv_view_all_member).performClick();
        RecyclerView all = Screens.<GroupMembersActivity>next().findViewById(R.id.rv_recycler);
        Screens.waitFor(() -> all.getChildCount() == 1);
        assertEquals("Ada", ((TextView) all.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The seeded order has one piece, hence the count of 1.
        assertTrue(((TextView) all.getChildAt(0).findViewById(R.id.tv_des)).getText().toString().startsWith("共1件\t"));
    }

    /** Bo takes the last place of Ada's group: the group is made and his pay result shows his pickup code. */
    @Test
    public void theMemberWhoMakesAGroupGetsItsPickupCode() throws Exception {
        SpUtil.setUserId(10002);
        adasGroup();
        JsonObject bo = server.stub.find("users", "id", "10002");
        bo.addProperty("money", 100);
        bo.addProperty("payPwd", "654321"); // as the app sends 123456
        // groupsId 1 joins the group that adasGroup seeded.
        GroupAddActivity.launcher(host, "{\"buyNum\":1,\"goodsId\":\"100101\",\"groupActivityId\":\"301\",\"memberId\":10002,\"groupsId\":\"1\"}");
        GroupAddActivity confirm = Screens.next();
        Screens.waitFor(() -> "Linen dress".equals(((TextView) confirm.findViewById(R.id.tv_goods_name)).getText().toString()));
        confirm.findViewById(R.id.tv_submit).performClick();
        GroupDetailActivity detail = Screens.next(); // a member is asked for the password at once
        ((EditText) dialog(detail, "prompt").findViewById(R.id.et_password)).setText("123456");
        PaySuccessActivity paid = Screens.next();
        // Reads the pickup code the stub gave order 3.
        String code = server.stub.find("orders", "ordersId", "3").getAsJsonObject("pickupCode").get("codeNum").getAsString();
        View alert = dialog(paid, "alertToCode");
        // The code is shown in groups of four with two spaces between them and none after the
        // last, so 12345678 becomes 1234  5678.
        Screens.waitFor(() -> code.replaceAll("(.{4})(?!$)", "$1  ").equals(((TextView) alert.findViewById(R.id.tv_number)).getText().toString()));
    }

    /** Group 1 as buy/group/add and the wallet payment leave it: Ada opened it and paid. */
    private void adasGroup() {
        // Group 1 of activity 301, opened by user 10001 and stamped with the current time in
        // yyyy-MM-dd HH:mm:ss form.
        server.stub.list("groupBuys").add(JsonParser.parseString("{\"id\": 1, \"groupsId\": \"1\", \"groupActivityId\": \"301\", \"creatorMemberId\": \"10001\","
                + " \"createTime\": \"" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()) + "\"}"));
        // The group's paid order, in state 20, for one piece of goods 100101.
        server.stub.list("orders").add(JsonParser.parseString("{\"id\": 1, \"ordersId\": \"1\", \"memberId\": 10001, \"ordersState\": 20, \"groupsId\": \"1\","
                + " \"groupActivityId\": \"301\", \"ordersCreateTime\": \"2026-12-01 10:00:00\", \"suppliers\": [{\"goods\": [{\"goodsId\": \"100101\", \"goodsNum\": 1}]}]}"));
    }

    @Test
    public void myGroupBuysIsItsTitleAlone() throws Exception {
        MyGroupsActivity.launcher(host);
        // The screen is checked only for its title.
        assertEquals("我的拼团", ((TextView) Screens.<MyGroupsActivity>next().findViewById(R.id.tv_title)).getText().toString());
    }

    /**
     * Polls until the tag holds a DialogFragment whose dialog exists, then looks the fragment up
     * again, so a dialog replaced under the same tag is the one returned.
     */
    private static View dialog(FragmentActivity screen, String tag) {
        Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }
}
