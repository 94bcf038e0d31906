/*
 * Robolectric tests for a chat group's shop settings screen, reached from the group manage screen
 * or launched directly for group 9001 and owner 10001. The helper group() puts the group's record
 * into the chat store and logs in as the owner before any screen opens. The helper tick() opens
 * the goods picker sheet from the grid's last tile, searches and ticks results, and waits until
 * the grid has grown. The tests then check what the stub server saved under shopSettings, how the
 * confirm button follows the icon choice, and how a failed page in the market tab is retried.
 */
package com.fennorex.quanclubs.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.im.Chat;
import com.fennorex.quanclubs.im.activity.GroupManageActivity;
import com.fennorex.quanclubs.ui.activity.ShoppingSettingActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** A chat group's shop (group 9001 of owner 10001, Ada): set up from the group's manage screen, with goods picked in the store tab. */
@RunWith(RobolectricTestRunner.class)
public class GroupShopTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * The group record lists both members, names 10001 as owner and gives the conversation name;
     * it must exist before login so that the manage screen can find group 9001.
     */
    private void group() throws Exception {
        Chat.redis().set("IM_9001", "{\"member\":[\"10001\",\"10002\"],\"mute\":[],\"nOwner\":\"10001\",\"nType\":2,\"info\":{\"conversationName\":\"Ada,Bo\"}}");
        // Logging in as 10001 makes Ada the current user, so the screens treat her as the owner.
        Chat.login(server, "10001");
    }

    /** The owner names the shop, picks an icon from the gallery and ticks the two goods "dress" finds; reopened, the shop is shown. */
    @Test
    public void ownerSetsUpTheShop() throws Exception {
        group();
        GroupManageActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "9001");
        Activity manage = Screens.next();
        // The connection is started after the manage screen opens; the test then waits for the
        // shop row to be shown rather than assuming it is there at once.
        Chat.connect();
        Screens.waitFor(() -> manage.findViewById(R.id.rl_group_shop_set).isShown());
        manage.findViewById(R.id.rl_group_shop_set).performClick();
        FragmentActivity setting = Screens.next();
        ((EditText) setting.findViewById(R.id.et_shop)).setText("Ada's shop");
        ((ViewGroup) Shop.find(setting.getWindow().getDecorView(), "默认图标").getParent()).getChildAt(0).performClick();
        setting.findViewById(R.id.iv_own).performClick();
        // The centre option of the selectPicture dialog starts the gallery picker whose result is
        // supplied below.
        Shop.dialog(setting, "selectPicture").findViewById(R.id.tv_center).performClick();
        File icon = new File(setting.getCacheDir(), "icon.png");
        // A few bytes are enough to give the upload a file that exists and is not empty.
        Files.write(icon.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1});
        LocalMedia media = new LocalMedia();
        media.setPath(icon.getAbsolutePath());
        // No real gallery runs, so the picker's result is built with PictureSelector's own intent
        // helper and handed back to the settings screen.
        shadowOf(setting).receiveResult(shadowOf(setting).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // Two goods found by searching dress are ticked, so the grid ends with three tiles.
        tick(setting, "dress", 2);
        // With a name, a picture for the custom icon and goods chosen, confirm is enabled.
        assertTrue(setting.findViewById(R.id.tv_confirm).isEnabled());
        setting.findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(setting::isFinishing);

        JsonObject shop = server.stub.find("shopSettings", "groupId", "9001");
        assertEquals("Ada's shop", shop.get("shopName").getAsString());
        // The saved icon must be the URL the stub recorded for the first upload, so the picture
        // really went through the upload.
        assertEquals(server.stub.list("uploads").get(0).getAsJsonObject().get("url"), shop.get("iconImage"));
        // The regex requires goods 1001 and 1002 in that order within the saved list; the list
        // itself is the failure message.
        assertTrue(shop.get("shopSettingsCommonList").toString(), shop.get("shopSettingsCommonList").toString().matches(".*1001.*1002.*"));

        Screens.idle(1500); // the row takes one tap in 1.5 s
        manage.findViewById(R.id.rl_group_shop_set).performClick();
        Activity again = Screens.next();
        Screens.waitFor(() -> "Ada's shop".contentEquals(((EditText) again.findViewById(R.id.et_shop)).getText()));
        assertEquals(3, ((RecyclerView) again.findViewById(R.id.rv_recycler)).getAdapter().getItemCount()); // two goods and the add tile
        // On reopening, the custom icon area is visible, so the saved icon choice is shown again.
        assertTrue(again.findViewById(R.id.rl_own).isShown());
    }

    /** The goods picker closed without 确定 keeps the goods; a custom icon with no picture keeps the shop from being saved, the default icon not. */
    @Test
    public void customIconNeedsAPicture() throws Exception {
        group();
        // Launched directly with the group and owner ids, without going through the manage screen.
        ShoppingSettingActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "9001", "10001");
        FragmentActivity setting = Screens.next();
        ((EditText) setting.findViewById(R.id.et_shop)).setText("Ada's shop");
        // One tea goods is ticked, so the grid holds that goods and the add tile.
        tick(setting, "tea", 1);
        RecyclerView grid = setting.findViewById(R.id.rv_recycler);
        for (int i = 0; i < 2; i++) { // closed by a tap outside, then by 确定 with nothing changed
            Screens.idle(1500); // the add tile takes one tap in 1.5 s
            // Child 1 is the add tile, since the single ticked goods sits at 0.
            grid.getChildAt(1).findViewById(R.id.iv_default).performClick();
            View alert = Shop.dialog(setting, "AlertShareCommodity");
            // Cancelling the dialog stands in for a tap outside the sheet.
            if (i == 0) ((DialogFragment) setting.getSupportFragmentManager().findFragmentByTag("AlertShareCommodity")).getDialog().cancel();
            else alert.findViewById(R.id.tv_cancel).performClick();
            // Each round waits for the sheet's fragment to be removed, so the next tap opens a
            // fresh one.
            Screens.waitFor(() -> setting.getSupportFragmentManager().findFragmentByTag("AlertShareCommodity") == null);
        }
        // Closing the picker twice without changes leaves the one goods and the add tile.
        assertEquals(2, grid.getAdapter().getItemCount());
        View iconSwitch = ((ViewGroup) Shop.find(setting.getWindow().getDecorView(), "默认图标").getParent()).getChildAt(0);
        // Switching to a custom icon with no picture chosen must disable confirm.
        iconSwitch.performClick();
        assertFalse(setting.findViewById(R.id.tv_confirm).isEnabled());

        Screens.idle(1500); // the switch takes one tap in 1.5 s
        // Switching back to the default icon enables confirm again, and the shop is saved with an
        // empty iconImage.
        iconSwitch.performClick();
        setting.findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(setting::isFinishing);
        assertEquals("", server.stub.find("shopSettings", "groupId", "9001").get("iconImage").getAsString());
    }

    /** The market tab's next page fails while the network is down: its row offers a retry, which brings that page. */
    @Test
    public void aFailedMarketPageIsRetried() throws Exception {
        group();
        // Ten market goods with ids 710 to 719 are seeded, enough to fill the first page so that a
        // load-more row follows it.
        for (int i = 0; i < 10; i++) server.stub.list("marketGoods").add(com.google.gson.JsonParser.parseString("{\"comId\":\"71" + i
                + "\",\"comName\":\"Mug " + i + "\",\"price\":9.0,\"freight\":0.0,\"goodsCount\":1,\"goodsImageUrl\":\"http://files.example/m.png\",\"promulgatorId\":\"10001\"}"));
        ShoppingSettingActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "9001", "10001");
        FragmentActivity setting = Screens.next();
        RecyclerView grid = setting.findViewById(R.id.rv_recycler);
        Screens.waitFor(() -> grid.getChildCount() > 0);
        // The last grid child is the add tile that opens the picker sheet.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_default).performClick();
        View alert = Shop.dialog(setting, "AlertShareCommodity");
        ((com.google.android.material.tabs.TabLayout) alert.findViewById(R.id.tl_options)).getTabAt(1).select();
        androidx.fragment.app.Fragment sheet = setting.getSupportFragmentManager().findFragmentByTag("AlertShareCommodity");
        RecyclerView[] list = new RecyclerView[1];
        // The market list lives inside a child fragment of the sheet, so its RecyclerView is
        // looked up again on each poll until the fragment has a view.
        Screens.waitFor(() -> {
            for (androidx.fragment.app.Fragment f : sheet.getChildFragmentManager().getFragments())
                if (f instanceof com.fennorex.quanclubs.ui.fragment.MarketShareFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.rv_recycle);
            return list[0] != null && list[0].getAdapter().getItemCount() > 10; // the first page and its load-more row
        });
        String up = com.fennorex.quanclubs.net.UrlConfig.serverUrl;
        com.fennorex.quanclubs.net.UrlConfig.serverUrl = "http://127.0.0.1:1"; // the network is down
        // Scrolling to the load-more row at position 10 triggers the next page's request while the
        // server cannot be reached.
        list[0].scrollToPosition(10);
        Screens.waitFor(() -> list[0].findViewHolderForAdapterPosition(10) != null
                && "加载失败，请点击重试".contentEquals(((android.widget.TextView) list[0].findViewHolderForAdapterPosition(10).itemView).getText()));
        // The address is restored before the retry tap, so only the first attempt fails.
        com.fennorex.quanclubs.net.UrlConfig.serverUrl = up;
        list[0].findViewHolderForAdapterPosition(10).itemView.performClick();
        // Thirteen items means the retried page arrived after the first ten.
        Screens.waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData().size() == 13);
    }

    /** Opens the goods picker from the grid's add tile, searches the keyword and ticks what it finds. */
    private static void tick(FragmentActivity setting, String keyword, int count) {
        // The grid is reused to measure its growth after the sheet closes.
        RecyclerView grid = setting.findViewById(R.id.rv_recycler);
        Screens.waitFor(() -> grid.getChildCount() > 0);
        // The add tile is always the last child, whatever goods the grid already holds.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.iv_default).performClick();
        View alert = Shop.dialog(setting, "AlertShareCommodity");
        ((EditText) alert.findViewById(R.id.et_search)).setText(keyword);
        alert.findViewById(R.id.tv_search).performClick();
        RecyclerView list = alert.findViewById(R.id.rv_recycle);
        Shop.names(list, count);
        Screens.waitFor(() -> list.getChildCount() >= count);
        // The first count rows are ticked; the wait above ensures at least that many are laid out.
        for (int i = 0; i < count; i++) list.getChildAt(i).findViewById(R.id.rl_select).performClick();
        // tv_cancel is the sheet's closing button, and the ticks are kept when the sheet closes
        // through it.
        alert.findViewById(R.id.tv_cancel).performClick();
        // The grid holds the ticked goods plus the add tile, so ticking 2 gives 3.
        Screens.waitFor(() -> grid.getAdapter().getItemCount() == count + 1);
    }
}
