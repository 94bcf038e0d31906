/*
 * Builds a profile page fragment with a header (avatar, name, invite code, partner and agent
 * badges), a row of order counters, and a four-column grid of menu entries, all filled from
 * presenter requests whose results come back through the MineContract.View callbacks below.
 * initView requests player and agent info. A successful player info response then chains a
 * stock-rank request, so partner text is built after the remaining-earnings count is known.
 * Results are cached in SpUtil and read back by later steps: real-name status picks the
 * verification screen, and the cached customer phone decides whether app info must be fetched
 * first. The grid shows mineItemList filtered by setMyAgentStatus.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.MineItemAdapter;
import com.fennorex.quanclubs.base.MvpFragment;
import com.fennorex.quanclubs.databinding.FragmentMineBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.interfaces.OnJoinCircleListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.MineContract;
import com.fennorex.quanclubs.mvp.model.GetAgentInfoBean;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetCustomerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetRealNameInfoBean;
import com.fennorex.quanclubs.mvp.model.GetStockRankInfoBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.MineItemBean;
import com.fennorex.quanclubs.mvp.model.OrdersCountBean;
import com.fennorex.quanclubs.mvp.presenter.MinePresenter;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.ui.activity.AddressActivity;
import com.fennorex.quanclubs.ui.activity.AuthenticationActivity;
import com.fennorex.quanclubs.ui.activity.AuthenticationOneActivity;
import com.fennorex.quanclubs.ui.activity.AuthenticationTwoActivity;
import com.fennorex.quanclubs.ui.activity.BeginnerGuidanceActivity;
import com.fennorex.quanclubs.ui.activity.CashbackRecordActivity;
import com.fennorex.quanclubs.ui.activity.CollectActivity;
import com.fennorex.quanclubs.ui.activity.CouponActivity;
import com.fennorex.quanclubs.ui.activity.FeedbackActivity;
import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.ui.activity.MyEquityActivity;
import com.fennorex.quanclubs.ui.activity.OrderActivity;
import com.fennorex.quanclubs.ui.activity.PersonalInfoActivity;
import com.fennorex.quanclubs.ui.activity.QuanPropertyActivity;
import com.fennorex.quanclubs.ui.activity.RefundListActivity;
import com.fennorex.quanclubs.ui.activity.SearchCommodityListActivity;
import com.fennorex.quanclubs.ui.activity.ShareBonusActivity;
import com.fennorex.quanclubs.ui.activity.WalletActivity;
import com.fennorex.quanclubs.ui.activity.WelfareActivity;
import com.fennorex.quanclubs.ui.alert.AlertCustomer;
import com.fennorex.quanclubs.ui.alert.AlertJoinCircle;
import com.fennorex.quanclubs.ui.alert.AlertLong;
import com.fennorex.quanclubs.ui.alert.AlertPartner;
import com.fennorex.quanclubs.ui.alert.AlertQrCodeInvitation;
import com.fennorex.quanclubs.ui.widget.CustomRefreshHeader;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MineFragment extends MvpFragment<FragmentMineBinding, MineContract.Presenter> implements MineContract.View {

    /**
     * Master list of every menu entry, hidden ones included; the adapter only receives filtered
     * copies, so the agent entry stays here and can be shown again when agent status changes.
     */
    private List<MineItemBean> mineItemList = new ArrayList<>();
    private MineItemAdapter mAdapter;
    /**
     * Remaining count shown in the non-partner subhead and passed to the partner alert; starts at
     * 20 until player info arrives, then becomes 20 minus nStock, floored at 0.
     */
    private int mResiduaEarnings = 20;
    private boolean mIsPartner;
    /**
     * Partner figures cached for the partner alert; they stay null until a stock-rank response
     * arrives, and the rank, bonus and count are only set when that response lists a partner
     * entry.
     */
    private String mPartnerRank, mBonus, mNumber, mNow, mTotal;
    private DbController dbController;
    /**
     * Uid from the last player info response; onHiddenChanged compares it with the stored user id
     * to detect that another account is now logged in.
     */
    private String currentMemberId;
    /**
     * HTML text built by getAgentInfoSuccess with += and shown by the agent icon's alert;
     * getAgentInfo empties it before each request so sections don't pile up across refreshes.
     */
    private String mAgentContent;
    /**
     * Agent level from the last agent info response; a value above 0 makes the agent menu entry
     * visible, and it is forwarded when that entry is opened.
     */
    private int agentLv;
    /**
     * True when player info reports bNomalagent as 1; it also makes the agent entry visible and is
     * forwarded with agentLv.
     */
    private boolean isNormalAgent;

    @NonNull
    @Override
    public MineContract.Presenter createPresenter() {
        return new MinePresenter();
    }
    public static MineFragment newInstance() {
        return new MineFragment();
    }
    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh starts disabled and is only enabled by getPlayerInfoEnd or
        // getPlayerInfoFail, so no refresh can start before the first player info request has
        // finished.
        mViewBinding.swipeRefresh.setEnabled(false);
        mViewBinding.swipeRefresh.setRefreshHeader(new CustomRefreshHeader(mContext));
        mViewBinding.swipeRefresh.setEnableLoadMore(false);
        mViewBinding.swipeRefresh.setEnableLoadMoreWhenContentNotFull(false);
        // initList runs before initAdapter, so mAdapter is still null here and its notify call is
        // skipped; the adapter is then built over the filled list. The request callbacks
        // dereference mAdapter, so initAdapter has to have run before they arrive.
        initList();
        getPlayerInfo();
        getAgentInfo();
        initAdapter();
    }

    private void initList() {
        // Clearing first means a repeated call rebuilds the twelve entries rather than appending a
        // second set.
        mineItemList.clear();
        // Titles come partly from string resources and partly from literals; the click switch and
        // setMyAgentStatus match entries by title text, so a resource string that differs from its
        // case literal leaves that entry with no action.
        mineItemList.add(new MineItemBean(R.mipmap.mine_wallet, getString(R.string.mine_wallet)));
        mineItemList.add(new MineItemBean(R.mipmap.mine_participation, getString(R.string.mine_participation)));
        mineItemList.add(new MineItemBean(R.mipmap.mine_stock, getString(R.string.mine_stock)));
        mineItemList.add(new MineItemBean(R.mipmap.mine_property, getString(R.string.quan_property)));
        mineItemList.add(new MineItemBean(R.mipmap.mine_welfare, getString(R.string.mine_hand)));
        mineItemList.add(new MineItemBean(R.mipmap.mine_authentication, getString(R.string.mine_authentication)));
        mineItemList.add(new MineItemBean(R.mipmap.mine_address, getString(R.string.mine_address)));
        mineItemList.add(new MineItemBean(R.mipmap.mine_collect, getString(R.string.mine_collect)));
        mineItemList.add(new MineItemBean(R.mipmap.mine_discount, getString(R.string.mine_discount)));
        mineItemList.add(new MineItemBean(R.mipmap.mine_agency, "我的代理"));
        mineItemList.add(new MineItemBean(R.mipmap.mine_study, "学习中心"));
        mineItemList.add(new MineItemBean(R.mipmap.mine_service, getString(R.string.mine_service)));
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        mAdapter = new MineItemAdapter(R.layout.item_mine, mineItemList);
        // Four columns, so twelve visible entries fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mViewBinding.rvMine.setLayoutManager(gridLayoutManager);
        mAdapter.bindToRecyclerView(mViewBinding.rvMine);
        mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the filtered list from
                // setMyAgentStatus, not mineItemList.
                MineItemBean mineItemBean = (MineItemBean) adapter.getData().get(position);
                if (mineItemBean == null) return;
                // Dispatch goes by title rather than position, so hiding the agent entry doesn't
                // send taps to the wrong screen.
                switch (mineItemBean.getTitle()) {
                    case "我的代理":
                        // Forwards the agent level and normal-agent flag from the latest
                        // responses.
                        SearchCommodityListActivity.launcher(mContext, agentLv, isNormalAgent);
                        break;
                    case "我的钱包":
                        WalletActivity.launcher(mContext);
                        break;
                    case "我的分红奖":
                        ShareBonusActivity.launcher(mContext);
                        break;
                    case "我的圈收益":
                        MyEquityActivity.launcher(mContext);
                        break;
                    case "圈资产":
                        QuanPropertyActivity.launcher(mContext);
                        break;
                    case "妈妈的手":
                        WelfareActivity.launcher(mContext);
                        break;
                    case "实名认证":
                        // The stored real-name status picks the screen: 0 when the last query
                        // returned no record, 1 when a record exists but check_status isn't 1, 2
                        // when check_status is 1; any other value opens nothing.
                        switch (SpUtil.getAutonym()) {
                            case 0:
                                AuthenticationOneActivity.launcher(mContext);
                                break;
                            case 1:
                                AuthenticationTwoActivity.launcher(mContext);
                                break;
                            case 2:
                                AuthenticationActivity.launcher(mContext);
                                break;
                            default:
                                break;
                        }
                        break;
                    case "收货地址":
                        AddressActivity.launcher(mContext);
                        break;
                    case "我的收藏":
                        CollectActivity.launcher(mContext);
                        break;
                    case "我的优惠券":
                        CouponActivity.launcher(mContext);
                        break;
                    case "返利记录":
                        CashbackRecordActivity.launcher(mContext);
                        break;
                    case "客服与帮助":
                        // With no cached customer phone, app info is fetched and getAppInfoSuccess
                        // opens the customer alert itself; the return keeps the alert from also
                        // opening here with an empty phone.
                        if (TextUtils.isEmpty(SpUtil.getCustomerPhone())) {
                            getAppInfo();
                            return;
                        }
                        showAlertCustomer();
                        break;
                    case "学习中心":
                        BeginnerGuidanceActivity.launcher(mContext);
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Real-name status is re-queried on resume only while it is 0 or 1; once a query has
        // stored 2 it is not refreshed here. Order badges are refreshed on every resume.
        if (SpUtil.getAutonym() == 0 || SpUtil.getAutonym() == 1) {
            getRealNameInfo();
        }
        ordersCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) return;
        // Reloads only when a player info response has been seen and its uid differs from the
        // stored user id, meaning the account changed while the fragment was hidden; an empty
        // currentMemberId skips the reload.
        if (!TextUtils.isEmpty(currentMemberId) && !currentMemberId.equals(String.valueOf(SpUtil.getUserId()))) {
            getPlayerInfo();
            getRealNameInfo();
            getAgentInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 belongs to the personal info screen started from rlPersonalInfo. Result
        // 101 reloads player info; result 102 switches MainActivity to frame 0 and refreshes its
        // home view.
        if (requestCode == 101) {
            if (resultCode == 101) {
                getPlayerInfo();
            } else if (resultCode == 102) {
                // The cast assumes the host is MainActivity; getActivity returns null once the
                // fragment is detached, which the check below covers.
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    mainActivity.showFrame(0);
                    mainActivity.notifyHomeRefreshBottom();
                }
            }
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.rlPersonalInfo.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                startActivityForResult(new Intent(mContext, PersonalInfoActivity.class), 101);
            }
        });
        mViewBinding.llInvite.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // With an invite code stored the QR invitation dialog opens; without one the
                // join-circle dialog asks for a code instead.
                if (!TextUtils.isEmpty(SpUtil.getInviteCode())) {
                    showQrCodeInvitation();
                } else {
                    showJoinCircle(getString(R.string.no_invite_code_cannot_qrcode));
                }
            }
        });
        mViewBinding.tvCopy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever invite code SpUtil holds, as written by getPlayerInfoSuccess or
                // inviteCodeSuccess; the toast only appears when both the clipboard service and
                // the clip were obtained.
                ClipData clipData = ClipData.newPlainText(null, SpUtil.getInviteCode());
                if (clipboardManager != null && clipData != null) {
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtil.show(mContext.getString(R.string.invitation_code_copy_success));
                }
            }
        });
        mViewBinding.rlOrderAll.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Each order row opens OrderActivity with its own tab number; the refund row uses
                // a separate list screen.
                OrderActivity.launcher(mContext, 6);
            }
        });
        mViewBinding.rlPayment.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                OrderActivity.launcher(mContext, 1);
            }
        });
        mViewBinding.rlShipments.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                OrderActivity.launcher(mContext, 2);
            }
        });
        mViewBinding.rlReceive.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                OrderActivity.launcher(mContext, 3);
            }
        });
        mViewBinding.rlEvaluate.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                OrderActivity.launcher(mContext, 4);
            }
        });
        mViewBinding.rlRefund.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                RefundListActivity.launcher(mContext);
            }
        });
        // A manual refresh reloads player info, real-name status (only while it is 0 or 1) and
        // agent info; order counts are not refreshed. The spinner is stopped by the player info
        // end or fail callback.
        mViewBinding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPlayerInfo();
                if (SpUtil.getAutonym() == 0 || SpUtil.getAutonym() == 1) {
                    getRealNameInfo();
                }
                getAgentInfo();
            }
        });
        mViewBinding.ivLook.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // For a partner the alert shows the rank; otherwise the same slot carries the
                // remaining earnings count, e.g. "13" after an nStock of 7.
                new AlertPartner().setIsPartner(mIsPartner)
                        .setPartnerRank(mIsPartner ? mPartnerRank : String.valueOf(mResiduaEarnings))
                        .setBonus(mBonus).setNumber(mNumber).setNow(mNow).setTotal(mTotal)
                        .show(getFragmentManager(), "partner");
            }
        });
        mViewBinding.ivAgent.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Nothing opens until getAgentInfoSuccess has built some content; the alert
                // renders it as HTML.
                if (TextUtils.isEmpty(mAgentContent)) return;
                new AlertLong().setHtmlText(true).setContentStr(mAgentContent).setPositiveStr("我知道了").setType(AlertLong.TYPE.SURE)
                        .show(getFragmentManager(), "AlertLong");
            }
        });
    }

    private void showQrCodeInvitation() {
        new AlertQrCodeInvitation().show(getFragmentManager(), "showQrCodeInvitation");
    }

    private void showJoinCircle(String contentStr) {
        new AlertJoinCircle().setContentStr(contentStr)
                .setOnClick(new OnJoinCircleListener() {
                    @Override
                    public void joinCircle(String inviteCode) {
                        // The loading dialog is closed by inviteCodeFail or inviteCodeEnd.
                        showLoadingDialog();
                        // Sends the current user id with the code typed into the dialog; on
                        // success inviteCodeSuccess stores the code the server returns.
                        getPresenter().inviteCode(mContext, "InviteCode", SpUtil.getUserId(), inviteCode);
                    }
                }).show(getFragmentManager(), "showJoinCircle");
    }

    private void showAlertCustomer() {
        // Online support first fetches customer info, whose success callback opens the chat; the
        // question option opens the feedback screen directly.
        new AlertCustomer().setPhone(SpUtil.getCustomerPhone()).setOnAlertCustomerListener(new AlertCustomer.OnAlertCustomerListener() {
            @Override
            public void onCustomerOnlineClick() {
                getCustomerInfo();
            }

            @Override
            public void onCustomerQuestionClick() {
                FeedbackActivity.launcher(mContext);
            }
        }).show(getFragmentManager(), "customer");
    }

    /**
     * Hides all five counters; used when the count response is null or the request fails, so stale
     * numbers aren't left on screen.
     */
    private void clearOrdersNum() {
        mViewBinding.tvPaymentNum.setVisibility(View.GONE);
        mViewBinding.tvShipmentsNum.setVisibility(View.GONE);
        mViewBinding.tvReceiveNum.setVisibility(View.GONE);
        mViewBinding.tvEvaluateNum.setVisibility(View.GONE);
        mViewBinding.tvRefundNum.setVisibility(View.GONE);
    }

    /**
     * Zero or negative counts hide the badge; counts above 99 are capped, e.g. 150 shows "99" and
     * 7 shows "7".
     */
    private void setOrdersNum(TextView textView, int count) {
        if (count <= 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(count > 99 ? "99" : String.valueOf(count));
        }
    }

    private void getPlayerInfo() {
        // The user id is sent as a JSON array; for user 42 the userId parameter becomes ["42"].
        String[] strings = {String.valueOf(SpUtil.getUserId())};
        HashMap<String, String> map = new HashMap<>();
        map.put("cmd", "GetPlayerInfo");
        map.put("userId", GsonUtil.buildGson().toJson(strings));
        getPresenter().getPlayerInfo(mContext, map);
    }

    private void goCustomerOnline() {
        // getCustomerInfo resets the feedback uid to -1 before requesting, so an empty or null
        // response ends here with the no-service toast instead of a chat.
        if (SpUtil.getFeedbackUid() == -1) {
            ToastUtil.show(R.string.no_customer_service);
            return;
        }
        // The conversation id always puts the larger uid first
        String conversationId;
        // Example: user 42 with support uid 17 gives "42*_*17", user 9 with support 17 gives
        // "17*_*9"; equal ids take the else branch.
        if (SpUtil.getUserId() > SpUtil.getFeedbackUid()) {
            conversationId = SpUtil.getUserId() + "*_*" + SpUtil.getFeedbackUid();
        } else {
            conversationId = SpUtil.getFeedbackUid() + "*_*" + SpUtil.getUserId();
        }
        // When the current user is the mall account, no conversation is stored or opened.
        if (SpUtil.getMallUid() == SpUtil.getUserId()) return;
        if (dbController == null) dbController = DbController.getInstance(mContext);
        // An existing row for this id gets the current support name and avatar rather than a
        // duplicate; only when none exists is a new row inserted. Either way the chat then opens
        // with this id.
        List<ConversationBean> conversations = dbController.searchConversationBeanBy(SpUtil.getUserId(), conversationId);
        if (conversations != null && conversations.size() > 0) {
            ConversationBean conversationBean = conversations.get(0);
            conversationBean.setUserId(SpUtil.getUserId());
            conversationBean.setTid(String.valueOf(SpUtil.getFeedbackUid()));
            conversationBean.setAvatar("http://assets.example/sysicon/%E5%A4%B4%E5%83%8F.png");
            conversationBean.setNickName(SpUtil.getFeedbackUserName());
            dbController.update(conversationBean);
        } else {
            ConversationBean conversationBean = new ConversationBean();
            conversationBean.setConversationId(conversationId);
            conversationBean.setUserId(SpUtil.getUserId());
            conversationBean.setUserId(SpUtil.getUserId());
            conversationBean.setTid(String.valueOf(SpUtil.getFeedbackUid()));
            conversationBean.setAvatar("http://assets.example/sysicon/%E5%A4%B4%E5%83%8F.png");
            conversationBean.setNickName(SpUtil.getFeedbackUserName());
            dbController.insert(conversationBean);
        }
        ChatRoomActivity.launcher(mContext, conversationId, false);
    }

    @Override
    public void getPlayerInfoSuccess(List<GetPlayerInfoBean> data) {
        // Empty data or a null first element clears the cached avatar, nickname and invite code,
        // but leaves the on-screen header as it was.
        if (data != null && data.size() > 0) {
            GetPlayerInfoBean getPlayerInfoBean = data.get(0);
            if (getPlayerInfoBean != null) {
                SpUtil.setAvatar(getPlayerInfoBean.getSHeadimgurl());
                SpUtil.setNickName(getPlayerInfoBean.getSNickname());
                currentMemberId = String.valueOf(getPlayerInfoBean.getNUid());
                BindingUtils.loadImg(mContext, mViewBinding.civHeadImg, getPlayerInfoBean.getSHeadimgurl(),
                        R.mipmap.default_head_img, R.mipmap.default_head_img);
                SpUtil.setNQuanBag(getPlayerInfoBean.getnQuanBag());
                mViewBinding.tvName.setText(TextUtils.isEmpty(getPlayerInfoBean.getSNickname()) ? "" : getPlayerInfoBean.getSNickname());
                SpUtil.setInviteCode(getPlayerInfoBean.getSCode());
                // Remaining earnings = 20 minus nStock, floored at 0: nStock 7 gives 13, nStock 25
                // gives 0.
                mResiduaEarnings = Math.max(20 - getPlayerInfoBean.getnStock(), 0);
                isNormalAgent = getPlayerInfoBean.getbNomalagent() == 1;
                SpUtil.setBNomalagent(isNormalAgent);
                if (isNormalAgent) {
                    mViewBinding.ivNormalAgent.setImageResource(R.mipmap.agent_normal);
                    mViewBinding.ivNormalAgent.setVisibility(View.VISIBLE);
                } else mViewBinding.ivNormalAgent.setVisibility(View.GONE);
                // Recomputes the agent entry's visibility with the new normal-agent flag before
                // the grid is refreshed.
                setMyAgentStatus();
                mAdapter.notifyDataSetChanged();
                // Requested only after a valid player record, so the subhead built by
                // getStockRankInfoSuccess uses the mResiduaEarnings just computed.
                getStockRankInfo();
            } else {
                SpUtil.setAvatar("");
                SpUtil.setNickName("");
                SpUtil.setInviteCode("");
            }
        } else {
            SpUtil.setAvatar("");
            SpUtil.setNickName("");
            SpUtil.setInviteCode("");
        }
    }

    @Override
    public void getPlayerInfoFail() {
        // Enabling pull-to-refresh here and in the end callback makes it usable after the first
        // load whatever the outcome; finishRefresh(0) stops the header with no delay.
        mViewBinding.swipeRefresh.setEnabled(true);
        mViewBinding.swipeRefresh.finishRefresh(0);
    }

    @Override
    public void getPlayerInfoEnd() {
        mViewBinding.swipeRefresh.setEnabled(true);
        mViewBinding.swipeRefresh.finishRefresh(0);
    }

    private void getRealNameInfo() {
        // A user id of -1 means no logged-in user, and then no request is sent.
        if (SpUtil.getUserId() == -1) return;
        getPresenter().getRealNameInfo(mContext, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void getRealNameInfoSuccess(List<GetRealNameInfoBean> data) {
        if (data != null && data.size() > 0) {
            GetRealNameInfoBean getRealNameInfoBean = data.get(0);
            if (getRealNameInfoBean == null) return;
            // Maps the response to the stored real-name status: check_status 1 gives 2, any other
            // status gives 1, no record gives 0. A null first element leaves the status unchanged.
            if (getRealNameInfoBean.getCheck_status() == 1) {
                SpUtil.setAutonym(2);
            } else {
                SpUtil.setAutonym(1);
            }
        } else {
            SpUtil.setAutonym(0);
        }
    }

    @Override
    public void getRealNameInfoFail() {

    }

    @Override
    public void getRealNameInfoEnd() {

    }

    private void getAppInfo() {
        // The loading dialog is closed by getAppInfoFail or getAppInfoEnd.
        showLoadingDialog();
        getPresenter().getAppInfo(mContext, "GetInfo");
    }

    @Override
    public void getAppInfoSuccess(GetAppInfoBean appInfoBean) {
        if (appInfoBean == null) return;
        // Every non-null response refreshes the invite register url, but the customer phone is
        // only written when none is cached; the customer alert then opens.
        SpUtil.setInviteRegisterUrl(appInfoBean.getInviteRegisterUrl());
        if (TextUtils.isEmpty(SpUtil.getCustomerPhone()))
            SpUtil.setCustomerPhone(appInfoBean.getCustomerPhone());
        showAlertCustomer();
    }

    @Override
    public void getAppInfoFail(List<ResponseBean.MessageListBean> messageList) {
        closeLoadingDialog();
    }

    @Override
    public void getAppInfoEnd() {
        closeLoadingDialog();
    }

    private void ordersCount() {
        // Skipped when no user is logged in, so the badges keep their previous state.
        if (SpUtil.getUserId() == -1) return;
        getPresenter().ordersCount(mContext, String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void ordersCountSuccess(OrdersCountBean ordersCountBean) {
        if (ordersCountBean == null) {
            clearOrdersNum();
            return;
        }
        setOrdersNum(mViewBinding.tvPaymentNum, ordersCountBean.getOrdersWaitPayCount());
        setOrdersNum(mViewBinding.tvShipmentsNum, ordersCountBean.getOrdersWaitSendCount());
        setOrdersNum(mViewBinding.tvReceiveNum, ordersCountBean.getOrdersWaitReceivedCount());
        setOrdersNum(mViewBinding.tvEvaluateNum, ordersCountBean.getOrdersWaitEvaluatedCount());
        setOrdersNum(mViewBinding.tvRefundNum, ordersCountBean.getOrdersRefundCount());
    }

    @Override
    public void ordersCountFail() {
        clearOrdersNum();
    }

    @Override
    public void ordersCountEnd() {

    }

    private void getCustomerInfo() {
        // The cached support identity is wiped before the request, so goCustomerOnline can tell a
        // missing response (uid -1) from a stale one.
        SpUtil.setGreeting("");
        SpUtil.setFeedbackUserName("");
        SpUtil.setFeedbackUid(-1);
        showLoadingDialog();
        getPresenter().getCustomerInfo(mContext, "GetCustomerInfo", 2);
    }

    @Override
    public void getCustomerInfoSuccess(List<GetCustomerInfoBean> data) {
        if (data != null && data.size() > 0) {
            GetCustomerInfoBean customerInfoBean = data.get(0);
            if (customerInfoBean != null) {
                SpUtil.setGreeting(customerInfoBean.getGreeting());
                SpUtil.setFeedbackUserName(customerInfoBean.getUser_name());
                SpUtil.setFeedbackUid(customerInfoBean.getNUid());
            }
        }
        // goCustomerOnline runs even when data is empty; with the uid still -1 it only shows a
        // toast.
        goCustomerOnline();
    }

    @Override
    public void getCustomerInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void getCustomerInfoEnd() {
        closeLoadingDialog();
    }

    private void getStockRankInfo() {
        // With no logged-in user an empty id string is sent rather than "-1".
        getPresenter().getStockRankInfo(mContext, SpUtil.getUserId() == -1 ? "" : String.valueOf(SpUtil.getUserId()));
    }

    @Override
    public void getStockRankInfoSuccess(GetStockRankInfoBean stockRankInfoBean) {
        if (stockRankInfoBean == null) return;
        // mNow and mTotal are set for partners and non-partners alike; the rank, bonus and count
        // below only for partners.
        mNow = String.valueOf(stockRankInfoBean.getNTotal());
        mTotal = BigDecimalUtil.keepTwoDecimals(stockRankInfoBean.getNMoney());
        List<GetStockRankInfoBean.TInfoBean> tInfo = stockRankInfoBean.getTInfo();
        // No partner entries means not a partner: the subhead shows the remaining count, e.g.
        // "(还差13份圈收益)" when mResiduaEarnings is 13.
        if (tInfo == null || tInfo.size() == 0) {
            mIsPartner = false;
            mViewBinding.ivPartner.setVisibility(View.GONE);
            mViewBinding.tvPartner.setText("我还不是合伙人");
            mViewBinding.tvPartnerSubhead.setVisibility(View.VISIBLE);
            mViewBinding.tvPartnerSubhead.setText(String.format(Locale.CHINA, "(还差%1$d份圈收益)", mResiduaEarnings));
        } else {
            mIsPartner = true;
            GetStockRankInfoBean.TInfoBean tInfoBean = tInfo.get(0);
            // If the first entry is null the method returns with mIsPartner already true and the
            // header unchanged, so rank, bonus and count keep their values from an earlier
            // response.
            if (tInfoBean == null) return;
            mPartnerRank = String.valueOf(tInfoBean.getNIndex());
            mBonus = BigDecimalUtil.keepTwoDecimals(tInfoBean.getNMoney());
            mNumber = String.valueOf(tInfoBean.getNCount());
            mViewBinding.ivPartner.setVisibility(View.VISIBLE);
            mViewBinding.tvPartner.setText("我是合伙人");
            mViewBinding.tvPartnerSubhead.setVisibility(View.GONE);
        }
    }

    @Override
    public void getStockRankInfoFail() {

    }

    @Override
    public void getStockRankInfoEnd() {

    }

    private void getAgentInfo() {
        if (SpUtil.getUserId() == -1) return;
        // Reset before the request because getAgentInfoSuccess appends with +=.
        mAgentContent = "";
        getPresenter().getAgentInfo(mContext, SpUtil.getUserId());
    }

    @Override
    public void getAgentInfoSuccess(GetAgentInfoBean agentInfoBean) {
        if (agentInfoBean == null) return;
        GetAgentInfoBean.TNomal tNomal = agentInfoBean.getTNomal();
        if (tNomal == null) return;
        // The conditions section is appended and the agent icon shown as soon as the normal-agent
        // data is present, even if the level data below is missing.
        mAgentContent += "<br>成为代理的条件<br>" +
                "<font color = '#666666'>01：普通代理，发展" + tNomal.getNNeed() + "个实名认证用户就可以获得下级的购物返利 和成为普通代理的下级的购物返利。" +
                "<br>02：前200个代理，邀请30人且直推购物1000元（于10月9号开始）， 即可成为代理。" +
                "<br>03：招满200个代理之后成为代理的条件，邀请100人，且直推购物" +
                " 20000元（于10月9号开始）</font><br><br>";
        mViewBinding.ivAgent.setVisibility(View.VISIBLE);
        GetAgentInfoBean.TAgent tAgent = agentInfoBean.getTAgent();
        if (tAgent == null) return;
        // Remaining purchase = needed minus bought, floored at 0: a need of "1000" with "350.5"
        // bought gives 649.5, then formatted by keepTwoDecimals.
        double residuaNum = BigDecimalUtil.stringToDouble(tAgent.getNNeedBuy()) - BigDecimalUtil.stringToDouble(tAgent.getnBuy());
        residuaNum = Math.max(residuaNum, 0);
        // Head-count shortfalls are floored at 0 the same way: nNeed 10 with nNow 4 shows 6, with
        // nNow 12 shows 0.
        mAgentContent += "<font color ='#333333'>普通代理：</font><font color='#666666'>你当前的用户有" + tNomal.getNNow() + "个人进行了实名认证，还差" +
                Math.max(tNomal.getNNeed() - tNomal.getNNow(), 0) + "人</font>" +
                "<br><font color ='#333333'>一级代理条件1:</font><font color='#666666'>您当前邀请了(于10月9日开始）" + tAgent.getNNum() + "人，还差" + Math.max(tAgent.getNNeedNum() - tAgent.getNNum(), 0) + "人</font>" +
                "<br><font color ='#333333'>一级代理条件2:</font><font color='#666666'>您当前邀请的(于10月9日开始）" + tAgent.getNNum() + "人一共消费了" +
                BigDecimalUtil.keepDecimalStr(tAgent.getnBuy(), 2) + "元钱，还差" + BigDecimalUtil.keepTwoDecimals(residuaNum) + "元</font><br>";
        // The level goes to SpUtil as well as agentLv. A null tAgent returns before this point, so
        // level, icon and agent entry visibility keep their previous values.
        agentLv = tAgent.getNLv();
        SpUtil.setAgentLv(agentLv);
        // Level 0 gets the basic icon, levels 1, 2 and 3 get their own icons, and any other level
        // hides the icon.
        if (tAgent.getNLv() == 0) {
            mViewBinding.ivAgent.setImageResource(R.mipmap.agent);
        } else {
            switch (tAgent.getNLv()) {
                case 1:
                    mViewBinding.ivAgent.setImageResource(R.mipmap.agent_one);
                    break;
                case 2:
                    mViewBinding.ivAgent.setImageResource(R.mipmap.agent_super);
                    break;
                case 3:
                    mViewBinding.ivAgent.setImageResource(R.mipmap.agent_five);
                    break;
                default:
                    mViewBinding.ivAgent.setVisibility(View.GONE);
                    break;
            }
        }
        setMyAgentStatus();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAgentInfoFail() {
    }

    @Override
    public void getAgentInfoEnd() {

    }

    @Override
    public void inviteCodeSuccess(InviteCodeBean inviteCodeBean) {
        // The success toast comes before the null check, so it shows even when the response body
        // is null; the loading dialog closes in inviteCodeEnd.
        ToastUtil.show(R.string.join_circle_success);
        if (inviteCodeBean == null) return;
        SpUtil.setInviteCode(inviteCodeBean.getCode());
    }

    @Override
    public void inviteCodeFail(List<ResponseBean.MessageListBean> messageList) {
        closeLoadingDialog();
        // Shows the server's first message when the list has one; a null first message shows
        // nothing, and a null or empty list falls back to the generic failure text.
        if (messageList != null && messageList.size() > 0) {
            ResponseBean.MessageListBean messageListBean = messageList.get(0);
            if (messageListBean != null) {
                ToastUtil.show(messageListBean.getMessage());
            }
        } else {
            ToastUtil.show(R.string.join_circle_fail);
        }
    }

    @Override
    public void inviteCodeEnd() {
        closeLoadingDialog();
    }

    private void setMyAgentStatus() {
        // Only the agent entry's hide flag changes: visible when agentLv > 0 or isNormalAgent,
        // hidden otherwise.
        for (MineItemBean itemBean : mineItemList) {
            if ("我的代理".equals(itemBean.getTitle())) {
                if (agentLv > 0 || isNormalAgent) {
                    itemBean.setHide(false);
                } else {
                    itemBean.setHide(true);
                }
            }
        }
        // The adapter gets a fresh filtered list on each call while mineItemList keeps every
        // entry, so a hidden agent entry can come back on a later call.
        List<MineItemBean> items = new ArrayList<>();
        for (MineItemBean itemBean : mineItemList) {
            if (!itemBean.isHide()) items.add(itemBean);
        }
        mAdapter.setNewData(items);
    }
}
