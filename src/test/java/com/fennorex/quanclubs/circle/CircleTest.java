/*
 * Drives the share-circle features through the app's screens against the StandInServer rule; some
 * tests also use the chat store through Chat and the local database through DbController. Most
 * tests reach the circle with circle(), which launches the main screen once per test and reuses
 * it. From there they tap down to a post, dialog or release screen and assert on both the rows
 * shown and the stub's record lists, such as circlePosts and circleReplies. The helpers row,
 * rowIn, dialog and fragment read the view tree, and waits go through Screens.waitFor, so each
 * step waits for what the step before opened. The tall screen qualifier lets more rows of each
 * RecyclerView be laid out and found.
 */
package com.fennorex.quanclubs.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.Chat;
import com.fennorex.quanclubs.im.activity.LiveChatRoomActivity;
import com.fennorex.quanclubs.im.activity.TransferAssistantActivity;
import com.fennorex.quanclubs.im.activity.ViewPersonalActivity;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.mvp.model.ShareToCircleReleaseBean;
import com.fennorex.quanclubs.ui.activity.CircleMainActivity;
import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.ui.activity.PersonalShareCircleActivity;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.ui.activity.PublicityCircleActivity;
import com.fennorex.quanclubs.ui.activity.ShareCircleCommodityReleaseActivity;
import com.fennorex.quanclubs.ui.activity.ShareCircleDetailActivity;
import com.fennorex.quanclubs.ui.activity.ShareCircleImageTextReleaseActivity;
import com.fennorex.quanclubs.ui.activity.ShareCircleVideoReleaseActivity;
import com.fennorex.quanclubs.ui.activity.ViewVideoActivity;
import com.fennorex.quanclubs.ui.fragment.CircleLiveFragment;
import com.fennorex.quanclubs.ui.fragment.CircleQuanclubsFragment;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import javax.imageio.ImageIO;

import redis.clients.jedis.Jedis;

