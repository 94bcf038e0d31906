/*
 * Lists a group's top messages and lets the user publish, unpublish or delete each one after a
 * confirmation dialog. The list is fetched on every onResume from group info, whose topmsg field
 * holds a JSON array of TopMessageReleaseBean. topMsgList is shared by the adapter, the click
 * handlers and the reload. Every change edits topMsgList in place and then sends the whole list
 * back through the presenter's setTopMsg. setTopMsgEnd and setTopMsgFail close the loading dialog,
 * and both success and failure reload from the server so the rows match what the group stores.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.TopMessageEditAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityTopMessageEditBinding;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.model.TopMessageReleaseBean;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.TopMessageEditContract;
import com.fennorex.quanclubs.mvp.presenter.TopMessageEditPresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopMessageEditActivity extends MvpActivity<ActivityTopMessageEditBinding, TopMessageEditContract.Presenter> implements TopMessageEditContract.View {

    /**
     * Group id read from the launch extras. It stays null when launcher was given an empty id, and
     * it is used both as groupId in the command and for the group-info fetch.
     */
    private String conversationId;
    private TopMessageEditAdapter topMessageEditAdapter;
    /**
     * Backing list of the adapter, passed to it by reference, so clearing or adding here changes
     * the rows once the adapter is notified.
     */
    private List<TopMessageReleaseBean> topMsgList = new ArrayList<>();

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            conversationId = bundle.getString(ImConstant.CONVERSATION_ID);
        }
        // The null check means a second initView call adds no second divider decoration or
        // listener set.
        if (topMessageEditAdapter == null) {
            topMessageEditAdapter = new TopMessageEditAdapter(R.layout.item_top_message_edit, topMsgList);
            mViewBinding.rvTopMessage.setLayoutManager(new LinearLayoutManager(mContext));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_eeeeee_1px));
            mViewBinding.rvTopMessage.addItemDecoration(itemDecoration);
            topMessageEditAdapter.bindToRecyclerView(mViewBinding.rvTopMessage);
            // Shows the no-data text when the list is empty, for example when the group's topmsg
            // is blank.
            setRecyclerEmptyView(mViewBinding.rvTopMessage, topMessageEditAdapter, getString(R.string.no_data));

            topMessageEditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Each of the three child views opens a confirmation dialog, and only its
                    // positive button changes anything.
                    switch (view.getId()) {
                        case R.id.tv_release:
                            releaseTopMsg(position);
                            break;
                        case R.id.iv_cancel_release:
                            cancelReleaseTopMsg(position);
                            break;
                        case R.id.iv_delete:
                            deleteTopMsg(position);
                            break;
                    }
                }
            });

            topMessageEditAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Guards against a tap that arrives after a reload has shortened the list.
                    if (position >= topMsgList.size()) return;
                    TopMessageReleaseBean topMessageReleaseBean = topMsgList.get(position);
                    if (topMessageReleaseBean == null) return;
                    // The detail screen receives the message as a JSON string, not as an object.
                    TopMessageDetailActivity.launcher(mContext, GsonUtil.buildGson().toJson(topMessageReleaseBean));
                }
            });
        }
    }

    //取消发布置顶消息
    private void cancelReleaseTopMsg(int position) {
        new AlertCommon()
                .setContentStr(getString(R.string.confirm_cancel_release_message))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String tag) {
                        // position was captured when the dialog opened, and getTopMsg may have
                        // cleared and refilled the list since. For example, with three rows and
                        // index 2 pending, a reload that returns two rows makes 2 <= 2 true and
                        // the action is dropped.
                        if (topMsgList.size() <= position) return;
                        TopMessageReleaseBean messageReleaseBean = topMsgList.get(position);
                        // Only the flag changes locally (release sets 1, cancel sets 0); the row
                        // shows the new state after the reload that follows a successful reply.
                        messageReleaseBean.setIsRelease(0);
                        updateTopMsg();
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show(getSupportFragmentManager(), "cancelReleaseTopMsg");
    }

    //发布置顶消息
    private void releaseTopMsg(int position) {
        new AlertCommon()
                .setContentStr(getString(R.string.confirm_release_message))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String tag) {
                        if (topMsgList.size() <= position) return;
                        TopMessageReleaseBean messageReleaseBean = topMsgList.get(position);
                        messageReleaseBean.setIsRelease(1);
                        updateTopMsg();
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show(getSupportFragmentManager(), "releaseTopMsg");
    }

    //删除置顶消息
    private void deleteTopMsg(int position) {
        new AlertCommon()
                .setContentStr(getString(R.string.confirm_delete_message))
                .setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String tag) {
                        if (topMsgList.size() <= position) return;
                        // The item leaves the local list immediately. setTopMsgFail restores it
                        // by reloading the list from the server.
                        topMsgList.remove(position);
                        topMessageEditAdapter.notifyDataSetChanged();
                        updateTopMsg();
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show(getSupportFragmentManager(), "deleteTopMsg");
    }

    //更新置顶消息
    private void updateTopMsg() {
        // Copies the list so the JSON is built from a snapshot of the rows at this moment; the
        // copy shadows the field name.
        List<TopMessageReleaseBean> topMsgList = new ArrayList<>();
        if (this.topMsgList != null && this.topMsgList.size() > 0) {
            topMsgList.addAll(this.topMsgList);
        }
        HashMap<String, String> map = new HashMap<>();
        // The command carries the complete remaining list, not only the changed item; after
        // deleting the last message it is the empty JSON array "[]".
        map.put("groupId", conversationId);
        map.put("uid", String.valueOf(SpUtil.getUserId()));
        map.put("cmd", "SetTopMsg");
        map.put("topmsg", GsonUtil.buildGson().toJson(topMsgList));
        // Closed again by setTopMsgEnd or setTopMsgFail.
        showLoadingDialog();
        getPresenter().setTopMsg(mContext, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also picks up a message added in TopMessageReleaseActivity when the user
        // comes back.
        getTopMsg();
    }

    /**
     * Parses the reply in two steps: the outer JSON into GroupInfoBean, then its topmsg string,
     * itself a JSON array, into items appended to topMsgList. An empty reply returns before
     * setNewData is called. A group with a blank topmsg still reaches setNewData, so the empty
     * view appears.
     */
    private void setTopMsgData(String imContent) {
        if (TextUtils.isEmpty(imContent)) return;
        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(imContent, GroupInfoBean.class);
        if (groupInfoBean != null && !TextUtils.isEmpty(groupInfoBean.getTopmsg())) {
            // TypeToken keeps the generic element type that a plain List.class would lose, so Gson
            // builds TopMessageReleaseBean objects.
            Type type = new TypeToken<List<TopMessageReleaseBean>>() {
            }.getType();
            List<TopMessageReleaseBean> messageReleaseBeanList = GsonUtil.buildGson().fromJson(groupInfoBean.getTopmsg(), type);
            if (messageReleaseBeanList != null && messageReleaseBeanList.size() > 0) {
                topMsgList.addAll(messageReleaseBeanList);
            }
        }
        if (topMessageEditAdapter != null) {
            topMessageEditAdapter.setNewData(topMsgList);
        }
    }

    /**
     * Clearing first keeps the append in setTopMsgData from duplicating rows on each resume.
     */
    private void getTopMsg() {
        if (topMsgList.size() > 0) {
            topMsgList.clear();
        }
        // Below Android 8.0 (API 26) the fetch goes through ImHelper, otherwise through
        // ImLettuceHelper; both hand the raw reply to setTopMsgData.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().getPublicGroupInfo(conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String imContent) {
                    setTopMsgData(imContent);
                }
            });
        } else {
            ImLettuceHelper.getInstance().getPublicGroupInfo(true, conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String imContent) {
                    setTopMsgData(imContent);
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_message_edit;
    }

    @Override
    protected void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        mViewBinding.rlAddTopMessage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                TopMessageReleaseActivity.launcher(mContext, conversationId);
            }
        });
    }

    /**
     * The extra is added only for a non-empty id.
     */
    public static void launcher(Context context, String conversationId) {
        Intent intent = new Intent(context, TopMessageEditActivity.class);
        if (!TextUtils.isEmpty(conversationId))
            intent.putExtra(ImConstant.CONVERSATION_ID, conversationId);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public TopMessageEditContract.Presenter createPresenter() {
        return new TopMessageEditPresenter();
    }

    @Override
    public void setTopMsgSuccess() {
        // Reloads so the rows show the server's stored list; this callback leaves the loading
        // dialog to setTopMsgEnd.
        getTopMsg();
    }

    @Override
    public void setTopMsgFail() {
        closeLoadingDialog();
        // Reloading also undoes local changes the server did not accept, such as a flipped release
        // flag.
        getTopMsg();
    }

    @Override
    public void setTopMsgEnd() {
        closeLoadingDialog();
    }

}
