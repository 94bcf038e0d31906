package com.fennorex.quanclubs.im;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ChatMessageBean;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Consumer;

import redis.clients.jedis.Jedis;

/** What the chat tests share: a logged-in user (token and chat address from the stand-in), Redis, typing. */
public final class Chat {

    /** Redis as .ci/run starts it (the test fails without it), and the app's database and inbox pops of this test. */
    public static Jedis redis() {
        ReflectionHelpers.setStaticField(DbController.class, "mDbController", null);
        ReflectionHelpers.setField(ImLettuceHelper.getInstance(), "dbController", null);
        ReflectionHelpers.setField(ImLettuceHelper.getInstance(), "isPopping", false); // a pop chain an earlier test's screen left unfinished
        // no chat connection yet, as when the app starts: connectIM does not call a new listener while one is open
        ReflectionHelpers.setField(ImLettuceHelper.getInstance(), "connection", null);
        try {
            Jedis j = new Jedis("127.0.0.1", Integer.getInteger("stub.redis.port", 6390));
            j.auth("quanclubs-chat");
            j.select(Integer.getInteger("stub.redis.db", 0));
            j.flushDB();
            return j;
        } catch (RuntimeException e) {
            throw new AssertionError("no Redis on 6390 (.ci/run starts it)", e);
        }
    }

    /** The login chain's part that chat needs: the token (the inbox) and UserInit's chat address and key; a user
     * logged in before (on his own phone) keeps his token. */
    public static void login(StandInServer server, String id) throws Exception {
        JsonObject user = server.stub.find("users", "id", id);
        String token = user.has("token") ? user.get("token").getAsString()
                : get(server, "auth/api/v1/shopRelease/shopGetTokenValue?userId=" + id).get("accessToken").getAsString();
        JsonObject init = get(server, "imcgr/v1/?cmd=UserInit&memberId=" + id);
        SpUtil.setUserId(Integer.parseInt(id));
        SpUtil.setNickName(user.get("nickname").getAsString());
        SpUtil.setAvatar(user.get("avatar").getAsString());
        SpUtil.setToken(token);
        SpUtil.setImKey(init.get("key").getAsString());
        JsonObject redis = init.getAsJsonObject("data");
        SpUtil.setImHost(redis.get("host").getAsString());
        SpUtil.setImPort(redis.get("port").getAsInt());
        SpUtil.setImDb(redis.get("db").getAsInt());
        SpUtil.setImAuth(redis.get("auth").getAsString());
    }

    private static JsonObject get(StandInServer server, String call) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:" + server.stub.port() + "/services/" + call).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }

    static <T extends Activity> T launch(Consumer<Activity> launcher) throws Exception {
        launcher.accept(Robolectric.buildActivity(Activity.class).setup().get());
        return Screens.next();
    }

    /** The chat connections the app opens after login (MainActivity): command and pub/sub. */
    public static void connect() {
        ImLettuceHelper.getInstance().connectSubIM();
        ImLettuceHelper.getInstance().connectIM(null);
        Screens.idle(1500);
    }

    /** The dialog the screen shows under the tag, once it is up. */
    static View dialog(androidx.fragment.app.FragmentActivity screen, String tag) {
        Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) instanceof androidx.fragment.app.DialogFragment
                && ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_chat_input)).setText(text);
        chat.findViewById(R.id.tv_chat_send_text).performClick();
        Screens.idle(100);
    }

    /** The receiver pops his inbox as the app does (a screen on top) until n messages of the conversation are stored. */
    static void receive(String conversationId, int n) {
        Screens.waitFor(() -> {
            ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
            Screens.idle(200);
            return stored(conversationId).size() >= n;
        });
    }

    static List<ChatMessageBean> stored(String conversationId) {
        return DbController.getInstance(RuntimeEnvironment.getApplication()).searchChatMessageBeanBy(SpUtil.getUserId(), conversationId);
    }

    /** The texts of the chat list's rows. */
    static String rows(Activity chat) {
        RecyclerView list = chat.findViewById(R.id.rv_chat_message);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), texts);
        return texts.toString();
    }

    private static void collect(View v, StringBuilder texts) {
        if (v instanceof android.widget.TextView) texts.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), texts);
        }
    }
}
