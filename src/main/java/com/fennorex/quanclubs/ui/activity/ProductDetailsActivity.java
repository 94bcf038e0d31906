/*
 * Shows one product's detail page and handles cart, purchase, group-buying, favourites, sharing
 * and customer-service chat for it. The product key `commonId` comes from intent extras or a
 * deep-link URI. `initDataApi` asks the presenter for details, and `goodsDetailInfoSuccess` turns
 * the answer into an ordered list of section models for `ProductDetailsAdapter`. The presenter
 * answers through paired Success/Fail/End callbacks, which fill shared fields such as `vipBean`,
 * `shareProductInfoBean`, `goodsModal` and `groupsId`; later clicks read those fields. A
 * `goodsModal` of 3 switches the page to group-buying mode, with its own bottom bar, member lists
 * and a QR share poster. Two timers run per page, a browse-time `Timer` and a discount countdown
 * held in `mDisposable`, and `onDestroy` releases both.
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
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ProductDetailsAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityProductDetailsBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.im.activity.ChatShareListActivity;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ProductDetailsContract;
import com.fennorex.quanclubs.mvp.model.BuyGroupOrderInfoPostBean;
import com.fennorex.quanclubs.mvp.model.CartAddBean;
import com.fennorex.quanclubs.mvp.model.CartCountBean;
import com.fennorex.quanclubs.mvp.model.CommodityEvaluationBean;
import com.fennorex.quanclubs.mvp.model.CouponActivityApplyBean;
import com.fennorex.quanclubs.mvp.model.DeliverySelectedBean;
import com.fennorex.quanclubs.mvp.model.DetailTextImageBean;
import com.fennorex.quanclubs.mvp.model.EncodeStrBean;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.GetCustomerInfoBean;
import com.fennorex.quanclubs.mvp.model.GoodsAgentBean;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.mvp.model.GoodsExtendCountdownBean;
import com.fennorex.quanclubs.mvp.model.GoodsFreightBean;
import com.fennorex.quanclubs.mvp.model.GoodsGroupIdBean;
import com.fennorex.quanclubs.mvp.model.GroupBuyingSpec;
import com.fennorex.quanclubs.mvp.model.GroupGoodsJoinBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsMemberBean;
import com.fennorex.quanclubs.mvp.model.GroupMyGroupsBean;
import com.fennorex.quanclubs.mvp.model.GroupRuleBean;
import com.fennorex.quanclubs.mvp.model.GroupSaveMoneyBean;
import com.fennorex.quanclubs.mvp.model.GroupSaveNumberBean;
import com.fennorex.quanclubs.mvp.model.GroupShareCodeBean;
import com.fennorex.quanclubs.mvp.model.MerchantModularBean;
import com.fennorex.quanclubs.mvp.model.ProductDetailBannerBean;
import com.fennorex.quanclubs.mvp.model.ShareBean;
import com.fennorex.quanclubs.mvp.model.ShareProductInfoBean;
import com.fennorex.quanclubs.mvp.model.UserSupplierSendBean;
import com.fennorex.quanclubs.mvp.model.VipActivitySpecificationDeliveryBean;
import com.fennorex.quanclubs.mvp.presenter.ProductDetailsPresenter;
import com.fennorex.quanclubs.ui.Constant;
import com.fennorex.quanclubs.ui.alert.AlertBottomShare;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.alert.AlertCouponApply;
import com.fennorex.quanclubs.ui.alert.AlertDelivery;
import com.fennorex.quanclubs.ui.alert.AlertGroupSpec;
import com.fennorex.quanclubs.ui.alert.AlertMyBottomDialog;
import com.fennorex.quanclubs.ui.alert.AlertMyListBottomDialog;
import com.fennorex.quanclubs.ui.alert.AlertProductTags;
import com.fennorex.quanclubs.ui.alert.AlertShareProduct;
import com.fennorex.quanclubs.ui.alert.AlertSpecification;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.ui.widget.TopSmoothScroller;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.HomeUtils;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.QRCodeUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the View half of the product-details MVP contract. Each presenter request comes back
 * through one of the callback methods below the presenter marker, on the thread the presenter
 * uses, and most callbacks finish by refreshing the adapter.
 */