/** The circle feed, praise, media, publishing, comments, deletion, one member's posts, publicity, friends, live rooms, market goods to share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CircleTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Shared by the calls to circle() within one test. JUnit creates a new instance for each test,
     * so it starts null every time.
     */
    private MainActivity main;

    /** The main screen (after the start, see StartTest) as the user, then its circle tab, once the feed has loaded. */
    private CircleMainActivity circle(String userId) throws Exception {
        // Only the first call stores the user id and launches the main screen. Later calls reuse
        // it and its stored user, so a test that switches users sets SpUtil itself beforehand.
        if (main == null) {
            SpUtil.setUserId(Integer.parseInt(userId));
            MainActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get());
            main = Screens.next();
        }
        // Each call taps the third bottom tab, which opens a fresh circle screen that reloads the
        // feed. The wait is on a post the stub holds from the start.
        Screens.children(main.findViewById(R.id.ll_bottom))[2].performClick();
        CircleMainActivity circle = Screens.next();
        Screens.waitFor(() -> row(circle, "Morning tea with friends") != null);
        return circle;
    }

    /** The feed row (or any list row) showing the text. */
    private static View row(Activity screen, String text) {
        // Searches the feed list, the detail screen's comment list and rv_recycler, skipping any
        // the screen lacks. Only direct children are checked, so a row must already be laid out to
        // be found.
        for (View list : new View[]{screen.findViewById(R.id.rv_share_circle), screen.findViewById(R.id.rv_share_circle_comment),
                screen.findViewById(R.id.rv_recycler)}) {
            if (list == null) continue;
            for (View row : Screens.children(list)) {
                // A row matches when one of the texts Screens.texts collects from it is exactly
                // this string.
                if (Screens.texts(row).contains(text)) return row;
            }
        }
        return null;
    }

    private void publishText(CircleMainActivity circle, String text) throws Exception {
        // A long press on release opens the text-only release screen, as
        // aLongPressOnReleaseOpensOnlyTheTextEditor checks.
        circle.findViewById(R.id.rl_share_circle_release).performLongClick();
        Activity release = Screens.next();
        ((EditText) release.findViewById(R.id.et_content)).setText(text);
        release.findViewById(R.id.tv_share_circle_release).performClick();
        // The release screen finishes once the post has been sent, so the next step can count
        // posts.
        Screens.waitFor(release::isFinishing);
    }

    /** Member 10002's post with the given content, in the stand-in's circle. */
    private void post(int id, String content) {
        // Written straight into the stub's list with author 10002, a fixed creation time and no
        // praise, so it shows up without passing through the app.
        JsonObject post = new JsonObject();
        post.addProperty("id", id);
        post.addProperty("nUid", 10002);
        post.addProperty("sContent", content);
        post.addProperty("create_time", "2026-12-11 09:00:00");
        post.add("praise", new com.google.gson.JsonArray());
        server.stub.list("circlePosts").add(post);
    }

    /**
     * The stub starts with one post, so each count asserted here is one more than the posts the
     * test adds.
     */
    private int posts() {
        return server.stub.list("circlePosts").size();
    }

    private static View dialog(FragmentActivity screen, String tag) {
        // Waits until the tag names a DialogFragment whose Dialog exists, since the fragment can
        // be added before its dialog is built. It returns that dialog window's root view for
        // searching.
        Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    @Test
    public void publishedPostsAreInTheFeedAndADeletedOneIsNot() throws Exception {
        CircleMainActivity circle = circle("10001");
        publishText(circle, "First walk of winter");
        publishText(circle, "Second thoughts");
        // The seeded post plus the two published makes 3.
        assertEquals(3, posts());

        // Reopening the circle reloads the feed, so the new posts are listed.
        CircleMainActivity feed = circle("10001");
        assertTrue(row(feed, "First walk of winter") != null);
        row(feed, "Second thoughts").performClick();
        ShareCircleDetailActivity detail = Screens.next();
        // The delete button is waited for, since it shows only after the detail has loaded.
        Screens.waitFor(() -> detail.findViewById(R.id.tv_delete).isShown());
        detail.findViewById(R.id.tv_delete).performClick();
        dialog(detail, "deleteShare").findViewById(R.id.tv_right).performClick();
        Screens.waitFor(detail::isFinishing);

        // After the delete, the feed reloads without Second thoughts, and the stub is back to 2
        // posts.
        feed = circle("10001");
        assertTrue(row(feed, "First walk of winter") != null);
        assertEquals(null, row(feed, "Second thoughts"));
        assertEquals(2, posts());
    }

    @Test
    public void anEmptyPostIsNotSent() throws Exception {
        CircleMainActivity circle = circle("10001");
        circle.findViewById(R.id.rl_share_circle_release).performLongClick();
        Activity release = Screens.next();
        // Nothing was typed, so the tap shows the prompt toast, the screen stays open and the
        // count stays at the seeded 1.
        release.findViewById(R.id.tv_share_circle_release).performClick();
        toast(release.getString(R.string.please_input_release_text));
        assertFalse(release.isFinishing());
        assertEquals(1, posts());
    }

    @Test
    public void aCommentShowsUnderItsPost() throws Exception {
        CircleMainActivity circle = circle("10001");
        // rl_comment opens the detail together with the comment input dialog.
        row(circle, "Morning tea with friends").findViewById(R.id.rl_comment).performClick();
        ShareCircleDetailActivity detail = Screens.next();
        Screens.waitFor(() -> row(detail, "Looks good") != null);
        View input = dialog(detail, "alertCommentReply");
        // An empty comment keeps the input open and sends nothing.
        input.findViewById(R.id.tv_release).performClick();
        assertTrue(input.isAttachedToWindow()); // decided at the tap, before any call
        // Still only the seeded comment on the stub.
        assertEquals(1, server.stub.list("circleReplies").size());

        ((EditText) input.findViewById(R.id.et_comment_reply)).setText("Which tea?");
        // 1.6 s pass before the second tap on the same release button.
        Screens.idle(1600);
        input.findViewById(R.id.tv_release).performClick();
        Screens.waitFor(() -> row(detail, "Which tea?") != null);
        // The new reply sits at index 1 after the seeded comment. Its parent is 1, the id of the
        // post. Its content arrives form-URL-encoded: Which tea? becomes Which+tea%3F, the space
        // as + and the ? as %3F.
        JsonObject reply = server.stub.list("circleReplies").get(1).getAsJsonObject();
        assertEquals("1", reply.get("parent").getAsString());
        assertEquals("Which+tea%3F", reply.get("sContent").getAsString());
    }

    @Test
    public void aReplyToACommentIsInItsThreadAndDeletingTheCommentRemovesBoth() throws Exception {
        CircleMainActivity circle = circle("10001");
        // Tapping the post row itself opens its detail screen.
        row(circle, "Morning tea with friends").performClick();
        ShareCircleDetailActivity detail = Screens.next();
        Screens.waitFor(() -> row(detail, "Looks good") != null);
        // Tapping the comment row opens the input as a reply to that comment.
        row(detail, "Looks good").performClick();
        View input = dialog(detail, "alertCommentReply");
        ((EditText) input.findViewById(R.id.et_comment_reply)).setText("Thanks");
        input.findViewById(R.id.tv_release).performClick();
        Screens.waitFor(() -> row(detail, "Looks good").findViewById(R.id.rl_view_reply).isShown());
        // Its parent is 2, not the post's 1 as for a plain comment, so the reply is attached to
        // the comment.
        assertEquals("2", server.stub.list("circleReplies").get(1).getAsJsonObject().get("parent").getAsString());

        row(detail, "Looks good").findViewById(R.id.rl_view_reply).performClick();
        View thread = dialog(detail, "viewReply");
        Screens.waitFor(() -> Screens.texts(thread).contains("Thanks"));
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("viewReply")).dismiss();
        row(detail, "Looks good").findViewById(R.id.tv_comment_delete).performClick();
        // Deleting the comment empties circleReplies, which removes the seeded comment and its
        // reply together.
        Screens.waitFor(() -> server.stub.list("circleReplies").size() == 0);
    }

    @Test
    public void theLiveRoomsAreTheUsersLiveGroupsSearchedByName() throws Exception {
        // Two live groups of user 10001 are put in the local database, where the live tab is
        // expected to find them.
        liveGroup("Tea tasting live", "Tea tasting live");
        liveGroup("Cycling chat", "Cycling chat");
        CircleMainActivity circle = circle("10001");
        circle.findViewById(R.id.tv_circle_live).performClick();
        View live = fragment(circle, CircleLiveFragment.class);
        // The search text alone is typed, with no search tap. The wait needs Tea tasting live
        // shown and Cycling chat gone.
        Screens.waitFor(() -> Screens.texts(live.findViewById(R.id.rv_live)).containsAll(List.of("Tea tasting live", "Cycling chat")));
        ((EditText) live.findViewById(R.id.et_search)).setText("Tea");
        Screens.waitFor(() -> Screens.texts(live.findViewById(R.id.rv_live)).contains("Tea tasting live")
                && !Screens.texts(live.findViewById(R.id.rv_live)).contains("Cycling chat"));
        // The search stays applied when the rooms reload (a live group was created).
        liveGroup("Tea party live", "Tea party live");
        // The created-live-group broadcast makes the rooms reload. The new Tea room appears, while
        // Cycling chat stays filtered out.
        circle.sendBroadcast(new android.content.Intent(com.fennorex.quanclubs.im.ImConstant.ACTION_CREATE_LIVE_GROUP));
        Screens.waitFor(() -> Screens.texts(live.findViewById(R.id.rv_live)).contains("Tea party live"));
        assertFalse(Screens.texts(live.findViewById(R.id.rv_live)).contains("Cycling chat"));
    }

    /** A live group of user 10001 as the app keeps it (a conversation of type 1). */
    private static void liveGroup(String id, String name) {
        // Inserted straight into the app's database for user 10001, with one string used as both
        // conversation id and group id.
        ConversationBean room = new ConversationBean();
        room.setUserId(10001);
        room.setNType(1);
        room.setConversationId(id);
        room.setGroupId(id);
        room.setNickName(name);
        DbController.getInstance(RuntimeEnvironment.getApplication()).insert(room);
    }

    /** Ada's praise of Bo's post reaches Bo's inbox; his feed shows it as unread, and the bar opens the post. */
    @Test
    public void aPraiseIsAnUnreadAlertOfTheAuthor() throws Exception {
        // The chat store is set up before either user logs in. Ada (10001) logs in last, so she is
        // the current user when she praises.
        Chat.redis();
        Chat.login(server, "10002");
        Chat.login(server, "10001");
        row(circle("10001"), "Morning tea with friends").findViewById(R.id.rl_praise).performClick();
        // The seeded post already holds one praise, so a size of 2 means Ada's praise has been
        // stored.
        Screens.waitFor(() -> server.stub.find("circlePosts", "id", "1").getAsJsonArray("praise").size() == 2);

        // Bo logs in again to become the current user, since circle() reuses the main screen and
        // does not set the id.
        Chat.login(server, "10002");
        CircleMainActivity bo = circle("10002");
        // Each poll pulls the inbox stored under Bo's token and gives it 200 ms to reach the
        // screen, until the unread bar shows.
        Screens.waitFor(() -> {
            ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
            Screens.idle(200);
            return bo.findViewById(R.id.ll_share_message).isShown();
        });
        // The one praise gives the bar one new message.
        assertEquals("1条新消息", text(bo.findViewById(R.id.ll_share_message), R.id.tv_share_message));
        bo.findViewById(R.id.ll_share_message).performClick();
        // The bar opens post 1, after which Bo's share alerts in the local database are cleared to
        // none.
        assertEquals(1, Screens.next().getIntent().getIntExtra("momentID", 0));
        assertEquals(0, DbController.getInstance(RuntimeEnvironment.getApplication()).getShareMessageAll(10002).size());
    }

    @Test
    public void praiseAndWithdrawPraise() throws Exception {
        CircleMainActivity circle = circle("10001");
        View row = row(circle, "Morning tea with friends");
        // The seeded post has one praise from 10002. Ada's makes the count 2, and the stub keeps
        // the order 10002 then 10001.
        row.findViewById(R.id.rl_praise).performClick();
        Screens.waitFor(() -> Screens.texts(row(circle, "Morning tea with friends")).contains("2"));
        assertEquals("[10002,10001]", server.stub.find("circlePosts", "id", "1").get("praise").toString());

        // A second tap withdraws it, leaving [10002] and taking the 2 off the row.
        row(circle, "Morning tea with friends").findViewById(R.id.rl_praise).performClick();
        Screens.waitFor(() -> "[10002]".equals(server.stub.find("circlePosts", "id", "1").get("praise").toString()));
        Screens.waitFor(() -> !Screens.texts(row(circle, "Morning tea with friends")).contains("2"));
    }

    @Test
    public void anImagePostIsUploadedThenPublished() throws Exception {
        // Set here because this test opens the release screen directly, without circle().
        SpUtil.setUserId(10001);
        // A three-byte temporary JPEG, named in the JSON selection the release screen is launched
        // with.
        File picture = File.createTempFile("tea", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        String selected = "[{\"path\":\"" + picture.getAbsolutePath() + "\",\"mimeType\":\"image/jpeg\"}]";
        ShareCircleImageTextReleaseActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), selected);
        Activity release = Screens.next();
        ((EditText) release.findViewById(R.id.et_content)).setText("Tea leaves");
        release.findViewById(R.id.tv_share_circle_release).performClick();
        Screens.waitFor(release::isFinishing);
        // The stub gives the new post id 3. Its content must hold the encoded text, an upload URL
        // on the stub's port and the temp file's name.
        String content = server.stub.find("circlePosts", "id", "3").get("sContent").getAsString();
        assertTrue(content, content.contains("Tea+leaves") && content.contains("http://127.0.0.1:" + server.stub.port() + "/upload/") && content.contains(picture.getName()));
    }

    @Test
    public void aVideoPostIsUploadedWithItsCoverThenPublished() throws Exception {
        SpUtil.setUserId(10001);
        File video = File.createTempFile("walk", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        File cover = File.createTempFile("frame", ".bmp");
        // A real 4 by 3 BMP, so the cover can be read as an image.
        BufferedImage frame = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(frame, "bmp", cover);
        String picked = "{\"path\":\"" + video.getAbsolutePath() + "\",\"cutPath\":\"" + cover.getAbsolutePath() + "\",\"mimeType\":\"video/mp4\"}";
        ShareCircleVideoReleaseActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), picked);
        Activity release = Screens.next();
        ((EditText) release.findViewById(R.id.et_content)).setText("Winter walk");
        release.findViewById(R.id.tv_share_circle_release).performClick();
        Screens.waitFor(release::isFinishing);
        String content = server.stub.find("circlePosts", "id", "3").get("sContent").getAsString();
        // The only image 4 pixels wide here is the cover, so videoWidth 4 shows its size was sent
        // with the post.
        assertTrue(content, content.contains(video.getName()) && content.contains(cover.getName()) && content.contains("\"videoWidth\":4"));
    }

    /** A file in the user's transfer assistant (fed from his chat inbox) shared to the circle from the message's menu. */
    @Test
    public void aChatMessageIsSharedToTheCircle() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10001");
        // A file message (bodyType 4) is pushed onto the list under the user's token, the key
        // getHundredMessage reads the inbox from.
        redis.lpush(SpUtil.getToken(), "{\"code\":1,\"id\":\"f1\",\"bodyType\":4,\"displayName\":\"menu.pdf\",\"fileLength\":2048,"
                + "\"remotePath\":\"http://files.example/menu.pdf\"}");
        TransferAssistantActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "filehelper_10001");
        TransferAssistantActivity files = Screens.next();
        // Each poll pulls the inbox and waits 200 ms for the file row to appear.
        Screens.waitFor(() -> {
            ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
            Screens.idle(200);
            return rowIn(files.getWindow().getDecorView(), "menu.pdf") != null;
        });
        // A long press on the file bubble opens the message menu. Share, then circle, opens a
        // release screen carrying the file.
        rowIn(files.getWindow().getDecorView(), "menu.pdf").findViewById(R.id.ll_chat_file_receive).performLongClick();
        dialog(files, "openChatFunction").findViewById(R.id.tv_share).performClick();
        dialog(files, "alertChatShare").findViewById(R.id.ll_circle).performClick();
        Activity release = Screens.next();
        ((EditText) release.findViewById(R.id.et_content)).setText("Today's menu");
        release.findViewById(R.id.tv_share_circle_release).performClick();
        Screens.waitFor(release::isFinishing);

        CircleMainActivity feed = circle("10001");
        // The feed row shows both the typed text and the file's name.
        assertTrue(Screens.texts(row(feed, "Today's menu")).contains("menu.pdf"));
    }

    @Test
    public void joiningWithAnInviteCodeMakesTheInviterAFriend() throws Exception {
        // User 10003 starts with no stored invite code, and the circle tab is then expected to
        // offer the invite form.
        SpUtil.setInviteCode("");
        CircleMainActivity circle = circle("10003");
        circle.findViewById(R.id.tv_circle_quanclubs).performClick();
        View members = fragment(circle, CircleQuanclubsFragment.class);
        // The jackpot text is waited on as a sign the tab's data has loaded.
        Screens.waitFor(() -> "1200.0".equals(text(members, R.id.tv_circle_master_jackpot)));
        // Confirming with no code typed shows the please-enter toast and joins nothing.
        members.findViewById(R.id.tv_confirm).performClick();
        toast(circle.getString(R.string.please_input_invitation_code));
        ((EditText) members.findViewById(R.id.et_invite_code)).setText("QC10001");
        Screens.idle(1600);
        members.findViewById(R.id.tv_confirm).performClick();
        // Once joined, the app stores the user's own code QC10003, and the server records 10001 as
        // the inviter.
        Screens.waitFor(() -> "QC10003".equals(SpUtil.getInviteCode()));
        assertEquals("10001", server.stub.find("users", "id", "10003").get("inviter").getAsString());

        // The main screen is reused, so the switch to the inviter is made through SpUtil before
        // circle().
        SpUtil.setUserId(10001);
        SpUtil.setInviteCode("QC10001");
        CircleMainActivity inviter = circle("10001");
        inviter.findViewById(R.id.tv_circle_quanclubs).performClick();
        View friends = fragment(inviter, CircleQuanclubsFragment.class);
        // The friends label shows a count of 1, and the new member Cy is listed.
        Screens.waitFor(() -> "我的好友\n(1人)".equals(text(friends, R.id.tv_my_friend)));
        Screens.waitFor(() -> Screens.texts(friends).contains("Cy"));
    }

    @Test
    public void publicityCommentsAreReadAndAnswered() throws Exception {
        SpUtil.setUserId(10003);
        // User 10003 sees the publicity list, but the school-fees item is not among its rows.
        PublicityCircleActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get());
        PublicityCircleActivity publicity = Screens.next();
        // The four leading spaces are part of the row text as shown.
        Screens.waitFor(() -> row(publicity, "    Thanks to everyone in the circle") != null);
        assertEquals(null, row(publicity, "    Family needs help with school fees"));
        row(publicity, "    Thanks to everyone in the circle").performClick();
        Activity details = Screens.next();
        // With nothing typed, release shows a toast and sends nothing.
        details.findViewById(R.id.tv_release).performClick();
        toast("内容不能为空");

        ((EditText) details.findViewById(R.id.et_release)).setText("Well done");
        Screens.idle(1600);
        details.findViewById(R.id.tv_release).performClick();
        // The comment is stored with parent 2, the publicity item opened, and author 10003.
        Screens.waitFor(() -> row(details, "    Well done") != null);
        JsonObject comment = server.stub.find("publicityComments", "parent", "2");
        assertEquals("10003", comment.get("nUid").getAsString());
    }

    /** A pull to refresh after the only item shown was withdrawn leaves the list without it. */
    @Test
    public void aPullToRefreshDropsAWithdrawnPublicity() throws Exception {
        SpUtil.setUserId(10003);
        PublicityCircleActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get());
        PublicityCircleActivity publicity = Screens.next();
        Screens.waitFor(() -> row(publicity, "    Thanks to everyone in the circle") != null);
        // Removes item 2, the only item shown, from the stub's list.
        server.stub.list("publicity").remove(server.stub.find("publicity", "id", "2"));
        SwipeRefreshLayout pull = publicity.findViewById(R.id.srl_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        // No item is waited for here, so a fixed second passes before the check.
        Screens.idle(1000);
        assertEquals(null, row(publicity, "    Thanks to everyone in the circle"));
    }

    @Test
    public void aSharedProductIsPostedWithItsGoods() throws Exception {
        SpUtil.setUserId(10001);
        String share = "{\"title\":\"Green tea\",\"imageUrl\":\"http://files.example/goods/1003.png\",\"goodsId\":\"1003\"}";
        ShareCircleCommodityReleaseActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), share, 1);
        Activity release = Screens.next();
        ((EditText) release.findViewById(R.id.et_content)).setText("Try this");
        release.findViewById(R.id.tv_share_circle_release).performClick();
        Screens.waitFor(release::isFinishing);

        CircleMainActivity feed = circle("10001");
        // The feed row shows the shared goods' title in its commodity field.
        assertEquals("Green tea", text(row(feed, "Try this"), R.id.tv_commodity_title));
    }

    @Test
    public void aMembersPostsAndTheVideoInOne() throws Exception {
        // Post 9 by member 10002, carrying a video URL and its cover.
        post(9, "{\"text\":\"Clip\",\"videoUrl\":\"http://files.example/v.mp4\",\"videoImage\":\"http://files.example/v.png\"}");
        SpUtil.setUserId(10001);
        PersonalShareCircleActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "10002");
        Activity member = Screens.next();
        // The member's page lists both of his posts: this one and the seeded one.
        Screens.waitFor(() -> Screens.texts(member.findViewById(R.id.rv_my_share_circle)).containsAll(List.of("Clip", "Morning tea with friends")));

        CircleMainActivity feed = circle("10001");
        row(feed, "Clip").findViewById(R.id.rl_video).performClick();
        ViewVideoActivity player = Screens.next();
        // The player receives the post's video URL as its url extra.
        assertEquals("http://files.example/v.mp4", player.getIntent().getStringExtra("url"));
    }

    /** A shared goods whose title holds quotes, as the app writes the post: the member's page shows the title as it is. */
    @Test
    public void aQuotedGoodsTitleShowsOnTheMembersPage() throws Exception {
        // The content is written by fastjson from the app's own bean, so the quotes in the title
        // are escaped the way the app writes them.
        ShareToCircleReleaseBean shared = new ShareToCircleReleaseBean();
        shared.setGoodsId("1003");
        shared.setGoodsTitle("The \"Green\" tea");
        post(9, JSON.toJSONString(shared));
        SpUtil.setUserId(10001);
        PersonalShareCircleActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "10002");
        Activity member = Screens.next();
        Screens.waitFor(() -> Screens.texts(member.findViewById(R.id.rv_my_share_circle)).containsAll(List.of("The \"Green\" tea", "Morning tea with friends")));
    }

    /** The same quoted goods title in two posts praised yesterday: yesterday's banner, the feed row, the post's page and the member's profile show it. */
    @Test
    public void aQuotedGoodsTitleShowsInTheFeedAndOnThePostsPage() throws Exception {
        String title = "The \"Green\" tea";
        ShareToCircleReleaseBean shared = new ShareToCircleReleaseBean();
        shared.setGoodsId("1003");
        shared.setGoodsTitle(title);
        for (int id = 9; id <= 10; id++) { // two, as the banner shows no page for one
            post(id, JSON.toJSONString(shared));
            JsonObject p = server.stub.list("circlePosts").get(posts() - 1).getAsJsonObject();
            // Dated yesterday and praised by 10001, so both posts count for yesterday's banner.
            p.addProperty("create_time", LocalDate.now().minusDays(1) + " 09:00:00");
            p.getAsJsonArray("praise").add(10001);
        }
        // Row 0 is the banner, and row 1 the first post below it.
        View[] rows = Screens.children(circle("10001").findViewById(R.id.rv_share_circle));
        assertTrue(Screens.texts(rows[0]).contains(title));
        assertEquals(title, text(rows[1], R.id.tv_commodity_title));
        rows[1].performClick();
        ShareCircleDetailActivity detail = Screens.next();
        Screens.waitFor(() -> title.equals(text(detail.getWindow().getDecorView(), R.id.tv_commodity_title)));
        ViewPersonalActivity.launcher(detail, "10002");
        Activity profile = Screens.next();
        // Member 10002's profile holds three posts: the seeded one and posts 9 and 10.
        Screens.waitFor(() -> ((RecyclerView) profile.findViewById(R.id.rv_their_share_circle)).getAdapter().getItemCount() == 3);
    }

    /** In a live room the user picks a market good (MarketShareFragment in the share sheet) and shares it to the circle. */
    @Test
    public void aMarketGoodFromALiveRoomIsSharedToTheCircle() throws Exception {
        // The room's record in the chat store lists both users with 10002 as owner, so 10001
        // enters as a member.
        Chat.redis().set("IM_9002", "{\"member\":[\"10001\",\"10002\"],\"nOwner\":\"10002\",\"nType\":3,\"info\":{}}");
        Chat.login(server, "10001");
        SpUtil.setInviteCode("QC10001");
        liveGroup("9002", "Bo live");
        LiveChatRoomActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "9002", "Bo live");
        LiveChatRoomActivity live = Screens.next();
        live.findViewById(R.id.iv_more).performClick();
        live.findViewById(R.id.ll_share).performClick();
        View sheet = dialog(live, "showSelectShareCommodity");
        ((TabLayout) sheet.findViewById(R.id.tl_options)).getTabAt(1).select();
        // Tab 1 of the share sheet is the market tab, where Film camera is listed.
        Screens.waitFor(() -> rowIn(sheet, "Film camera") != null);
        rowIn(sheet, "Film camera").findViewById(R.id.iv_share).performClick();
        dialog(live, "showShareMarket").findViewById(R.id.ll_fxq).performClick();
        Activity release = Screens.next();
        ((EditText) release.findViewById(R.id.et_content)).setText("Still works");
        release.findViewById(R.id.tv_share_circle_release).performClick();
        Screens.waitFor(release::isFinishing);
        // The feed row shows the typed text and the shared good's name.
        assertTrue(Screens.texts(row(circle("10001"), "Still works")).contains("Film camera"));
    }

    /** The leader of an open group shares it from the product page into the circle (AlertBottomShare) and opens it from the open groups' list (AlertMyListBottomDialog). */
    @Test
    public void aGroupLeaderSharesHisGroupAndOpensItFromTheList() throws Exception {
        // An open group led by 10001, created at the current time.
        server.stub.list("groupBuys").add(com.google.gson.JsonParser.parseString("{\"id\":1,\"groupsId\":\"1\",\"groupActivityId\":\"302\",\"creatorMemberId\":\"10001\",\"createTime\":\""
                + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()) + "\"}"));
        // An order of 10001 in group 1 with state 20.
        server.stub.list("orders").add(com.google.gson.JsonParser.parseString("{\"id\":91,\"ordersId\":\"91\",\"memberId\":10001,\"ordersState\":20,\"groupsId\":\"1\","
                + "\"groupActivityId\":\"302\",\"ordersCreateTime\":\"2026-12-01 10:00:00\",\"suppliers\":[{\"goods\":[{\"goodsId\":\"100401\",\"goodsNum\":1}]}]}"));
        SpUtil.setUserId(10001);
        // Location permission is granted before the product page opens.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        ProductDetailsActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "1004");
        ProductDetailsActivity page = Screens.next();
        Screens.waitFor(() -> ((android.widget.ImageView) page.findViewById(R.id.iv_code)).getDrawable() != null); // the share code is made
        page.findViewById(R.id.rl_launch_group).performClick();
        dialog(page, "bottomShare").findViewById(R.id.ll_fxq).performClick();
        // The circle share's intent is read from the application's started activities and must
        // carry group id 1.
        android.content.Intent shared = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1", shared.getStringExtra("groupId"));

        // Ada, the leader, shows among the open groups. Check more lists them in the groupList
        // dialog, where join opens group 1.
        Screens.waitFor(() -> rowIn(page.getWindow().getDecorView(), "Ada") != null);
        rowIn(page.getWindow().getDecorView(), "Ada").findViewById(R.id.tv_check_more).performClick();
        rowIn(dialog(page, "groupList"), "Ada").findViewById(R.id.tv_join).performClick();
        assertEquals("1", Screens.next().getIntent().getStringExtra("groupId"));
    }

    /** A voice post whose sound the player cannot open: its player screen does not stay behind the loading dialog. */
    @Test
    public void aVoiceThePlayerCannotOpenLeavesNoLoadingDialog() throws Exception {
        post(10, "{\"text\":\"Listen\",\"audioUrl\":\"http://files.example/a.mp3\",\"audioTimeLength\":3}");
        CircleMainActivity feed = circle("10001");
        Screens.waitFor(() -> row(feed, "Listen") != null);
        // Dialogs shown before the tap are counted, so only those the tap brings up are checked.
        int before = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        row(feed, "Listen").findViewById(R.id.rl_audio).performClick();
        assertEquals("http://files.example/a.mp3", Screens.next().getIntent().getStringExtra("audioPath"));
        Screens.idle(200);
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        assertTrue(shown.size() > before); // the loading dialog came up
        // Every dialog shown since the tap must be closed again.
        for (android.app.Dialog d : shown.subList(before, shown.size())) assertFalse(d.isShowing());
    }

    /** A term searched on the share sheet's store tab, searched again on its market tab, filters the market tab too. */
    @Test
    public void theSameSearchOnTheMarketTabFiltersItToo() throws Exception {
        Chat.redis().set("IM_9002", "{\"member\":[\"10001\",\"10002\"],\"nOwner\":\"10002\",\"nType\":3,\"info\":{}}");
        Chat.login(server, "10001");
        liveGroup("9002", "Bo live");
        LiveChatRoomActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "9002", "Bo live");
        LiveChatRoomActivity live = Screens.next();
        live.findViewById(R.id.iv_more).performClick();
        live.findViewById(R.id.ll_share).performClick();
        View sheet = dialog(live, "showSelectShareCommodity");
        ((EditText) sheet.findViewById(R.id.et_search)).setText("lamp");
        // lamp is searched on the store tab first.
        sheet.findViewById(R.id.tv_search).performClick();
        ((TabLayout) sheet.findViewById(R.id.tl_options)).getTabAt(1).select();
        // On the market tab the earlier search is not applied yet, so Film camera appears.
        Screens.waitFor(() -> rowIn(sheet, "Film camera") != null);
        Screens.idle(1500);
        // After 1.5 s the same search is run on this tab. Film camera must go and Desk lamp must
        // show.
        sheet.findViewById(R.id.tv_search).performClick();
        Screens.waitFor(() -> rowIn(sheet, "Film camera") == null && rowIn(sheet, "Desk lamp") != null);
    }

    /** The row of any list inside the view that shows the text. */
    private static View rowIn(View root, String text) {
        // Only shown RecyclerViews are searched row by row. A match returns that row; otherwise
        // the search still descends into every child, including lists nested inside rows.
        if (root instanceof RecyclerView && root.isShown()) {
            for (View row : Screens.children(root)) if (Screens.texts(row).contains(text)) return row;
        }
        for (View child : Screens.children(root)) {
            View row = rowIn(child, text);
            if (row != null) return row;
        }
        return null;
    }

    private static View fragment(FragmentActivity screen, Class<?> cls) {
        // A one-element array lets the polling lambda hand the view out.
        View[] view = new View[1];
        Screens.waitFor(() -> {
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // When several shown fragments of the class exist, the last in the manager's list
                // wins.
                if (cls.isInstance(f) && f.getView() != null && f.getView().isShown()) view[0] = f.getView();
            }
            return view[0] != null;
        });
        return view[0];
    }

    private static void toast(String text) {
        // Only the latest toast counts, so an earlier toast with the same text still showing as
        // latest also ends the wait.
        Screens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(View root, int id) {
        // The id must name a TextView in root; otherwise this throws.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** After joining with an invite code the invite panel goes and the member's circle (his inviter) loads. */
    @Test
    public void afterJoiningTheCircleItsMembersLoad() throws Exception {
        SpUtil.setInviteCode("");
        CircleMainActivity circle = circle("10003");
        circle.findViewById(R.id.tv_circle_quanclubs).performClick();
        View members = fragment(circle, CircleQuanclubsFragment.class);
        Screens.waitFor(() -> "1200.0".equals(text(members, R.id.tv_circle_master_jackpot)));
        ((EditText) members.findViewById(R.id.et_invite_code)).setText("QC10001");
        Screens.idle(1600);
        members.findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> "QC10003".equals(SpUtil.getInviteCode()));
        // The invite panel hides, and the inviter Ada is listed among the members.
        Screens.waitFor(() -> !members.findViewById(R.id.ll_invite).isShown() && Screens.texts(members).contains("Ada"));
    }

    /** A video file of a post (already downloaded) opens in the video player, not in the voice screen. */
    @Test
    public void aVideoFileOfAPostOpensInTheVideoPlayer() throws Exception {
        // A file post named walk.mp4; its text is encoded, with + for the space.
        post(9, "{\"text\":\"Our+walk\",\"fileUrl\":\"http://files.example/walk.mp4\",\"fileDisplayName\":\"walk.mp4\",\"fileLength\":2048}");
        // The file is written where the app keeps downloaded files, so the tap opens it rather
        // than downloading it.
        String walk = com.fennorex.quanclubs.im.util.PathUtil.getInstance(RuntimeEnvironment.getApplication()).getFilePath() + "/walk.mp4";
        new File(walk).getParentFile().mkdirs();
        Files.write(new File(walk).toPath(), new byte[]{1, 2, 3});

        CircleMainActivity feed = circle("10001");
        row(feed, "Our walk").findViewById(R.id.rl_file).performClick();
        android.content.Intent[] opened = new android.content.Intent[1];
        // Polls the application's started activities until the tap has opened one.
        Screens.waitFor(() -> (opened[0] = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The video player opens with the local path of the file.
        assertEquals(com.fennorex.quanclubs.im.activity.AudioVideoPlayerActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(walk, opened[0].getStringExtra("url"));
    }

    /** A long press on the release button opens the text editor only; the picture chooser stays closed. */
    @Test
    public void aLongPressOnReleaseOpensOnlyTheTextEditor() throws Exception {
        CircleMainActivity circle = circle("10001");
        View release = circle.findViewById(R.id.rl_share_circle_release);
        long down = android.os.SystemClock.uptimeMillis();
        // A real touch gesture: down, held for three long-press timeouts, then up, so the whole
        // gesture reaches the view.
        release.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        Screens.idle(3 * android.view.ViewConfiguration.getLongPressTimeout());
        release.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(com.fennorex.quanclubs.ui.activity.ShareCircleTextReleaseActivity.class, Screens.next().getClass());
        // 500 ms are allowed for any picture chooser to appear, and its fragment must not exist.
        Screens.idle(500);
        assertEquals(null, circle.getSupportFragmentManager().findFragmentByTag("selectPicture"));
    }

    /** A page of the feed that fails to load is offered again, and a tap loads it (older posts are not skipped). */
    @Test
    public void aFailedPageOfTheFeedLoadsOnRetry() throws Exception {
        // Ten extra posts are added ahead of the seeded one.
        for (int i = 1; i <= 10; i++) {
            post(100 + i, "{\"text\":\"Note+" + i + "\"}");
        }
        // The existing feed handler is read from the stub's private routes map, keyed by path plus
        // command, so the wrapper can pass calls on to it.
        java.util.Map<String, stubs.server.StubServer.Handler> routes = org.robolectric.util.ReflectionHelpers.getField(server.stub, "routes");
        stubs.server.StubServer.Handler feed = routes.get("imcgr/v1/?cmd=WeiBo_GetInfo");
        java.util.concurrent.atomic.AtomicBoolean failed = new java.util.concurrent.atomic.AtomicBoolean();
        server.stub.on("imcgr/v1/", "WeiBo_GetInfo", c -> {
            // compareAndSet fails page 2 only on its first request; the retry reaches the real
            // handler.
            if (c.num("pageNum", 1) == 2 && failed.compareAndSet(false, true)) throw new stubs.server.StubServer.Fail("101", "busy");
            return feed.handle(c);
        });
        SpUtil.setUserId(10001);
        // The screens are opened without circle(), whose wait for the seeded post could not end
        // before the retry.
        MainActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get());
        main = Screens.next();
        Screens.children(main.findViewById(R.id.ll_bottom))[2].performClick();
        CircleMainActivity circle = Screens.next();
        Screens.waitFor(() -> row(circle, "加载失败，请点击重试") != null);
        row(circle, "加载失败，请点击重试").performClick();
        Screens.waitFor(() -> row(circle, "Morning tea with friends") != null);
    }

    /** The post's page opened with the post as share content (not its id) shows that post and its comments. */
    @Test
    public void thePostsPageOpenedWithThePostShowsIt() throws Exception {
        SpUtil.setUserId(10001);
        com.fennorex.quanclubs.mvp.model.ShareCircleListBean post = new com.fennorex.quanclubs.mvp.model.ShareCircleListBean();
        // Only the id is set. The bean is sent as Gson JSON, and the page must load the rest of
        // the post and its comments itself.
        post.setnID(1);
        ShareCircleDetailActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), new com.google.gson.Gson().toJson(post), false);
        ShareCircleDetailActivity detail = Screens.next();
        Screens.waitFor(() -> row(detail, "Morning tea with friends") != null && row(detail, "Looks good") != null);
    }
}
