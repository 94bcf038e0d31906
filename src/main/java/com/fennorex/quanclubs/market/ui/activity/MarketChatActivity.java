/*
 * Runs a one-to-one chat about one market listing between its publisher and a single buyer, keyed
 * by a conversation id built from the goods id and the buyer id. Outgoing text, image and voice
 * messages are first stored locally with status 1 by saveDataAndUpdate, then sent through one of
 * two IM helpers chosen by Android version. The send callback sets the stored row and the list
 * item to 2 or 3. Incoming messages arrive as broadcasts, are read back from the local database
 * and appended, and older pages load on upward fetch. Every resume refetches goods and order
 * state, which decides the header, the action button and the more menu, whose choices mostly open
 * web pages.
 */
package com.fennorex.quanclubs.market.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityMarketChatBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ChatMessageMarketBean;
import com.fennorex.quanclubs.greendao.model.ConversationMarketBean;
import com.fennorex.quanclubs.im.activity.ChatShareListActivity;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.im.widget.ChatVoiceRecorderView;
import com.fennorex.quanclubs.interfaces.ImSendMessageListener;
import com.fennorex.quanclubs.interfaces.OnJoinCircleListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.market.ImConstant;
import com.fennorex.quanclubs.market.adapter.MarketChatRoomAdapter;
import com.fennorex.quanclubs.market.model.MarketImageMessageBean;
import com.fennorex.quanclubs.market.model.MarketNameAndAvatarBean;
import com.fennorex.quanclubs.market.model.MarketSendImageBean;
import com.fennorex.quanclubs.market.model.MarketSendTextBean;
import com.fennorex.quanclubs.market.model.MarketSendVoiceBean;
import com.fennorex.quanclubs.market.model.MarketSystemMessageBean;
import com.fennorex.quanclubs.market.model.MarketTextMessageBean;
import com.fennorex.quanclubs.market.model.MarketVoiceMessageBean;
import com.fennorex.quanclubs.market.widget.MarketChatBar;
import com.fennorex.quanclubs.mvp.contract.MarketChatContract;
import com.fennorex.quanclubs.mvp.model.GetGoodsByIdBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.UploadAmrBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.presenter.MarketChatPresenter;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.activity.CommonWebActivity;
import com.fennorex.quanclubs.ui.alert.AlertJoinCircle;
import com.fennorex.quanclubs.ui.alert.AlertMarketBottom;
import com.fennorex.quanclubs.ui.alert.AlertMarketCloseDeal;
import com.fennorex.quanclubs.ui.alert.AlertMarketConfirm;
import com.fennorex.quanclubs.ui.alert.AlertMarketOrder;
import com.fennorex.quanclubs.ui.alert.AlertMarketShare;
import com.fennorex.quanclubs.ui.widget.KeyboardStateObserver;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class MarketChatActivity extends MvpActivity<ActivityMarketChatBinding, MarketChatContract.Presenter> implements MarketChatContract.View {

    /**
     * Starts the chat with its extras. The keys must match the getStringExtra calls in initView.
     * The order id may be null or empty here; getGoodsByIdSuccess later overwrites mOrdersId with
     * the order id from the server, so order actions only become useful after the first goods
     * response.
     */
    public static void launcher(Context context, String title, String goodsId, String promulgatorId, String buyerId, String goodsCoverUrl, String avatar, String mOrdersId) {
        context.startActivity(new Intent(context, MarketChatActivity.class)
                .putExtra("title", title)
                .putExtra("goodsId", goodsId)
                .putExtra("promulgatorId", promulgatorId)
                .putExtra("buyerId", buyerId)
                .putExtra("goodsCoverUrl", goodsCoverUrl)
                .putExtra("avatar", avatar)
                .putExtra("ordersId", mOrdersId)
        );
    }

    /**
     * Same as the shorter overload, plus tUserId. That value is read into mTUserId and is
     * forwarded only by buy() to the purchase web page; with the shorter overload it stays null.
     */
    public static void launcher(Context context, String title, String goodsId, String promulgatorId, String buyerId, String goodsCoverUrl, String avatar, String mOrdersId, String mTUserId) {
        context.startActivity(new Intent(context, MarketChatActivity.class)
                .putExtra("title", title)
                .putExtra("goodsId", goodsId)
                .putExtra("promulgatorId", promulgatorId)
                .putExtra("buyerId", buyerId)
                .putExtra("goodsCoverUrl", goodsCoverUrl)
                .putExtra("avatar", avatar)
                .putExtra("ordersId", mOrdersId)
                .putExtra("tUserId", mTUserId)
        );
    }

    /**
     * The presenter carries every network call of this screen. Its results come back through the
     * matching Success, Fail and End methods of the view contract implemented below.
     */
    @NonNull
    @Override
    public MarketChatContract.Presenter createPresenter() {
        return new MarketChatPresenter();
    }

    /**
     * Bound to rvMessage in initView and built on chatMessageList, so items added to that list
     * show after a notify call.
     */
    private MarketChatRoomAdapter chatAdapter;
    /**
     * Display items in screen order, oldest first: text, image, voice and system beans. Send
     * callbacks look items up here by id to change their delivery status, and the image preview
     * walks it to collect image paths.
     */
    private List<MultiItemEntity> chatMessageList = new ArrayList<>();
    /**
     * Queue of picked images waiting to upload, one request at a time. The head is the file whose
     * upload is in flight; it is removed only when that upload succeeds or fails, and the next one
     * then starts.
     */
    private List<File> needSendImages = new ArrayList<>();


    /**
     * Index of the oldest 20-message page loaded so far. getHistoryCount sets it to the last page,
     * and each upward fetch lowers it by one until it reaches 0.
     */
    private int pageNum;


    private String mGoodsId;
    /**
     * Filled only once, from the first goods response, and used as the share title.
     */
    private String mGoodsTitle;

    /**
     * Goods image URL from the first goods response. It is used for shares, for the conversation
     * record and as the cover path inside outgoing payloads; messages sent before the first
     * response carry a null cover.
     */
    private String mGoodsUrl;

    private String mTUserId;
    private String mPromulgatorId;
    private String buyerId;
    private String title;
    private String goodsCoverUrl;
    private String promulgatorAvatar;
    private String mOrdersId;
    /**
     * Order id kept only while the order status is 14. evaluate and seeEvaluation use it instead
     * of mOrdersId in that state, and getGoodsById stops sending an order id once it holds a
     * value.
     */
    private String mOrdersId14;
    /**
     * Refund id from the goods response, reset to empty at each refetch; refundDetails does
     * nothing while it is empty.
     */
    private String mRefundId;
    private DbController dbController;

    /**
     * Built once in initView; also the filter for incoming broadcasts and the key for every local
     * message and conversation query.
     */
    private String conversationId;
    /**
     * Set once in initView and written as memberId into every outgoing payload, including resends.
     */
    private String tid;    //聊天对象的id
    /**
     * Market nickname from the presenter; while it is empty, outgoing messages use the nickname
     * stored in SpUtil instead.
     */
    private String marketNickname;

    /**
     * -1 means no order known: it holds -1 until a goods response arrives and again during each
     * refetch. With -1 the switches fall to their default branches or match no case.
     */
    private int mOrderStatus = -1;
    /**
     * Remaining stock from the goods response. Positive counts are shown as a number, -1 is shown
     * as unlimited, anything else as zero left. buy() refuses 0 and every value below -1.
     */
    private int mResidue;

    /**
     * Last page index found at open. getHistoryMessage compares pageNum with it to recognise the
     * first load, when a short last page is topped up with the page before it.
     */
    private int maxPageNum;

    /**
     * Created and registered in registerReceiver and unregistered in onDestroy; null while not
     * registered.
     */
    private MessageBroadcastReceiver messageBroadcastReceiver;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_market_chat;
    }

    /**
     * Reads the launch extras, picks the chat partner and conversation id, wires the list and its
     * click handlers, registers the message receiver and loads the newest history. Goods details
     * are not loaded here; onResume triggers that, and getGoodsByIdSuccess reveals the goods
     * panel.
     */
    @Override
    protected void initView() {
        // One DbController serves every local message and conversation query in this class.
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }

        mGoodsId = getIntent().getStringExtra("goodsId");
        mPromulgatorId = getIntent().getStringExtra("promulgatorId");
        buyerId = getIntent().getStringExtra("buyerId");
        title = getIntent().getStringExtra("title");

        goodsCoverUrl = getIntent().getStringExtra("goodsCoverUrl");
        promulgatorAvatar = getIntent().getStringExtra("avatar");

        mOrdersId = getIntent().getStringExtra("ordersId");
        mTUserId = getIntent().getStringExtra("tUserId");
        mViewBinding.icTitle.tvTitle.setText(TextUtils.isEmpty(title) ? "" :title);
        mViewBinding.icTitle.rlMore.setVisibility(View.VISIBLE);


        // The goods panel starts hidden, with the no-goods text shown, until a goods response
        // arrives.
        mViewBinding.rlGoodsInfo.setVisibility(View.GONE);
        mViewBinding.tvNoGoods.setVisibility(View.VISIBLE);

        // SpUtil.getUserId() is numeric, so it is turned into a string before comparing with the
        // publisher extra. The same test picks the seller or buyer branch throughout this class.
        if (String.valueOf(SpUtil.getUserId()).equals(mPromulgatorId)) {
            //我是发布者，聊天对象是：购买者
            tid = buyerId;
        } else {
            //我是购买者，聊天对象是：发布者
            tid = mPromulgatorId;
        }


        // Both sides of one deal share this id. For example goods 7 and buyer 3 give goods_7_3,
        // whichever of the two users opened the screen.
        conversationId = "goods_" + mGoodsId + "_" + buyerId;


        // The adapter keeps chatMessageList as its data, which is why saveDataAndUpdate can add to
        // the list directly and then notify.
        chatAdapter = new MarketChatRoomAdapter(chatMessageList);
        mViewBinding.rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        chatAdapter.bindToRecyclerView(mViewBinding.rvMessage);

        // Tapping a message either resends it, when its status is 3 (set when sending failed), or,
        // for an image, opens a preview of every image in the chat.
        chatAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only text, image and voice items carry a chat message id; system items leave it
                // empty, so the tap is ignored at the next check.
                MultiItemEntity bean = chatMessageList.get(position);
                String chatMessageId = "";
                int status = -1;
                if (bean instanceof MarketTextMessageBean) {
                    MarketTextMessageBean messageBean = (MarketTextMessageBean) bean;
                    chatMessageId = messageBean.getId();
                    status = messageBean.getStatus();
                } else if (bean instanceof MarketImageMessageBean) {
                    MarketImageMessageBean messageBean = (MarketImageMessageBean) bean;
                    chatMessageId = messageBean.getId();
                    status = messageBean.getStatus();
                } else if (bean instanceof MarketVoiceMessageBean) {
                    MarketVoiceMessageBean messageBean = (MarketVoiceMessageBean) bean;
                    chatMessageId = messageBean.getId();
                    status = messageBean.getStatus();
                }

                if (TextUtils.isEmpty(chatMessageId)) {
                    return;
                }

                // The stored row is read because it holds the body type, payload and file path
                // that a resend or preview needs.
                ChatMessageMarketBean messageBean = dbController.searchMarketMessageById(chatMessageId);
                // Status 3 is the value the send callbacks write on failure. Resending reuses the
                // same id, so the result updates this same row and item.
                if (status == 3) {
                    resendMessage(messageBean);
                } else {
                    if (messageBean.getBodyType() == ImConstant.IMAGE_MESSAGE) {
                        //查看大图
                        String imagePath = messageBean.getFilePath();

                        // Collects image paths in chat order and finds the tapped image by path.
                        // If one path occurs more than once, the last match wins: images A, B, A
                        // with A tapped give index 2.
                        int currentPosition = 0;

                        List<String> imageResult = new ArrayList<>();
                        for (MultiItemEntity item : chatMessageList) {
                            String itemImagePath = "";
                            if (item instanceof MarketImageMessageBean) {
                                MarketImageMessageBean imageBean = (MarketImageMessageBean) item;
                                itemImagePath = imageBean.getImagePath();
                            }

                            if (!TextUtils.isEmpty(itemImagePath)) {
                                imageResult.add(itemImagePath);
                                if (itemImagePath.equals(imagePath)) {
                                    currentPosition = imageResult.size() - 1;
                                }
                            }
                        }

                        PictureSelectUtil.imagePreview(mActivity, imageResult, currentPosition);
                    }
                }
            }
        });

        // System message cards report their body type here, and each type opens an action only
        // when the current order status allows it.
        chatAdapter.setOnChatItemClickListener(new MarketChatRoomAdapter.OnChatItemClick() {
            @Override
            public void messageClick(int type) {
                LogUtils.d(type + "");

                // Body types with no case, and types whose role or status check fails, do nothing.
                // For example, type 110 tapped by the buyer, or by the seller while the status is
                // not 2, is ignored.
                switch (type) {
                    case ImConstant.SYSTEM_RULE://规则说明
                        explain();
                        break;
                    case 129:
                    case 130:
                        if (mOrderStatus == 5 || mOrderStatus == 8) {  //退款详情
                            refundDetails();
                        }
                        break;
                    case 110:
                        if (mPromulgatorId.equals(String.valueOf(SpUtil.getUserId()))) {
                            //我是发布者，我去发货
                            if (mOrderStatus == 2) {
                                toDeliver();
                            }
                        }
                        break;
                    case 112:
                    case 113:
                    case 115:
                    case 116:
                    case 149:
                    case 150:
                        // In statuses 4, 12 and 14 a review can still be written, so these cards
                        // open the review page; in 6 and 7 they open the page showing the existing
                        // review instead.
                        if (mOrderStatus == 4 || mOrderStatus == 12 || mOrderStatus == 14) {
                            evaluate();//评价
                        } else if (mOrderStatus == 6 || mOrderStatus == 7) {
                            seeEvaluation();//查看评价
                        }
                        break;
                    case 117:
                    case 118:
                    case 125:
                    case 126:
                        if (mOrderStatus == 6 || mOrderStatus == 7 || mOrderStatus == 14) {
                            seeEvaluation();//查看评价
                        }
                        break;
                    // These two types open the share sheet whatever the order status is.
                    case 107:
                    case 108:
                        alertShare();
                        break;
                }
            }
        });

        // Listens for new-message broadcasts from here until onDestroy unregisters it.
        registerReceiver();

        // Must run before getHistoryMessage: it sets pageNum and maxPageNum, which the history
        // load reads, and it marks every message of this conversation read.
        getHistoryCount();
        getHistoryMessage(pageNum, false);
        // Turns on the upward-fetch callback set in initListener, which pages older history in.
        chatAdapter.setUpFetchEnable(true);


        // Fetches this user's market nickname for outgoing messages; until it returns, senders
        // fall back to the SpUtil nickname.
        findNameAndAvatar();
    }

    /**
     * Inserts a conversation record only when none exists for conversationId. It is called from
     * getGoodsByIdSuccess after the fields are set, so the new record already has the goods path,
     * order status and order id. An existing record is updated there instead, not here.
     */
    private void createConversationIfNeed() {
        ConversationMarketBean conversationMarketBean = dbController.searchMarketConversationById(conversationId);
        if (conversationMarketBean == null) {
            //没有创建会话
            ConversationMarketBean data = new ConversationMarketBean();
            data.setGoodsPath(mGoodsUrl);
            data.setOrderStatus(mOrderStatus);
            data.setBuyerId(buyerId);
            data.setAvatar(promulgatorAvatar);
            data.setPromulgatorId(mPromulgatorId);
            data.setMarketGoodsId(mGoodsId);
            data.setTid(tid);
            data.setUserId(SpUtil.getUserId());
            data.setConversationId(conversationId);
            data.setNickName(title);
            data.setTimestamp(System.currentTimeMillis());
            data.setOrderId(mOrdersId);
            dbController.insertMarketConversion(data);
        }
    }


    /**
     * Wires clicks, the chat bar, voice recording, permission requests, history paging and
     * keyboard-driven scrolling. Every handler reads the shared order state, so its effect changes
     * after each goods refresh.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initListener() {
        //返回键
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        //查看商品详情
        mViewBinding.ivImage.setOnClickListener(new OnSingleClickListener() {
            // The seller goes to the goods management page and anyone else to the detail page;
            // nothing happens while the publisher id is empty.
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(mPromulgatorId))
                    return;

                if (mPromulgatorId.equals(String.valueOf(SpUtil.getUserId()))) {
                    goodsManage();//商品管理
                } else {
                    goodsDetails();//商品详情
                }
            }
        });
        //查看订单详情
        mViewBinding.rlDetails.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ordersDetails();//订单详情
            }
        });
        //操作按钮
        mViewBinding.tvOperate.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(mPromulgatorId))
                    return;

                // The button's meaning depends on role and order status and must stay in step with
                // the labels set in setOrderStatus. For example, a buyer at status 1 sees 我要付款 and
                // a tap calls pay(). Statuses without a case do nothing.
                if (mPromulgatorId.equals(String.valueOf(SpUtil.getUserId()))) {
                    //我是发布者
                    switch (mOrderStatus) {
                        case 1:
                            amendPrice();//修改价格
                            break;
                        case 2:
                            toDeliver();//去发货
                            break;
                        case 3:
                            // Type 1 marks the seller's reminder; remindShippingSuccess uses it to
                            // choose the toast shown after the request.
                            remindShipping("1");//提醒收货
                            break;
                        case 4:
                        case 12:
                            evaluate();//评价
                            break;
                        case 5:
                            refundDetails();//退款详情
                            break;
                        case 6:
                        case 7:
                        case 13:
                            seeEvaluation();//查看评价
                            break;
                        case 8:
                            lookMoney();//查看钱款
                            break;
                    }
                } else {
                    //我是购买者
                    switch (mOrderStatus) {
                        case 0:
                        case 14:
                        case 9:
                        case 10:
                        case 11:
                            buy();//立即购买
                            break;
                        case 1:
                            pay();//我要付款
                            break;
                        case 2:
                            // Type 2 marks the buyer's reminder for shipping.
                            remindShipping("2");//提醒发货
                            break;
                        case 3:
                            showConfirmCargo();//确认收货
                            break;
                        case 4:
                        case 12:
                            evaluate();//评价
                            break;
                        case 5:
                            refundDetails();//退款详情
                            break;
                        case 6:
                        case 7:
                        case 13:
                            seeEvaluation();//查看评价
                            break;
                        case 8:
                            lookMoney();//查看钱款
                            break;
                    }
                }
            }
        });
        //更多
        mViewBinding.ivMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens a two-choice sheet whose options depend on role and status; a buyer at
                // status 2 or 3, for example, gets refund plus snapshot. Statuses with no case,
                // such as 0 for the buyer, open nothing, which matches setOrderStatus hiding the
                // icon in those buyer states.
                if (TextUtils.isEmpty(mPromulgatorId))
                    return;

                if (mPromulgatorId.equals(String.valueOf(SpUtil.getUserId()))) {
                    //我是发布者
                    switch (mOrderStatus) {
                        case 1:
                        case 2:
                            alertCloseSnapshot();//关闭交易   快照
                            break;
                        case 3:
                        case 5:
                            alertSnapshot();//快照
                            break;
                        case 8:
                            alertDetailsSnapshot();//退款详情   快照
                            break;
                        case 4:
                        case 6:
                        case 7:
                        case 12:
                        case 13:
                            alertMoneySnapshot();//查看钱款   快照
                            break;
                    }
                } else {
                    //我是购买者
                    switch (mOrderStatus) {
                        case 1:
                            alertCloseSnapshot();//关闭交易   快照
                            break;
                        case 2:
                        case 3:
                            alertRefundSnapshot();//申请退款   快照
                            break;
                        case 5:
                            alertSnapshotReceipt();//快照   确认收货
                            break;
                        case 8:
                            alertDetailsSnapshot();//退款详情   快照
                            break;
                        case 4:
                        case 6:
                        case 7:
                        case 12:
                        case 13:
                            alertMoneySnapshot();//查看钱款   快照
                            break;
                    }
                }
            }
        });
        //右上角更多
        mViewBinding.icTitle.rlMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                alertBottom();//底部弹出
            }
        });








        // The chat bar routes its three inputs here: a voice press gesture, a photo pick and a
        // typed text.
        mViewBinding.chatBar.setChatBarListener(new MarketChatBar.ChatListener() {
            @Override
            public boolean sendAudio(View view, MotionEvent event) {
                // The recorder view handles the press-to-talk gesture and returns whether it
                // consumed the touch. The callback gets the recorded file path and length when
                // recording ends.
                return mViewBinding.voiceRecorder.onPressToSpeakBtnTouch(view, event, new ChatVoiceRecorderView.VoiceRecorderCallback() {

                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, long voiceTimeLength) {
                        // A recording with a length below 1 is dropped without being uploaded.
                        if (voiceTimeLength < 1) {
                            return;
                        }

                        uploadVoiceFile(voiceFilePath);
                    }
                });
            }

            @Override
            public void selectPhoto(boolean isCamera) {
                if (isCamera) {
                    PictureSelectUtil.startTakePicture(mActivity);
                } else {
                    // The gallery picker allows up to 9 images. Both the camera and the gallery
                    // return through onActivityResult.
                    PictureSelectUtil.startSelectPicture(mActivity, null, 9);
                }
            }

            @Override
            public void sendTextMessage(String text) {
                sendSingleTextMessage(text);
            }
        });

        // The recorder asks for permission through this hook; checkAndRequestPermission requests
        // the microphone and onRequestPermissionsResult handles the answer.
        mViewBinding.voiceRecorder.setNeedAudioPermission(new ChatVoiceRecorderView.NeedAudioPermission() {
            @Override
            public void onNeedAudioPermission() {
                checkAndRequestPermission();//申请权限
            }
        });

        // Each upward fetch loads the next older page and prepends it without scrolling. At page 0
        // there is nothing older, so fetching is switched off; from page 2 the fetches load 1,
        // then 0, then disable.
        chatAdapter.setUpFetchListener(new BaseQuickAdapter.UpFetchListener() {
            @Override
            public void onUpFetch() {
                if (pageNum > 0) {
                    pageNum--;
                    getHistoryMessage(pageNum, true);
                } else {
                    chatAdapter.setUpFetchEnable(false);
                }
            }
        });

        // A smaller bottom means the list was squeezed, as when the soft keyboard opens. After 50
        // ms the list jumps to the newest message so it stays in view.
        mViewBinding.rvMessage.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom) {
                    mViewBinding.rvMessage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollToBottom();
                        }
                    }, 50);
                }
            }
        });

        // A touch on the list hides the keyboard.
        mViewBinding.rvMessage.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ChatSoftInputUtils.hideSoftKeyboard(mContext, mViewBinding.rvMessage);
                }
                // Returning false leaves the event to the list, so scrolling and item clicks still
                // work.
                return false;
            }
        });


        // Keyboard show and hide both move the list to the newest message, since either one
        // changes the visible height.
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                scrollToBottom();
            }

            @Override
            public void onKeyboardHide() {
                scrollToBottom();
            }

        });
    }

    /**
     * Refreshes goods and order state on every return to this screen, so changes made in the web
     * pages opened from here show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //页面重启
        getGoodsById();//获取商品详情
    }

    /**
     * With the chat bar's extra area open, back only closes that area; a second back press leaves
     * the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mViewBinding.chatBar.isMoreAreaVisible()) {
                mViewBinding.chatBar.hideMoreArea();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fills the goods header: image, total price including freight, and a status line that depends
     * on role. Nothing is drawn while the publisher id is empty.
     */
    @SuppressLint("SetTextI18n")
    private void setTopData(String goodsUrl, double price, double freight) {
        if (TextUtils.isEmpty(mPromulgatorId))
            return;

        BindingUtils.loadImg(mContext, mViewBinding.ivImage, goodsUrl, R.drawable.default_bg, R.drawable.default_bg);
        // Both amounts are clamped at zero before formatting. For example, price 12.5 and freight
        // 3 pass 15.5 and 3 to keepTwoDecimals.
        double total = price + freight;
        mViewBinding.tvMoney.setText("¥ " + BigDecimalUtil.keepTwoDecimals(total > 0 ? total : 0D));//商品价格
        mViewBinding.tvFreight.setText("含运费" + BigDecimalUtil.keepTwoDecimals(freight > 0 ? freight : 0) + "元");//运费


        // The clock icon is shown by default and hidden only for finished states and the no-order
        // default.
        mViewBinding.ivClock.setVisibility(View.VISIBLE);
        if (mPromulgatorId.equals(String.valueOf(SpUtil.getUserId()))) {
            //我是发布者
            switch (mOrderStatus) {
                case 1:
                    mViewBinding.tvState.setText("等待买家付款");
                    break;
                case 2:
                    mViewBinding.tvState.setText("待发货");
                    break;
                case 3:
                    mViewBinding.tvState.setText("等待买家确认收货");
                    break;
                case 4:
                    mViewBinding.tvState.setText("待评价");
                    break;
                case 5:
                    mViewBinding.tvState.setText("等待买家确认退款");
                    break;
                case 6:
                case 7:
                    mViewBinding.ivClock.setVisibility(View.GONE);
                    mViewBinding.tvState.setText("已评价");
                    break;
                case 8:
                    mViewBinding.ivClock.setVisibility(View.GONE);
                    mViewBinding.tvState.setText("退款完成");
                    break;
                case 12:
                    mViewBinding.tvState.setText("待评价");
                    break;
                case 13:
                    mViewBinding.ivClock.setVisibility(View.GONE);
                    mViewBinding.tvState.setText("交易完成");
                    break;
                // Any status without a case, including -1 and 0, shows stock instead of an order
                // state: 5 shows 剩余：5件, -1 shows 不限量, and 0 or -3 show 剩余0件.
                default:
                    mViewBinding.ivClock.setVisibility(View.GONE);
                    if (mResidue > 0) {
                        mViewBinding.tvState.setText("剩余：" + mResidue + "件");
                    } else {
                        mViewBinding.tvState.setText(mResidue == -1 ? "不限量" : "剩余0件");
                    }
                    break;
            }
        } else {
            //我是购买者
            switch (mOrderStatus) {
                case 1:
                    mViewBinding.tvState.setText("待付款");
                    break;
                case 2:
                    mViewBinding.tvState.setText("等待卖家发货");
                    break;
                case 3:
                    mViewBinding.tvState.setText("待确认收货");
                    break;
                case 4:
                    mViewBinding.tvState.setText("待评价");
                    break;
                case 5:
                    mViewBinding.tvState.setText("待确认退款");
                    break;
                case 6:
                case 7:
                    mViewBinding.ivClock.setVisibility(View.GONE);
                    mViewBinding.tvState.setText("已评价");
                    break;
                case 8:
                    mViewBinding.ivClock.setVisibility(View.GONE);
                    mViewBinding.tvState.setText("退款完成");
                    break;
                case 12:
                    mViewBinding.tvState.setText("待评价");
                    break;
                case 13:
                    mViewBinding.ivClock.setVisibility(View.GONE);
                    mViewBinding.tvState.setText("交易完成");
                    break;
                default:
                    mViewBinding.ivClock.setVisibility(View.GONE);
                    if (mResidue > 0) {
                        mViewBinding.tvState.setText("剩余：" + mResidue + "件");
                    } else {
                        mViewBinding.tvState.setText(mResidue == -1 ? "不限量" : "剩余0件");
                    }
                    break;
            }
        }
    }


    /**
     * Sets the action button label and the more icon for the current role and status. A status
     * without a case hides the whole action row, for example the seller with status 0 or -1. These
     * labels and the click switch in initListener must agree.
     */
    private void setOrderStatus() {
        if (TextUtils.isEmpty(mPromulgatorId))
            return;

        // The row is made visible first, so only the default branches need to hide it again.
        mViewBinding.rlOperate.setVisibility(View.VISIBLE);

        if (mPromulgatorId.equals(String.valueOf(SpUtil.getUserId()))) {
            //我是发布者
            switch (mOrderStatus) {
                case 1:
                    mViewBinding.tvOperate.setText("修改价格");
                    mViewBinding.ivMore.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mViewBinding.tvOperate.setText("去发货");
                    mViewBinding.ivMore.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mViewBinding.tvOperate.setText("提醒收货");
                    mViewBinding.ivMore.setVisibility(View.VISIBLE);
                    break;
                case 4:
                case 12:
                    mViewBinding.tvOperate.setText("评价");
                    mViewBinding.ivMore.setVisibility(View.VISIBLE);
                    break;
                case 13:
                case 6:
                case 7:
                    mViewBinding.tvOperate.setText("查看评价");
                    mViewBinding.ivMore.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    mViewBinding.tvOperate.setText("退款详情");
                    mViewBinding.ivMore.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    mViewBinding.tvOperate.setText("查看钱款");
                    mViewBinding.ivMore.setVisibility(View.VISIBLE);
                    break;
                default:
                    mViewBinding.rlOperate.setVisibility(View.GONE);
                    break;
            }
        } else {
            //我是购买者
            switch (mOrderStatus) {
                case 0:
                case 9:
                case 10:
                case 11:
                case 14:
                    mViewBinding.tvOperate.setText("立即购买");
                    mViewBinding.ivMore.setVisibility(View.GONE);
                    break;
                case 1:
                    mViewBinding.tvOperate.setText("我要付款");
                    mViewBinding.ivMore.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mViewBinding.tvOperate.setText("提醒发货");
                    mViewBinding.ivMore.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mViewBinding.tvOperate.setText("确认收货");
                    mViewBinding.ivMore.setVisibility(View.VISIBLE);
                    break;
                case 4:
                case 12:
                    mViewBinding.tvOperate.setText("评价");
                    mViewBinding.ivMore.setVisibility(View.VISIBLE);
                    break;
                case 13:
                case 6:
                case 7:
                    mViewBinding.tvOperate.setText("查看评价");
                    mViewBinding.ivMore.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    mViewBinding.tvOperate.setText("退款详情");
                    mViewBinding.ivMore.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    mViewBinding.tvOperate.setText("查看钱款");
                    mViewBinding.ivMore.setVisibility(View.VISIBLE);
                    break;
                default:
                    mViewBinding.rlOperate.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Close-deal sheet. Sellers confirm through a dialog without a reason, while buyers pick a
     * reason in a bottom sheet; the two paths call different presenter methods.
     */
    private void alertCloseSnapshot() {
        new AlertMarketOrder().setTopText("关闭交易")
                .setBottomText("宝贝快照")
                .setOnClickListener(new AlertMarketOrder.OnAlertMarketOrderListener() {
                    @Override
                    public void setOnTopClickListener() {
                        if (mPromulgatorId.equals(String.valueOf(SpUtil.getUserId()))) {
                            //我是发布者 弹出弹框
                            showCloseTransactionAlert();
                        } else {
                            //我是购买者
                            showCloseTransactionBottomAlert();
                        }
                    }

                    @Override
                    public void setOnBottomClickListener() {
                        //快照
                        snapshot();
                    }
                })
                .show(getSupportFragmentManager(), "alertCloseSnapshot");

    }

    /**
     * Refund plus snapshot sheet for the buyer; refund() chooses its page by status 2 or 3.
     */
    private void alertRefundSnapshot() {
        new AlertMarketOrder().setTopText("申请退款")
                .setBottomText("宝贝快照")
                .setOnClickListener(new AlertMarketOrder.OnAlertMarketOrderListener() {
                    @Override
                    public void setOnTopClickListener() {
                        refund();//申请退款
                    }

                    @Override
                    public void setOnBottomClickListener() {
                        //快照
                        snapshot();
                    }
                })
                .show(getSupportFragmentManager(), "alertRefundSnapshot");
    }

    /**
     * Single-choice sheet; only the top option is set, so the bottom callback is left empty.
     */
    private void alertSnapshot() {
        new AlertMarketOrder().setTopText("宝贝快照")
                .setOnClickListener(new AlertMarketOrder.OnAlertMarketOrderListener() {
                    @Override
                    public void setOnTopClickListener() {
                        //快照
                        snapshot();
                    }

                    @Override
                    public void setOnBottomClickListener() {

                    }
                })
                .show(getSupportFragmentManager(), "alertSnapshot");
    }

    /**
     * Money plus snapshot sheet; lookMoney picks the page from status and role.
     */
    private void alertMoneySnapshot() {
        new AlertMarketOrder().setTopText("查看钱款")
                .setBottomText("宝贝快照")
                .setOnClickListener(new AlertMarketOrder.OnAlertMarketOrderListener() {
                    @Override
                    public void setOnTopClickListener() {
                        //查看钱款
                        lookMoney();
                    }

                    @Override
                    public void setOnBottomClickListener() {
                        //快照
                        snapshot();
                    }
                })
                .show(getSupportFragmentManager(), "alertMoneySnapshot");
    }

    /**
     * Here the snapshot is the top option and receipt confirmation the bottom one, the reverse of
     * the other two-option sheets.
     */
    private void alertSnapshotReceipt() {
        new AlertMarketOrder()
                .setTopText("宝贝快照")
                .setBottomText("确认收货")
                .setOnClickListener(new AlertMarketOrder.OnAlertMarketOrderListener() {
                    @Override
                    public void setOnTopClickListener() {
                        //快照
                        snapshot();
                    }

                    @Override
                    public void setOnBottomClickListener() {
                        //确认收货
                        showConfirmCargo();
                    }
                })
                .show(getSupportFragmentManager(), "alertSnapshotReceipt");
    }

    /**
     * Refund details plus snapshot sheet, shown for status 8.
     */
    private void alertDetailsSnapshot() {
        new AlertMarketOrder().setTopText("退款详情")
                .setBottomText("宝贝快照")
                .setOnClickListener(new AlertMarketOrder.OnAlertMarketOrderListener() {
                    @Override
                    public void setOnTopClickListener() {
                        //退款详情
                        refundDetails();
                    }

                    @Override
                    public void setOnBottomClickListener() {
                        //快照
                        snapshot();
                    }
                })
                .show(getSupportFragmentManager(), "alertDetailsSnapshot");
    }

    /**
     * Top-right sheet offering help and the other side's home page.
     */
    private void alertBottom() {
        new AlertMarketBottom().setOnAlertMarketBottomListener(new AlertMarketBottom.OnAlertMarketBottomListener() {
            @Override
            public void onHelpClick() {
                help();//帮助
            }

            @Override
            public void onHomeClick() {
                seeHomePage();//查看主页
            }
        }).show(getSupportFragmentManager(), "alertBottom");
    }

    /**
     * Share sheet for the goods. Circle sharing needs an invite code; without one the join-circle
     * dialog appears, and after a successful join inviteCodeSuccess stores the code so the next
     * tap shares.
     */
    private void alertShare() {
        new AlertMarketShare().setOnAlertMarketShareListener(new AlertMarketShare.OnAlertMarketShareListener() {
            @Override
            public void onCircleClick() {
                // Every target also needs goods id, title and image URL, which come from the first
                // goods response, and a user id other than -1; otherwise the tap does nothing.
                if (TextUtils.isEmpty(SpUtil.getInviteCode())) {
                    showJoinCircle();
                } else {
                    if (!TextUtils.isEmpty(mGoodsId) && !TextUtils.isEmpty(mGoodsTitle) && !TextUtils.isEmpty(mGoodsUrl) && SpUtil.getUserId() != -1) {
                        // The circle share links to the goods detail page with the user id and
                        // goods id as query values, and the text appends the same link to the
                        // title.
                        String memberHtml = "http://market.example/market/goods/detail" + "?userId=" + (SpUtil.getUserId() == -1 ? "" : SpUtil.getUserId()) + "&comId=" + mGoodsId;
                        String itemContent = mGoodsTitle + ",快来集市抢货吧。" + "http://market.example/market/goods/detail" + "?userId=" + (SpUtil.getUserId() != -1 ? SpUtil.getUserId() : "") + "&comId=" + mGoodsId;
                        ChatShareListActivity.launcher(mContext, mGoodsTitle, memberHtml, mGoodsUrl, itemContent);
                    }
                }
            }

            @Override
            public void onWeChatClick() {
                if (!TextUtils.isEmpty(mGoodsId) && !TextUtils.isEmpty(mGoodsTitle) && !TextUtils.isEmpty(mGoodsUrl) && SpUtil.getUserId() != -1) {
                    String memberHtml = "http://market.example/market/goods/shareDetail" + "?userId=" + (SpUtil.getUserId() == -1 ? "" : SpUtil.getUserId()) + "&comId=" + mGoodsId;
                    shareWeChatFriends(mGoodsTitle, memberHtml, mGoodsUrl, "");
                }
            }

            @Override
            public void onFriendsClick() {
                if (!TextUtils.isEmpty(mGoodsId) && !TextUtils.isEmpty(mGoodsTitle) && !TextUtils.isEmpty(mGoodsUrl) && SpUtil.getUserId() != -1) {
                    String memberHtml = "http://market.example/market/goods/shareDetail" + "?userId=" + (SpUtil.getUserId() == -1 ? "" : SpUtil.getUserId()) + "&comId=" + mGoodsId;
                    shareWeChatMoments(mGoodsTitle, memberHtml, mGoodsUrl, "");
                }
            }
        })
                .show(getSupportFragmentManager(), "alertShare");
    }

    /**
     * 点击关闭交易（卖家）
     */
    private void showCloseTransactionAlert() {
        // Confirming calls updateCloseOrders, which sends a request only for order status 1 or 2.
        new AlertMarketConfirm().setContent("确定关闭本次交易吗？")
                .setContentSize(16)
                .setConfirm("确认")
                .setCancel("取消")
                .setOnAlertMarketConfirmListener(new AlertMarketConfirm.OnAlertMarketConfirmListener() {
                    @Override
                    public void setOnConfirmClickListener() {
                        updateCloseOrders();//关闭交易（卖家）
                    }

                    @Override
                    public void setOnCancelClickListener() {

                    }
                }).show(getSupportFragmentManager(), "showConfirmAlert");
    }

    /**
     * 点击关闭交易（买家）
     */
    private void showCloseTransactionBottomAlert() {
        // The buyer's chosen reason is passed to updateCancelOrders, which sends nothing when the
        // reason is empty.
        new AlertMarketCloseDeal()
                .setOnAlertMarketCloseDealListener(new AlertMarketCloseDeal.OnAlertMarketCloseDealListener() {
                    @Override
                    public void onConfirmClick(String reason) {
                        updateCancelOrders(reason);//关闭交易（买家）
                    }
                }).show(getSupportFragmentManager(), "showCloseTransactionBottomAlert");
    }

    /**
     * 点击确认收货
     */
    private void showConfirmCargo() {
        // The colour span covers the last four characters of the warning. The try keeps a failed
        // colour lookup from stopping the dialog; the text then shows uncoloured.
        SpannableString ss = new SpannableString("确认收货后钱款将打入卖家账户，您无法再发起退款等售后申请，请谨慎操作");
        try {
            ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorF22613)), ss.length() - 4, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        new AlertMarketConfirm().setTitle("请确认您已收到货")
                .setContent(ss)
                .setConfirm("确认收货")
                .setCancel("取消")
                .setOnAlertMarketConfirmListener(new AlertMarketConfirm.OnAlertMarketConfirmListener() {
                    @Override
                    public void setOnConfirmClickListener() {
                        updateReceiptOrders();//确认收货
                    }

                    @Override
                    public void setOnCancelClickListener() {

                    }
                }).show(getSupportFragmentManager(), "showConfirmCargo");
    }

    /**
     * The code typed into the dialog goes to inviteCode.
     */
    private void showJoinCircle() {
        new AlertJoinCircle().setContentStr("请先加入圈子!")
                .setOnClick(new OnJoinCircleListener() {
                    @Override
                    public void joinCircle(String code) {
                        inviteCode(code);//加入圈子
                    }
                })
                .show(getSupportFragmentManager(), "showJoinCircle");
    }

    /**
     * 商品详情
     */
    private void goodsDetails() {
        // Each of these web helpers opens a market page with one or two ids and does nothing while
        // a required id is empty.
        if (!TextUtils.isEmpty(mGoodsId)) {
            MarketWebActivity.launcher(mContext, "http://market.example/market/goods/detail", mGoodsId);
        }
    }

    /**
     * 商品管理
     */
    private void goodsManage() {
        if (!TextUtils.isEmpty(mGoodsId)) {
            MarketWebActivity.launcher(mContext, "http://market.example/market/goods/preview", mGoodsId);
        }
    }

    /**
     * 订单详情
     */
    private void ordersDetails() {
        if (!TextUtils.isEmpty(mOrdersId)) {
            MarketWebActivity.launcher(mContext, "http://market.example/market/orders/details", mOrdersId);
        }
    }

    /**
     * 立即购买
     */
    private void buy() {
        // Stock of exactly 0, or any negative value other than -1 (shown as unlimited in
        // setTopData), blocks the purchase: -1 passes, -2 is refused with a toast.
        if (mResidue == 0 || mResidue < -1) {
            ToastUtil.show("库存不足");
            return;
        }
        if (!TextUtils.isEmpty(mGoodsId)) {
            // mTUserId comes only from the longer launcher and may be null.
            MarketWebActivity.launcher(mContext, "http://market.example/market/orderPay/goodsInfo", mGoodsId, mTUserId);
        }
    }

    /**
     * 付款
     */
    private void pay() {
        if (!TextUtils.isEmpty(mOrdersId)) {
            MarketWebActivity.launcher(mContext, "http://market.example/market/orderPay/orderInfo", mOrdersId);
        }
    }

    /**
     * 评价
     */
    private void evaluate() {
        // Status 14 uses the order id kept in mOrdersId14; every other status uses mOrdersId.
        if (mOrderStatus == 14) {
            if (!TextUtils.isEmpty(mGoodsId) && !TextUtils.isEmpty(mOrdersId14)) {
                MarketWebActivity.launcher(mContext, "http://market.example/market/im/evaluate", mGoodsId, mOrdersId14);
            }
        } else {
            if (!TextUtils.isEmpty(mGoodsId) && !TextUtils.isEmpty(mOrdersId)) {
                MarketWebActivity.launcher(mContext, "http://market.example/market/im/evaluate", mGoodsId, mOrdersId);
            }
        }
    }

    /**
     * 查看评价
     */
    private void seeEvaluation() {
        if (mOrderStatus == 14) {
            if (!TextUtils.isEmpty(mGoodsId) && !TextUtils.isEmpty(mOrdersId14)) {
                MarketWebActivity.launcher(mContext, "http://market.example/market/im/seeEvaluate", mGoodsId, mOrdersId14);
            }
        } else {
            if (!TextUtils.isEmpty(mGoodsId) && !TextUtils.isEmpty(mOrdersId)) {
                MarketWebActivity.launcher(mContext, "http://market.example/market/im/seeEvaluate", mGoodsId, mOrdersId);
            }
        }
    }

    /**
     * 修改价格
     */
    private void amendPrice() {
        if (!TextUtils.isEmpty(mOrdersId)) {
            MarketWebActivity.launcher(mContext, "http://market.example/market/im/editPrice", mOrdersId);
        }
    }

    /**
     * 申请退款
     */
    private void refund() {
        // Status 2 and status 3 open different refund pages; any other status opens nothing.
        if (!TextUtils.isEmpty(mOrdersId)) {
            if (mOrderStatus == 2) {
                MarketWebActivity.launcher(mContext, "http://market.example/market/orders/refund", mOrdersId);
            } else if (mOrderStatus == 3) {
                MarketWebActivity.launcher(mContext, "http://market.example/market/orders/apply", mOrdersId);
            }
        }
    }

    /**
     * 退款详情
     */
    private void refundDetails() {
        // Needs both the refund id and the order id; the seller and the buyer get different detail
        // pages.
        if (TextUtils.isEmpty(mRefundId) || TextUtils.isEmpty(mOrdersId))
            return;

        if (mPromulgatorId.equals(String.valueOf(SpUtil.getUserId()))) {
            //我是卖家
            MarketWebActivity.launcher(mContext, "http://market.example/market/orders/sellrefundDetail", mRefundId, mOrdersId);
        } else {
            //我是买家
            MarketWebActivity.launcher(mContext, "http://market.example/market/orders/refunds", mRefundId, mOrdersId);
        }
    }

    /**
     * 查看钱款
     */
    private void lookMoney() {
        // Status 8 opens the refund money page for either role; otherwise the page depends on
        // role.
        if (!TextUtils.isEmpty(mOrdersId)) {
            if (mOrderStatus == 8) {
                //退款完成订单 查看钱款跳到退款的h5页面
                MarketWebActivity.launcher(mContext, "http://market.example/market/orders/refundMoney", mOrdersId);
            } else {
                if (mPromulgatorId.equals(String.valueOf(SpUtil.getUserId()))) {
                    MarketWebActivity.launcher(mContext, "http://market.example/market/orders/moneys", mOrdersId);
                } else {
                    MarketWebActivity.launcher(mContext, "http://market.example/market/orders/buymoney", mOrdersId);
                }
            }
        }
    }

    /**
     * 快照
     */
    private void snapshot() {
        // Opens the goods snapshot page by goods id.
        if (!TextUtils.isEmpty(mGoodsId)) {
            MarketWebActivity.launcher(mContext, "http://market.example/market/goods/snapshot", mGoodsId);
        }
    }

    /**
     * 规则说明
     */
    private void explain() {
        // The rules page takes no id, so an empty string is passed.
        MarketWebActivity.launcher(mContext, "http://market.example/market/im/standard", "");
    }

    /**
     * 查看主页
     */
    private void seeHomePage() {
        if (TextUtils.isEmpty(mPromulgatorId))
            return;

        // The seller views the buyer's page, re-reading the buyer id from the launch intent; the
        // buyer views the publisher's page.
        if (mPromulgatorId.equals(String.valueOf(SpUtil.getUserId()))) {
            String homeUserId = getIntent().getStringExtra("buyerId");
            if (!TextUtils.isEmpty(homeUserId)) {
                MarketWebActivity.launcher(mContext, "http://market.example/market/manager/homePage", homeUserId);
            }
        } else {
            MarketWebActivity.launcher(mContext, "http://market.example/market/manager/homePage", mPromulgatorId);
        }
    }

    /**
     * 去发货
     */
    private void toDeliver() {
        if (!TextUtils.isEmpty(mOrdersId)) {
            MarketWebActivity.launcher(mContext, "http://market.example/market/deliver/index", mOrdersId);
        }
    }

    /**
     * 分享到微信好友
     */
    private void shareWeChatFriends(String title, String url, String imageUrl, String text) {
        // Shares to a single contact through the ShareSDK Wechat platform after checking that the
        // client is installed. The listener leaves every outcome empty, so nothing is shown after
        // sharing.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (!wechat.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Sent as a web page card: title, link, image and text; both share targets pass an empty
        // text.
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(title);//title;
        shareParams.setUrl(url);//url;
        shareParams.setImageUrl(imageUrl);
        shareParams.setText(text);

        // 设置分享事件回调
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 执行分享
        wechat.share(shareParams);
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareWeChatMoments(String title, String url, String imageUrl, String text) {
        // Same as shareWeChatFriends but through the WechatMoments platform.
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        if (!wechat.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(title);//title;
        shareParams.setUrl(url);//url;
        shareParams.setImageUrl(imageUrl);
        shareParams.setText(text);

        // 设置分享事件回调
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 执行分享
        wechat.share(shareParams);
    }

    /**
     * 帮助
     */
    private void help() {
        // Opens the help page in the general web screen with its title.
        CommonWebActivity.launcher(mContext, "http://share.example/building.html", "帮助");
    }

    /**
     * 商品详情
     */
    private void getGoodsById() {
        // Clears status, refund id and stock before the request, so until the response arrives the
        // switches see no order. Without goods id, buyer id or a signed-in user the fields stay
        // cleared and nothing is requested.
        mOrderStatus = -1;
        mRefundId = "";
        mResidue = 0;
        if (TextUtils.isEmpty(mGoodsId) || TextUtils.isEmpty(buyerId) || SpUtil.getUserId() == -1)
            return;
        // The order id is sent only while no status-14 order id is held. After a status-14
        // response, later refetches send an empty order id.
        getPresenter().getGoodsById(mContext, mGoodsId, TextUtils.isEmpty(mOrdersId14) && !TextUtils.isEmpty(mOrdersId) ? mOrdersId : "", buyerId, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void getGoodsByIdSuccess(GetGoodsByIdBean bean) {
        // A null bean is treated like a failed request: the goods panel is hidden.
        if (bean == null) {
            mViewBinding.rlGoodsInfo.setVisibility(View.GONE);
            mViewBinding.tvNoGoods.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.rlGoodsInfo.setVisibility(View.VISIBLE);
            mViewBinding.tvNoGoods.setVisibility(View.GONE);

            // The server's order id replaces the one from the launch intent, so later order
            // actions use this value.
            mOrderStatus = bean.getOrdersState();
            mOrdersId = bean.getOrdersId();
            mRefundId = bean.getRefundId();
            // Only a status-14 response keeps an order id here; any other status clears it.
            mOrdersId14 = mOrderStatus == 14 ? bean.getOrdersId() : "";
            // Title and image are taken only from the first response, so later responses do not
            // change what shares use.
            if (TextUtils.isEmpty(mGoodsTitle)) {
                mGoodsTitle = bean.getComName();//mGoodsTitle 分享使用
            }
            if (TextUtils.isEmpty(mGoodsUrl)) {
                mGoodsUrl = bean.getGoodsImageUrl();//分享图片
            }

            // An existing conversation record gets the new status, goods path and order id; a
            // missing one is created by createConversationIfNeed below.
            ConversationMarketBean conversationMarketBean = dbController.searchMarketConversationById(conversationId);
            if (conversationMarketBean != null) {
                conversationMarketBean.setOrderStatus(mOrderStatus);
                if (!TextUtils.isEmpty(mGoodsId)) {
                    conversationMarketBean.setMarketGoodsId(mGoodsId);
                }
                if (!TextUtils.isEmpty(mGoodsUrl)) {
                    conversationMarketBean.setGoodsPath(mGoodsUrl);
                }
                conversationMarketBean.setOrderId(mOrdersId);
                dbController.updateMarketConversationById(conversationMarketBean);
            }

            // Stock must be set before setTopData, whose default branch shows it.
            mResidue = bean.getGoodsCount();

            // setTopData and setOrderStatus read mOrderStatus and mResidue, so they run after
            // those fields are set; the conversation is created last, with the same values.
            setTopData(bean.getGoodsImageUrl(), bean.getPrice(), bean.getFreight());
            setOrderStatus();
            createConversationIfNeed();
        }
    }

    /**
     * A failed request hides the goods panel, leaving the fields cleared by getGoodsById, so the
     * action switches treat the order as unknown.
     */
    @Override
    public void getGoodsByIdFail() {
        mViewBinding.rlGoodsInfo.setVisibility(View.GONE);
        mViewBinding.tvNoGoods.setVisibility(View.VISIBLE);
    }

    @Override
    public void getGoodsByIdEnd() {

    }


    /**
     * Asks for the microphone on Android 6.0 and up when it is not yet granted, with request code
     * 1024, which onRequestPermissionsResult handles. Earlier versions grant at install time, so
     * nothing is requested.
     */
    private void checkAndRequestPermission() {
        List<String> mPermissionList = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.RECORD_AUDIO);
            }
        }

        if (mPermissionList.size() != 0) {
            String[] permissions = new String[mPermissionList.size()];
            mPermissionList.toArray(permissions);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permissions, 1024); //权限请求
            }
        }
    }

    /**
     * Any denied entry makes the result false; an empty array counts as all granted.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a comma-joined list of missing permission names, here only the microphone, and shows
     * it in the app_no_permission message.
     */
    private void getNeedOpenPermission() {
        String permission = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permission += (TextUtils.isEmpty(permission) ? "麦克风" : ",麦克风");
        }
        if (!TextUtils.isEmpty(permission)) {
            ToastUtil.show(String.format(getString(R.string.app_no_permission), permission));
        }
    }

    /**
     * 确认收货
     */
    private void updateReceiptOrders() {
        // The loading dialog opened here is closed by the End or Fail callback.
        if (!TextUtils.isEmpty(mOrdersId)) {
            showLoadingDialog();
            getPresenter().updateReceiptOrders(mContext, mOrdersId);
        }
    }

    @Override
    public void updateReceiptOrdersSuccess(boolean isSuccess) {
        // A false result means the server refused the request, and a retry message is shown; the
        // dialog still closes in End.
        if (isSuccess) {
            ToastUtil.show("确认收货成功");
        } else {
            ToastUtil.show("请求失败，请重试");
        }
    }

    @Override
    public void updateReceiptOrdersFail() {
        closeLoadingDialog();
    }

    @Override
    public void updateReceiptOrdersEnd() {
        closeLoadingDialog();
    }

    /**
     * 关闭交易
     */
    private void updateCloseOrders() {
        // Only statuses 1 and 2 send a request. The role argument is 1 for the seller and 2 for
        // the buyer and comes before the status argument.
        if (!TextUtils.isEmpty(mOrdersId) && !TextUtils.isEmpty(mPromulgatorId)) {
            showLoadingDialog();
            switch (mOrderStatus) {
                case 1:
                    getPresenter().updateCloseOrders(mContext, mOrdersId, mPromulgatorId.equals(String.valueOf(SpUtil.getUserId())) ? "1" : "2", "1");
                    break;
                case 2:
                    getPresenter().updateCloseOrders(mContext, mOrdersId, mPromulgatorId.equals(String.valueOf(SpUtil.getUserId())) ? "1" : "2", "2");
                    break;
            }
        }
    }

    @Override
    public void updateCloseOrdersSuccess(boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.show("关闭交易成功");
        } else {
            ToastUtil.show("请求失败，请重试");
        }
    }

    @Override
    public void updateCloseOrdersFail() {
        closeLoadingDialog();
    }

    @Override
    public void updateCloseOrdersEnd() {
        closeLoadingDialog();
    }

    /**
     * 提醒收货 / 提醒发货
     */
    private void remindShipping(String type) {
        // The loading dialog is closed in remindShippingEnd or remindShippingFail.
        if (!TextUtils.isEmpty(mOrdersId)) {
            showLoadingDialog();
            getPresenter().remindShipping(mContext, mOrdersId, type);
        }
    }

    @Override
    public void remindShippingSuccess(boolean isSuccess, String type) {
        // The type echoes the one sent, 1 for the seller and 2 for the buyer, and picks the toast;
        // an empty type shows nothing.
        if (TextUtils.isEmpty(type))
            return;

        if (isSuccess) {
            switch (type) {
                case "1":
                    ToastUtil.show("已提醒买家收货");
                    break;
                case "2":
                    ToastUtil.show("已提醒卖家发货");
                    break;
            }
        } else {
            // A refused reminder is reported as a repeated reminder.
            ToastUtil.show("请勿重复提醒");
        }
    }

    @Override
    public void remindShippingFail() {
        closeLoadingDialog();
    }

    @Override
    public void remindShippingEnd() {
        closeLoadingDialog();
    }

    /**
     * 加入圈子
     */
    private void inviteCode(String inviteCode) {
        // Joins the circle with the code from the dialog; skipped without a signed-in user or a
        // code.
        if (SpUtil.getUserId() == -1 || TextUtils.isEmpty(inviteCode))
            return;

        showLoadingDialog();
        getPresenter().inviteCode(mContext, "InviteCode", SpUtil.getUserId(), inviteCode);
    }

    @Override
    public void inviteCodeSuccess(InviteCodeBean result) {
        // Storing the returned code lets the next circle share go ahead without the join dialog.
        if (result == null || TextUtils.isEmpty(result.getCode())) {
            ToastUtil.show(R.string.join_circle_fail);
        } else {
            ToastUtil.show(R.string.join_circle_success);
            SpUtil.setInviteCode(result.getCode());
        }
    }

    @Override
    public void inviteCodeFail(List<ResponseBean.MessageListBean> messageList) {
        closeLoadingDialog();
        // Shows the first server message when there is one, otherwise the generic join failure.
        if (messageList != null && messageList.size() > 0) {
            ResponseBean.MessageListBean data = messageList.get(0);
            if (data != null) {
                ToastUtil.show(data.getMessage());
            }
        } else {
            ToastUtil.show(R.string.join_circle_fail);
        }
    }

    @Override
    public void inviteCodeEnd() {
        closeLoadingDialog();
    }

    /**
     * 关闭订单
     */
    private void updateCancelOrders(String reason) {
        // Buyer close with a reason. The arguments run reason, order id, status, then role, unlike
        // updateCloseOrders. Nothing is sent without a reason, an order id or a publisher id, or
        // for statuses other than 1 and 2.
        if (!TextUtils.isEmpty(reason) && !TextUtils.isEmpty(mOrdersId) && !TextUtils.isEmpty(mPromulgatorId)) {
            showLoadingDialog();
            switch (mOrderStatus) {
                case 1:
                    getPresenter().updateCancelOrders(mContext, reason, mOrdersId, "1", mPromulgatorId.equals(String.valueOf(SpUtil.getUserId())) ? "1" : "2");
                    break;
                case 2:
                    getPresenter().updateCancelOrders(mContext, reason, mOrdersId, "2", mPromulgatorId.equals(String.valueOf(SpUtil.getUserId())) ? "1" : "2");
                    break;
            }
        }
    }

    @Override
    public void updateCancelOrdersSuccess(boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.show("关闭交易成功");
        } else {
            ToastUtil.show("请求失败，请重试");
        }
    }

    @Override
    public void updateCancelOrdersFail() {
        closeLoadingDialog();
    }

    @Override
    public void updateCancelOrdersEnd() {
        closeLoadingDialog();
    }


    private void findNameAndAvatar() {
        // Asks for the signed-in user's market name; only the nickname is kept.
        getPresenter().marketNameAndAvatar(mContext, SpUtil.getUserId());
    }


    @Override
    public void marketNameAndAvatarSuccess(MarketNameAndAvatarBean result) {
        // Later outgoing messages use this name, while messages sent before it arrived used the
        // SpUtil nickname.
        marketNickname = result.getNickName();
    }

    @Override
    public void marketNameAndAvatarFail() {

    }

    @Override
    public void marketNameAndAvatarEnd() {

    }



    /**
     * Builds the payload, stores it locally with status 1 so it appears at once, then sends it.
     * The callback sets status 2 on success or 3 on failure in both the database and the list, and
     * a failed item can be tapped to resend.
     */
    private void sendSingleTextMessage(final String chatMessage) {
        MarketSendTextBean data = new MarketSendTextBean();
        data.setMemberId(tid);
        MarketSendTextBean.Msg msg = new MarketSendTextBean.Msg();
        MarketSendTextBean.Data data1 = new MarketSendTextBean.Data();
        msg.setText(chatMessage);
        // Falls back to the SpUtil nickname while no market nickname has arrived.
        msg.setNickName(TextUtils.isEmpty(marketNickname) && TextUtils.isEmpty(marketNickname) ? SpUtil.getNickName() : marketNickname);
        msg.setAvatar(SpUtil.getAvatar());
        msg.setBodyType(ImConstant.TEXT_MESSAGE);
        msg.setMarketGoodsId(mGoodsId);
        msg.setUid(String.valueOf(SpUtil.getUserId()));
        msg.setConversationId(conversationId);
        msg.setPromulgatorId(mPromulgatorId);
        msg.setOrderStatus(mOrderStatus);
        msg.setGoodsCoverPath(mGoodsUrl);
        msg.setOrderId(mOrdersId);
        data1.setMsg(msg);
        data.setData(data1);


        // The returned id ties the callback to the stored row and list item; it must be obtained
        // before sending so the callback can find them.
        final String messageId = saveDataAndUpdate(ImConstant.TEXT_MESSAGE, GsonUtil.buildGson().toJson(data));

        // Below Android 8.0 (O) messages go through ImHelper, from O up through ImLettuceHelper;
        // both report through the same listener type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(data), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isSuccess) {
                    if (isSuccess) {
                        dbController.updateMarketMessageStatus(messageId, 2);
                        updateMessageInAdapter(messageId, 2);
                    } else {
                        dbController.updateMarketMessageStatus(messageId, 3);
                        updateMessageInAdapter(messageId, 3);
                    }
                }
            });
        }else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(data), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isSuccess) {
                    if (isSuccess) {
                        dbController.updateMarketMessageStatus(messageId, 2);
                        updateMessageInAdapter(messageId, 2);
                    } else {
                        dbController.updateMarketMessageStatus(messageId, 3);
                        updateMessageInAdapter(messageId, 3);
                    }
                }
            });
        }
    }


    /**
     * Sends one uploaded image. The link and size come from the upload response, and the width and
     * height arrive as strings that are parsed to floats here.
     */
    private void sendSingleImageMessage(UploadCommonManyBean.ListBean imageInfo) {
        MarketSendImageBean data = new MarketSendImageBean();
        data.setMemberId(tid);
        MarketSendImageBean.Msg msg = new MarketSendImageBean.Msg();
        MarketSendImageBean.Data data1 = new MarketSendImageBean.Data();
        msg.setAvatar(SpUtil.getAvatar());
        msg.setNickName(TextUtils.isEmpty(marketNickname) ? SpUtil.getNickName() : marketNickname);
        msg.setBodyType(ImConstant.IMAGE_MESSAGE);
        msg.setRemotePath(imageInfo.getUrl());
        // The dimensions travel with the message.
        msg.setFileWidth(Float.parseFloat(imageInfo.getWidth()));
        msg.setFileHeight(Float.parseFloat(imageInfo.getHeight()));
        msg.setConversationId(conversationId);
        msg.setPromulgatorId(mPromulgatorId);
        msg.setUid(String.valueOf(SpUtil.getUserId()));
        msg.setMarketGoodsId(mGoodsId);
        msg.setOrderStatus(mOrderStatus);
        msg.setOrderId(mOrdersId);
        msg.setGoodsCoverPath(mGoodsUrl);
        data1.setMsg(msg);
        data.setData(data1);


        final String messageId = saveDataAndUpdate(ImConstant.IMAGE_MESSAGE, GsonUtil.buildGson().toJson(data));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(data), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isSuccess) {
                    if (isSuccess) {
                        dbController.updateMarketMessageStatus(messageId, 2);
                        updateMessageInAdapter(messageId, 2);
                    } else {
                        dbController.updateMarketMessageStatus(messageId, 3);
                        updateMessageInAdapter(messageId, 3);
                    }
                }
            });
        }else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(data), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isSuccess) {
                    if (isSuccess) {
                        dbController.updateMarketMessageStatus(messageId, 2);
                        updateMessageInAdapter(messageId, 2);
                    } else {
                        dbController.updateMarketMessageStatus(messageId, 3);
                        updateMessageInAdapter(messageId, 3);
                    }
                }
            });
        }
    }

    /**
     * Sends one uploaded voice clip. Its duration is the one uploadAmrSuccess may have filled in.
     */
    private void sendSingleVoiceMessage(UploadAmrBean voiceInfo) {
        MarketSendVoiceBean data = new MarketSendVoiceBean();
        data.setMemberId(tid);
        MarketSendVoiceBean.Msg msg = new MarketSendVoiceBean.Msg();
        MarketSendVoiceBean.Data data1 = new MarketSendVoiceBean.Data();
        msg.setBodyType(ImConstant.VOICE_MESSAGE);
        msg.setDuration(voiceInfo.getDuration());
        // The size arrives as a string and is parsed to an int to become the file length.
        msg.setFileLength(Integer.parseInt(voiceInfo.getSize()));
        msg.setName(voiceInfo.getName());
        msg.setRemotePath(voiceInfo.getUrl());
        msg.setConversationId(conversationId);
        msg.setNickName(TextUtils.isEmpty(marketNickname) ? SpUtil.getNickName() : marketNickname);
        msg.setAvatar(SpUtil.getAvatar());
        msg.setPromulgatorId(mPromulgatorId);
        msg.setUid(String.valueOf(SpUtil.getUserId()));
        msg.setMarketGoodsId(mGoodsId);
        msg.setOrderStatus(mOrderStatus);
        msg.setOrderId(mOrdersId);
        data1.setMsg(msg);
        data.setData(data1);

        final String messageId = saveDataAndUpdate(ImConstant.VOICE_MESSAGE, GsonUtil.buildGson().toJson(data));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(data), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isSuccess) {
                    if (isSuccess) {
                        dbController.updateMarketMessageStatus(messageId, 2);
                        updateMessageInAdapter(messageId, 2);
                    } else {
                        dbController.updateMarketMessageStatus(messageId, 3);
                        updateMessageInAdapter(messageId, 3);
                    }
                }
            });
        }else {
            ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(data), new ImSendMessageListener() {
                @Override
                public void callBack(boolean isSuccess) {
                    if (isSuccess) {
                        dbController.updateMarketMessageStatus(messageId, 2);
                        updateMessageInAdapter(messageId, 2);
                    } else {
                        dbController.updateMarketMessageStatus(messageId, 3);
                        updateMessageInAdapter(messageId, 3);
                    }
                }
            });
        }
    }


    /**
     * Rebuilds the payload from the stored row and sends it again under the original chat message
     * id, so the result updates the same row and list item rather than adding a new one. Sender
     * fields and order state come from current activity values, not from the row. Body types other
     * than text, image and voice are not resent.
     */
    private void resendMessage(ChatMessageMarketBean messageBean) {
        int message_type = messageBean.getBodyType();
        final String messageId = messageBean.getChatMessageId();
        switch (message_type) {
            case ImConstant.TEXT_MESSAGE:
                MarketSendTextBean data = new MarketSendTextBean();
                data.setMemberId(tid);
                MarketSendTextBean.Msg msg = new MarketSendTextBean.Msg();
                MarketSendTextBean.Data data1 = new MarketSendTextBean.Data();
                msg.setText(messageBean.getText());
                msg.setNickName(TextUtils.isEmpty(marketNickname) ? SpUtil.getNickName() : marketNickname);
                msg.setAvatar(SpUtil.getAvatar());
                msg.setBodyType(ImConstant.TEXT_MESSAGE);
                msg.setMarketGoodsId(mGoodsId);
                msg.setUid(String.valueOf(SpUtil.getUserId()));
                msg.setConversationId(conversationId);
                msg.setPromulgatorId(mPromulgatorId);
                msg.setOrderStatus(mOrderStatus);
                msg.setGoodsCoverPath(mGoodsUrl);
                msg.setOrderId(mOrdersId);
                data1.setMsg(msg);
                data.setData(data1);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(data), new ImSendMessageListener() {
                        @Override
                        public void callBack(boolean isSuccess) {
                            if (isSuccess) {
                                dbController.updateMarketMessageStatus(messageId, 2);
                                updateMessageInAdapter(messageId, 2);
                            } else {
                                dbController.updateMarketMessageStatus(messageId, 3);
                                updateMessageInAdapter(messageId, 3);
                            }
                        }
                    });
                }else {
                    ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(data), new ImSendMessageListener() {
                        @Override
                        public void callBack(boolean isSuccess) {
                            if (isSuccess) {
                                dbController.updateMarketMessageStatus(messageId, 2);
                                updateMessageInAdapter(messageId, 2);
                            } else {
                                dbController.updateMarketMessageStatus(messageId, 3);
                                updateMessageInAdapter(messageId, 3);
                            }
                        }
                    });
                }
                break;
            case ImConstant.IMAGE_MESSAGE:
                MarketSendImageBean sendImageData = new MarketSendImageBean();
                sendImageData.setMemberId(tid);
                MarketSendImageBean.Msg imageMsg = new MarketSendImageBean.Msg();
                MarketSendImageBean.Data imageData = new MarketSendImageBean.Data();
                imageMsg.setAvatar(SpUtil.getAvatar());
                imageMsg.setNickName(TextUtils.isEmpty(marketNickname) ? SpUtil.getNickName() : marketNickname);
                imageMsg.setBodyType(ImConstant.IMAGE_MESSAGE);
                imageMsg.setRemotePath(messageBean.getFilePath());
                // The stored dimensions are cast to float to fit the send bean.
                imageMsg.setFileWidth((float) messageBean.getFileWidth());
                imageMsg.setFileHeight((float) messageBean.getFileHeight());
                imageMsg.setConversationId(conversationId);
                imageMsg.setPromulgatorId(mPromulgatorId);
                imageMsg.setUid(String.valueOf(SpUtil.getUserId()));
                imageMsg.setMarketGoodsId(mGoodsId);
                imageMsg.setOrderStatus(mOrderStatus);
                imageMsg.setOrderId(mOrdersId);
                imageMsg.setGoodsCoverPath(mGoodsUrl);
                imageData.setMsg(imageMsg);
                sendImageData.setData(imageData);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(sendImageData), new ImSendMessageListener() {
                        @Override
                        public void callBack(boolean isSuccess) {
                            if (isSuccess) {
                                dbController.updateMarketMessageStatus(messageId, 2);
                                updateMessageInAdapter(messageId, 2);
                            } else {
                                dbController.updateMarketMessageStatus(messageId, 3);
                                updateMessageInAdapter(messageId, 3);
                            }
                        }
                    });
                }else {
                    ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(sendImageData), new ImSendMessageListener() {
                        @Override
                        public void callBack(boolean isSuccess) {
                            if (isSuccess) {
                                dbController.updateMarketMessageStatus(messageId, 2);
                                updateMessageInAdapter(messageId, 2);
                            } else {
                                dbController.updateMarketMessageStatus(messageId, 3);
                                updateMessageInAdapter(messageId, 3);
                            }
                        }
                    });
                }
                break;
            case ImConstant.VOICE_MESSAGE:
                MarketSendVoiceBean sendVoiceData = new MarketSendVoiceBean();
                sendVoiceData.setMemberId(tid);
                MarketSendVoiceBean.Msg voiceMsg = new MarketSendVoiceBean.Msg();
                MarketSendVoiceBean.Data voiceData = new MarketSendVoiceBean.Data();
                voiceMsg.setBodyType(ImConstant.VOICE_MESSAGE);
                voiceMsg.setDuration(messageBean.getDuration());
                // Voice fields come from the stored row: duration, length, name and the remote
                // path saved by saveDataAndUpdate.
                voiceMsg.setFileLength(messageBean.getFileLength());
                voiceMsg.setName(messageBean.getDisplayName());
                voiceMsg.setRemotePath(messageBean.getFilePath());
                voiceMsg.setConversationId(conversationId);
                voiceMsg.setNickName(TextUtils.isEmpty(marketNickname) ? SpUtil.getNickName() : marketNickname);
                voiceMsg.setAvatar(SpUtil.getAvatar());
                voiceMsg.setPromulgatorId(mPromulgatorId);
                voiceMsg.setUid(String.valueOf(SpUtil.getUserId()));
                voiceMsg.setMarketGoodsId(mGoodsId);
                voiceMsg.setOrderStatus(mOrderStatus);
                voiceData.setMsg(voiceMsg);
                sendVoiceData.setData(voiceData);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    ImHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(sendVoiceData), new ImSendMessageListener() {
                        @Override
                        public void callBack(boolean isSuccess) {
                            if (isSuccess) {
                                dbController.updateMarketMessageStatus(messageId, 2);
                                updateMessageInAdapter(messageId, 2);
                            } else {
                                dbController.updateMarketMessageStatus(messageId, 3);
                                updateMessageInAdapter(messageId, 3);
                            }
                        }
                    });
                }else {
                    ImLettuceHelper.getInstance().sendSingleMessage(GsonUtil.buildGson().toJson(sendVoiceData), new ImSendMessageListener() {
                        @Override
                        public void callBack(boolean isSuccess) {
                            if (isSuccess) {
                                dbController.updateMarketMessageStatus(messageId, 2);
                                updateMessageInAdapter(messageId, 2);
                            } else {
                                dbController.updateMarketMessageStatus(messageId, 3);
                                updateMessageInAdapter(messageId, 3);
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the new status on every list item with this id and redraws the list; an empty id
     * changes nothing.
     */
    private void updateMessageInAdapter(String chatMessageId, int status) {
        if (TextUtils.isEmpty(chatMessageId))
            return;

        // Only text, image and voice items carry ids, so system items are skipped.
        for (MultiItemEntity bean : chatMessageList) {
            if (bean instanceof MarketTextMessageBean) {
                MarketTextMessageBean messageBean = (MarketTextMessageBean) bean;
                if (chatMessageId.equals(messageBean.getId())) {
                    messageBean.setStatus(status);
                }
            } else if (bean instanceof MarketImageMessageBean) {
                MarketImageMessageBean messageBean = (MarketImageMessageBean) bean;
                if (chatMessageId.equals(messageBean.getId())) {
                    messageBean.setStatus(status);
                }
            } else if (bean instanceof MarketVoiceMessageBean) {
                MarketVoiceMessageBean messageBean = (MarketVoiceMessageBean) bean;
                if (chatMessageId.equals(messageBean.getId())) {
                    messageBean.setStatus(status);
                }
            }
        }

        // The refresh is posted so that it runs on the UI thread whichever thread the send
        // callback arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chatAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Uploads the recorded file; a path that no longer exists is ignored.
     */
    private void uploadVoiceFile(String voiceFilePath) {
        File file = new File(voiceFilePath);
        if (file.exists()) {
            getPresenter().uploadAmr(mContext, file);
        }
    }

    /**
     * Fills a missing duration and then sends the voice message. A null result sends nothing.
     */
    @Override
    public void uploadAmrSuccess(UploadAmrBean result) {
        if (result == null)
            return;

        String voiceUrl = result.getUrl();
        int duration = result.getDuration();
        // A duration of 0 from the server is measured locally by preparing a MediaPlayer on the
        // uploaded link.
        if (duration == 0) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(voiceUrl);
                mediaPlayer.prepare();
                // getDuration returns milliseconds, so integer division gives whole seconds: 4500
                // becomes 4. A read failure keeps 0.
                duration = mediaPlayer.getDuration() / 1000;
            } catch (IOException e) {
                e.printStackTrace();
                duration = 0;
            } finally {
                // The player is released in every case, even when preparing fails.
                mediaPlayer.release();
            }
            result.setDuration(duration);
        }

        sendSingleVoiceMessage(result);
    }

    @Override
    public void uploadAmrEnd() {

    }

    @Override
    public void uploadAmrFail() {

    }

    /**
     * The presenter takes a list, but one file is sent per request so that each result matches the
     * queue head.
     */
    private void uploadCommonMany(File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        getPresenter().uploadCommonMany(mContext, files);
    }

    /**
     * Code 1021 lists missing camera and microphone permissions in a toast. Code 1024, the
     * microphone request from checkAndRequestPermission, opens the app settings page when anything
     * was denied. Other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Checks the current grant state rather than grantResults, so it reports whatever is
            // still missing.
            case 1021:
                String permission = "";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permission += (TextUtils.isEmpty(permission) ? "相机" : ",相机");
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    permission += (TextUtils.isEmpty(permission) ? "录音" : ",录音");
                }
                if (!TextUtils.isEmpty(permission)) {
                    ToastUtil.show("请开启" + permission + "权限");
                }
                break;
            case 1024:
                // After a denial the system dialog may not appear again, so the user is sent to
                // the app settings page.
                if (!hasAllPermissionsGranted(grantResults)) {
                    //去app设置页
                    getNeedOpenPermission();
                    Intent mIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    mIntent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(mIntent);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Queues picked or captured images and starts uploading only when the queue was empty before.
     * Paths that are empty or point to missing files are skipped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (RESULT_OK == resultCode && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            List<LocalMedia> results = PictureSelector.obtainMultipleResult(data);
            if (results != null && results.size() > 0) {
                // Must be read before adding: a non-empty queue already has an upload chain
                // running. Picking 3 images while 1 is uploading adds them behind it without a new
                // request.
                boolean uploadIdle = needSendImages.isEmpty();
                //选择好了图片
                for (LocalMedia media : results) {
                    String filePath = StringUtils.getImagePath(media);
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        if (file.exists()) {
                            needSendImages.add(file);
                        }
                    }
                }

                if (uploadIdle && needSendImages.size() > 0) {
                    uploadCommonMany(needSendImages.get(0));
                }
            }
        }
        // The superclass still sees every result, including the ones handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the first returned image, drops the queue head and starts the next, so uploads run one
     * after another in pick order.
     */
    @Override
    public void uploadCommonManySuccess(UploadCommonManyBean result) {
        List<UploadCommonManyBean.ListBean> lists = result.getList();
        if (lists != null && lists.size() > 0) {
            UploadCommonManyBean.ListBean imageInfo = lists.get(0);
            if (imageInfo != null) {
                sendSingleImageMessage(imageInfo);

                // The head is removed after sending, so the next request uploads the following
                // file.
                if (needSendImages.size() > 0) {
                    needSendImages.remove(0);
                }

                if (needSendImages.size() > 0) {
                    uploadCommonMany(needSendImages.get(0));
                }
            }
        }
    }

    /**
     * A failed upload drops its file and moves on, so one failure does not stop the images queued
     * after it.
     */
    @Override
    public void uploadCommonManyFail() {
        if (needSendImages.size() > 0) {
            needSendImages.remove(0);
        }

        if (needSendImages.size() > 0) {
            uploadCommonMany(needSendImages.get(0));
        }
    }

    @Override
    public void uploadCommonManyEnd() {

    }

    /**
     * Parses the JSON back into its send bean to read the message, then adds a list item and
     * inserts a database row, both with status 1 and the same new id. It then updates the
     * conversation time, redraws and scrolls. Other types add nothing but still redraw and return
     * an id.
     */
    private String saveDataAndUpdate(int messageType, String messageReturnData) {
        ChatMessageMarketBean bean = new ChatMessageMarketBean();
        // A random UUID followed by the current milliseconds, so each message gets its own id.
        String messageId = UUID.randomUUID().toString() + System.currentTimeMillis();
        switch (messageType) {
            case ImConstant.TEXT_MESSAGE:
                // Working from the serialized JSON means the stored fields are exactly those that
                // were sent.
                MarketSendTextBean sendData = GsonUtil.buildGson().fromJson(messageReturnData, MarketSendTextBean.class);
                MarketSendTextBean.Msg msg = sendData.getData().getMsg();
                MarketTextMessageBean messageBean = new MarketTextMessageBean();
                messageBean.setText(msg.getText());
                messageBean.setBodyType(msg.getBodyType());
                messageBean.setUid(msg.getUid());
                messageBean.setId(messageId);
                messageBean.setStatus(1);
                messageBean.setTimestamp(System.currentTimeMillis());
                chatMessageList.add(messageBean);

                bean.setUserId(SpUtil.getUserId());
                bean.setUid(String.valueOf(msg.getUid()));
                bean.setNickname(msg.getNickName());
                bean.setChatMessageId(messageId);
                bean.setLocalTimeStamp(messageBean.getTimestamp());
                bean.setText(msg.getText());
                bean.setConversationId(conversationId);
                bean.setBodyType(ImConstant.TEXT_MESSAGE);
                bean.setPromulgatorId(mPromulgatorId);
                bean.setBuyerId(buyerId);
                // The read-state index joins the user id, the conversation id and true.
                bean.setUnreadIndex(SpUtil.getUserId() + conversationId + "true");
                bean.setOrderStatus(String.valueOf(mOrderStatus));
                bean.setStatus(1);
                dbController.insertMarketMessage(bean);
                break;
            case ImConstant.IMAGE_MESSAGE:
                MarketSendImageBean sendImageData = GsonUtil.buildGson().fromJson(messageReturnData, MarketSendImageBean.class);
                MarketSendImageBean.Msg imageMsg = sendImageData.getData().getMsg();
                MarketImageMessageBean imageMessageBean = new MarketImageMessageBean();
                imageMessageBean.setImagePath(imageMsg.getRemotePath());
                imageMessageBean.setBodyType(imageMsg.getBodyType());
                imageMessageBean.setUid(imageMsg.getUid());
                imageMessageBean.setNickname(imageMsg.getNickName());
                imageMessageBean.setId(messageId);
                imageMessageBean.setStatus(1);
                imageMessageBean.setTimestamp(System.currentTimeMillis());
                chatMessageList.add(imageMessageBean);

                bean.setUserId(SpUtil.getUserId());
                bean.setUid(String.valueOf(imageMsg.getUid()));
                bean.setNickname(imageMsg.getNickName());
                bean.setChatMessageId(messageId);
                bean.setLocalTimeStamp(imageMessageBean.getTimestamp());
                bean.setFilePath(imageMsg.getRemotePath());
                bean.setFileWidth(imageMsg.getFileWidth());
                bean.setFileHeight(imageMsg.getFileHeight());
                bean.setConversationId(conversationId);
                bean.setBodyType(ImConstant.IMAGE_MESSAGE);
                bean.setPromulgatorId(mPromulgatorId);
                bean.setBuyerId(buyerId);
                bean.setOrderStatus(String.valueOf(mOrderStatus));
                bean.setUnreadIndex(SpUtil.getUserId() + conversationId + "true");
                bean.setStatus(1);
                dbController.insertMarketMessage(bean);
                break;
            case ImConstant.VOICE_MESSAGE:
                MarketSendVoiceBean sendVoiceData = GsonUtil.buildGson().fromJson(messageReturnData, MarketSendVoiceBean.class);
                MarketSendVoiceBean.Msg voiceMsg = sendVoiceData.getData().getMsg();
                MarketVoiceMessageBean voiceMessageBean = new MarketVoiceMessageBean();
                voiceMessageBean.setVoicePath(voiceMsg.getRemotePath());
                voiceMessageBean.setUid(voiceMsg.getUid());
                voiceMessageBean.setBodyType(voiceMsg.getBodyType());
                voiceMessageBean.setDuration(voiceMsg.getDuration());
                voiceMessageBean.setNickname(voiceMsg.getNickName());
                voiceMessageBean.setId(messageId);
                voiceMessageBean.setStatus(1);
                voiceMessageBean.setTimestamp(System.currentTimeMillis());
                chatMessageList.add(voiceMessageBean);

                bean.setUserId(SpUtil.getUserId());
                bean.setUid(String.valueOf(voiceMsg.getUid()));
                bean.setNickname(voiceMsg.getNickName());
                bean.setChatMessageId(messageId);
                bean.setLocalTimeStamp(voiceMessageBean.getTimestamp());
                bean.setFilePath(voiceMsg.getRemotePath());
                bean.setConversationId(conversationId);
                bean.setBodyType(ImConstant.VOICE_MESSAGE);
                bean.setPromulgatorId(mPromulgatorId);
                bean.setBuyerId(buyerId);
                bean.setOrderStatus(String.valueOf(mOrderStatus));
                bean.setDuration(voiceMsg.getDuration());
                bean.setUnreadIndex(SpUtil.getUserId() + conversationId + "true");
                bean.setStatus(1);
                dbController.insertMarketMessage(bean);
                break;
        }
        // Updates the conversation time so that this conversation's timestamp reflects the message
        // just sent.
        dbController.updateConversationStamp(conversationId);
        chatAdapter.notifyDataSetChanged();//发送自己的消息
        scrollToBottom();

        return messageId;
    }


    /**
     * Sets the field to null after unregistering, so a second call does nothing.
     */
    private void unregisterReceiver() {
        if (null != messageBroadcastReceiver) {
            mContext.unregisterReceiver(messageBroadcastReceiver);
            messageBroadcastReceiver = null;
        }
    }

    /**
     * Registers only once, and only for the market message action used in onReceive.
     */
    private void registerReceiver() {
        if (messageBroadcastReceiver == null) {
            messageBroadcastReceiver = new MessageBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            // This action string must match the one checked in MessageBroadcastReceiver.onReceive.
            intentFilter.addAction("com.fennorex.quanclubs.market.MESSAGE_RECEIVED");
            mContext.registerReceiver(messageBroadcastReceiver, intentFilter);
        }
    }

    /**
     * Loads the new message by id, marks the whole conversation read because it is on screen, and
     * appends it with a scroll.
     */
    private void getNewMessage(String chatMessageId) {
        ChatMessageMarketBean chatMessageBean = dbController.searchMarketMessageById(chatMessageId);
        List<ChatMessageMarketBean> data = new ArrayList<>();
        data.add(chatMessageBean);
        // Marking read here keeps messages seen on this screen from counting as unread.
        dbController.updateAllMessageReadByConversationId(conversationId);
        addDbMessageToAdapter(data, true, false);

        // 系统消息可能改变订单状态，重新拉取商品信息
        if (chatMessageBean.getBodyType() > ImConstant.SYSTEM_RULE) {
            getGoodsById();
        }
    }

    /**
     * Loads one page of stored messages and prepends it. The pageNum parameter is the page read
     * first, while the field decides the top-up described below.
     */
    private void getHistoryMessage(int pageNum, boolean isGetMore) {
        List<ChatMessageMarketBean> data = new ArrayList<>();
        if (!TextUtils.isEmpty(conversationId)) {
            List<ChatMessageMarketBean> dbData = dbController.searchMarketMessageListById(conversationId, pageNum);
            data.addAll(dbData);

            // Only on the first load, and only when the last page has fewer than 20 rows, is the
            // page before it added in front. At 40 messages pageNum is 2, so if page 2 is empty
            // page 1 is loaded too and pageNum becomes 1. Later fetches lower the field first, so
            // this check no longer matches.
            if (this.pageNum == maxPageNum && dbData.size() < 20 && this.pageNum >= 1) {
                this.pageNum = this.pageNum - 1;
                dbData = dbController.searchMarketMessageListById(conversationId, this.pageNum);
                data.addAll(0, dbData);
            }

            LogUtils.d("MarketHistory", pageNum + "," + new Gson().toJson(data));

            addDbMessageToAdapter(data, false, isGetMore);
        }
    }

    /**
     * Derives the last page index from the message count at 20 per page: 45 gives 2, 40 gives 2,
     * and 19 gives 0.
     */
    private void getHistoryCount() {
        long messageCount = dbController.countMarketMessageCountById(conversationId);
        // Float division then floor: 45 / 20.0 = 2.25, which floors to 2.
        pageNum = (int) Math.floor(messageCount / 20.0f);
        dbController.updateAllMessageReadByConversationId(conversationId);
        maxPageNum = pageNum;
    }


    /**
     * True when the conversation already holds at least one rule message.
     */
    private boolean checkHasRule() {
        return dbController.searchMarketRuleCount(conversationId) > 0;
    }


    /**
     * Buyer only: stores a rule system message, inserts a conversation record, and shows the rule
     * card at the bottom.
     */
    private void insertSafeRule() {
        if (!TextUtils.isEmpty(buyerId) && buyerId.equals(String.valueOf(SpUtil.getUserId()))) {
            ChatMessageMarketBean bean = new ChatMessageMarketBean();
            bean.setBodyType(ImConstant.SYSTEM_RULE);
            bean.setConversationId(conversationId);
            bean.setChatMessageId(UUID.randomUUID().toString() + System.currentTimeMillis());
            // The timestamp adds UrlConfig.netSystemMillis to the device time.
            bean.setLocalTimeStamp(System.currentTimeMillis() + UrlConfig.netSystemMillis);
            bean.setUserId(SpUtil.getUserId());
            dbController.insertMarketMessage(bean);


            ConversationMarketBean data = new ConversationMarketBean();
            data.setConversationId(conversationId);
            data.setPromulgatorId(mPromulgatorId);
            data.setBuyerId(buyerId);
            data.setUserId(SpUtil.getUserId());
            data.setNickName(title);
            data.setGoodsPath(goodsCoverUrl);
            data.setMarketGoodsId(mGoodsId);
            data.setAvatar(promulgatorAvatar);
            data.setTid(tid);
            data.setTimestamp(System.currentTimeMillis());
            dbController.insertMarketConversion(data);

            List<ChatMessageMarketBean> ruleMessages = new ArrayList<>();
            ruleMessages.add(bean);
            addDbMessageToAdapter(ruleMessages, true, false);
        }
    }


    /**
     * Maps database rows to display beans. Text, image and voice keep their own types, and any
     * other body type becomes a system card, with the rule type using the rule layout. New
     * messages are appended and history is prepended.
     */
    private void addDbMessageToAdapter(List<ChatMessageMarketBean> messageBeans, boolean isNewMessage, boolean isUpFetchMore) {
        List<MultiItemEntity> data = new ArrayList<>();
        if (messageBeans.size() > 0) {
            for (ChatMessageMarketBean messageBean : messageBeans) {

                int bodyType = messageBean.getBodyType();
                switch (bodyType) {
                    case ImConstant.TEXT_MESSAGE:
                        MarketTextMessageBean textMessageBean = new MarketTextMessageBean();
                        textMessageBean.setText(messageBean.getText());
                        textMessageBean.setBodyType(messageBean.getBodyType());
                        textMessageBean.setUid(messageBean.getUid());
                        textMessageBean.setNickname(messageBean.getNickname());
                        textMessageBean.setAvatar(messageBean.getAvatar());
                        textMessageBean.setStatus(messageBean.getStatus());
                        textMessageBean.setId(messageBean.getChatMessageId());
                        textMessageBean.setTimestamp(messageBean.getLocalTimeStamp());
                        data.add(textMessageBean);
                        break;
                    case ImConstant.IMAGE_MESSAGE:
                        MarketImageMessageBean imageMessageBean = new MarketImageMessageBean();
                        imageMessageBean.setImagePath(messageBean.getFilePath());
                        imageMessageBean.setBodyType(messageBean.getBodyType());
                        imageMessageBean.setUid(messageBean.getUid());
                        imageMessageBean.setNickname(messageBean.getNickname());
                        imageMessageBean.setAvatar(messageBean.getAvatar());
                        imageMessageBean.setStatus(messageBean.getStatus());
                        imageMessageBean.setId(messageBean.getChatMessageId());
                        imageMessageBean.setTimestamp(messageBean.getLocalTimeStamp());
                        data.add(imageMessageBean);
                        break;
                    case ImConstant.VOICE_MESSAGE:
                        MarketVoiceMessageBean voiceMessageBean = new MarketVoiceMessageBean();
                        voiceMessageBean.setVoicePath(messageBean.getFilePath());
                        voiceMessageBean.setUid(messageBean.getUid());
                        voiceMessageBean.setBodyType(messageBean.getBodyType());
                        voiceMessageBean.setDuration(messageBean.getDuration());
                        voiceMessageBean.setNickname(messageBean.getNickname());
                        voiceMessageBean.setStatus(messageBean.getStatus());
                        voiceMessageBean.setAvatar(messageBean.getAvatar());
                        voiceMessageBean.setId(messageBean.getChatMessageId());
                        voiceMessageBean.setTimestamp(messageBean.getLocalTimeStamp());
                        data.add(voiceMessageBean);
                        break;
                    // System cards get the current order id and goods id rather than values stored
                    // with the row.
                    default:
                        MarketSystemMessageBean systemMessageBean = new MarketSystemMessageBean();
                        systemMessageBean.setOrderId(mOrdersId);
                        systemMessageBean.setBodyType(bodyType);
                        systemMessageBean.setMarketGoodsId(mGoodsId);
                        systemMessageBean.setTimestamp(messageBean.getLocalTimeStamp());
                        // The rule type gets the rule layout; every other system type uses the
                        // general system message layout.
                        if (bodyType == ImConstant.SYSTEM_RULE) {//规则
                            systemMessageBean.setItemType(ImConstant.ITEM_TYPE_SYSTEM_RULES);
                        } else {
                            systemMessageBean.setItemType(ImConstant.ITEM_TYPE_SYSTEM_MESSAGE);
                        }

                        // The ext payload is copied only for body types listed in EXT_NEED_ARRAY
                        // or SELL_MOB_NEED_ARRAY.
                        if (Arrays.asList(ImConstant.EXT_NEED_ARRAY).contains(bodyType) || Arrays.asList(ImConstant.SELL_MOB_NEED_ARRAY).contains(bodyType)) {
                            systemMessageBean.setExt(messageBean.getExt());
                        }
                        data.add(systemMessageBean);
                        break;
                }
            }
        }

        // The adapter change is delayed by 200 ms and runs on the list's handler.
        mViewBinding.rvMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isNewMessage) {
                    chatAdapter.addData(data);
                } else {
                    chatAdapter.addData(0, data);
                }



                // New messages and the first history load scroll to the bottom; pages loaded by
                // upward fetch do not, so the reading position stays.
                if (isNewMessage || !isUpFetchMore) {
                    scrollToBottom();
                }

            }
        }, 200);
    }


    /**
     * Scrolls to the last item after 20 ms, when the list has taken in its latest changes.
     */
    private void scrollToBottom() {
        mViewBinding.rvMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Math.max keeps the target at 0 for an empty list. The smooth scroll is followed
                // by a direct positioning so the last item ends up in view.
                mViewBinding.rvMessage.smoothScrollToPosition(Math.max(chatMessageList.size() - 1, 0));
                LinearLayoutManager layoutManager = (LinearLayoutManager) mViewBinding.rvMessage.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(Math.max(chatMessageList.size() - 1, 0), 0);
                }
            }
        }, 20);
    }


    /**
     * Handles new-message broadcasts for this screen's conversation only.
     */
    private class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.fennorex.quanclubs.market.MESSAGE_RECEIVED".equals(intent.getAction())) {
                String conversionId = intent.getStringExtra(com.fennorex.quanclubs.im.ImConstant.CONVERSATION_ID);
                String chatMessageId = intent.getStringExtra(com.fennorex.quanclubs.im.ImConstant.CHATMESSAGE_ID);
                // Broadcasts for other conversations are ignored.
                if (!conversationId.equals(conversionId))
                    return;

                getNewMessage(chatMessageId);
            }
        }
    }

    /**
     * Hides the keyboard whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ChatSoftInputUtils.hideSoftKeyboard(mContext, mViewBinding.rvMessage);
    }

    /**
     * Unregisters the receiver so no new-message broadcast reaches this screen after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

}
