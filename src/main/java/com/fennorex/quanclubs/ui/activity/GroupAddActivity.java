/*
 * Runs the checkout screen for joining or starting a group-buy order. The launcher passes a JSON
 * model, initView asks the presenter for order info, and buyGroupOrderInfoSuccess fills the views
 * and seeds the postBean request with goods, pickup point and payment data. Tapping a payment row
 * changes the PaySubject state. Each state change notifies a data observer that writes wallet and
 * cash amounts into postBean, then a view observer that redraws the selection marks and the amount
 * payable. Coupon and shop-selection results come back through presenter callbacks and
 * onActivityResult, adjust the same shared fields, and submit sends postBean to the presenter.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityGroupAddBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.GroupAddContract;
import com.fennorex.quanclubs.mvp.model.BuyGroupAddBean;
import com.fennorex.quanclubs.mvp.model.BuyGroupAddPostBean;
import com.fennorex.quanclubs.mvp.model.BuyGroupOrderInfoBean;
import com.fennorex.quanclubs.mvp.model.BuyGroupOrderInfoPostBean;
import com.fennorex.quanclubs.mvp.model.BuyOrdersInfoBean;
import com.fennorex.quanclubs.mvp.model.GroupLinkPhoneBean;
import com.fennorex.quanclubs.mvp.model.SelectCouponBean;
import com.fennorex.quanclubs.mvp.model.UseCouponBean;
import com.fennorex.quanclubs.mvp.presenter.GroupAddPresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.ui.alert.AlertCoupon;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each presenter request is paired with Success, Fail and End callbacks on this view. Most of them
 * close the loading dialog, so a dialog opened before a request is dismissed whichever way that
 * request ends.
 */
