/*
 * Sends text, group text, photos, voice, product and link cards through the chat screen and checks
 * what lands in the recipient's Redis list, identified by that user's token. Several tests then
 * log in as the recipient, open the same chat and call Chat.receive, so the message shows on the
 * other side. Withdraw, font size and the send checks are driven through the chat's dialogs and
 * checked through the local store, the saved settings or the latest toast. Logins are ordered so
 * that the sender is always the last user to log in before the chat is launched.
 */
package com.fennorex.quanclubs.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.im.model.FileInfoBean;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import redis.clients.jedis.Jedis;

/** Sending in a chat, withdrawing and the send checks; users 10001 (A) and 10002 (B) of the stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * A new server per test, because JUnit makes a fresh instance of the class for each test
     * method.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * The one-to-one chat id shared by both users, used for the launcher and for the local store.
     */
    private static final String AB = "10002*_*10001";

    /** A's text goes through Redis to B's inbox, is stored and shows in B's chat. */
    @Test
    public void textFromAShowsInBsChat() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10002");
        // Here B's token is read from the server's users record rather than from SpUtil; either
        // way it names B's Redis list.
        String inboxB = server.stub.find("users", "id", "10002").get("token").getAsString();
        Chat.login(server, "10001");
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        Chat.send(chat, "hello Bo");
        Screens.waitFor(() -> redis.llen(inboxB) == 1);
        JsonObject got = JsonParser.parseString(redis.lindex(inboxB, 0)).getAsJsonObject();
        assertEquals("hello Bo", got.get("text").getAsString());
        // Checked after the delivery wait, so the status is the sender's stored state after the
        // send went through.
        assertEquals(2, Chat.stored(AB).get(0).getStatus());

        // Logging in as B and reopening the same chat id shows the conversation from the
        // recipient's side.
        Chat.login(server, "10002");
        Activity chatB = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        Chat.receive(AB, 1);
        Screens.idle(200);
        assertTrue(Chat.rows(chatB).contains("hello Bo"));
    }

    /** A withdrawn message shows as withdrawn on the other side. */
    @Test
    public void withdrawnMessageShowsAsWithdrawn() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10002");
        Chat.login(server, "10001");
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        Chat.send(chat, "oops");
        String id = Chat.stored(AB).get(0).getChatMessageId();
        chat.findViewById(R.id.rv_chat_message).findViewById(R.id.ll_send_text_layout_content).performLongClick();
        Screens.idle(200);
        Chat.dialog((androidx.fragment.app.FragmentActivity) chat, "chatFunction").findViewById(R.id.tv_withdraw).performClick();
        // Body type 8 in A's own store marks the message as withdrawn locally before B is checked.
        Screens.waitFor(() -> Chat.stored(AB).get(0).getBodyType() == 8);

        Chat.login(server, "10002");
        Activity chatB = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        Chat.receive(AB, 1);
        Screens.waitFor(() -> Chat.stored(AB).get(0).getBodyType() == 8);
        // B still holds a single stored message, so the withdrawal replaced the original rather
        // than adding a second entry.
        assertEquals(1, Chat.stored(AB).size());
        // The row uses the withdraw format filled with the sender's name, "Ada".
        assertTrue(Chat.rows(chatB).contains(chat.getString(R.string.withdraw_message_format, "Ada")));
    }

    /** The chat bar's font entry opens the font-size dialog, whose rows set the chat's text size. */
    @Test
    public void fontSizeFromTheChatBar() throws Exception {
        Chat.login(server, "10001");
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        chat.findViewById(R.id.ll_set_font).performClick();
        Screens.idle(200);
        // Tapping the rl_four row must save a font size of 56.
        Chat.dialog((androidx.fragment.app.FragmentActivity) chat, "setFontSize").findViewById(R.id.rl_four).performClick();
        assertEquals(56, com.fennorex.quanclubs.util.SpUtil.getFontSize());
    }

    /** A group text goes to the other members of IM_<groupId>. */
    @Test
    public void groupTextReachesTheOtherMembers() throws Exception {
        Jedis redis = Chat.redis();
        // Group 9001 lists both users, so A's group text has B as its other member.
        redis.set("IM_9001", "{\"member\":[\"10001\",\"10002\"],\"nOwner\":\"10001\",\"nType\":2}");
        Chat.login(server, "10002");
        String inboxB = server.stub.find("users", "id", "10002").get("token").getAsString();
        Chat.login(server, "10001");
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, "9001", true));
        Chat.connect();
        Chat.send(chat, "hi all");
        Screens.waitFor(() -> redis.llen(inboxB) > 0);
        JsonObject got = JsonParser.parseString(redis.lindex(inboxB, 0)).getAsJsonObject();
        assertEquals("9001", got.get("groupId").getAsString());
        // Group deliveries wrap the text in a "msg" object next to groupId, while one-to-one
        // deliveries carry "text" at the top level.
        assertEquals("hi all", got.getAsJsonObject("msg").get("text").getAsString());
    }

    /** Photos picked together are uploaded whole and each reaches B as an image message with its address. */
    @Test
    public void pickedImagesReachB() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10002");
        String inboxB = SpUtil.getToken();
        Chat.login(server, "10001");
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        ArrayList<LocalMedia> medias = new ArrayList<>();
        Set<String> sizes = new HashSet<>();
        // Two photos of different sizes (32 and 48 px), so the two uploads can be told apart by
        // byte count.
        for (int side : new int[]{32, 48}) {
            File photo = new File(chat.getCacheDir(), "tea" + side + ".jpg");
            BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
            // i walks the pixels row by row: x is i % side and y is i / side, so with side 32, i =
            // 33 is pixel (1, 1). Each pixel gets a different colour.
            for (int i = 0; i < side * side; i++) image.setRGB(i % side, i / side, i * 77777);
            ImageIO.write(image, "jpg", photo);
            // The size is taken after ImageIO has written the JPEG, so it is the byte count the
            // upload must match.
            sizes.add(String.valueOf(photo.length()));
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getAbsolutePath());
            media.setMimeType("image/jpeg");
            medias.add(media);
        }
        chat.findViewById(R.id.ll_photo_album).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(medias));
        Screens.waitFor(() -> redis.llen(inboxB) == 2);
        Set<String> got = new HashSet<>();
        for (String m : redis.lrange(inboxB, 0, -1)) {
            JsonObject message = JsonParser.parseString(m).getAsJsonObject();
            assertEquals(2, message.get("bodyType").getAsInt());
            got.add(server.stub.find("uploads", "url", message.get("remotePath").getAsString()).get("size").getAsString());
        }
        // Sets are compared, so the order in which the two uploads arrive does not matter.
        assertEquals(sizes, got);
    }

    /** Holding the talk button records, and on release the recording reaches B as a voice message. */
    @Test
    public void heldVoiceReachesB() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10002");
        String inboxB = SpUtil.getToken();
        Chat.login(server, "10001");
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        // Recording needs RECORD_AUDIO; it is granted before the touch begins.
        shadowOf(chat.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        View talk = chat.findViewById(R.id.tv_send_voice);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Screens.idle(500);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, 5, 5, 0));
        Screens.waitFor(() -> redis.llen(inboxB) == 1);
        JsonObject got = JsonParser.parseString(redis.lindex(inboxB, 0)).getAsJsonObject();
        assertEquals(3, got.get("bodyType").getAsInt());
        // Only the .mp3 ending of the remote path is checked, not a size.
        assertTrue(got.get("remotePath").getAsString().endsWith(".mp3"));
    }

    /** A shares a shop product from the chat bar; B gets the goods card with its page and opens it. */
    @Test
    public void sharedProductReachesB() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10002");
        String inboxB = SpUtil.getToken();
        Chat.login(server, "10001");
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        chat.findViewById(R.id.ll_share_commodity).performClick();
        View list = Chat.dialog((androidx.fragment.app.FragmentActivity) chat, "shareCommodity").findViewById(R.id.rv_commodity);
        // The product rows load asynchronously, so the test waits until a row mentions "Linen
        // dress".
        Screens.waitFor(() -> Arrays.stream(Screens.children(list)).anyMatch(r -> Screens.texts(r).toString().contains("Linen dress")));
        // The share icon inside that row sends the product; a tap on the row itself is not used.
        Arrays.stream(Screens.children(list)).filter(r -> Screens.texts(r).toString().contains("Linen dress")).findFirst().get().findViewById(R.id.iv_share).performClick();
        Screens.waitFor(() -> redis.llen(inboxB) == 1);
        JsonObject got = JsonParser.parseString(redis.lindex(inboxB, 0)).getAsJsonObject();
        assertEquals(5, got.get("bodyType").getAsInt());
        // The goods card carries a page path with the product's commonId, and tapping it on B's
        // side must open a screen with commonId 1001.
        assertEquals("pushGoodsDetailScene?commonId=1001", got.get("localUrl").getAsString());

        Chat.login(server, "10002");
        Activity chatB = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        Chat.receive(AB, 1);
        Screens.waitFor(() -> chatB.findViewById(R.id.hriv_receive_commondity) != null);
        chatB.findViewById(R.id.hriv_receive_commondity).performClick();
        assertEquals("1001", Screens.next().getIntent().getStringExtra("commonId"));
    }

    /** A chat opened with a shared link (a product's customer service): A sends the link card and B gets the link. */
    @Test
    public void sharedLinkReachesB() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10002");
        String inboxB = SpUtil.getToken();
        Chat.login(server, "10001");
        String share = "{\"title\":\"Linen dress\",\"des\":\"Soft linen\",\"linkUrl\":\"https://shop.example/goods/1001\"}";
        // This launcher overload passes the share JSON, which makes the chat offer a send-link
        // button that the test waits for.
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, share, false));
        Screens.waitFor(() -> chat.findViewById(R.id.tv_send_url) != null);
        chat.findViewById(R.id.tv_send_url).performClick();
        Screens.waitFor(() -> redis.llen(inboxB) == 1);
        JsonObject got = JsonParser.parseString(redis.lindex(inboxB, 0)).getAsJsonObject();
        // Body type 9 is the link card, and its link is the linkUrl from the share JSON.
        assertEquals(9, got.get("bodyType").getAsInt());
        assertEquals("https://shop.example/goods/1001", got.get("link").getAsString());
    }

    /** The send checks: an empty message is not sent; a file over 101 MB is refused. */
    @Test
    public void emptyTextAndTooBigFileAreNotSent() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10002");
        Chat.login(server, "10001");
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        Chat.send(chat, "");
        // An empty send is refused with the chat_message_is_null toast and does not reach Redis.
        assertEquals(chat.getString(R.string.chat_message_is_null), ShadowToast.getTextOfLatestToast());

        FileInfoBean big = new FileInfoBean();
        big.setFileName("big.zip");
        // Nothing is written at this path; only the bean's fields travel in the result intent.
        big.setFilePath("/sdcard/big.zip");
        // 200 × 1024 × 1024 = 209,715,200 bytes, well above the limit.
        big.setFileSize(200L * 1024 * 1024);
        chat.findViewById(R.id.ll_file).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        // The result carries the file as JSON under "fileInfo", the same form the file list screen
        // returns.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("fileInfo", GsonUtil.buildGson().toJson(big)));
        Screens.idle(100);
        assertEquals(chat.getString(R.string.upload_file_limit), ShadowToast.getTextOfLatestToast());
        assertEquals(0, Chat.stored(AB).size());
        // The IMSINGLE list must also stay empty, so no message reached Redis at all.
        assertEquals(0, redis.llen("IMSINGLE").longValue());
    }

    /** The product picker: after a search, searching with the field cleared asks for a product name and keeps the found products. */
    @Test
    public void clearedProductSearchKeepsTheFoundProducts() throws Exception {
        Chat.redis();
        Chat.login(server, "10001");
        Activity chat = Chat.launch(c -> ChatRoomActivity.launcher(c, AB, false));
        chat.findViewById(R.id.ll_share_commodity).performClick();
        View picker = Chat.dialog((androidx.fragment.app.FragmentActivity) chat, "shareCommodity");
        View list = picker.findViewById(R.id.rv_commodity);
        Screens.waitFor(() -> Screens.texts(list).toString().contains("Linen dress"));
        ((android.widget.EditText) picker.findViewById(R.id.et_search)).setText("Silk");
        picker.findViewById(R.id.tv_search).performClick();
        // The search must replace the list: "Linen dress" gone and "Silk dress" shown.
        Screens.waitFor(() -> !Screens.texts(list).toString().contains("Linen dress") && Screens.texts(list).toString().contains("Silk dress"));

        Screens.idle(1600); // the button takes one tap in 1.5 s
        ((android.widget.EditText) picker.findViewById(R.id.et_search)).setText("");
        picker.findViewById(R.id.tv_search).performClick();
        Screens.waitFor(() -> chat.getString(R.string.please_input_search_productname).equals(ShadowToast.getTextOfLatestToast()));
        // Gives any reload triggered by the empty search time to run before the list is checked.
        Screens.idle(1000);
        // On failure the message shows the list's texts; the Silk result must still be the only
        // product shown.
        assertTrue(Screens.texts(list).toString(), !Screens.texts(list).toString().contains("Linen dress") && Screens.texts(list).toString().contains("Silk dress"));
    }
}
