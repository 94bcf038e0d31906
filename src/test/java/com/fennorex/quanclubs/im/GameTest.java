/*
 * Drives the red-packet and game flows of group 9001 through real screens on Robolectric and
 * checks their effects in Redis and in the test server's stored collections. Each test first calls
 * group(), which seeds the group record and logs both users in. The user logged in last is the one
 * who acts, and tests switch sides with Chat.login. Screens are started, tapped and awaited
 * through Chat and Screens, and activity results that Robolectric does not route by itself are
 * handed back by the test. Game screens are finished at the end of a test so that their polling
 * stops before the next test starts.
 */
package com.fennorex.quanclubs.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.im.activity.FourPeopleGameActivity;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;

import redis.clients.jedis.Jedis;

/** Red packets and games in group 9001 of Ada (10001) and Bo (10002). */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * A fresh test server for each test; the assertions read its users, red-packet grabs, game
     * logs and port through server.stub.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Writes group 9001 with both users as members, no one muted and 10001 as owner. It then logs
     * in 10001 and after that 10002, so Bo (10002) is the active user when it returns.
     */
    private Jedis group() throws Exception {
        Jedis redis = Chat.redis();
        redis.set("IM_9001", "{\"member\":[\"10001\",\"10002\"],\"mute\":[],\"nOwner\":\"10001\",\"nType\":2,"
                + "\"info\":{\"conversationName\":\"Ada,Bo\"}}");
        // a pop chain an earlier test's screen left unfinished would block this one
        ReflectionHelpers.setField(ImLettuceHelper.getInstance(), "isPopping", false);
        Chat.login(server, "10001");
        Chat.login(server, "10002");
        return redis;
    }

    /** Bo sends a packet of 2 yuan in 2 shares from the group chat; Ada opens it there and gets a share. */
    @Test
    public void redPacketIsSentAndOpenedInTheChat() throws Exception {
        // group() leaves Bo logged in, so he is the sender without another login.
        group();
        FragmentActivity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, "9001", true));
        Chat.connect();
        chat.findViewById(R.id.ll_red_bag).performClick();
        // A one-slot array lets the polling lambda keep the captured intent, because a lambda can
        // only use effectively final locals.
        Intent[] asked = new Intent[1];
        Screens.waitFor(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
            // Only the request with code 1001 counts; any other started activity is skipped until
            // that one appears.
            if (started != null && started.requestCode == 1001) asked[0] = started.intent;
            return asked[0] != null;
        });
        Activity give = Screens.open(asked[0]);
        assertEquals("本群共2人", ((TextView) give.findViewById(R.id.tv_group)).getText().toString());
        ((EditText) give.findViewById(R.id.et_money)).setText("2");
        ((EditText) give.findViewById(R.id.et_number)).setText("2");
        give.findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(give::isFinishing);
        // Robolectric does not hand a result back to the caller by itself, so the give screen's
        // result intent is delivered to the chat under the same request intent.
        shadowOf(chat).receiveResult(asked[0], Activity.RESULT_OK, shadowOf(give).getResultIntent());
        // The send takes the money from Bo's balance on the server; 10.5 is the balance expected
        // after the 2-yuan packet.
        assertEquals(10.5, server.stub.find("users", "id", "10002").get("money").getAsDouble(), 0.001);

        // Switch to Ada, who opens the packet from her own copy of the group chat.
        Chat.login(server, "10001");
        FragmentActivity chatA = Chat.launch(c -> ChatRoomActivity.launcher(c, "9001", true));
        Chat.receive("9001", 1);
        Screens.waitFor(() -> chatA.findViewById(R.id.ll_receive_red_bag_layout_content) != null);
        chatA.findViewById(R.id.ll_receive_red_bag_layout_content).performClick();
        Chat.dialog(chatA, "redPackets").findViewById(R.id.rl_open).performClick();
        Screens.waitFor(() -> server.stub.list("redGrabs").size() == 1);
        // A 2-yuan packet split into 2 shares gives Ada's single grab 1.0.
        assertEquals(1.0, server.stub.list("redGrabs").get(0).getAsJsonObject().get("nMoney").getAsDouble(), 0.001);
        // Waits until Ada's stored message for 9001 has red-bag status 1, which is set after the
        // grab.
        Screens.waitFor(() -> Chat.stored("9001").get(0).getRedBagStatus() == 1);
    }

    /** Ada starts a two-player game from the chat (a type must be picked first), Bo joins it from the game
     * message and plays rock against Ada's scissors: he wins the 6 points. */
    @Test
    public void twoPlayerGameIsPlayedFromTheChat() throws Exception {
        // group() ends with Bo logged in, so Ada logs in again to start the game as the owner.
        Jedis redis = group();
        Chat.login(server, "10001");
        FragmentActivity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, "9001", true));
        Chat.connect();
        chat.findViewById(R.id.ll_small_game).performClick();
        View alert = Chat.dialog(chat, "smallGame");
        alert.findViewById(R.id.tv_start_game).performClick();
        Screens.idle(200);
        // Tapping start before a game type is chosen only shows this toast.
        assertEquals(chat.getString(R.string.please_select_game_type), ShadowToast.getTextOfLatestToast());
        alert.findViewById(R.id.ll_two_people_game).performClick();
        alert.findViewById(R.id.tv_six_points).performClick();
        Screens.idle(1600); // a second tap within 1.5 s is ignored
        alert.findViewById(R.id.tv_start_game).performClick();
        // The game screen that start opens is closed at once; Ada's side only needs the stored
        // game record.
        Screens.next().finish();
        // The new game record is stored under Game_10001_10001 with state 0.
        assertEquals(0, JsonParser.parseString(redis.get("Game_10001_10001")).getAsJsonObject().get("nState").getAsInt());

        // Bo joins from the game message in his own copy of the chat.
        Chat.login(server, "10002");
        FragmentActivity chatB = Chat.launch(c -> ChatRoomActivity.launcher(c, "9001", true));
        Chat.receive("9001", 1);
        Screens.waitFor(() -> chatB.findViewById(R.id.ll_receive_game_layout_content) != null);
        chatB.findViewById(R.id.ll_receive_game_layout_content).performClick();
        Activity game = Screens.next();
        Screens.waitFor(() -> game.findViewById(R.id.ll_game_select).isShown());
        // Bo picks the fist (rock) icon.
        game.findViewById(R.id.iv_game_fist).performClick();
        // Ada's game screen was closed, so her choice 2 (scissors, by the test's description) goes
        // straight to the server's game endpoint over HTTP.
        try (InputStream in = new URL("http://127.0.0.1:" + server.stub.port()
                + "/services/imcgr/v1/?cmd=Game_Choice&groupId=9001&uid=10001&choice=2").openStream()) {
            // Reading the whole body makes the test wait until the server has handled the request.
            in.readAllBytes();
        }
        Screens.waitFor(() -> game.findViewById(R.id.rl_game_result_dialog).isShown());
        // Rock beats scissors, so Bo's score shows the 6 points.
        assertEquals("6", ((TextView) game.findViewById(R.id.tv_two_personal_score)).getText().toString());
        // The round leaves 2 entries in the server's game log.
        assertEquals(2, server.stub.list("gameLogs").size());
        game.finish(); // its polling timer stops, as when the user leaves; it would go on into later tests
        Screens.idle(100);
    }

    /** Bo, in Ada's dice game, sees a result (state 2), then waits for "one more" (state 3), with no end time from the
     * server: the result panel offers another round without a countdown, and the screen stays open. */
    @Test
    public void aResultWithoutAnEndTimeOffersOneMoreGame() throws Exception {
        // group() leaves Bo logged in, and he is the user who watches Ada's game here.
        Jedis redis = group();
        // A template of a finished round: Ada gets +6 and Bo gets -6, sEndTime and the ready list
        // are empty, and %d takes the state.
        String game = "{\"groupId\":\"9001\",\"nOwner\":10001,\"nState\":%d,\"sEndTime\":\"\",\"tReady\":[],"
                + "\"tJoin\":[{\"nUid\":10001,\"nPoint\":6},{\"nUid\":10002,\"nPoint\":-6}],"
                + "\"tResult\":[{\"nUid\":10001,\"nChoice\":5,\"nSource\":6},{\"nUid\":10002,\"nChoice\":2,\"nSource\":-6}]}";
        // State 2 comes first, so the result panel appears.
        redis.set("Game_10001_10002", String.format(game, 2));
        Chat.launch(c -> ChatRoomActivity.launcher(c, "9001", true));
        Chat.connect();
        // The game screen opens for owner 10001 in group 9001.
        Activity screen = Chat.launch(c -> FourPeopleGameActivity.launcher(c, "10001", "9001"));
        Screens.waitFor(() -> screen.findViewById(R.id.rl_game_result_dialog).isShown());
        // The same key is rewritten with state 3, as when the game waits for one more round.
        redis.set("Game_10001_10002", String.format(game, 3));
        // The 2.5 s idle lets the screen's polling read state 3 and redraw.
        Screens.idle(2500);
        assertEquals(screen.getString(R.string.one_more_game), ((TextView) screen.findViewById(R.id.tv_one_more_game)).getText().toString());
        // With no end time there is no countdown to run out, and the screen must not close itself.
        assertFalse(screen.isFinishing());
        // Finishing the screen stops its polling before the next test.
        screen.finish();
        Screens.idle(100);
    }
}