public class ProductDetailsActivity extends MvpActivity<ActivityProductDetailsBinding, ProductDetailsContract.Presenter> implements ProductDetailsContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_details;
    }

    /**
     * Read from the "hideShare" extra. When true, `goodsDetailInfoSuccess` does not make `ivShare`
     * visible, so the icon keeps the visibility set in the layout.
     */
    private boolean hideShareIcon;
    /**
     * Starts from the "isRemove" extra but is overwritten on each detail load with goods state ==
     * 0. While true, the add-to-cart and buy buttons return without doing anything.
     */
    private boolean isRemove;
    //是否售完
    private boolean isSoldOut;
    //是否显示我的拼团列表
    private boolean showMyGroups;
    /**
     * Recreated on every `initDataApi` call and filled in `goodsDetailInfoSuccess`. The share
     * dialog, the QR poster in `encodeStrSuccess` and the chat card in `goMallChat` all read from
     * this same instance.
     */
    private ShareProductInfoBean shareProductInfoBean;
    private GoodsDetailInfoBean goodsDetail;
    private ProductDetailBannerBean productDetailBannerBean;
    /**
     * Model for the spec/delivery section, recreated on each successful detail load. The freight,
     * agent and supplier callbacks mutate it in place and then call `notifyDataSetChanged`, so the
     * adapter shows the new values without a new list.
     */
    private VipActivitySpecificationDeliveryBean vipBean;
    /**
     * Shared with the adapter and rebuilt in `goodsDetailInfoSuccess`. Its order drives the tabs:
     * the banner is at 0, then the group spec or `vipBean`, merchant and evaluation, and finally
     * the optional text/image block. Group-mode sections are inserted at index 2.
     */
    private List<MultiItemEntity> productDataList = new ArrayList<>();
    private ProductDetailsAdapter productDetailsAdapter = null;
    /**
     * `goodsModal` == 3 marks a group-buying product everywhere in this class. `buyNumber` holds
     * the quantity last chosen in the spec dialog; it is passed back into that dialog and used for
     * the freight query.
     */
    private int goodsModal, buyNumber = 0;
    private boolean favouriteState;
    //是否为会员
    private boolean flagMember;
    /**
     * Id of the concrete goods (spec) to buy. The spec dialog sets it, and so does the group
     * activity in group mode. Freight is queried only once it is non-empty.
     */
    private String currentGoodsId;
    private String commonId;
    private int agentLv;
    private boolean isNormalAgent;
    private AlertShareProduct alertShareProduct;
    private String selectSpecId;
    private boolean isNewIntent = false;
    /**
     * Starts at 0 and is set only by the `encodeStr` callbacks. It is not reset in `initDataApi`.
     */
    private int shareCodeState;
    private DeliverySelectedBean currentDeliverySelectedBean;
    private TopSmoothScroller smoothScroller;
    /**
     * Reused for every group order launch. `requestLocation` and `actionsWithLocation` overwrite
     * all six fields before it is serialized with Gson.
     */
    private BuyGroupOrderInfoPostBean postBean = new BuyGroupOrderInfoPostBean();
    private List<GroupMyGroupsBean.GroupGoodsResp01ListBean> myGroupsList;
    /**
     * `pageNum` pages the "all groups" dialog (request type "2"); `myGroupPageNum` pages the "my
     * groups" dialog. Both use a page size of 20.
     */
    private int pageNum = 1;
    private int myGroupPageNum = 1;
    private AlertMyListBottomDialog groupBuyingListDialog;
    private AlertMyBottomDialog groupBuyingRuleDialog;
    private AlertMyListBottomDialog myGroupBuyingListDialog;
    /**
     * Set in `goodsGroupShareSuccess` when the user created a group. It is embedded in the group
     * deep links, in the QR URL and in the chat-share launch.
     */
    private String groupsId;
    /**
     * File path of the last JPEG rendered from `icGroupShare` by `saveShareView`. Share type 2 in
     * `startShare` sends this file.
     */
    private String groupSharePath;
    private String mySingleGroupId;
    /**
     * Count of the user's groups from `groupMyGroupsSuccess`. The "my group" button does nothing
     * at 0, opens the single group directly at 1, and opens the paged list when it is higher.
     */
    private int groupsCount;
    private String groupActivityId;

    /**
     * The group activity of the loaded product. It is handed to each `AlertGroupSpec`, and
     * `groupSaveNumberSuccess` later writes the bought quantity into the same object.
     */
    private GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GroupActivityResp01 groupActivityResp01;
    private DbController dbController;
    /**
     * Quota from the discount rule. It applies only while `isLimitDiscount` is true, that is, when
     * the quota type is 2.
     */
    private int buyNumInDiscountLimit;
    //是否限时折扣活动
    private boolean isLimitDiscount;
    private AlertCouponApply alertCouponApply;
    /**
     * Browse-time timer created in `goodsExtendCountdownSuccess`. It is cancelled when the visit
     * report succeeds or in `onDestroy`.
     */
    private Timer myTaskTimer;
    /**
     * Snapshot of `llViewQuick` used as the picture on the customer-service chat card. It is
     * rendered only while this is empty, so one snapshot serves the whole page.
     */
    private String localSharePath;
    private AlertProductTags alertProductTags;
    //经纬度，不需要location信息
    private String lat = null;
    private String lon = null;
    //是否为不可发货状态
    private boolean notSendFlag;
    /**
     * Holds the adapter's subscriptions and the discount countdown. `goodsDetailInfo` clears it
     * before each reload, and `onDestroy` disposes it.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected void initView() {
        // A first launch leaves this false, so `goodsDetailInfoSuccess` does not force the list
        // back to the top.
        isNewIntent = false;
        setBlackStatusBar();
        initDataApi(getIntent());
        goodsExtendCountdown();
    }

    // 浏览计时配置
    private void goodsExtendCountdown() {
        // Called only from `initView`, so the browse-time configuration is requested once per
        // activity instance. It uses the `commonId` of the first intent, even if `onNewIntent`
        // loads another product later.
        getPresenter().goodsExtendCountdown(mContext, commonId);
    }

    /**
     * Shared by first launch and `onNewIntent`. It re-reads every extra, lets a matching deep link
     * override `commonId`, resets share state, builds the adapter only once, and then starts the
     * detail and favourite requests.
     */
    private void initDataApi(Intent intent) {
        hideShareIcon = intent.getBooleanExtra("hideShare", false);
        isRemove = intent.getBooleanExtra("isRemove", false);
        commonId = intent.getStringExtra("commonId");
        agentLv = intent.getIntExtra("agentLv", 0);
        isNormalAgent = intent.getBooleanExtra("isNormalAgent", false);
        Uri uri = intent.getData();
        if (uri != null) {
            String scheme = uri.getScheme();
            String host = uri.getHost();
            String path = uri.getPath();
            // All three URI parts must be non-empty before they are compared. A link of the form
            // built in `setProductShareView`, carrying launchCommonId=123, sets `commonId` to
            // "123"; an empty parameter keeps the extra's value.
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(host) && !TextUtils.isEmpty(path)) {
                if (scheme.equals("quanclubs") && host.equals("app") && path.equals("/productDetails")) {
                    String launchCommonId = uri.getQueryParameter("launchCommonId");
                    if (!TextUtils.isEmpty(launchCommonId)) {
                        commonId = launchCommonId;
                    }
                }
            }
        }
        // A fresh share bean is paired with a null `alertShareProduct`, so the next
        // `showShareDialog` builds a dialog bound to the new product's bean rather than the
        // previous one.
        smoothScroller = new TopSmoothScroller(mContext);
        shareProductInfoBean = new ShareProductInfoBean();
        alertShareProduct = null;
        // On a new intent the existing adapter is reused. This keeps its click listener and stops
        // a second divider decoration from being added to the RecyclerView.
        if (productDetailsAdapter == null) {
            productDetailsAdapter = new ProductDetailsAdapter(productDataList, mDisposable);
            productDetailsAdapter.setGoodsAgent(isNormalAgent);
            productDetailsAdapter.setAgentLv(agentLv);
            mViewBinding.rvProductDetails.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            productDetailsAdapter.bindToRecyclerView(mViewBinding.rvProductDetails);
            mViewBinding.rvProductDetails.addItemDecoration(new DividerItemDecoration(mContext, LinearLayout.VERTICAL).setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_20px)));
            productDetailsAdapter.setmListener(new ProductDetailsAdapter.OnProductDetailsAdapterClickListener() {
                @Override
                public void bannerClick(List<String> imageList, int position) {
                    PictureSelectUtil.imagePreview(mActivity, imageList, position);
                }

                @Override
                public void specificationClick() {
                    // Throughout this class a user id of -1 means nobody is logged in. The login
                    // screen is then opened for a result instead of the action.
                    if (SpUtil.getUserId() == -1) {
                        LoginMainActivity.launcherForResult(mActivity);
                    } else {
                        if (notSendFlag) {
                            ToastUtil.show(getString(R.string.do_not_send));
                        } else {
                            showAlertSpecification();
                        }
                    }
                }

                @Override
                public void deliveryClick() {
                    if (SpUtil.getUserId() == -1) {
                        LoginMainActivity.launcherForResult(mActivity);
                    } else {
                        // The dialog is seeded with the previous selection so it can open on the
                        // last chosen region.
                        AlertDelivery alertDelivery = new AlertDelivery(currentDeliverySelectedBean);
                        alertDelivery.setOnDeliveryListener(new AlertDelivery.OnDeliveryListener() {
                            @Override
                            public void onDeliveryClick(DeliverySelectedBean deliverySelectedBean) {
                                // A null result keeps the previous address and skips any freight
                                // query.
                                if (null == deliverySelectedBean) {
                                    return;
                                }
                                currentDeliverySelectedBean = deliverySelectedBean;
                                // Shown as "province-city-county", for example "A-B-C" from the
                                // three labels.
                                String deliveryAddress = deliverySelectedBean.getProvinceLabel() + "-"
                                        + deliverySelectedBean.getCityLabel() + "-"
                                        + deliverySelectedBean.getCountyLabel();
                                vipBean.setDeliveryContent(deliveryAddress);
                                // Freight depends on the concrete goods id. Before a spec is
                                // chosen, only the address text is refreshed; `onSpecification`
                                // queries freight later because an address then exists.
                                if (!TextUtils.isEmpty(currentGoodsId)) {
                                    goodsFreight();
                                } else if (null != productDetailsAdapter) {
                                    productDetailsAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        alertDelivery.show(getSupportFragmentManager(), "alertDeliveryClick");
                    }
                }

                @Override
                public void onMerchantModular(int userId) {
                    SupplierActivity.launcher(mContext, userId);
                }

                @Override
                public void viewAllEvaluate(String commonId) {
                    CommodityEvaluationActivity.launcher(mContext, commonId);
                }

                @Override
                public void onImageDetailClick(List<String> list) {
                    PictureSelectUtil.imagePreview(mActivity, list, 0);
                }

                @Override
                public void onGetCoupon() {
                    // Passing true attaches the user id and opens the claim dialog in
                    // `couponActivityApplySuccess`, instead of only listing activity names.
                    couponApplyList(true);
                }

                @Override
                public void onJoinGroup(String groupId, boolean isMyJoin) {
                    if (SpUtil.getUserId() == -1) {
                        LoginMainActivity.launcherForResult(mActivity);
                    } else {
                        // A group the user already joined opens directly with a quantity of 0. Any
                        // other group first asks for a quantity through `showGroupSpecJoin`.
                        if (isMyJoin) {
                            GroupBuyingInfoActivity.launcher(mContext, groupId,0);
                        } else {
                            showGroupSpecJoin(groupId);
                        }
                    }
                }

                @Override
                public void seeMoreGroupBuyingRule() {
                    // Built once and reused for every later tap.
                    if (null == groupBuyingRuleDialog) {
                        groupBuyingRuleDialog = new AlertMyBottomDialog(R.layout.dialog_group_buying_rule);
                    }
                    groupBuyingRuleDialog.show(getSupportFragmentManager(), "rule");
                }

                @Override
                public void seeMoreGroupList() {
                    // Page 1 makes `groupGoodsMemberSuccess` create and show the list dialog;
                    // later pages only append rows.
                    pageNum = 1;
                    fetchGroupGoodsMember(pageNum);
                }

                @Override
                public void groupSpecClick() {
                    if (SpUtil.getUserId() == -1) {
                        LoginMainActivity.launcherForResult(mActivity);
                    } else {
                        showGroupSpec();
                    }
                }

                @Override
                public void showProductTags(List<GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean> list) {
                    // Built once per activity with the list from the first tap, then reused. The
                    // list is passed as JSON because fragment arguments must be bundle types, and
                    // the `TypeToken` keeps the generic element type for Gson.
                    if (alertProductTags == null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("list", GsonUtil.buildGson().toJson(list,
                                new TypeToken<List<GoodsDetailInfoBean.GoodsDetailResp01Bean.CommitmentListBean>>() {
                                }.getType()));
                        alertProductTags = new AlertProductTags();
                        alertProductTags.setArguments(bundle);
                    }
                    alertProductTags.show(getSupportFragmentManager(), "tags");
                }
            });
        }
        // Emptied before a reload so the previous product's sections are not kept while the new
        // one loads.
        if (productDataList.size() > 0) {
            productDataList.clear();
        }
        // The detail and favourite requests are independent, and neither waits for the other.
        goodsDetailInfo();
        favouriteGoodsExist();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the discount countdown and any adapter streams, so none of them can
        // touch views after the activity is gone.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (productDetailsAdapter != null) {
            // The adapter runs timers of its own, which are stopped separately from `mDisposable`.
            productDetailsAdapter.cancelTimer();
        }
        if (myTaskTimer != null) {
            myTaskTimer.cancel();
            myTaskTimer = null;
        }
    }

    private void fetchGroupGoodsMember(int pageNum) {
        // Type "2" marks a paged request for the dialog. The success callback branches on this
        // string, while type "1" fills the inline member section.
        getPresenter().groupGoodsMember(mContext, commonId, "2", pageNum, 20);
    }

    /**
     * `fromList` 1 launches the group order page for `buyNum`; 2 queries the user's groups. On
     * Android M and above without the fine-location grant, either the rationale case goes ahead
     * with null coordinates, or the permission is requested with code 1002 and this call performs
     * no action itself.
     */
    private void requestLocation(int fromList, int buyNum) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(ProductDetailsActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // The caller may have opened a loading dialog; it is closed on every path
                    // before another screen or the system permission prompt appears.
                    closeLoadingDialog();
                    if (fromList == 1) {
                        postBean.setBuyNum(buyNum);
                        postBean.setGoodsId(currentGoodsId);
                        postBean.setGroupActivityId(groupActivityId);
                        postBean.setLatitude(null);
                        postBean.setLongitude(null);
                        postBean.setMemberId(SpUtil.getUserId());
                        GroupAddActivity.launcher(mContext, GsonUtil.buildGson().toJson(postBean));
                    } else if (fromList == 2) {
                        getPresenter().groupMyGroups(mContext, commonId, null, null, String.valueOf(SpUtil.getUserId()), myGroupPageNum, 20);
                    }
                } else {
                    closeLoadingDialog();
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1002);
                }
            } else {
                // Reached when the permission is granted or the platform predates runtime
                // permissions.
                actionsWithLocation(fromList, buyNum);
            }
        } else {
            actionsWithLocation(fromList, buyNum);
        }
    }

    /**
     * Same two actions as the rationale branch in `requestLocation`, but with the `lat`/`lon`
     * fields instead of explicit nulls.
     */
    private void actionsWithLocation(int fromList, int buyNum) {
        if (fromList == 1) {
            closeLoadingDialog();
            postBean.setBuyNum(buyNum);
            postBean.setGoodsId(currentGoodsId);
            postBean.setGroupActivityId(groupActivityId);
            postBean.setLatitude(lat);
            postBean.setLongitude(lon);
            postBean.setMemberId(SpUtil.getUserId());
            GroupAddActivity.launcher(mContext, GsonUtil.buildGson().toJson(postBean));
        } else if (fromList == 2) {
            // Page size 20, with the page taken from `myGroupPageNum`. Whether the result only
            // updates counters or also opens the list is decided by `showMyGroups` in the
            // callback.
            getPresenter().groupMyGroups(mContext, commonId, lat, lon, String.valueOf(SpUtil.getUserId()), myGroupPageNum, 20);
        }
    }

    private void showAlertSpecification() {
        // A new dialog each time, seeded with the current spec model, the last selected spec id
        // and the last quantity, so a reopened dialog starts where the user left off.
        AlertSpecification alertSpecification = new AlertSpecification(vipBean, selectSpecId, buyNumber);
        alertSpecification.setmListener(new AlertSpecification.OnAlertSpecificationListener() {
            @Override
            public void onSpecification(String newUnitPrice, String originalPrice, String specName, String specId, int buyNum, String goodsId) {
                // Price changes go into both the banner model and the detail model, so the banner
                // and the spec section show the chosen price after the refresh below.
                currentGoodsId = goodsId;
                buyNumber = buyNum;
                selectSpecId = specId;
                productDetailBannerBean.setSelectPrice(newUnitPrice);
                productDetailBannerBean.setOriginalPrice(originalPrice);
                goodsDetail.getGoodsDetailResp01().getGoodsDetailVo().setSelectPrice(newUnitPrice);
                vipBean.setGoodsSpecName(specName);
                if (currentDeliverySelectedBean != null) {
                    goodsFreight();
                } else if (productDetailsAdapter != null) {
                    productDetailsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAddShoppingCart(int buyNum, String goodsId, String goodsImgUrl, boolean promotionPrice, String goodsPrice, int boughtNum) {
                // Non-members asking for a promotional price must confirm that they will pay the
                // original price. Members under a limited discount confirm when the total exceeds
                // the quota: with a limit of 3, 2 already bought and 2 more requested, 4 > 3
                // triggers the prompt. All other cases add directly.
                if (!flagMember && promotionPrice) {
                    new AlertCommon()
                            .setAlertCancelable(true)
                            .setType(AlertCommon.TYPE.CANCEL_SURE)
                            .setContentStr("您不满足当前优惠的购买条件，是否以原价" + goodsPrice + "购买")
                            .setOnClick(new IOnClick() {
                                @Override
                                public void onPositive(String value) {
                                    // The chosen goods image is loaded into the hidden
                                    // `ivGoodsDetail` first, so the flying-item animation started
                                    // after a successful add shows that product.
                                    BindingUtils.loadImage(mContext, mViewBinding.ivGoodsDetail, goodsImgUrl);
                                    cartAdd(buyNum, goodsId);
                                }

                                @Override
                                public void onNegative() {

                                }
                            })
                            .show(getSupportFragmentManager(), "flagMember");
                } else if (flagMember && promotionPrice && isLimitDiscount &&
                        boughtNum + buyNum > buyNumInDiscountLimit) {
                    new AlertCommon()
                            .setAlertCancelable(true)
                            .setType(AlertCommon.TYPE.CANCEL_SURE)
                            .setContentStr("您已超出折扣购买件数，是否以原价" + goodsPrice + "购买")
                            .setOnClick(new IOnClick() {
                                @Override
                                public void onPositive(String value) {
                                    BindingUtils.loadImage(mContext, mViewBinding.ivGoodsDetail, goodsImgUrl);
                                    cartAdd(buyNum, goodsId);
                                }

                                @Override
                                public void onNegative() {
                                }
                            })
                            .show(getSupportFragmentManager(), "overDiscountNum");
                } else {
                    BindingUtils.loadImage(mContext, mViewBinding.ivGoodsDetail, goodsImgUrl);
                    cartAdd(buyNum, goodsId);
                }
            }

            @Override
            public void onImmediatePurchase(int buyNum, String goodsId, boolean promotionPrice, String goodsPrice, int boughtNum) {
                // Same member and quota rules as adding to the cart, but confirming goes straight
                // to the settlement page with the goods id and quantity.
                if (!flagMember && promotionPrice) {
                    new AlertCommon()
                            .setAlertCancelable(true)
                            .setType(AlertCommon.TYPE.CANCEL_SURE)
                            .setContentStr("您不满足当前优惠的购买条件，是否以原价" + goodsPrice + "购买")
                            .setOnClick(new IOnClick() {
                                @Override
                                public void onPositive(String value) {
                                    ShoppingSettlementActivity.launcher(mContext, goodsId, buyNum);
                                }

                                @Override
                                public void onNegative() {
                                }
                            })
                            .show(getSupportFragmentManager(), "flagMember");
                } else if (flagMember && promotionPrice && isLimitDiscount &&
                        boughtNum + buyNum > buyNumInDiscountLimit) {
                    new AlertCommon()
                            .setAlertCancelable(true)
                            .setType(AlertCommon.TYPE.CANCEL_SURE)
                            .setContentStr("您已超出折扣购买件数，是否以原价" + goodsPrice + "购买")
                            .setOnClick(new IOnClick() {
                                @Override
                                public void onPositive(String value) {
                                    ShoppingSettlementActivity.launcher(mContext, goodsId, buyNum);
                                }

                                @Override
                                public void onNegative() {
                                }
                            })
                            .show(getSupportFragmentManager(), "overDiscountNum");
                } else {
                    ShoppingSettlementActivity.launcher(mContext, goodsId, buyNum);
                }
            }
        });
        alertSpecification.show(getSupportFragmentManager(), "alertSpecification");
    }

    private void showGroupSpec() {
        // Also used by the launch-group button. The quantity chosen here goes through
        // `requestLocation` with mode 1 to open the group order page.
        AlertGroupSpec alertGroupSpec = new AlertGroupSpec(groupActivityResp01);
        alertGroupSpec.setOnSpecListener(new AlertGroupSpec.SpecListener() {
            @Override
            public void onBuy(int buyNum) {
                // Zero or negative quantities are ignored. The loading dialog opened here is
                // closed before the group order page opens or the permission prompt shows.
                if (buyNum < 1) {
                    return;
                }
                showLoadingDialog();
                requestLocation(1, buyNum);
            }
        });
        alertGroupSpec.show(getSupportFragmentManager(), "alertGroupSpec");
    }

    private void showGroupSpecJoin(String groupsId) {
        AlertGroupSpec alertGroupSpec = new AlertGroupSpec(groupActivityResp01);
        // When joining an existing group, the quantity is forwarded to the group info page without
        // the lower-bound check used in `showGroupSpec`.
        alertGroupSpec.setOnSpecListener(buyNum -> GroupBuyingInfoActivity.launcher(mContext,groupsId,buyNum));
        alertGroupSpec.show(getSupportFragmentManager(), "alertGroupSpec");
    }

    private void cartAdd(int buyNum, String goodsId) {
        getPresenter().cartAdd(mContext, buyNum, goodsId, SpUtil.getUserId());
    }

    /**
     * Callers make sure `currentDeliverySelectedBean` is non-null before calling. The loading
     * dialog is closed by `goodsFreightEnd` or `goodsFreightFail`.
     */
    private void goodsFreight() {
        showLoadingDialog();
        getPresenter().goodsFreight(mContext, currentDeliverySelectedBean.getCityId(), buyNumber, currentGoodsId);
    }

    private void couponApplyList(boolean showExchange) {
        showLoadingDialog();
        // The silent listing asks with user id "-1", and only the interactive claim path sends the
        // real id. `showExchange` is passed through so the callback knows which of the two to do.
        String userId = "-1";
        if (showExchange) {
            userId = String.valueOf(SpUtil.getUserId());
        }
        getPresenter().couponActivityApply(mContext, commonId, userId, showExchange);
    }

    private void goodsDetailInfo() {
        // `clear` rather than `dispose` keeps the container usable. It stops the old discount
        // countdown, so countdowns do not stack when the detail reloads from `onResume` or when a
        // countdown ends.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.clear();
        }
        // Without a product key no request is sent, and no loading dialog is left open.
        if (TextUtils.isEmpty(commonId)) {
            return;
        }
        showLoadingDialog();
        getPresenter().goodsDetailInfo(mContext, commonId);
    }

    private void favouriteGoodsExist() {
        if (TextUtils.isEmpty(commonId)) {
            return;
        }
        // Favourite state is only looked up for a logged-in user. Otherwise the collection icon
        // keeps its default.
        if (SpUtil.getUserId() == -1) {
            return;
        }
        getPresenter().favoritesGoodsExist(mContext, SpUtil.getUserId(), commonId);
    }

    private void userSupplierSend(Integer supplierId) {
        showLoadingDialog();
        getPresenter().userSupplierSend(mContext, supplierId);
    }

    private void goodsAgent() {
        getPresenter().goodsAgent(mContext, commonId);
    }

    private void cartCount() {
        // Guests get no cart badge request.
        if (SpUtil.getUserId() == -1) {
            return;
        }
        getPresenter().cartCount(mContext, SpUtil.getUserId());
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onResume() {
        super.onResume();
        // `Constant.isRefreshGoods` is a global flag other screens set. It is consumed here and
        // reset right after triggering one reload.
        if (Constant.isRefreshGoods) {
            goodsDetailInfo();
            Constant.isRefreshGoods = false;
        }
        // Group products with location granted refresh the saved quantity, the group counters
        // (`showMyGroups` false, so no dialog) and the share state each time the page returns.
        // Other products refresh the cart badge. Before the first detail arrives `goodsModal` is
        // 0, so the first resume takes the cart branch.
        if (goodsModal == 3 && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (SpUtil.getUserId() != -1) {
                getPresenter().groupSaveNumber(mContext, commonId, String.valueOf(SpUtil.getUserId()));
            }
            myGroupPageNum = 1;
            showMyGroups = false;
            requestLocation(2, 0);
            // 分享-拼团商品单独调用
            getPresenter().goodsGroupShare(mContext, commonId, null, String.valueOf(SpUtil.getUserId()));
        } else {
            cartCount();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Marks this load as a reuse of a visible page, so the success callback scrolls the list
        // back to the top.
        isNewIntent = true;
        initDataApi(intent);
    }

    @Override
    protected void initListener() {
        mViewBinding.ivBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.rlShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (SpUtil.getUserId() == -1) {
                    LoginMainActivity.launcherForResult(mActivity);
                } else {
                    showShareDialog();
                }
            }
        });
        mViewBinding.ivShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (SpUtil.getUserId() == -1) {
                    LoginMainActivity.launcherForResult(mActivity);
                } else {
                    showShareDialog();
                }
            }
        });
        mViewBinding.tvAddShoppingCart.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (SpUtil.getUserId() == -1) {
                    LoginMainActivity.launcherForResult(mActivity);
                } else {
                    // Removed or sold-out products ignore the tap without a message. Both buttons
                    // open the same spec dialog, and the dialog's own callbacks decide between
                    // cart and purchase.
                    if (isRemove || isSoldOut) return;
                    if (notSendFlag) {
                        ToastUtil.show(getString(R.string.do_not_send));
                    } else {
                        showAlertSpecification();
                    }
                }
            }
        });
        mViewBinding.tvImmediatePurchase.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (SpUtil.getUserId() == -1) {
                    LoginMainActivity.launcherForResult(mActivity);
                } else {
                    if (isRemove || isSoldOut) return;
                    if (notSendFlag) {
                        ToastUtil.show(getString(R.string.do_not_send));
                    } else {
                        showAlertSpecification();
                    }
                }
            }
        });
        mViewBinding.rlShoppingCart.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (SpUtil.getUserId() == -1) {
                    LoginMainActivity.launcherForResult(mActivity);
                } else {
                    ShoppingCartIncludeActivity.launcher(mContext);
                }
            }
        });
        mViewBinding.llCollection.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (SpUtil.getUserId() == -1) {
                    LoginMainActivity.launcherForResult(mActivity);
                } else {
                    // The cached `favouriteState` decides between delete and add. The icon and the
                    // flag change only in the success callbacks.
                    if (favouriteState) {
                        getPresenter().favoritesGoodsDelete(mContext, SpUtil.getUserId(), commonId);
                    } else {
                        getPresenter().favoritesGoodsAdd(mContext, SpUtil.getUserId(), commonId);
                    }
                }
            }
        });
        // 页面滑动事件处理
        mViewBinding.rvProductDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Lives in this one listener instance. Once the last visible item has been a type-6
            // section in group mode, later scroll events return before repeating that check.
            boolean groupsStart = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The real bar fades in over the second bar-height of scroll. With a bar height of
                // 100 and an offset of 150, alpha = (150-100)/100 = 0.5 for both bars; at 200 or
                // more the real bar is fully shown, and at 100 or less only the visual bar is.
                int measuredHeight = mViewBinding.rlRealBar.getMeasuredHeight();
                if (recyclerView.computeVerticalScrollOffset() >= measuredHeight * 2) {
                    mViewBinding.rlRealBar.setAlpha(1);
                    mViewBinding.rlVisualBar.setAlpha(0);
                } else if (recyclerView.computeVerticalScrollOffset() > measuredHeight) {
                    float alpha = BigDecimal.valueOf(recyclerView.computeVerticalScrollOffset() - measuredHeight).
                            divide(BigDecimal.valueOf(measuredHeight), 5, BigDecimal.ROUND_HALF_UP).floatValue();
                    mViewBinding.rlRealBar.setAlpha(alpha);
                    mViewBinding.rlVisualBar.setAlpha(1 - alpha);
                } else {
                    mViewBinding.rlRealBar.setAlpha(0);
                    mViewBinding.rlVisualBar.setAlpha(1);
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int firstPosition = manager.findFirstVisibleItemPosition();
                    int lastPosition = manager.findLastVisibleItemPosition();
                    // Defaults to 0 when no item is visible. Item types 0, 3 and 4 map to the
                    // goods, evaluation and detail tabs; any other type leaves the current
                    // highlight as it is.
                    int firstType = 0;
                    if (firstPosition >= 0) {
                        firstType = productDetailsAdapter.getData().get(firstPosition).getItemType();
                    }
                    switch (firstType) {
                        case 0:
                            changeRealBarAppear(0);
                            break;
                        case 3:
                            changeRealBarAppear(1);
                            break;
                        case 4:
                            changeRealBarAppear(2);
                            break;
                    }
                    if (groupsStart) {
                        return;
                    }
                    // 最后可见项为拼团列表时只标记一次
                    if (goodsModal == 3 && lastPosition >= 0) {
                        int lastType = productDetailsAdapter.getData().get(lastPosition).getItemType();
                        if (lastType == 6) {
                            groupsStart = true;
                        }
                    }
                }
            }
        });
        mViewBinding.rlGoods.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The tab is highlighted at once instead of waiting for the scroll listener to see
                // type 0 at the top.
                mViewBinding.rvProductDetails.smoothScrollToPosition(0);
                changeRealBarAppear(0);
            }
        });
        mViewBinding.rlEvaluate.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                changeRealBarAppear(1);
                // Scrolls to the first type-3 section using `TopSmoothScroller`. If no such
                // section exists, only the tab highlight changes.
                List<MultiItemEntity> data = productDetailsAdapter.getData();
                for (int index = 0; index < data.size(); index++) {
                    if (data.get(index).getItemType() == 3) {
                        RecyclerView.LayoutManager layoutManager = mViewBinding.rvProductDetails.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                            smoothScroller.setTargetPosition(index);
                            manager.startSmoothScroll(smoothScroller);
                        }
                        break;
                    }
                }
            }
        });
        mViewBinding.rlDetail.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                changeRealBarAppear(2);
                List<MultiItemEntity> data = productDetailsAdapter.getData();
                for (int index = 0; index < data.size(); index++) {
                    if (data.get(index).getItemType() == 4) {
                        RecyclerView.LayoutManager layoutManager = mViewBinding.rvProductDetails.getLayoutManager();
                        if (layoutManager instanceof LinearLayoutManager) {
                            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                            smoothScroller.setTargetPosition(index);
                            manager.startSmoothScroll(smoothScroller);
                        }
                        break;
                    }
                }
            }
        });
        mViewBinding.llCustomerService.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (SpUtil.getUserId() == -1) {
                    LoginMainActivity.launcherForResult(mActivity);
                } else {
                    // The snapshot needs the view already laid out. It is taken once, before the
                    // customer-info request whose success opens the chat.
                    if (TextUtils.isEmpty(localSharePath)) {
                        getViewQuick();
                    }
                    getCustomerInfo();
                }
            }
        });
        mViewBinding.rlLaunchGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (SpUtil.getUserId() == -1) {
                    LoginMainActivity.launcherForResult(mActivity);
                } else {
                    // The action follows the visible button text, which `goodsGroupShareSuccess`
                    // switches to the share string once the user's group is active.
                    String btnText = mViewBinding.tvLaunchGroupBuying.getText().toString();
                    if (getString(R.string.launch_group_buying).equals(btnText)) {
                        showGroupSpec();
                    } else if (getString(R.string.share_group_buying).equals(btnText)) {
                        // 0 means the share code has not arrived yet, so the tap is ignored
                        // silently; 1 means encoding failed.
                        if (shareCodeState == 0) {
                            return;
                        }
                        if (shareCodeState == 1) {
                            ToastUtil.show("口令生成失败，无法分享");
                            return;
                        }
                        // Renders the current poster to a file first, because the type-2 shares
                        // below send `groupSharePath` as an image.
                        saveShareView();
                        final ShareBean shareBean = new ShareBean();
                        if (null != shareProductInfoBean) {
                            shareBean.setDes(shareProductInfoBean.getShareIntro());
                            shareBean.setGoodsId(shareProductInfoBean.getGoodsId());
                            shareBean.setGoodsPrice(shareProductInfoBean.getGoodsPrice());
                            shareBean.setImageUrl(shareProductInfoBean.getGoodsImageUrl());
                            shareBean.setTitle(shareProductInfoBean.getGoodsName());
                        }
                        new AlertBottomShare().setOnClickListener(new AlertBottomShare.ClickListener() {
                            @Override
                            public void wxFriend() {
                                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                                startShare(platform, shareBean, 2);
                            }

                            @Override
                            public void wxSpace() {
                                Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
                                startShare(platform, shareBean, 2);
                            }

                            @Override
                            public void fxq() {
                                shareBean.setTitle(shareBean.getTitle().replaceAll(getResources().getString(R.string.indent), ""));
                                // Passes the poster path and `groupsId` to the in-app chat share
                                // list.
                                ChatShareListActivity.launcher(mContext, true, groupSharePath, groupsId);
                            }
                        }).show(getSupportFragmentManager(), "bottomShare");
                    }
                }
            }
        });
        mViewBinding.rlMyGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (SpUtil.getUserId() == -1) {
                    LoginMainActivity.launcherForResult(mActivity);
                } else {
                    // `groupsCount` and `mySingleGroupId` come from the latest
                    // `groupMyGroupsSuccess`.
                    if (groupsCount == 0) return;
                    if (groupsCount == 1) {
                        if (TextUtils.isEmpty(mySingleGroupId)) {
                            ToastUtil.show("团购id为空");
                            return;
                        }
                        GroupBuyingInfoActivity.launcher(mContext, mySingleGroupId,0);
                    } else {
                        showMyGroups = true;
                        requestLocation(2, 0);
                    }
                }
            }
        });
    }

    private void goMallChat() {
        // `getCustomerInfo` resets the mall uid to -1 before its request, so -1 here means the
        // customer-info answer supplied no service account.
        if (SpUtil.getMallUid() == -1) {
            ToastUtil.show(R.string.no_customer_service);
            return;
        }
        final ShareBean shareBean = new ShareBean();
        shareBean.setLocalPicUrl(localSharePath);
        // The card carries the product id and the user's invitation code as query parameters,
        // together with the snapshot path taken in the click handler.
        shareBean.setLinkUrl("http://share.example/goodsDetail.html?commonId=" + shareProductInfoBean.getGoodsId() + "&invitationCode=" + SpUtil.getInviteCode());
        shareBean.setTitle(shareProductInfoBean.getGoodsName());
        shareBean.setDes(shareProductInfoBean.getShareIntro());
        shareBean.setGoodsId(shareProductInfoBean.getGoodsId());
        shareBean.setImageUrl(shareProductInfoBean.getGoodsImageUrl());
        shareBean.setGoodsPrice(shareProductInfoBean.getGoodsPrice());
        String conversationId;
        // The larger id always comes first, so both sides compute the same key: user 42 with mall
        // 7 gives "42*_*7", and user 5 with mall 7 gives "7*_*5".
        if (SpUtil.getUserId() > SpUtil.getMallUid()) {
            conversationId = SpUtil.getUserId() + "*_*" + SpUtil.getMallUid();
        } else {
            conversationId = SpUtil.getMallUid() + "*_*" + SpUtil.getUserId();
        }
        // A user who is the service account would chat with itself, so nothing opens.
        if (SpUtil.getMallUid() == SpUtil.getUserId()) {
            return;
        }
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        ConversationBean conversationBean;
        List<ConversationBean> conversationBeans = dbController.searchConversationBeanBy(SpUtil.getUserId(), conversationId);
        // The first stored conversation for this key is refreshed with the current service account
        // details; otherwise a new row is inserted before the chat room opens.
        if (conversationBeans != null && conversationBeans.size() > 0) {
            conversationBean = conversationBeans.get(0);
            conversationBean.setUserId(SpUtil.getUserId());
            conversationBean.setTid(String.valueOf(SpUtil.getMallUid()));
            conversationBean.setAvatar("http://oss.example/sysicon/%E5%A4%B4%E5%83%8F.png");
            conversationBean.setNickName(SpUtil.getMallUserName());
            dbController.update(conversationBean);
        } else {
            conversationBean = new ConversationBean();
            conversationBean.setConversationId(conversationId);
            conversationBean.setUserId(SpUtil.getUserId());
            conversationBean.setTid(String.valueOf(SpUtil.getMallUid()));
            conversationBean.setAvatar("http://oss.example/sysicon/%E5%A4%B4%E5%83%8F.png");
            conversationBean.setNickName(SpUtil.getMallUserName());
            dbController.insert(conversationBean);
        }
        ChatRoomActivity.launcher(mContext, conversationId, GsonUtil.buildGson().toJson(shareBean), false);
    }

    private void getViewQuick() {
        // Needs a view already laid out with a non-zero size, since `Bitmap.createBitmap` rejects
        // zero dimensions. The white fill gives the JPEG an opaque background instead of
        // transparent black.
        Bitmap bm = Bitmap.createBitmap(mViewBinding.llViewQuick.getWidth(), mViewBinding.llViewQuick.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.drawColor(mContext.getResources().getColor(R.color.colorFFFFFF));
        // Lays the view out at its layout-param size before drawing it into the bitmap canvas.
        mViewBinding.llViewQuick.layout(0, 0, mViewBinding.llViewQuick.getLayoutParams().width, mViewBinding.llViewQuick.getLayoutParams().height);
        mViewBinding.llViewQuick.draw(canvas);
        localSharePath = saveBitmap(bm, "share_");
    }

    private void saveShareView() {
        // Same rendering as `getViewQuick`, but for the poster include that `encodeStrSuccess`
        // fills with the QR code and prices.
        Bitmap bm = Bitmap.createBitmap(mViewBinding.icGroupShare.getWidth(), mViewBinding.icGroupShare.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.drawColor(mContext.getResources().getColor(R.color.colorFFFFFF));
        mViewBinding.icGroupShare.layout(0, 0, mViewBinding.icGroupShare.getLayoutParams().width, mViewBinding.icGroupShare.getLayoutParams().height);
        mViewBinding.icGroupShare.draw(canvas);
        groupSharePath = saveBitmap(bm, "share_");
    }

    private void setGroupShareView() {
        // The two deep links let the receiving app open the group info page for `groupsId`.
        // Request type "1" tells `encodeStrSuccess` nothing by itself; that callback branches on
        // `goodsModal` instead.
        GroupShareCodeBean codeBean = new GroupShareCodeBean(SpUtil.getNickName(), shareProductInfoBean.getGoodsImageUrl(),
                "quanclubs://app/groupBuyingInfo?groupsId=" + groupsId,
                "quanclubs://ActionGoodsDetails/pushPTDetailsSceneWithParams?groupId=" + groupsId);
        String jsonString = GsonUtil.buildGson().toJson(codeBean);
        getPresenter().encodeStr(mContext, shareProductInfoBean.getGoodsName(), jsonString, "1");
    }

    private void setProductShareView() {
        GroupShareCodeBean codeBean = new GroupShareCodeBean(SpUtil.getNickName(), shareProductInfoBean.getGoodsImageUrl(),
                "quanclubs://app/productDetails?launchCommonId=" + commonId,
                "quanclubs://ActionGoodsDetails/pushGoodsDetailsSceneWithParams?commonId=" + commonId);
        String jsonString = GsonUtil.buildGson().toJson(codeBean);
        getPresenter().encodeStr(mContext, shareProductInfoBean.getGoodsName(), jsonString, "2");
    }

    private String saveBitmap(Bitmap bm, String picName) {
        // `mkdir` creates only the last directory level of the image path.
        File f = new File(PathUtil.getInstance(mContext).getImagePath());
        if (!f.exists()) {
            f.mkdir();
        }
        // The millisecond timestamp makes each saved file name distinct, so a new poster does not
        // overwrite a file that a share in progress may still be reading.
        picName = picName + System.currentTimeMillis() + ".jpg";
        File _f = new File(f, picName);
        // try-with-resources closes the stream even when compressing throws. Quality 100 is the
        // highest JPEG quality setting.
        try (FileOutputStream out = new FileOutputStream(_f)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return _f.getPath();
    }

    /**
     * Created once per loaded product and reused. It is bound to the shareProductInfoBean instance created in
     * initDataApi.
     */
    private void showShareDialog() {
        if (alertShareProduct == null) {
            // Command sharing is enabled on the dialog, which routes to `shareCommand` below.
            alertShareProduct = new AlertShareProduct(shareProductInfoBean).setShowCommand(true);
            alertShareProduct.setOnShareListener(new AlertShareProduct.OnShareListener() {
                @Override
                public void shareFxq(ShareBean shareBean) {
                    if (null == shareBean) return;
                    // Titles can start with the indent placeholder that reserves room for tag
                    // badges; it is stripped before the title leaves the app.
                    shareBean.setTitle(shareBean.getTitle().replaceAll(getResources().getString(R.string.indent), ""));
                    ShareCircleCommodityReleaseActivity.launcher(mContext, GsonUtil.buildGson().toJson(shareBean), 1);
                }

                @Override
                public void shareHere(ShareBean shareBean) {
                }

                @Override
                public void shareWxFriend(ShareBean shareBean) {
                    Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                    // Type 4 sends the bean's link and remote image.
                    startShare(platform, shareBean, 4);
                }

                @Override
                public void shareWxSpace(ShareBean shareBean) {
                    Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
                    startShare(platform, shareBean, 4);
                }

                @Override
                public void shareCommand(ShareBean shareBean) {
                    // Type 2 sends the rendered poster, so it is saved first to bring
                    // `groupSharePath` up to date.
                    saveShareView();
                    Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                    startShare(platform, shareBean, 2);
                }
            });
        }
        alertShareProduct.show(getSupportFragmentManager(), "share");
    }

    private void startShare(Platform platform, ShareBean shareBean, int type) {
        // Without the messaging client installed, the share stops with a toast.
        if (!platform.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(type);
        // Type 2 sends only the local poster file, and type 4 a link with a remote image. Any
        // other type sets neither.
        if (type == 2) {
            shareParams.setImagePath(groupSharePath);
        } else if (type == 4) {
            shareParams.setUrl(shareBean.getLinkUrl());
            shareParams.setImageUrl(shareBean.getImageUrl());
        }
        shareParams.setTitle(shareBean.getTitle().replaceAll(getResources().getString(R.string.indent), ""));//标题
        shareParams.setText(shareBean.getDes());//描述
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> shareInfo) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // The platform callbacks can arrive off the main thread, so toasts are posted with
                // `runOnUiThread`. The error code and message are appended to help diagnose a
                // failed share.
                runOnUiThread(() -> ToastUtil.show(getString(R.string.share_fail) + i + "\n" + throwable.getMessage()));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                runOnUiThread(() -> ToastUtil.show(getString(R.string.share_fail) + i));
            }
        });
        platform.share(shareParams);
    }

    public static void launcher(Context context, String commonId) {
        // Each launcher overload sets only the extras it names. Missing extras fall back to the
        // defaults read in `initDataApi`.
        context.startActivity(new Intent(context, ProductDetailsActivity.class)
                .putExtra("commonId", commonId));
    }

    public static void launcher(Context context, boolean hideShare, String commonId) {
        context.startActivity(new Intent(context, ProductDetailsActivity.class)
                .putExtra("hideShare", hideShare)
                .putExtra("commonId", commonId));
    }

    public static void launcher(Context context, String commonId, int agentLv, boolean isNormalAgent) {
        context.startActivity(new Intent(context, ProductDetailsActivity.class)
                .putExtra("commonId", commonId)
                .putExtra("agentLv", agentLv)
                .putExtra("isNormalAgent", isNormalAgent));
    }

    public static void launcher(Context context, String commonId, boolean isRemove) {
        context.startActivity(new Intent(context, ProductDetailsActivity.class)
                .putExtra("commonId", commonId)
                .putExtra("isRemove", isRemove)
        );
    }

    /************************************************* presenter *************************************************/
    @NonNull
    @Override
    public ProductDetailsContract.Presenter createPresenter() {
        return new ProductDetailsPresenter();
    }

    @Override
    public void goodsDetailInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void goodsDetailInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void goodsDetailInfoSuccess(GoodsDetailInfoBean goodsDetailInfoBean) {
        // A null body is ignored; the loading dialog is closed by `goodsDetailInfoEnd`.
        if (null == goodsDetailInfoBean) {
            return;
        }
        // Rebuilt from scratch on each load. The coupon-name and agent requests run in parallel
        // and later patch the adapter and `vipBean`.
        productDataList.clear();
        couponApplyList(false);
        if (!hideShareIcon) {
            mViewBinding.ivShare.setVisibility(View.VISIBLE);
        }
        goodsDetail = goodsDetailInfoBean;
        // New banner and spec models for every load, so an answer from an older request that
        // arrives late can only change objects no longer in the list.
        productDetailBannerBean = new ProductDetailBannerBean();
        vipBean = new VipActivitySpecificationDeliveryBean();
        goodsAgent();
        MerchantModularBean merchantModularBean = new MerchantModularBean();
        CommodityEvaluationBean commodityEvaluationBean = new CommodityEvaluationBean();
        // 0 means no countdown. A discount sets it first, and in group mode the group end
        // timestamp replaces it.
        int countDown = 0;
        GoodsDetailInfoBean.GoodsDetailResp01Bean goodsDetailResp01Bean = goodsDetailInfoBean.getGoodsDetailResp01();
        if (null != goodsDetailResp01Bean) {
            // 经营商家信息
            merchantModularBean.setUserForGoodsVo(goodsDetailResp01Bean.getUserForGoodsVo());
            // 评论信息
            commodityEvaluationBean.setEvaluateAll(goodsDetailResp01Bean.getEvaluateAll());
            commodityEvaluationBean.setEvaluateList(goodsDetailResp01Bean.getEvaluateList());
            GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean goodsDetailVoBean = goodsDetailResp01Bean.getGoodsDetailVo();

            String groupFromSpec = "";

            if (goodsDetailVoBean != null) {
                flagMember = goodsDetailVoBean.isFlagMember();
                //售完
                isSoldOut = goodsDetailVoBean.getGoodsStorageAll() <= 0;
                productDetailsAdapter.setSoldOut(isSoldOut);
                // 图片、视频信息
                List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsImageListBean> goodsImageList = goodsDetailVoBean.getGoodsImageList();
                if (null != goodsImageList && goodsImageList.size() > 0) {
                    productDetailBannerBean.setGoodsImageList(goodsImageList);
                }
                List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsImageListBean> goodsVideoList = goodsDetailVoBean.getGoodsVideoList();
                if (null != goodsVideoList && goodsVideoList.size() > 0) {
                    productDetailBannerBean.setGoodsVideoList(goodsVideoList);
                }

                GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsCommonBean goodsCommon = goodsDetailVoBean.getGoodsCommon();
                // 商品状态
                int state = goodsCommon.getGoodsState();
                goodsModal = goodsCommon.getGoodsModal();
                shareProductInfoBean.setGoodsName(goodsCommon.getGoodsName());
                shareProductInfoBean.setGoodsId(goodsCommon.getCommonId());
                shareProductInfoBean.setGoodsImageUrl(goodsCommon.getGoodsImageUrl());
                shareProductInfoBean.setGoodsPrice(String.valueOf(goodsDetailVoBean.getPriceMin()));
                if (null != goodsDetailResp01Bean.getUserForGoodsVo()) {
                    shareProductInfoBean.setBusinessNickname(goodsDetailResp01Bean.getUserForGoodsVo().getNickName());
                    // Also queries whether the supplier can ship; the answer sets `notSendFlag`
                    // and the notice.
                    userSupplierSend(goodsDetailResp01Bean.getUserForGoodsVo().getUserId());
                }
                shareProductInfoBean.setIsGoodsTagHot(goodsDetailResp01Bean.getIsGoodsTagHot());
                shareProductInfoBean.setIsGoodsTagNew(goodsDetailResp01Bean.getIsGoodsTagNew());
                shareProductInfoBean.setIsShowPoints(goodsCommon.getPoints());
                shareProductInfoBean.setIsShowRebate(goodsCommon.getIsRebate());
                shareProductInfoBean.setGoodsSales(goodsCommon.getGoodsSales());
                shareProductInfoBean.setShareIntro(goodsCommon.getShareIntro());
                shareProductInfoBean.setSuppliesLevel(goodsDetailVoBean.getSuppliesLevel());
                shareProductInfoBean.setRebatePrice(goodsCommon.getRebatePrice());
                shareProductInfoBean.setIsStock(goodsDetailVoBean.getIsStock());
                shareProductInfoBean.setStockSales(goodsDetailVoBean.getStockSales());
                GoodsDetailInfoBean.GoodsDetailResp01Bean.ActiveManageResp01 activeManageResp01 = goodsDetailResp01Bean.getActiveManageResp01();
                if (null != activeManageResp01) {
                    shareProductInfoBean.setCashStatus(activeManageResp01.getCashStatus());
                    shareProductInfoBean.setCashGiveCount(activeManageResp01.getCashGivecount());
                    shareProductInfoBean.setStockStatus(activeManageResp01.getStockStatus());
                    shareProductInfoBean.setStockGiveCount(activeManageResp01.getStockGivecount());
                }
                // Group mode hides collection and cart and shows the group bar. The saved-number
                // and share-state queries run only for a logged-in user. Other products show the
                // normal buy bar and request their share code at once.
                if (goodsModal == 3) {
                    if (SpUtil.getUserId() != -1) {
                        getPresenter().groupSaveNumber(mContext, commonId, String.valueOf(SpUtil.getUserId()));
                        // 分享-拼团商品单独调用
                        getPresenter().goodsGroupShare(mContext, commonId, null, String.valueOf(SpUtil.getUserId()));
                    }
                    getPresenter().goodsGroupId(mContext, commonId);
                    mViewBinding.llGroupBuying.setVisibility(View.VISIBLE);
                    mViewBinding.llCollection.setVisibility(View.GONE);
                    mViewBinding.rlShoppingCart.setVisibility(View.GONE);
                    mViewBinding.tvCartCount.setVisibility(View.GONE);
                } else {
                    mViewBinding.llBuying.setVisibility(View.VISIBLE);
                    setProductShareView();
                }
                // Goods state 0 marks the product as removed, overriding the launch extra.
                isRemove = state == 0;
                productDetailBannerBean.setGoodsCommon(goodsCommon);
                productDetailBannerBean.setPriceMin(goodsDetailVoBean.getPriceMin());
                productDetailBannerBean.setPriceMax(goodsDetailVoBean.getPriceMax());
                productDetailBannerBean.setLineThroughPriceMin(goodsDetailVoBean.getLineThroughPriceMin());
                productDetailBannerBean.setLineThroughPriceMax(goodsDetailVoBean.getLineThroughPriceMax());
                vipBean.setIsStock(goodsDetailVoBean.getIsStock());
                vipBean.setStockSales(goodsDetailVoBean.getStockSales());
                vipBean.setGoodsDetailVoBean(goodsDetailVoBean);
                vipBean.setGoodsCommonBean(goodsCommon);
                vipBean.setGoodsPrice(String.valueOf(goodsDetailVoBean.getPriceMin()));
                vipBean.setActiveManageResp01(goodsDetailResp01Bean.getActiveManageResp01());
                commodityEvaluationBean.setCommonId(goodsCommon.getCommonId());
                // Fills the header views outside the list (thumbnail, tags, rebate, stock and
                // price).
                initForCenterView(goodsCommon, goodsDetailResp01Bean, goodsDetailVoBean);
                // 限时折扣
                GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountBean discountBean =
                        goodsDetailVoBean.getDiscountBean();
                if (null != discountBean) {
                    countDown = goodsDetailVoBean.getDiscountCountDownTime();
                    discountBean.setDiscountIsUsable(goodsDetailVoBean.getDiscountIsUsable());
                    discountBean.setDiscountCountDownTime(goodsDetailVoBean.getDiscountCountDownTime());
                    discountBean.setDiscountDatetime(goodsDetailVoBean.getDiscountDatetime());
                    vipBean.setDiscountQuotaType(discountBean.getDiscountQuotaType());
                    vipBean.setDiscountQuotaRule(discountBean.getDiscountQuotaRule());
                    // Only quota type 2 turns on the per-user limit check in the spec callbacks.
                    buyNumInDiscountLimit = discountBean.getDiscountQuotaRule();
                    isLimitDiscount = discountBean.getDiscountQuotaType() == 2;
                }
                vipBean.setDiscountUseSum(goodsDetailVoBean.getDiscountUseSum());
                productDetailBannerBean.setDiscountBean(discountBean);
                productDetailBannerBean.setDiscountGoodsList(goodsDetailVoBean.getDiscountGoodsList());
                groupActivityResp01 = goodsDetailVoBean.getGroupActivityResp01();
                if (goodsModal == 3 && groupActivityResp01 != null) {
                    productDetailBannerBean.setGroupActivityResp01(goodsDetailVoBean.getGroupActivityResp01());
                    productDetailBannerBean.setCommitmentList(goodsDetailResp01Bean.getCommitmentList());
                    countDown = goodsDetailVoBean.getGroupActivityResp01().getGroupEndTimestamp();
                    groupActivityId = goodsDetailVoBean.getGroupActivityResp01().getGroupActivityId();
                    groupFromSpec = goodsDetailVoBean.getGroupActivityResp01().getGoodsSpec();
                    currentGoodsId = goodsDetailVoBean.getGroupActivityResp01().getGoodsId();
                    double groupBonus = goodsDetailVoBean.getGroupActivityResp01().getGroupLeaderCharges();
                    mViewBinding.tvBonus.setText(String.format("（佣金%s元）", BigDecimalUtil.dropZero(groupBonus)));
                    groupActivityResp01.setGoodsImage(goodsCommon.getGoodsImageUrl());
                    String groupGoodsId = groupActivityResp01.getGoodsId();
                    // Copies the stock of the group's goods from the spec list; with duplicate ids
                    // the last match wins.
                    for (GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsListBean goodsListBean : goodsDetailVoBean.getGoodsList()) {
                        if (!TextUtils.isEmpty(groupGoodsId) && groupGoodsId.equals(goodsListBean.getGoodsId())) {
                            groupActivityResp01.setGoodsStorage(goodsListBean.getGoodsStorage());
                        }
                    }
                    // 分享
                    shareProductInfoBean.setGoodsPrice(String.valueOf(groupActivityResp01.getGroupPrice()));
                    shareProductInfoBean.setOriginalPrice(String.valueOf(groupActivityResp01.getGoodsPrice()));
                    shareProductInfoBean.setPersons(groupActivityResp01.getGroupNumber());
                    shareProductInfoBean.setLessPrice(groupActivityResp01.getGroupLessPrice());
                    shareProductInfoBean.setGroupGoods(true);
                }
            }

            productDetailBannerBean.setIsGoodsTagHot(goodsDetailResp01Bean.getIsGoodsTagHot());
            productDetailBannerBean.setIsGoodsTagNew(goodsDetailResp01Bean.getIsGoodsTagNew());
            // Order for group mode: banner, group spec, merchant, evaluation, and
            // `addGroupBuyingRules` then puts the rule at 2. If members arrive later they are
            // inserted at 2 as well, giving banner, spec, members, rule, merchant, evaluation.
            productDataList.add(productDetailBannerBean);
            if (goodsModal == 3) {
                GroupBuyingSpec groupBuyingSpec = new GroupBuyingSpec();
                groupBuyingSpec.setSpec(groupFromSpec);
                productDataList.add(groupBuyingSpec);
                // Type "1" with null paging fills the inline member section. `showMyGroups` false
                // makes the my-groups query update counters only.
                getPresenter().groupGoodsMember(mContext, commonId, "1", null, null);
                showMyGroups = false;
                requestLocation(2, 0);
            } else {
                productDataList.add(vipBean);
                merchantModularBean.setCommitmentList(goodsDetailResp01Bean.getCommitmentList());
            }

            productDataList.add(merchantModularBean);
            productDataList.add(commodityEvaluationBean);
            if (goodsModal == 3) {
                addGroupBuyingRules();
            }
        }
        // The rich text/image block always goes last, whatever the mode.
        GoodsDetailInfoBean.ComponentVoBean componentVo = goodsDetailInfoBean.getComponentVo();
        if (componentVo != null && componentVo.getBlockList() != null && componentVo.getBlockList().size() > 0) {
            DetailTextImageBean detailTextImageBean = new DetailTextImageBean();
            detailTextImageBean.setBlockList(componentVo.getBlockList());
            productDataList.add(detailTextImageBean);
        }
        if (null != productDetailsAdapter) {
            productDetailsAdapter.setNewData(productDataList);
        }
        if (isNewIntent) {
            // 列表回到顶部
            if (mViewBinding.rvProductDetails.canScrollVertically(-1)) {
                mViewBinding.rvProductDetails.scrollToPosition(0);
            }
        }
        // Removed or sold-out products get the greyed button drawables. Other products use the
        // theme colours saved in preferences, with the fixed hex values as fallbacks.
        if (isSoldOut || isRemove) {
            if (isRemove) {
                mViewBinding.tvRemove.setVisibility(View.VISIBLE);
            }
            mViewBinding.tvAddShoppingCart.setBackground(getDrawable(R.drawable.home_sold_out_shopping));
            mViewBinding.tvAddShoppingCart.setTextColor(getResources().getColor(R.color.colorFFFFFF));
            mViewBinding.tvImmediatePurchase.setBackground(getDrawable(R.drawable.home_sold_out_buy));
            mViewBinding.tvImmediatePurchase.setTextColor(getResources().getColor(R.color.colorFFFFFF));
        } else {
            int _11B993 = HomeUtils.getSpColor(SpUtil.getSelectColorBg(), "#11B993");
            int colorFFFFFF = HomeUtils.getSpColor(SpUtil.getSelectColorFont(), "#FFFFFF");
            int colorD1F3EA = HomeUtils.getSpColor(SpUtil.getDefaultColorBg(), "#D1F3EA");
            int _10B992 = HomeUtils.getSpColor(SpUtil.getDefaultColorFont(), "#10B992");
            HomeUtils.setBuyStyle(mViewBinding.tvImmediatePurchase, _11B993, colorFFFFFF);
            HomeUtils.setShoppingStyle(mViewBinding.tvAddShoppingCart, colorD1F3EA, _10B992);
        }
        // Starts the once-per-second adapter update; the countdown reloads the detail when it
        // ends.
        if (countDown > 0) {
            startDiscountCutDown(countDown);
        }
    }

    private void addGroupBuyingRules() {
        GroupRuleBean rule = new GroupRuleBean();
        // Index 2 relies on the banner and group spec already being at 0 and 1, so this runs only
        // after those adds.
        productDataList.add(2, rule);
    }

    @Override
    public void goodsFreightEnd() {
        closeLoadingDialog();
    }

    @Override
    public void goodsFreightFail() {
        closeLoadingDialog();
        // A placeholder freight model with allowSend 0 makes the spec section show the region as
        // not deliverable.
        GoodsFreightBean goodsFreightBean = new GoodsFreightBean();
        goodsFreightBean.setAllowSend(0);
        vipBean.setGoodsFreightBean(goodsFreightBean);
        if (productDetailsAdapter != null) {
            productDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void goodsFreightSuccess(GoodsFreightBean goodsFreightBean) {
        if (null == goodsFreightBean) {
            return;
        }
        vipBean.setGoodsFreightBean(goodsFreightBean);
        if (productDetailsAdapter != null) {
            productDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cartCountEnd() {
    }

    @Override
    public void cartCountFail() {
    }

    @Override
    public void cartCountSuccess(CartCountBean cartCountBean) {
        if (null == cartCountBean) {
            return;
        }
        // Group products hide the cart entirely, so their count is not shown. A count of 0 uses
        // INVISIBLE, which keeps the badge's layout space.
        if (goodsModal != 3) {
            mViewBinding.tvCartCount.setVisibility(cartCountBean.getCount() == 0 ? View.INVISIBLE : View.VISIBLE);
            mViewBinding.tvCartCount.setText(String.valueOf(cartCountBean.getCount()));
        }
    }

    @Override
    public void cartAddEnd() {
        closeLoadingDialog();
    }

    @Override
    public void cartAddFail() {
        closeLoadingDialog();
        ToastUtil.show(R.string.add_cart_fail);
    }

    @Override
    public void cartAddSuccess(CartAddBean cartAddBean) {
        if (null == cartAddBean) {
            ToastUtil.show(R.string.add_cart_fail);
            return;
        }
        // A positive count plays the flying-item animation, which writes the new count only when
        // the animation ends. A count of 0 hides the badge and reports failure.
        mViewBinding.tvCartCount.setVisibility(cartAddBean.getCount() == 0 ? View.INVISIBLE : View.VISIBLE);
        if (cartAddBean.getCount() > 0) {
            addCartAnimation(cartAddBean.getCount());
        } else {
            ToastUtil.show(R.string.add_cart_fail);
        }
    }

    @Override
    public void favoritesGoodsAddEnd() {

    }

    @Override
    public void favoritesGoodsAddFail() {

    }

    @Override
    public void favoritesGoodsAddSuccess() {
        favouriteState = true;
        mViewBinding.ivFavourite.setBackgroundResource(R.mipmap.icon_collection_select);
    }

    @Override
    public void favoritesGoodsExistEnd() {

    }

    @Override
    public void favoritesGoodsExistFail() {

    }

    @Override
    public void favoritesGoodsExistSuccess(Integer flag) {
        // Only 1 marks the product as a favourite; any other value leaves the default
        // non-favourite state.
        if (flag == 1) {
            favouriteState = true;
            mViewBinding.ivFavourite.setBackgroundResource(R.mipmap.icon_collection_select);
        }
    }

    @Override
    public void favoritesGoodsDeleteSuccess() {
        favouriteState = false;
        mViewBinding.ivFavourite.setBackgroundResource(R.mipmap.icon_collection);
    }

    @Override
    public void favoritesGoodsDeleteFail() {
        closeLoadingDialog();
    }

    @Override
    public void favoritesGoodsDeleteEnd() {
        closeLoadingDialog();
    }

    @Override
    public void getCustomerInfoSuccess(List<GetCustomerInfoBean> list) {
        // Stores the first entry's greeting, name and uid. With an empty list the uid stays at the
        // -1 set by `getCustomerInfo`, and `goMallChat` then shows the no-service toast.
        if (null != list && list.size() > 0) {
            GetCustomerInfoBean infoBean = list.get(0);
            if (null != infoBean) {
                SpUtil.setGreeting(infoBean.getGreeting());
                SpUtil.setMallUserName(infoBean.getUser_name());
                SpUtil.setMallUid(infoBean.getNUid());
            }
        }
        goMallChat();
    }

    @Override
    public void getCustomerInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getCustomerInfoEnd() {
        closeLoadingDialog();
    }

    @Override
    public void couponActivityApplySuccess(CouponActivityApplyBean applyBean, boolean showExchange) {
        if (null == applyBean) {
            return;
        }
        List<CouponActivityApplyBean.CouponActivityListBean> activityList = applyBean.getCouponActivityList();
        if (null == activityList) {
            return;
        }
        // Claim mode builds a new dialog per request. The row position travels through `couponAdd`
        // so `couponAddSuccess` can update that row.
        if (showExchange) {
            alertCouponApply = new AlertCouponApply(activityList);
            alertCouponApply.setSelectListener(new AlertCouponApply.SelectListener() {
                @Override
                public void couponApply(String activityId, int position) {
                    if (SpUtil.getUserId() == -1) {
                        LoginMainActivity.launcherForResult(mActivity);
                        alertCouponApply.dismiss();
                    } else {
                        getPresenter().couponAdd(mContext, activityId, String.valueOf(SpUtil.getUserId()), position);
                    }
                }
            });
            alertCouponApply.show(getSupportFragmentManager(), "couponApply");
        } else {
            // The silent mode only passes activity names to the adapter for the inline coupon
            // line.
            String[] couponNamesList = new String[activityList.size()];
            for (int i = 0; i < activityList.size(); i++) {
                couponNamesList[i] = activityList.get(i).getActivityName();
            }
            productDetailsAdapter.setShowActivity(couponNamesList);
            productDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void couponActivityApplyFail() {
        closeLoadingDialog();
    }

    @Override
    public void couponActivityApplyEnd() {
        closeLoadingDialog();
    }

    @Override
    public void couponAddSuccess(FlagBean flagBean, int position) {
        if (null == flagBean) {
            return;
        }
        // Only a positive flag marks the row as claimed; this relies on `alertCouponApply` having
        // been created by the claim path.
        if (flagBean.isFlag()) {
            alertCouponApply.updateByApply(position);
        }
    }

    @Override
    public void couponAddFail() {

    }

    @Override
    public void couponAddEnd() {

    }

    @Override
    public void groupGoodsMemberEnd() {

    }

    @Override
    public void groupGoodsMemberFail() {

    }

    @Override
    public void groupGoodsMemberSuccess(GroupGoodsMemberBean groupGoodsMemberBean, String type) {
        if (null == groupGoodsMemberBean) {
            return;
        }
        // Type "1" inserts the member section at 2, right after banner and spec, only when there
        // are members.
        if ("1".equals(type)) {
            if (groupGoodsMemberBean.getGroupGoodsResp01List().size() > 0) {
                productDataList.add(2, groupGoodsMemberBean);
                productDetailsAdapter.notifyDataSetChanged();
            }
        } else if ("2".equals(type)) {
            // Page 1 creates the dialog once, passes the first page as JSON arguments and shows
            // it. `onLoadMore` raises `pageNum`, so later pages skip this block and only append.
            if (pageNum == 1) {
                closeLoadingDialog();
                if (groupBuyingListDialog == null) {
                    groupBuyingListDialog = new AlertMyListBottomDialog();
                    groupBuyingListDialog.setAdapterListener(new AlertMyListBottomDialog.AdapterListener() {
                        @Override
                        public void onClick(GroupGoodsMemberBean.GroupGoodsResp01ListBean bean) {
                            String groupId = bean.getGroupsId();
                            GroupBuyingInfoActivity.launcher(mContext, groupId,0);
                            groupBuyingListDialog.dismiss();
                        }

                        @Override
                        public void onLoadMore() {
                            pageNum++;
                            fetchGroupGoodsMember(pageNum);
                        }
                    });
                }
                Bundle bundle = new Bundle();
                bundle.putString("model", GsonUtil.buildGson().toJson(groupGoodsMemberBean.getGroupGoodsResp01List()));
                groupBuyingListDialog.setArguments(bundle);

                groupBuyingListDialog.show(getSupportFragmentManager(), "groupList");
            }
            // Appends a non-empty page; the page number and size 20 let the dialog tell whether
            // more remain.
            if (groupGoodsMemberBean.getGroupGoodsResp01List().size() > 0) {
                groupBuyingListDialog.addData(pageNum, 20, groupGoodsMemberBean.getGroupGoodsResp01List());
            }
        }
    }

    @Override
    public void groupMyGroupsEnd() {

    }

    @Override
    public void groupMyGroupsFail() {

    }

    @Override
    public void groupMyGroupsSuccess(GroupMyGroupsBean groupMyGroupsBean) {
        if (null == groupMyGroupsBean) return;
        groupsCount = groupMyGroupsBean.getGroupsCount();
        // 0 shows a placeholder as the saved amount. 1 stores the single group id so the button
        // can open it directly.
        if (groupsCount == 0) {
            mViewBinding.tvSaveMoney.setText("（暂无）");
        } else if (groupsCount == 1) {
            if (groupMyGroupsBean.getGroupGoodsResp02() != null) {
                if (groupMyGroupsBean.getGroupGoodsResp02().getGroupGoodsResp01() != null) {
                    mySingleGroupId = groupMyGroupsBean.getGroupGoodsResp02().getGroupGoodsResp01().getGroupsId();
                }
            }
        }
        // Saved money is fetched only when the user has at least one group.
        if (groupsCount > 0 && SpUtil.getUserId() != -1) {
            getPresenter().groupSaveMoney(mContext, commonId, String.valueOf(SpUtil.getUserId()));
        }
        if (groupsCount > 1) {
            myGroupsList = groupMyGroupsBean.getGroupGoodsResp01List();
        }
        // Calls from `onResume` and the detail load pass false, so they stop here after updating
        // the counters.
        if (!showMyGroups) {
            return;
        }
        if (myGroupPageNum > 1) {
            // A Gson round trip turns my-groups items into the member item type the dialog
            // expects, since both share the JSON field layout.
            String jsonString = GsonUtil.buildGson().toJson(groupMyGroupsBean.getGroupGoodsResp01List());
            List<GroupGoodsMemberBean.GroupGoodsResp01ListBean> pageList = GsonUtil.buildGson()
                    .fromJson(jsonString, new TypeToken<List<GroupGoodsMemberBean.GroupGoodsResp01ListBean>>() {
                    }.getType());
            if (null != myGroupBuyingListDialog) {
                myGroupBuyingListDialog.addData(myGroupPageNum, 20, pageList);
            }
        } else {
            if (myGroupBuyingListDialog == null) {
                myGroupBuyingListDialog = new AlertMyListBottomDialog().setTextRes(R.id.tv_title, "我的拼团");
                myGroupBuyingListDialog.setAdapterListener(new AlertMyListBottomDialog.AdapterListener() {
                    @Override
                    public void onClick(GroupGoodsMemberBean.GroupGoodsResp01ListBean bean) {
                        String groupId = bean.getGroupsId();
                        GroupBuyingInfoActivity.launcher(mContext, groupId,0);
                    }

                    @Override
                    public void onLoadMore() {
                        // Asking for the next page sets `showMyGroups` again so the answer reaches
                        // the append branch above.
                        myGroupPageNum++;
                        showMyGroups = true;
                        requestLocation(2, 0);
                    }
                });
            }
            Bundle bundle = new Bundle();
            // The first page shown is the `myGroupsList` stored above, which is filled only when
            // there is more than one group.
            bundle.putString("model", GsonUtil.buildGson().toJson(myGroupsList));
            myGroupBuyingListDialog.setArguments(bundle);

            myGroupBuyingListDialog.show(getSupportFragmentManager(), "myGroups");
        }
    }

    @Override
    public void groupSaveMoneyEnd() {

    }

    @Override
    public void groupSaveMoneyFail() {

    }

    @Override
    public void groupSaveMoneySuccess(GroupSaveMoneyBean groupSaveMoneyBean) {
        if (null == groupSaveMoneyBean) {
            return;
        }
        mViewBinding.tvSaveMoney.setText(String.format("（已省%s元）", BigDecimalUtil.keepTwoDecimals(groupSaveMoneyBean.getGroupDiscountPrice())));
    }

    @Override
    public void groupSaveNumberEnd() {

    }

    @Override
    public void groupSaveNumberFail() {

    }

    @Override
    public void groupSaveNumberSuccess(GroupSaveNumberBean bean) {
        if (null == bean) {
            return;
        }
        if (groupActivityResp01 != null) {
            // Writes into the same object given to every `AlertGroupSpec`, so the next dialog sees
            // the updated bought quantity.
            groupActivityResp01.setBoughtNum(bean.getGoodsNum());
        }
    }

    @Override
    public void goodsGroupIdEnd() {

    }

    @Override
    public void goodsGroupIdFail() {

    }

    @Override
    public void goodsGroupIdSuccess(GoodsGroupIdBean bean) {

    }

    @Override
    public void goodsGroupShareEnd() {

    }

    @Override
    public void goodsGroupShareFail() {

    }

    @Override
    public void goodsGroupShareSuccess(GroupGoodsJoinBean bean) {
        if (null == bean) {
            return;
        }
        // A creator whose group has status 1 sees the share text on the launch button, which
        // switches its click action, and the bonus label is hidden.
        if (bean.isCreator() && !TextUtils.isEmpty(bean.getGroupId()) && null != bean.getGroupGoodsResp01()
                && bean.getGroupGoodsResp01().getStatus() == 1) {
            mViewBinding.tvBonus.setVisibility(View.GONE);
            mViewBinding.tvLaunchGroupBuying.setText(getString(R.string.share_group_buying));
        }
        if (bean.isCreator() && null != bean.getGroupGoodsResp01()) {
            // Group types 1 and 2 store `groupsId` and request the encoded share string, whose
            // answer fills the poster.
            if ("1".equals(bean.getGroupsType()) || "2".equals(bean.getGroupsType())) {
                groupsId = bean.getGroupGoodsResp01().getGroupsId();
                setGroupShareView();
            }
        }
    }

    @Override
    public void encodeStrEnd() {

    }

    @Override
    public void encodeStrFail() {
        shareCodeState = 1;
    }

    /**
     * shareCodeState 0 means pending, 1 means failed and 2 means ready. The group share button
     * refuses to share until the value is 2.
     */
    @Override
    public void encodeStrSuccess(EncodeStrBean bean) {
        if (bean != null) {
            shareCodeState = 2;
            String goUrl = "http://goodsshare.example#/?commonId=";
            // Group posters also carry `groupsId` in the QR URL. Non-group posters hide the group
            // badge and group row and carry only product, member and code.
            if (goodsModal == 3) {
                goUrl = goUrl + commonId + "&memberId=" + SpUtil.getUserId() + "&groupsId=" + groupsId + "&code=" + bean.getEncodeStr();
            } else {
                mViewBinding.icGroupShare.findViewById(R.id.iv_group_tag).setVisibility(View.GONE);
                mViewBinding.icGroupShare.findViewById(R.id.ll_group).setVisibility(View.GONE);
                goUrl = goUrl + commonId + "&memberId=" + SpUtil.getUserId() + "&code=" + bean.getEncodeStr();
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

            // The QR image is 90dp square, converted to pixels for the current screen density.
            Bitmap qrCode = QRCodeUtil.createQRCodeBitmap(mContext, goUrl, DensityUtil.dp2px(90), DensityUtil.dp2px(90));
            BindingUtils.loadRoundCornerImage(mContext, ivGoods, shareProductInfoBean.getGoodsImageUrl(), DensityUtil.dp2px(5), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
            tvGroupPrice.setText("¥" + shareProductInfoBean.getGoodsPrice());
            // Without an original price the struck-through label is hidden instead of showing an
            // empty amount.
            if (shareProductInfoBean.getOriginalPrice() != null) {
                tvOriginalPrice.setText("¥" + shareProductInfoBean.getOriginalPrice());
                tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tvOriginalPrice.setVisibility(View.GONE);
            }
            ivTag.setVisibility(shareProductInfoBean.getIsGoodsTagNew() == 1 ? View.VISIBLE : View.GONE);
            StringBuilder title = new StringBuilder();
            // The indent placeholder reserves room for the "new" tag badge shown in front of the
            // name.
            if (shareProductInfoBean.getIsGoodsTagNew() == 1) {
                title.append(getResources().getString(R.string.indent));
            }
            tvGoodsName.setText(title.append(shareProductInfoBean.getGoodsName()));
            tvDes.setText(shareProductInfoBean.getShareIntro());
            tvPersons.setText(String.format(Locale.CHINA, "%d人团", shareProductInfoBean.getPersons()));
            tvDiscount.setText(String.format(Locale.CHINA, "拼团立省%s元", shareProductInfoBean.getLessPrice()));
            ivCode.setImageBitmap(qrCode);
        } else {
            shareCodeState = 1;
        }
    }

    @Override
    public void goodsAgentEnd() {

    }

    @Override
    public void goodsAgentFail() {

    }

    @Override
    public void goodsAgentSuccess(GoodsAgentBean bean) {
        if (bean == null) {
            return;
        }
        String agentRebateOne = bean.getAgentRebateOne();
        // Sets the first-level agent rebate on the spec model for the adapter to show.
        vipBean.setRebateOne(agentRebateOne);
        if (productDetailsAdapter != null) {
            productDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void goodsExtendCountdownEnd() {

    }

    @Override
    public void goodsExtendCountdownFail() {

    }

    @Override
    public void goodsExtendCountdownSuccess(GoodsExtendCountdownBean bean) {
        if (bean == null) {
            return;
        }
        // Only a positive duration with counting enabled starts the timer. It fires immediately
        // and then every 1000 ms, and each tick increments `timeGone` on the UI thread. With a
        // duration of 15, the first tick makes it 1 and the tick at 14 s makes it 15, which sends
        // the visit report once. The timer keeps ticking until the report succeeds or the page is
        // destroyed.
        if (bean.isCountdown() && bean.getDuration() > 0) {
            int count = bean.getDuration();
            myTaskTimer = new Timer();
            myTaskTimer.schedule(new TimerTask() {
                int timeGone = 0;

                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timeGone++;
                            if (timeGone == count) {
                                // 计时到达后上报浏览
                                getPresenter().goodsExtendVisit(mContext,commonId,SpUtil.getUserId());
                            }
                        }
                    });
                }
            }, 0, 1000);
        }
    }

    @Override
    public void goodsExtendVisitEnd() {

    }

    @Override
    public void goodsExtendVisitSuccess() {
        // Stops the browse timer after the visit report succeeds.
        myTaskTimer.cancel();
        myTaskTimer = null;
    }

    @Override
    public void goodsExtendVisitFail() {

    }

    @Override
    public void userSupplierSendSuccess(UserSupplierSendBean bean) {
        if (bean == null) {
            return;
        }
        // Send state 1 blocks purchases and relabels the buy button. A non-empty notice is shown
        // in the spec section.
        notSendFlag = bean.getSendState() == 1;
        if (notSendFlag) {
            mViewBinding.tvImmediatePurchase.setText(getString(R.string.do_not_send));
        }
        if (!TextUtils.isEmpty(bean.getNotice())) {
            vipBean.setNotice(bean.getNotice());
            productDetailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void userSupplierSendFail() {
        closeLoadingDialog();
    }

    @Override
    public void userSupplierSendEnd() {
        closeLoadingDialog();
    }

    private void getCustomerInfo() {
        // 清除缓存
        SpUtil.setGreeting("");
        // Clearing the cached values means a failed or empty answer cannot leave a previous
        // service account for `goMallChat` to use.
        SpUtil.setMallUserName("");
        SpUtil.setMallUid(-1);
        showLoadingDialog();
        // Loading stays open until `getCustomerInfoEnd` or `getCustomerInfoFail`; success
        // continues into `goMallChat`.
        getPresenter().getCustomerInfo(mContext, "GetCustomerInfo", 1);
    }

    private void initForCenterView(GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsCommonBean goodsCommon, GoodsDetailInfoBean.GoodsDetailResp01Bean goodsDetailResp01Bean, GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean goodsDetailVoBean) {
        TextView tvMingStock = mViewBinding.icMingsStock.findViewById(R.id.tv_ming_stock);
        TextView tvBusinessStock = mViewBinding.icBusinessStock.findViewById(R.id.tv_business_stock);
        BindingUtils.loadImg(mContext, mViewBinding.hrivThumbnail, goodsCommon.getGoodsImageUrl(), R.mipmap.icon_default_img, R.mipmap.icon_default_img);
        // The shared tag view appears only when the product is both new and hot.
        mViewBinding.vTag.setVisibility((goodsDetailResp01Bean.getIsGoodsTagNew() == 1 && goodsDetailResp01Bean.getIsGoodsTagHot() == 1) ? View.VISIBLE : View.GONE);
        // Level 0 is shown as level 1. The icon is looked up by name as `supplier_level_N` in
        // mipmap, so any new level needs a matching resource.
        int suppliersLevel = goodsDetailVoBean.getSuppliesLevel() == 0 ? 1 : goodsDetailVoBean.getSuppliesLevel();
        int resId = mContext.getResources().getIdentifier("supplier_level_" + suppliersLevel, "mipmap", mContext.getPackageName());
        mViewBinding.ivSupplierLevel.setBackgroundResource(resId);
        // The rebate price must be a numeric string, since `Double.parseDouble` throws on null or
        // non-numeric text.
        double rebateDouble = Double.parseDouble(goodsCommon.getRebatePrice());
        GoodsDetailInfoBean.GoodsDetailResp01Bean.ActiveManageResp01 activeManageResp01 = goodsDetailResp01Bean.getActiveManageResp01();
        if (activeManageResp01 != null && activeManageResp01.getStockStatus() == 2) {
            tvMingStock.setText(String.format("%s份", activeManageResp01.getStockGivecount()));
            mViewBinding.icMingsStock.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.icMingsStock.setVisibility(View.GONE);
        }
        // Stock by sales appears only when the gift-stock badge is hidden. It is the minimum price
        // divided by `stockSales`, to three decimals.
        if (goodsDetailVoBean.getIsStock() == 1 && mViewBinding.icMingsStock.getVisibility() == View.GONE) {
            String divSubEnd = BigDecimalUtil.divSubEnd(String.valueOf(goodsDetailVoBean.getPriceMin()), goodsDetailVoBean.getStockSales(), 3);
            tvBusinessStock.setText(String.format("%s份", BigDecimalUtil.keepThreeDecimals(divSubEnd)));
            mViewBinding.icBusinessStock.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.icBusinessStock.setVisibility(View.GONE);
        }
        // Points are rebate × integral rate: a rebate of 12.5 with a rate of 100 shows 1250. Any
        // result of 10000 or more shows as 10000.
        double scoreDouble = BigDecimalUtil.mul(String.valueOf(rebateDouble), SpUtil.getIntegral());
        if (goodsCommon.getPoints() == 1 && scoreDouble > 0) {
            mViewBinding.tvScore.setText(scoreDouble >= 10000 ? "10000" : String.valueOf(Math.round(scoreDouble)));
            mViewBinding.llScore.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.llScore.setVisibility(View.GONE);
        }
        String mul = BigDecimalUtil.mulForRebate(String.valueOf(rebateDouble), SpUtil.getRebate());
        // Cash back appears only when the product allows rebate and the computed amount is
        // positive. A cash gift with status 2 is appended as "+count".
        if (goodsCommon.getIsRebate() == 1 && Double.parseDouble(mul) > 0) {
            StringBuilder rebate = new StringBuilder(mContext.getResources().getString(R.string.rmb_unit) + mul);
            if (activeManageResp01 != null && activeManageResp01.getCashStatus() == 2 && !TextUtils.isEmpty(activeManageResp01.getCashGivecount())) {
                rebate.append("+").append(activeManageResp01.getCashGivecount());
            }
            mViewBinding.tvReturnCash.setText(rebate);
            mViewBinding.llReturnCash.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.llReturnCash.setVisibility(View.GONE);
        }
        StringBuilder title = new StringBuilder();
        if (goodsDetailResp01Bean.getIsGoodsTagNew() == 1) {
            title.append(mContext.getString(R.string.indent));
            mViewBinding.tvTagNew.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvTagNew.setVisibility(View.GONE);
        }
        if (goodsDetailResp01Bean.getIsGoodsTagHot() == 1) {
            title.append(mContext.getString(R.string.indent));
            mViewBinding.tvTagHot.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvTagHot.setVisibility(View.GONE);
        }
        title.append(goodsCommon.getGoodsName());
        mViewBinding.tvTitle.setText(title);
        mViewBinding.tvSecondTitle.setText(goodsCommon.getShareIntro());
        mViewBinding.tvActualPrice.setText(String.valueOf(goodsDetailVoBean.getPriceMin()));
        mViewBinding.tvGoodsSales.setText(String.format(Locale.CHINA, "%d%s", goodsCommon.getGoodsSales(), mContext.getString(R.string.buyer_num_title)));

        if (goodsDetailResp01Bean.getUserForGoodsVo() != null) {
            if (goodsDetailResp01Bean.getUserForGoodsVo().getNickName() != null) {
                String nickName = goodsDetailResp01Bean.getUserForGoodsVo().getNickName();
                // Names longer than 12 characters are cut to their first 12 characters followed by
                // "...".
                mViewBinding.tvBusiness.setText(nickName.length() > 12 ? (nickName.substring(0, 12) + "..." ): nickName);
            }
        }
        mViewBinding.tvGoodsSales.setVisibility(goodsCommon.getGoodsSales() != 0 ? View.VISIBLE : View.GONE);
        // The struck-through price shows only when it differs from the selling price. INVISIBLE
        // keeps the price row's layout stable.
        mViewBinding.tvOriginalPrice.setVisibility(goodsDetailVoBean.getLineThroughPriceMin() != goodsDetailVoBean.getPriceMin() ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.tvOriginalPrice.setText(String.format("¥ %s", BigDecimalUtil.formatToNumber(goodsDetailVoBean.getLineThroughPriceMin())));
        TextPaint paint = mViewBinding.tvOriginalPrice.getPaint();
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void addCartAnimation(int count) {
        int[] parentLocation = new int[2];
        mViewBinding.rlRootView.getLocationInWindow(parentLocation);
        int[] startLocation = new int[2];
        mViewBinding.ivGoodsDetail.getLocationInWindow(startLocation);
        int[] endLocation = new int[2];
        mViewBinding.ivShoppingCart.getLocationInWindow(endLocation);
        // All points are made relative to the root layout. The path starts at the centre of
        // `ivGoodsDetail` and ends at the cart icon's horizontal centre, two-fifths of the way
        // down it. The half sizes use integer division before widening to float.
        float startX = startLocation[0] - parentLocation[0] + mViewBinding.ivGoodsDetail.getWidth() / 2;
        float startY = startLocation[1] - parentLocation[1] + mViewBinding.ivGoodsDetail.getHeight() / 2;
        float toX = endLocation[0] - parentLocation[0] + mViewBinding.ivShoppingCart.getWidth() / 2;
        float toY = endLocation[1] - parentLocation[1] + mViewBinding.ivShoppingCart.getHeight() * 2 / 5;
        // It fades in for 280 ms and shrinks to 10% over 300 ms. From 300 to 1000 ms it moves
        // linearly in X while accelerating in Y, which gives a falling curve. A start at (100,
        // 500) and an end at (40, 900) move by -60 and +400.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(280);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, .1f, 1, .1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(300);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, toX - startX, 0, 0);
        translateAnimation.setStartOffset(300);
        translateAnimation.setDuration(700);
        translateAnimation.setInterpolator(new LinearInterpolator());
        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, toY - startY);
        translateAnimationY.setStartOffset(300);
        translateAnimationY.setDuration(700);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());

        AnimationSet set = new AnimationSet(false);
        set.addAnimation(alphaAnimation);
        set.addAnimation(scaleAnimation);
        set.addAnimation(translateAnimation);
        set.addAnimation(translateAnimationY);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mViewBinding.ivGoodsDetail.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides and clears the flying image, pulses the cart icon, and only then writes
                // the new count into the badge.
                mViewBinding.ivGoodsDetail.setVisibility(View.INVISIBLE);
                mViewBinding.ivGoodsDetail.clearAnimation();
                set.cancel();
                animation.cancel();
                Animation animation2 = AnimationUtils.loadAnimation(mContext, R.anim.shop_car_scale);
                mViewBinding.ivShoppingCart.startAnimation(animation2);
                mViewBinding.tvCartCount.setText(String.valueOf(count));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Without fill-after the image returns to its layout position, ready for the next add.
        set.setFillAfter(false);
        mViewBinding.ivGoodsDetail.startAnimation(set);
    }

    private void changeRealBarAppear(int type) {
        // Index 0, 1 and 2 are the goods, evaluation and detail tabs. Exactly one is highlighted
        // for those values, and any other value clears all of them.
        TextView[] textArr = {mViewBinding.tvGoods, mViewBinding.tvEvaluate, mViewBinding.tvDetail};
        View[] viewArr = {mViewBinding.vGoods, mViewBinding.vEvaluate, mViewBinding.vDetail};
        for (int i = 0; i < textArr.length; i++) {
            if (type == i) {
                textArr[i].setTextColor(getResources().getColor(R.color.color10B992));
                viewArr[i].setVisibility(View.VISIBLE);
            } else {
                textArr[i].setTextColor(getResources().getColor(R.color.color666666));
                viewArr[i].setVisibility(View.GONE);
            }
        }
    }

    // 限时折扣倒计时
    private void startDiscountCutDown(final int countDown) {
        // Emits 0 to countDown-1, one per second starting at once, and sends countDown minus the
        // index to the adapter. For countDown 3 it shows 3, 2, 1; completion then reloads the
        // detail, which clears this subscription and can start a new countdown.
        mDisposable.add(Flowable.intervalRange(0, countDown, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {//每秒回调
                    @Override
                    public void accept(Long aLong) {
                        int time = countDown - aLong.intValue();
                        if (productDetailsAdapter != null) {
                            productDetailsAdapter.updateDiscountTime(time);
                        }
                    }
                })
                .doOnComplete(new Action() {//倒计时结束时回调
                    @Override
                    public void run() {
                        goodsDetailInfo();
                    }
                })
                .subscribe());
    }

}
