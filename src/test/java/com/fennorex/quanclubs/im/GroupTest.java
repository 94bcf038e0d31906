/*
 * Exercises group management, contacts and live rooms through real screens on Robolectric. Each
 * test checks the outcome in the group's Redis record, in users' inbox lists in Redis (keyed by
 * each user's token), in the test server's stored collections or in toasts. Most tests call
 * group(), which seeds group 9001 and leaves the owner Ada logged in; a later Chat.login switches
 * the acting user. Several tests first tap submit with bad input, wait out the double-tap guard,
 * and then tap again with valid input. Where a test needs inbox messages processed, it pulls them
 * by calling getHundredMessage inside a waitFor loop.
 */
package com.fennorex.quanclubs.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.widget.EditText;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.im.activity.GroupSignInRecordActivity;
import com.fennorex.quanclubs.im.activity.TopMessageReleaseActivity;
import com.fennorex.quanclubs.im.activity.ViewPersonalActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import redis.clients.jedis.Jedis;

/** Group chats and contacts; group 9001 of owner 10001 (Ada) with member 10002 (Bo). */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    /**
     * A fresh test server for each test; the assertions read its stored users, uploads, reports,
     * sign-ins, tasks and streams.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Seeds group 9001 and logs in Bo and then Ada, so Ada, the owner, is active when it returns.
     */
    private Jedis group() throws Exception {
        Jedis redis = Chat.redis();
        redis.set("IM_9001", "{\"member\":[\"10001\",\"10002\"],\"mute\":[],\"nOwner\":\"10001\",\"nType\":2,"
                + "\"info\":{\"conversationName\":\"Ada,Bo\"}}");
        Chat.login(server, "10002");
        Chat.login(server, "10001");
        return redis;
    }

    /**
     * Reads and parses IM_9001 again on each call, so waitFor conditions see the record's latest
     * write.
     */
    private static JsonObject info(Jedis redis) {
        return JsonParser.parseString(redis.get("IM_9001")).getAsJsonObject();
    }

    /** The owner renames the group from the chat's member screen; too short a name is refused first. */
    @Test
    public void ownerRenamesTheGroup() throws Exception {
        Jedis redis = group();
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, "9001", true));
        Chat.connect();
        chat.findViewById(R.id.rl_group_members).performClick();
        Activity manage = Screens.next();
        // Waiting for the seeded name makes sure the member screen has loaded the group before the
        // rename row is tapped.
        Screens.waitFor(() -> "Ada,Bo".contentEquals(((android.widget.TextView) manage.findViewById(R.id.tv_group_name)).getText()));
        manage.findViewById(R.id.rl_group_name).performClick();
        Activity rename = Screens.next();
        EditText name = rename.findViewById(R.id.et_group_name);
        // Three characters are too short; this tap only raises the toast checked below.
        name.setText("Abc");
        rename.findViewById(R.id.tv_submit).performClick();
        Screens.idle(1600); // a second tap within 1.5 s is ignored
        assertEquals(rename.getString(R.string.please_input_groupname), ShadowToast.getTextOfLatestToast());

        name.setText("Ada Club");
        rename.findViewById(R.id.tv_submit).performClick();
        // The new name is written into the group's info object in Redis.
        Screens.waitFor(() -> "Ada Club".equals(info(redis).getAsJsonObject("info").get("conversationName").getAsString()));
        // A user's inbox list in Redis is keyed by his login token, which is read from the
        // server's user record.
        String inboxB = server.stub.find("users", "id", "10002").get("token").getAsString();
        Screens.waitFor(() -> redis.llen(inboxB) > 0);
        // The entry at index 0 of Bo's inbox is the rename notice, with bodyType 99.
        assertEquals(99, JsonParser.parseString(redis.lindex(inboxB, 0)).getAsJsonObject().getAsJsonObject("msg").get("bodyType").getAsInt());
    }

    /** The owner mutes Bo on his profile; Bo's next group message is refused. */
    @Test
    public void mutedMemberIsRefused() throws Exception {
        Jedis redis = group();
        // Opened with the group id and Bo's id, the profile shows the owner's mute row.
        Activity profile = Chat.launch(c -> ViewPersonalActivity.launcher(c, "9001", "10002"));
        Chat.connect();
        Screens.waitFor(() -> profile.findViewById(R.id.rl_forbidden_words).isShown());
        profile.findViewById(R.id.rl_forbidden_words).performClick();
        // The row switches to the unmute row once the mute has been stored.
        Screens.waitFor(() -> profile.findViewById(R.id.rl_relieve_forbidden_words).isShown());
        // The mute list was seeded empty, so Bo is now its first entry.
        assertEquals("10002", info(redis).getAsJsonArray("mute").get(0).getAsString());

        // Switch to Bo, who sends as the muted member.
        Chat.login(server, "10002");
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, "9001", true));
        Chat.connect();
        Chat.send(chat, "may I?");
        Screens.waitFor(() -> {
            // Pulls Bo's inbox on each round until the refusal toast shows.
            com.fennorex.quanclubs.im.util.ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
            Screens.idle(200);
            return chat.getString(R.string.you_forbidden_by_masters).equals(ShadowToast.getTextOfLatestToast());
        });
        String inboxA = server.stub.find("users", "id", "10001").get("token").getAsString();
        // The refused text never reaches Ada's inbox.
        assertTrue(redis.lrange(inboxA, 0, -1).stream().noneMatch(m -> m.contains("may I?")));
    }

    /** A top message released by the owner is added to the group's list. */
    @Test
    public void topMessageIsPinned() throws Exception {
        Jedis redis = group();
        Activity release = Chat.launch(c -> TopMessageReleaseActivity.launcher(c, "9001"));
        Chat.connect();
        // Releasing with an empty theme only raises the toast.
        release.findViewById(R.id.tv_release).performClick();
        Screens.idle(1600); // a second tap within 1.5 s is ignored
        assertEquals(release.getString(R.string.please_input_release_theme), ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.et_theme)).setText("Rules");
        ((EditText) release.findViewById(R.id.et_content)).setText("Be kind");
        release.findViewById(R.id.tv_release).performClick();
        Screens.waitFor(() -> info(redis).has("topmsg"));
        // topmsg holds a JSON array encoded as a string, so it is parsed a second time; the new
        // message is the first element.
        JsonObject top = JsonParser.parseString(info(redis).get("topmsg").getAsString()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Rules", top.get("title").getAsString());
        assertEquals("Be kind", top.get("content").getAsString());
    }

    /** Ada signs in with the chat's 签到 (once a day) while the group's sign-in is on; the group's
     * sign-ins of this month are counted per member, hers credits the task centre's join-group task and shows in her 签到记录. */
    @Test
    public void signInRecordsCountPerMember() throws Exception {
        Jedis redis = group();
        // Turns the group's sign-in on by adding signIn 1 to info, and writes the record back
        // before any screen reads it.
        JsonObject g = info(redis);
        g.getAsJsonObject("info").addProperty("signIn", 1);
        redis.set("IM_9001", g.toString());
        // Today's date with a morning time keeps the seeded rows inside the current month.
        String today = java.time.LocalDate.now() + " 08:00:00";
        // Two sign-ins of Bo for today, added to the server's list before the chat loads.
        for (String uid : new String[]{"10002", "10002"}) {
            JsonObject in = new JsonObject();
            in.addProperty("nGroupID", 9001);
            in.addProperty("nUid", Integer.parseInt(uid));
            in.addProperty("nSignTime", today);
            server.stub.list("groupSignIns").add(in);
        }
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, "9001", true));
        Chat.connect();
        Screens.waitFor(() -> chat.findViewById(R.id.tv_sign_in).isShown());
        chat.findViewById(R.id.tv_sign_in).performClick();
        Screens.waitFor(() -> chat.getString(R.string.sign_in_success).equals(ShadowToast.getTextOfLatestToast()));
        Screens.idle(1600); // a second tap within 1.5 s is ignored
        chat.findViewById(R.id.tv_sign_in).performClick();
        // A second sign-in on the same day is refused.
        Screens.waitFor(() -> chat.getString(R.string.sign_in_fail).equals(ShadowToast.getTextOfLatestToast()));
        // Ada's sign-in sets the join-group task flag bGroupA to 1 in her task-centre record on
        // the server.
        assertEquals(1, server.stub.find("taskMembers", "memberId", "10001").get("bGroupA").getAsInt());
        Activity records = Chat.launch(c -> GroupSignInRecordActivity.launcher(c, "9001"));
        // The records screen's header must show the count 2 for this month.
        Screens.waitFor(() -> Screens.texts(records.getWindow().getDecorView()).contains("群用户签到记录(2)"));
        Screens.idle(300);
        assertTrue(Screens.texts(records.getWindow().getDecorView()).toString(), Screens.texts(records.getWindow().getDecorView()).contains("Bo"));
        chat.findViewById(R.id.rl_group_members).performClick(); // her own 签到记录 from the group's management screen
        Screens.next().findViewById(R.id.rl_sign_in_record).performClick();
        Activity mine = Screens.next();
        // The no-more-data footer shows that Ada's own list has finished loading.
        Screens.waitFor(() -> Screens.texts(mine.getWindow().getDecorView()).contains(mine.getString(R.string.no_more_data)));
        java.util.List<String> shown = Screens.texts(mine.getWindow().getDecorView());
        // Exactly one sign-in label is shown: the refused second tap added no entry.
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, mine.getString(R.string.sign_in)));
    }

    /** A chat is reported from its "more" panel with a reason, a description and a phone number. */
    @Test
    public void chatIsReported() throws Exception {
        group();
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, "9001", true));
        Chat.connect();
        Chat.send(chat, "spam here");
        chat.findViewById(R.id.ll_message_report).performClick();
        Activity reasons = Screens.next();
        androidx.recyclerview.widget.RecyclerView list = reasons.findViewById(R.id.rv_report_reason);
        // The reason list has five rows; the one at index 1 gives the reason text that the saved
        // report must carry.
        Screens.waitFor(() -> list.getChildCount() == 5);
        list.getChildAt(1).performClick();
        Activity send = Screens.next();
        ((EditText) send.findViewById(R.id.et_detailed_description)).setText("asks for money");
        ((EditText) send.findViewById(R.id.et_phone_number)).setText("1380013800");
        send.findViewById(R.id.tv_submit).performClick();
        Screens.idle(1600); // a second tap within 1.5 s is ignored
        assertEquals(send.getString(R.string.true_phone), ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.et_phone_number)).setText("13800138000");
        send.findViewById(R.id.tv_submit).performClick();
        Screens.waitFor(() -> server.stub.list("chatReports").size() == 1);
        JsonObject report = server.stub.list("chatReports").get(0).getAsJsonObject();
        assertEquals("存在欺诈骗钱行为", report.get("sReason").getAsString());
        // The report includes the chat record, which holds the text sent before reporting.
        assertTrue(report.get("sChatRecord").getAsString().contains("spam here"));
    }

    /** Ada makes a group of her friends Bo and Cy; she is its owner and it shows among her conversations. */
    @Test
    public void groupIsCreatedWithThePickedFriends() throws Exception {
        Jedis redis = Chat.redis();
        // Gives Ada two friends, 10002 and 10003, on the server before she logs in.
        server.stub.find("users", "id", "10001").addProperty("friends", "10002,10003");
        Chat.login(server, "10001");
        Activity pick = Chat.launch(c -> com.fennorex.quanclubs.ui.activity.SelectContactsActivity.launcher(c, 0));
        Chat.connect();
        androidx.recyclerview.widget.RecyclerView list = pick.findViewById(R.id.rv_contacts);
        // One row for each friend.
        Screens.waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        pick.findViewById(R.id.tv_confirm).performClick();
        // The new group's record appears under IM_20001; the test never supplies the id 20001, so
        // it comes from the create flow.
        Screens.waitFor(() -> redis.exists("IM_20001"));
        JsonObject g = JsonParser.parseString(redis.get("IM_20001")).getAsJsonObject();
        // The members are listed with the owner first, then the two picks.
        assertEquals("[\"10001\",\"10002\",\"10003\"]", g.get("member").toString());
        assertEquals("10001", g.get("nOwner").getAsString());
        // Pulls Ada's inbox on each round until the pick screen finishes.
        Screens.waitFor(() -> {
            com.fennorex.quanclubs.im.util.ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
            Screens.idle(200);
            return pick.isFinishing();
        });
        // The local conversation's name joins the three nicknames with commas.
        assertEquals("Ada,Bo,Cy", com.fennorex.quanclubs.greendao.DbController.getInstance(pick)
                .searchConversationBeanBy(10001, "20001").get(0).getNickName());
    }

    /** The phone goes offline before Ada confirms her picks: the group cannot be made, and the loading dialog closes with the toast. */
    @Test
    public void aGroupWhoseCreateMessageCannotGoOutLeavesNoLoadingDialog() throws Exception {
        Chat.redis();
        server.stub.find("users", "id", "10001").addProperty("friends", "10002,10003");
        Chat.login(server, "10001");
        Activity pick = Chat.launch(c -> com.fennorex.quanclubs.ui.activity.SelectContactsActivity.launcher(c, 0));
        Chat.connect();
        androidx.recyclerview.widget.RecyclerView list = pick.findViewById(R.id.rv_contacts);
        Screens.waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        // Clearing the active network makes the device report no connection before confirm is
        // tapped.
        org.robolectric.Shadows.shadowOf((android.net.ConnectivityManager) pick.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pick.findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> "建群失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        Screens.idle(100);
        // The loading dialog must be closed by the time the failure toast shows.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** Ada opens Bo's profile, gives him a remark name (an empty one is refused), which replaces his nickname, and starts a chat. */
    @Test
    public void remarkNameReplacesTheNickname() throws Exception {
        Chat.redis();
        Chat.login(server, "10001");
        Activity profile = Chat.launch(c -> ViewPersonalActivity.launcher(c, "10002"));
        // This view is read again at the end to see the remark take the nickname's place.
        android.widget.TextView nickname = profile.findViewById(R.id.tv_personal_nickname);
        Screens.waitFor(() -> "Bo".contentEquals(nickname.getText()));
        profile.findViewById(R.id.rl_set_remark_name).performClick();
        // The request intent is peeked before Screens.next takes the started activity, so the
        // result can be returned under it later.
        android.content.Intent asked = org.robolectric.Shadows.shadowOf(profile).peekNextStartedActivityForResult().intent;
        Activity remark = Screens.next();
        // Submitting an empty remark only raises the toast.
        remark.findViewById(R.id.tv_submit).performClick();
        Screens.idle(1600); // a second tap within 1.5 s is ignored
        assertEquals(remark.getString(R.string.please_set_remark_name), ShadowToast.getTextOfLatestToast());
        ((EditText) remark.findViewById(R.id.et_set_remark_name)).setText("Bobby");
        remark.findViewById(R.id.tv_submit).performClick();
        Screens.waitFor(remark::isFinishing);
        // The remark is saved as an uploaded file whose name carries Ada's id.
        assertTrue(server.stub.list("uploads").toString().contains("remark_10001.txt"));
        // Robolectric does not deliver results by itself; returning OK without data is enough for
        // the profile to show the remark.
        org.robolectric.Shadows.shadowOf(profile).receiveResult(asked, Activity.RESULT_OK, null);
        assertEquals("Bobby", nickname.getText().toString());
        profile.findViewById(R.id.rl_send_message).performClick();
        // A one-to-one conversation id joins the partner's id and Ada's id with the *_* separator.
        assertEquals("10002*_*10001", Screens.next().getIntent().getStringExtra(com.fennorex.quanclubs.im.ImConstant.CONVERSATION_ID));
    }

    /** In Bo's live room Ada's text reaches Bo; the room asked the stand-in for its stream. */
    @Test
    public void liveGroupTextReachesTheLecturer() throws Exception {
        Jedis redis = Chat.redis();
        // Group 9002 has type 3, Bo as owner, and no mute list.
        redis.set("IM_9002", "{\"member\":[\"10001\",\"10002\"],\"nOwner\":\"10002\",\"nType\":3,\"info\":{\"conversationName\":\"Bo live\"}}");
        Chat.login(server, "10002");
        Chat.login(server, "10001");
        // The live room opens with the group id and its title.
        Activity live = Chat.launch(c -> com.fennorex.quanclubs.im.activity.LiveChatRoomActivity.launcher(c, "9002", "Bo live"));
        Chat.connect();
        Chat.send(live, "hello live");
        String inboxB = server.stub.find("users", "id", "10002").get("token").getAsString();
        Screens.waitFor(() -> redis.llen(inboxB) > 0);
        JsonObject got = JsonParser.parseString(redis.lindex(inboxB, 0)).getAsJsonObject();
        // The message carries the group id at its top level and the text under msg.
        assertEquals("9002", got.get("groupId").getAsString());
        assertEquals("hello live", got.getAsJsonObject("msg").get("text").getAsString());
        // Opening the room makes exactly one stream request to the server.
        assertEquals(1, server.stub.list("liveStreams").size());
    }

    /** Bo mentions Ada while a screen without fragments (as the ad games') is on top: she is notified on a channel that exists. */
    @Test
    public void mentionIsNotifiedOnAChannel() throws Exception {
        Jedis redis = group();
        // Inserts a local conversation row for Ada and group 9001 before the message arrives.
        ConversationBean known = new ConversationBean();
        known.setUserId(10001);
        known.setConversationId("9001");
        known.setGroupId("9001");
        DbController.getInstance(RuntimeEnvironment.getApplication()).insert(known);
        // A bare Activity without fragments is put on top, as the test's description asks.
        Robolectric.buildActivity(Activity.class).setup();
        // Bo's text lists Ada's id 10001 in the emAtlist of the ext field.
        redis.lpush(SpUtil.getToken(), "{\"groupId\":\"9001\",\"uid\":\"10002\",\"msg\":{\"id\":\"m5\",\"uid\":\"10002\","
                + "\"nickName\":\"Bo\",\"bodyType\":1,\"text\":\"@Ada hi\",\"ext\":\"{\\\"emAtlist\\\":[\\\"10001\\\"]}\"}}");
        Chat.receive("9001", 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Exactly one notification is posted.
        Screens.waitFor(() -> shadowOf(manager).size() == 1);
        // Its channel id must name a channel that is registered with the notification manager.
        assertNotNull(manager.getNotificationChannel(shadowOf(manager).getAllNotifications().get(0).getChannelId()));
    }
}
