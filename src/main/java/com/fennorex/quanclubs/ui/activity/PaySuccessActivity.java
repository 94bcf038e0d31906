/*
 * Shows the payment-success screen and, for group-buy orders, drives two side flows: building a
 * shareable product card with a QR code, and joining the order's IM group. Opening calls
 * initDataApi, which for group orders asks the presenter for group-buy data;
 * goodsGroupShareSuccess then opens the share alerts and requests an encoded string, and
 * encodeStrSuccess fills the icGroupShare card and sets shareCodeState to 2, which showShareDialog
 * requires. Joining fetches public group info, resolves the owner's nickname from the local
 * database or through the presenter, sends a group-set command, and finally stores a conversation
 * row and opens the chat room. The presenter answers through the View callbacks, and each step
 * starts the next one.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityPaySuccessBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.PaySuccessContract;
import com.fennorex.quanclubs.mvp.model.EncodeStrBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsJoinBean;
import com.fennorex.quanclubs.mvp.model.GroupShareCodeBean;
import com.fennorex.quanclubs.mvp.model.ShareBean;
import com.fennorex.quanclubs.mvp.model.ShareProductInfoBean;
import com.fennorex.quanclubs.mvp.presenter.PaySuccessPresenter;
import com.fennorex.quanclubs.ui.alert.AlertGroupShare;
import com.fennorex.quanclubs.ui.alert.AlertShareProduct;
import com.fennorex.quanclubs.ui.alert.AlertToCode;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.QRCodeUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the extras from the current intent in fields; these are read again by each later callback,
 * so they must stay set for the activity's whole life.
 */
public class PaySuccessActivity extends MvpActivity<ActivityPaySuccessBinding, PaySuccessContract.Presenter> implements PaySuccessContract.View {

    private String ordersId;
    private String price;
    private boolean mIsGroup;
    /**
     * IM group code used by joinInGroup and passed to groupSet and getPlayerInfo as the group to
     * join; empty means joining is refused.
     */
    private String mGroupCode;
    private String mCommonId;
    /**
     * Group-buy id used for the share lookup, both deep links and the QR URL.
     */
    private String mGroupsId;
    /**
     * Compared with the stored user id in encodeStrSuccess; when they differ, the initiator block
     * on the share card is filled.
     */
    private int mGroupId;
    private String mGroupName;
    private String mGroupImage;
    private DbController dbController;
    /**
     * Clamped to zero or more in goodsGroupShareSuccess; shown in the FOR_BUY alert and on the
     * share card.
     */
    private int mRemainingNumber;
    /**
     * Parsed from the shareProductInfo extra; stays null when that extra is empty, and then
     * showShareDialog does nothing.
     */
    private ShareProductInfoBean mInfoBean;
    /**
     * 0=未开始,1=失败,2=成功
     */
    private int shareCodeState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        // The same setup runs here and in onNewIntent, so a reused instance refreshes from the new
        // extras.
        initDataApi(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initDataApi, because initDataApi reads getIntent() rather
        // than its argument; without it the old extras would be shown.
        setIntent(intent);
        initDataApi(intent);
    }

