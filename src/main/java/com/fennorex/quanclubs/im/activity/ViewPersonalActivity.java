/*
 * Shows another user's profile, opened from a chat or a group. It shows avatar, nickname or a
 * local remark name, a real-name badge, phone, and a strip of up to four recent share-circle
 * posts. initApi reads the group id and user id from the intent on create and on every new intent.
 * It then fires three requests: player info and share-circle data through the presenter, and group
 * info through an IM helper. Each result returns through a View callback that fills views; group
 * info decides which owner actions (mute, unmute, kick, sign-in record) appear. The owner actions
 * share codeType, which tells groupSetSuccess which action just completed.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityViewPersonalBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.adapter.ViewPersonalImageAdapter;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ViewPersonalContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.OtherShareBean;
import com.fennorex.quanclubs.mvp.model.ShareToCircleReleaseBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetInfoBean;
import com.fennorex.quanclubs.mvp.presenter.ViewPersonalPresenter;
import com.fennorex.quanclubs.ui.activity.PersonalShareCircleActivity;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * @description: 查看个人页面
 */
public class ViewPersonalActivity extends MvpActivity<ActivityViewPersonalBinding, ViewPersonalContract.Presenter> implements ViewPersonalContract.View {

    /**
     * Id of the profile being viewed. Compared with String.valueOf(SpUtil.getUserId()) to detect
     * the current user's own profile, and parsed as an integer when a single chat is opened.
     */
    private String imId;
    /**
     * Group id when opened from a group chat; null or empty means none of the group controls
     * apply.
     */
    private String conversationId;
    /**
     * Cached from the player-info reply and copied into the conversation row; null until
     * getPlayerInfoSuccess runs.
     */
    private String imAvatar;
    /**
     * Set only when the reply carries a non-empty nickname; also sent as nickName in group
     * actions, so it may still be null if one is tapped first.
     */
    private String imNickName;

    /**
     * Backing list shared with the adapter by reference, so it is cleared and refilled in place,
     * never reassigned.
     */
    private List<OtherShareBean> shareCircleList = new ArrayList<>();
    private ViewPersonalImageAdapter viewPersonalImageAdapter;
    /**
     * Created lazily by whichever of send-message or saveImGroupUserInfoData runs first.
     */
    private DbController dbController;
    /**
     * Last group action requested; must be set before groupSet so the switch in groupSetSuccess
     * has a non-null value to match.
     */
    private String codeType;

    /**
     * 设置备注
     */
    private final int REMARK_REQUEST_CODE = 9350;

    /**
     * True when the group owner id equals the current user id; stays false until group info
     * arrives.
     */
    private boolean isGroupManager = false;


    /**
     * Extras are added only when non-empty, so an absent value reads back as null in initApi.
     */
    public static void launcher(Context context, String conversationId, String imId) {
        Intent i = new Intent(context, ViewPersonalActivity.class);
        if (!TextUtils.isEmpty(conversationId)) {
            i.putExtra(ImConstant.CONVERSATION_ID, conversationId);
        }
        if (!TextUtils.isEmpty(imId)) {
            i.putExtra(ImConstant.IM_ID, imId);
        }
        context.startActivity(i);
    }

    /**
     * Opens without a group id, so getGroupInfo hides the mute, kick and inviter rows.
     */
    public static void launcher(Context context, String imId) {
        Intent i = new Intent(context, ViewPersonalActivity.class);
        if (!TextUtils.isEmpty(imId)) {
            i.putExtra(ImConstant.IM_ID, imId);
        }
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_personal;
    }


    @NonNull
    @Override
    public ViewPersonalContract.Presenter createPresenter() {
        return new ViewPersonalPresenter();
    }

