/*
 * Shows the signed-in user's collected messages in a list. launcher opens it with a conversation
 * id. initView loads every stored message of that conversation for the user id from SpUtil and
 * turns each collectable one into the row bean the adapter draws. initListener wires the back
 * button and the adapter's callbacks to previews and players. The adapter and collectionList are
 * shared between the two setup methods, so initListener needs mAdapter to exist already.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityMyCollectionBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ChatMessageBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.adapter.MyCollectionAdapter;
import com.fennorex.quanclubs.im.model.ChatAudioMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatCommondityMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatFileMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatGifMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatImageMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatMarketMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatRecordMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatTextMessageSendBean;
import com.fennorex.quanclubs.im.model.ChatVideoMessageSendBean;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * My collection: the messages copied into the conversation collection_<uid>, newest first.
 */
public class MyCollectionActivity extends BaseActivity<ActivityMyCollectionBinding> {

    /**
     * The conversation id travels as the ImConstant.CONVERSATION_ID extra, which initView reads
     * back; a missing extra reaches the query as null.
     */
    public static void launcher(Context context, String conversationId) {
        context.startActivity(new Intent(context, MyCollectionActivity.class).putExtra(ImConstant.CONVERSATION_ID, conversationId));
    }

    /**
     * The row class of each collectable body type (index = body type).
     */
    private static final Class<?>[] ROWS = {null, ChatTextMessageSendBean.class, ChatImageMessageSendBean.class, ChatAudioMessageSendBean.class,
            ChatFileMessageSendBean.class, ChatCommondityMessageSendBean.class, ChatGifMessageSendBean.class, ChatVideoMessageSendBean.class,
            null, ChatMarketMessageSendBean.class, ChatRecordMessageSendBean.class};

    /**
     * Backs the adapter directly: the adapter is built on this same list, so rows added to it in
     * initView show once setNewData runs.
     */
    private List<MultiItemEntity> collectionList = new ArrayList<>();
    private MyCollectionAdapter mAdapter;

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(R.string.mine_collect);
        mAdapter = new MyCollectionAdapter(collectionList);
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        String conversationId = getIntent().getStringExtra(ImConstant.CONVERSATION_ID);
        for (ChatMessageBean bean : DbController.getInstance(mContext).getChatMessagePageQuery(SpUtil.getUserId(), conversationId, 0, Integer.MAX_VALUE)) {
            // Body types past the end of ROWS, or with a null slot, are dropped: type 3 maps to
            // ChatAudioMessageSendBean and becomes a row, while type 0, 8 or 11 is skipped.
            if (bean.getBodyType() < ROWS.length && ROWS[bean.getBodyType()] != null) {
                // The message is written to JSON and read back as the row class, so the row takes
                // the fields whose names both classes share and leaves the rest at their defaults.
                collectionList.add((MultiItemEntity) GsonUtil.buildGson().fromJson(GsonUtil.buildGson().toJson(bean), ROWS[bean.getBodyType()]));
            }
        }
        // Redraws the list once after the loop rather than once per added row.
        mAdapter.setNewData(collectionList);
    }

    @Override
    protected void initListener() {
        // Back closes this screen and returns to whatever opened it.
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mAdapter.setOnChatAdapterListener(new MyCollectionAdapter.OnChatAdapterListener() {
            @Override
            public void openVideo(String remotePath, String thumbnailRemotePath, String chatMessageId) {
                AudioVideoPlayerActivity.launcher(mContext, remotePath, "");
            }

            @Override
            public void openCommondity(String url, String chatMessageId) {
            }

            @Override
            public void onViewBigImage(String remotePath, String chatMessageId) {
                // The preview takes a list and a start index, so the single image is wrapped in a
                // one-item list and opened at index 0.
                List<String> images = new ArrayList<>();
                images.add(remotePath);
                PictureSelectUtil.imagePreview(mActivity, images, 0);
            }

            @Override
            public void onViewFile(String displayName, String remotePath, String chatMessageId) {
                FileReaderViewActivity.launcher(mContext, remotePath, displayName);
            }

            @Override
            public void longClickMessage(int mPosition, View mView) {
            }

            @Override
            public void audioSinglePlay(String chatMessageId) {
                mAdapter.startAudioPlay(chatMessageId);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }
}