    private void initDataApi(Intent intent) {
        mViewBinding.layoutTitle.tvTitle.setText("付款成功");
        ordersId = getIntent().getStringExtra("ordersId");
        price = getIntent().getStringExtra("price");
        mIsGroup = getIntent().getBooleanExtra("isGroup", false);
        mGroupCode = getIntent().getStringExtra("groupCode");
        mCommonId = getIntent().getStringExtra("commonId");
        mGroupsId = getIntent().getStringExtra("groupsId");
        mGroupId = getIntent().getIntExtra("groupId", 0);
        mGroupName = getIntent().getStringExtra("groupName");
        mGroupImage = getIntent().getStringExtra("groupImage");
        // Share state is reset so a new intent never shares a card built for an earlier order; the
        // card waits until encodeStrSuccess runs again.
        mInfoBean = null;
        shareCodeState = 0;
        // Prefixes the currency unit string to the raw price extra, e.g. price "9.90" shows as the
        // unit followed by 9.90; a missing extra shows as "null".
        mViewBinding.tvPayMoney.setText(String.format("%s%s", mContext.getResources().getString(R.string.rmb_unit), price));
        // Only group orders start the share lookup; the short launcher never sets isGroup, so it
        // defaults to false.
        if (mIsGroup) {
            goodsGroupShare();
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Back goes to the order list, opened with argument 6, and closes this screen.
                OrderActivity.launcher(mContext, 6);
                finish();
            }
        });
        mViewBinding.tvViewOrder.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Group orders open the group detail screen and other orders the order detail
                // screen, both keyed by ordersId.
                if (mIsGroup) {
                    GroupDetailActivity.launcher(mContext, ordersId);
                } else {
                    OrderDetailActivity.launcher(mContext, ordersId);
                }
                finish();
            }
        });
        mViewBinding.tvBackToHome.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Unlike the other two buttons, this one does not call finish().
                MainActivity.launcher(mContext);
            }
        });
    }

    /**
     * Full launcher for group orders; shareProductInfoBean is a JSON string that
     * goodsGroupShareSuccess later parses into ShareProductInfoBean.
     */
    public static void launcher(Context context, String ordersId, String price, boolean isGroup, String groupCode, String shareProductInfoBean, String mCommonId, String mGroupsId, int mGroupId, String mGroupName, String mGroupImage) {
        context.startActivity(new Intent(context, PaySuccessActivity.class)
                .putExtra("ordersId", ordersId)
                .putExtra("price", price)
                .putExtra("isGroup", isGroup)
                .putExtra("groupCode", groupCode)
                .putExtra("shareProductInfo", shareProductInfoBean)
                .putExtra("commonId", mCommonId)
                .putExtra("groupsId", mGroupsId)
                .putExtra("groupId", mGroupId)
                .putExtra("groupName", mGroupName)
                .putExtra("groupImage", mGroupImage)
        );
    }

    /**
     * Short launcher for ordinary orders: only ordersId and price, so no group flow runs.
     */
    public static void launcher(Context context, String ordersId, String price) {
        context.startActivity(new Intent(context, PaySuccessActivity.class)
                .putExtra("ordersId", ordersId)
                .putExtra("price", price));
    }

    @NonNull
    @Override
    public PaySuccessContract.Presenter createPresenter() {
        return new PaySuccessPresenter();
    }

    /**
     * Shows nothing unless the order is a group order; isForShare picks the FOR_SHARE alert plus
     * the code alert, otherwise the FOR_BUY alert with the remaining count.
     */
    private void showAlertGroupShare(boolean isForShare) {
        if (mIsGroup) {
            if (isForShare) {
                new AlertGroupShare(AlertGroupShare.Type.FOR_SHARE)
                        .setOnClickListener(new AlertGroupShare.OnClickListener() {
                            @Override
                            public void onClick() {
                                //加群
                                joinInGroup();
                            }

                            @Override
                            public void onInvite() {
                                //分享邀请
                                showShareDialog();
                            }
                        })
                        .show(getSupportFragmentManager(), "share");
                //取出参团口令
                new AlertToCode().setOrdersId(ordersId).show(getSupportFragmentManager(), "alertToCode");
            } else {
                // Both variants send their join and invite buttons to joinInGroup and
                // showShareDialog.
                new AlertGroupShare(AlertGroupShare.Type.FOR_BUY)
                        .setLessNum(mRemainingNumber)
                        .setOnClickListener(new AlertGroupShare.OnClickListener() {
                            @Override
                            public void onClick() {
                                //加群
                                joinInGroup();
                            }

                            @Override
                            public void onInvite() {
                                //分享邀请
                                showShareDialog();
                            }
                        }).show(getSupportFragmentManager(), "share");
            }
        }
    }


    /**
     * Sharing needs both parsed product info and a finished code: state 0 (still encoding) returns
     * silently, and state 1 shows a failure toast.
     */
    private void showShareDialog() {
        if (mInfoBean == null) {
            return;
        }
        if (shareCodeState == 0) {
            return;
        }
        if (shareCodeState == 1) {
            ToastUtil.show("口令生成失败，无法分享");
            return;
        }
        // Both chat-app targets go through startShare; the command and share-here callbacks are
        // left empty.
        new AlertShareProduct(mInfoBean).setOnShareListener(new AlertShareProduct.OnShareListener() {
            @Override
            public void shareWxFriend(ShareBean bean) {
                startShare(ShareSDK.getPlatform(Wechat.NAME), bean);
            }

            @Override
            public void shareWxSpace(ShareBean bean) {
                startShare(ShareSDK.getPlatform(WechatMoments.NAME), bean);
            }

            @Override
            public void shareFxq(ShareBean bean) {
                // Strips the indent string that encodeStrSuccess puts before names of goods tagged
                // new, then opens the release screen with the bean as JSON and argument 1.
                if (bean == null) {
                    return;
                }
                bean.setTitle(bean.getTitle().replaceAll(getResources().getString(R.string.indent), ""));
                //跳转朋友圈
                ShareCircleCommodityReleaseActivity.launcher(mContext, GsonUtil.buildGson().toJson(bean), 1);
            }

            @Override
            public void shareCommand(ShareBean bean) {

            }

            @Override
            public void shareHere(ShareBean bean) {

            }
        }).show(getSupportFragmentManager(), "share");
    }

    /**
     * Builds an image share from the rendered card; the title, description and link from the bean
     * are set as well.
     */
    private void startShare(Platform plat, ShareBean bean) {
        //判断用户是否安装微信客户端
        if (!plat.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        // Renders and saves the card at share time, so the image reflects whatever
        // encodeStrSuccess last wrote into icGroupShare.
        sp.setImagePath(getShareImagePath());
        sp.setTitle(bean.getTitle().replaceAll(getResources().getString(R.string.indent), ""));
        sp.setText(bean.getDes());
        sp.setUrl(bean.getLinkUrl());
        //设置监听器
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> result) {
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // Wrapped in runOnUiThread so the toast is posted to the main thread whatever
                // thread the callback arrives on; the message joins the action code and the
                // throwable's text.
                runOnUiThread(() -> ToastUtil.show(getString(R.string.share_fail) + action + "\n" + throwable.getMessage()));
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        plat.share(sp);
    }

    /**
     * Draws icGroupShare into an ARGB_8888 bitmap the size of its current width and height, then
     * saves it as a JPEG and returns the file path.
     */
    private String getShareImagePath() {
        // 将视图转化为bitmap对象
        Bitmap mBitmap = Bitmap.createBitmap(mViewBinding.icGroupShare.getWidth(),
                mViewBinding.icGroupShare.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);//若不加，保存下来的bitmap背景为黑色
        canvas.drawColor(mContext.getResources().getColor(R.color.colorFFFFFF));
        //将我们的视图布局所需的宽高传给该view
        mViewBinding.icGroupShare.layout(0, 0, mViewBinding.icGroupShare.getLayoutParams().width,
                mViewBinding.icGroupShare.getLayoutParams().height);
        //把该layout绘制到bitmap对象中
        mViewBinding.icGroupShare.draw(canvas);
        //把生成的bitmap保存到图片目录中,返回存储的路径
        return saveBitmap(mBitmap, "share_");
    }

    /**
     * Writes the bitmap at JPEG quality 100 into the image directory from PathUtil, creating the
     * directory when absent.
     */
    private String saveBitmap(Bitmap bitmap, String name) {
        File path = new File(PathUtil.getInstance(mContext).getImagePath());
        if (!path.exists()) {
            path.mkdir();
        }
        // A millisecond timestamp keeps names unique, e.g. "share_" plus the current millis plus
        // ".jpg", so earlier images are not overwritten.
        String fName = name + System.currentTimeMillis() + ".jpg";
        File file = new File(path, fName);
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    /**
     * Handles the public group info for mGroupCode: empty data shows a toast, while a null bean or
     * an empty owner id returns silently.
     */
    private void setJoinInGroupData(String data) {
        if (TextUtils.isEmpty(data)) {
            ToastUtil.show("加群失败");
            return;
        }
        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(data, GroupInfoBean.class);
        if (groupInfoBean == null) {
            return;
        }
        String groupNoticeTid = groupInfoBean.getnOwner();
        if (TextUtils.isEmpty(groupNoticeTid)) {
            return;
        }
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        //get 群主的信息
        List<ImUserInfoBean> userBeanList = dbController.queryImUserInfo(SpUtil.getUserId(), groupNoticeTid);
        if (userBeanList != null && userBeanList.size() > 0) {
            ImUserInfoBean bean = userBeanList.get(0);
            if (bean != null) {
                groupSet(bean.getSNickname(), groupNoticeTid, mGroupCode);
            }
        } else {
            // On a cache miss the owner is fetched, and getPlayerInfoSuccess then caches them and
            // calls groupSet.
            getPlayerInfo(Arrays.asList(groupNoticeTid), groupNoticeTid, mGroupCode);
        }
    }

    /**
     * 加群
     */
    private void joinInGroup() {
        // Without a group code there is nothing to join, so a toast is shown.
        if (TextUtils.isEmpty(mGroupCode)) {
            ToastUtil.show("群不存在");
            return;
        }
        // Below Android O the request goes through ImHelper, otherwise through ImLettuceHelper;
        // both call back with the same data string.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().getPublicGroupInfo(mGroupCode, new ImCmdCallbackListener() {
                @Override
                public void callback(String data) {
                    setJoinInGroupData(data);
                }
            });
        } else {
            ImLettuceHelper.getInstance().getPublicGroupInfo(true, mGroupCode, new ImCmdCallbackListener() {
                @Override
                public void callback(String data) {
                    setJoinInGroupData(data);
                }
            });
        }
    }

    /**
     * 加群成功操作
     */
    private void setGroupInfoAndJoinData(String groupId, String data) {
        // Empty data stops here without opening the chat; a null parsed bean still opens the chat
        // room with no local record.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(data, GroupInfoBean.class);
        if (groupInfoBean == null) {
            ChatRoomActivity.launcher(mContext, groupId, true);
            return;
        }

        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        // An existing conversation for this user and group is reused; otherwise a new one keyed by
        // groupId is made, and the branch at the end picks update or insert to match.
        List<ConversationBean> conversationList = dbController.searchConversationBeanBy(SpUtil.getUserId(), groupId);
        ConversationBean conversationBean;
        if (conversationList != null && conversationList.size() > 0) {
            conversationBean = conversationList.get(0);
        } else {
            conversationBean = new ConversationBean();
            conversationBean.setConversationId(groupId);
            conversationBean.setGroupId(groupId);
        }

        conversationBean.setUserId(SpUtil.getUserId());
        String tid = groupInfoBean.getnOwner();
        conversationBean.setTid(tid);
        List<String> groupMember = groupInfoBean.getMember();
        // Member ids are compared as strings, so the numeric user id is converted first; a user
        // missing from the list is marked removed.
        boolean isInMember = groupMember.contains(String.valueOf(SpUtil.getUserId()));
        conversationBean.setRemove(!isInMember);

        // The whole member list is kept as a JSON array string on the conversation.
        conversationBean.setGroupMemeber(GsonUtil.buildGson().toJson(groupMember));
        int nType = groupInfoBean.getnType();
        conversationBean.setNType(nType);
        GroupInfoBean.InfoBean infoBean = groupInfoBean.getInfo();
        if (infoBean != null) {
            if (!TextUtils.isEmpty(infoBean.getConversationName())) {
                conversationBean.setNickName(infoBean.getConversationName());
            }

            // Only groups of the live type copy icon, lecturer name, live time and invite mode;
            // the name is copied for any type when it is not empty.
            if (nType == ImConstant.GROUP_TYPE_LIVE) {//直播群
                if (!TextUtils.isEmpty(conversationBean.getTopmsg())) {
                    conversationBean.setTopmsg(conversationBean.getTopmsg());
                }
                if (!TextUtils.isEmpty(infoBean.getIcon())) {
                    conversationBean.setAvatar(infoBean.getIcon());
                }
                if (!TextUtils.isEmpty(infoBean.getLecturerName())) {
                    conversationBean.setLecturerName(infoBean.getLecturerName());
                }
                if (!TextUtils.isEmpty(infoBean.getLiveTime())) {
                    conversationBean.setLiveTime(infoBean.getLiveTime());
                }
                conversationBean.setInviteMode(infoBean.getInviteMode());
            }
        }
        if (conversationList != null && conversationList.size() > 0) {
            dbController.update(conversationBean);
        } else {
            dbController.insert(conversationBean);
        }
        // Runs after the row is written, so the chat room can read the stored conversation.
        ChatRoomActivity.launcher(mContext, groupId, true);
    }

    /**
     * @param groupId
     */
    private void getGroupInfoAndJoin(String groupId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().getPublicGroupInfo(groupId, new ImCmdCallbackListener() {
                @Override
                public void callback(String data) {
                    setGroupInfoAndJoinData(groupId, data);
                }
            });
        } else {
            ImLettuceHelper.getInstance().getPublicGroupInfo(true, groupId, new ImCmdCallbackListener() {
                @Override
                public void callback(String data) {
                    setGroupInfoAndJoinData(groupId, data);
                }
            });
        }
    }

    /**
     * Caches a fetched player under the current user id with insertOrReplace, so a later join
     * finds the owner in the lookup in setJoinInGroupData; empty nickname, avatar or phone fields
     * stay unset.
     */
    private void saveImGroupUserInfoData(GetPlayerInfoBean bean) {
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        ImUserInfoBean userInfoBean = new ImUserInfoBean();
        userInfoBean.setNUid(String.valueOf(bean.getNUid()));
        userInfoBean.setUserId(SpUtil.getUserId());
        if (!TextUtils.isEmpty(bean.getSNickname())) {
            userInfoBean.setSNickname(bean.getSNickname());
        }
        if (!TextUtils.isEmpty(bean.getSHeadimgurl())) {
            userInfoBean.setSHeadimgurl(bean.getSHeadimgurl());
        }
        if (!TextUtils.isEmpty(bean.getNPhone())) {
            userInfoBean.setNPhone(bean.getNPhone());
        }
        userInfoBean.setBRealName(bean.getbRealName());
        dbController.insertOrReplace(userInfoBean);
    }

    /**
     * 添加群成员
     *
     * @param username
     * @param uid
     * @param groupId  加群的groupId 不一定是直播群
     */
    private void groupSet(String username, String uid, String groupId) {
        // uid is the group owner and tid the current user; the presenter answers through
        // groupSetSuccess, groupSetExt, groupSetEnd and groupSetFail.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cmd", ImConstant.CMD_GROUPSET);
        paramsMap.put("unickname", username);
        paramsMap.put("uid", uid);
        paramsMap.put("groupId", groupId);
        paramsMap.put("tid", SpUtil.getUserId());
        paramsMap.put("code", "1004");
        paramsMap.put("nickName", SpUtil.getNickName());
        // The loading dialog opened here is closed by groupSetEnd or groupSetFail.
        showLoadingDialog();
        getPresenter().groupSet(mContext, paramsMap);
    }

    @Override
    public void groupSetEnd() {
        closeLoadingDialog();
    }

    @Override
    public void groupSetFail() {
        closeLoadingDialog();
    }

    /**
     * Only a toast; the chat opens after groupSetExt, which passes the group id to
     * getGroupInfoAndJoin.
     */
    @Override
    public void groupSetSuccess() {
        ToastUtil.show("加群成功");
    }

    @Override
    public void groupSetExt(String data) {
        getGroupInfoAndJoin(data);
    }

    /**
     * 获取用户信息
     */
    private void getPlayerInfo(List<String> nUids, String uid, String mGroupCode) {
        // The ids are sent as a JSON array string, e.g. a list with one id "42" becomes ["42"];
        // uid and group code are passed through so the success callback can continue the join.
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "GetPlayerInfo");
        map.put("userId", GsonUtil.buildGson().toJson(nUids));
        showLoadingDialog();
        getPresenter().getPlayerInfo(mContext, map, uid, mGroupCode);
    }

    @Override
    public void getPlayerInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> data, String uid, String groupId) {
        // Only the first player returned is used; an empty or null list ends the join without any
        // message.
        if (data != null && data.size() > 0) {
            GetPlayerInfoBean bean = data.get(0);
            if (bean != null) {
                saveImGroupUserInfoData(bean);
                //开始加群
                groupSet(bean.getSNickname(), uid, groupId);
            }
        }
    }

    /**
     * Neither the end nor the fail callback changes the UI, so on failure no alert is shown and
     * sharing stays disabled.
     */
    @Override
    public void goodsGroupShareEnd() {

    }

    @Override
    public void goodsGroupShareFail() {

    }

    /**
     * Both ids are needed for the lookup; if either is empty the group-buy alerts never appear.
     */
    private void goodsGroupShare() {
        if (TextUtils.isEmpty(mCommonId) || TextUtils.isEmpty(mGroupsId)) {
            return;
        }
        getPresenter().goodsGroupShare(mContext, mCommonId, mGroupsId, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void goodsGroupShareSuccess(GroupGoodsJoinBean data) {
        if (data == null) {
            return;
        }
        GroupGoodsJoinBean.GroupGoodsResp01Bean groupGoodsResp01 = data.getGroupGoodsResp01();
        if (groupGoodsResp01 == null) {
            return;
        }
        // Negative counts show as zero, e.g. -2 becomes 0 and 3 stays 3.
        mRemainingNumber = Math.max(groupGoodsResp01.getRemainingNumber(), 0);
        // A groupsType of "3" selects the FOR_SHARE variant; any other value, including null,
        // selects FOR_BUY.
        showAlertGroupShare("3".equals(data.getGroupsType()));

        // The share card is built only when product info came with the intent, so mInfoBean is
        // always set before setGroupShareView reads it.
        String shareProductInfo = getIntent().getStringExtra("shareProductInfo");
        if (!TextUtils.isEmpty(shareProductInfo)) {
            mInfoBean = new Gson()
                    .newBuilder().serializeNulls()
                    .create()
                    .fromJson(shareProductInfo, ShareProductInfoBean.class);
            setGroupShareView();
        }
    }

    /**
     * Packs the current nickname, the goods image and two deep links keyed by mGroupsId into JSON
     * and asks the presenter to encode it with the goods name; the result comes back in
     * encodeStrSuccess or encodeStrFail.
     */
    private void setGroupShareView() {
        String url = "shopapp://app/groupBuyingInfo?groupsId=" + mGroupsId;
        String url2 = "shopapp://ActionGoodsDetails/pushPTDetailsSceneWithParams?groupId=" + mGroupsId;
        GroupShareCodeBean mGroupShareCodeBean = new GroupShareCodeBean(SpUtil.getNickName(), mInfoBean.getGoodsImageUrl(), url, url2);
        String json = GsonUtil.buildGson().toJson(mGroupShareCodeBean);
        getPresenter().encodeStr(mContext, mInfoBean.getGoodsName(), json);
    }

    /**
     * A null result counts as failure, just like encodeStrFail, so showShareDialog will show the
     * failure toast.
     */
    @Override
    public void encodeStrSuccess(EncodeStrBean data) {
        if (data == null) {
            shareCodeState = 1;
            return;
        }
        ImageView ivGoods = mViewBinding.icGroupShare.findViewById(R.id.iv_goods);
        TextView tvGroupPrice = mViewBinding.icGroupShare.findViewById(R.id.tv_group_price);
        TextView tvOriginalPrice = mViewBinding.icGroupShare.findViewById(R.id.tv_original_price);
        ImageView ivTag = mViewBinding.icGroupShare.findViewById(R.id.iv_tag);
        TextView tvGoodsName = mViewBinding.icGroupShare.findViewById(R.id.tv_goods_name);
        TextView tvDes = mViewBinding.icGroupShare.findViewById(R.id.tv_des);
        TextView tvPersons = mViewBinding.icGroupShare.findViewById(R.id.tv_persons);
        TextView tvDiscount = mViewBinding.icGroupShare.findViewById(R.id.tv_discount);
        ImageView ivCode = mViewBinding.icGroupShare.findViewById(R.id.iv_code);
        // The initiator block, with the group image, group name and remaining count, is made
        // visible only when the stored user id differs from the groupId extra.
        if (SpUtil.getUserId() != mGroupId) {
            RelativeLayout layout = mViewBinding.icGroupShare.findViewById(R.id.rl_master);
            ImageView ivMaster = mViewBinding.icGroupShare.findViewById(R.id.iv_share_head);
            TextView tvMaster = mViewBinding.icGroupShare.findViewById(R.id.tv_share_master_name);
            TextView tvShareDetail = mViewBinding.icGroupShare.findViewById(R.id.tv_share_detail);
            TextView tvInvite = mViewBinding.icGroupShare.findViewById(R.id.tv_group_invite);
            layout.setVisibility(View.VISIBLE);
            BindingUtils.loadRoundCornerImage(mContext, ivMaster, mGroupImage, DensityUtil.dp2px(48), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
            tvMaster.setText(mGroupName);
            tvShareDetail.setText("发起拼团,还需" + mRemainingNumber + "人成团");
            tvInvite.setText("用户\"" + SpUtil.getNickName() + "\"向您发起拼团邀请，快来参加吧!");
        }
        // The QR code links to the goods share page with the goods id, current member id,
        // group-buy id and the encoded string, drawn at 90dp square.
        String url = "http://goodsshare.shop.example#/?commonId=" + mInfoBean.getGoodsId() + "&memberId=" + SpUtil.getUserId() + "&groupsId=" + mGroupsId + "&code=" + data.getEncodeStr();
        Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(mContext, url, DensityUtil.dp2px(90), DensityUtil.dp2px(90));

        BindingUtils.loadRoundCornerImage(mContext, ivGoods, mInfoBean.getGoodsImageUrl(), DensityUtil.dp2px(5), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
        tvGroupPrice.setText("¥" + mInfoBean.getGoodsPrice());
        tvOriginalPrice.setText("¥" + mInfoBean.getOriginalPrice());
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Goods tagged new show the tag image, and their name gets the indent string in front so
        // the name text starts after the tag.
        ivTag.setVisibility(mInfoBean.getIsGoodsTagNew() == 1 ? View.VISIBLE : View.GONE);
        StringBuilder sb = new StringBuilder();
        if (mInfoBean.getIsGoodsTagNew() == 1) {
            sb.append(getResources().getString(R.string.indent));
        }
        tvGoodsName.setText(sb.append(mInfoBean.getGoodsName()));
        tvDes.setText(mInfoBean.getShareIntro());
        // Locale.CHINA fixes the number format, e.g. 3 persons becomes "3人团".
        tvPersons.setText(String.format(Locale.CHINA, "%d人团", mInfoBean.getPersons()));
        tvDiscount.setText(String.format(Locale.CHINA, "拼团立省%s元", mInfoBean.getLessPrice()));
        ivCode.setImageBitmap(qrCodeBitmap);
        // Set last, after every card field is filled, so sharing becomes possible only once the
        // card is complete.
        shareCodeState = 2;
    }

    @Override
    public void encodeStrFail() {
        // Marks the code as failed so showShareDialog refuses to share with a toast.
        shareCodeState = 1;
    }

    @Override
    public void encodeStrEnd() {

    }


}