    @Override
    protected void initView() {
        initApi(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-delivered intent replaces the ids and reissues all three requests; the adapter
        // already exists and is reused.
        initApi(intent);
    }

    private void initApi(Intent intent) {

        // With no extras at all, the previous ids are kept; with extras but a missing key,
        // getString yields null and overwrites the field.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            conversationId = bundle.getString(ImConstant.CONVERSATION_ID);
            imId = bundle.getString(ImConstant.IM_ID);
        }
        // Built once only, so a second initApi call from onNewIntent doesn't stack layout managers
        // or listeners.
        if (null == viewPersonalImageAdapter) {
            mViewBinding.rvTheirShareCircle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            viewPersonalImageAdapter = new ViewPersonalImageAdapter(R.layout.item_view_personal_image, shareCircleList);
            viewPersonalImageAdapter.bindToRecyclerView(mViewBinding.rvTheirShareCircle);
            // Any thumbnail opens the full share-circle list for this user, whatever its position.
            viewPersonalImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (TextUtils.isEmpty(imId)) {
                        return;
                    }
                    PersonalShareCircleActivity.launcher(mContext, imId);
                }
            });
        }

        // The three requests run independently; each shows the loading dialog and its End or Fail
        // callback closes it.
        getPlayerInfo();
        getGroupInfo();

        weiBoGetInfo();

    }

    /**
     * 获取群信息
     */
    private void getGroupInfo() {
        // On one's own profile the group lookup is skipped entirely and the group rows keep their
        // layout defaults.
        if (String.valueOf(SpUtil.getUserId()).equals(imId)) {
            return;
        }
        // No group: the group-only rows are hidden and sending a message is offered.
        if (TextUtils.isEmpty(conversationId)) {
            mViewBinding.rlForbiddenWords.setVisibility(View.GONE);
            mViewBinding.rlKickOffGroup.setVisibility(View.GONE);
            mViewBinding.ivUpInviter.setVisibility(View.GONE);
            if (String.valueOf(SpUtil.getUserId()).equals(imId)) {//点自己个人头像
                mViewBinding.rlSendMessage.setVisibility(View.GONE);
            } else {
                mViewBinding.rlSendMessage.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Below API 26 (Android O) ImHelper is used, otherwise ImLettuceHelper; both hand the raw
        // JSON reply to setGroupInfoData.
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

    /**
     * 设置群信息数据
     *
     * @param data
     */
    private void setGroupInfoData(String data) {
        // An empty reply leaves every row's visibility as it was.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(data, GroupInfoBean.class);
        if (null != groupInfoBean) {
            // Ownership is a string comparison, e.g. owner "7" and current user 7 gives true.
            isGroupManager = groupInfoBean.getnOwner().equals(String.valueOf(SpUtil.getUserId()));

            // Send-message, kick and sign-in rows are updated only when the group reports at least
            // one member.
            if (groupInfoBean.getMember().size() > 0) {
                if (String.valueOf(SpUtil.getUserId()).equals(imId)) {//点自己个人头像
                    mViewBinding.rlSendMessage.setVisibility(View.GONE);
                    mViewBinding.rlForbiddenWords.setVisibility(View.GONE);
                    mViewBinding.rlKickOffGroup.setVisibility(View.GONE);
                    mViewBinding.ivUpInviter.setVisibility(View.GONE);
                    // On one's own profile the sign-in row shows only for a non-owner; for another
                    // member it shows only when the viewer owns the group.
                    mViewBinding.rlSignInRecord.setVisibility(isGroupManager ? View.GONE : View.VISIBLE);
                } else {
                    mViewBinding.rlSendMessage.setVisibility(View.VISIBLE);
                    mViewBinding.rlKickOffGroup.setVisibility(isGroupManager ? View.VISIBLE : View.GONE);
                    mViewBinding.rlSignInRecord.setVisibility(isGroupManager ? View.VISIBLE : View.GONE);
                }
            }

            // Only the owner sees mute controls; the mute list picks which one. Owner, mute list
            // ["42"], imId "42": unmute is shown and mute hidden. With imId "43" it is the
            // reverse.
            if (isGroupManager) {//群主
                List<String> muteList = groupInfoBean.getMute();
                if (null != muteList && muteList.size() > 0) {
                    if (muteList.contains(imId)) {//当前成员在禁言列表
                        mViewBinding.rlRelieveForbiddenWords.setVisibility(View.VISIBLE);
                        mViewBinding.rlForbiddenWords.setVisibility(View.GONE);
                    } else {
                        mViewBinding.rlRelieveForbiddenWords.setVisibility(View.GONE);
                        mViewBinding.rlForbiddenWords.setVisibility(View.VISIBLE);
                    }
                } else {
                    mViewBinding.rlRelieveForbiddenWords.setVisibility(View.GONE);
                    mViewBinding.rlForbiddenWords.setVisibility(View.VISIBLE);
                }
            } else {
                mViewBinding.rlRelieveForbiddenWords.setVisibility(View.GONE);
                mViewBinding.rlForbiddenWords.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 根据uid获取其基本信息
     */
    private void getPlayerInfo() {
        // userId is sent as a JSON array holding one id, e.g. imId "42" becomes ["42"].
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cmd", "GetPlayerInfo");
        hashMap.put("userId", GsonUtil.buildGson().toJson(Arrays.asList(imId)));

        showLoadingDialog();
        getPresenter().getPlayerInfo(mContext, hashMap);
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.rlSendMessage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // No chat with oneself, and nothing happens without an id.
                if (TextUtils.isEmpty(imId) || imId.equals(String.valueOf(SpUtil.getUserId()))) {//点自己个人头像
                    return;
                }
                //创建新的单聊顶贴
                if (null == dbController) {
                    dbController = DbController.getInstance(mContext);
                }
                String mConversationId;
                // The conversation id puts the larger numeric id first, so both users derive the
                // same key. User 7 viewing 42 gives "42*_*7"; user 50 viewing 42 gives "50*_*42".
                if (SpUtil.getUserId() > Integer.valueOf(imId)) {
                    mConversationId = SpUtil.getUserId() + "*_*" + imId;
                } else {
                    mConversationId = imId + "*_*" + SpUtil.getUserId();
                }
                // An existing row for this pair is refreshed with the latest avatar and nickname;
                // otherwise a new row is inserted. Either way the chat opens and this screen
                // closes.
                List<ConversationBean> list = dbController.searchConversationBeanBy(SpUtil.getUserId(), mConversationId);
                if (null != list && list.size() > 0) {
                    ConversationBean bean = list.get(0);
                    bean.setUserId(SpUtil.getUserId());
                    bean.setTid(imId);
                    bean.setAvatar(imAvatar);
                    bean.setNickName(imNickName);
                    dbController.update(bean);
                } else {
                    ConversationBean conversationBean = new ConversationBean();
                    conversationBean.setConversationId(mConversationId);
                    conversationBean.setUserId(SpUtil.getUserId());
                    conversationBean.setTid(imId);
                    conversationBean.setAvatar(imAvatar);
                    conversationBean.setNickName(imNickName);
                    dbController.insert(conversationBean);
                }
                ChatRoomActivity.launcher(mContext, mConversationId, false);
                finish();
            }
        });
        //添加禁言
        mViewBinding.rlForbiddenWords.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // codeType is assigned before groupSet so the success callback knows to swap to
                // the unmute row.
                codeType = ImConstant.CODE_MUTED;
                groupSet(imNickName);
            }
        });
        //解除禁言
        mViewBinding.rlRelieveForbiddenWords.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                codeType = ImConstant.CODE_REMOVE_MUTED;
                groupSet(imNickName);
            }
        });
        //踢出群聊
        mViewBinding.rlKickOffGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // A successful kick finishes this screen in groupSetSuccess.
                codeType = ImConstant.CODE_REMOVE_PEOPLE;
                groupSet(imNickName);
            }
        });

        //TA的分享圈
        mViewBinding.rlTheirShareCircle.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(imId)) {
                    return;
                }
                PersonalShareCircleActivity.launcher(mContext, imId);
            }
        });

        //设置备注名
        mViewBinding.rlSetRemarkName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The current remark is passed so the edit screen starts with it; the reply is
                // handled in onActivityResult under REMARK_REQUEST_CODE.
                String remarkName = SpUtil.getRemarkById(imId);
                SetRemarkNameActivity.launcherForResult(mActivity, imId, remarkName, REMARK_REQUEST_CODE);
            }
        });

        //签到统计
        mViewBinding.rlSignInRecord.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Sign-in records need both the group and the member; either missing makes the tap
                // do nothing.
                if (TextUtils.isEmpty(conversationId)) {
                    return;
                }
                if (TextUtils.isEmpty(imId)) {
                    return;
                }
                SignInRecordActivity.launcher(mContext, conversationId, imId);
            }
        });
    }


    /**
     * 群设置
     *
     * @param nickName
     */
    private void groupSet(String nickName) {
        // Request carries the group, the acting user (uid), the target (tid) and the action code;
        // the presenter reports back through the groupSet callbacks.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cmd", ImConstant.CMD_GROUPSET);
        hashMap.put("groupId", conversationId);
        hashMap.put("uid", SpUtil.getUserId());
        hashMap.put("tid", imId);
        hashMap.put("code", codeType);
        hashMap.put("nickName", nickName);


        showLoadingDialog();
        getPresenter().groupSet(mContext, hashMap);
    }

    /**
     * 根据uid获取基本信息
     */

    @Override
    public void getPlayerInfoEnd() {
        // Closes the dialog opened in getPlayerInfo, whether the request succeeded or not.
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> data) {
        // Only the first entry is used, since the request asked for a single id.
        if (null != data && data.size() > 0) {
            GetPlayerInfoBean bean = data.get(0);
            if (null != bean) {
                // The profile is cached locally before any view is filled.
                saveImGroupUserInfoData(bean);//保存群里面成员数据
                imAvatar = bean.getSHeadimgurl();
                BindingUtils.loadImage(mContext, mViewBinding.raivPersonalHeadpic, imAvatar, R.mipmap.default_head_img, R.mipmap.default_head_img);
                // A local remark takes precedence over the server nickname. When the nickname is
                // empty, neither the name text nor the remark row is touched.
                if (!TextUtils.isEmpty(bean.getSNickname())) {
                    imNickName = bean.getSNickname();

                    String remarkName = SpUtil.getRemarkById(imId);
                    if (!TextUtils.isEmpty(remarkName)) {
                        mViewBinding.tvPersonalNickname.setText(remarkName);
                    } else {
                        mViewBinding.tvPersonalNickname.setText(imNickName);
                    }
                    if (String.valueOf(SpUtil.getUserId()).equals(imId)) {//点自己个人头像
                        mViewBinding.rlSetRemarkName.setVisibility(View.GONE);
                        mViewBinding.vRemarkLine.setVisibility(View.GONE);
                    } else {
                        mViewBinding.rlSetRemarkName.setVisibility(View.VISIBLE);
                        mViewBinding.vRemarkLine.setVisibility(View.VISIBLE);
                    }
                }
                //是否显示实名
                mViewBinding.ivRealNameSystem.setVisibility(bean.getbRealName() != 0 ? View.VISIBLE : View.GONE);
                // An empty or null phone is formatted as an empty string into the contact_number
                // text.
                mViewBinding.tvContactNumber.setText(String.format(getString(R.string.contact_number), !TextUtils.isEmpty(bean.getNPhone()) ? bean.getNPhone() : ""));
            }
        }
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
        // Any successful group action resets the shared message counter to zero.
        ImConstant.messageCount = 0;
        // Mute and unmute swap the two rows in place; a successful kick closes this screen.
        switch (codeType) {
            case ImConstant.CODE_MUTED:
                mViewBinding.rlForbiddenWords.setVisibility(View.GONE);
                mViewBinding.rlRelieveForbiddenWords.setVisibility(View.VISIBLE);
                break;
            case ImConstant.CODE_REMOVE_MUTED:
                mViewBinding.rlForbiddenWords.setVisibility(View.VISIBLE);
                mViewBinding.rlRelieveForbiddenWords.setVisibility(View.GONE);
                break;
            case ImConstant.CODE_REMOVE_PEOPLE:
                finish();
                break;
        }
    }


    /**
     * 拉取微啵资料
     */
    private void weiBoGetInfo() {
        // First page with size 4, so at most four thumbnails come back; ownId is the viewer and
        // memberId the profile owner.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cmd", "WeiBo_GetInfo");
        hashMap.put("memberId", imId);
        hashMap.put("ownId", SpUtil.getUserId());
        hashMap.put("pageNum", 1);
        hashMap.put("pageSize", 4);


        showLoadingDialog();
        getPresenter().weiBoGetInfo(mContext, hashMap);
    }

    @Override
    public void weiBoGetInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoGetInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void weiBoGetInfoSuccess(WeiBoGetInfoBean bean) {
        // Cleared first so a repeat call from onNewIntent replaces the items instead of appending
        // duplicates.
        if (shareCircleList.size() > 0) {
            shareCircleList.clear();
        }
        // A null reply still refreshes the adapter so the strip shows as empty.
        if (null == bean) {
            if (null != viewPersonalImageAdapter) {
                viewPersonalImageAdapter.notifyDataSetChanged();
            }
            return;
        }
        List<WeiBoGetInfoBean.DataBean> data = bean.getData();
        if (null != data && data.size() > 0) {
            // Each post maps to one thumbnail by first match: goods 1, video 2, audio 3 (no
            // image), file 4 (display name), gif 5, link 6, else 7 with its first image or "text".
            // A post with both goodsId and images becomes type 1 with the goods image. Posts with
            // empty content are skipped, so fewer than four may appear.
            for (WeiBoGetInfoBean.DataBean b : data) {
                if (!TextUtils.isEmpty(b.getSContent())) {
                    // The stored content is parsed as the release screens write it.
                    String content = b.getSContent();
                    ShareToCircleReleaseBean shareBean = GsonUtil.buildGson().fromJson(content, ShareToCircleReleaseBean.class);
                    if (null != shareBean) {
                        if (!TextUtils.isEmpty(shareBean.getGoodsId())) {
                            shareCircleList.add(new OtherShareBean(shareBean.getGoodsImage(), 1));
                        } else if (!TextUtils.isEmpty(shareBean.getVideoImage())) {
                            shareCircleList.add(new OtherShareBean(shareBean.getVideoImage(), 2));
                        } else if (!TextUtils.isEmpty(shareBean.getAudioUrl())) {
                            shareCircleList.add(new OtherShareBean("", 3));
                        } else if (!TextUtils.isEmpty(shareBean.getFileDisplayName())) {
                            shareCircleList.add(new OtherShareBean(shareBean.getFileDisplayName(), 4));
                        } else if (!TextUtils.isEmpty(shareBean.getGifUrl())) {
                            shareCircleList.add(new OtherShareBean(shareBean.getGifUrl(), 5));
                        } else if (!TextUtils.isEmpty(shareBean.getLinkIcon())) {
                            shareCircleList.add(new OtherShareBean(shareBean.getLinkIcon(), 6));
                        } else {
                            List<String> images = shareBean.getImages();
                            shareCircleList.add(new OtherShareBean(null != images && images.size() > 0 ? images.get(0) : "text", 7));
                        }
                    }
                }
            }
        }
        if (null != viewPersonalImageAdapter) {
            viewPersonalImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the profile scoped to the logged-in user via insertOrReplace. Empty nickname, avatar
     * or phone are left unset rather than written as empty strings.
     */
    private void saveImGroupUserInfoData(GetPlayerInfoBean bean) {
        if (null == dbController) {
            dbController = DbController.getInstance(mContext);
        }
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the remark request matters. The remark is read back from SpUtil,
        // not from the returned intent, and an empty remark leaves the shown name unchanged.
        if (RESULT_OK == resultCode) {
            if (requestCode == REMARK_REQUEST_CODE) {//返回备注名
                String remarkName = SpUtil.getRemarkById(imId);
                if (!TextUtils.isEmpty(remarkName)) {
                    mViewBinding.tvPersonalNickname.setText(remarkName);
                }
            }
        }
    }
}