public class GroupAddActivity extends MvpActivity<ActivityGroupAddBinding, GroupAddContract.Presenter>
        implements GroupAddContract.View {

    private DbController dbController;
    /**
     * Created only when the order info lists at least one payment method. Its state holds the
     * chosen payment combination and drives both observers.
     */
    private PaySubject paySubject;
    /**
     * Keyed by payment code (alipay, wallet, wxpay). A row is shown and a default is chosen only
     * when its code has an entry.
     */
    private Map<String, BuyGroupOrderInfoBean.PaymentListBean> payMap;//支付方式
    /**
     * Usable and unusable coupon lists from the order info. They are handed to the coupon dialog
     * when it is first built.
     */
    private List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> couponCardList;
    private List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> disableCouponCardList;

    private AlertCoupon alertCoupon;
    /**
     * These codes are the keys looked up in payMap and the values written to postBean's payment
     * code.
     */
    private final String ALI_PAY = "alipay", WALLET_PAY = "wallet", WX_PAY = "wxpay";
    /**
     * Decimal amounts kept as strings and compared or subtracted through BigDecimalUtil.
     * walletAmount is forced to "0" when the wallet method is not offered.
     */
    private String totalAmount, walletAmount;
    private BuyGroupOrderInfoBean.GroupBuyGoodsResp01Bean groupBuyGoodsResp01;

    /**
     * The single submit request. It is filled in piece by piece by initView, the order-info
     * callback, the payment observers and startGroupAdd.
     */
    private BuyGroupAddPostBean postBean = new BuyGroupAddPostBean();
    /**
     * Set while a coupon leaves nothing to pay. The Alipay and WeChat rows then ignore taps, so
     * the payment stays wallet-only.
     */
    private boolean onlyWallet;

    private String groupActivityId;//团购活动ID
    private int groupAddressId; //自提点id

    private int masterId;//团长id
    private String masterNickname, masterAvatar;

    private int shopId;//店铺id
    private String shopName, shopImage;


    /**
     * Starts at "0" so the amount-due arithmetic works before any coupon is applied. Each
     * successful coupon use replaces it.
     */
    private String couponPrice = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_add;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("商品结算");
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }
        // The launcher puts the JSON request model under the "Model" key. The groups id is copied
        // into postBean now, because the order-info response handled later does not set it.
        String model = getIntent().getStringExtra("Model");
        BuyGroupOrderInfoPostBean buyGroupOrderInfoPostBean = GsonUtil.buildGson().fromJson(model,
                BuyGroupOrderInfoPostBean.class);

        postBean.setGroupsId(buyGroupOrderInfoPostBean.getGroupsId());

        // This dialog is closed by buyGroupOrderInfoFail or buyGroupOrderInfoEnd.
        showLoadingDialog();
        getPresenter().buyGroupOrderInfo(mContext, buyGroupOrderInfoPostBean);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // A pickup point must be present, either from the order info or from a shop chosen
                // later, before the order can be sent.
                if (groupBuyGoodsResp01 == null || groupBuyGoodsResp01.getGroupAddressId() == null) {
                    ToastUtil.show("请先选择自提门店");
                    return;
                }
                // An empty distance, or one that compareString ranks against "8", needs the user
                // to confirm first. For example, a distance of "12" opens the dialog. Only the
                // positive button submits; the negative one leaves the page unchanged.
                if (TextUtils.isEmpty(groupBuyGoodsResp01.getDistance()) ||
                        BigDecimalUtil.compareString(groupBuyGoodsResp01.getDistance(), "8")) {
                    new AlertCommon().setContentStr("您距离您所选的自提门店" + groupBuyGoodsResp01.getShopName() + "太远，是否确认选择该门店？")
                            .setOnClick(new IOnClick() {
                                @Override
                                public void onPositive(String desc) {
                                    startGroupAdd();
                                }

                                @Override
                                public void onNegative() {

                                }
                            })
                            .show(getSupportFragmentManager(), "distance");
                } else {
                    startGroupAdd();
                }
            }
        });
        // Toggles the wallet on or off while keeping any cash method. The amount due is total
        // minus coupon, shown as 0.00 if negative. Tapping from Alipay (1) gives wallet-only (0)
        // when the balance covers the amount due, and Alipay+wallet (3) when it does not. WeChat
        // (2) works the same way, giving 0 or 4. From 3 or 4 the tap drops the wallet and goes
        // back to 1 or 2. Tapping in state 0 does nothing.
        mViewBinding.rlWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int state = paySubject.getState();

                String payAmount = BigDecimalUtil.subDouble(totalAmount, couponPrice);
                if (BigDecimalUtil.compareString("0", payAmount)) {
                    payAmount = "0.00";
                }

                if (state == 1) {
                    if (BigDecimalUtil.compareString(walletAmount, payAmount)) {
                        paySubject.setState(0);
                    } else {
                        paySubject.setState(3);
                    }
                } else {
                    if (state == 2) {
                        if (BigDecimalUtil.compareString(walletAmount, payAmount)) {
                            paySubject.setState(0);
                        } else {
                            paySubject.setState(4);
                        }
                    } else {
                        if (state == 3) {
                            paySubject.setState(1);
                        } else {
                            if (state == 4) {
                                paySubject.setState(2);
                            }
                        }
                    }
                }
            }
        });
        // Selects Alipay and keeps the wallet part if one was chosen. States 0 and 2 go to 1, and
        // 4 goes to 3. States 1 and 3 already include Alipay and stay as they are.
        mViewBinding.rlAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlyWallet) {
                    return;
                }
                int state = paySubject.getState();
                if (state == 0 || state == 2) {
                    paySubject.setState(1);
                } else {
                    if (state == 4) {
                        paySubject.setState(3);
                    }
                }
            }
        });
        // The mirror of the Alipay row: states 0 and 1 go to WeChat (2), and 3 goes to 4.
        mViewBinding.rlWxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlyWallet) {
                    return;
                }
                int state = paySubject.getState();
                if (state == 0 || state == 1) {
                    paySubject.setState(2);
                } else {
                    if (state == 3) {
                        paySubject.setState(4);
                    }
                }
            }
        });
        mViewBinding.rlCoupon.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog is built on the first tap and then reused. It keeps the coupon lists
                // it got then, and its selected ids are read again at submit.
                if (alertCoupon == null) {
                    alertCoupon = new AlertCoupon(couponCardList, disableCouponCardList);
                    alertCoupon.setSelectListener(new AlertCoupon.SelectListener() {
                        // onSelect only asks the server which coupons can still be combined with
                        // this selection. onConfirm applies the selection and recalculates the
                        // payment.
                        @Override
                        public void onSelect(List<String> cardIdList) {
                            couponSelect(cardIdList);
                        }

                        @Override
                        public void onConfirm(List<String> cardIdList) {
                            couponUse(cardIdList);
                        }
                    });
                }
                alertCoupon.show(getSupportFragmentManager(), "coupon");
            }
        });
        mViewBinding.tvChangeShop.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The shop list and the map screen share SHOP_SELECT_CODE, so onActivityResult
                // handles a shop picked in either one the same way.
                ShopSelectActivity.launcherForResult(mActivity, SHOP_SELECT_CODE, groupActivityId,
                        GsonUtil.buildGson().toJson(groupBuyGoodsResp01));
            }
        });
        mViewBinding.tvCheckMap.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                MapStoreActivity.launcherForResult(mActivity, groupActivityId, SHOP_SELECT_CODE, -1);
            }
        });
        // masterId stays 0 until the order info supplies the group creator. In that case startIM
        // only shows a toast.
        mViewBinding.llContactMaster.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //联系团长
                startIM(masterId, masterAvatar, masterNickname);
            }
        });
        // shopId is filled only by groupLinkPhoneSuccess, so this does nothing useful until that
        // lookup has returned.
        mViewBinding.llContactShop.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                //联系店长
                startIM(shopId, shopImage, shopName);
            }
        });
    }

    /**
     * The payment code and amounts are not set here. They are already in postBean from the last
     * DataObserver update, so a payment state must have been set before submitting.
     */
    private void startGroupAdd() {
        showLoadingDialog();
        // Coupon ids are taken from the dialog only if it was ever opened. Otherwise postBean
        // keeps whatever card list it already had.
        if (alertCoupon != null) {
            postBean.setCardIdList(alertCoupon.getSelectedIds());
        }
        postBean.setBuyerMessage(mViewBinding.etPackageRemark.getText().toString());
        postBean.setGroupAddressId(groupAddressId);
        getPresenter().buyGroupAdd(mContext, postBean);
    }

    @NonNull
    @Override
    public GroupAddContract.Presenter createPresenter() {
        return new GroupAddPresenter();
    }

    /**
     * 拼团确认订单
     */
    public static void launcher(Context context, String model) {
        Intent intent = new Intent(context, GroupAddActivity.class);
        intent.putExtra("Model", model);
        context.startActivity(intent);
    }

    /**
     * 拼团可用优惠券查询
     */
    private void couponSelect(List<String> cardIdList) {
        // Goods id, buy count and activity id come from postBean. They are set only after
        // buyGroupOrderInfoSuccess, so these calls rely on order info having loaded.
        getPresenter().groupSelectCoupon(mContext, postBean.getBuyNum(), cardIdList,
                postBean.getGoodsId(), postBean.getGroupActivityId(), String.valueOf(SpUtil.getUserId()));
    }

    /**
     * 拼团优惠券使用
     */
    private void couponUse(List<String> cardIdList) {
        getPresenter().groupUseCoupon(mContext, postBean.getBuyNum(), cardIdList,
                postBean.getGoodsId(), postBean.getGroupActivityId(), String.valueOf(SpUtil.getUserId()));
    }

    /**
     * 拼团订单信息
     */
    @Override
    public void buyGroupOrderInfoSuccess(BuyGroupOrderInfoBean buyGroupOrderInfoBean) {
        if (buyGroupOrderInfoBean == null) {
            return;
        }
        // groupActivityId is also stored in a field, because the shop-list and map launches need
        // it.
        groupActivityId = buyGroupOrderInfoBean.getGroupActivityId();
        postBean.setGroupActivityId(buyGroupOrderInfoBean.getGroupActivityId());

        postBean.setMemberId(SpUtil.getUserId());

        groupBuyGoodsResp01 = buyGroupOrderInfoBean.getGroupBuyGoodsResp01();
        walletAmount = buyGroupOrderInfoBean.getWalletAmount();

        if (groupBuyGoodsResp01 != null) {
            mViewBinding.tvShopTitle.setText(groupBuyGoodsResp01.getSupplierNickName());
            BindingUtils.loadImage(mContext, mViewBinding.ivShop, groupBuyGoodsResp01.getShopImageUrl(),
                    R.mipmap.icon_default_img, R.mipmap.icon_default_img);
            mViewBinding.tvShopName.setText(groupBuyGoodsResp01.getSupplierNickName());
            // A supplier level of 0 is shown as level 1. The badge is found by building the
            // drawable name, e.g. level 3 gives "supplier_level_3". getIdentifier returns 0 when
            // no such mipmap exists.
            int level = groupBuyGoodsResp01.getSupplierLevel() == 0 ? 1 : groupBuyGoodsResp01.getSupplierLevel();
            int resource = mContext.getResources().getIdentifier("supplier_level_" + level, "mipmap",
                    mContext.getPackageName());
            BindingUtils.loadImage(mContext, mViewBinding.ivLevel, resource);
            // With a pickup point, its details and id are stored and the shop's phone is looked
            // up. That lookup returns the member id used to chat with the shop.
            if (groupBuyGoodsResp01.getGroupAddressId() != null) {
                mViewBinding.tvShopTitle2.setText(groupBuyGoodsResp01.getShopName());
                if (!TextUtils.isEmpty(groupBuyGoodsResp01.getDistance())) {
                    mViewBinding.tvDistance.setText(String.format(getString(R.string.shop_recommend),
                            groupBuyGoodsResp01.getDistance()));
                } else {
                    mViewBinding.tvDistance.setText("获取定位数据失败");
                }
                mViewBinding.tvLocation.setText(groupBuyGoodsResp01.getAddress());
                mViewBinding.tvWorkTime.setText(String.format(getString(R.string.business_work_time),
                        groupBuyGoodsResp01.getBusinessHoursStart(),
                        groupBuyGoodsResp01.getBusinessHoursEnd()));

                groupAddressId = groupBuyGoodsResp01.getGroupAddressId();
                shopName = groupBuyGoodsResp01.getShopName();
                shopImage = groupBuyGoodsResp01.getShopImageUrl();

                getPresenter().groupLinkPhone(mContext, groupBuyGoodsResp01.getLinkPhone());
            } else {
                // With no pickup point, the shop panel is hidden. setAddressView shows it again
                // once a shop is picked.
                mViewBinding.tvDistance.setText("获取定位信息失败");
                mViewBinding.rlShopInfo.setVisibility(View.GONE);
            }
        }

        // Stays "0" when the goods section is missing, so the remark text still formats.
        String discountAmount = "0";
        BuyGroupOrderInfoBean.GroupBuyGoodsVoBean groupBuyGoodsVo = buyGroupOrderInfoBean.getGroupBuyGoodsVo();
        if (groupBuyGoodsVo != null) {
            BindingUtils.loadRoundCornerImage(mContext, mViewBinding.ivGoods, groupBuyGoodsVo.getImageSrc(),
                    (int) getResources().getDimension(R.dimen.size_10px),
                    R.mipmap.icon_default_img,
                    R.mipmap.icon_default_img);
            mViewBinding.tvGoodsName.setText(groupBuyGoodsVo.getGoodsName());
            mViewBinding.tvSpec.setText(groupBuyGoodsVo.getGoodsSpec());
            mViewBinding.tvScale2.setText(String.format(Locale.CHINA, "%d人团", groupBuyGoodsVo.getGroupNumber()));
            mViewBinding.tvScale.setText(String.format(Locale.CHINA, "%d人团", groupBuyGoodsVo.getGroupNumber()));
            mViewBinding.tvPrice.setText(String.format("¥%s", groupBuyGoodsVo.getGoodsPrice2()));
            mViewBinding.tvNum.setText(String.format(Locale.CHINA, "x%d", groupBuyGoodsVo.getBuyNum()));
            mViewBinding.tvLimit.setText(String.format(getString(R.string.group_limit_num),
                    groupBuyGoodsVo.getLimitNum()));

            // totalAmount is the price that payments and coupons are measured against. The
            // original amount and the group discount are only displayed.
            totalAmount = groupBuyGoodsVo.getGoodsPrice2Amount();
            discountAmount = groupBuyGoodsVo.getGroupDiscount();
            mViewBinding.tvOriginalAmount.setText(String.format(Locale.CHINA, "¥%d", groupBuyGoodsVo.getGoodsPriceAmount()));
            mViewBinding.tvFreightAmount.setText("自提");
            mViewBinding.tvGroupDiscountAmount.setText(String.format(Locale.CHINA, "-¥%s", discountAmount));
            mViewBinding.tvCouponAmount.setText("-¥0.00");

            postBean.setGoodsId(groupBuyGoodsVo.getGoodsId());
            postBean.setBuyNum(groupBuyGoodsVo.getBuyNum());
        }

        BuyGroupOrderInfoBean.GroupBuyGoodsResp02Bean buyGoodsResp02 = buyGroupOrderInfoBean.getGroupBuyGoodsResp02();
        if (buyGoodsResp02 != null) {
            masterId = buyGoodsResp02.getCreatorMemberId();
            masterNickname = buyGoodsResp02.getCreatorMemberName();
            masterAvatar = buyGoodsResp02.getCreatorMemberHead();

            BindingUtils.loadRoundCornerImage(mContext, mViewBinding.ivHead, buyGoodsResp02.getCreatorMemberHead(),
                    (int) getResources().getDimension(R.dimen.size_48px),
                    R.mipmap.default_head_img, R.mipmap.default_head_img);
            mViewBinding.tvMasterName.setText(buyGoodsResp02.getCreatorMemberName());

            // When the current user created the group, the countdown and the contact-leader button
            // are hidden, and the remark shows only the saving.
            if (buyGoodsResp02.getCreatorMemberId() == SpUtil.getUserId()) {
                mViewBinding.tvTimeRemaining.setVisibility(View.GONE);
                mViewBinding.llContactMaster.setVisibility(View.GONE);

                mViewBinding.tvRemark.setText(String.format(getString(R.string.group_less_price),
                        discountAmount));
            } else {
                String remain = String.format(Locale.CHINA,
                        getString(R.string.group_member_remaining),
                        buyGoodsResp02.getLeftMemberGroup());
                mViewBinding.tvRemark.setText(String.format("%s  %s",
                        remain,
                        String.format(getString(R.string.group_less_price), discountAmount)));

                mViewBinding.tvTimeRemaining.setText(String.format("拼团活动结束还剩%s",
                        buyGoodsResp02.getLeftTime()));
            }
        }

        List<BuyGroupOrderInfoBean.PaymentListBean> paymentList = buyGroupOrderInfoBean.getPaymentList();
        if (paymentList != null && paymentList.size() > 0) {
            // The observers register themselves in their constructors, so the instances need no
            // variables. Registration order matters: DataObserver runs first and writes postBean's
            // cash amount, which ViewObserver then shows through setBottomPayAmount.
            paySubject = new PaySubject();
            //传入对象同时观察者实现观察者模式
            new DataObserver(paySubject);
            new ViewObserver(paySubject);

            payMap = new HashMap<>();
            for (BuyGroupOrderInfoBean.PaymentListBean paymentListBean : paymentList) {
                payMap.put(paymentListBean.getPaymentCode(), paymentListBean);
            }

            mViewBinding.rlWallet.setVisibility(payMap.get(WALLET_PAY) != null ? View.VISIBLE : View.GONE);
            mViewBinding.rlAlipay.setVisibility(payMap.get(ALI_PAY) != null ? View.VISIBLE : View.GONE);
            mViewBinding.rlWxpay.setVisibility(payMap.get(WX_PAY) != null ? View.VISIBLE : View.GONE);

            mViewBinding.tvWalletBalance.setText(String.format(Locale.CHINA, "(余额¥%s)", walletAmount));
            // The wallet row shows the smaller of balance and total as the deduction. For example,
            // balance 30.00 and total 50.00 shows "抵扣 ¥30.00".
            if (BigDecimalUtil.compareString(walletAmount, totalAmount)) {
                mViewBinding.tvWalletDeduction.setText("抵扣 ¥" + totalAmount);
            } else {
                mViewBinding.tvWalletDeduction.setText("抵扣 ¥" + walletAmount);
            }

            //禁用
            if (Double.parseDouble(walletAmount) <= 0) {
                // A zero or negative balance greys out and disables the wallet row.
                // Double.parseDouble throws if walletAmount is null or not numeric.
                mViewBinding.rlWallet.setAlpha(0.3f);
                mViewBinding.rlWallet.setEnabled(false);
            }

            //默认
            if (payMap.get(WALLET_PAY) == null) {
                // Treating a missing wallet method as a zero balance sends the default below to a
                // cash-only method.
                walletAmount = "0";
            }
            // The default is chosen after the observers exist, so this first setState also fills
            // postBean and the views. With no balance, it is Alipay if offered, otherwise WeChat.
            // If the balance covers the total, it is wallet-only. Otherwise it is the matching
            // wallet+cash state.
            if (BigDecimalUtil.compareString("0", walletAmount)) {
                if (payMap.get(ALI_PAY) != null) {
                    paySubject.setState(1);
                } else if (payMap.get(WX_PAY) != null) {
                    paySubject.setState(2);
                }
            } else if (BigDecimalUtil.compareString(walletAmount, totalAmount)) {
                paySubject.setState(0);
            } else {
                if (payMap.get(ALI_PAY) != null) {
                    paySubject.setState(3);
                } else if (payMap.get(WX_PAY) != null) {
                    paySubject.setState(4);
                }
                setBottomPayAmount();
            }
        }

        BuyGroupOrderInfoBean.GroupCouponCardBean groupCouponCard = buyGroupOrderInfoBean.getGroupCouponCard();
        if (groupCouponCard != null) {
            couponCardList = groupCouponCard.getCouponCardList();
            disableCouponCardList = groupCouponCard.getDisableCouponCardList();
            // Only the usable coupons are counted in the label.
            mViewBinding.tvCoupon.setText(String.format(Locale.CHINA, "可用优惠券%d张", couponCardList.size()));
        }
    }

    /**
     * 跳转到聊天界面
     */
    private void startIM(int contactId, String contactAvatar, String contactName) {
        // An id of 0 means the contact has not been loaded.
        if (contactId == 0) {
            ToastUtil.show("未能获取聊天数据");
            return;
        }
        if (SpUtil.getUserId() == contactId) {
            ToastUtil.show("无法与自己聊天");
            return;
        }
        String conversationId;
        // The larger id is always placed first, so both parties build the same key. User 25 with
        // contact 7, and user 7 with contact 25, both give "25*_*7".
        if (SpUtil.getUserId() > contactId) {
            conversationId = SpUtil.getUserId() + "*_*" + contactId;
        } else {
            conversationId = contactId + "*_*" + SpUtil.getUserId();
        }

        // Creates or updates the local conversation row. The chat list then has the contact's
        // current avatar and name before the chat room opens.
        List<ConversationBean> conversationBeanList = dbController.searchConversationBeanBy(
                SpUtil.getUserId(), conversationId);
        if (conversationBeanList != null && conversationBeanList.size() > 0) {
            ConversationBean conversationBean = conversationBeanList.get(0);
            conversationBean.setUserId(SpUtil.getUserId());
            conversationBean.setTid(String.valueOf(contactId));
            conversationBean.setAvatar(contactAvatar);
            conversationBean.setNickName(contactName);
            dbController.update(conversationBean);
        } else {
            ConversationBean conversationBean = new ConversationBean();
            conversationBean.setConversationId(conversationId);
            conversationBean.setUserId(SpUtil.getUserId());
            conversationBean.setTid(String.valueOf(contactId));
            conversationBean.setAvatar(contactAvatar);
            conversationBean.setNickName(contactName);
            dbController.insert(conversationBean);
        }

        ChatRoomActivity.launcher(mContext, conversationId, false);
    }

    @Override
    public void buyGroupOrderInfoFail() {
        // Hides the order and payment areas so nothing can be submitted without order info.
        mViewBinding.llContain.setVisibility(View.GONE);
        mViewBinding.rlPayment.setVisibility(View.GONE);
        closeLoadingDialog();
    }

    @Override
    public void buyGroupOrderInfoEnd() {
        closeLoadingDialog();
    }

    /**
     * 提交订单
     */
    @Override
    public void buyGroupAddSuccess(BuyGroupAddBean buyGroupAddBean) {
        closeLoadingDialog();
        if (buyGroupAddBean == null) {
            return;
        }
        // Navigates only when the server returns an order id. The last flag is true for the
        // wallet+cash states (3 and 4). The checkout is finished so Back does not return to it.
        String ordersId = buyGroupAddBean.getOrdersId();
        if (!TextUtils.isEmpty(ordersId)) {
            GroupDetailActivity.launcher(mContext, ordersId, "", true, paySubject.getState() > 2);
            finish();
        }
    }

    @Override
    public void buyGroupAddFail() {
        closeLoadingDialog();
    }

    @Override
    public void buyGroupAddEnd() {
        closeLoadingDialog();
    }

    @Override
    public void groupSelectCouponSuccess(SelectCouponBean selectCouponBean) {
        if (selectCouponBean == null) {
            return;
        }

        if (alertCoupon != null) {
            List<SelectCouponBean.FindCouponCardListOfOrdersBean> findCouponCardListOfOrders =
                    selectCouponBean.getFindCouponCardListOfOrders();

            List<BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean> couponCardListBeans = new ArrayList<>();
            for (SelectCouponBean.FindCouponCardListOfOrdersBean findCouponCardListOfOrdersBean :
                    findCouponCardListOfOrders) {
                // Each server coupon entry is turned into the dialog's coupon type by a Gson round
                // trip. Fields with matching JSON names are copied, and others are dropped.
                String model = new Gson().toJson(findCouponCardListOfOrdersBean);
                BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean couponCardListBean = new Gson()
                        .fromJson(model, BuyOrdersInfoBean.BuyGoodsResp07Bean.CouponCardListBean.class);
                couponCardListBeans.add(couponCardListBean);
            }
            alertCoupon.updateSelect(couponCardListBeans);
        }
    }

    @Override
    public void groupSelectCouponFail() {
        closeLoadingDialog();
    }

    @Override
    public void groupSelectCouponEnd() {
        closeLoadingDialog();
    }

    @Override
    public void groupUseCouponSuccess(UseCouponBean useCouponBean) {
        if (useCouponBean == null) {
            return;
        }

        // The server returns the coupon amount, and it drives all later amount-due calculations.
        // parseDouble throws on a null or non-numeric value.
        couponPrice = useCouponBean.getCouponAmount();
        if (Double.parseDouble(couponPrice) > 0) {
            mViewBinding.tvCoupon.setText(String.format("优惠%s%s", getString(R.string.rmb_unit), couponPrice));
        } else {
            mViewBinding.tvCoupon.setText(String.format(Locale.CHINA, "可用优惠券%d张", couponCardList.size()));
        }

        String payAmount = BigDecimalUtil.subDouble(totalAmount, couponPrice);

        // If the coupon covers everything, the state is forced to wallet-only and the cash rows
        // are locked. For example, total 50.00 with coupon 50.00 leaves 0 due.
        if (BigDecimalUtil.compareString("0", payAmount)) {
            paySubject.setState(0);
            onlyWallet = true;
        } else {
            onlyWallet = false;
            // Otherwise the current choice is checked against the new amount due. Wallet-only
            // picks a default again, like at load. Single cash methods only recompute amounts. A
            // wallet+cash state becomes wallet-only once the balance covers what is left. For
            // example, total 50.00, balance 30.00 and coupon 25.00 leaves 25.00, which moves state
            // 3 to 0.
            int state = paySubject.getState();
            if (state == 0) {
                if (BigDecimalUtil.compareString("0", walletAmount)) {
                    if (payMap.get(ALI_PAY) != null) {
                        paySubject.setState(1);
                    } else if (payMap.get(WX_PAY) != null) {
                        paySubject.setState(2);
                    }
                } else if (BigDecimalUtil.compareString(walletAmount, payAmount)) {
                    paySubject.setState(0);
                } else {
                    if (payMap.get(ALI_PAY) != null) {
                        paySubject.setState(3);
                    } else if (payMap.get(WX_PAY) != null) {
                        paySubject.setState(4);
                    }
                    setBottomPayAmount();
                }
            } else {
                if (state == 1 || state == 2) {
                    paySubject.notifyThem();
                } else {
                    if (state == 3) {
                        if (BigDecimalUtil.compareString(walletAmount, payAmount)) {
                            paySubject.setState(0);
                        } else {
                            paySubject.notifyThem();
                        }
                    } else {
                        if (state == 4) {
                            if (BigDecimalUtil.compareString(walletAmount, payAmount)) {
                                paySubject.setState(0);
                            } else {
                                paySubject.notifyThem();
                            }
                        }
                    }
                }
            }
        }


        // Redraws the coupon line and refreshes the dialog after the payment state is settled.
        mViewBinding.tvCouponAmount.setText(String.format("-¥%s", couponPrice));

        alertCoupon.setSelectView();
    }

    @Override
    public void groupUseCouponFail() {
        closeLoadingDialog();
    }

    @Override
    public void groupUseCouponEnd() {

    }

    @Override
    public void groupLinkPhoneSuccess(GroupLinkPhoneBean result) {
        closeLoadingDialog();
        if (result == null) {
            return;
        }
        // This member id is the chat target for the contact-shop button.
        shopId = result.getMemberId();
    }

    @Override
    public void groupLinkPhoneFail() {
        closeLoadingDialog();
    }

    @Override
    public void groupLinkPhoneEnd() {
        closeLoadingDialog();
    }


    /**
     * 支付方式状态发生变化的时候，通知
     * 1.支付金额变化
     * 2.UI显示效果变化
     */
    class PaySubject {
        private int state;//0.钱包 1.alipay 2.wxpay 3.alipay+wallet 4.wxpay+wallet

        //存放观察者的集合
        private List<PayObserver> payObserverList = new ArrayList<>();

        /**
         * Notifies even when the state does not change. Callers use this to recompute amounts
         * after a coupon change.
         */
        public void setState(int state) {
            this.state = state;
            notifyThem();
        }

        public int getState() {
            return state;
        }

        public void bind(PayObserver payObserver) {
            payObserverList.add(payObserver);
        }

        /**
         * Observers run in the order they were bound, and each reads the latest state and the
         * activity's amount fields.
         */
        private void notifyThem() {
            for (PayObserver payObserver : payObserverList) {
                payObserver.update();
            }
        }
    }

    abstract class PayObserver {
        protected PaySubject paySubject;

        /**
         * Subclasses are bound to the subject as they are built, so creating one is enough to
         * start receiving updates.
         */
        public PayObserver(PaySubject paySubject) {
            this.paySubject = paySubject;
            this.paySubject.bind(this);
        }

        public abstract void update();
    }

    class DataObserver extends PayObserver {

        public DataObserver(PaySubject paySubject) {
            super(paySubject);
        }

        @Override
        public void update() {
            // Recomputes the amount due from totalAmount and couponPrice on every update, floored
            // at 0.00. This keeps postBean in line with the last coupon result.
            String payAmount = BigDecimalUtil.subDouble(totalAmount, couponPrice);

            if (BigDecimalUtil.compareString("0", payAmount)) {
                payAmount = "0.00";
            }
            int state = paySubject.getState();
            switch (state) {
                case 0://wallet
                    postBean.setWalletAmount(payAmount);
                    postBean.setPaymentCode(WALLET_PAY);
                    postBean.setCashAmount("0.00");
                    break;
                case 1://alipay
                    postBean.setWalletAmount("0.00");
                    postBean.setPaymentCode(ALI_PAY);
                    postBean.setCashAmount(payAmount);
                    break;
                case 2://wxpay
                    postBean.setWalletAmount("0.00");
                    postBean.setPaymentCode(WX_PAY);
                    postBean.setCashAmount(payAmount);
                    break;
                // The whole wallet balance is sent as the wallet part, and cash is the rest
                // floored at 0.00. For example, 40.00 due with a 30.00 balance sends wallet 30.00
                // and cash 10.00.
                case 3://alipay+wallet
                    postBean.setWalletAmount(walletAmount);
                    postBean.setCashAmount(BigDecimalUtil.compareString("0",
                            BigDecimalUtil.subDouble(payAmount, walletAmount)) ? "0.00" :
                            BigDecimalUtil.subDouble(payAmount, walletAmount));
                    postBean.setPaymentCode(ALI_PAY);
                    break;
                case 4://wxpay+wallet
                    postBean.setWalletAmount(walletAmount);
                    postBean.setCashAmount(BigDecimalUtil.compareString("0",
                            BigDecimalUtil.subDouble(payAmount, walletAmount)) ? "0.00" :
                            BigDecimalUtil.subDouble(payAmount, walletAmount));
                    postBean.setPaymentCode(WX_PAY);
                    break;
            }
        }
    }

    /**
     * Redraws the selection marks and wallet deduction for the new state. It then shows the cash
     * amount that DataObserver has just written.
     */
    class ViewObserver extends PayObserver {

        public ViewObserver(PaySubject paySubject) {
            super(paySubject);
        }

        @Override
        public void update() {
            switch (paySubject.getState()) {
                case 0:
                    mViewBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_select);
                    mViewBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_unselect);
                    mViewBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_unselect);

                    // When the wallet pays everything, the deduction shown is the amount due, not
                    // the balance.
                    mViewBinding.tvWalletDeduction.setVisibility(View.VISIBLE);
                    String deductionAmount = BigDecimalUtil.subDouble(totalAmount, couponPrice);
                    if (BigDecimalUtil.compareString("0", deductionAmount)) {
                        deductionAmount = "0.00";
                    }
                    mViewBinding.tvWalletDeduction.setText("抵扣 ¥" + deductionAmount);
                    break;
                case 1:
                    mViewBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_unselect);
                    mViewBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_select);
                    mViewBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_unselect);

                    mViewBinding.tvWalletDeduction.setVisibility(View.GONE);
                    break;
                case 2:
                    mViewBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_unselect);
                    mViewBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_unselect);
                    mViewBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_select);

                    mViewBinding.tvWalletDeduction.setVisibility(View.GONE);
                    break;
                case 3:
                    mViewBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_select);
                    mViewBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_select);
                    mViewBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_unselect);

                    mViewBinding.tvWalletDeduction.setVisibility(View.VISIBLE);
                    // The deduction shown for a combined payment is the whole balance that is
                    // submitted, floored at 0.00.
                    String ali_walletAmount = walletAmount;
                    if (BigDecimalUtil.compareString("0", ali_walletAmount)) {
                        ali_walletAmount = "0.00";
                    }
                    mViewBinding.tvWalletDeduction.setText("抵扣 ¥" + ali_walletAmount);
                    break;
                case 4:
                    mViewBinding.ivWalletSelect.setBackgroundResource(R.mipmap.shop_select);
                    mViewBinding.ivAlipaySelect.setBackgroundResource(R.mipmap.shop_unselect);
                    mViewBinding.ivWxpaySelect.setBackgroundResource(R.mipmap.shop_select);

                    mViewBinding.tvWalletDeduction.setVisibility(View.VISIBLE);
                    String w_walletAmount = walletAmount;
                    if (BigDecimalUtil.compareString("0", w_walletAmount)) {
                        w_walletAmount = "0.00";
                    }
                    mViewBinding.tvWalletDeduction.setText("抵扣 ¥" + w_walletAmount);
                    break;
            }
            // Called for every state, so the bottom amount always follows postBean's cash amount.
            setBottomPayAmount();
        }
    }

    /**
     * Does nothing until a cash amount exists. The amount must contain exactly one dot, so "10.00"
     * shows an enlarged "10" followed by ".00", while "10" leaves the old text unchanged.
     */
    private void setBottomPayAmount() {
        if (TextUtils.isEmpty(postBean.getCashAmount())) {
            return;
        }
        String[] amounts = postBean.getCashAmount().split("\\.");
        if (amounts.length == 2) {
            mViewBinding.tvPayMoney.setText(Html.fromHtml("¥<big>" + amounts[0] + "</>" + "." + amounts[1]));
        }
    }

    /**
     * The request code shared by the shop-list and map launches and checked in onActivityResult.
     */
    private final int SHOP_SELECT_CODE = 1001;

    /**
     * 地址设置View
     */
    private void setAddressView(BuyGroupOrderInfoBean.GroupBuyGoodsResp01Bean groupBuyGoodsResp01Bean) {
        // The distance is read from the groupBuyGoodsResp01 field, so callers must set that field
        // to the same bean before calling. The panel is made visible because it may have been
        // hidden when order info had no pickup point.
        if (groupBuyGoodsResp01Bean.getGroupAddressId() != null) {
            if (!TextUtils.isEmpty(groupBuyGoodsResp01.getDistance())) {
                mViewBinding.tvDistance.setText(String.format(getString(R.string.shop_recommend),
                        groupBuyGoodsResp01.getDistance()));
            } else {
                mViewBinding.tvDistance.setText("获取定位数据失败");
            }
            mViewBinding.tvShopTitle2.setText(groupBuyGoodsResp01Bean.getShopName());
            mViewBinding.tvLocation.setText(groupBuyGoodsResp01Bean.getAddress());
            BindingUtils.loadImage(mContext, mViewBinding.ivShop, groupBuyGoodsResp01Bean.getShopImageUrl());
            mViewBinding.tvWorkTime.setText(String.format(getString(R.string.business_work_time),
                    groupBuyGoodsResp01Bean.getBusinessHoursStart(),
                    groupBuyGoodsResp01Bean.getBusinessHoursEnd()));
            groupAddressId = groupBuyGoodsResp01Bean.getGroupAddressId();
            mViewBinding.rlShopInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SHOP_SELECT_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                String model = data.getStringExtra("Model");
                // Both selection screens return the chosen shop as JSON under "Model". A missing
                // or unparsable result leaves the current shop unchanged.
                BuyGroupOrderInfoBean.GroupBuyGoodsResp01Bean groupBuyGoodsResp01Bean = GsonUtil.buildGson()
                        .fromJson(model, BuyGroupOrderInfoBean.GroupBuyGoodsResp01Bean.class);
                if (groupBuyGoodsResp01Bean != null) {
                    groupBuyGoodsResp01 = groupBuyGoodsResp01Bean;
                    setAddressView(groupBuyGoodsResp01Bean);

                    showLoadingDialog();
                    // The old shopId stays in place until this lookup returns. Its callbacks close
                    // the loading dialog opened just above.
                    getPresenter().groupLinkPhone(mContext, groupBuyGoodsResp01Bean.getLinkPhone());

                    shopName = groupBuyGoodsResp01Bean.getShopName();
                    shopImage = groupBuyGoodsResp01Bean.getShopImageUrl();
                }
            }
        }
    }
}
