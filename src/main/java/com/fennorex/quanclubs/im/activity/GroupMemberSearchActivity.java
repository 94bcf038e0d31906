/*
 * Shows a searchable, letter-indexed list of a chat group's members, reloading it each time the
 * screen resumes. The group info JSON arrives through one of two IM helpers. A background pass
 * then takes the members already stored in the local user database and works out which member ids
 * are missing. Those ids are requested from the server through the presenter in batches of 100 and
 * stored locally, while the progress dialog shows the percentage done. Members are bucketed by the
 * first letter of their nickname (or phone) into sideList, then flattened into mDataList (all) and
 * searchDataList (shown), which the name filter, the 11-character phone lookup and the side letter
 * bar all work over.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityGroupMemberSearchBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.adapter.GroupMemberSearchAdapter;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.model.GroupMemberSearchBean;
import com.fennorex.quanclubs.im.model.SideGroupMemberSearchBean;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.GroupMemberSearchContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoByPhoneBean;
import com.fennorex.quanclubs.mvp.presenter.GroupMemberSearchPresenter;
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

public class GroupMemberSearchActivity extends MvpActivity<ActivityGroupMemberSearchBinding, GroupMemberSearchContract.Presenter> implements GroupMemberSearchContract.View {

    private GroupMemberSearchAdapter mAdapter;
    private DbController dbController;
    private String conversationId;
    /**
     * Backing list of the adapter, passed to its constructor in initView, so filters change what
     * is shown by rewriting this list and calling notifyDataSetChanged; holds a subset of
     * mDataList or, after a phone lookup, the single match.
     */
    private List<GroupMemberSearchBean> searchDataList = new ArrayList<>();
    /**
     * Every loaded member in side-letter order, as built by integratedData; the name filter and
     * the phone field rebuild searchDataList from it.
     */
    private List<GroupMemberSearchBean> mDataList = new ArrayList<>();
    /**
     * Bucket order for the letter index: A to Z, then "#" for names whose first converted
     * character is not a letter, so those sort last.
     */
    private String[] sideArray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * One bucket per sideArray entry, filled by addToList during a load and flattened by
     * integratedData.
     */
    private List<SideGroupMemberSearchBean> sideList = new ArrayList<>();
    /**
     * Letter to index in sideList, rebuilt together with sideList by initSideList so both always
     * cover every entry of sideArray.
     */
    private Map<String, Integer> mapIndex = new HashMap<>();
    /**
     * Member ids parsed from the group info; also used to check that a phone lookup result belongs
     * to this group.
     */
    private List<String> groupMembers = new ArrayList<>();
    /**
     * Member ids with no row in the local user database, which getPlayerInfo sends to the server
     * batch by batch.
     */
    private List<String> userIdList = new ArrayList<>();
    /**
     * 1-based index of the batch getPlayerInfo sends next; reset to 1 before each fetch run.
     */
    private int pageCount = 1;
    private final int pageSize = 100;
    private AlertLoadContract alertLoadContract;
    /**
     * Maps a member id to its index in mDataList, stored as a string, so a phone lookup can reuse
     * the already loaded bean instead of building a new one.
     */
    private Map<String, String> nUidPositionList = new HashMap<>();
    /**
     * Set once group data arrives and cleared when the load ends, so onResume does not start a
     * second load over a running one.
     */
    private boolean isLoading = false;

    @NonNull
    @Override
    public GroupMemberSearchContract.Presenter createPresenter() {
        return new GroupMemberSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_member_search;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.group_member_search);
        conversationId = getIntent().getStringExtra(ImConstant.CONVERSATION_ID);
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        if (mAdapter == null) {
            mAdapter = new GroupMemberSearchAdapter(R.layout.item_group_member_search, searchDataList);
            mViewBinding.rvGroupMember.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvGroupMember.setAdapter(mAdapter);
            setRecyclerEmptyView(mViewBinding.rvGroupMember, mAdapter, getString(R.string.no_data));
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Guard because the click can refer to a position that the filtered list no
                    // longer has after a rebuild.
                    if (searchDataList.size() <= position) return;
                    GroupMemberSearchBean memberSearchBean = searchDataList.get(position);
                    ImUserInfoBean imUserInfoBean = memberSearchBean.getImUserInfoBean();
                    // Opens the member's profile for this conversation; beans without user info
                    // are ignored.
                    if (imUserInfoBean != null) {
                        ViewPersonalActivity.launcher(mContext, conversationId, imUserInfoBean.getNUid());
                    }
                }
            });
        }
        // One progress dialog is reused across loads; setGroupInfoData shows it and the end of
        // each load dismisses it.
        if (alertLoadContract == null) {
            alertLoadContract = new AlertLoadContract(getString(R.string.load_group_member));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a profile refreshes the list; getGroupInfo
        // returns at once while a load is running.
        getGroupInfo();
    }

    private void initSideList() {
        // Both collections are rebuilt from scratch so each letter gets an empty bucket and
        // mapIndex stays in step with sideList.
        if (sideList.size() > 0) sideList.clear();
        if (!mapIndex.isEmpty()) mapIndex.clear();
        for (int i = 0; i < sideArray.length; i++) {
            sideList.add(new SideGroupMemberSearchBean(sideArray[i]));
            mapIndex.put(sideArray[i], i);
        }
    }

    private void getGroupInfo() {
        if (isLoading) return;
        // Below API 26 the group info comes from ImHelper, otherwise from ImLettuceHelper; both
        // hand the JSON string to setGroupInfoData.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().getPublicGroupInfo(conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String data) {
                    setGroupInfoData(data);
                }
            });
        } else {
            ImLettuceHelper.getInstance().getPublicGroupInfo(true, conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String data) {
                    setGroupInfoData(data);
                }
            });
        }
    }

    private void setGroupInfoData(String data) {
        // Checked again because the callback can arrive after a load has started from another
        // resume.
        if (isLoading) return;
        // Empty data leaves the current lists and screen as they are.
        if (TextUtils.isEmpty(data)) {
            isLoading = false;
            return;
        }
        // Clearing the filter fields runs their watchers, so the list is unfiltered when the new
        // data is shown.
        mViewBinding.etSearchPhone.setText("");
        mViewBinding.etSearch.setText("");
        isLoading = true;
        if (groupMembers.size() > 0) groupMembers.clear();
        if (userIdList.size() > 0) userIdList.clear();
        // Fresh buckets, so a reload does not add members a second time.
        initSideList();
        pageCount = 1;
        if (alertLoadContract != null)
            alertLoadContract.show(getSupportFragmentManager(), "alertLoadContract");
        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(data, GroupInfoBean.class);
        // A null parse leaves groupMembers empty, which ends the load at once and dismisses the
        // dialog.
        if (groupInfoBean != null) {
            groupMembers.addAll(groupInfoBean.getMember());
        }
        if (groupMembers.size() > 0) {
            getInfodata();
        } else {
            isLoading = false;
            if (alertLoadContract != null)
                alertLoadContract.dismiss();
        }
    }

    private void getInfodata() {
        // Reads the local database off the main thread: subscribeActual runs on the io scheduler
        // and emits a single true, and onNext, on the main thread, decides whether a server fetch
        // is needed.
        Observable<Boolean> observable = new Observable<Boolean>() {
            @Override
            protected void subscribeActual(@NonNull Observer<? super Boolean> observer) {
                if (groupMembers.size() > 0) {
                    List<String> dbUidList = new ArrayList<>();//数据库存在的nUid
                    // Row count of stored user info for the signed-in user; the local pageCount
                    // below is a separate 2000-row page size, not the field used for server
                    // batches.
                    long count = dbController.getImUserInfoTotal(SpUtil.getUserId());//数据库数据总数量
                    int pageCount = 2000;
                    int pageNum = 0;
                    // Pages needed, rounding up: 4500 rows gives 4500 / 2000 = 2 with 500 left
                    // over, so 3 pages; 4000 rows gives exactly 2; zero rows skips the database
                    // pass.
                    if (count > 0) {
                        if (count <= pageCount) {
                            pageNum = 1;
                        } else {
                            if (count % pageCount == 0) {
                                pageNum = (int) (count / pageCount);
                            } else {
                                pageNum = (int) (count / pageCount) + 1;
                            }
                        }
                        for (int i = 0; i < pageNum; i++) {
                            // Each call passes the page index i, counting from 0, and the page
                            // size.
                            List<ImUserInfoBean> imUserInfoBean = dbController.queryImUserInfoPage(SpUtil.getUserId(), i, pageCount);//根据分页查询数据
                            if (imUserInfoBean != null && imUserInfoBean.size() > 0) {
                                for (ImUserInfoBean infoBean : imUserInfoBean) {
                                    //循环判断所有加载的账号中是否存在该群所有群成员
                                    if (groupMembers.contains(infoBean.getNUid())) {
                                        // Only stored users who are in this group are recorded in
                                        // dbUidList and bucketed now.
                                        dbUidList.add(infoBean.getNUid());
                                        if (infoBean != null) {
                                            GroupMemberSearchBean memberSearchBean = new GroupMemberSearchBean();
                                            memberSearchBean.setImUserInfoBean(infoBean);
                                            String letters = filledData(infoBean);
                                            memberSearchBean.setLetter(letters);
                                            addToList(memberSearchBean);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Set difference: every member id goes in as a key, ids found locally are
                    // removed, and the remaining keys are the ones to fetch. Example: members a,
                    // b, c with a and c stored leave only b. Duplicate ids in the member list
                    // collapse to one key.
                    Map<String, String> goMap = new HashMap<>();
                    if (dbUidList.size() > 0) {
                        //比较得出数据库中不存在该群的用户id
                        for (String uid : groupMembers) {
                            goMap.put(uid, "");
                        }
                        for (String str : dbUidList) {
                            goMap.remove(str);
                        }
                        Set<String> set = goMap.keySet();
                        userIdList.addAll(set);
                    } else {
                        //数据库中没有存在该群的用户id全部拉取信息
                        userIdList.addAll(groupMembers);
                    }
                }
                observer.onNext(true);
                observer.onComplete();
            }
        };
        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(@NonNull Boolean bool) {
                // Missing ids start the batched server fetch, which finishes the load in
                // getPlayerInfoSuccess or getPlayerInfoFail; otherwise every member came from the
                // database and the list is shown here.
                if (userIdList.size() > 0) {
                    pageCount = 1;
                    getPlayerInfo();
                } else {
                    integratedData();
                    // The list is handed to the adapter, isLoading is cleared and the dialog
                    // dismissed 200 ms later, through the RecyclerView's message queue.
                    mViewBinding.rvGroupMember.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isLoading = false;
                            if (mAdapter != null)
                                mAdapter.setNewData(searchDataList);
                            if (alertLoadContract != null)
                                alertLoadContract.dismiss();
                        }
                    }, 200);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Flattens the letter buckets, in sideArray order, into both the full list and the shown list.
     * Every bucketed bean carries user info, so position stays equal to the bean's index in
     * mDataList.
     */
    private void integratedData() {
        if (searchDataList.size() > 0)
            searchDataList.clear();
        if (mDataList.size() > 0)
            mDataList.clear();
        if (sideList.size() > 0) {
            int position = 0;
            for (String side : sideArray) {
                // Unboxing is safe: initSideList put every entry of sideArray into mapIndex.
                int index = mapIndex.get(side);
                if (index >= 0 && index < sideList.size()) {
                    SideGroupMemberSearchBean sideGroupMemberSearchBean = sideList.get(index);
                    List<GroupMemberSearchBean> searchBeanList = sideGroupMemberSearchBean.getList();
                    if (searchBeanList != null && searchBeanList.size() > 0) {
                        for (GroupMemberSearchBean bean : searchBeanList) {
                            mDataList.add(bean);
                            searchDataList.add(bean);
                            ImUserInfoBean imUserInfoBean = bean.getImUserInfoBean();
                            if (imUserInfoBean != null) {
                                // Positions are written as strings; getPlayerInfoByPhoneSuccess
                                // parses them back to pick the bean out of mDataList.
                                nUidPositionList.put(String.valueOf(imUserInfoBean.getNUid()), String.valueOf(position));
                                position++;
                            }
                        }
                    }
                }
            }
        }
    }

    private void getPlayerInfo() {
        List<String> postnUid = new ArrayList<>();
        //每次提交100条
        if (userIdList.size() >= pageCount * pageSize) {
            // Batch of up to pageSize ids for page pageCount. With 250 missing ids, page 1 takes
            // indices 0 to 99 and page 2 takes 100 to 199; page 3, since 250 < 300, takes the
            // remaining 200 to 249.
            List<String> list = userIdList.subList((pageCount - 1) * pageSize, pageCount * pageSize);
            postnUid.addAll(list);
        } else {
            List<String> list = userIdList.subList((pageCount - 1) * pageSize, userIdList.size());
            postnUid.addAll(list);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", "GetPlayerInfo");
        // The batch is sent as a JSON array string under userId; the reply comes back through
        // getPlayerInfoSuccess or getPlayerInfoFail.
        params.put("userId", GsonUtil.buildGson().toJson(postnUid));
        getPresenter().getPlayerInfo(mContext, params);
    }

    private void addToList(GroupMemberSearchBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getLetter())) return;
        // filledData only returns A to Z or "#", and initSideList put each of these into mapIndex,
        // so the lookup finds a bucket.
        int position = mapIndex.get(bean.getLetter());
        if (position >= 0 && position < sideList.size()) {
            SideGroupMemberSearchBean sideGroupMemberSearchBean = sideList.get(position);
            sideGroupMemberSearchBean.getList().add(bean);
        }
    }

    /**
     * Works out the index letter for a user: the nickname, or the phone when the nickname is
     * empty, is converted through CharacterParser.getSelling and its first character upper-cased;
     * that character is kept if it is A to Z, otherwise the result is "#". A null user, or an
     * empty name and phone, also gives "#".
     */
    private String filledData(ImUserInfoBean imUserInfoBean) {
        String result = "#";
        if (imUserInfoBean != null) {
            String nickname;
            if (!TextUtils.isEmpty(imUserInfoBean.getSNickname())) {
                nickname = imUserInfoBean.getSNickname();
            } else {
                nickname = imUserInfoBean.getNPhone();
            }
            if (!TextUtils.isEmpty(nickname)) {
                // 汉字转换成拼音
                String pinyin = CharacterParser.getInstance().getSelling(nickname);
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    result = sortString;
                }
            }
        }
        return result;
    }

    /**
     * Handles one batch reply: each user is stored locally for the signed-in user and bucketed;
     * then either the next batch is requested or, after the last one, the list is built and shown.
     */
    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> list) {
        if (list != null && list.size() > 0) {
            for (GetPlayerInfoBean bean : list) {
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
                // Stored so the next load finds this user in the database and does not fetch it
                // again.
                dbController.insertOrReplace(imUserInfoBean);
                GroupMemberSearchBean memberSearchBean = new GroupMemberSearchBean();
                memberSearchBean.setImUserInfoBean(imUserInfoBean);
                String letters = filledData(imUserInfoBean);
                memberSearchBean.setLetter(letters);
                addToList(memberSearchBean);
            }
        }
        // Number of batches in userIdList, rounding up: 200 ids give 2, 40 ids give 1, 250 ids
        // give 3.
        int totalPage = 0;
        if (userIdList.size() % pageSize == 0) {
            totalPage = userIdList.size() / pageSize;
        } else if (userIdList.size() < pageSize) {
            totalPage = 1;
        } else {
            totalPage = (userIdList.size() / pageSize) + 1;
        }
        if (alertLoadContract != null) {
            // Share of batches done; after batch 2 of 3 it is 200 / 3 = 66.67, rounded by
            // keepTwoDecimals.
            double percent = (pageCount * 100) / (double) totalPage;
            alertLoadContract.setLoadingPercentage(BigDecimalUtil.keepTwoDecimals(percent));
        }
        // Batches run one after another: each reply requests the next, so only one request is in
        // flight at a time.
        if (pageCount == totalPage) {
            integratedData();
            mViewBinding.rvGroupMember.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isLoading = false;
                    if (mAdapter != null)
                        mAdapter.setNewData(searchDataList);
                    if (alertLoadContract != null)
                        alertLoadContract.dismiss();
                }
            }, 200);
        } else {
            pageCount++;
            getPlayerInfo();
        }
    }

    /**
     * A failed batch ends the load with the members gathered so far, which are the database
     * matches and the users from earlier successful batches.
     */
    @Override
    public void getPlayerInfoFail() {
        integratedData();
        isLoading = false;
        if (mAdapter != null)
            mAdapter.setNewData(searchDataList);
        if (alertLoadContract != null)
            alertLoadContract.dismiss();
    }

    @Override
    public void getPlayerInfoEnd() {
    }

    @Override
    protected void initListener() {

        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // Name filter: an empty query restores every loaded member; otherwise it keeps, in
        // mDataList order, the members whose nickname or phone contains the text, matched
        // case-sensitively.
        mViewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchName = s.toString();
                // The loading dialog opened here is closed by the posted runnable after the
                // adapter refresh.
                showLoadingDialog();
                if (searchDataList.size() > 0)
                    searchDataList.clear();
                if (TextUtils.isEmpty(searchName)) {
                    searchDataList.addAll(mDataList);
                } else {
                    for (GroupMemberSearchBean bean : mDataList) {
                        boolean isChoose = false;
                        ImUserInfoBean imUserInfoBean = bean.getImUserInfoBean();
                        if (imUserInfoBean != null) {
                            if (!TextUtils.isEmpty(imUserInfoBean.getSNickname())) {
                                if (imUserInfoBean.getSNickname().contains(searchName))
                                    isChoose = true;
                            }
                            if (!isChoose && !TextUtils.isEmpty(imUserInfoBean.getNPhone())) {
                                if (imUserInfoBean.getNPhone().contains(searchName))
                                    isChoose = true;
                            }
                        }
                        if (isChoose) searchDataList.add(bean);
                    }
                }
                mViewBinding.rvGroupMember.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mAdapter != null)
                            mAdapter.notifyDataSetChanged();
                        closeLoadingDialog();
                    }
                }, 200);
            }
        });
        mViewBinding.sbvGroupMember.setLetterTouchListener(new SideBarView.LetterTouchListener() {
            @Override
            public void setLetterVisibility(int visibility) {
                mViewBinding.tvBarShow.setVisibility(visibility);
            }

            @Override
            public void setLetter(String letter) {
                mViewBinding.tvBarShow.setText(letter);
                int position = getPositionForSection(letter);
                if (position == -1) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mViewBinding.rvGroupMember.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(position, 0);
                    }
                });
            }
        });
        // Phone field: fewer than 11 characters shows the full list, exactly 11 asks the server
        // about that phone, and more than 11 shows nothing.
        mViewBinding.etSearchPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // Typing a phone clears the name filter; that runs the name watcher, which refills
                // searchDataList from mDataList.
                if (s.length() > 0 && mViewBinding.etSearch.getText().length() > 0) {
                    mViewBinding.etSearch.setText("");
                }
                if (s.length() < 11) {
                    if (searchDataList.size() > 0)
                        searchDataList.clear();
                    if (mDataList != null && mDataList.size() > 0) {
                        searchDataList.addAll(mDataList);
                    }
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                } else if (s.length() == 11) {
                    getPlayerInfoByPhone(phone);
                } else {
                    if (searchDataList.size() > 0)
                        searchDataList.clear();
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Index in the shown list of the first member whose letter matches the touched one, ignoring
     * case; -1 when none match, so the touch only updates the bubble text. Because integratedData
     * lays members out in sideArray order, the first match is the top of that letter's section.
     */
    private int getPositionForSection(String section) {
        for (int i = 0; i < searchDataList.size(); i++) {
            GroupMemberSearchBean memberSearchBean = searchDataList.get(i);
            if (memberSearchBean != null) {
                if (memberSearchBean.getLetter().toUpperCase().equals(section.toUpperCase())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Shows only the first result of the phone lookup, and only when its id is in this group's
     * member list; any other reply leaves the shown list empty.
     */
    @Override
    public void getPlayerInfoByPhoneSuccess(List<GetPlayerInfoByPhoneBean> list) {
        if (searchDataList.size() > 0)
            searchDataList.clear();
        if (list != null && list.size() > 0) {
            GetPlayerInfoByPhoneBean getPlayerInfoByPhoneBean = list.get(0);
            if (getPlayerInfoByPhoneBean != null && groupMembers.contains(String.valueOf(getPlayerInfoByPhoneBean.getNUid()))) {
                // With positions from a finished load, the existing bean is reused; a member
                // without a position is built from the reply, saved, and appended to mDataList so
                // later filters include it.
                if (nUidPositionList.size() > 0) {
                    String nUid = String.valueOf(getPlayerInfoByPhoneBean.getNUid());
                    String position = nUidPositionList.get(nUid);
                    if (!TextUtils.isEmpty(position)) {
                        int itemPosition = Integer.parseInt(position);
                        if (itemPosition >= 0) {
                            GroupMemberSearchBean memberSearchBean = mDataList.get(itemPosition);
                            searchDataList.add(memberSearchBean);
                        } else {
                            ImUserInfoBean imUserInfoBean = saveImUserInfo(getPlayerInfoByPhoneBean);
                            GroupMemberSearchBean memberSearchBean = new GroupMemberSearchBean();
                            memberSearchBean.setImUserInfoBean(imUserInfoBean);
                            String letters = filledData(imUserInfoBean);
                            memberSearchBean.setLetter(letters);
                            mDataList.add(memberSearchBean);
                            searchDataList.add(memberSearchBean);
                        }
                    } else {
                        ImUserInfoBean imUserInfoBean = saveImUserInfo(getPlayerInfoByPhoneBean);
                        GroupMemberSearchBean memberSearchBean = new GroupMemberSearchBean();
                        memberSearchBean.setImUserInfoBean(imUserInfoBean);
                        String letters = filledData(imUserInfoBean);
                        memberSearchBean.setLetter(letters);
                        mDataList.add(memberSearchBean);
                        searchDataList.add(memberSearchBean);
                    }
                } else {
                    // No positions are recorded yet: the member is built from the reply, saved,
                    // and added to the shown list unless a bean with the same id is already there.
                    ImUserInfoBean imUserInfoBean = saveImUserInfo(getPlayerInfoByPhoneBean);
                    GroupMemberSearchBean memberSearchBean = new GroupMemberSearchBean();
                    memberSearchBean.setImUserInfoBean(imUserInfoBean);
                    String letters = filledData(imUserInfoBean);
                    memberSearchBean.setLetter(letters);
                    boolean addItem = false;
                    if (searchDataList.size() > 0) {
                        for (GroupMemberSearchBean searchBean : searchDataList) {
                            ImUserInfoBean tempImUserInfoBean = searchBean.getImUserInfoBean();
                            if (tempImUserInfoBean != null && tempImUserInfoBean.getNUid().equals(imUserInfoBean.getNUid())) {
                                addItem = false;
                                break;
                            }
                            addItem = true;
                        }
                        if (addItem)
                            searchDataList.add(memberSearchBean);
                    } else {
                        searchDataList.add(memberSearchBean);
                    }
                }
            }
        }
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the phone-lookup reply into a user row owned by the signed-in user, marks it as a
     * contact, writes it with insertOrReplace and returns it for display.
     */
    private ImUserInfoBean saveImUserInfo(GetPlayerInfoByPhoneBean getPlayerInfoByPhoneBean) {
        ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
        imUserInfoBean.setUserId(SpUtil.getUserId());
        imUserInfoBean.setNUid(String.valueOf(getPlayerInfoByPhoneBean.getNUid()));
        imUserInfoBean.setSHeadimgurl(getPlayerInfoByPhoneBean.getSHeadimgurl());
        imUserInfoBean.setSNickname(getPlayerInfoByPhoneBean.getSNickname());
        imUserInfoBean.setSBirthday(getPlayerInfoByPhoneBean.getSBirthday());
        imUserInfoBean.setSCode(getPlayerInfoByPhoneBean.getSCode());
        imUserInfoBean.setBRealName(getPlayerInfoByPhoneBean.getBRealName());
        imUserInfoBean.setNPhone(getPlayerInfoByPhoneBean.getNPhone());
        imUserInfoBean.setNLv(getPlayerInfoByPhoneBean.getNLv());
        imUserInfoBean.setIsContact(true);
        dbController.insertOrReplace(imUserInfoBean);
        return imUserInfoBean;
    }

    /**
     * Both the fail and the end callbacks close the dialog opened by getPlayerInfoByPhone.
     */
    @Override
    public void getPlayerInfoByPhoneFail() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoByPhoneEnd() {
        closeLoadingDialog();
    }

    private void getPlayerInfoByPhone(String phone) {
        showLoadingDialog();
        getPresenter().getPlayerInfoByPhone(mContext, "GetPlayerInfoByPhone", phone);
    }

    /**
     * Starts this screen for a group conversation; initView reads the id back under
     * ImConstant.CONVERSATION_ID.
     */
    public static void launcher(Context context, String conversationId) {
        context.startActivity(new Intent(context, GroupMemberSearchActivity.class).putExtra(ImConstant.CONVERSATION_ID, conversationId));
    }
}
