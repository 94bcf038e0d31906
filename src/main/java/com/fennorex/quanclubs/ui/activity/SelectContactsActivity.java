/*
 * Lets the user pick contacts, then either creates a common group, returns the picks to an
 * existing group as invitees, or returns the picked uids to the caller. Loading goes from initView
 * through an optional group-member fetch to getAllFriendUid. getInfodata then reads local database
 * pages on an io thread and sorts them into letter buckets, and the friend uids that are missing
 * locally are fetched from the server in pages of 200. integratedData flattens the buckets into
 * mDataList and searchDataList. Clicks toggle the selection, which is kept in selectUidList and
 * selectDataList, and the create-group outcome arrives through a broadcast receiver that is
 * registered only while the activity is resumed.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.SelectContactsAdapter;
import com.fennorex.quanclubs.adapter.SelectedContactsAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivitySelectContactsBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.model.CreateCommonGroupParamBean;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.ImSendMessageListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.SelectContactsContract;
import com.fennorex.quanclubs.mvp.model.AddGroupContactsBean;
import com.fennorex.quanclubs.mvp.model.GetAllFriendUidBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoByPhoneBean;
import com.fennorex.quanclubs.mvp.model.SelectContactsBean;
import com.fennorex.quanclubs.mvp.model.SideContactsBean;
import com.fennorex.quanclubs.mvp.presenter.SelectContactsPresenter;
import com.fennorex.quanclubs.ui.alert.AlertLoadContract;
import com.fennorex.quanclubs.ui.widget.SideBarView;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.CharacterParser;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Works as the MVP view: the presenter reports each request through the paired Success, Fail and
 * End callbacks below, and those callbacks drive the paging and close the dialogs.
 */
public class SelectContactsActivity extends MvpActivity<ActivitySelectContactsBinding, SelectContactsContract.Presenter> implements SelectContactsContract.View {

    /**
     * Comes from the intent extra, and is 0 when there are no extras; confirm only acts for
     * GROUP_TYPE_COMMON, or for other types when there is no conversationId.
     */
    private int groupType;
    /**
     * When empty, the screen is in create or return mode; when set, it is in invite mode, which
     * loads the group members first and caps the selection at selectMax.
     */
    private String conversationId;//群id
    private DbController dbController;
    private SelectContactsAdapter mAdapter;
    private SelectedContactsAdapter selectedContactsAdapter;
    /**
     * Holds the uids of the current picks and runs parallel to selectDataList; the click handler
     * changes both together, and the selection cap is checked against its size.
     */
    private List<String> selectUidList = new ArrayList<>();
    /**
     * Holds the uids already in the group, filled from the group info reply; clicking one of them
     * is refused.
     */
    private List<String> groupMembers = new ArrayList<>();
    /**
     * Backs the contacts adapter, so filtering this list and notifying the adapter changes what is
     * shown; after integratedData it holds the same bean objects as mDataList.
     */
    private List<SelectContactsBean> searchDataList = new ArrayList<>();
    /**
     * Is rebuilt by integratedData in section order, and its indices are recorded in
     * nUidPositionList.
     */
    private List<SelectContactsBean> mDataList = new ArrayList<>();//联系人数据
    /**
     * Keeps the order of selection; it backs the horizontal strip and is what confirm turns into
     * the result.
     */
    private List<SelectContactsBean> selectDataList = new ArrayList<>();//已选择的联系人
    /**
     * Holds the friend uids not found in the local database, which getPlayerInfo fetches from the
     * server one page at a time.
     */
    private List<String> userIdList = new ArrayList<>();
    /**
     * Is the 1-based page of userIdList being fetched; getInfodata has a local variable of the
     * same name that does not touch this field.
     */
    private int pageCount = 1;
    private final int pageSize = 200;
    private AlertLoadContract alertLoadContract;
    private MessageBroadcastReceiver messageBroadcastReceiver;
    /**
     * Maps a uid to its index in mDataList, stored as a String, so a phone lookup can reuse the
     * existing bean.
     */
    private Map<String, String> nUidPositionList = new HashMap<>();
    /**
     * Holds one bucket per letter of sideArray, filled by addToList during loading.
     */
    private List<SideContactsBean> sideList = new ArrayList<>();
    private Map<String, Integer> mapIndex = new HashMap<>();
    /**
     * Holds 27 section keys, A to Z then "#"; filledData only ever returns one of them.
     */
    private String sideArray[] = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * Applies only in invite mode; creating a group has no cap.
     */
    private final int selectMax = 50;

    /**
     * Each letter gets one bucket. mapIndex maps the letter to its bucket index, so the order of
     * sideArray is the order of sections on screen.
     */
    private void initSideList() {
        for (int i = 0; i < sideArray.length; i++) {
            sideList.add(new SideContactsBean(sideArray[i]));
            mapIndex.put(sideArray[i], i);
        }
    }

