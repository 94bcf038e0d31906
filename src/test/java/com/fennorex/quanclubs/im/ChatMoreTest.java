/*
 * Drives the chat screens end to end against a per-test server and a Redis store, with user 10001
 * logged in as the sender and 10002's token used as the Redis list that holds what is delivered to
 * that user. Most tests open a chat screen, pick media, files, members or menu actions, and then
 * wait until a message appears in that list or the clipboard, store or next screen changes. Each
 * result from another screen is copied back by hand with Robolectric's receiveResult, because the
 * test has to route it to the chat activity. Login order matters: the last login decides who is
 * sending.
 */
package com.fennorex.quanclubs.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.ui.activity.CircleMainActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import redis.clients.jedis.Jedis;

/** Chat: video, file, @-mention, copy, delete, collect, My collection and invite;
 * users 10001 (A) and 10002 (B) of the stand-in's seed. A GIF takes the image's path (album, upload, body type 6). */
@RunWith(RobolectricTestRunner.class)
public class ChatMoreTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own server and
     * its own seed data.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Chat id of the one-to-one chat between the two seeded users, passed both to the launcher and
     * to Chat.stored.
     */
    private static final String AB = "10002*_*10001";

    /** B's token (his inbox), then A logged in. */
    private String loginAandB() throws Exception {
        // B logs in first only so its token can be read; A must log in last, because the session
        // that is left is the one that sends.
        Chat.login(server, "10002");
        String inboxB = SpUtil.getToken();
        Chat.login(server, "10001");
        return inboxB;
    }

    /** The album offers videos too; a picked video is uploaded and reaches B as a video message. */
    @Test
    public void pickedVideoReachesB() throws Exception {
        Jedis redis = Chat.redis();
        String inboxB = loginAandB();
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        File clip = new File(chat.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        LocalMedia media = new LocalMedia();
        media.setPath(clip.getAbsolutePath());
        media.setMimeType("video/mp4");
        chat.findViewById(R.id.ll_photo_album).performClick();
        // The album must be opened in all-media mode; with an images-only mode a video could not
        // be picked.
        assertEquals(PictureMimeType.ofAll(), PictureSelectionConfig.getInstance().chooseMode);
        // get rather than peek removes the album request from the queue, so the picker is never
        // really started and only its result is fed back.
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        Screens.waitFor(() -> redis.llen(inboxB) == 1);
        JsonObject got = JsonParser.parseString(redis.lindex(inboxB, 0)).getAsJsonObject();
        assertEquals(7, got.get("bodyType").getAsInt());
        // The message's remotePath is looked up as an upload url, which ties the delivered message
        // to the bytes that were actually uploaded.
        assertEquals("12", server.stub.find("uploads", "url", got.get("remotePath").getAsString()).get("size").getAsString());
    }

    /** A document picked in the file list is uploaded and reaches B as a file message with its name. */
    @Test
    public void pickedFileReachesB() throws Exception {
        Jedis redis = Chat.redis();
        String inboxB = loginAandB();
        // The file is written before the chat opens so that the file list finds it when it scans
        // external storage.
        Files.writeString(new File(Environment.getExternalStorageDirectory(), "menu.txt").toPath(), "tea 3, cake 5");
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        chat.findViewById(R.id.ll_file).performClick();
        // peek leaves the request queued, so Screens.next can start the file list from it while
        // the test keeps the intent it needs for receiveResult.
        Intent request = shadowOf(chat).peekNextStartedActivityForResult().intent;
        Activity files = Screens.next();
        RecyclerView list = files.findViewById(R.id.rv_file);
        Screens.waitFor(() -> Screens.texts(list).contains("menu.txt"));
        // menu.txt is the only file written, so it is expected to be the first row; rl_right then
        // confirms the pick.
        list.getChildAt(0).performClick();
        files.findViewById(R.id.rl_right).performClick();
        // The file list's own result code and intent are relayed, so the chat handles exactly what
        // that screen returned.
        shadowOf(chat).receiveResult(request, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        Screens.waitFor(() -> redis.llen(inboxB) == 1);
        JsonObject got = JsonParser.parseString(redis.lindex(inboxB, 0)).getAsJsonObject();
        assertEquals(4, got.get("bodyType").getAsInt());
        assertEquals("menu.txt", got.get("displayName").getAsString());
        // "tea 3, cake 5" is 13 ASCII bytes, hence size "13".
        assertEquals("13", server.stub.find("uploads", "url", got.get("remotePath").getAsString()).get("size").getAsString());
    }

    /** "@" in a group chat opens the member list; the picked member is in the sent message's emAtlist and is pushed. */
    @Test
    public void mentionedMemberIsInTheMessagesAtList() throws Exception {
        Jedis redis = Chat.redis();
        // Seeds group 9001 with both users as members and A as owner, so the member list and the
        // delivery have someone to reach.
        redis.set("IM_9001", "{\"member\":[\"10001\",\"10002\"],\"nOwner\":\"10001\",\"nType\":2}");
        String inboxB = loginAandB();
        FragmentActivity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, "9001", true));
        // Only the group tests call this after launch.
        Chat.connect();
        EditText input = chat.findViewById(R.id.et_chat_input);
        input.append("@");
        Intent request = shadowOf(chat).peekNextStartedActivityForResult().intent;
        Activity remind = Screens.next();
        RecyclerView list = remind.findViewById(R.id.rv_remind);
        Screens.waitFor(() -> Screens.texts(list).contains("Bo"));
        // Every row showing B's name "Bo" is tapped, which avoids depending on the order of the
        // rows.
        for (View row : Screens.children(list)) if (Screens.texts(row).contains("Bo")) row.performClick();
        shadowOf(chat).receiveResult(request, shadowOf(remind).getResultCode(), shadowOf(remind).getResultIntent());
        // Picking a member rewrites the typed "@" into "@Bo " with a trailing space, and that text
        // is what gets sent.
        assertEquals("@Bo ", input.getText().toString());
        chat.findViewById(R.id.tv_chat_send_text).performClick();
        Screens.waitFor(() -> redis.llen(inboxB) > 0);
        JsonObject msg = JsonParser.parseString(redis.lindex(inboxB, 0)).getAsJsonObject().getAsJsonObject("msg");
        assertEquals("{\"emAtlist\":[\"10002\"]}", msg.get("ext").getAsString());
        Screens.waitFor(() -> server.stub.list("chatPushes").size() == 1); // the push to the mentioned, kept by the stand-in
        JsonObject push = server.stub.list("chatPushes").get(0).getAsJsonObject();
        // nuidList is joined through JsonElement.toString and keeps its JSON brackets and quotes,
        // while the other fields use getAsString; this gives "[\"10002\"]|9001|@Bo |Ada", with A's
        // display name as the title.
        assertEquals("[\"10002\"]|9001|@Bo |Ada", push.get("nuidList") + "|" + push.get("groupId").getAsString() + "|"
                + push.get("content").getAsString() + "|" + push.get("title").getAsString());
    }

    /** Copy puts the text on the clipboard; delete removes the message from the chat and the store. */
    @Test
    public void copyAndDeleteFromTheMenu() throws Exception {
        Chat.redis();
        loginAandB();
        FragmentActivity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        Chat.send(chat, "see you at 5");
        // Long-pressing the sent bubble opens the dialog tagged "chatFunction", which holds copy,
        // delete, withdraw and multi-select.
        chat.findViewById(R.id.rv_chat_message).findViewById(R.id.ll_send_text_layout_content).performLongClick();
        Chat.dialog(chat, "chatFunction").findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("see you at 5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Lets the first dialog close before the bubble is long-pressed a second time.
        Screens.idle(200);
        chat.findViewById(R.id.rv_chat_message).findViewById(R.id.ll_send_text_layout_content).performLongClick();
        Chat.dialog(chat, "chatFunction").findViewById(R.id.tv_delete).performClick();
        Screens.idle(200);
        // Delete must clear both the stored copy and the visible row, so both are checked.
        assertEquals(0, Chat.stored(AB).size());
        assertFalse(Chat.rows(chat).contains("see you at 5"));
    }

    /** A message collected from the chat shows in My collection, opened from the conversation list. */
    @Test
    public void collectedMessageShowsInMyCollection() throws Exception {
        Chat.redis();
        loginAandB();
        FragmentActivity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        Chat.send(chat, "keep this");
        chat.findViewById(R.id.rv_chat_message).findViewById(R.id.ll_send_text_layout_content).performLongClick();
        Chat.dialog(chat, "chatFunction").findViewById(R.id.tv_multiple_select).performClick();
        Screens.idle(200);
        chat.findViewById(R.id.rv_chat_message).findViewById(R.id.ll_send_text_layout_content).performClick();
        chat.findViewById(R.id.iv_chat_collection).performClick();

        FragmentActivity circle = Chat.launch(CircleMainActivity::launcher);
        circle.findViewById(R.id.tv_circle_message).performClick();
        Screens.idle(200);
        RecyclerView list = circle.findViewById(R.id.srv_message);
        // Waits for the list to show the "mine_collect" row before trying to open it.
        Screens.waitFor(() -> Screens.texts(list).contains(circle.getString(R.string.mine_collect)));
        // The list ignores taps while it reloads: tap again as a user would.
        Screens.waitFor(() -> {
            click(list.getChildAt(0));
            Screens.idle(300);
            // Any activity started by the application counts as the collection screen having
            // opened.
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        Activity collection = Screens.next();
        assertTrue(Screens.texts(collection.findViewById(R.id.rv_recycler)).contains("keep this"));
    }

    /** A record that B sends to My collection, after picking A's row and cancelling, does not reach A. */
    @Test
    public void recordSentToMyCollectionSkipsACancelledPick() throws Exception {
        Jedis redis = Chat.redis();
        // A logs in first only to capture A's token as A's Redis list.
        Chat.login(server, "10001");
        String inboxA = SpUtil.getToken();
        Chat.login(server, "10002");
        Chat.login(server, "10001");
        // A sends "first" to B, so B's chat later has a received bubble next to its own sent one.
        Chat.send(Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false)), "first");
        Chat.login(server, "10002");
        FragmentActivity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        Chat.receive(AB, 1);
        Screens.idle(200);
        Chat.send(chat, "second");
        Screens.waitFor(() -> redis.llen(inboxA) == 1);
        // Both bubbles are found once and reused for both selections that follow.
        View sent = chat.findViewById(R.id.rv_chat_message).findViewById(R.id.ll_send_text_layout_content);
        View received = chat.findViewById(R.id.rv_chat_message).findViewById(R.id.ll_receive_text_layout_content);
        sent.performLongClick();
        Chat.dialog(chat, "chatFunction").findViewById(R.id.tv_multiple_select).performClick();
        Screens.idle(200);
        sent.performClick();
        received.performClick();
        chat.findViewById(R.id.iv_chat_collection).performClick();
        Screens.idle(200);
        // The same two bubbles are selected again, this time for forwarding.
        sent.performLongClick();
        Chat.dialog(chat, "chatFunction").findViewById(R.id.tv_multiple_select).performClick();
        Screens.idle(200);
        sent.performClick();
        received.performClick();
        chat.findViewById(R.id.iv_chat_forward).performClick();

        FragmentActivity share = Screens.next();
        RecyclerView list = share.findViewById(R.id.rv_recycler);
        String mine = share.getString(R.string.mine_collect);
        Screens.waitFor(() -> Screens.texts(list).contains("Ada") && Screens.texts(list).contains(mine));
        // A's row is picked and the record dialog is cancelled, so nothing should be sent to A.
        pick(share, list, "Ada").findViewById(R.id.tv_cancel).performClick();
        Screens.idle(200);
        pick(share, list, mine).findViewById(R.id.tv_send).performClick();
        Screens.waitFor(share::isFinishing);
        // Extra time for any send that should not happen, so that a stray delivery to A would show
        // up before the check.
        Screens.idle(1000);
        assertEquals(1, redis.llen(inboxA).longValue());
    }

    /** Taps the row showing the text (again while the list reloads) until the record dialog is up. */
    private static View pick(FragmentActivity share, RecyclerView list, String text) {
        // A tap can be lost while the list reloads, so it is repeated until the "messageRecord"
        // dialog exists as a DialogFragment and is showing.
        Screens.waitFor(() -> {
            for (View row : Screens.children(list)) if (Screens.texts(row).contains(text)) click(row);
            Screens.idle(200);
            androidx.fragment.app.Fragment f = share.getSupportFragmentManager().findFragmentByTag("messageRecord");
            return f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing();
        });
        return Chat.dialog(share, "messageRecord");
    }

    /** "invite by WeChat" -> "copy link" copies GetInfo's register link with the user's invite code. */
    @Test
    public void inviteLinkIsCopied() throws Exception {
        Chat.redis();
        Chat.login(server, "10001");
        // The copied link must end with this code as its invitationCode parameter.
        SpUtil.setInviteCode("QC10001");
        FragmentActivity circle = Chat.launch(CircleMainActivity::launcher);
        circle.findViewById(R.id.tv_circle_message).performClick();
        Screens.idle(200);
        circle.findViewById(R.id.rl_message_plus).performClick();
        // The plus menu's invite entry opens a second dialog, "showShareInviteFriends", whose copy
        // entry fills the clipboard.
        Chat.dialog(circle, "messagePlusAlert").findViewById(R.id.ll_wechat_invitation).performClick();
        Chat.dialog(circle, "showShareInviteFriends").findViewById(R.id.ll_copy_share_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) circle.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy may not be immediate, so the test waits for a clip before reading it.
        Screens.waitFor(() -> clipboard.hasPrimaryClip());
        assertEquals("http://app.example/register?invitationCode=QC10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Depth first, it taps the first view in the row that has a click listener and returns that
     * view's performClick result; it returns false when no view in the subtree has a listener.
     */
    private static boolean click(View row) {
        if (row.hasOnClickListeners()) return row.performClick();
        for (View child : Screens.children(row)) if (click(child)) return true;
        return false;
    }
}
