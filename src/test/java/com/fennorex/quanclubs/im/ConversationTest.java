package com.fennorex.quanclubs.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.im.activity.FileReaderViewActivity;
import com.fennorex.quanclubs.im.activity.NoticeMessageDetailActivity;
import com.fennorex.quanclubs.im.activity.NoticeMessageListActivity;
import com.fennorex.quanclubs.im.activity.ViewPersonalActivity;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.ui.activity.CircleMainActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonParser;
import com.tencent.smtt.sdk.TbsReaderView;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import redis.clients.jedis.Jedis;

/** The conversation list, forwarding, merged records, notices and the transfer assistant; users 10001 (A) and 10002 (B) of the stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    @Rule
    public final StandInServer server = new StandInServer();

    private static final String AB = "10002*_*10001";

    /** A's text shows in B's conversation list (the circle's message tab), whose row opens the chat. */
    @Test
    public void receivedTextShowsInTheConversationList() throws Exception {
        Chat.redis();
        Chat.login(server, "10002");
        Chat.login(server, "10001");
        Chat.send(Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false)), "hello Bo");

        Chat.login(server, "10002");
        FragmentActivity circle = Chat.launch(CircleMainActivity::launcher);
        Chat.receive(AB, 1);
        circle.findViewById(R.id.tv_circle_message).performClick();
        Screens.idle(200);
        RecyclerView list = circle.findViewById(R.id.srv_message);
        Screens.waitFor(() -> texts(list).contains("hello Bo"));
        // The list ignores taps while it reloads (after the inbox fetch it starts): tap again as a user would.
        Screens.waitFor(() -> {
            click(list.getChildAt(0));
            Screens.idle(300);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        assertTrue(Screens.next() instanceof ChatRoomActivity);
    }

    /** From the sender's side: A starts a chat from B's profile and sends; A's conversation list shows B. */
    @Test
    public void sentTextShowsInTheSendersConversationList() throws Exception {
        Chat.redis();
        Chat.login(server, "10002");
        Chat.login(server, "10001");
        Activity profile = Chat.launch(c -> ViewPersonalActivity.launcher(c, "10002"));
        Screens.waitFor(() -> Screens.texts(profile.getWindow().getDecorView()).contains("Bo"));
        profile.findViewById(R.id.rl_send_message).performClick();
        Chat.send(Screens.next(), "hi Bo");

        FragmentActivity circle = Chat.launch(CircleMainActivity::launcher);
        circle.findViewById(R.id.tv_circle_message).performClick();
        Screens.idle(200);
        RecyclerView list = circle.findViewById(R.id.srv_message);
        Screens.waitFor(() -> texts(list).contains("Bo|") && texts(list).contains("hi Bo"));
    }

    /** A system notice from the inbox shows in the notice list, and its row opens the notice. */
    @Test
    public void noticeOpensFromTheNoticeList() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10002");
        redis.lpush(SpUtil.getToken(), "{\"code\":1,\"msg\":{\"nIndex\":7,\"title\":\"Parcel\",\"type\":\"9\","
                + "\"content\":\"Your parcel is on its way\",\"createTime\":\"2026-12-17 06:00\"}}");
        Chat.launch(CircleMainActivity::launcher);
        Screens.waitFor(() -> {
            ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
            Screens.idle(200);
            return redis.llen(SpUtil.getToken()) == 0;
        });
        Activity notices = Chat.launch(NoticeMessageListActivity::launcher);
        RecyclerView list = notices.findViewById(R.id.srv_system_message);
        Screens.waitFor(() -> texts(list).contains("Parcel"));
        click(list.getChildAt(0));
        NoticeMessageDetailActivity detail = Screens.next();
        assertEquals("Your parcel is on its way", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }

    /** A received message forwarded from the chat's menu into a conversation of the list reaches its member. */
    @Test
    public void forwardedMessageReachesTheChosenConversation() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10001");
        String inboxA = SpUtil.getToken();
        Chat.login(server, "10002");
        Chat.login(server, "10001");
        Chat.send(Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false)), "pass it on");

        Chat.login(server, "10002");
        FragmentActivity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        Chat.receive(AB, 1);
        Screens.idle(200);
        chat.findViewById(R.id.rv_chat_message).findViewById(R.id.ll_receive_text_layout_content).performLongClick();
        Screens.idle(200);
        Chat.dialog(chat, "chatFunction").findViewById(R.id.tv_forward).performClick();
        FragmentActivity share = Screens.next();
        RecyclerView list = share.findViewById(R.id.rv_recycler);
        Screens.waitFor(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        Chat.dialog(share, "forwardMessage").findViewById(R.id.tv_right).performClick();
        Screens.waitFor(() -> redis.llen(inboxA) == 1);
        assertEquals("pass it on", JsonParser.parseString(redis.lindex(inboxA, 0)).getAsJsonObject().get("text").getAsString());
    }

    /** A received and a sent message forwarded as one record; the record, opened from the confirm dialog, shows both. */
    @Test
    public void mergedRecordShowsItsMessages() throws Exception {
        FragmentActivity share = forwardRecordOfTwo();
        Chat.dialog(share, "messageRecord").findViewById(R.id.rl_message_record).performClick();
        assertShowsBoth(Screens.next());
    }

    /** A merged record on the other side: B forwards the record to A, whose chat row downloads it from the stand-in and shows both. */
    @Test
    public void mergedRecordOpensFromTheReceiversChat() throws Exception {
        FragmentActivity share = forwardRecordOfTwo();
        Chat.dialog(share, "messageRecord").findViewById(R.id.tv_send).performClick();
        Screens.waitFor(share::isFinishing);

        Chat.login(server, "10001");
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
        FragmentActivity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        Chat.receive(AB, 2);
        Screens.waitFor(() -> chat.findViewById(R.id.ll_receive_record_layout_content) != null);
        chat.findViewById(R.id.ll_receive_record_layout_content).performClick();
        assertShowsBoth(Screens.next());
    }

    /** A's "first" and B's "second", multi-selected by B and forwarded as a record to the list's first conversation. */
    private FragmentActivity forwardRecordOfTwo() throws Exception {
        Chat.redis();
        Chat.login(server, "10002");
        Chat.login(server, "10001");
        Chat.send(Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false)), "first");

        Chat.login(server, "10002");
        FragmentActivity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        Chat.receive(AB, 1);
        Screens.idle(200);
        Chat.send(chat, "second");
        chat.findViewById(R.id.rv_chat_message).findViewById(R.id.ll_receive_text_layout_content).performLongClick();
        Chat.dialog(chat, "chatFunction").findViewById(R.id.tv_multiple_select).performClick();
        Screens.idle(200);
        chat.findViewById(R.id.rv_chat_message).findViewById(R.id.ll_receive_text_layout_content).performClick();
        chat.findViewById(R.id.rv_chat_message).findViewById(R.id.ll_send_text_layout_content).performClick();
        chat.findViewById(R.id.iv_chat_forward).performClick();
        FragmentActivity share = Screens.next();
        RecyclerView list = share.findViewById(R.id.rv_recycler);
        Screens.waitFor(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        return share;
    }

    private static void assertShowsBoth(Activity record) {
        Screens.waitFor(() -> texts(record.findViewById(R.id.rv_message_record)).contains("second"));
        String rows = texts(record.findViewById(R.id.rv_message_record));
        assertTrue(rows, rows.contains("first") && rows.contains("second"));
    }

    /** A file sent to the user's transfer assistant shows under the assistant's row of the list, which opens it. */
    @Test
    public void transferAssistantOpensFromTheList() throws Exception {
        Activity files = transferAssistantWith("http://files.example/menu.pdf");
        Screens.waitFor(() -> texts(files.getWindow().getDecorView()).contains("menu.pdf"));
    }

    /** The assistant's file, downloaded from the stand-in, opens in the X5 reader; without an X5 core (none
     * here) preOpen refuses the file, so the reader view is shown but opens nothing. */
    @Test
    public void transferAssistantFileOpensInTheReader() throws Exception {
        Activity files = transferAssistantWith(server.stub.upload("filename=\"menu.pdf\"\r\n\r\n%PDF-1.4").get("url").getAsString());
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
        Screens.waitFor(() -> files.findViewById(R.id.ll_chat_file_receive) != null);
        files.findViewById(R.id.ll_chat_file_receive).performClick();
        FileReaderViewActivity reader = Screens.next();
        assertTrue(new File(reader.getIntent().getStringExtra("url")).exists());
        ViewGroup view = reader.findViewById(R.id.rl_reader_view);
        assertTrue(view.getChildAt(0) instanceof TbsReaderView);
        assertEquals(0, ((ViewGroup) view.getChildAt(0)).getChildCount());
    }

    /** User 10001's transfer assistant, opened from the conversation list, holding a file message (menu.pdf). */
    private Activity transferAssistantWith(String remotePath) throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10001");
        redis.lpush(SpUtil.getToken(), "{\"code\":1,\"id\":\"f1\",\"bodyType\":4,\"displayName\":\"menu.pdf\",\"fileLength\":2048,"
                + "\"remotePath\":\"" + remotePath + "\"}");
        FragmentActivity circle = Chat.launch(CircleMainActivity::launcher);
        Chat.receive("filehelper_10001", 1);
        circle.findViewById(R.id.tv_circle_message).performClick();
        Screens.idle(200);
        RecyclerView list = circle.findViewById(R.id.srv_message);
        Screens.waitFor(() -> texts(list).contains(circle.getString(R.string.transfer_assistant)));
        Screens.waitFor(() -> {
            click(list.getChildAt(0));
            Screens.idle(300);
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return Screens.next();
    }

    /** Clicks a list row: the first view of it that listens (a swipe-menu list wraps the row). */
    private static boolean click(View row) {
        if (row.hasOnClickListeners()) return row.performClick();
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) if (click(((ViewGroup) row).getChildAt(i))) return true;
        }
        return false;
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder texts = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return texts.toString();
    }

    /** A notice that comes while the list is searched shows its pinned row beside the rows found. */
    @Test
    public void aNoticeShowsWhileTheListIsSearched() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10002");
        com.fennorex.quanclubs.greendao.model.ConversationBean ada = new com.fennorex.quanclubs.greendao.model.ConversationBean();
        ada.setUserId(10002);
        ada.setNType(0);
        ada.setConversationId(AB);
        ada.setNickName("Ada");
        com.fennorex.quanclubs.greendao.DbController.getInstance(RuntimeEnvironment.getApplication()).insert(ada);
        FragmentActivity circle = Chat.launch(CircleMainActivity::launcher);
        circle.findViewById(R.id.tv_circle_message).performClick();
        Screens.idle(200);
        RecyclerView list = circle.findViewById(R.id.srv_message);
        Screens.waitFor(() -> texts(list).contains("Ada|"));
        ((TextView) circle.findViewById(R.id.et_search)).setText("Ad");
        Screens.idle(500);
        redis.lpush(SpUtil.getToken(), "{\"code\":1,\"msg\":{\"nIndex\":7,\"title\":\"Parcel\",\"type\":\"9\","
                + "\"content\":\"Your parcel is on its way\",\"createTime\":\"2026-12-17 06:00\"}}");
        Screens.waitFor(() -> {
            ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
            Screens.idle(200);
            return texts(list).contains("Your parcel is on its way|");
        });
        assertTrue(texts(list).contains("Ada|"));
    }
}
