package com.fennorex.quanclubs.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ChatMessageMarketBean;
import com.fennorex.quanclubs.im.Chat;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.market.ui.activity.MarketChatActivity;
import com.fennorex.quanclubs.market.ui.activity.MarketWebActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import redis.clients.jedis.Jedis;

/** The market page's bridge, the chat about a good, the order from the chat and market news; 10001 sells, 10002 buys. */
@RunWith(RobolectricTestRunner.class)
public class MarketChatTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /** The text of a buyer who registered after the start reaches the seller through Redis, who sees it, with the
     * buyer's market name, in market news and in the chat. */
    @Test
    public void buyersTextReachesTheSeller() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10001");
        String inboxSeller = SpUtil.getToken();
        String buyer = registered(server, "Di");
        Chat.login(server, buyer);
        SpUtil.setNickName(""); // the app keeps none until he opens his profile: the chat asks the server for his name
        Activity chat = chat("7003", placed("7003", buyer, 2), buyer);
        chat.findViewById(R.id.iv_input_switcher).performClick();
        ((EditText) chat.findViewById(R.id.et_text)).setText("still for sale?");
        chat.findViewById(R.id.tv_send).performClick();
        Screens.waitFor(() -> redis.llen(inboxSeller) == 1);
        JsonObject got = JsonParser.parseString(redis.lindex(inboxSeller, 0)).getAsJsonObject();
        assertEquals(2005, got.get("code").getAsInt());
        assertEquals("still for sale?", got.getAsJsonObject("msg").get("text").getAsString());

        Chat.login(server, "10001");
        receive("goods_7003_" + buyer, 1);
        Activity web = web();
        js(web, "jsLauncherNews");
        Activity news = Screens.next();
        Screens.waitFor(() -> {
            List<String> texts = Screens.texts(news.findViewById(R.id.rv_recycler));
            return texts.contains("still for sale?") && texts.contains("Di") && texts.contains("待发货");
        });
        ((RecyclerView) news.findViewById(R.id.rv_recycler)).getChildAt(0).performClick();
        Activity sellerChat = Screens.next();
        Screens.waitFor(() -> Screens.texts(sellerChat.findViewById(R.id.rv_message)).contains("still for sale?"));
    }

    /** The buyer sends a picture he picks, then a voice he holds the button for; both reach the seller. */
    @Test
    public void buyerSendsAPictureAndAVoice() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10001");
        String inboxSeller = SpUtil.getToken();
        Chat.login(server, "10002");
        Activity chat = chat("7001", "8001");
        chat.findViewById(R.id.iv_add).performClick();
        chat.findViewById(R.id.ll_select_photo).performClick();
        Intent asked = shadowOf(chat).getNextStartedActivityForResult().intent;
        File photo = new File(chat.getCacheDir(), "camera.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        shadowOf(chat).receiveResult(asked, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        Screens.waitFor(() -> redis.llen(inboxSeller) == 1);
        assertEquals(102, bodyType(redis, inboxSeller));

        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the player reads the uploaded voice's length (the upload's answer has none)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1200, 0));
        View speak = chat.findViewById(R.id.iv_press_to_speak);
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Screens.idle(1200); // the user holds the button
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 1, 1, 0));
        Screens.waitFor(() -> redis.llen(inboxSeller) == 2);
        assertEquals(103, bodyType(redis, inboxSeller));
        // the voice follows the picture within seconds: only the picture's row shows the time
        RecyclerView rows = chat.findViewById(R.id.rv_message);
        Screens.waitFor(() -> rows.getChildCount() == 2);
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.tv_time).getVisibility());
    }

    /** The seller closes the unpaid order (placed after the start) after confirming; it is closed by the seller. */
    @Test
    public void sellerClosesTheDeal() throws Exception {
        Chat.redis();
        Chat.login(server, "10001");
        String order = placed("7002", "10002", 1);
        Activity chat = chat("7002", order);
        chat.findViewById(R.id.iv_more).performClick();
        dialog(chat, "alertCloseSnapshot").findViewById(R.id.tv_top).performClick();
        dialog(chat, "showConfirmAlert").findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> "关闭交易成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(9, server.stub.find("marketOrders", "ordersId", order).get("ordersState").getAsInt());
    }

    /** The paid order's message offers "分享"; the buyer (in the circle) shares the good as a link to a chat. */
    @Test
    public void buyerSharesTheGoodToAChat() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10002");
        SpUtil.setInviteCode("QC10002");
        Activity chat = chat("7001", "8001");
        // what the server sent the buyer when he paid
        redis.lpush(SpUtil.getToken(), "{\"code\":2005,\"msg\":{\"conversationId\":\"goods_7001_10002\",\"marketGoodsId\":\"7001\",\"orderId\":\"8001\","
                + "\"promulgatorId\":\"10001\",\"buyerId\":\"10002\",\"uid\":\"10001\",\"nickName\":\"Ada\",\"bodyType\":107,\"orderStatus\":2}}");
        receive("goods_7001_10002", 1);
        RecyclerView rows = chat.findViewById(R.id.rv_message);
        Screens.waitFor(() -> Screens.texts(rows).contains("分享"));
        for (View row : Screens.children(rows)) if (Screens.texts(row).contains("分享")) row.findViewById(R.id.rl_action_area).performClick();
        dialog(chat, "alertShare").findViewById(R.id.ll_circle).performClick();
        Activity share = Screens.next();
        assertTrue(share.getIntent().getExtras().toString(), share.getIntent().getExtras().toString().contains("market/goods/detail?userId=10002&comId=7001"));
    }

    /** The buyer confirms receipt of a shipped order (placed after the start); both sides get the trade's system message. */
    @Test
    public void buyerConfirmsReceipt() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10001");
        String inboxSeller = SpUtil.getToken();
        Chat.login(server, "10002");
        String order = placed("7003", "10002", 3);
        Activity chat = chat("7003", order);
        assertEquals("确认收货", ((TextView) chat.findViewById(R.id.tv_operate)).getText().toString());
        chat.findViewById(R.id.tv_operate).performClick();
        dialog(chat, "showConfirmCargo").findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, server.stub.find("marketOrders", "ordersId", order).get("ordersState").getAsInt());
        assertEquals(113, bodyType(redis, inboxSeller));
        receive("goods_7003_10002", 1);
        Screens.waitFor(() -> Screens.texts(chat.findViewById(R.id.rv_message)).contains("交易成功！"));
    }

    /** The buyer closes an unpaid order with a reason he picks; the order is closed by the buyer. */
    @Test
    public void buyerClosesWithAReason() throws Exception {
        Chat.redis();
        Chat.login(server, "10002");
        Activity chat = chat("7002", "8002");
        chat.findViewById(R.id.iv_more).performClick();
        dialog(chat, "alertCloseSnapshot").findViewById(R.id.tv_top).performClick();
        View sheet = dialog(chat, "showCloseTransactionBottomAlert");
        sheet.findViewById(R.id.rl_wrong).performClick();
        sheet.findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> "关闭交易成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = server.stub.find("marketOrders", "ordersId", "8002");
        assertEquals(10, order.get("ordersState").getAsInt());
        assertEquals("拍错了", order.get("closeReason").getAsString());
    }

    /** A reminder to ship a paid order (placed after the start) goes once; the server refuses a second one. */
    @Test
    public void secondShippingReminderIsRefused() throws Exception {
        Chat.redis();
        Chat.login(server, "10002");
        Activity chat = chat("7003", placed("7003", "10002", 2));
        assertEquals("提醒发货", ((TextView) chat.findViewById(R.id.tv_operate)).getText().toString());
        chat.findViewById(R.id.tv_operate).performClick();
        Screens.waitFor(() -> "已提醒卖家发货".equals(ShadowToast.getTextOfLatestToast()));
        Screens.idle(1500); // the button takes one tap in 1.5 s
        chat.findViewById(R.id.tv_operate).performClick();
        Screens.waitFor(() -> "请勿重复提醒".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An order of Ada's good that the buyer placed on the market page after the stand-in started (its id not seeded). */
    private String placed(String goodsId, String buyerId, int state) {
        String id = String.valueOf(8001 + server.stub.list("marketOrders").size());
        server.stub.list("marketOrders").add(JsonParser.parseString("{\"ordersId\":\"" + id + "\",\"comId\":\"" + goodsId + "\",\"buyerId\":\""
                + buyerId + "\",\"promulgatorId\":\"10001\",\"ordersState\":" + state + "}"));
        return id;
    }

    /** A user who registered after the stand-in started (not seeded), stored as its Register stores one; his id. */
    static String registered(StandInServer server, String nickname) {
        JsonObject user = server.stub.find("users", "id", "10003").deepCopy();
        String id = String.valueOf(server.stub.nextId("users"));
        user.addProperty("id", Integer.parseInt(id));
        user.addProperty("mobile", "138000" + id);
        user.addProperty("nickname", nickname);
        server.stub.list("users").add(user);
        return id;
    }

    private Activity chat(String goodsId, String ordersId) throws Exception {
        return chat(goodsId, ordersId, "10002");
    }

    /** The market page (here the good's page) opens the chat through its bridge, as the page's chat button does. */
    private Activity chat(String goodsId, String ordersId, String buyerId) throws Exception {
        Activity web = web();
        js(web, "jsLauncherChat", "{\"title\":\"Ada\",\"goodsId\":\"" + goodsId + "\",\"promulgatorId\":\"10001\",\"buyerId\":\"" + buyerId + "\","
                + "\"goodsCoverUrl\":\"\",\"avatar\":\"\",\"ordersId\":\"" + ordersId + "\",\"tUserId\":\"10001\"}");
        Activity chat = Screens.next();
        Screens.waitFor(() -> chat.findViewById(R.id.rl_goods_info).getVisibility() == View.VISIBLE);
        return chat;
    }

    static Activity web() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MarketWebActivity.launcher(home, "http://market.example/market/goods/detail", "7001");
        Activity web = Screens.next();
        Screens.pageLoaded(web.findViewById(R.id.xwv_load));
        return web;
    }

    /** The page calls the app's bridge "loadAndroid". */
    static void js(Activity web, String method, String... args) throws Exception {
        WebView view = (WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.xwv_load)).getView();
        Object bridge = shadowOf(view).getJavascriptInterface("loadAndroid");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        bridge.getClass().getMethod(method, types).invoke(bridge, (Object[]) args);
        Screens.idle(100);
    }

    static int bodyType(Jedis redis, String inbox) {
        return JsonParser.parseString(redis.lindex(inbox, 0)).getAsJsonObject().getAsJsonObject("msg").get("bodyType").getAsInt();
    }

    static View dialog(Activity screen, String tag) {
        FragmentActivity a = (FragmentActivity) screen;
        Screens.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** The user pops his inbox as the app does until n messages of the conversation are stored. */
    static void receive(String conversationId, int n) {
        Screens.waitFor(() -> {
            ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
            Screens.idle(200);
            List<ChatMessageMarketBean> stored = DbController.getInstance(RuntimeEnvironment.getApplication()).searchMarketMessageListById(conversationId, 0);
            return stored.size() >= n;
        });
    }
}
