/*
 * Shows the detail of one group purchase and lets the user join it, start a new one, browse other
 * open groups, contact the creator or the shop, and share an invitation image. The group id comes
 * from a custom-scheme deep link or an intent extra, and initView passes it through
 * requestLocation to the presenter's groupGoodsJoin request. That reply fills the screen in
 * setDataInView, which then requests the group id, specs, bought count and shop contact. Each
 * reply arrives in a View callback and writes into shared fields (postBean, shareProductInfoBean,
 * groupActivityResp01) that the join flow, the spec dialog and the share code read later. Sharing
 * depends on goodsSpecSuccess having run first: it requests an encoded string, and that reply
 * fills a hidden share layout, which the first share tap saves as a JPEG.
 */
package com.fennorex.quanclubs.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.GroupBuyingMemberAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityGroupBuyingInfoBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.im.activity.ChatShareListActivity;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.GroupBuyingInfoContract;
import com.fennorex.quanclubs.mvp.model.BuyGroupOrderInfoPostBean;
import com.fennorex.quanclubs.mvp.model.EncodeStrBean;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.mvp.model.GoodsGroupIdBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsJoinBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsMemberBean;
import com.fennorex.quanclubs.mvp.model.GroupLinkPhoneBean;
import com.fennorex.quanclubs.mvp.model.GroupSaveNumberBean;
import com.fennorex.quanclubs.mvp.model.GroupShareCodeBean;
import com.fennorex.quanclubs.mvp.model.ShareBean;
import com.fennorex.quanclubs.mvp.model.ShareProductInfoBean;
import com.fennorex.quanclubs.mvp.presenter.GroupBuyingInfoPresenter;
import com.fennorex.quanclubs.ui.alert.AlertBottomShare;
import com.fennorex.quanclubs.ui.alert.AlertGroupSpec;
import com.fennorex.quanclubs.ui.alert.AlertMyListBottomDialog;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.QRCodeUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 拼单详情活动
 */
public class GroupBuyingInfoActivity extends MvpActivity<ActivityGroupBuyingInfoBinding, GroupBuyingInfoContract.Presenter> implements GroupBuyingInfoContract.View {

    /**
     * Request code used for both the shop picker and the map picker, so a store chosen in either
     * arrives in onActivityResult the same way.
     */
    private final int SHOP_SELECT_CODE = 1001;
    /**
     * Set from the deep link or the intent extra, then replaced by the server's id in
     * setDataInView; used for joining, sharing, the QR code and the reload after the permission
     * prompt.
     */
    private String groupId;

    /**
     * Join payload built up across several handlers: the buy count from the intent, ids and
     * address just before joining, and the buy count again from the spec dialog. It is sent as
     * JSON to GroupAddActivity.
     */
    private BuyGroupOrderInfoPostBean postBean = new BuyGroupOrderInfoPostBean();

    private String currentGoodsId;
    private String commonId;
    /**
     * Last status code received in setDataInView, where it selects the status colours, visibility
     * and button labels; codes outside the handled ones leave those views unchanged.
     */
    private String groupsType;
    /**
     * The current user's own order id in this group, found by scanning the members; while empty,
     * checkOrders opens the order list instead of the order detail.
     */
    private String myOrderId;

    private String groupActivityId;
    /**
     * Id of the store shown in the address block. setAddressView sets it, so it also follows a
     * store picked in onActivityResult, and it is copied into postBean before joining.
     */
    private int groupAddressId;
    private String masterAvatar;
    private String masterNickname;
    private String shopImage;
    private String shopName;

    //商家id，用来给商家发消息的id
    private int shopId;
    //发起人id
    private int masterId;

    /**
     * Product data gathered for sharing: prices and group size come from groupGoodsJoinSuccess,
     * and name, image and intro come from goodsSpecSuccess.
     */
    private ShareProductInfoBean shareProductInfoBean;
    /**
     * Input for the spec and quantity dialog, combined from the join reply, the first SKU of the
     * spec reply and the bought count from groupSaveNumberSuccess.
     */
    private GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GroupActivityResp01 groupActivityResp01;
    private GroupGoodsJoinBean.GroupAddressResp01Bean groupAddressResp01;

    /**
     * Members still needed, computed as group size minus current members; a 5-person group with 2
     * members gives 3. Shown in the remark line and in the share invitation.
     */
    private int remainingNum;
    /**
     * 0 until encodeStr replies, 1 after a failure or an empty reply, 2 once the share layout is
     * filled; shareGroup and showShareDialog branch on it.
     */
    private int shareCodeState;
    //拼团列表弹窗
    private AlertMyListBottomDialog groupBuyingListDialog;

    /**
     * True when the server flags the current user as a member (memberIdflag 1). It switches the
     * right button to order checking, hides the store change and opens the map without a result.
     */
    private boolean isJoined;
    /**
     * Local conversation store; startIM looks up or creates the chat record here before opening
     * the chat.
     */
    private DbController dbController;
    /**
     * Members returned by the detail reply. Its size drives the progress bar and remainingNum, and
     * the whole list goes as JSON to the members screen.
     */
    private List<GroupGoodsJoinBean.GroupOrdersListBean> groupOrdersList;

    /**
     * Path of the saved share JPEG; it stays null until saveGroupShareView succeeds, and
     * showShareDialog refuses to share while it is null.
     */
    private String groupSharePath;
    /**
     * Page of the other-groups list, 20 rows a page; page 1 builds the dialog and later pages
     * append to it.
     */
    private int pageNum = 1;

    //标记是否已截取拼团分享图片
    private boolean hasCutShare;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buying_info;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("拼单详情");

