/*
 * Lists the members of a group chat, indexed A–Z, and returns the chosen member to the caller as
 * an activity result. initView builds the list and a loading dialog, then fetches group info,
 * through a different helper below Android O; its callback fills groupMembers and starts
 * getInfodata. That matches members against the local user table on an IO thread, bucketing
 * matches by first letter, and queues unmatched ids in userIdList for server requests of 100 ids
 * per page, whose success callback buckets them and requests the next page. After the last page,
 * or when none is needed, integratedData flattens the buckets for display, search and side-bar
 * jumps.
 */
package com.fennorex.quanclubs.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityChatRemindBinding;
import com.fennorex.quanclubs.databinding.HeaderChatRemindBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.adapter.ChatRemindAdapter;
import com.fennorex.quanclubs.im.model.ChatRemindBean;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.model.SideRemindBean;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ChatRemindContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.presenter.ChatRemindPresenter;
import com.fennorex.quanclubs.ui.alert.AlertLoadContract;
import com.fennorex.quanclubs.ui.widget.SideBarView;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.CharacterParser;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 描述:@提醒人员列表
 *
 */
public class ChatRemindActivity extends MvpActivity<ActivityChatRemindBinding, ChatRemindContract.Presenter>
        implements ChatRemindContract.View {

    /**
     * Header row holding the "all members" entry; it is only assigned inside initView's adapter
     * setup, yet setGroupInfoData and initListener dereference it.
     */
    private HeaderChatRemindBinding mHeadBinding;
    private String conversationId;//会话Id/群id
    /**
     * True only when the group's owner id equals the current user id; it decides whether the
     * header "all members" row is shown.
     */
    private boolean isGroupManager;
    /**
     * The adapter's backing list: the rows currently shown, either all of mDataList or the search
     * matches. Item clicks and side-bar jumps index into it, so their positions refer to the
     * filtered view.
     */
    private List<ChatRemindBean> searchDataList = new ArrayList<>();//搜索列表
    /**
     * Every member row in bucket order, never filtered; each search rebuilds searchDataList from
     * it.
     */
    private List<ChatRemindBean> mDataList = new ArrayList<>();//总联系人列表
    /**
     * One bucket per sideArray letter, filled by addToList from both the local lookup and the
     * server pages.
     */
    private List<SideRemindBean> sideList = new ArrayList<>();//侧边栏联系人列表
    /**
     * Maps a letter to its bucket index; every value filledData can return (A–Z or "#") is a key,
     * so the lookups in addToList find an entry.
     */
    private Map<String, Integer> mapIndex = new HashMap<>();//侧边栏列表位置
    /**
     * Bucket order is also display order, so rows under "#" come after Z.
     */
    private String[] sideArray = new String[]{
            "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "#"};
    /**
     * Filled by integratedData with each member's nuid and that row's index as a string, counting
     * only rows that have user info.
     */
    private Map<String, String> nUidPositionList = new HashMap<>();//联系人列表，nuid和position

    /**
     * Member ids of the group with the current user removed; cleared before each group-info fetch.
     */
    private List<String> groupMembers = new ArrayList<>();//用于存放本群成员id
    private DbController dbController;
    private ChatRemindAdapter mAdapter;
    /**
     * Member ids with no local user record, to be requested from the server in slices of 100.
     */
    private List<String> userIdList = new ArrayList<>();//请求用户信息的id
    /**
     * One-based page of userIdList being requested; getInfodata resets it to 1 and
     * getPlayerInfoSuccess advances it.
     */
    private int pageCount = 1;
    /**
     * Progress dialog shown once in initView and dismissed when loading finishes, when the server
     * request fails, or when the activity pauses.
     */
    private AlertLoadContract alertLoadContract;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_remind;
    }

    @Override
    @NonNull
    public ChatRemindContract.Presenter createPresenter() {
        return new ChatRemindPresenter();
    }

    /**
     * Bucket i of sideList holds members whose letter is sideArray[i], and mapIndex maps that
     * letter back to i. Every call appends 27 new buckets.
     */
    private void initSideList() {
        for (int i = 0; i < sideArray.length; i++) {
            sideList.add(new SideRemindBean(sideArray[i]));
            mapIndex.put(sideArray[i], i);
        }
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.select_remind_people);
        // The group id passed in by launcherForResult; both group-info helpers and the all-members
        // result use it.
        conversationId = getIntent().getStringExtra(ImConstant.CONVERSATION_ID);
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        if (mAdapter == null) {
            // searchDataList is handed to the adapter here, so later in-place changes to it appear
            // after notifyDataSetChanged.
            mAdapter = new ChatRemindAdapter(R.layout.item_chat_remind, searchDataList);
            mViewBinding.rvRemind.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvRemind.setAdapter(mAdapter);

            View inflate = LayoutInflater.from(mContext).inflate(R.layout.header_chat_remind, null);
            mHeadBinding = DataBindingUtil.bind(inflate);
            // The header takes the first adapter row, which is why side-bar scrolling adds
            // getHeaderLayoutCount to a data position.
            mAdapter.addHeaderView(inflate);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position is used directly as an index into searchDataList; when it is out of
                    // range no result is set and the screen stays open.
                    if (searchDataList.size() <= position) {
                        return;
                    }
                    ImUserInfoBean imUserInfoBean = searchDataList.get(position).getImUserInfoBean();
                    // The caller reads the "nuid" and "snickname" extras; the all-members header
                    // returns the same keys with a group value.
                    setResult(RESULT_OK, new Intent()
                            .putExtra("nuid", imUserInfoBean.getNUid())
                            .putExtra("snickname", imUserInfoBean.getSNickname()));
                    finish();
                }
            });
        }
        // Buckets must exist before any member is bucketed, because addToList ignores indexes not
        // below sideList.size().
        initSideList();
        if (alertLoadContract == null) {
            alertLoadContract = new AlertLoadContract(getString(R.string.load_group_member));
            // Shown only the first time; the loading chain started by getGroupInfo dismisses it.
            alertLoadContract.show(getSupportFragmentManager(), "alertLoadContract");
        }
        // Starts the asynchronous load; the list stays empty until the callback and the later
        // steps complete.
        getGroupInfo();
    }

    /**
     * Parses the group-info JSON delivered by either helper; empty data or a null parse result
     * returns here without touching the list or the dialog.
     */
    private void setGroupInfoData(String cmdData) {
        if (TextUtils.isEmpty(cmdData)) {
            return;
        }
        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(cmdData, GroupInfoBean.class);
        if (groupInfoBean != null) {
            // The current user id is converted with String.valueOf so it can be compared with the
            // owner id as strings.
            isGroupManager = groupInfoBean.getnOwner().equals(String.valueOf(SpUtil.getUserId()));
            mHeadBinding.llRemindRoot.setVisibility(isGroupManager ? View.VISIBLE : View.GONE);
            // Appended rather than replaced; getGroupInfo clears the list first so a second fetch
            // does not double the members.
            groupMembers.addAll(groupInfoBean.getMember());
            if (groupMembers.size() > 0) {
                // Removes the current user so they are not offered as a mention target;
                // List.remove(Object) drops only the first equal entry. The size check runs before
                // this removal, so a group holding only the current user still reaches getInfodata
                // with an empty list.
                groupMembers.remove(String.valueOf(SpUtil.getUserId()));
                //加载本地联系人数据
                getInfodata();
            }
        }
    }

    //获取群信息
    private void getGroupInfo() {
        if (groupMembers.size() > 0) {
            groupMembers.clear();
        }
        // Below Android O (API 26) the ImHelper path is used and from O upward ImLettuceHelper,
        // called with an extra true argument; both hand the raw JSON to setGroupInfoData.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().getPublicGroupInfo(conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String cmdData) {
                    setGroupInfoData(cmdData);
                }
            });
        } else {
            ImLettuceHelper.getInstance().getPublicGroupInfo(true, conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String cmdData) {
                    setGroupInfoData(cmdData);
                }
            });
        }
    }

    //将群成员列表与本地联系人列表对比
    private void getInfodata() {
        // The body runs in subscribeActual on the IO scheduler and, once it finishes, emits a
        // single true and completes, so onNext runs once on the main thread whatever was found.
        Observable<Boolean> observable = new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                // With no members nothing is queried and userIdList stays empty, so onNext goes
                // straight to showing an empty list.
                if (groupMembers.size() > 0) {
                    List<String> userIds = new ArrayList<>();
                    long imUserInfoTotal = dbController.getImUserInfoTotal(SpUtil.getUserId());
                    if (imUserInfoTotal > 0) {
                        // The page count is a ceiling division: 4500 rows gives 4500/2000 = 2 with
                        // remainder 500, so 3 pages; 4000 rows gives exactly 2; 2000 or fewer
                        // keeps 1.
                        int pageSize = 2000;
                        int count = 1;
                        if (imUserInfoTotal > pageSize) {
                            if (imUserInfoTotal % pageSize == 0) {
                                count = (int) (imUserInfoTotal / pageSize);
                            } else {
                                count = (int) (imUserInfoTotal / pageSize) + 1;
                            }
                        }
                        for (int i = 0; i < count; i++) {
                            List<ImUserInfoBean> list = dbController.queryImUserInfoPage(SpUtil.getUserId(), i, pageSize);
                            if (list != null && list.size() > 0) {
                                for (ImUserInfoBean imUserInfoBean : list) {
                                    // Only local users who are group members are kept, and their
                                    // ids are recorded so they are not requested from the server.
                                    if (groupMembers.contains(imUserInfoBean.getNUid())) {
                                        userIds.add(imUserInfoBean.getNUid());
                                        if (imUserInfoBean != null) {
                                            ChatRemindBean chatRemindBean = new ChatRemindBean();
                                            chatRemindBean.setImUserInfoBean(imUserInfoBean);
                                            // The letter from filledData decides which bucket
                                            // addToList puts the row in.
                                            chatRemindBean.setLetter(filledData(imUserInfoBean));
                                            addToList(chatRemindBean);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The map's keys are the members minus those found locally: members [a, b, c]
                    // with a found locally leave {b, c}. Duplicate member ids collapse into one
                    // key on this path, and the order follows the HashMap, not the member list.
                    Map<String, String> map = new HashMap<>();
                    if (userIds.size() > 0) {
                        for (String groupMember : groupMembers) {
                            map.put(groupMember, "");
                        }
                        for (String userId : userIds) {
                            map.remove(userId);
                        }
                        Set<String> set = map.keySet();
                        userIdList.addAll(set);
                    } else {
                        // When nobody was found locally, every member id is requested, in
                        // member-list order.
                        userIdList.addAll(groupMembers);
                    }
                }
                observer.onNext(true);
                observer.onComplete();
            }
        };

        Observer<Boolean> subscriber = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // Handed to addDisposable so the base activity can dispose of the subscription.
                addDisposable(disposable);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The remote path starts again at page 1; integratedData then runs from
                // getPlayerInfoSuccess after the last page.
                if (userIdList.size() > 0) {
                    pageCount = 1;
                    getPlayerInfo();
                } else {
                    integratedData();
                    // setNewData and the dialog dismissal run 200 ms later, posted to the list
                    // view.
                    mViewBinding.rvRemind.postDelayed(new Runnable() {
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
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        };

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //获取用户信息
    private void getPlayerInfo() {
        // Slices the current page: with 250 ids, page 1 takes subList(0, 100) and page 3 takes
        // subList(200, 250) because 250 < 300. pageCount must not pass the last page, which
        // getPlayerInfoSuccess keeps by stopping when pageCount equals count.
        List<String> lists = new ArrayList<>();
        int pageSize = 100;
        if (userIdList.size() >= pageCount * pageSize) {
            lists.addAll(userIdList.subList((pageCount - 1) * pageSize, pageCount * pageSize));
        } else {
            lists.addAll(userIdList.subList((pageCount - 1) * pageSize, userIdList.size()));
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "GetPlayerInfo");
        // The ids go out as a JSON array string under "userId", with "cmd" set to "GetPlayerInfo";
        // the presenter answers through getPlayerInfoSuccess or getPlayerInfoFail.
        String userId = GsonUtil.buildGson().toJson(lists);
        map.put("userId", userId);
        getPresenter().getPlayerInfo(mContext, map);
    }

    /**
     * Flattens the buckets in sideArray order into both lists, so each letter's rows are
     * contiguous. The bucket lists themselves are not cleared here.
     */
    private void integratedData() {
        if (searchDataList.size() > 0) {
            searchDataList.clear();
        }
        if (mDataList.size() > 0) {
            mDataList.clear();
        }
        if (sideList.size() > 0) {
            int position = 0;
            for (String sideSty : sideArray) {
                // Unboxing cannot fail here because initSideList put every sideArray letter into
                // mapIndex.
                int index = mapIndex.get(sideSty);
                if (0 <= index && index < sideList.size()) {
                    SideRemindBean sideOneBean = sideList.get(index);
                    List<ChatRemindBean> list = sideOneBean.getList();
                    if (list != null && list.size() > 0) {
                        for (ChatRemindBean chatRemindBean : list) {
                            mDataList.add(chatRemindBean);
                            searchDataList.add(chatRemindBean);
                            ImUserInfoBean imUserInfoBean = chatRemindBean.getImUserInfoBean();
                            if (imUserInfoBean != null) {
                                // Positions count rows in display order, so each nuid maps to its
                                // row index in the flattened list; a row without user info is
                                // added to both lists but not counted.
                                nUidPositionList.put(String.valueOf(imUserInfoBean.getNUid()), String.valueOf(position));
                                position += 1;
                            }
                        }
                    }
                }
            }
        }
    }

    //按首字母添加到侧边栏列表
    private void addToList(ChatRemindBean chatRemindBean) {
        // Rows with no letter are dropped; the index check guards against buckets that do not
        // exist yet.
        if (chatRemindBean != null && !TextUtils.isEmpty(chatRemindBean.getLetter())) {
            int index = mapIndex.get(chatRemindBean.getLetter());
            if (0 <= index && index < sideList.size()) {
                SideRemindBean sideOneBean = sideList.get(index);
                sideOneBean.getList().add(chatRemindBean);
            }
        }
    }

    /**
     * Takes the nickname, or the phone when the nickname is empty, converts it with
     * CharacterParser.getSelling and uppercases the first character. If that character is a
     * lowercase "m" it becomes "M"; a leading digit is not A–Z, so the row falls to "#", as does a
     * null bean or an empty name.
     */
    private String filledData(ImUserInfoBean imUserInfoBean) {
        String firstLetter = "#";
        if (imUserInfoBean != null) {
            String sName = "";
            if (!TextUtils.isEmpty(imUserInfoBean.getSNickname())) {
                sName = imUserInfoBean.getSNickname();
            } else {
                sName = imUserInfoBean.getNPhone();
            }

            if (!TextUtils.isEmpty(sName)) {
                String pinyin = CharacterParser.getInstance().getSelling(sName);
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    firstLetter = sortString;
                }
            }
        }
        return firstLetter;
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Closes without setting a result.
                finish();
            }
        });
        mHeadBinding.llGroupAllMembers.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The all-members row is visible only to the owner; it returns the id "group_"
                // plus conversationId and a label meaning everyone in the group, under the same
                // extras as a member click.
                setResult(RESULT_OK, new Intent()
                        .putExtra("nuid", "group_" + conversationId)
                        .putExtra("snickname", "群内所有人"));
                finish();
            }
        });
        mViewBinding.sbvContact.setLetterTouchListener(new SideBarView.LetterTouchListener() {
            @Override
            public void setLetterVisibility(int visibility) {
                mViewBinding.tvBarShow.setVisibility(visibility);
            }

            @Override
            public void setLetter(String letter) {
                mViewBinding.tvBarShow.setText(letter);
                // Finds the first shown row with the touched letter; -1 means no row has it, so
                // nothing scrolls.
                final int position = getPositionForSection(letter);
                if (position == -1) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayoutManager mLayoutManager =
                                (LinearLayoutManager) mViewBinding.rvRemind.getLayoutManager();
                        // Offset 0 puts the row at the top of the list, with the header count
                        // added because adapter positions include the header row.
                        mLayoutManager.scrollToPositionWithOffset(position + mAdapter.getHeaderLayoutCount(), 0);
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
            public void afterTextChanged(Editable editable) {
                // Each edit refilters from mDataList, so deleting characters brings rows back and
                // empty text restores every row.
                String keyword = editable.toString();
                showLoadingDialog();
                if (searchDataList.size() > 0) {
                    searchDataList.clear();
                }
                if (TextUtils.isEmpty(keyword)) {
                    searchDataList.addAll(mDataList);
                } else {
                    for (ChatRemindBean chatRemindBean : mDataList) {
                        ChatRemindBean isMatch = null;
                        ImUserInfoBean imUserInfoBean = chatRemindBean.getImUserInfoBean();
                        if (imUserInfoBean != null) {
                            // Matching is a case-sensitive substring test on the nickname, then on
                            // the phone; each row is added at most once and keeps its bucket
                            // order.
                            if (!TextUtils.isEmpty(imUserInfoBean.getSNickname())
                                    && imUserInfoBean.getSNickname().contains(keyword)) {
                                isMatch = chatRemindBean;
                            }
                            if (isMatch == null && !TextUtils.isEmpty(imUserInfoBean.getNPhone())
                                    && imUserInfoBean.getNPhone().contains(keyword)) {
                                isMatch = chatRemindBean;
                            }
                        }
                        if (isMatch != null) {
                            searchDataList.add(isMatch);
                        }
                    }
                }
                // searchDataList is the adapter's list, so notifying after the 200 ms delay is
                // enough to show the filtered rows.
                mViewBinding.rvRemind.postDelayed(new Runnable() {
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
    }

    /**
     * Compares letters case-insensitively over searchDataList, so during a search it jumps only
     * among the matches.
     */
    private int getPositionForSection(String section) {
        for (int i = 0; i < searchDataList.size(); i++) {
            ChatRemindBean chatRemindBean = searchDataList.get(i);
            if (chatRemindBean != null
                    && chatRemindBean.getLetter().toUpperCase().equals(section.toUpperCase())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The chosen member comes back to the caller's onActivityResult under requestCode, as the
     * extras set by an item or header click.
     */
    public static void launcherForResult(Activity activity, String conversationId, int requestCode) {
        Intent intent = new Intent(activity, ChatRemindActivity.class)
                .putExtra(ImConstant.CONVERSATION_ID, conversationId);
        activity.startActivityForResult(intent, requestCode);
    }


    //获取用户列表
    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> data) {
        // Each returned user is saved to the local user table under the current user id and then
        // bucketed, so getInfodata can find them locally on a later load.
        if (data != null && data.size() > 0) {
            for (GetPlayerInfoBean info : data) {
                ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
                imUserInfoBean.setUserId(SpUtil.getUserId());
                imUserInfoBean.setNUid(String.valueOf(info.getNUid()));
                imUserInfoBean.setSHeadimgurl(info.getSHeadimgurl());
                imUserInfoBean.setSNickname(info.getSNickname());
                imUserInfoBean.setSBirthday(info.getSBirthday());
                imUserInfoBean.setSCode(info.getSCode());
                imUserInfoBean.setBRealName(info.getbRealName());
                imUserInfoBean.setNPhone(info.getNPhone());
                imUserInfoBean.setNLv(info.getNLv());
                dbController.insertOrReplace(imUserInfoBean);
                ChatRemindBean chatRemindBean = new ChatRemindBean();
                chatRemindBean.setImUserInfoBean(imUserInfoBean);
                chatRemindBean.setLetter(filledData(imUserInfoBean));
                addToList(chatRemindBean);
            }
        }

        // Same ceiling as getPlayerInfo's slicing: 200 ids give 2 pages, 50 give 1, 250 give 3.
        int count = 1;
        if (userIdList.size() % 100 == 0) {
            count = userIdList.size() / 100;
        } else if (userIdList.size() < 100) {
            count = 1;
        } else {
            count = userIdList.size() / 100 + 1;
        }
        if (alertLoadContract != null) {
            // Progress is pageCount * 100 / count, e.g. page 2 of 3 gives 66.666…, rounded by
            // keepTwoDecimals.
            Double dCount = pageCount * 100.0;
            Double dNum = dCount / count;
            alertLoadContract.setLoadingPercentage(BigDecimalUtil.keepTwoDecimals(dNum));
        }

        // Pages are requested one at a time, the next only after this success, and the list is
        // shown only after the last page.
        if (pageCount == count) {
            integratedData();
            mViewBinding.rvRemind.postDelayed(new Runnable() {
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
        // Only the dialog is closed here: pageCount does not advance, no further page is requested
        // and integratedData does not run.
        if (alertLoadContract != null) {
            alertLoadContract.dismiss();
        }
    }

    @Override
    public void getPlayerInfoEnd() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (alertLoadContract != null) {
            // Dismissed on pause; the field keeps the dialog, so the null checks elsewhere still
            // pass.
            alertLoadContract.dismiss();
        }
    }
}
