/*
 * Shows the management screen for one group conversation. On each resume it fetches the group info
 * as JSON, through ImHelper below Android O and ImLettuceHelper otherwise. setGroupInfoData parses
 * it and shows the owner-only rows only when the owner id equals the current user's id. The member
 * ids then feed getConversationData, which writes members, removal flag and name into the stored
 * conversation, and getGroupMemberData, which builds the avatar grid from locally stored user
 * records, asking the presenter for missing ones first. codeType must be set before groupSet so
 * groupSetSuccess knows whether to reload or leave.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityGroupManageBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.adapter.GroupMemberAdapter;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.GroupManageContract;
import com.fennorex.quanclubs.mvp.model.AddGroupContactsBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.presenter.GroupManagePresenter;
import com.fennorex.quanclubs.ui.activity.SelectContactsActivity;
import com.fennorex.quanclubs.ui.activity.ShoppingSettingActivity;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.widget.GridItemDividerDecoration;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//群管理
public class GroupManageActivity extends MvpActivity<ActivityGroupManageBinding,GroupManageContract.Presenter> implements GroupManageContract.View {

    /**
     * Read from the launch extras; used as the group id in every request, DB query and launched
     * screen, and stays null when launcher got an empty id.
     */
    private String conversationId;
    //群成员id
    private List<String> members = new ArrayList<>();
    /**
     * The list the adapter is bound to; it is cleared and refilled in place rather than replaced,
     * so the adapter and this field keep pointing at the same list.
     */
    private List<ImUserInfoBean> groupMemberList = new ArrayList<>();
    /**
     * The real members shown on this page, at most displayCount of them, before the marker entries
     * are appended.
     */
    private List<ImUserInfoBean> pageMemberList = new ArrayList<>();
    private GroupMemberAdapter mAdapter;
    private DbController dbController;
    private boolean isGroupManager = false;//是否群主
    private String groupImId;//群主id
    /**
     * 15 when the whole group fits, 14 when it does not, so one cell is left for the ViewMore
     * marker: 15 members give 15 avatars plus AddPeople, 16 members give 14 avatars plus AddPeople
     * plus ViewMore.
     */
    private int displayCount;
    /**
     * Matched in onActivityResult to pick out results from the contact picker.
     */
    private final int REQUEST_CODE = 1635;

    /**
     * The extra is only added for a non-empty id, so initView then leaves conversationId null.
     */
    public static void launcher(Context context, String conversationId) {
        Intent intent = new Intent(context,GroupManageActivity.class);
        if(!TextUtils.isEmpty(conversationId)) {
            intent.putExtra(ImConstant.CONVERSATION_ID,conversationId);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_manage;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            conversationId = bundle.getString(ImConstant.CONVERSATION_ID);
        }
        // Guard so the 4-column grid, its spacing and the click listener are set up only once.
        if(mAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,4);
            mViewBinding.rvMembers.setLayoutManager(gridLayoutManager);
            mViewBinding.rvMembers.addItemDecoration(new GridItemDividerDecoration(DensityUtil.dp2px(25),DensityUtil.dp2px(15)));
            mAdapter = new GroupMemberAdapter(R.layout.item_group_member,groupMemberList);
            mAdapter.bindToRecyclerView(mViewBinding.rvMembers);
            mAdapter.setOnAdapterClickListener(new GroupMemberAdapter.OnAdapterClickListener() {
                @Override
                public void viewMore() {
                    ViewMoreListActivity.launcher(mContext,conversationId);
                }

                @Override
                public void onClickAvatar(String userId) {
                    // Entries without a uid are ignored instead of opening a profile.
                    if(TextUtils.isEmpty(userId)) return;
                    ViewPersonalActivity.launcher(mContext,conversationId,userId);
                }

                @Override
                public void addPeople() {
                    SelectContactsActivity.launcherForResult(mActivity,conversationId,0,REQUEST_CODE);
                }
            });
        }
    }

    /**
     * Cleared in onActivityResult while an add request is pending, so the onResume that follows
     * the picker does not refetch; set back when the grid is rebuilt or a group request fails.
     */
    private boolean isRefresh = true;

    @Override
    protected void onResume() {
        super.onResume();
        if(isRefresh) {
            getGroupInfo();
        }
    }

    private int groupSignIn = 0;
    private int shop = 0;
    private String groupName;

    /**
     * members is cleared before parsing, and the two calls at the end run even when parsing yields
     * null; then members stays empty and getGroupMemberData returns at once.
     */
    private void setGroupInfoData(String toJson) {
        if(TextUtils.isEmpty(toJson)) return;
        if(members.size() > 0) {
            members.clear();
        }
        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(toJson, GroupInfoBean.class);
        if(groupInfoBean != null) {
            members.addAll(groupInfoBean.getMember());
            groupImId = groupInfoBean.getnOwner();
            // The owner id is compared as a string with the current user id, so a user id of 12
            // matches an owner of "12".
            isGroupManager = !TextUtils.isEmpty(groupInfoBean.getnOwner()) && groupInfoBean.getnOwner().equals(String.valueOf(SpUtil.getUserId()));
            // The title shows the member count, taken from the freshly parsed list.
            mViewBinding.layoutTitle.tvTitle.setText(String.format(getString(R.string.group_contact_list),String.valueOf(members.size())));

            GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
            if (isGroupManager) {
                mViewBinding.rlGroupSignIn.setVisibility(View.VISIBLE);
                mViewBinding.rlGroupSignInRecord.setVisibility(View.VISIBLE);
                mViewBinding.rlSignInRecord.setVisibility(View.GONE);

                mViewBinding.rlGroupShop.setVisibility(View.VISIBLE);
                mViewBinding.rlGroupShopSet.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.rlGroupSignIn.setVisibility(View.GONE);
                mViewBinding.rlGroupSignInRecord.setVisibility(View.GONE);
                mViewBinding.rlSignInRecord.setVisibility(View.VISIBLE);

                mViewBinding.rlGroupShop.setVisibility(View.GONE);
                mViewBinding.rlGroupShopSet.setVisibility(View.GONE);
            }
            if (infoBean != null) {
                // Switch states are only read for the owner; for others groupSignIn and shop keep
                // their earlier values, 0 by default.
                if(isGroupManager) {
                    groupSignIn = infoBean.getSignIn();
                    shop = infoBean.getShop();

                    mViewBinding.ivGroupSignIn.setImageResource(groupSignIn == 1 ? R.mipmap.shop_on : R.mipmap.shop_off);
                    mViewBinding.ivGroupShop.setImageResource(shop == 1 ? R.mipmap.shop_on : R.mipmap.shop_off);
                }

                // An empty name from the server leaves groupName and the shown name unchanged.
                if (!TextUtils.isEmpty(infoBean.getConversationName())) {
                    groupName = infoBean.getConversationName();
                    mViewBinding.tvGroupName.setText(groupName);
                }
            }
        }

        getConversationData();
        getGroupMemberData();
    }

    //获取群信息
    private void getGroupInfo() {
        // Both helpers hand the group info JSON string to setGroupInfoData; only the one used
        // differs by API level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            ImHelper.getInstance().getPublicGroupInfo(conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String msg) {
                    setGroupInfoData(msg);
                }
            });
        }else {
            ImLettuceHelper.getInstance().getPublicGroupInfo(true,conversationId, new ImCmdCallbackListener() {
                @Override
                public void callback(String msg) {
                    setGroupInfoData(msg);
                }
            });
        }
    }

    private void getGroupMemberData() {
        // With no members the grid is left as it was.
        if (members.size() <= 0) return;
        if(dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        if(pageMemberList.size() > 0) {
            pageMemberList.clear();
        }
        displayCount = members.size() > 15 ? 14 : 15;
        List<String> cacheUser = new ArrayList<>();
        // Loops over min(members.size(), displayCount): 8 members give 8 passes, 40 members give
        // 14.
        for (int i = 0; i < (members.size() < displayCount ? members.size() : displayCount); i++) {
            // Looks up the member's record stored under the current user; only the first match is
            // used.
            List<ImUserInfoBean> list = dbController.queryImUserInfo(SpUtil.getUserId(),members.get(i));
            if(list != null && list.size() > 0) {
                ImUserInfoBean userInfoBean = list.get(0);
                if(userInfoBean != null) {
                    // A record with an empty phone, or one starting with "http:", is still shown
                    // but its id is queued so the server is asked again.
                    if(TextUtils.isEmpty(userInfoBean.getNPhone())) {
                        cacheUser.add(members.get(i));
                    }else if(!TextUtils.isEmpty(userInfoBean.getNPhone()) && userInfoBean.getNPhone().startsWith("http:")) {
                        cacheUser.add(members.get(i));
                    }
                    pageMemberList.add(userInfoBean);
                }
            }else {
                ImUserInfoBean userInfoBean = new ImUserInfoBean();
                userInfoBean.setNUid(members.get(i));
                pageMemberList.add(userInfoBean);
                cacheUser.add(members.get(i));
            }
        }
        // When nothing is queued the grid is built here; otherwise getPlayerInfoSuccess or
        // getPlayerInfoFail builds the same layout after the request.
        if(cacheUser.size() == 0) {
            if(groupMemberList.size() > 0) {
                groupMemberList.clear();
            }
            if(pageMemberList.size() > 0) {
                groupMemberList.addAll(pageMemberList);
            }
            // Marker entries rather than real members: AddPeople always follows the avatars,
            // ViewMore only when some members were left out.
            ImUserInfoBean userInfoBean = new ImUserInfoBean();
            userInfoBean.setNUid("AddPeople");
            groupMemberList.add(userInfoBean);
            if(members.size() > displayCount) {
                ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
                imUserInfoBean.setNUid("ViewMore");
                groupMemberList.add(imUserInfoBean);
            }
            if(mAdapter != null) {
                isRefresh = true;
                mAdapter.setNewData(groupMemberList);
            }
        }else {
            getPlayerInfo(cacheUser);
        }
    }

    /**
     * userId carries the queued ids as a JSON array, for example ["12","34"].
     */
    private void getPlayerInfo(List<String> cacheUser) {
        HashMap<String,String> params = new HashMap<String,String>();
        params.put("cmd","GetPlayerInfo");
        params.put("userId", GsonUtil.buildGson().toJson(cacheUser));
        // Closed again by getPlayerInfoEnd or getPlayerInfoFail.
        showLoadingDialog();
        getPresenter().getPlayerInfo(mContext,params);
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.tvExitGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                AlertCommon alertCommon = new AlertCommon();
                alertCommon.setContentStr(getString(R.string.exit_group_tip)).setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String value) {
                        // The owner cannot leave this way; the confirm does nothing for the owner,
                        // whose exit button getConversationData also hides.
                        if(String.valueOf(SpUtil.getUserId()).equals(groupImId)) {
                            return;
                        }
                        // Set first so groupSet takes the owner-uid branch and groupSetSuccess
                        // takes the exit path.
                        codeType = ImConstant.CODE_EXIT_GROUP;
                        groupSet(String.valueOf(SpUtil.getUserId()),SpUtil.getNickName());
                    }

                    @Override
                    public void onNegative() {

                    }
                }).show(getSupportFragmentManager(),"exitGroup");
            }
        });
        mViewBinding.rlGroupName.setOnClickListener(new OnSingleClickListener() {//修改群名称
            @Override
            protected void onSingleClick(View v) {
                // Renaming, top message and muting are owner-only; for others the click is
                // ignored.
                if(!isGroupManager) return;
                ModifyGroupNameActivity.launcher(mContext,conversationId,groupName);
            }
        });
        mViewBinding.rlTopMessage.setOnClickListener(new OnSingleClickListener() {//编辑置顶消息
            @Override
            protected void onSingleClick(View v) {
                if(!isGroupManager) return;
                TopMessageEditActivity.launcher(mContext,conversationId);
            }
        });
        mViewBinding.rlForbiddenWordMembers.setOnClickListener(new OnSingleClickListener() {//禁言成员
            @Override
            protected void onSingleClick(View v) {
                if(!isGroupManager) return;
                ImMutedListActivity.launcher(mContext,conversationId);
            }
        });

        mViewBinding.rlGroupSignIn.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if(!isGroupManager) return;
                // The switch is flipped locally and on the icon before the request; signSwitchFail
                // flips it back, so a failed 0 to 1 ends at 0 again.
                groupSignIn = groupSignIn == 1 ? 0 : 1;
                mViewBinding.ivGroupSignIn.setImageResource(groupSignIn == 1 ? R.mipmap.shop_on : R.mipmap.shop_off);
                signSwitch();
            }
        });

        mViewBinding.rlGroupShop.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if(!isGroupManager) return;
                // Same optimistic flip as sign-in; shopSwitchFail restores the previous value.
                shop = shop == 1 ? 0 : 1;
                mViewBinding.ivGroupShop.setImageResource(shop == 1 ? R.mipmap.shop_on : R.mipmap.shop_off);
                shopSwitch();
            }
        });

        mViewBinding.rlGroupSignInRecord.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // No owner check here; visibility alone limits this row to the owner.
                GroupSignInRecordActivity.launcher(GroupManageActivity.this.mContext, GroupManageActivity.this.conversationId);
            }
        });

        mViewBinding.rlSignInRecord.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                SignInRecordActivity.launcher(GroupManageActivity.this.mContext, GroupManageActivity.this.conversationId,String.valueOf(SpUtil.getUserId()));
            }
        });

        mViewBinding.rlGroupShopSet.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if(!isGroupManager) return;
                if(TextUtils.isEmpty(conversationId)) return;
                ShoppingSettingActivity.launcher(mContext,conversationId,String.valueOf(SpUtil.getUserId()));
            }
        });

        mViewBinding.llGroupMemberSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                GroupMemberSearchActivity.launcher(GroupManageActivity.this.mContext, conversationId);
            }
        });
    }

    /**
     * Sends the already flipped groupSignIn value, so 1 asks the server to turn sign-in on.
     */
    private void signSwitch() {
        if(TextUtils.isEmpty(conversationId)) return;
        showLoadingDialog();
        getPresenter().signSwitch(mContext, "Sign_Switch", conversationId, groupSignIn, SpUtil.getUserId());
    }

    private void shopSwitch() {
        if(TextUtils.isEmpty(conversationId)) return;
        showLoadingDialog();
        getPresenter().shopSwitch(mContext, "Shop_Switch", conversationId,shop,SpUtil.getUserId());
    }

    /**
     * Works only when a stored conversation exists; otherwise the owner-dependent rows keep their
     * layout visibility.
     */
    private void getConversationData() {
        if(dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        List<ConversationBean> list = dbController.searchConversationBeanBy(SpUtil.getUserId(),conversationId);
        if(list != null && list.size() > 0) {
            ConversationBean conversationBean = list.get(0);
            if(conversationBean != null) {
                mViewBinding.ivGroupNameArrow.setVisibility(isGroupManager ? View.VISIBLE : View.GONE);
                mViewBinding.rlTopMessage.setVisibility(isGroupManager ? View.VISIBLE : View.GONE);
                mViewBinding.rlForbiddenWordMembers.setVisibility(isGroupManager ? View.VISIBLE : View.GONE);
                mViewBinding.tvExitGroup.setVisibility(isGroupManager ? View.GONE : View.VISIBLE);

                // Members are stored as a JSON string; these fields reach the database through the
                // update calls below, which run only when the stored name is empty or differs from
                // groupName.
                conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(members));
                //是否被踢出群
                conversationBean.setRemove(!members.contains(String.valueOf(SpUtil.getUserId())));

                // Example: stored name "A" and groupName "B" lead to an update; equal names lead
                // to none.
                if (TextUtils.isEmpty(conversationBean.getNickName()) ) {
                    conversationBean.setNickName(groupName);
                    dbController.update(conversationBean);
                }else if (!conversationBean.getNickName().equals(groupName)){
                    conversationBean.setNickName(groupName);
                    dbController.update(conversationBean);
                }
            }
        }
    }

    @NonNull
    @Override
    public GroupManageContract.Presenter createPresenter() {
        return new GroupManagePresenter();
    }

    @Override
    public void getPlayerInfoEnd() {
        closeLoadingDialog();
    }

    /**
     * Failure reuses the success path with null data, so the grid is still built from the cached
     * records and placeholders.
     */
    @Override
    public void getPlayerInfoFail() {
        closeLoadingDialog();
        getPlayerInfoSuccess(null);
    }

    /**
     * Builds a new record owned by the current user and replaces any existing one; fields the
     * server returns empty are left unset in the new record.
     */
    private void saveImGroupUserInfoData(GetPlayerInfoBean bean) {
        if(dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        ImUserInfoBean imGroupUserInfoBean = new ImUserInfoBean();
        imGroupUserInfoBean.setNUid(String.valueOf(bean.getNUid()));
        imGroupUserInfoBean.setUserId(SpUtil.getUserId());
        if(!TextUtils.isEmpty(bean.getSNickname())) {
            imGroupUserInfoBean.setSNickname(bean.getSNickname());
        }
        if(!TextUtils.isEmpty(bean.getSHeadimgurl())) {
            imGroupUserInfoBean.setSHeadimgurl(bean.getSHeadimgurl());
        }
        if(!TextUtils.isEmpty(bean.getNPhone())) {
            imGroupUserInfoBean.setNPhone(bean.getNPhone());
        }
        imGroupUserInfoBean.setBRealName(bean.getbRealName());
        dbController.insertOrReplace(imGroupUserInfoBean);
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> data) {
        if(groupMemberList.size() > 0) {
            groupMemberList.clear();
        }
        if(data != null && data.size() > 0) {
            for (GetPlayerInfoBean data2 : data) {
                saveImGroupUserInfoData(data2);
                for (ImUserInfoBean imUserInfoBean : pageMemberList) {
                    if(imUserInfoBean.getNUid().equals(String.valueOf(data2.getNUid()))) {
                        imUserInfoBean.setSNickname(data2.getSNickname());
                        imUserInfoBean.setSHeadimgurl(data2.getSHeadimgurl());
                    }
                }
            }
        }
        // The grid is rebuilt the same way as in getGroupMemberData: page members, AddPeople, then
        // ViewMore if members exceed displayCount.
        if(pageMemberList.size() > 0) {
            groupMemberList.addAll(pageMemberList);
        }
        ImUserInfoBean userInfoBean = new ImUserInfoBean();
        userInfoBean.setNUid("AddPeople");
        groupMemberList.add(userInfoBean);
        if(members.size() > displayCount) {
            ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
            imUserInfoBean.setNUid("ViewMore");
            groupMemberList.add(imUserInfoBean);
        }

        if(mAdapter != null) {
            isRefresh = true;
            mAdapter.setNewData(groupMemberList);
        }
    }

    @Override
    public void groupSetEnd() {
        closeLoadingDialog();
    }

    @Override
    public void groupSetFail() {
        closeLoadingDialog();
        // Lets the next resume fetch the group again, since onActivityResult had turned refreshing
        // off.
        isRefresh = true;
    }

    @Override
    public void groupSetSuccess() {
        // Shared static counter, reset on every successful group change.
        ImConstant.messageCount = 0;
        // Adds reload the group info so the grid shows the new members; leaving shows a toast,
        // deletes the local conversation and messages, then closes the screen.
        switch (codeType) {
            case ImConstant.CODE_ADD_PEOPLE://添加单个成员
            case ImConstant.CODE_ADD_MORE_PEOPLE://添加多个成员
                getGroupInfo();
                break;
            case ImConstant.CODE_EXIT_GROUP://退出群
                ToastUtil.show(R.string.you_quit_group_chat);
                removePeople(conversationId);
                finish();
                break;
        }
    }

    @Override
    public void signSwitchEnd() {
        closeLoadingDialog();
    }

    @Override
    public void signSwitchFail() {
        closeLoadingDialog();
        // Undo the optimistic flip so icon and field match the server again.
        groupSignIn = groupSignIn == 1 ? 0 : 1;
        mViewBinding.ivGroupSignIn.setImageResource(groupSignIn == 1 ? R.mipmap.shop_on : R.mipmap.shop_off);
    }

    @Override
    public void signSwitchSuccess() {
        // The toast reports the state now in effect, on or off.
        ToastUtil.show("群签到"+(groupSignIn == 1 ? "开启" : "关闭")+"成功");
    }

    @Override
    public void shopSwitchEnd() {
        closeLoadingDialog();
    }

    @Override
    public void shopSwitchFail() {
        closeLoadingDialog();
        shop = shop == 1 ? 0 : 1;
        mViewBinding.ivGroupShop.setImageResource(shop == 1 ? R.mipmap.shop_on : R.mipmap.shop_off);
    }

    @Override
    public void shopSwitchSuccess() {
        ToastUtil.show("群购物"+(shop == 1 ? "开启" : "关闭")+"成功");
    }

    /**
     * Removes the current user's stored conversation row and its chat messages for this group.
     */
    private void removePeople(String conversationId) {
       if(TextUtils.isEmpty(conversationId)) return;
        if(dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        dbController.deleteConversation(SpUtil.getUserId(),conversationId);
        dbController.deleteChatMessage(SpUtil.getUserId(),conversationId);
    }

    /**
     * Sends the picker's JSON unchanged as tids, with the current user as requester.
     */
    private void groupAddMorePeople(String toJson) {
        HashMap<String,Object> params = new HashMap<String,Object>();
        params.put("cmd", ImConstant.CMD_GROUPSET);
        params.put("uid",SpUtil.getUserId());
        params.put("unickname",SpUtil.getNickName());
        params.put("groupId",conversationId);
        params.put("tids",toJson);
        params.put("code",codeType);
        showLoadingDialog();
        getPresenter().groupSet(mContext,params);
    }

    /**
     * Which group change is in flight; written before groupSet or groupAddMorePeople and read back
     * in groupSetSuccess.
     */
    private String codeType;

    private void groupSet(String uid, String nickName) {
        HashMap<String,Object> params = new HashMap<String,Object>();
        params.put("cmd", ImConstant.CMD_GROUPSET);
        // A single add names the current user as requester; any other code, here only exit, sends
        // the owner id as uid and the leaving user as tid.
        if(codeType == ImConstant.CODE_ADD_PEOPLE) {
            params.put("unickname",SpUtil.getNickName());
            params.put("uid",SpUtil.getUserId());
        }else {
            params.put("uid",groupImId);
        }
        params.put("groupId",conversationId);
        // tid and nickName describe the target user: the added contact, or the user leaving.
        params.put("tid",uid);
        params.put("code",codeType);
        params.put("nickName",nickName);
        showLoadingDialog();
        getPresenter().groupSet(mContext,params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from the contact picker are handled; anything else leaves isRefresh
        // unchanged.
        if(RESULT_OK == resultCode && requestCode == REQUEST_CODE) {
            if(data != null) {
                String tids = data.getStringExtra(ImConstant.TIDS);
                if(TextUtils.isEmpty(tids)) return;
                // onResume runs right after this result, so refreshing is turned off there; the
                // reload comes from groupSetSuccess instead.
                isRefresh = false;
                Gson gson = GsonUtil.buildGson();
                Type type = new TypeToken<List<AddGroupContactsBean>>() {
                }.getType();
                List<AddGroupContactsBean> contacts = gson.fromJson(tids, type);
                // Exactly one contact uses the single-add request with its u and n; any other
                // count, including zero, sends the whole list as a multi-add.
                if(contacts.size() == 1) {
                    codeType = ImConstant.CODE_ADD_PEOPLE;
                    AddGroupContactsBean contact = contacts.get(0);
                    if(contact != null) {
                        groupSet(contact.getU(),contact.getN());
                    } else {
                        // A null entry sends nothing, so refreshing is turned back on for the next
                        // resume.
                        isRefresh = true;
                    }
                }else {
                    codeType = ImConstant.CODE_ADD_MORE_PEOPLE;//添加多个成员
                    groupAddMorePeople(tids);
                }
            }
        }
    }
}