        // Created empty here so the network replies can fill them in any order without null
        // checks.
        shareProductInfoBean = new ShareProductInfoBean();
        groupActivityResp01 = new GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GroupActivityResp01();
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }

        // Intent data is present only when the screen is opened from a deep link. Then groupId is
        // set only if the scheme, host and path all match and groupsId is non-empty; otherwise it
        // stays null and the extra is not read.
        Uri uri = getIntent().getData();
        // Host quanclubs app
        // Path /groupBuyingInfo
        if (uri != null) {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            String param = uri.getPath();

            if ("quanclubs".equals(scheme)
                    && "app".equals(host)
                    && "/groupBuyingInfo".equals(param)) {
                String groupsId = uri.getQueryParameter("groupsId");
                if (!TextUtils.isEmpty(groupsId)) {
                    groupId = groupsId;
                }
            }
        } else {
            groupId = getIntent().getStringExtra("groupId");
        }

        // The default of 0 means no quantity has been chosen, so joining opens the spec dialog
        // first; a positive count skips the dialog and goes straight to GroupAddActivity.
        int buyNum = getIntent().getIntExtra("buyNum", 0);
        postBean.setBuyNum(buyNum);
        // isInfo true loads the group detail rather than starting a join.
        requestLocation(groupId, true);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        //联系发起人
        mViewBinding.llContactMaster.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // isLogin sends a logged-out user to MainActivity, so every click handler here
                // does its work only for a logged-in user.
                if (isLogin()) {
                    // masterId, avatar and name come from setDataInView; before that reply
                    // masterId is 0, and startIM shows a toast instead of opening a chat.
                    startIM(masterId, masterAvatar, masterNickname);
                }
            }
        });
        //联系商家
        mViewBinding.llContactShop.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (isLogin()) {
                    // shopId is filled by groupLinkPhoneSuccess, not by the detail reply, so it
                    // can still be 0 right after the detail shows.
                    startIM(shopId, shopImage, shopName);
                }
            }
        });
        mViewBinding.tvViewAllMember.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (isLogin()) {
                    GroupMembersActivity.launcher(mContext, GsonUtil.buildGson().toJson(groupOrdersList));
                }
            }
        });
        mViewBinding.tvLeftAction.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (isLogin()) {
                    // The left label was chosen by setDataInView from the group status: the
                    // more-groups label for finished groups, the share label for groups still
                    // open.
                    String text = mViewBinding.tvLeftAction.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        if (text.contains(getString(R.string.more_group_buying))) {
                            moreGroup();
                        } else if (text.contains(getString(R.string.share_group_buying))) {
                            shareGroup();
                        }
                    }
                }
            }
        });
        mViewBinding.tvRightAction.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (isLogin()) {
                    // The label is matched with contains rather than equals because, for users
                    // outside the group, setDataInView appends a savings note to the join or
                    // launch text.
                    String text = mViewBinding.tvRightAction.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        if (text.contains(getString(R.string.launch_group_buying))) {
                            // An empty group id makes the join payload start a new group instead
                            // of joining this one.
                            requestLocation("", false);
                        } else if (text.contains(getString(R.string.join_group_buying))) {
                            requestLocation(groupId, false);
                        } else if (text.contains(getString(R.string.check_orders))) {
                            checkOrders();
                        }
                    }
                }
            }
        });
        //切换店铺
        mViewBinding.tvChangeShop.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (isLogin()) {
                    // Sends the current address as JSON; the store the user picks comes back under
                    // SHOP_SELECT_CODE and is applied in onActivityResult.
                    ShopSelectActivity.launcherForResult(mActivity, SHOP_SELECT_CODE, groupActivityId, GsonUtil.buildGson().toJson(groupAddressResp01));
                }
            }
        });

        mViewBinding.tvCheckMap.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (isLogin()) {
                    // A member only views the group's own address. Anyone else opens the map for a
                    // result, so choosing a store there updates the address just as the shop
                    // picker does.
                    if (isJoined) {
                        MapStoreActivity.launcher(mContext, groupActivityId, groupAddressResp01.getGroupAddressId(), 0);
                    } else {
                        MapStoreActivity.launcherForResult(mActivity, groupActivityId, SHOP_SELECT_CODE, groupAddressId);
                    }
                }
            }
        });
    }

    /**
     * 判断是否登录
     */
    private boolean isLogin() {
        // A user id of -1 means nobody is logged in; the user is sent to MainActivity and the
        // caller stops.
        if (SpUtil.getUserId() == -1) {
            MainActivity.launcher(mContext);
            return false;
        }
        return true;
    }

    @Override
    @NonNull
    public GroupBuyingInfoContract.Presenter createPresenter() {
        return new GroupBuyingInfoPresenter();
    }

    /**
     * Passing a buyNum of 0 makes a later join open the spec dialog before handing off.
     */
    public static void launcher(Context context, String groupId, int buyNum) {
        context.startActivity(new Intent(context, GroupBuyingInfoActivity.class)
                .putExtra("buyNum", buyNum)
                .putExtra("groupId", groupId)
        );
    }

    //================================= 请求 ===================================

    private void getLocation(final String groupsId, final boolean isInfo) {
        // No location SDK ships with the app, so the coordinates stay unknown, as after a refusal.
        if (isInfo) {
            // Latitude and longitude are both sent as null.
            getPresenter().groupGoodsJoin(mContext, groupsId, null, null, String.valueOf(SpUtil.getUserId()));
            return;
        }
        // The payload takes its ids from fields set by setDataInView and setAddressView. A join
        // started before the detail reply arrives therefore carries null goods and activity ids.
        postBean.setGoodsId(currentGoodsId);
        postBean.setGroupActivityId(groupActivityId);
        postBean.setMemberId(SpUtil.getUserId());
        postBean.setGroupsId(groupsId);
        postBean.setGroupAddressId(groupAddressId);
        if (postBean.getBuyNum() == 0) {
            showGroupSpecJoin();
        } else {
            GroupAddActivity.launcher(mContext, GsonUtil.buildGson().toJson(postBean));
            // When the quantity was already known, this screen closes after the hand-off. The
            // spec-dialog path keeps it open so the user can come back.
            finish();
        }
    }

    //请求拼单信息
    private void requestLocation(String groupsId, boolean isInfo) {
        // Below Android 6 permissions are granted at install time, so getLocation runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //查看是否有定位权限
            int hasCameraPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                // shouldShowRequestPermissionRationale is false before the first request and after
                // a permanent denial, and true after an ordinary denial. Only the false case
                // prompts here; the answer arrives in onRequestPermissionsResult under code 1002.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1002);
                    return;
                } else {
                    // After an earlier denial it carries on without prompting. It does the same
                    // work as getLocation, but also clears latitude and longitude in the payload.
                    if (isInfo) {
                        getPresenter().groupGoodsJoin(mContext, groupsId, null, null, String.valueOf(SpUtil.getUserId()));
                    } else {
                        postBean.setGoodsId(currentGoodsId);
                        postBean.setGroupActivityId(groupActivityId);
                        postBean.setLatitude(null);
                        postBean.setLongitude(null);
                        postBean.setMemberId(SpUtil.getUserId());
                        postBean.setGroupsId(groupsId);
                        postBean.setGroupAddressId(groupAddressId);

                        if (postBean.getBuyNum() == 0) {
                            showGroupSpecJoin();
                        } else {
                            GroupAddActivity.launcher(mContext, GsonUtil.buildGson().toJson(postBean));
                            finish();
                        }
                    }
                    return;
                }
            }
            getLocation(groupsId, isInfo);
        } else {
            getLocation(groupsId, isInfo);
        }
    }

    //获取商品分享口令
    private void setGroupShareView() {
        // Bundles the user's nickname, the goods image and two deep links that carry groupId into
        // JSON. The presenter encodes it together with the goods name and replies through
        // encodeStrSuccess or encodeStrFail, which set shareCodeState.
        GroupShareCodeBean groupShareCodeBean = new GroupShareCodeBean(
                SpUtil.getNickName(), shareProductInfoBean.getGoodsImageUrl(),
                "quanclubs://app/groupBuyingInfo?groupsId=" + groupId,
                "quanclubs://ActionGoodsDetails/pushPTDetailsSceneWithParams?groupId=" + groupId
        );
        String json = GsonUtil.buildGson().toJson(groupShareCodeBean);
        getPresenter().encodeStr(mContext, shareProductInfoBean.getGoodsName(), json);
    }

    //查看更多拼团
    private void moreGroup() {
        // Requests the current pageNum with 20 rows; the reply goes to groupGoodsMemberSuccess,
        // which builds or extends the list dialog.
        getPresenter().groupGoodsMember(mContext, commonId, pageNum, 20);
    }

    //查看订单
    private void checkOrders() {
        if (TextUtils.isEmpty(myOrderId)) {
            OrderActivity.launcher(mContext, 0);
        } else {
            GroupDetailActivity.launcher(mContext, myOrderId);
        }
    }

    //分享
    private void shareGroup() {
        // The share layout is saved as an image only after encodeStrSuccess has filled it (state
        // 2). In states 0 and 1, showShareDialog returns right away, silently or with a toast.
        if (shareCodeState == 2) {
            saveGroupShareView();
        }
        showShareDialog();
    }

    //拼团参团需要选择规格、购买数量,最后生成支付
    private void showGroupSpecJoin() {
        // The dialog reads groupActivityResp01 as filled by the join, spec and bought-count
        // replies. On buy it stores the chosen count in postBean and opens GroupAddActivity,
        // leaving this screen open.
        AlertGroupSpec alertGroupSpec = new AlertGroupSpec(groupActivityResp01);
        alertGroupSpec.setOnSpecListener(new AlertGroupSpec.SpecListener() {
            @Override
            public void onBuy(int buyNum) {
                postBean.setBuyNum(buyNum);
                GroupAddActivity.launcher(mContext, GsonUtil.buildGson().toJson(postBean));
            }
        }).show(getSupportFragmentManager(), "alertGroupSpec");
    }

    //展示拼单详情
    private void setDataInView(GroupGoodsJoinBean body) {
        if (body == null) {
            return;
        }
        GroupGoodsJoinBean.GroupGoodsResp01Bean groupGoodsResp01 = body.getGroupGoodsResp01();

        if (groupGoodsResp01 != null) {
            //发起人信息
            masterId = groupGoodsResp01.getCreatorMemberId();
            masterAvatar = groupGoodsResp01.getCreatorMemberHead();
            masterNickname = groupGoodsResp01.getCreatorMemberName();
            isJoined = groupGoodsResp01.getMemberIdflag() == 1;
            //拼团id
            groupId = groupGoodsResp01.getGroupsId();
            //头像
            BindingUtils.loadRoundCornerImage(mContext, mViewBinding.ivHead, groupGoodsResp01.getCreatorMemberHead(), (int) mContext.getResources().getDimension(R.dimen.size_38px), R.mipmap.default_head_img, R.mipmap.default_head_img);
            //姓名
            mViewBinding.tvMasterName.setText(groupGoodsResp01.getCreatorMemberName());
            //拼单详情-团长订单数量
            mViewBinding.tvDetail.setText(String.format(Locale.CHINA, getString(R.string.group_detail_this_master), groupGoodsResp01.getPieceNumber(), groupGoodsResp01.getSuccessRate()));
            //拼单类型 1、2-拼团中 3-拼团成功 4、5-拼团失败
            groupsType = body.getGroupsType();
            // Each status branch sets the status text and colour and picks both button labels; a
            // user who has joined always gets the check-orders label on the right.
            if ("1".equals(groupsType) || "2".equals(groupsType)) {
                mViewBinding.tvGroupTypeDes.setText(getString(R.string.join_group_type_invite));
                mViewBinding.tvGroupTypeDes.setTextColor(getResources().getColor(R.color.colorFB713B));
                mViewBinding.llTimeRemaining.setVisibility(View.VISIBLE);
                mViewBinding.tvMemberRemaining.setVisibility(View.VISIBLE);
                if (isJoined) {
                    mViewBinding.tvRightAction.setText(getString(R.string.check_orders));
                } else {
                    mViewBinding.tvRightAction.setText(getString(R.string.join_group_buying));
                }
                mViewBinding.tvLeftAction.setText(getString(R.string.share_group_buying));
            } else if ("3".equals(groupsType)) {
                mViewBinding.tvGroupTypeDes.setText(getString(R.string.join_group_type_succeed));
                mViewBinding.tvGroupTypeDes.setTextColor(getResources().getColor(R.color.color52C41A));
                mViewBinding.tvGroupStatus.setVisibility(View.VISIBLE);
                mViewBinding.ivGroupStatus.setVisibility(View.VISIBLE);
                mViewBinding.ivGroupStatus.setBackgroundResource(R.mipmap.group_buying_success);
                mViewBinding.tvGroupStatus.setText(R.string.group_status_success);

                if (isJoined) {
                    mViewBinding.tvRightAction.setText(getString(R.string.check_orders));
                } else {
                    mViewBinding.tvRightAction.setText(getString(R.string.launch_group_buying));
                }
                mViewBinding.tvLeftAction.setText(getString(R.string.more_group_buying));
            } else if ("4".equals(groupsType) || "5".equals(groupsType)) {
                mViewBinding.tvGroupTypeDes.setText(getString(R.string.join_group_type_failed));
                mViewBinding.tvGroupTypeDes.setTextColor(getResources().getColor(R.color.colorFF3B30));
                mViewBinding.tvGroupStatus.setVisibility(View.VISIBLE);
                mViewBinding.ivGroupStatus.setVisibility(View.VISIBLE);
                mViewBinding.ivGroupStatus.setBackgroundResource(R.mipmap.group_buying_fail);
                mViewBinding.tvGroupStatus.setText(R.string.group_status_fail);

                if (isJoined) {
                    mViewBinding.tvRightAction.setText(getString(R.string.check_orders));
                } else {
                    mViewBinding.tvRightAction.setText(getString(R.string.launch_group_buying));
                }
                mViewBinding.tvLeftAction.setText(getString(R.string.more_group_buying));
            }
            //结束时间
            startDiscountCutDown(groupGoodsResp01.getGroupEndTime());

            // The creator cannot chat with themselves, so the contact-creator entry is hidden for
            // them.
            if (masterId == SpUtil.getUserId()) {
                mViewBinding.llContactMaster.setVisibility(View.GONE);
            }

            if (isJoined) {
                mViewBinding.tvChangeShop.setVisibility(View.GONE);
            }
        }

        //商品图片
        BindingUtils.loadImage(mContext, mViewBinding.ivProductGoods, body.getGoodsImageUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
        //商品title
        mViewBinding.tvTitle.setText(body.getGoodsName());
        //商品规格
        mViewBinding.tvSpec.setText(body.getGoodsSpec());

        //拼团活动
        GroupGoodsJoinBean.GroupActivityEsVoBean groupActivityEsVo = body.getGroupActivityEsVo();
        groupOrdersList = body.getGroupOrdersList();

        int groupNumber = 0;

        if (groupActivityEsVo != null) {
            //成团团员数量
            groupNumber = groupActivityEsVo.getGroupNumber();
            //添加拼单详情信息
            commonId = groupActivityEsVo.getCommonId();

            //请求商品拼团id
            getPresenter().goodsGroupId(mContext, commonId);
            //请求商品规格
            getPresenter().goodsSpec(mContext, commonId);
            //请求已购数量
            getPresenter().groupSaveNumber(mContext, commonId, String.valueOf(SpUtil.getUserId()));

            //拼团价格
            mViewBinding.tvPrice.setText(String.format(Locale.CHINA, "¥%s", groupActivityEsVo.getGroupPrice()));
            //每人限购
            mViewBinding.tvLimit.setText(String.format(Locale.CHINA, getString(R.string.group_limit_num), groupActivityEsVo.getLimitNum()));
            //成团规模
            mViewBinding.tvScale.setText(String.format(Locale.CHINA, "%d人团", groupActivityEsVo.getGroupNumber()));

            //还需*人成团
            remainingNum = groupActivityEsVo.getGroupNumber() - groupOrdersList.size();

            // Built as HTML so the missing-member count shows in red; a 5-person group with 2
            // members shows 3 here.
            mViewBinding.tvRemark.setText(Html.fromHtml("还需<font color=#FF3B30>" + remainingNum + "人</>" + "<font color=#333333>成团&nbsp;拼团立省¥" + groupActivityEsVo.getGroupLessPrice() + "</>"));
            currentGoodsId = groupActivityEsVo.getGoodsId();
            groupActivityId = groupActivityEsVo.getGroupActivityId();

            if (!isJoined) {
                String text = mViewBinding.tvRightAction.getText().toString();
                // Runs after the status branch has chosen the label, so the savings note is added
                // to both the join and the launch text in small type.
                mViewBinding.tvRightAction.setText(Html.fromHtml(text + "<small>（立省" + groupActivityEsVo.getGroupLessPrice() + "元）</small>"));
            }
        }

        //获取 拼团地址信息
        groupAddressResp01 = body.getGroupAddressResp01();

        if (groupAddressResp01 != null) {
            mViewBinding.tvShopTitleOn.setText(groupAddressResp01.getSupplierNickName());

            // A null distance shows the location-failed text instead of the formatted
            // recommendation.
            if (groupAddressResp01.getDistance() != null) {
                mViewBinding.tvDistance.setText(String.format(getString(R.string.shop_recommend), groupAddressResp01.getDistance()));
            } else {
                mViewBinding.tvDistance.setText("定位失败");
            }

            setAddressView(groupAddressResp01);

            shopImage = groupAddressResp01.getShopImage();
            shopName = groupAddressResp01.getShopName();

            // Looks up the shop's account by its phone number; the reply sets shopId, which
            // contacting the shop needs.
            getPresenter().groupLinkPhone(mContext, groupAddressResp01.getLinkPhone());
        }

        List<GroupGoodsJoinBean.GroupOrdersListBean> showOrdersList = new ArrayList<>();

        // With an empty member list none of this runs, so the member grid, progress bar and
        // myOrderId keep their earlier state.
        if (groupOrdersList.size() > 0) {
            // The progress bar is set only when the group size is known and not exceeded; 2
            // members in a 5-person group gives max 5, progress 2 and the text 2/5.
            if (groupNumber != 0 && groupOrdersList.size() <= groupNumber) {
                mViewBinding.pbGroupMember.setMax(groupNumber);
                mViewBinding.pbGroupMember.setProgress(groupOrdersList.size());
                mViewBinding.tvMemberNum.setText(String.format(Locale.CHINA, "%d/%d", groupOrdersList.size(), groupNumber));
                mViewBinding.tvMemberDes.setText(String.format(Locale.CHINA, getString(R.string.number_of_people_who_join_the_group), groupOrdersList.size()));
            }
            //设置成员列表
            mViewBinding.rvMembers.setLayoutManager(new GridLayoutManager(mContext, 5));
            // With more than five members only the first five are shown. Otherwise null entries
            // pad the list up to the group size so the adapter can draw empty seats; 1 member in a
            // 3-person group gives 1 member and 2 nulls.
            if (groupOrdersList.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    showOrdersList.add(groupOrdersList.get(i));
                }
            } else {
                showOrdersList.addAll(groupOrdersList);
                //空位补足到成团人数
                GroupGoodsJoinBean.GroupOrdersListBean[] groupOrdersListBeans = new GroupGoodsJoinBean.GroupOrdersListBean[Math.max(0, groupNumber - groupOrdersList.size())];
                showOrdersList.addAll(Arrays.asList(groupOrdersListBeans));
            }
            new GroupBuyingMemberAdapter(R.layout.adapter_group_buying_member, showOrdersList).bindToRecyclerView(mViewBinding.rvMembers);

            // All members are searched, and null entries are skipped.
            for (GroupGoodsJoinBean.GroupOrdersListBean s : groupOrdersList) {
                if (s != null) {
                    // If several members match, the last one wins; with no match myOrderId keeps
                    // its previous value.
                    if (s.getMemberId() == SpUtil.getUserId()) {
                        myOrderId = s.getOrdersId();
                    }
                }
            }
        }
    }


    //当前店铺
    private void setAddressView(GroupGoodsJoinBean.GroupAddressResp01Bean bean) {
        //拼团地址信息
        mViewBinding.tvShopTitle2.setText(bean.getShopName());
        mViewBinding.tvLocation.setText(bean.getAddress());
        BindingUtils.loadImage(mContext, mViewBinding.ivShop, bean.getShopImageUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
        //展示的开始时间和结束时间
        mViewBinding.tvWorkTime.setText(String.format(getString(R.string.business_work_time), bean.getBusinessHoursStart(), bean.getBusinessHoursEnd()));
        // Stored so that the next join sends the store shown on screen, including one picked
        // through onActivityResult.
        groupAddressId = bean.getGroupAddressId();
    }


    /**
     * Left empty: setDataInView requests the goods group id, but this screen does nothing with the
     * reply or its failure.
     */
    @Override
    public void goodsGroupIdSuccess(GoodsGroupIdBean body) {

    }

    @Override
    public void goodsGroupIdFail() {

    }

    @Override
    public void goodsGroupIdEnd() {

    }

    //拼团加入详情 ，此时可方便获取到商品的规格信息
    @Override
    public void groupGoodsJoinSuccess(GroupGoodsJoinBean body) {
        if (body == null) {
            return;
        }
        // The content container becomes visible only once a non-null detail arrives.
        mViewBinding.llContain.setVisibility(View.VISIBLE);

        GroupGoodsJoinBean.GroupActivityEsVoBean groupActiveEsModel = body.getGroupActivityEsVo();
        //活动
        //分享
        if (groupActiveEsModel != null) {
            // Prices, group size and saving are copied for the share layout; the name and image
            // are added later by goodsSpecSuccess.
            shareProductInfoBean.setGoodsPrice(String.valueOf(groupActiveEsModel.getGroupPrice()));
            shareProductInfoBean.setOriginalPrice(String.valueOf(groupActiveEsModel.getGoodsPrice()));
            shareProductInfoBean.setPersons(groupActiveEsModel.getGroupNumber());
            shareProductInfoBean.setLessPrice(groupActiveEsModel.getGroupLessPrice());
            shareProductInfoBean.setGroupGoods(true);

            if (body.getGroupAddressResp01() != null) {
                shareProductInfoBean.setBusinessNickname(body.getGroupAddressResp01().getSupplierNickName());
            }
            shareProductInfoBean.setIsGoodsTagNew(body.getIsGoodsTagNew());

            //活动中间的
            groupActivityResp01.setGoodsImage(body.getGoodsImageUrl());
            groupActivityResp01.setGoodsName(groupActiveEsModel.getGoodsName());
            // The group price must be a numeric string, because parseDouble throws
            // NumberFormatException on any other text.
            groupActivityResp01.setGoodsPrice(Double.parseDouble(groupActiveEsModel.getGroupPrice()));
            groupActivityResp01.setLimitNum(groupActiveEsModel.getLimitNum());
            groupActivityResp01.setGroupLimitNum(groupActiveEsModel.getGroupLimitNum());
        }
        // setDataInView runs after the share and dialog data is copied. It also requests
        // goodsSpec, whose reply continues the share setup.
        setDataInView(body);
    }

    @Override
    public void groupGoodsJoinFail() {

    }

    @Override
    public void groupGoodsJoinEnd() {

    }

    //===========================================================
    //商品规格
    @Override
    public void goodsSpecSuccess(GoodsDetailInfoBean.GoodsDetailResp01Bean body) {
        //商品
        GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean goodsDetailVo = body.getGoodsDetailVo();
        //公用信息
        GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsCommonBean goodsCommon = body.getGoodsDetailVo().getGoodsCommon();
        //商品公用信息
        shareProductInfoBean.setGoodsName(goodsCommon.getGoodsName());
        // These name, id and image values are what setGroupShareView and encodeStrSuccess read, so
        // they must be set before the encode request below is sent.
        shareProductInfoBean.setGoodsId(goodsCommon.getCommonId());
        shareProductInfoBean.setGoodsImageUrl(goodsCommon.getGoodsImageUrl());
        shareProductInfoBean.setIsShowPoints(goodsCommon.getPoints());
        shareProductInfoBean.setIsShowRebate(goodsCommon.getIsRebate());
        shareProductInfoBean.setGoodsSales(goodsCommon.getGoodsSales());
        shareProductInfoBean.setShareIntro(goodsCommon.getShareIntro());
        shareProductInfoBean.setSuppliesLevel(goodsDetailVo.getSuppliesLevel());
        shareProductInfoBean.setRebatePrice(goodsCommon.getRebatePrice());

        shareProductInfoBean.setIsStock(goodsDetailVo.getIsStock());
        shareProductInfoBean.setStockSales(goodsDetailVo.getStockSales());

        GoodsDetailInfoBean.GoodsDetailResp01Bean.ActiveManageResp01 activeManageResp01 = body.getActiveManageResp01();
        //公用信息的状态
        if (activeManageResp01 != null) {
            shareProductInfoBean.setCashStatus(activeManageResp01.getCashStatus());
            shareProductInfoBean.setCashGiveCount(activeManageResp01.getCashGivecount());

            shareProductInfoBean.setStockStatus(activeManageResp01.getStockStatus());
            shareProductInfoBean.setStockGiveCount(activeManageResp01.getStockGivecount());
        }

        // Starts the encode request only now, once the goods name and image are present.
        setGroupShareView();

        GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean goodsDetail = body.getGoodsDetailVo();
        // Only the first SKU's storage and spec go to the spec dialog; an empty SKU list leaves
        // them unset.
        if (goodsDetail != null && goodsDetail.getGoodsList().size() > 0) {
            groupActivityResp01.setGoodsStorage(goodsDetail.getGoodsList().get(0).getGoodsStorage());
            groupActivityResp01.setGoodsSpec(goodsDetail.getGoodsList().get(0).getGoodsSpec());
        }
    }

    @Override
    public void goodsSpecFail() {
        // Both fail and end close the loading dialog, so it is dismissed whether or not the spec
        // reply succeeded.
        closeLoadingDialog();
    }

    @Override
    public void goodsSpecEnd() {
        closeLoadingDialog();
    }

    //保存拼团数据
    @Override
    public void groupSaveNumberSuccess(GroupSaveNumberBean body) {
        if (body == null) {
            return;
        }
        // Stored for the spec dialog, next to the per-person and per-group limits set in
        // groupGoodsJoinSuccess.
        groupActivityResp01.setBoughtNum(body.getGoodsNum());
    }

    @Override
    public void groupSaveNumberFail() {

    }

    @Override
    public void groupSaveNumberEnd() {

    }

    @Override
    public void groupLinkPhoneSuccess(GroupLinkPhoneBean body) {
        // Every groupLinkPhone callback closes the loading dialog that onActivityResult opens
        // before this request.
        closeLoadingDialog();
        if (body == null) {
            return;
        }
        // Member id of the shop's account. startIM uses it as the chat partner, and it stays 0
        // until this reply arrives.
        shopId = body.getMemberId();
    }

    @Override
    public void groupLinkPhoneFail() {
        closeLoadingDialog();
    }

    @Override
    public void groupLinkPhoneEnd() {
        closeLoadingDialog();
    }

    @Override
    public void groupGoodsMemberSuccess(GroupGoodsMemberBean body) {
        // Page 1 builds the dialog once and reuses it on later taps, each time replacing its
        // arguments with this page's JSON.
        if (pageNum == 1) {
            closeLoadingDialog();
            if (groupBuyingListDialog == null) {
                groupBuyingListDialog = new AlertMyListBottomDialog();
                groupBuyingListDialog.setAdapterListener(new AlertMyListBottomDialog.AdapterListener() {
                    @Override
                    public void onClick(GroupGoodsMemberBean.GroupGoodsResp01ListBean item) {
                        if (SpUtil.getUserId() == -1) {
                            LoginMainActivity.launcherForResult(mActivity);
                        } else {
                            //如果已经参加
                            if (item != null) {
                                // This local hides the field: each list item carries its own group
                                // id.
                                String groupId = item.getGroupsId();
                                // A group the user already belongs to opens in a new detail
                                // screen. For any other group, the join payload targets that group
                                // and the spec dialog opens here.
                                if (item.getMemberIdflag() == 1) {
                                    launcher(mContext, groupId, 0);
                                } else {
                                    postBean.setGoodsId(currentGoodsId);
                                    postBean.setGroupActivityId(groupActivityId);
                                    postBean.setMemberId(SpUtil.getUserId());
                                    postBean.setGroupsId(groupId);
                                    postBean.setGroupAddressId(groupAddressId);
                                    showGroupSpecJoin();
                                }
                                groupBuyingListDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onLoadMore() {
                        // Moves the shared page counter forward. The reply comes back to this
                        // method with pageNum above 1, so the dialog is not rebuilt and rows are
                        // only appended.
                        pageNum++;
                        getPresenter().groupGoodsMember(mContext, commonId, pageNum, 20);
                    }
                });
            }
            Bundle bundle = new Bundle();
            bundle.putString("model", GsonUtil.buildGson().toJson(body.getGroupGoodsResp01List()));
            groupBuyingListDialog.setArguments(bundle);
        }
        // show runs only while the dialog is not already added.
        if (!groupBuyingListDialog.isAdded()) {
            // The dialog is shown only if it is not already attached, so a load-more reply does
            // not show it a second time.
            groupBuyingListDialog.show(getSupportFragmentManager(), "groupList");
        }
        // Appends this page's rows; an empty page adds nothing.
        if (body != null && body.getGroupGoodsResp01List().size() > 0) {
            groupBuyingListDialog.addData(pageNum, 20, body.getGroupGoodsResp01List());
        }
    }

    @Override
    public void groupGoodsMemberFail() {

    }

    @Override
    public void groupGoodsMemberEnd() {

    }

    //================================= IM ===================================

    //与商家或发起人进行聊天
    private void startIM(int tid, String imageUrl, String userName) {
        // An id of 0 means the partner is not known yet, since these int fields stay 0 until their
        // replies arrive.
        if (tid == 0) {
            ToastUtil.show("未能获取聊天数据");
            return;
        }
        if (SpUtil.getUserId() == tid) {
            ToastUtil.show("无法与自己聊天");
            return;
        }

        String conversationId;
        // The larger id goes first, so both users get the same conversation id: user 12 chatting
        // with 7 and user 7 chatting with 12 both give 12, the separator, then 7.
        if (SpUtil.getUserId() > tid) {
            conversationId = SpUtil.getUserId() + "*_*" + tid;
        } else {
            conversationId = tid + "*_*" + SpUtil.getUserId();
        }

        // An existing record is refreshed with the current avatar and name; otherwise a new one is
        // inserted. Either way the chat opens with the same id.
        List<ConversationBean> conversationBeans = dbController.searchConversationBeanBy(SpUtil.getUserId(), conversationId);
        if (conversationBeans != null && conversationBeans.size() > 0) {
            ConversationBean conversationBean = conversationBeans.get(0);
            conversationBean.setUserId(SpUtil.getUserId());
            conversationBean.setTid(String.valueOf(tid));
            conversationBean.setAvatar(imageUrl);
            conversationBean.setNickName(userName);
            dbController.update(conversationBean);
        } else {
            ConversationBean conversationBean = new ConversationBean();
            conversationBean.setConversationId(conversationId);
            conversationBean.setUserId(SpUtil.getUserId());
            conversationBean.setTid(String.valueOf(tid));
            conversationBean.setAvatar(imageUrl);
            conversationBean.setNickName(userName);
            //存好一些必要的信息，用于在聊天列表拿到这些信息，进行展示
            dbController.insert(conversationBean);
        }

        //进行聊天
        ChatRoomActivity.launcher(mContext, conversationId, false);
    }

    //========================== 分享 ========================================

    //生成口令，然后生成分享的界面，然后把整个View截取保存
    @Override
    public void encodeStrSuccess(EncodeStrBean body) {
        // An empty reply counts as failure, so a later share tap shows the code-failed toast.
        if (body == null) {
            shareCodeState = 1;
            return;
        }
        //商品图
        ImageView ivGoods = mViewBinding.icGroupShare.findViewById(R.id.iv_goods);

        //拼团优惠价
        TextView tvGroupPrice = mViewBinding.icGroupShare.findViewById(R.id.tv_group_price);
        //原价
        TextView tvOriginalPrice = mViewBinding.icGroupShare.findViewById(R.id.tv_original_price);

        //新品标签
        ImageView ivTag = mViewBinding.icGroupShare.findViewById(R.id.iv_tag);
        //商品名
        TextView tvGoodsName = mViewBinding.icGroupShare.findViewById(R.id.tv_goods_name);
        //描述
        TextView tvDes = mViewBinding.icGroupShare.findViewById(R.id.tv_des);
        //成团人数
        TextView tvPersons = mViewBinding.icGroupShare.findViewById(R.id.tv_persons);
        //拼团优惠
        TextView tvDiscount = mViewBinding.icGroupShare.findViewById(R.id.tv_discount);

        //二维码
        ImageView ivCode = mViewBinding.icGroupShare.findViewById(R.id.iv_code);

        // The invitation block is filled and shown only when the viewer is not the creator; for
        // the creator it keeps its layout visibility.
        if (SpUtil.getUserId() != masterId) {
            //好友拼单邀请
            RelativeLayout rlMaster = mViewBinding.icGroupShare.findViewById(R.id.rl_master);
            //发起人头像
            ImageView ivShareHead = mViewBinding.icGroupShare.findViewById(R.id.iv_share_head);
            //发起人名字
            TextView tvShareMasterName = mViewBinding.icGroupShare.findViewById(R.id.tv_share_master_name);
            //拼团详情描述
            TextView tvShareDetail = mViewBinding.icGroupShare.findViewById(R.id.tv_share_detail);
            //拼团邀请
            TextView tvGroupInvite = mViewBinding.icGroupShare.findViewById(R.id.tv_group_invite);

            rlMaster.setVisibility(View.VISIBLE);
            BindingUtils.loadRoundCornerImage(mContext, ivShareHead, masterAvatar, DensityUtil.dp2px(48), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
            tvShareMasterName.setText(masterNickname);
            tvShareDetail.setText("发起拼团,还需" + remainingNum + "人成团");
            tvGroupInvite.setText("用户\"" + SpUtil.getNickName() + "\"向您发起拼团邀请，快来参加吧!");
        }

        //生成二维码
        String codeContent = "http://share.app.example#/?commonId=" + shareProductInfoBean.getGoodsId() + "&memberId=" + SpUtil.getUserId() + "&groupsId=" + groupId + "&code=" + body.getEncodeStr();

        // The QR code holds the goods id, the user id, the group id and the encoded string, drawn
        // as a 90 dp square.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(mContext, codeContent, DensityUtil.dp2px(90), DensityUtil.dp2px(90));

        BindingUtils.loadRoundCornerImage(mContext, ivGoods, shareProductInfoBean.getGoodsImageUrl(), DensityUtil.dp2px(5), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
        tvGroupPrice.setText("¥" + shareProductInfoBean.getGoodsPrice());
        tvOriginalPrice.setText("¥" + shareProductInfoBean.getOriginalPrice());
        // Draws a strike-through line across the original price.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        ivTag.setVisibility(shareProductInfoBean.getIsGoodsTagNew() == 1 ? View.VISIBLE : View.GONE);

        StringBuilder goodsBuilderNames = new StringBuilder();
        // New goods get an indent string before the name so the text clears the tag image; the
        // share title removes that string again.
        if (shareProductInfoBean.getIsGoodsTagNew() == 1) {
            goodsBuilderNames.append(getResources().getString(R.string.indent));
        }
        goodsBuilderNames.append(shareProductInfoBean.getGoodsName());
        tvGoodsName.setText(goodsBuilderNames);
        tvDes.setText(shareProductInfoBean.getShareIntro());
        tvPersons.setText(String.format(Locale.CHINA, "%d人团", shareProductInfoBean.getPersons()));
        tvDiscount.setText(String.format(Locale.CHINA, "拼团立省%s元", shareProductInfoBean.getLessPrice()));
        ivCode.setImageBitmap(bitmap);
        // Marks the layout as ready; only from now on will shareGroup save it as an image.
        shareCodeState = 2;
    }

    @Override
    public void encodeStrFail() {
        // A failed encode leaves the share layout unfilled, so a share tap shows the failure
        // toast.
        shareCodeState = 1;
    }

    @Override
    public void encodeStrEnd() {
    }

    //显示分享
    private void showShareDialog() {
        // shareCodeState is 0 while encodeStr has not answered, and the tap then does nothing. It
        // is 1 after a failure or an empty reply, and 2 once the share view has been filled.
        if (shareCodeState == 0) {
            return;
        }
        if (shareCodeState == 1) {
            ToastUtil.show("口令生成失败，无法分享");
            return;
        }
        // Null when drawing or writing failed. Because hasCutShare is reset on failure, the next
        // share tap tries again.
        if (groupSharePath == null) {
            ToastUtil.show("分享图片保存失败，无法分享");
            return;
        }

        final ShareBean shareBean = new ShareBean();
        if (shareProductInfoBean != null) {
            shareBean.setDes(shareProductInfoBean.getShareIntro());
            shareBean.setGoodsId(shareProductInfoBean.getGoodsId());
            shareBean.setGoodsPrice(shareProductInfoBean.getGoodsPrice());
            shareBean.setImageUrl(shareProductInfoBean.getGoodsImageUrl());
            shareBean.setTitle(shareProductInfoBean.getGoodsName());
        }

        AlertBottomShare alertBottomShare = new AlertBottomShare();
        alertBottomShare.setOnClickListener(new AlertBottomShare.ClickListener() {
            @Override
            public void wxFriend() {
                // Each button chooses a share platform and hands off to startShare; the third
                // sends the saved image and group id to the in-app chat share list.
                final Platform wxFriend = ShareSDK.getPlatform(Wechat.NAME);
                startShare(wxFriend, shareBean);
            }

            @Override
            public void wxSpace() {
                final Platform wxSpace = ShareSDK.getPlatform(WechatMoments.NAME);
                startShare(wxSpace, shareBean);
            }

            @Override
            public void fxq() {
                // Removes the indent string from the shared title, just as startShare does.
                shareBean.setTitle(shareBean.getTitle().replaceAll(getResources().getString(R.string.indent), ""));
                ChatShareListActivity.launcher(mContext, true, groupSharePath, groupId);
            }
        });
        alertBottomShare.show(getSupportFragmentManager(), "bottomShare");
    }

    //开始分享
    private void startShare(Platform platform, ShareBean shareBean) {
        // isClientValid reports whether the platform's client app is installed; if it is missing
        // the user is asked to install it and nothing is shared.
        if (!platform.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        Platform.ShareParams params = new Platform.ShareParams();
        // An image share: the saved picture is the main content, and title, text and link are set
        // as well.
        params.setShareType(Platform.SHARE_IMAGE);//设置分享文件类型
        params.setImagePath(groupSharePath);
        //标题中剔除缩进文本
        params.setTitle(shareBean.getTitle().replaceAll(getResources().getString(R.string.indent), ""));
        params.setText(shareBean.getDes());
        //设置连接
        params.setUrl(shareBean.getLinkUrl());
        //添加平台添加监听
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Posted to the main thread because the thread that calls this listener is not
                // fixed; the toast shows the error code and message.
                runOnUiThread(() -> ToastUtil.show(getString(R.string.share_fail) + i + "\n" + throwable.getMessage()));
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        //分享
        platform.share(params);
    }

    //保存拼团邀请图片
    private void saveGroupShareView() {
        // Only the first successful call draws and saves the view. Later calls reuse the
        // groupSharePath already stored.
        if (hasCutShare) {
            return;
        }
        // Set before drawing, then reset below to whether saving worked, so a failed write lets a
        // later tap try again.
        hasCutShare = true;

        //保存整个View的截图
        // 创建对应大小的bitmap
        Bitmap bitmap = Bitmap.createBitmap(mViewBinding.icGroupShare.getWidth(), mViewBinding.icGroupShare.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        //添加白色背景
        canvas.drawColor(mContext.getResources().getColor(R.color.colorFFFFFF));
        // Lays the view out at the origin at its layout-param size before drawing, so it lands at
        // the bitmap's top-left corner.
        mViewBinding.icGroupShare.layout(0, 0, mViewBinding.icGroupShare.getLayoutParams().width, mViewBinding.icGroupShare.getLayoutParams().height);
        mViewBinding.icGroupShare.draw(canvas);
        groupSharePath = saveBitmap(bitmap, "share_");
        hasCutShare = groupSharePath != null;
    }

    //保存的文件路径
    private String saveBitmap(Bitmap mBitmap, String name) {
        PathUtil mPathUtil = PathUtil.getInstance(mContext);
        File dirFile = new File(mPathUtil.getImagePath());
        // mkdir creates only the last directory level. If a parent is missing, the directory is
        // not made and opening the file fails, which returns null.
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        // The millisecond timestamp gives each save its own file name, so an earlier image is not
        // overwritten.
        File filePic = new File(dirFile, name + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePic);
            // A false return from compress becomes an IOException, so the partial file is deleted
            // and null is returned.
            if (!mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                throw new IOException("compress failed");
            }
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            // The file could not be opened, so nothing was written and there is nothing to delete.
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            filePic.delete();
            return null;
        } finally {
            // On success the stream is already closed; closing a FileOutputStream a second time
            // has no effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filePic.getPath();
    }

    //=======================================================================

    private void startDiscountCutDown(int countTime) {
        // intervalRange emits 0 up to countTime minus 1, one value per second, starting at once. A
        // countTime of 0 completes at once and shows zeros. addDisposable registers the
        // subscription.
        addDisposable(Flowable.intervalRange(0, countTime, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()) //用于计时任务
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Seconds left, counting down from countTime to 1 before the completion
                        // handler shows zeros. For 90061 this gives 1 day, hourNum 3661, 1 hour,
                        // minuteNum 61, 1 minute and 1 second, shown as 1, 01, 01, 01.
                        int ms = (int) (countTime - aLong);
                        //用于计算天
                        int diffDay = ms / 86400;
                        String day = diffDay >= 0 ? String.valueOf(diffDay) : "0";
                        //用于计算时
                        int hourNum = ms - diffDay * 86400;
                        int hour = hourNum / 3600;
                        // Hours, minutes and seconds below 10 get a leading zero; days are shown
                        // without padding.
                        String sHour = (hour >= 0 && hour < 10 ? "0" + hour : String.valueOf(hour));
                        //用于计算分
                        int minuteNum = hourNum - hour * 3600;
                        int minute = minuteNum / 60;
                        String sMinute = (minute >= 0 && minute < 10 ? "0" + minute : String.valueOf(minute));
                        //用于计算秒
                        int secondNum = minuteNum - minute * 60;
                        String sSecond = (secondNum >= 0 && secondNum < 10 ? "0" + secondNum : String.valueOf(secondNum));

                        mViewBinding.tvDay.setText(day);
                        mViewBinding.tvHour.setText(sHour);
                        mViewBinding.tvMinute.setText(sMinute);
                        mViewBinding.tvSecond.setText(sSecond);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        mViewBinding.tvDay.setText("0");
                        mViewBinding.tvHour.setText("00");
                        mViewBinding.tvMinute.setText("00");
                        mViewBinding.tvSecond.setText("00");
                    }
                })
                .subscribe());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 1002 is handled, the one requestLocation uses. Granted or not, the group
        // detail is reloaded for groupId, so a prompt raised while joining or starting a group
        // reloads the detail rather than going on with the join.
        if (requestCode == 1002) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasCameraPermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                    // getLocation with isInfo true reaches groupGoodsJoin with null coordinates.
                    getLocation(groupId, true);
                } else {
                    getPresenter().groupGoodsJoin(mContext, groupId, null, null, String.valueOf(SpUtil.getUserId()));
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SHOP_SELECT_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The picker returns the chosen address as JSON under "Model"; a null parse
                    // result skips the update.
                    String json = data.getStringExtra("Model");
                    GroupGoodsJoinBean.GroupAddressResp01Bean groupAddressResp01 = GsonUtil.buildGson().fromJson(json, GroupGoodsJoinBean.GroupAddressResp01Bean.class);

                    if (groupAddressResp01 != null) {
                        setAddressView(groupAddressResp01);

                        // Any of the groupLinkPhone callbacks closes this loading dialog.
                        showLoadingDialog();
                        getPresenter().groupLinkPhone(mContext, groupAddressResp01.getLinkPhone());
                        // Updates the shop name and image used when contacting the shop; shopId
                        // follows once the phone lookup replies.
                        shopName = groupAddressResp01.getShopName();
                        shopImage = groupAddressResp01.getShopImageUrl();
                    }
                }
            }
        }
    }
}