    @Override
    protected void initView() {
        // Extras are absent only if the activity is started without the launcher helpers;
        // conversationId then stays null, which selects create mode, and groupType stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            conversationId = bundle.getString(ImConstant.CONVERSATION_ID);
            groupType = bundle.getInt(ImConstant.GROUP_TYPE);
        }
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        if (mAdapter == null) {
            // The adapter is bound to searchDataList itself rather than to a copy, so later clear
            // and addAll calls on that list are what it displays.
            mAdapter = new SelectContactsAdapter(R.layout.item_select_contacts, searchDataList);
            mViewBinding.rvContacts.setLayoutManager(new LinearLayoutManager(mContext));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_inset_202px));
            mViewBinding.rvContacts.addItemDecoration(itemDecoration);
            mAdapter.bindToRecyclerView(mViewBinding.rvContacts);
            setRecyclerEmptyView(mViewBinding.rvContacts, mAdapter, getString(R.string.no_data));
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores a click whose position no longer exists, for example after a search
                    // has shortened the list.
                    if (searchDataList.size() <= position) {
                        return;
                    }
                    SelectContactsBean bean = searchDataList.get(position);
                    boolean isJoin = true;
                    ImUserInfoBean imUserInfoBean = bean.getImUserInfoBean();
                    // The user's own id is turned into a String so that it can be compared with
                    // the String uid on the bean.
                    if (String.valueOf(SpUtil.getUserId()).equals(imUserInfoBean.getNUid())) {
                        ToastUtil.show("不能选择本人");
                        return;
                    }
                    if (groupMembers.size() > 0) {
                        if (groupMembers.contains(imUserInfoBean.getNUid())) {
                            ToastUtil.show("群成员已存在");
                            return;
                        }
                    }
                    // Deselection removes the uid and then finds the bean in selectDataList by uid
                    // rather than by reference, because a phone lookup can create a different bean
                    // object for the same uid.
                    if (selectUidList.contains(imUserInfoBean.getNUid())) {//从已选中列表移除
                        isJoin = true;
                        selectUidList.remove(imUserInfoBean.getNUid());
                        // The index stays -1 if no entry matches, and nothing is removed then.
                        int selectDatalindex = -1;
                        for (int i = 0; i < selectDataList.size(); i++) {
                            SelectContactsBean dataBean = selectDataList.get(i);
                            if (dataBean != null) {
                                ImUserInfoBean bean1 = dataBean.getImUserInfoBean();
                                if (imUserInfoBean != null && bean1 != null) {
                                    if (imUserInfoBean.getNUid().equals(String.valueOf(bean1.getNUid()))) {
                                        selectDatalindex = i;
                                        break;
                                    }
                                }
                            }
                        }
                        if (selectDatalindex >= 0) {
                            if (selectDataList.size() > selectDatalindex) {
                                selectDataList.remove(selectDatalindex);
                            }
                        }
                        bean.setSelected(false);
                    } else {//加入已选中列表
                        // Create mode adds without limit; invite mode allows 50 picks, so with 50
                        // already picked the 51st click leaves isJoin false.
                        if (TextUtils.isEmpty(conversationId)) {
                            selectUidList.add(imUserInfoBean.getNUid());
                            bean.setSelected(true);
                            selectDataList.add(bean);
                            isJoin = true;
                        } else {
                            if (selectUidList.size() < selectMax) {
                                selectUidList.add(imUserInfoBean.getNUid());
                                bean.setSelected(true);
                                selectDataList.add(bean);
                                isJoin = true;
                            } else {
                                isJoin = false;
                            }
                        }
                    }
                    // This is the only case in which isJoin is false; it shows the cap message
                    // formatted with 50 and returns before any UI change.
                    if (!isJoin && !TextUtils.isEmpty(conversationId)) {
                        ToastUtil.show(String.format(getString(R.string.select_contacts_max_format), String.valueOf(selectMax)));
                        return;
                    }
                    // With at least one pick, the confirm button shows the count and the selected
                    // strip takes the place of the search icon; with none, both revert.
                    if (selectDataList.size() > 0) {
                        mViewBinding.tvConfirm.setText(String.format(mContext.getString(R.string.confirm_count), String.valueOf(selectDataList.size())));
                        mViewBinding.xwrvSelectContacts.setVisibility(View.VISIBLE);
                        mViewBinding.ivSearch.setVisibility(View.GONE);
                    } else {
                        mViewBinding.tvConfirm.setText(R.string.confirm);
                        mViewBinding.xwrvSelectContacts.setVisibility(View.GONE);
                        mViewBinding.ivSearch.setVisibility(View.VISIBLE);
                    }
                    // Copies the selection flag onto the matching bean in mDataList, so that the
                    // checkmarks survive when a search is cleared and the list is refilled from
                    // mDataList.
                    modifyOriginalData(bean);
                    // Both lists refresh after 200 ms; once there are more than four picks, the
                    // strip scrolls to its last item so the newest pick is visible.
                    mViewBinding.rvContacts.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            if (selectedContactsAdapter != null) {
                                selectedContactsAdapter.setNewData(selectDataList);
                                if (selectDataList.size() > 4) {
                                    mViewBinding.xwrvSelectContacts.scrollToPosition(selectedContactsAdapter.getItemCount() - 1);
                                }
                            }
                        }
                    }, 200);
                }
            });
        }
        // The horizontal strip is backed directly by selectDataList.
        if (selectedContactsAdapter == null) {
            selectedContactsAdapter = new SelectedContactsAdapter(R.layout.item_selected_contacts, selectDataList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mViewBinding.xwrvSelectContacts.setLayoutManager(layoutManager);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_ffffff_width_20px));
            mViewBinding.xwrvSelectContacts.addItemDecoration(itemDecoration);
            selectedContactsAdapter.bindToRecyclerView(mViewBinding.xwrvSelectContacts);
        }
        // The buckets must exist before getInfodata or getPlayerInfoSuccess call addToList, which
        // reaches them through mapIndex.
        initSideList();
        // The progress dialog is dismissed by every end of loading: an empty friend reply, a
        // failure, or the finish after integratedData.
        if (alertLoadContract == null) {
            alertLoadContract = new AlertLoadContract(getString(R.string.load_contract));
            alertLoadContract.show(getSupportFragmentManager(), "alertLoadContract");
        }
        // Create mode loads friends at once; invite mode loads the group members first, and
        // setGroupInfoData then moves on to getAllFriendUid.
        if (TextUtils.isEmpty(conversationId)) {
            getAllFriendUid();
        } else {
            getGroupInfo();
        }
    }

    private void setGroupInfoData(String info) {
        if (TextUtils.isEmpty(info)) {
            return;
        }
        // Parses the group info JSON and adds its member uids, which the click handler uses to
        // refuse people already in the group.
        GroupInfoBean infoBean = GsonUtil.buildGson().fromJson(info, GroupInfoBean.class);
        if (infoBean != null) {
            groupMembers.addAll(infoBean.getMember());
        }
        getAllFriendUid();
    }

    /**
     * Clears earlier members and picks the IM helper by platform level: below Android O it uses
     * ImHelper, otherwise ImLettuceHelper; both hand the raw reply string to setGroupInfoData.
     */
    private void getGroupInfo() {
        if (groupMembers.size() > 0) {
            groupMembers.clear();
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().getPublicGroupInfo(conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String cmdMessage) {
                    setGroupInfoData(cmdMessage);
                }
            });
        } else {
            ImLettuceHelper.getInstance().getPublicGroupInfo(true, conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String cmdMessage) {
                    setGroupInfoData(cmdMessage);
                }
            });
        }
    }

    /**
     * Searches mDataList in order for the first bean with the same uid and copies the selected
     * flag onto it; when no bean matches, or the list is empty, nothing changes.
     */
    private void modifyOriginalData(SelectContactsBean contactsBean) {
        if (mDataList.size() > 0) {
            for (SelectContactsBean bean : mDataList) {
                ImUserInfoBean imUserInfoBean1 = bean.getImUserInfoBean();
                if (imUserInfoBean1 != null) {
                    ImUserInfoBean imUserInfoBean2 = contactsBean.getImUserInfoBean();
                    if (imUserInfoBean2 != null) {
                        if (imUserInfoBean1.getNUid().equals(String.valueOf(imUserInfoBean2.getNUid()))) {
                            bean.setSelected(contactsBean.isSelected());
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the nickname, or the phone number when there is no nickname, converts it with
     * getSelling, and keeps the first character in upper case only if it is A to Z. For example, a
     * result "zhang" gives "Z", while a result starting with "7", an empty result or null info
     * gives "#".
     */
    private String filledData(ImUserInfoBean info) {
        String letter = "#";
        if (info != null) {
            String contactsName = "";
            if (!TextUtils.isEmpty(info.getSNickname())) {
                contactsName = info.getSNickname();
            } else {
                contactsName = info.getNPhone();
            }
            String pinyin = CharacterParser.getInstance().getSelling(contactsName);
            String sortString = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                letter = sortString;
            }
        }
        return letter;
    }

    @Override
    protected void initListener() {
        // Cancel finishes the screen without setting a result.
        mViewBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // There are four cases: common with a conversation invites and returns TIDS;
                // common without one creates a group; any other type without a conversation
                // returns MEMBERS; any other type with a conversation does nothing on confirm.
                if (groupType == ImConstant.GROUP_TYPE_COMMON) {
                    if (!TextUtils.isEmpty(conversationId)) {//邀请好友
                        if (selectDataList.size() == 0) {
                            ToastUtil.show(R.string.please_select_contracts);
                            return;
                        }
                        // Builds a JSON array of AddGroupContactsBean, with n set to the nickname
                        // and u to the uid, one for each pick that has user info.
                        List<AddGroupContactsBean> newList = new ArrayList<>();
                        for (SelectContactsBean bean : selectDataList) {
                            if (bean != null) {
                                ImUserInfoBean imUserInfoBean = bean.getImUserInfoBean();
                                if (imUserInfoBean != null) {
                                    AddGroupContactsBean tidsBean = new AddGroupContactsBean();
                                    tidsBean.setN(imUserInfoBean.getSNickname());
                                    tidsBean.setU(String.valueOf(imUserInfoBean.getNUid()));
                                    newList.add(tidsBean);
                                }
                            }
                        }
                        setResult(RESULT_OK, new Intent().putExtra(ImConstant.TIDS, GsonUtil.buildGson().toJson(newList)));
                        finish();
                    } else {//直接建群
                        // At least one pick is required; together with the user that gives the two
                        // members that the message resource name refers to.
                        if (selectDataList.size() < 1) {
                            ToastUtil.show(R.string.group_members_less_two);
                            return;
                        }
                        // The member list starts with the user's own uid, followed by each pick.
                        List<String> member = new ArrayList<>();
                        // The group name starts with the user's nickname and appends the nicknames
                        // of the picks at positions 0 to 7 with commas; for example, "Ann" with
                        // picks "Bo" and "Cy" gives "Ann,Bo,Cy", and a ninth pick adds only its
                        // uid.
                        String newGroupName = SpUtil.getNickName();
                        member.add(String.valueOf(SpUtil.getUserId()));
                        CreateCommonGroupParamBean.InfoBean infoBean = new CreateCommonGroupParamBean.InfoBean();
                        for (int i = 0; i < selectDataList.size(); i++) {
                            SelectContactsBean bean = selectDataList.get(i);
                            if (bean != null) {
                                ImUserInfoBean imUserInfoBean = bean.getImUserInfoBean();
                                if (imUserInfoBean != null) {
                                    member.add(String.valueOf(imUserInfoBean.getNUid()));
                                    if (i < 8) {
                                        newGroupName = newGroupName + "," + imUserInfoBean.getSNickname();
                                    }
                                }
                            }
                        }
                        infoBean.setConversationName(newGroupName);
                        // The create command is serialized to JSON with cmd CreateNewGroup, the
                        // member list, nType and the name info.
                        CreateCommonGroupParamBean bean = new CreateCommonGroupParamBean();
                        bean.setCmd(ImConstant.CreateNewGroup);
                        bean.setMember(member);
                        bean.setnType(groupType);
                        bean.setInfo(infoBean);
                        // This dialog is closed by the create-success or failure broadcast that
                        // MessageBroadcastReceiver handles, or when the message cannot be sent.
                        showLoadingDialog();
                        // The send listeners only deal with a failed send; a successful send waits
                        // for the broadcast that MessageBroadcastReceiver handles.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(bean), new ImSendMessageListener() {
                                @Override
                                public void callBack(boolean isSendSuccess) {
                                    if (!isSendSuccess) {
                                        closeLoadingDialog();
                                        ToastUtil.show("建群失败，请稍后重试");
                                    }
                                }
                            });
                        } else {
                            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(bean), new ImSendMessageListener() {
                                @Override
                                public void callBack(boolean isSendSuccess) {
                                    if (!isSendSuccess) {
                                        closeLoadingDialog();
                                        ToastUtil.show("建群失败，请稍后重试");
                                    }
                                }
                            });
                        }
                    }
                } else {
                    // Returns a JSON array of uids with the user's own uid first, under the
                    // MEMBERS extra.
                    if (TextUtils.isEmpty(conversationId)) {//返回所选成员
                        if (selectDataList.size() < 1) {
                            ToastUtil.show(R.string.group_members_less_two);
                            return;
                        }
                        List<String> member = new ArrayList<>();
                        member.add(String.valueOf(SpUtil.getUserId()));
                        for (SelectContactsBean bean : selectDataList) {
                            if (bean != null) {
                                ImUserInfoBean imUserInfoBean = bean.getImUserInfoBean();
                                if (imUserInfoBean != null) {
                                    member.add(String.valueOf(imUserInfoBean.getNUid()));
                                }
                            }
                        }
                        setResult(RESULT_OK, new Intent().putExtra(ImConstant.MEMBERS, GsonUtil.buildGson().toJson(member)));
                        finish();
                    }
                }
            }
        });
        // While a letter is touched, the bubble shows it and the list jumps to the first visible
        // row in that section.
        mViewBinding.sbvContact.setLetterTouchListener(new SideBarView.LetterTouchListener() {
            @Override
            public void setLetterVisibility(int visibility) {
                mViewBinding.tvBarShow.setVisibility(visibility);
            }

            @Override
            public void setLetter(String letter) {
                mViewBinding.tvBarShow.setText(letter);
                final int position = getPositionForSection(letter);
                // A -1 means no shown row has that letter, for example no contact under "Q" or a
                // filter hiding them, so the list does not scroll.
                if (position == -1) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((LinearLayoutManager) mViewBinding.rvContacts.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    }
                });
            }
        });
        mViewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the phone field fires its own watcher, which refills the list from
                // mDataList; the filter below then replaces that list, so the name filter is what
                // stays shown.
                if (s.length() > 0) {
                    if (mViewBinding.etSearchPhone.getText().length() > 0) {
                        mViewBinding.etSearchPhone.setText("");
                    }
                }
                String newText = s.toString();
                showLoadingDialog();
                if (searchDataList.size() > 0) {
                    searchDataList.clear();
                }
                // Empty text restores the full list.
                if (TextUtils.isEmpty(newText)) {
                    searchDataList.addAll(mDataList);
                } else {
                    // Matching is a case-sensitive substring test on the nickname, then on the
                    // phone number if the nickname misses; each bean is added at most once and in
                    // the original order, so the sections stay grouped.
                    for (SelectContactsBean bean : mDataList) {
                        SelectContactsBean netName = null;
                        ImUserInfoBean imUserInfoBean = bean.getImUserInfoBean();
                        if (imUserInfoBean != null) {
                            if (!TextUtils.isEmpty(imUserInfoBean.getSNickname())) {
                                if (imUserInfoBean.getSNickname().contains(newText)) {
                                    netName = bean;
                                }
                            }
                            if (netName == null) {
                                if (!TextUtils.isEmpty(imUserInfoBean.getNPhone())) {
                                    if (imUserInfoBean.getNPhone().contains(newText)) {
                                        netName = bean;
                                    }
                                }
                            }
                        }
                        if (netName != null) {
                            searchDataList.add(netName);
                        }
                    }
                }
                // The dialog opened above closes in this delayed refresh.
                mViewBinding.rvContacts.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        closeLoadingDialog();
                    }
                }, 200);
            }
        });
        mViewBinding.etSearchPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String newText = s.toString();
                if (s.length() > 0) {
                    if (mViewBinding.etSearch.getText().length() > 0) {
                        mViewBinding.etSearch.setText("");
                    }
                }
                // Exactly 11 characters triggers a server lookup, and any other length restores
                // the full list; for example, the tenth digit restores the list and the eleventh
                // starts the query.
                if (s.length() == 11) {
                    getPlayerInfoByPhone(newText);
                } else {
                    if (searchDataList.size() > 0) {
                        searchDataList.clear();
                    }
                    if (mDataList != null) {
                        if (mDataList.size() > 0) {
                            searchDataList.addAll(mDataList);
                        }
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void getPlayerInfoByPhone(String phone) {
        // In invite mode with 50 picks already made, the lookup is skipped and the cap message is
        // shown.
        if (selectUidList.size() >= selectMax && !TextUtils.isEmpty(conversationId)) {
            ToastUtil.show(String.format(getString(R.string.select_contacts_max_format), String.valueOf(selectMax)));
            return;
        }
        // getPlayerInfoByPhoneEnd or getPlayerInfoByPhoneFail closes this dialog.
        showLoadingDialog();
        getPresenter().getPlayerInfoByPhone(mContext, "GetPlayerInfoByPhone", phone);
    }

    /**
     * Compares case-insensitively against each shown bean's letter and returns the first matching
     * index, or -1.
     */
    private int getPositionForSection(String str) {
        for (int i = 0; i < searchDataList.size(); i++) {
            SelectContactsBean bean = searchDataList.get(i);
            if (bean != null) {
                String letter = bean.getLetter();
                if (letter.toUpperCase().equals(str.toUpperCase())) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Starts create mode with no result expected; a successful create finishes the screen from the
     * receiver.
     */
    public static void launcher(Context context, int groupType) {
        context.startActivity(new Intent(context, SelectContactsActivity.class)
                .putExtra(ImConstant.GROUP_TYPE, groupType));
    }

    /**
     * Starts invite mode; the caller receives the TIDS JSON in onActivityResult.
     */
    public static void launcherForResult(Activity activity, String conversationId, int groupType, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectContactsActivity.class)
                .putExtra(ImConstant.CONVERSATION_ID, conversationId)
                .putExtra(ImConstant.GROUP_TYPE, groupType), requestCode);
    }

    /**
     * Starts without a conversation, so confirm either creates a common group or returns MEMBERS,
     * depending on groupType.
     */
    public static void launcherForResult(Activity activity, int groupType, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectContactsActivity.class)
                .putExtra(ImConstant.GROUP_TYPE, groupType), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_contacts;
    }

    @NonNull
    @Override
    public SelectContactsContract.Presenter createPresenter() {
        return new SelectContactsPresenter();
    }

    @Override
    public void getAllFriendUidEnd() {

    }

    @Override
    public void getAllFriendUidFail() {
        // On failure the dialog closes and the list stays empty.
        if (alertLoadContract != null) {
            alertLoadContract.dismiss();
        }
    }

    private void getAllFriendUid() {
        // The presenter answers with getAllFriendUidSuccess or getAllFriendUidFail.
        getPresenter().getAllFriendUid(mContext, "GetAllFriendUid", String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void getAllFriendUidSuccess(List<GetAllFriendUidBean> data) {
        // Clearing keeps a reload from doubling the uids still to fetch.
        if (userIdList.size() > 0) {
            userIdList.clear();
        }
        // Only the first element's getSLow string is used, as a comma-separated list of uids; an
        // empty reply or an empty string closes the dialog without building a list.
        if (data.size() > 0) {
            GetAllFriendUidBean bean = data.get(0);
            if (!TextUtils.isEmpty(bean.getSLow())) {
                getInfodata(bean.getSLow());
            } else {
                if (alertLoadContract != null) {
                    alertLoadContract.dismiss();
                }
            }
        } else {
            if (alertLoadContract != null) {
                alertLoadContract.dismiss();
            }
        }
    }

    private void getInfodata(String allFriend) {
        // The database and set work run in subscribeActual on the io thread, which emits true
        // once; the observer below continues on the main thread.
        Observable<Boolean> observable = new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                List<String> needAddList = new ArrayList<>();
                // A string without a comma is treated as one uid; the list from Arrays.asList is
                // fixed-size but is only read here.
                if (allFriend.contains(",")) {
                    needAddList = Arrays.asList(allFriend.split(","));
                } else {
                    needAddList.add(allFriend);
                }
                if (needAddList.size() > 0) {
                    List<String> repList = new ArrayList<>();
                    // Counts the local rows stored for the current user.
                    long total = dbController.getImUserInfoTotal(SpUtil.getUserId());
                    if (total > 0) {
                        //本地数据库分页读取
                        final int dbPageSize = 2000;
                        int pageCount = 0;
                        if (total <= dbPageSize) {
                            pageCount = 1;
                        } else {
                            if (total % dbPageSize == 0) {
                                pageCount = (int) (total / dbPageSize);
                            } else {
                                pageCount = ((int) (total / dbPageSize)) + 1;
                            }
                        }
                        for (int i = 0; i < pageCount; i++) {
                            // Passes the 0-based page i with dbPageSize to the paged query.
                            List<ImUserInfoBean> list = dbController.queryImUserInfoPageQuery(SpUtil.getUserId(), i, dbPageSize);
                            if (list != null && list.size() > 0) {
                                // Every local row for this user becomes a bean in its letter
                                // bucket, whether or not its uid is in the friend string, and its
                                // uid is added to repList.
                                for (ImUserInfoBean info : list) {
                                    repList.add(info.getNUid());
                                    if (info != null) {
                                        SelectContactsBean bean = new SelectContactsBean();
                                        bean.setImUserInfoBean(info);
                                        String letter = filledData(info);
                                        bean.setLetter(letter);
                                        addToList(bean);
                                    }
                                }
                            }
                        }
                    }
                    // Computes friend uids minus local uids using HashMap keys, which also merges
                    // duplicates; for example, friends "1,2,3" with local {2,5} leave {1,3}, in
                    // hash order.
                    Map<String, String> temporaryStorage = new HashMap<>();
                    if (repList.size() > 0) {
                        for (String userId : needAddList) {
                            temporaryStorage.put(userId, "");
                        }
                        for (String repUserId : repList) {
                            temporaryStorage.remove(repUserId);
                        }
                        Set<String> endList = temporaryStorage.keySet();
                        userIdList.addAll(endList);
                    } else {
                        // With no local rows, every friend uid is fetched, in the given order and
                        // with any duplicates kept.
                        userIdList.addAll(needAddList);
                    }
                }
                observer.onNext(true);
                observer.onComplete();
            }
        };
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the base class through addDisposable.
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean is) {
                if (userIdList.size() > 0) {
                    // Resets paging so getPlayerInfo starts from the first slice.
                    pageCount = 1;
                    getPlayerInfo();
                } else {
                    // When nothing needs fetching, the buckets are flattened now, and 200 ms later
                    // the adapter gets the list and the dialog closes.
                    integratedData();
                    mViewBinding.rvContacts.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter != null) {
                                mAdapter.setNewData(searchDataList);
                            }
                            if (alertLoadContract != null) {
                                alertLoadContract.dismiss();
                            }
                        }
                    }, 200);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes page pageCount of userIdList; with 450 uids, page 1 is [0,200), page 2 is [200,400)
     * and page 3 is [400,450), because 450 is less than 600.
     */
    private void getPlayerInfo() {
        List<String> newList = new ArrayList<>();
        if (userIdList.size() >= (pageCount * pageSize)) {
            newList.addAll(userIdList.subList((pageCount - 1) * pageSize, pageCount * pageSize));
        } else {
            newList.addAll(userIdList.subList((pageCount - 1) * pageSize, userIdList.size()));
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "GetPlayerInfo");
        // The uids of this page go to the server as a JSON array under the GetPlayerInfo command.
        map.put("userId", GsonUtil.buildGson().toJson(newList));
        getPresenter().getPlayerInfo(mContext, map);
    }

    /**
     * Flattens the letter buckets in sideArray order (A to Z, then "#"), so the list is grouped by
     * initial. It also records each uid's position in mDataList, which the phone lookup uses to
     * reuse the existing bean.
     */
    private void integratedData() {
        // Both lists are cleared before refilling, so the result reflects only what the buckets
        // hold; within a bucket, local rows come first and server pages follow in arrival order.
        if (searchDataList.size() > 0) {
            searchDataList.clear();
        }
        if (mDataList.size() > 0) {
            mDataList.clear();
        }
        if (sideList.size() > 0) {
            int contactsIndex = 0;
            for (String key : sideArray) {
                int index = mapIndex.get(key);
                if (index >= 0) {
                    if (index < sideList.size()) {
                        SideContactsBean sideBean = sideList.get(index);
                        List<SelectContactsBean> list = sideBean.getList();
                        if (list != null) {
                            if (list.size() > 0) {
                                for (SelectContactsBean dataBean : list) {
                                    mDataList.add(dataBean);
                                    searchDataList.add(dataBean);
                                    ImUserInfoBean bean = dataBean.getImUserInfoBean();
                                    if (bean != null) {
                                        // The position is recorded before contactsIndex advances,
                                        // so it equals this bean's index in mDataList.
                                        nUidPositionList.put(String.valueOf(bean.getNUid()), String.valueOf(contactsIndex));
                                        contactsIndex++;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Drops null beans and beans with an empty letter; the letter comes from filledData, so it is
     * always a key of mapIndex.
     */
    private void addToList(SelectContactsBean bean) {
        if (bean == null) {
            return;
        }
        String key = bean.getLetter();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        int index = mapIndex.get(key);
        if (index >= 0) {
            if (index < sideList.size()) {
                SideContactsBean sideBean = sideList.get(index);
                sideBean.getList().add(bean);
            }
        }
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> data) {
        // Each player is stored in the database with the current user's id and isContact true, so
        // the next load finds it locally, and is then placed in its letter bucket.
        if (data != null && data.size() > 0) {
            for (GetPlayerInfoBean bean : data) {
                ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
                imUserInfoBean.setUserId(SpUtil.getUserId());
                imUserInfoBean.setNUid(String.valueOf(bean.getNUid()));
                imUserInfoBean.setSHeadimgurl(bean.getSHeadimgurl());
                imUserInfoBean.setSNickname(bean.getSNickname());
                imUserInfoBean.setSBirthday(bean.getSBirthday());
                imUserInfoBean.setSCode(bean.getSCode());
                imUserInfoBean.setBRealName(bean.getbRealName());
                imUserInfoBean.setNPhone(bean.getNPhone());
                imUserInfoBean.setNLv(bean.getNLv());
                imUserInfoBean.setIsContact(true);
                dbController.insertOrReplace(imUserInfoBean);
                SelectContactsBean dataBean = new SelectContactsBean();
                dataBean.setImUserInfoBean(imUserInfoBean);
                String letter = filledData(imUserInfoBean);
                dataBean.setLetter(letter);
                addToList(dataBean);
            }
        }
        // The total is the ceiling of the uid count over 200: 450 gives 2 plus a remainder, so 3;
        // 400 gives exactly 2; 150 gives 1.
        int total = 1;
        if (userIdList.size() % pageSize == 0) {
            total = userIdList.size() / pageSize;
        } else {
            if (userIdList.size() < pageSize) {
                total = 1;
            } else {
                total = (userIdList.size() / pageSize) + 1;
            }
        }
        if (alertLoadContract != null) {
            // Progress is the share of pages done, for example page 1 of 3 gives 33.33.
            alertLoadContract.setLoadingPercentage(BigDecimalUtil.keepTwoDecimals((pageCount * 100.0) / total));
        }
        // Pages are requested one after another: the next request starts only from this callback,
        // and the last page flattens the buckets and closes the dialog after 200 ms.
        if (pageCount == total) {
            integratedData();
            mViewBinding.rvContacts.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mAdapter != null) {
                        mAdapter.setNewData(searchDataList);
                    }
                    if (alertLoadContract != null) {
                        alertLoadContract.dismiss();
                    }
                }
            }, 200);
        } else {
            pageCount++;
            getPlayerInfo();
        }
    }

    @Override
    public void getPlayerInfoFail() {
        // On failure the list is built from whatever the buckets already hold, and no further
        // pages are requested.
        integratedData();
        if (mAdapter != null) {
            mAdapter.setNewData(searchDataList);
        }
        if (alertLoadContract != null) {
            alertLoadContract.dismiss();
        }
    }

    @Override
    public void getPlayerInfoEnd() {

    }

    /**
     * Maps a phone lookup result onto a new row for the current user, flagged as a contact, and
     * writes it with insertOrReplace before returning it.
     */
    private ImUserInfoBean saveImUserInfo(GetPlayerInfoByPhoneBean data) {
        ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
        imUserInfoBean.setUserId(SpUtil.getUserId());
        imUserInfoBean.setNUid(String.valueOf(data.getNUid()));
        imUserInfoBean.setSHeadimgurl(data.getSHeadimgurl());
        imUserInfoBean.setSNickname(data.getSNickname());
        imUserInfoBean.setSBirthday(data.getSBirthday());
        imUserInfoBean.setSCode(data.getSCode());
        imUserInfoBean.setBRealName(data.getBRealName());
        imUserInfoBean.setNPhone(data.getNPhone());
        imUserInfoBean.setNLv(data.getNLv());
        imUserInfoBean.setIsContact(true);
        dbController.insertOrReplace(imUserInfoBean);
        return imUserInfoBean;
    }

    @Override
    public void getPlayerInfoByPhoneSuccess(List<GetPlayerInfoByPhoneBean> data) {
        // The shown list is replaced by the lookup result alone, or left empty if nothing came
        // back.
        if (searchDataList.size() > 0) {
            searchDataList.clear();
        }
        if (data != null && data.size() > 0) {
            GetPlayerInfoByPhoneBean bean = data.get(0);
            if (bean != null) {
                // A uid with a recorded position reuses the bean from mDataList, so the selection
                // state stays shared; an unknown uid is saved and gets a new bean appended to the
                // end of mDataList, outside any section.
                if (nUidPositionList.size() > 0) {
                    String contactsIndex = nUidPositionList.get(String.valueOf(bean.getNUid()));
                    if (!TextUtils.isEmpty(contactsIndex)) {
                        int index = Integer.parseInt(contactsIndex);
                        if (index >= 0) {
                            SelectContactsBean dataBean = mDataList.get(index);
                            // The selection flag is restored from selectUidList.
                            dataBean.setSelected(selectUidList.contains(String.valueOf(bean.getNUid())));
                            searchDataList.add(dataBean);
                        } else {
                            ImUserInfoBean imUserInfoBean = saveImUserInfo(bean);
                            SelectContactsBean dataBean = new SelectContactsBean();
                            dataBean.setImUserInfoBean(imUserInfoBean);
                            String letter = filledData(imUserInfoBean);
                            dataBean.setLetter(letter);
                            dataBean.setSelected(selectUidList.contains(String.valueOf(bean.getNUid())));
                            mDataList.add(dataBean);
                            searchDataList.add(dataBean);
                        }
                    } else {
                        ImUserInfoBean imUserInfoBean = saveImUserInfo(bean);
                        SelectContactsBean dataBean = new SelectContactsBean();
                        dataBean.setImUserInfoBean(imUserInfoBean);
                        String letter = filledData(imUserInfoBean);
                        dataBean.setLetter(letter);
                        dataBean.setSelected(selectUidList.contains(String.valueOf(bean.getNUid())));
                        mDataList.add(dataBean);
                        searchDataList.add(dataBean);
                    }
                } else {
                    // When no positions are recorded, the new bean is shown in the search list
                    // only and is not added to mDataList.
                    ImUserInfoBean imUserInfoBean = saveImUserInfo(bean);
                    SelectContactsBean dataBean = new SelectContactsBean();
                    dataBean.setImUserInfoBean(imUserInfoBean);
                    String letter = filledData(imUserInfoBean);
                    dataBean.setLetter(letter);
                    dataBean.setSelected(selectUidList.contains(String.valueOf(bean.getNUid())));
                    if (searchDataList.size() > 0) {
                        boolean isAdd = true;
                        for (SelectContactsBean searchBean : searchDataList) {
                            ImUserInfoBean searchBean1 = searchBean.getImUserInfoBean();
                            if (searchBean1 != null) {
                                if (searchBean1.getNUid().equals(imUserInfoBean.getNUid())) {
                                    isAdd = false;
                                    break;
                                }
                            }
                        }
                        if (isAdd) {
                            searchDataList.add(dataBean);
                        }
                    } else {
                        searchDataList.add(dataBean);
                    }
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getPlayerInfoByPhoneEnd() {
        // Closes the dialog opened in getPlayerInfoByPhone.
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoByPhoneFail() {
        closeLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is active only between onResume and onPause, so the create-group outcome is
        // handled only while this screen is in front.
        registerReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes any dialog, unregisters the receiver and hides the keyboard for both search
        // fields.
        closeLoadingDialog();
        unregisterReceiver();
        if (mViewBinding.etSearch != null) {
            ChatSoftInputUtils.hideSoftInput(mContext, mViewBinding.etSearch);
        }
        if (mViewBinding.etSearchPhone != null) {
            ChatSoftInputUtils.hideSoftInput(mContext, mViewBinding.etSearchPhone);
        }
    }

    private void registerReceiver() {
        // One receiver instance is reused, and a new filter for the create-success and
        // send-failure actions is built on each registration.
        if (messageBroadcastReceiver == null) {
            messageBroadcastReceiver = new MessageBroadcastReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.fennorex.quanclubs.im.CREATE_COMMON_GROUP");
        filter.addAction(ImConstant.ACTION_MESSAGE_FAIL);
        mContext.registerReceiver(messageBroadcastReceiver, filter);
    }

    private void unregisterReceiver() {
        // onPause always follows onResume, so a receiver that exists here has already been
        // registered.
        if (messageBroadcastReceiver != null) {
            mContext.unregisterReceiver(messageBroadcastReceiver);
        }
    }

    /**
     * The create-success action closes the dialog, shows a message and finishes without setting a
     * result; the failure action closes the dialog and shows a message but keeps the screen open,
     * so the user can confirm again.
     */
    private class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.fennorex.quanclubs.im.CREATE_COMMON_GROUP")) {
                closeLoadingDialog();
                ToastUtil.show("群创建成功");
                finish();
            } else if (intent.getAction().equals(ImConstant.ACTION_MESSAGE_FAIL)) {
                closeLoadingDialog();
                ToastUtil.show("建群失败，请稍后重试");
            }
        }
    }
}
