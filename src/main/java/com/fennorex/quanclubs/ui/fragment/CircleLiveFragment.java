/*
 * Shows a searchable list of live chat rooms. initView binds an adapter to searchLiveList and
 * seeds sample rows. onResume reloads rows from the local conversation database and registers a
 * broadcast receiver, which onPause unregisters again. originalLiveList keeps every loaded row and
 * searchLiveList only the rows matching the search box; both are rebuilt in place so that the
 * adapter, built on searchLiveList, shows each change after notifyDataSetChanged. Tapping a row
 * opens the chat room for that row's group ID, and the toolbar buttons close the activity, open a
 * create dialog or open a web page.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseFragment;
import com.fennorex.quanclubs.databinding.FragmentCircleLiveBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.activity.LiveChatRoomActivity;
import com.fennorex.quanclubs.im.adapter.CircleLiveAdapter;
import com.fennorex.quanclubs.im.model.CircleLiveBean;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.ui.activity.CommonWebActivity;
import com.fennorex.quanclubs.ui.activity.CreateLiveGroupActivity;
import com.fennorex.quanclubs.ui.alert.AlertCircleLive;
import com.fennorex.quanclubs.ui.alert.AlertLiveConfirm;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.SpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 圈广直播间
 */
public class CircleLiveFragment extends BaseFragment<FragmentCircleLiveBinding> {

    /**
     * Every row from the latest load, unfiltered; the search filter reads from it but never
     * changes it.
     */
    private List<CircleLiveBean> originalLiveList = new ArrayList<>();
    /**
     * The rows on screen; the adapter was built on this list object, so it is only cleared and
     * refilled, never reassigned.
     */
    private List<CircleLiveBean> searchLiveList = new ArrayList<>();
    /**
     * Refilled on each reload with the group ID of every non-null conversation record, in database
     * order.
     */
    private List<String> dbGroupIdList = new ArrayList<>();  // 本地数据库获取的会话群组的ID集合
    private CircleLiveAdapter circleLiveAdapter; //  直播间列表
    private MessageBroadcastReceiver messageBroadcastReceiver;
    /**
     * Obtained on the first reload and reused by later ones.
     */
    private DbController dbController;

    public static CircleLiveFragment newInstance() {
        return new CircleLiveFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_circle_live;
    }

