package com.fennorex.quanclubs.tasks;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.ui.activity.GroupAddActivity;
import com.fennorex.quanclubs.ui.activity.GroupDetailActivity;
import com.fennorex.quanclubs.ui.activity.PaySuccessActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Group buying (issue 17, "Group buying"): activity 301 sells the 99.00 dress at 79.00 in groups of two. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {

    @Rule
    public final StandInServer server = new StandInServer();

    private final Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void aLeaderOpensAGroupAndPaysFromTheWallet() throws Exception {
        SpUtil.setUserId(10001);
        JsonObject ada = server.stub.find("users", "id", "10001");
        ada.addProperty("money", 100);
        ada.addProperty("payPwd", "654321"); // as the app sends 123456
        GroupAddActivity.launcher(host, "{\"buyNum\":1,\"goodsId\":\"100101\",\"groupActivityId\":\"301\",\"memberId\":10001}");
        GroupAddActivity confirm = Screens.next();
        Screens.waitFor(() -> "Linen dress".equals(((TextView) confirm.findViewById(R.id.tv_goods_name)).getText().toString()));
        assertEquals("-¥20.00", ((TextView) confirm.findViewById(R.id.tv_group_discount_amount)).getText().toString());
        confirm.findViewById(R.id.tv_submit).performClick();

        GroupDetailActivity detail = Screens.next();
        dialog(detail, "autoWallet").findViewById(R.id.tv_right).performClick();
        ((EditText) dialog(detail, "prompt").findViewById(R.id.et_password)).setText("123456");
        Screens.<PaySuccessActivity>next();
        JsonObject order = server.stub.find("orders", "groupsId", "1");
        assertEquals(20, order.get("ordersState").getAsInt());
        assertEquals(21.0, ada.get("money").getAsDouble(), 0.001);
    }

    private static View dialog(FragmentActivity screen, String tag) {
        Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }
}
