package com.fennorex.quanclubs.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.Chat;
import com.fennorex.quanclubs.im.activity.TransferAssistantActivity;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.mvp.model.IndexShowGoodsListBean;
import com.fennorex.quanclubs.mvp.model.ShareProductInfoBean;
import com.fennorex.quanclubs.ui.activity.CircleMainActivity;
import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.ui.activity.PersonalShareCircleActivity;
import com.fennorex.quanclubs.ui.activity.PublicityCircleActivity;
import com.fennorex.quanclubs.ui.activity.ShareCircleCommodityReleaseActivity;
import com.fennorex.quanclubs.ui.activity.ShareCircleDetailActivity;
import com.fennorex.quanclubs.ui.activity.ShareCircleImageTextReleaseActivity;
import com.fennorex.quanclubs.ui.activity.ShareCircleVideoReleaseActivity;
import com.fennorex.quanclubs.ui.activity.ViewVideoActivity;
import com.fennorex.quanclubs.ui.alert.AlertShareCommodity;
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

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import redis.clients.jedis.Jedis;

/** Jobs D1-D7, D9-D12, D14-D19: the circle feed, praise, media, publishing, comments, deletion, one member's posts, publicity, friends, live rooms, market goods to share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CircleTest {

    @Rule
    public final StandInServer server = new StandInServer();

    private MainActivity main;

    /** The main screen (after the start, see StartTest) as the user, then its circle tab, once the feed has loaded. */
    private CircleMainActivity circle(String userId) throws Exception {
        if (main == null) {
            SpUtil.setUserId(Integer.parseInt(userId));
            MainActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get());
            main = Screens.next();
        }
        Screens.children(main.findViewById(R.id.ll_bottom))[2].performClick();
        CircleMainActivity circle = Screens.next();
        Screens.waitFor(() -> row(circle, "Morning tea with friends") != null);
        return circle;
    }

    /** The feed row (or any list row) showing the text. */
    private static View row(Activity screen, String text) {
        for (View list : new View[]{screen.findViewById(R.id.rv_share_circle), screen.findViewById(R.id.rv_share_circle_comment),
                screen.findViewById(R.id.rv_recycler)}) {
            if (list == null) continue;
            for (View row : Screens.children(list)) {
                if (Screens.texts(row).contains(text)) return row;
            }
        }
        return null;
    }

    private void publishText(CircleMainActivity circle, String text) throws Exception {
        circle.findViewById(R.id.rl_share_circle_release).performLongClick();
        Activity release = Screens.next();
        ((EditText) release.findViewById(R.id.et_content)).setText(text);
        release.findViewById(R.id.tv_share_circle_release).performClick();
        Screens.waitFor(release::isFinishing);
    }

    private int posts() {
        return server.stub.list("circlePosts").size();
    }

    private static View dialog(FragmentActivity screen, String tag) {
        Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    @Test
    public void publishedPostsAreInTheFeedAndADeletedOneIsNot() throws Exception {
        CircleMainActivity circle = circle("10001");
        publishText(circle, "First walk of winter");
        publishText(circle, "Second thoughts");
        assertEquals(3, posts());

        CircleMainActivity feed = circle("10001");
        assertTrue(row(feed, "First walk of winter") != null);
        row(feed, "Second thoughts").performClick();
        ShareCircleDetailActivity detail = Screens.next();
        Screens.waitFor(() -> detail.findViewById(R.id.tv_delete).isShown());
        detail.findViewById(R.id.tv_delete).performClick();
        dialog(detail, "deleteShare").findViewById(R.id.tv_right).performClick();
        Screens.waitFor(detail::isFinishing);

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
        release.findViewById(R.id.tv_share_circle_release).performClick();
        Screens.idle(200);
        assertEquals(release.getString(R.string.please_input_release_text), ShadowToast.getTextOfLatestToast());
        assertFalse(release.isFinishing());
        assertEquals(1, posts());
    }

    @Test
    public void aCommentShowsUnderItsPost() throws Exception {
        CircleMainActivity circle = circle("10001");
        row(circle, "Morning tea with friends").findViewById(R.id.rl_comment).performClick();
        ShareCircleDetailActivity detail = Screens.next();
        Screens.waitFor(() -> row(detail, "Looks good") != null);
        View input = dialog(detail, "alertCommentReply");
        // An empty comment keeps the input open and sends nothing.
        input.findViewById(R.id.tv_release).performClick();
        Screens.idle(200);
        assertEquals(1, server.stub.list("circleReplies").size());

        ((EditText) input.findViewById(R.id.et_comment_reply)).setText("Which tea?");
        Screens.idle(1600);
        input.findViewById(R.id.tv_release).performClick();
        Screens.waitFor(() -> row(detail, "Which tea?") != null);
        JsonObject reply = server.stub.list("circleReplies").get(1).getAsJsonObject();
        assertEquals("1", reply.get("parent").getAsString());
        assertEquals("Which+tea%3F", reply.get("sContent").getAsString());
    }

    @Test
    public void aReplyToACommentIsInItsThreadAndDeletingTheCommentRemovesBoth() throws Exception {
        CircleMainActivity circle = circle("10001");
        row(circle, "Morning tea with friends").performClick();
        ShareCircleDetailActivity detail = Screens.next();
        Screens.waitFor(() -> row(detail, "Looks good") != null);
        row(detail, "Looks good").performClick();
        View input = dialog(detail, "alertCommentReply");
        ((EditText) input.findViewById(R.id.et_comment_reply)).setText("Thanks");
        input.findViewById(R.id.tv_release).performClick();
        Screens.waitFor(() -> row(detail, "Looks good").findViewById(R.id.rl_view_reply).isShown());
        assertEquals("2", server.stub.list("circleReplies").get(1).getAsJsonObject().get("parent").getAsString());

        row(detail, "Looks good").findViewById(R.id.rl_view_reply).performClick();
        View thread = dialog(detail, "viewReply");
        Screens.waitFor(() -> Screens.texts(thread).contains("Thanks"));
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("viewReply")).dismiss();
        row(detail, "Looks good").findViewById(R.id.tv_comment_delete).performClick();
        Screens.waitFor(() -> server.stub.list("circleReplies").size() == 0);
    }

    @Test
    public void theLiveRoomsAreTheUsersLiveGroupsSearchedByName() throws Exception {
        for (String name : new String[]{"Tea tasting live", "Cycling chat"}) {
            ConversationBean room = new ConversationBean();
            room.setUserId(10001);
            room.setNType(1);
            room.setConversationId(name);
            room.setGroupId(name);
            room.setNickName(name);
            DbController.getInstance(RuntimeEnvironment.getApplication()).insert(room);
        }
        CircleMainActivity circle = circle("10001");
        circle.findViewById(R.id.tv_circle_live).performClick();
        View live = fragment(circle, CircleLiveFragment.class);
        Screens.waitFor(() -> Screens.texts(live.findViewById(R.id.rv_live)).containsAll(List.of("Tea tasting live", "Cycling chat")));
        ((EditText) live.findViewById(R.id.et_search)).setText("Tea");
        Screens.idle(100);
        List<String> rows = Screens.texts(live.findViewById(R.id.rv_live));
        assertTrue(rows.toString(), rows.contains("Tea tasting live") && !rows.contains("Cycling chat"));
    }

    @Test
    public void praiseAndWithdrawPraise() throws Exception {
        CircleMainActivity circle = circle("10001");
        View row = row(circle, "Morning tea with friends");
        row.findViewById(R.id.rl_praise).performClick();
        Screens.waitFor(() -> Screens.texts(row(circle, "Morning tea with friends")).contains("2"));
        assertEquals("[10002,10001]", server.stub.find("circlePosts", "id", "1").get("praise").toString());

        row(circle, "Morning tea with friends").findViewById(R.id.rl_praise).performClick();
        Screens.waitFor(() -> "[10002]".equals(server.stub.find("circlePosts", "id", "1").get("praise").toString()));
        Screens.waitFor(() -> !Screens.texts(row(circle, "Morning tea with friends")).contains("2"));
    }

    @Test
    public void anImagePostIsUploadedThenPublished() throws Exception {
        SpUtil.setUserId(10001);
        File picture = File.createTempFile("tea", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        String selected = "[{\"path\":\"" + picture.getAbsolutePath() + "\",\"mimeType\":\"image/jpeg\"}]";
        ShareCircleImageTextReleaseActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), selected);
        Activity release = Screens.next();
        ((EditText) release.findViewById(R.id.et_content)).setText("Tea leaves");
        release.findViewById(R.id.tv_share_circle_release).performClick();
        Screens.waitFor(release::isFinishing);
        String content = server.stub.find("circlePosts", "id", "3").get("sContent").getAsString();
        assertTrue(content, content.contains("Tea+leaves") && content.contains("http://files.example/upload/") && content.contains(picture.getName()));
    }

    @Test
    public void aVideoPostIsUploadedWithItsCoverThenPublished() throws Exception {
        SpUtil.setUserId(10001);
        File video = File.createTempFile("walk", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        File cover = File.createTempFile("frame", ".bmp");
        BufferedImage frame = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(frame, "bmp", cover);
        String picked = "{\"path\":\"" + video.getAbsolutePath() + "\",\"cutPath\":\"" + cover.getAbsolutePath() + "\",\"mimeType\":\"video/mp4\"}";
        ShareCircleVideoReleaseActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), picked);
        Activity release = Screens.next();
        ((EditText) release.findViewById(R.id.et_content)).setText("Winter walk");
        release.findViewById(R.id.tv_share_circle_release).performClick();
        Screens.waitFor(release::isFinishing);
        String content = server.stub.find("circlePosts", "id", "3").get("sContent").getAsString();
        assertTrue(content, content.contains(video.getName()) && content.contains(cover.getName()) && content.contains("\"videoWidth\":4"));
    }

    /** D8: a file in the user's transfer assistant (fed from his chat inbox) shared to the circle from the message's menu. */
    @Test
    public void aChatMessageIsSharedToTheCircle() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10001");
        redis.lpush(SpUtil.getToken(), "{\"code\":1,\"id\":\"f1\",\"bodyType\":4,\"displayName\":\"menu.pdf\",\"fileLength\":2048,"
                + "\"remotePath\":\"http://files.example/menu.pdf\"}");
        TransferAssistantActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "filehelper_10001");
        TransferAssistantActivity files = Screens.next();
        Screens.waitFor(() -> {
            ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
            Screens.idle(200);
            return rowIn(files.getWindow().getDecorView(), "menu.pdf") != null;
        });
        rowIn(files.getWindow().getDecorView(), "menu.pdf").findViewById(R.id.ll_chat_file_receive).performLongClick();
        dialog(files, "openChatFunction").findViewById(R.id.tv_share).performClick();
        dialog(files, "alertChatShare").findViewById(R.id.ll_circle).performClick();
        Activity release = Screens.next();
        ((EditText) release.findViewById(R.id.et_content)).setText("Today's menu");
        release.findViewById(R.id.tv_share_circle_release).performClick();
        Screens.waitFor(release::isFinishing);

        CircleMainActivity feed = circle("10001");
        assertTrue(Screens.texts(row(feed, "Today's menu")).contains("menu.pdf"));
    }

    @Test
    public void joiningWithAnInviteCodeMakesTheInviterAFriend() throws Exception {
        SpUtil.setInviteCode("");
        CircleMainActivity circle = circle("10003");
        circle.findViewById(R.id.tv_circle_quanclubs).performClick();
        View members = fragment(circle, CircleQuanclubsFragment.class);
        Screens.waitFor(() -> "1200.0".equals(text(members, R.id.tv_circle_master_jackpot)));
        members.findViewById(R.id.tv_confirm).performClick();
        Screens.idle(200);
        assertEquals(circle.getString(R.string.please_input_invitation_code), ShadowToast.getTextOfLatestToast());
        ((EditText) members.findViewById(R.id.et_invite_code)).setText("QC10001");
        Screens.idle(1600);
        members.findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor(() -> "QC10003".equals(SpUtil.getInviteCode()));
        assertEquals("10001", server.stub.find("users", "id", "10003").get("inviter").getAsString());

        SpUtil.setUserId(10001);
        SpUtil.setInviteCode("QC10001");
        CircleMainActivity inviter = circle("10001");
        inviter.findViewById(R.id.tv_circle_quanclubs).performClick();
        View friends = fragment(inviter, CircleQuanclubsFragment.class);
        Screens.waitFor(() -> "我的好友\n(1人)".equals(text(friends, R.id.tv_my_friend)));
        Screens.waitFor(() -> Screens.texts(friends).contains("Cy"));
    }

    @Test
    public void publicityCommentsAreReadAndAnswered() throws Exception {
        SpUtil.setUserId(10003);
        PublicityCircleActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get());
        PublicityCircleActivity publicity = Screens.next();
        Screens.waitFor(() -> row(publicity, "    Thanks to everyone in the circle") != null);
        assertEquals(null, row(publicity, "    Family needs help with school fees"));
        row(publicity, "    Thanks to everyone in the circle").performClick();
        Activity details = Screens.next();
        details.findViewById(R.id.tv_release).performClick();
        Screens.idle(200);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) details.findViewById(R.id.et_release)).setText("Well done");
        Screens.idle(1600);
        details.findViewById(R.id.tv_release).performClick();
        Screens.waitFor(() -> row(details, "    Well done") != null);
        JsonObject comment = server.stub.find("publicityComments", "parent", "2");
        assertEquals("10003", comment.get("nUid").getAsString());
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
        assertEquals("Green tea", text(row(feed, "Try this"), R.id.tv_commodity_title));
    }

    @Test
    public void aMembersPostsAndTheVideoInOne() throws Exception {
        JsonObject video = new JsonObject();
        video.addProperty("id", 9);
        video.addProperty("nUid", 10002);
        video.addProperty("sContent", "{\"text\":\"Clip\",\"videoUrl\":\"http://files.example/v.mp4\",\"videoImage\":\"http://files.example/v.png\"}");
        video.addProperty("create_time", "2026-12-11 09:00:00");
        video.add("praise", new com.google.gson.JsonArray());
        server.stub.list("circlePosts").add(video);
        SpUtil.setUserId(10001);
        PersonalShareCircleActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get(), "10002");
        Activity member = Screens.next();
        Screens.waitFor(() -> Screens.texts(member.findViewById(R.id.rv_my_share_circle)).containsAll(List.of("Clip", "Morning tea with friends")));

        CircleMainActivity feed = circle("10001");
        row(feed, "Clip").findViewById(R.id.rl_video).performClick();
        ViewVideoActivity player = Screens.next();
        assertEquals("http://files.example/v.mp4", player.getIntent().getStringExtra("url"));
    }

    @Test
    public void aMarketGoodIsPickedToShare() throws Exception {
        SpUtil.setUserId(10001);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexShowGoodsListBean.GoodsListBean[] shared = new IndexShowGoodsListBean.GoodsListBean[1];
        new AlertShareCommodity().setOnAlertShareCommodityListener(new AlertShareCommodity.OnAlertShareCommodityListener() {
            @Override
            public void onProductShare(ShareProductInfoBean item) {
            }

            @Override
            public void onMarketShare(IndexShowGoodsListBean.GoodsListBean item) {
                shared[0] = item;
            }
        }).show(host.getSupportFragmentManager(), "shareCommodity");
        View sheet = dialog(host, "shareCommodity");
        ((TabLayout) sheet.findViewById(R.id.tl_options)).getTabAt(1).select();
        Screens.waitFor(() -> rowIn(sheet, "Film camera") != null);
        rowIn(sheet, "Film camera").findViewById(R.id.iv_share).performClick();
        assertEquals("7001", shared[0].getComId());
    }

    /** The row of any list inside the view that shows the text. */
    private static View rowIn(View root, String text) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView && root.isShown()) {
            for (View row : Screens.children(root)) if (Screens.texts(row).contains(text)) return row;
        }
        for (View child : Screens.children(root)) {
            View row = rowIn(child, text);
            if (row != null) return row;
        }
        return null;
    }

    private static View fragment(FragmentActivity screen, Class<?> cls) {
        Screens.idle(100);
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError(cls.getSimpleName());
    }

    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
