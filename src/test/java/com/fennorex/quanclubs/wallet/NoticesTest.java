package com.fennorex.quanclubs.wallet;

import static com.fennorex.quanclubs.wallet.Wallet.tap;
import static com.fennorex.quanclubs.wallet.Wallet.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.im.Chat;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.net.Api;
import com.fennorex.quanclubs.ui.activity.CircleMainActivity;
import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.im.activity.NoticeMessageDetailActivity;
import com.fennorex.quanclubs.ui.activity.WalletActivity;
import com.fennorex.quanclubs.util.SpUtil;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import redis.clients.jedis.Jedis;

/** Pop-ups over any screen: a share code found on the clipboard, a system notice at the top. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /** A friend's goods code (made by the share call) on the clipboard: the next screen shows who shared, 查看 opens the link. */
    @Test
    public void copiedShareCodeOpensItsLink() throws Exception {
        String shared = "{\"nickname\":\"Bo\",\"image\":\"http://files.example/1.png\",\"innerAndroid\":\"quanclubs://app/productDetails?launchCommonId=1003\"}";
        String code = Api.getInstance().service.encodeStr(RequestBody.create(MediaType.parse("application/json"),
                "{\"desc\":\"Green tea\",\"str\":" + new com.google.gson.JsonPrimitive(shared) + ",\"passType\":\"2\"}")).blockingFirst().getData().getEncodeStr();
        Context app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        MainActivity main = Wallet.mine(server, "10001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the main screen's own clipboard check is over
        WalletActivity wallet = Wallet.entry(main, "我的钱包");
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", "Green tea $" + code + "$ open the app"));
        View alert = Wallet.dialog(wallet, "AlertCommand");
        assertEquals("Bo", text(alert, R.id.tv_nickname));
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(alert, R.id.tv_look);
        Intent[] view = new Intent[1];
        Screens.waitFor(() -> (view[0] = shadowOf(wallet).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(view[0].getAction()));
        assertEquals("quanclubs://app/productDetails?launchCommonId=1003", view[0].getDataString());
    }

    /** A system notice pushed to the user's inbox shows at the top of the open screen; a tap opens it. */
    @Test
    public void pushedNoticeShowsAtTheTop() throws Exception {
        CircleMainActivity circle = pushed("{\"nIndex\":8,\"title\":\"Withdrawal\",\"type\":\"4\","
                + "\"content\":\"Your withdrawal was paid\",\"createTime\":\"2026-12-17 06:00\"}");
        View notice = Wallet.dialog(circle, "alertTopNotice");
        assertEquals("Withdrawal", text(notice, R.id.tv_title));
        tap(notice, R.id.ll_root);
        NoticeMessageDetailActivity detail = Screens.next();
        assertEquals("Your withdrawal was paid", text(Wallet.form(detail), R.id.tv_content));
    }

    /** A notice that names no type shows at the top as well (with the system notice's logo). */
    @Test
    public void pushedNoticeWithoutATypeShowsAtTheTop() throws Exception {
        CircleMainActivity circle = pushed("{\"nIndex\":9,\"title\":\"Welcome\","
                + "\"content\":\"Thanks for joining\",\"createTime\":\"2026-12-17 06:00\"}");
        assertEquals("Welcome", text(Wallet.dialog(circle, "alertTopNotice"), R.id.tv_title));
    }

    /** The notice pushed to user 10002's inbox, read by the chat connection while the circle is open. */
    private CircleMainActivity pushed(String notice) throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10002");
        redis.lpush(SpUtil.getToken(), "{\"code\":1,\"msg\":" + notice + "}");
        CircleMainActivity circle = Wallet.launch(CircleMainActivity::launcher);
        Screens.waitFor(() -> {
            ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
            Screens.idle(200);
            return redis.llen(SpUtil.getToken()) == 0;
        });
        return circle;
    }
}
