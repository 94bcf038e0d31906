/*
 * Exercises creating a live room, inviting contacts into a group, the audience screen and the live
 * room's stream check. The StandInServer rule answers HTTP calls, and Chat.redis supplies a Jedis
 * client whose keys the tests set and read. Creating a room follows a fixed order: log in, launch
 * the form, fill it, pick a logo, open the invite picker, then hand its result back. After that
 * the room key appears in Redis, and the creator's inbox is polled until the form closes. The
 * helpers keep that order reusable: fillTheForm sets the title, lecturer and time, pickALogo
 * answers the image sheet with a cache file, and awaitTheInvitePicker waits for the request with
 * code 1604.
 */
package com.fennorex.quanclubs.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.Chat;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.activity.LiveChatRoomActivity;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.ui.activity.CreateLiveGroupActivity;
import com.fennorex.quanclubs.ui.activity.LivePersonsActivity;
import com.fennorex.quanclubs.ui.activity.SelectContactsActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import redis.clients.jedis.Jedis;

/**
 * Live rooms as the code has them, and contacts invited into a group: the create form goes as far as
 * the uploaded logo and the invitees' picker, then the room is made through the chat router; the audience is fixed.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    /**
     * A new rule for each test method, since JUnit builds a new instance per method.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Only the Context that launchers start from. Started intents are read back through its
     * application shadow.
     */
    private final Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void theCreateFormWantsALogoThenUploadsItAndAsksForInviteesThenMakesTheRoom() throws Exception {
        // The Jedis handle is taken first so the test can later see the room's key appear.
        Jedis redis = Chat.redis();
        Chat.login(server, "10001");
        CreateLiveGroupActivity.launcher(host, 1);
        CreateLiveGroupActivity live = Screens.next();
        // Chat.connect runs after the form is launched. The offline test below never calls it.
        Chat.connect();
        fillTheForm(live);
        // Tapping invite before any logo is chosen must stop at the logo toast.
        live.findViewById(R.id.tv_invite).performClick();
        Screens.waitFor(() -> live.getString(R.string.please_set_live_group_logo).equals(ShadowToast.getTextOfLatestToast()));

        pickALogo(live);
        Screens.idle(1500); // the button takes one tap in 1.5 s
        live.findViewById(R.id.tv_invite).performClick();

        // The picker must be the contact selector, told group type 1 as passed to the launcher,
        // and by then exactly one upload, the logo, must be in the stub.
        ShadowActivity.IntentForResult invite = awaitTheInvitePicker(live);
        assertEquals(SelectContactsActivity.class.getName(), invite.intent.getComponent().getClassName());
        assertEquals(1, invite.intent.getIntExtra(ImConstant.GROUP_TYPE, 0));
        assertEquals(1, server.stub.list("uploads").size());

        // The picker's result is a JSON array of member ids that includes the creator 10001.
        shadowOf(live).receiveResult(invite.intent, Activity.RESULT_OK, new Intent().putExtra(ImConstant.MEMBERS, "[\"10001\",\"10002\"]"));
        // The new room's id, 20001, must show up as the Redis key IM_20001.
        Screens.waitFor(() -> redis.exists("IM_20001"));
        Screens.waitFor(() -> { // the maker's phone pops the room's creation from its inbox
            // Each pass pulls the inbox for the stored token and idles, until the activity
            // finishes. The creation message arriving is what closes the form.
            ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
            Screens.idle(200);
            return live.isFinishing();
        });
        assertEquals(live.getString(R.string.live_group_create_success), ShadowToast.getTextOfLatestToast());
        // The local conversation table, searched by user 10001 and room 20001, now holds the
        // form's title, the type 1 and the lecturer.
        ConversationBean room = DbController.getInstance(live).searchConversationBeanBy(10001, "20001").get(0);
        assertEquals("Morning talk", room.getNickName());
        assertEquals(1, room.getNType());
        assertEquals("Ada", room.getLecturerName());
    }

    @Test
    public void aRoomWhoseCreateMessageCannotGoOutLeavesNoLoadingDialog() throws Exception {
        Chat.login(server, "10001");
        CreateLiveGroupActivity.launcher(host, 1);
        CreateLiveGroupActivity live = Screens.next();
        fillTheForm(live);
        pickALogo(live);
        live.findViewById(R.id.tv_invite).performClick();
        ShadowActivity.IntentForResult invite = awaitTheInvitePicker(live);

        // The network is dropped only after the picker is up, so everything up to the picker runs
        // as in the first test.
        ConnectivityManager cm = (ConnectivityManager) live.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null); // the phone went offline while the invitees were picked
        shadowOf(live).receiveResult(invite.intent, Activity.RESULT_OK, new Intent().putExtra(ImConstant.MEMBERS, "[\"10001\",\"10002\"]"));
        // The failure toast must appear, and after a short idle the latest dialog must not be
        // showing, so a loading dialog shown for the send is not left up.
        Screens.waitFor(() -> "建群失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        Screens.idle(100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void contactsInvitedIntoAGroupAreTheFriendsNotYetInIt() throws Exception {
        // Group 9001 already holds 10001 and 10002, and 10001's friends are 10002 and 10003. One
        // of the two listed friends is therefore already in the group.
        Chat.redis().set("IM_9001", "{\"member\":[\"10001\",\"10002\"],\"nOwner\":\"10001\",\"nType\":2}");
        server.stub.find("users", "id", "10001").addProperty("friends", "10002,10003");
        Chat.login(server, "10001");
        SelectContactsActivity.launcherForResult(host, "9001", 0, 7);
        SelectContactsActivity pick = Screens.next();
        Chat.connect();
        RecyclerView list = pick.findViewById(R.id.rv_contacts);
        // A child count of 2 confirms that both friends, and only they, are listed.
        Screens.waitFor(() -> list.getChildCount() == 2);
        // Row 0 is 10002, who is already a member, so choosing it only raises the toast. The
        // result below holds only 10003.
        list.getChildAt(0).performClick();
        Screens.waitFor(() -> "群成员已存在".equals(ShadowToast.getTextOfLatestToast()));
        list.getChildAt(1).performClick();
        // Confirm must return RESULT_OK with TIDS as a JSON array of u and n pairs for the chosen
        // friend alone.
        pick.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("[{\"u\":\"10003\",\"n\":\"Cy\"}]", shadowOf(pick).getResultIntent().getStringExtra(ImConstant.TIDS));
    }

    @Test
    public void theAudienceShowsTheUsersTheScreenHolds() throws Exception {
        // No stub data is set up for this screen. The test pins the count in the title, the
        // adapter's 18 rows and the first name exactly.
        LivePersonsActivity.launcher(host);
        LivePersonsActivity audience = Screens.next();
        assertEquals("当前直播间人数（15）", ((TextView) audience.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView people = audience.findViewById(R.id.rv_recycle);
        assertEquals(18, people.getAdapter().getItemCount());
        assertEquals("测试1号哈哈哈", ((TextView) people.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aRoomAsksForItsStreamUntilADayAfterItsOwnStart() throws Exception {
        List<String> ends = new ArrayList<>();
        // The handler records each endTime the room sends and returns null as its reply.
        server.stub.on("live/streamMore/judgeStreamMore", c -> {
            ends.add(c.require("endTime"));
            return null;
        });
        Chat.redis();
        SpUtil.setUserId(10001);
        // The room row is stored locally before launch, since the launcher takes only the id and a
        // title. Its liveTime is the start that the end time is derived from.
        ConversationBean room = new ConversationBean();
        room.setUserId(10001);
        room.setConversationId("9002");
        room.setLiveTime("2031.05.06 20:30");
        DbController.getInstance(host).insert(room);
        LiveChatRoomActivity.launcher(host, "9002", "Bo live");
        Screens.next();
        Screens.waitFor(() -> !ends.isEmpty());
        // Worked example: a start of 2031.05.06 20:30 plus one day gives 2031-05-07 20:30:00,
        // written with dashes and with seconds added.
        assertEquals("2031-05-07 20:30:00", ends.get(0));
    }

    /** Title, lecturer and the time picker's first time. */
    private static void fillTheForm(CreateLiveGroupActivity live) {
        ((EditText) live.findViewById(R.id.et_title)).setText("Morning talk");
        ((EditText) live.findViewById(R.id.et_teacher)).setText("Ada");
        // rl_time opens the time picker as the latest dialog. The view showing the amend_complete
        // text is found by its text and tapped, accepting the picker's first time.
        live.findViewById(R.id.rl_time).performClick();
        ArrayList<View> done = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(done, live.getString(R.string.amend_complete), View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
    }

    /** The logo sheet's album entry, answered with a small PNG. */
    private static void pickALogo(CreateLiveGroupActivity live) throws Exception {
        // iv_image opens the groupImage sheet, and tv_center in it starts the album picker for a
        // result.
        live.findViewById(R.id.iv_image).performClick();
        Screens.waitFor(() -> live.getSupportFragmentManager().findFragmentByTag("groupImage") != null);
        ((DialogFragment) live.getSupportFragmentManager().findFragmentByTag("groupImage")).getDialog().findViewById(R.id.tv_center).performClick();
        // The picker's request is taken so that the result can be addressed back to it.
        ShadowActivity.IntentForResult picker = shadowOf(live).getNextStartedActivityForResult();
        File logo = new File(live.getCacheDir(), "logo.png");
        // The file is written to the cache dir so the path exists when the form reads and uploads
        // it.
        Files.write(logo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1});
        LocalMedia media = new LocalMedia();
        media.setPath(logo.getAbsolutePath());
        shadowOf(live).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
    }

    /** The contact picker that the invite button opens (request 1604). */
    private static ShadowActivity.IntentForResult awaitTheInvitePicker(CreateLiveGroupActivity live) {
        // A one-slot array lets the lambda keep the last intent it pulled.
        ShadowActivity.IntentForResult[] invite = new ShadowActivity.IntentForResult[1];
        // Each pass takes the next intent started for a result. Any intent whose request code is
        // not 1604 is dropped, and the loop moves on to the next.
        Screens.waitFor(() -> (invite[0] = shadowOf(live).getNextStartedActivityForResult()) != null && invite[0].requestCode == 1604);
        return invite[0];
    }
}
