/*
 * Lists the market conversations stored in the local database, rebuilt on every onResume. The
 * title's right button shows the server's unread interaction count and opens
 * MarketInteractiveActivity. The loadConversations method turns each ConversationMarketBean into a
 * MessageListBean, adds its last message text and unread count, and replaces the adapter's data. A
 * row click reads the bean back from the adapter and opens MarketChatActivity. The presenter
 * answers the unread query through selectNoticeNoReadSuccess; its Fail and End callbacks do
 * nothing.
 */
package com.fennorex.quanclubs.market.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityMarketNewsBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationMarketBean;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.market.adapter.MessageListAdapter;
import com.fennorex.quanclubs.market.model.MessageListBean;
import com.fennorex.quanclubs.mvp.contract.MarketNewsContract;
import com.fennorex.quanclubs.mvp.model.SelectNoticeNoReadBean;
import com.fennorex.quanclubs.mvp.presenter.MarketNewsPresenter;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 集市消息: the market conversations kept on this device, newest first, and the count of unread
 * interactions.
 */
public class MarketNewsActivity extends MvpActivity<ActivityMarketNewsBinding, MarketNewsContract.Presenter> implements MarketNewsContract.View {

    /**
     * Holds the displayed rows itself; there is no separate list field, so clicks read
     * mAdapter.getData().
     */
    private MessageListAdapter mAdapter;

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, MarketNewsActivity.class));
    }

    @NonNull
    @Override
    public MarketNewsContract.Presenter createPresenter() {
        return new MarketNewsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_news;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("集市消息");
        mViewBinding.icTitle.tvRight.setText("互动");
        // The right title slot is made visible here so the interactions entry appears.
        mViewBinding.icTitle.rlRight.setVisibility(View.VISIBLE);
        mAdapter = new MessageListAdapter(R.layout.item_market_news, new ArrayList<>());
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBinding.rvRecycler.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.icTitle.rlRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MarketInteractiveActivity.launcher(mContext);
            }
        });
        mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data, which loadConversations ordered newest
                // first.
                MessageListBean bean = mAdapter.getData().get(position);
                MarketChatActivity.launcher(mContext, bean.getNickname(), bean.getMarketGoodsId(), bean.getPromulgatorId(),
                        bean.getBuyerId(), bean.getGoodsUrl(), bean.getAvatar(), bean.getOrderId());
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading in onResume rather than once in initView refreshes the rows and the count each
        // time the screen comes back, for example after leaving a chat.
        super.onResume();
        loadConversations();
        getPresenter().selectNoticeNoRead(mContext, String.valueOf(SpUtil.getUserId()));
    }

    /**
     * Runs every database read synchronously: one list query, plus a last-message query and an
     * unread count for each conversation. Three conversations therefore cost seven queries.
     */
    private void loadConversations() {
        DbController dbController = DbController.getInstance(mContext);
        List<MessageListBean> data = new ArrayList<>();
        for (ConversationMarketBean conversation : dbController.searchMarketConversation()) {
            MessageListBean bean = new MessageListBean();
            bean.setId(conversation.getId());
            bean.setConversationId(conversation.getConversationId());
            bean.setTid(conversation.getTid());
            bean.setNickname(conversation.getNickName());
            bean.setAvatar(conversation.getAvatar());
            bean.setGoodsUrl(conversation.getGoodsPath());
            bean.setMarketGoodsId(conversation.getMarketGoodsId());
            bean.setPromulgatorId(conversation.getPromulgatorId());
            bean.setBuyerId(conversation.getBuyerId());
            bean.setOrderId(conversation.getOrderId());
            // String.valueOf turns the stored order status into the text that MessageListBean
            // keeps.
            bean.setStatus(String.valueOf(conversation.getOrderStatus()));
            bean.setTimestamp(conversation.getTimestamp());
            bean.setPrompt(dbController.getMarketLastMessageContent(conversation.getConversationId()));
            bean.setUnRead((int) dbController.countUnreadMessageByConversationId(conversation.getConversationId()));
            // the list is kept oldest first, the screen shows the newest on top
            data.add(0, bean);
        }
        // Replaces the adapter's list with the rebuilt one; for stored order A, B, C the screen
        // shows C, B, A.
        mAdapter.setNewData(data);
    }

    @Override
    public void selectNoticeNoReadSuccess(SelectNoticeNoReadBean bean) {
        // A null bean, or a count of zero or less, falls back to the bare label; a count of 3
        // shows 互动(3).
        if (bean != null && bean.getInteractionCount() > 0) {
            mViewBinding.icTitle.tvRight.setText("互动(" + bean.getInteractionCount() + ")");
        } else {
            mViewBinding.icTitle.tvRight.setText("互动");
        }
    }

    @Override
    public void selectNoticeNoReadFail() {

    }

    @Override
    public void selectNoticeNoReadEnd() {

    }
}