    @Override
    protected void initView() {
        // The adapter is built only when none exists, so the list and its empty view are set up
        // once per adapter.
        if (circleLiveAdapter == null) {
            circleLiveAdapter = new CircleLiveAdapter(R.layout.item_circle_live, searchLiveList);
            mViewBinding.rvLive.setLayoutManager(new LinearLayoutManager(mContext));
            circleLiveAdapter.bindToRecyclerView(mViewBinding.rvLive);
            setRecyclerEmptyView(mViewBinding.rvLive, circleLiveAdapter, getString(R.string.no_data));
        }

        // Adds 29 sample rows (index 1 to 29); subscript and live state cycle 0, 1, 2, and the
        // group IDs run "10001" to "100029" by string joining. getConversationData clears both
        // lists, so these rows last only until the next reload.
        for (int index = 1; index < 30; index++) {
            CircleLiveBean circleLiveBean = new CircleLiveBean();
            circleLiveBean.setIcon("http://file.example/image/96/76/96766043d9c78e627581f6877fab2195.jpg");
            circleLiveBean.setSubscript(index % 3);
            circleLiveBean.setLiveState(index % 3);
            circleLiveBean.setConversationName("铭学堂直播-商家运营的痛点" + index);
            circleLiveBean.setLecturerName("李华" + index);
            circleLiveBean.setGroupId("1000" + index);
            circleLiveBean.setGroupMemebers(new ArrayList<String>());
            circleLiveBean.setLiveTime("2020.03.18 20:00");

            originalLiveList.add(circleLiveBean);
            searchLiveList.add(circleLiveBean);
        }
        circleLiveAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initListener() {

        // 返回
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                mActivity.finish();
            }
        });

        // 创建直播间
        mViewBinding.rlMessagePlus.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // show needs a fragment manager, so the dialog is skipped when there is none.
                if (getFragmentManager() == null) {
                    return;
                }
                new AlertCircleLive().setOnAlertCircleLiveListener(new AlertCircleLive.OnAlertCircleLiveListener() {
                    @Override
                    public void onCreateMusicClick() {
                        // The audio option opens the creation screen with argument 1, the same
                        // call the limits alert's confirm button makes.
                        CreateLiveGroupActivity.launcher(mContext, 1);
                    }

                    @Override
                    public void onCreateVideoClick() {
                        // The video option opens a chat room with this fixed conversation ID
                        // instead of one taken from a row.
                        String conversationId = "1901";
                        LiveChatRoomActivity.launcher(mContext, conversationId, "直播");
                    }
                }).show(getFragmentManager(),"circleLive");
            }
        });

        // 铭学堂
        mViewBinding.ivFennorexStudy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonWebActivity.launcher(mContext, "http://study.example/#/broadcast/index", getString(R.string.fennorex_study));
            }
        });

        // 进入直播间
        circleLiveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions come from the adapter, but searchLiveList can shrink on a search or
                // reload, so an out-of-range position is ignored.
                if (position >= searchLiveList.size()) {
                    return;
                }
                CircleLiveBean circleLiveBean = searchLiveList.get(position);
                LiveChatRoomActivity.launcher(mContext, circleLiveBean.getGroupId(), circleLiveBean.getConversationName());
            }
        });

        // 搜索
        mViewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering runs on each edit of the box, and an emptied box restores the full
                // list.
                filterLiveList(editable);
                circleLiveAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取直播间的数据
        getConversationData();
        // 接收消息
        registerReceiver();

    }

    private void showLimitsAlert() {
        // Its confirm button opens the same creation screen as the audio option, and its cancel
        // button does nothing.
        new AlertLiveConfirm().setContent("您没有创建音频直播\n的权限，如有需要请联系客服")
                .setConfirm("联系客服").setOnAlertLiveConfirmListener(new AlertLiveConfirm.OnAlertLiveConfirmListener() {
            @Override
            public void setOnConfirmClickListener() {
                CreateLiveGroupActivity.launcher(mContext, 1);
            }

            @Override
            public void setOnCancelClickListener() {

            }
        }).show(getFragmentManager(), "showLimitsAlert");
    }

    /**
     * Fills searchLiveList with the rows of originalLiveList whose name holds the search text (the
     * search box's watcher and each reload); the caller refreshes the adapter.
     */
    private void filterLiveList(Editable editable) {
        // With nothing loaded, searchLiveList is left as it is; every caller has already emptied
        // it in that case.
        if (originalLiveList == null || originalLiveList.size() == 0) {
            return;
        }

        searchLiveList.clear();
        if (editable == null || editable.length() == 0) {
            searchLiveList.addAll(originalLiveList);
        } else {
            for (CircleLiveBean circleLiveBean : originalLiveList) {
                if (circleLiveBean == null || TextUtils.isEmpty(circleLiveBean.getConversationName())) {
                    continue;
                }
                // A plain case-sensitive substring test; with the sample rows, "痛点1" keeps indexes
                // 1 and 10 to 19, eleven rows.
                if (circleLiveBean.getConversationName().contains(editable.toString())) {
                    searchLiveList.add(circleLiveBean);
                }
            }
        }
    }

    // 获取直播间的数据
    private void getConversationData() {
        if (dbController == null) {
            // The 1 passed to searchConversationBeanAll below is kept as given; rows come only for
            // the current user ID from SpUtil.
            dbController = DbController.getInstance(mContext);
        }
        // All three lists are emptied first, so a reload replaces rows instead of adding
        // duplicates.
        if (dbGroupIdList.size() > 0) {
            dbGroupIdList.clear();
        }
        if (originalLiveList.size() > 0) {
            originalLiveList.clear();
        }

        if (searchLiveList.size() > 0) {
            searchLiveList.clear();
        }
        List<ConversationBean> conversationBeans = dbController.searchConversationBeanAll(SpUtil.getUserId(), 1);
        if (conversationBeans != null && conversationBeans.size() > 0) {
            for (ConversationBean conversationBean : conversationBeans) {
                // Null records are skipped and add neither a group ID nor a row.
                if (conversationBean == null) {
                    continue;
                }
                dbGroupIdList.add(conversationBean.getGroupId());

                CircleLiveBean circleLiveBean = new CircleLiveBean();
                circleLiveBean.setGroupId(conversationBean.getGroupId());
                circleLiveBean.setConversationName(conversationBean.getNickName());
                circleLiveBean.setIcon(conversationBean.getAvatar());
                circleLiveBean.setLecturerName(conversationBean.getLecturerName());
                circleLiveBean.setLiveTime(conversationBean.getLiveTime());
                // The member list is stored as a JSON string array and parsed with Gson into
                // List<String>; for an empty string, setGroupMemebers is not called.
                if (!TextUtils.isEmpty(conversationBean.getGroupMemeber())) {
                    Type listType = new TypeToken<List<String>>() {
                    }.getType();
                    circleLiveBean.setGroupMemebers(GsonUtil.buildGson().fromJson(conversationBean.getGroupMemeber(), listType));
                }
                circleLiveBean.setInviteMode(conversationBean.getInviteMode());
                circleLiveBean.setTopmsg(conversationBean.getTopmsg());

                originalLiveList.add(circleLiveBean);
                // Every row goes into searchLiveList here, but the filter call below clears it and
                // refills it from the current query.
                searchLiveList.add(circleLiveBean);
            }
        }

        // Keeps the query that is still in the search box applied to the reloaded rows.
        filterLiveList(mViewBinding.etSearch.getText());

        // The refresh is skipped while no adapter exists.
        if (circleLiveAdapter != null) {
            circleLiveAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 接收信息
     */
    private void registerReceiver() {
        // One receiver instance is reused across resumes, so unregisterReceiver later removes the
        // same object that was registered.
        if (messageBroadcastReceiver == null) {
            messageBroadcastReceiver = new MessageBroadcastReceiver();
        }
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ImConstant.ACTION_LIVE_MESSAGE_RECEIVED);
        intentFilter.addAction(ImConstant.ACTION_CREATE_LIVE_GROUP);
        // Registration goes through mContext, the same context that unregisterReceiver uses.
        mContext.registerReceiver(messageBroadcastReceiver, intentFilter);
    }

    /**
     * 解注册
     */
    private void unregisterReceiver() {
        if (messageBroadcastReceiver != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, so this call must stay paired with the register call in onResume.
            mContext.unregisterReceiver(messageBroadcastReceiver);
        }
    }

    private class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.d("->"+intent.getAction());
            // Both actions trigger the same full reload from the database, which also reapplies
            // the current search text.
            if (intent.getAction().equals(ImConstant.ACTION_CREATE_LIVE_GROUP)) {
                // 创建直播间后，获取最新数据
                getConversationData();

            } else if (intent.getAction().equals(ImConstant.ACTION_LIVE_MESSAGE_RECEIVED)) {
                // 收到直播消息后，刷新数据
                getConversationData();

           } 

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause matches the register call in onResume, so each resume registers
        // the receiver only once.
        unregisterReceiver();
    }

}
