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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Market news' interactions (互动), reached from the market page's news. */
@RunWith(RobolectricTestRunner.class)
public class MarketNewsTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /** The seller sees who wants his good; a long press deletes the row, on the server too. */
    @Test
    public void interactionIsListedAndDeleted() throws Exception {
        Chat.redis();
        SpUtil.setUserId(10001);
        MarketChatTest.js(MarketChatTest.web(), "jsLauncherNews");
        Activity news = Screens.next();
        Screens.waitFor(() -> "互动(1)".equals(((TextView) news.findViewById(R.id.tv_right)).getText().toString()));
        news.findViewById(R.id.rl_right).performClick();
        Activity interactive = Screens.next();
        RecyclerView list = interactive.findViewById(R.id.rv_recycler);
        Screens.waitFor(() -> Screens.texts(list).contains("Bo wants your Film camera"));
        list.getChildAt(0).performLongClick();
        MarketChatTest.dialog(interactive, "deleteInteraction").findViewById(R.id.tv_right).performClick();
        Screens.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        assertNull(server.stub.find("marketNotices", "id", "9101"));
    }
}
