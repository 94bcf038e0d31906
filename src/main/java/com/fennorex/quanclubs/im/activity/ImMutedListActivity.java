/*
 * Lists the muted members of a group conversation and lets the user lift a mute. getMutedList
 * clears the staging list muteTempList and fetches the group info, through ImHelper below Android
 * O and through ImLettuceHelper from O up. setMutedListData parses the mute uid list, builds rows
 * from the local user cache, and collects the uids whose cache record is missing or has no phone.
 * If nothing needs fetching, the staged rows are copied into muteList, the adapter's list, right
 * away; otherwise getPlayerInfoSuccess fills and caches the profiles first and then copies them. A
 * successful unmute from a row's button reloads the whole list.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityImMutedListBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.adapter.ImMutedListAdapter;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemChildClickListener;
import com.fennorex.quanclubs.mvp.contract.ImMutedListContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.presenter.ImMutedListPresenter;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 禁言列表
 */
public class ImMutedListActivity extends MvpActivity<ActivityImMutedListBinding, ImMutedListContract.Presenter>
        implements ImMutedListContract.View {

    /**
     * Displayed list bound to the adapter; it is only ever cleared and refilled wholesale from
     * muteTempList, never built item by item.
     */
    private List<ImUserInfoBean> muteList = new ArrayList<>();
    /**
     * Staging list for one load; it holds rows until their profiles are complete and is cleared at
     * the start of each getMutedList call.
     */
    private List<ImUserInfoBean> muteTempList = new ArrayList<>();
    private ImMutedListAdapter imMutedListAdapter;
    /**
     * Used as the group id both for fetching the mute list and in the unmute command; it stays
     * null if the launcher got an empty id.
     */
    private String conversationId;
    private DbController dbController;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_im_muted_list;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            conversationId = bundle.getString(ImConstant.CONVERSATION_ID);
        }
        mViewBinding.layoutTitle.tvTitle.setText(R.string.forbidden_word_members);
        // Must exist before setMutedListData runs, because that method queries the cache without a
        // null check.
        if (dbController == null) dbController = DbController.getInstance(mContext);
        if (imMutedListAdapter == null) {
            mViewBinding.rvMutedList.setLayoutManager(new LinearLayoutManager(mContext));
            imMutedListAdapter = new ImMutedListAdapter(R.layout.item_im_muted_list, muteList);
            DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.divide_eeeeee_1px);
            divider.setDrawable(drawable);
            mViewBinding.rvMutedList.addItemDecoration(divider);
            setRecyclerEmptyView(mViewBinding.rvMutedList, imMutedListAdapter, getString(R.string.no_data));
            imMutedListAdapter.bindToRecyclerView(mViewBinding.rvMutedList);
            imMutedListAdapter.setOnItemChildClickListener(new OnSingleItemChildClickListener() {
                @Override
                protected void onSingleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.tv_relieve_forbidden_words) {//解除禁言
                        // Ignores a click whose position is past the end of the list, which can
                        // happen if the list shrank while the click was pending.
                        if (muteList.size() <= position) return;
                        ImUserInfoBean userInfo = muteList.get(position);
                        // Rows without a uid cannot be targeted by the unmute command, so clicks
                        // on them do nothing.
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.getNUid())) {
                            groupSet(userInfo.getNUid(), userInfo.getSNickname());
                        }
                    }
                }
            });
        }
        getMutedList();
    }

    private void setMutedListData(String resultString) {
        // An empty response leaves the displayed list as it was.
        if (TextUtils.isEmpty(resultString)) return;
        List<String> tempUserIdList = new ArrayList<>();
        Gson gson = GsonUtil.buildGson();
        GroupInfoBean responseBean = gson.fromJson(resultString, GroupInfoBean.class);
        if (responseBean != null) {
            // This local list of uid strings shadows the field of the same name; the displayed
            // field is touched only after the loop.
            List<String> muteList = responseBean.getMute();
            if (muteList != null && muteList.size() > 0) {
                for (String userId : muteList) {
                    if (!TextUtils.isEmpty(userId)) {
                        List<ImUserInfoBean> imUserInfoBeans = dbController.queryImUserInfo(SpUtil.getUserId(), userId);
                        if (imUserInfoBeans != null && imUserInfoBeans.size() > 0) {
                            ImUserInfoBean bean = imUserInfoBeans.get(0);
                            if (bean != null) {
                                muteTempList.add(bean);
                                // A cached user without a phone number is still shown from the
                                // cache but is fetched again to complete the record.
                                if (TextUtils.isEmpty(bean.getNPhone())) {
                                    tempUserIdList.add(userId);
                                }
                            } else {
                                // Placeholder row carrying only the uid, so the user is listed
                                // even before the profile arrives.
                                ImUserInfoBean bean2 = new ImUserInfoBean();
                                bean2.setNUid(userId);
                                muteTempList.add(bean2);
                                tempUserIdList.add(userId);
                            }
                        } else {
                            ImUserInfoBean bean3 = new ImUserInfoBean();
                            bean3.setNUid(userId);
                            muteTempList.add(bean3);
                            tempUserIdList.add(userId);
                        }
                    }
                }
            }
        }
        // No muted users: the displayed list is emptied so members who were unmuted disappear.
        if (muteTempList.size() == 0) {
            if (muteList.size() > 0) muteList.clear();
            if (imMutedListAdapter != null) imMutedListAdapter.notifyDataSetChanged();
            return;
        }
        // Every user was fully cached, so the staged rows are shown without a network round trip.
        if (tempUserIdList.size() == 0) {
            if (muteList.size() > 0) muteList.clear();
            muteList.addAll(muteTempList);
            if (imMutedListAdapter != null) imMutedListAdapter.notifyDataSetChanged();
            return;
        }

        // muteList is not updated until the profiles arrive; getPlayerInfoFail only closes the
        // dialog, so on failure the previous list stays on screen.
        getPlayerInfo(tempUserIdList);
    }

    private void getMutedList() {
        // Clearing here keeps a reload after an unmute from adding rows to the previous load's
        // entries.
        if (muteTempList.size() > 0)
            muteTempList.clear();
        //获取禁言列表
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Both helpers deliver the raw group info string to setMutedListData; the Lettuce
            // variant is also passed true as its first argument.
            ImHelper.getInstance().getPublicGroupInfo(conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String resultString) {
                    setMutedListData(resultString);
                }
            });
        } else {
            ImLettuceHelper.getInstance().getPublicGroupInfo(true, conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String resultString) {
                    setMutedListData(resultString);
                }
            });
        }
    }

    private void getPlayerInfo(List<String> tempUserIdList) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "GetPlayerInfo");
        // The userId parameter is a JSON array of uid strings, for example ["7","9"] for two
        // members who need profiles.
        map.put("userId", GsonUtil.buildGson().toJson(tempUserIdList));
        showLoadingDialog();
        getPresenter().getPlayerInfo(mContext, map);
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ImMutedListActivity.this.finish();
            }
        });
    }

    /**
     * The extra is added only when non-empty, so initView then reads a null conversationId.
     */
    public static void launcher(Context mContext, String conversationId) {
        Intent intent = new Intent(mContext, ImMutedListActivity.class);
        if (!TextUtils.isEmpty(conversationId))
            intent.putExtra(ImConstant.CONVERSATION_ID, conversationId);
        mContext.startActivity(intent);
    }

    @NonNull
    @Override
    public ImMutedListContract.Presenter createPresenter() {
        return new ImMutedListPresenter();
    }

    @Override
    public void getPlayerInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoFail() {
        closeLoadingDialog();
    }

    /**
     * Only a non-empty nickname, avatar or phone is copied into the cache record, while the
     * real-name flag is always copied.
     */
    private void saveImGroupUserInfoData(GetPlayerInfoBean bean) {
        if (dbController == null) dbController = DbController.getInstance(mContext);
        ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
        imUserInfoBean.setNUid(String.valueOf(bean.getNUid()));
        imUserInfoBean.setUserId(SpUtil.getUserId());
        if (!TextUtils.isEmpty(bean.getSNickname())) {
            imUserInfoBean.setSNickname(bean.getSNickname());
        }
        if (!TextUtils.isEmpty(bean.getSHeadimgurl())) {
            imUserInfoBean.setSHeadimgurl(bean.getSHeadimgurl());
        }
        if (!TextUtils.isEmpty(bean.getNPhone())) {
            imUserInfoBean.setNPhone(bean.getNPhone());
        }
        imUserInfoBean.setBRealName(bean.getbRealName());
        dbController.insertOrReplace(imUserInfoBean);
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> list) {
        if (list != null && list.size() > 0) {
            for (GetPlayerInfoBean bean : list) {
                saveImGroupUserInfoData(bean);
                for (ImUserInfoBean bean2 : muteTempList) {
                    // Matches on the string form of the server uid. Every matching staged row is
                    // updated, not just the first, and the fields are overwritten even when the
                    // server sends them empty.
                    if (bean2.getNUid().equals(String.valueOf(bean.getNUid()))) {
                        bean2.setSHeadimgurl(bean.getSHeadimgurl());
                        bean2.setSNickname(bean.getSNickname());
                        bean2.setBRealName(bean.getbRealName());
                        bean2.setNPhone(bean.getNPhone());
                    }
                }
            }
        }
        // Runs even when the response list is null or empty, so the staged rows are shown either
        // way, possibly still without names.
        if (muteList.size() > 0) muteList.clear();
        muteList.addAll(muteTempList);
        if (imMutedListAdapter != null) imMutedListAdapter.notifyDataSetChanged();
    }

    @Override
    public void groupSetEnd() {
        closeLoadingDialog();
    }

    @Override
    public void groupSetFail() {
        closeLoadingDialog();
    }

    @Override
    public void groupSetSuccess() {
        ImConstant.messageCount = 0;
        ToastUtil.show(R.string.remove_muted_success);
        // Reloads from the server instead of removing the row locally, so the list shows whatever
        // the group info now reports.
        getMutedList();
    }

    private void groupSet(String uid, String nickName) {
        // Object values because the map mixes strings with the command and code constants; the
        // nickname may be null for a user who is not cached.
        HashMap<String, Object> map = new HashMap<>();
        map.put("cmd", ImConstant.CMD_GROUPSET);
        map.put("groupId", conversationId);//群ID
        map.put("uid", SpUtil.getUserId()); //执行操作者ID
        map.put("tid", uid); //被操作者ID
        map.put("code", ImConstant.CODE_REMOVE_MUTED);
        map.put("nickName", nickName);
        showLoadingDialog();
        getPresenter().groupSet(mContext, map);
    }
}
