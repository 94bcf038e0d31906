package com.fennorex.quanclubs.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.im.Chat;
import com.fennorex.quanclubs.util.MD5Util2;
import com.fennorex.quanclubs.util.QRCodeUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import redis.clients.jedis.Jedis;

/** The market page through its bridge: pay (Alipay, AdaPay and the WeChat mini-program answer cancelled or open nothing), the scan, the WeChat share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarketWebTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /** The buyer pays the unpaid order 8002 with Alipay; the payment is cancelled, the page hears payError and the order stays unpaid. */
    @Test
    public void cancelledAlipayPaymentTellsThePage() throws Exception {
        SpUtil.setUserId(10002);
        install("com.eg.android.AlipayGphone");
        Activity web = MarketChatTest.web();
        // the page passes the address, the order and the seller
        MarketChatTest.js(web, "jsAlipayApp", "1", "8002", "10001");
        Screens.waitFor(() -> "javascript:payError()".equals(view(web).getLastEvaluatedJavascript()));
        assertEquals(1, server.stub.find("marketOrders", "ordersId", "8002").get("ordersState").getAsInt());
    }

    /** AdaPay (through the Alipay app): the server opens the payment, the stand-in SDK answers cancelled; the app tells the page nothing, the order stays unpaid. */
    @Test
    public void cancelledAdaPayPaymentLeavesTheOrderUnpaid() throws Exception {
        SpUtil.setUserId(10002);
        install("com.eg.android.AlipayGphone");
        Activity web = MarketChatTest.web();
        MarketChatTest.js(web, "jsAdaPay", "{\"addressId\":\"1\",\"ordersId\":\"8002\",\"tuserId\":\"10001\",\"amount\":\"40.00\"}");
        com.google.gson.JsonObject order = server.stub.find("marketOrders", "ordersId", "8002");
        Screens.waitFor(() -> order.has("payChannel"));
        Screens.idle(200);
        assertNull(view(web).getLastEvaluatedJavascript());
        assertEquals(1, order.get("ordersState").getAsInt());
    }

    /** The WeChat mini-program: the app waits for WeChat's refresh and asks WeChat, whose SDK refuses an app that is not WeChat; nothing opens. */
    @Test
    public void miniProgramPaymentOpensNothingWithoutGenuineWeChat() throws Exception {
        SpUtil.setUserId(10002);
        install("com.tencent.mm");
        Activity web = MarketChatTest.web();
        MarketChatTest.js(web, "jsMiniProgram", "{\"ordersId\":\"8002\",\"tuserId\":\"10001\",\"amount\":\"40.00\",\"path\":\"pages/pay/index?data=\"}");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, server.stub.find("marketOrders", "ordersId", "8002").get("ordersState").getAsInt());
    }

    /** A market link (type 1) logs the user in - user info, remark, token, chat address - and loads the page as him. */
    @Test
    public void marketLinkLogsTheUserIn() throws Exception {
        Chat.redis();
        String pass = MD5Util2.md5_32(MD5Util2.md5_32("123456".getBytes()).getBytes());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("quanclubs://app/market?type=1&commonId=7001&username=13800000001&password=" + pass
                + "&launchUrl=" + Uri.encode("http://market.example/market/index")));
        android.content.pm.ActivityInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        link.setClassName(handler.packageName, handler.name);
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
        Activity web = Screens.open(link);
        Screens.waitFor(() -> view(web).getLastLoadedUrl() != null);
        assertEquals("http://market.example/market/index?type=1&comId=7001&userId=10001", view(web).getLastLoadedUrl());
        assertEquals(server.stub.find("users", "id", "10001").get("token").getAsString(), SpUtil.getToken());
        assertEquals("127.0.0.1", SpUtil.getImHost());
        assertFalse(web.isFinishing());
        Screens.idle(100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A market link of another type opens the market's own page for the signed-in user, and a page of another site not at all. */
    @Test
    public void marketLinkOpensOnlyTheMarketsOwnPage() throws Exception {
        SpUtil.setUserId(10002);
        assertEquals("http://market.example/market/index?userId=10002", view(openLink("http://market.example/market/index")).getLastLoadedUrl());
        assertNull(view(openLink("http://other.example/market/index")).getLastLoadedUrl());
    }

    private static Activity openLink(String launchUrl) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("quanclubs://app/market?type=2&commonId=7001&launchUrl=" + Uri.encode(launchUrl)));
        link.setClassName(RuntimeEnvironment.getApplication(), "com.fennorex.quanclubs.market.ui.activity.MarketWebActivity");
        return Screens.open(link);
    }

    /** The page's "join group": the owner adds the user (GroupSet 1004) and the group lists him. */
    @Test
    public void userJoinsAGroupFromThePage() throws Exception {
        Jedis redis = Chat.redis();
        redis.set("IM_9001", "{\"member\":[\"10001\"],\"mute\":[],\"nOwner\":\"10001\",\"nType\":2,\"info\":{\"conversationName\":\"Ada\"}}");
        Chat.login(server, "10002");
        MarketChatTest.js(MarketChatTest.web(), "joinInGroup", "9001");
        Screens.waitFor(() -> "加群成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(redis.get("IM_9001"), redis.get("IM_9001").contains("10002"));
    }

    /** The page's scan: the code in the picture the user picks goes back to the page. */
    @Test
    public void scannedCodeGoesToThePage() throws Exception {
        SpUtil.setUserId(10002);
        Activity web = MarketChatTest.web();
        MarketChatTest.js(web, "jsScan");
        Screens.allowPermissions(web);
        Activity capture = Screens.next();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            QRCodeUtil.createQRCodeBitmap(capture, "QC10001", 300, 300).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(capture).getNextStartedActivityForResult().intent;
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(capture.isFinishing());
        Intent result = shadowOf(capture).getResultIntent();
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivityForResult().intent, shadowOf(capture).getResultCode(), result);
        assertEquals("javascript:callJsScan(\"QC10001\")", view(web).getLastEvaluatedJavascript());
    }

    /** The page shares a good with a WeChat friend: WeChat gets the link. */
    @Test
    public void goodIsSharedToWeChat() throws Exception {
        SpUtil.setUserId(10002);
        install("com.tencent.mm");
        Activity web = MarketChatTest.web();
        MarketChatTest.js(web, "jsShareWeChatFriends", "Film camera", "http://market.example/market/goods/shareDetail?comId=7001",
                "http://files.example/goods/7001.png", "A good camera");
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("comId=7001"));
    }

    private static org.robolectric.shadows.ShadowWebView view(Activity web) {
        return shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.xwv_load)).getView());
    }

    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("0102")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
