package com.fennorex.quanclubs.market;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.im.Chat;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Market news' interactions (互动), reached from the market page's news. */
@RunWith(RobolectricTestRunner.class)
public class MarketNewsTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /** The seller sees who wants his good; a long press deletes the row, on the server too. The seller registered, put the
     * good on the market and got the interaction after the start (none of them seeded). */
    @Test
    public void interactionIsListedAndDeleted() throws Exception {
        Chat.redis();
        // The seller's id comes from the stub's next user id, so the good and notice below are
        // linked to him only by that id.
        String seller = MarketChatTest.registered(server, "Di");
        server.stub.list("marketGoods").add(JsonParser.parseString("{\"comId\":\"7004\",\"comName\":\"Tripod\",\"price\":20.0,\"freight\":5.0,"
                + "\"goodsCount\":1,\"goodsImageUrl\":\"http://files.example/market/7004.png\",\"promulgatorId\":\"" + seller + "\"}"));
        server.stub.list("marketNotices").add(JsonParser.parseString("{\"id\":\"9102\",\"userId\":\"" + seller + "\",\"kind\":\"interaction\","
                + "\"read\":false,\"title\":\"Bo wants your Tripod\",\"suserId\":\"10002\",\"comId\":\"7004\",\"addtime\":\"2024-05-03 10:00\"}"));
        // The notice's userId is the seller, so news is opened as him.
        SpUtil.setUserId(Integer.parseInt(seller));
        MarketChatTest.js(MarketChatTest.web(), "jsLauncherNews");
        Activity news = Screens.next();
        // The count in the tab text is one for the single seeded interaction notice.
        Screens.waitFor(() -> "互动(1)".equals(((TextView) news.findViewById(R.id.tv_right)).getText().toString()));
        news.findViewById(R.id.rl_right).performClick();
        Activity interactive = Screens.next();
        RecyclerView list = interactive.findViewById(R.id.rv_recycler);
        Screens.waitFor(() -> Screens.texts(list).contains("Bo wants your Tripod"));
        list.getChildAt(0).performLongClick();
        MarketChatTest.dialog(interactive, "deleteInteraction").findViewById(R.id.tv_right).performClick();
        Screens.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // The stub returns null for the notice once the deletion reached the server.
        assertNull(server.stub.find("marketNotices", "id", "9102"));
    }
}
