/*
 * Lets the user compose a red packet, either as money or as circle-earnings units, for a single
 * receiver or for a group. The launch extras give the limits (wallet balance, member count,
 * earnings units) and whether the packet is single, and initRole shapes the form for the current
 * role. Text watchers on the amount and count fields clamp input to those limits. They also write
 * the amount into tvResult through setResult or setEarningsResult and call setConfirm to enable or
 * disable the button. Confirm calls reSend, which passes tvResult and the count to the presenter;
 * on success the first packet id and the description go back to the caller.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityGiveRedPacketBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.GiveRedPacketContract;
import com.fennorex.quanclubs.mvp.presenter.GiveRedPacketPresenter;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.MoneyValueFilter;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

/**
 * 发布红包
 */
public class GiveRedPacketActivity extends MvpActivity<ActivityGiveRedPacketBinding,GiveRedPacketContract.Presenter>
        implements GiveRedPacketContract.View {
    /**
     * Role codes kept in mRole; initRole, the watchers, setConfirm and reSend all branch on them.
     */
    private final int PACKET = 101;//钱
    private final int EARNINGS = 102;//圈收益

    private double mMaxMoney;//钱包余额
    private int mMaxNumber;//本群的人数
    private int mMaxEarnings;//圈收益
    private boolean mIsSingle;//是否为单发的红包
    private String mGroupId;
    private String mReceiveId;//接收红包的人
    private int mRole;//红包的角色
    private int mNumber;//红包的个数
    private String mDescribe;//红包的描述

    /**
     * Amount after normalising, also shown in tvResult; setConfirm parses it to decide whether
     * sending is allowed.
     */
    private String mResultMoney = "0.00";//金额或者圈收益早前中间结果
    private String mResultEarnings = "0";//金额或者圈收益早前中间结果

    /**
     * Starts the screen for a result with request code 1001; on success the caller receives the
     * extras "packedId" and "packedDescribe".
     */
    public static void launcher(Activity context, double maxMoney, int maxNumber, int maxEarnings, boolean isSingle, String groupId, String receiveId) {
        context.startActivityForResult(new Intent(context, GiveRedPacketActivity.class)
                .putExtra("maxMoney", maxMoney)
                .putExtra("maxNumber", maxNumber)
                .putExtra("maxEarnings", maxEarnings)
                .putExtra("isSingle", isSingle)
                .putExtra("groupId", groupId)
                .putExtra("receiveId", receiveId), 1001);
    }

    @NonNull
    @Override
    public GiveRedPacketContract.Presenter createPresenter() {
        return new GiveRedPacketPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_give_red_packet;
    }

    @Override
    protected void initView() {
        //初始化数据
        mMaxMoney = getIntent().getDoubleExtra("maxMoney", 10000f);
        // Missing extras fall back to 100 members and 100 earnings units; a missing isSingle means
        // a group packet.
        mMaxNumber = getIntent().getIntExtra("maxNumber", 100);
        mMaxEarnings = getIntent().getIntExtra("maxEarnings", 100);
        mIsSingle = getIntent().getBooleanExtra("isSingle", false);
        mGroupId = getIntent().getStringExtra("groupId");
        mReceiveId = getIntent().getStringExtra("receiveId");
        // initRole reads both mRole and mIsSingle, so they must be set before it runs.
        mRole = PACKET;
        initRole();
    }

    @Override
    protected void initListener() {
        //返回点击
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        //输入框的金额变化监听
        mViewBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //判断输入的钱是否大于限额
                double inputMoney = stringMoneyToDouble(s.toString());

                //钱包余额为零的时候直接返回
                if (mMaxMoney <= 0)return;

                // When the balance is zero or below, the early return above skips both the result
                // update and setConfirm, so the button keeps its last state. Otherwise, in the
                // money role, input above the balance is replaced by the balance: with 50
                // available, typing 80 sets the text to the two-decimal balance. That setText
                // fires this watcher again with the clamped value.
                switch (mRole) {
                    case PACKET:
                        if (inputMoney > mMaxMoney) {
                            mViewBinding.etMoney.setText(BigDecimalUtil.keepTwoDecimals(mMaxMoney));
                            // setText puts the cursor back at the start, so it is moved to the end
                            // to keep typing natural.
                            mViewBinding.etMoney.setSelection(mViewBinding.etMoney.getText().length());
                            setResult(String.valueOf(mMaxMoney));
                        } else {
                            setResult(s.toString());
                        }
                        break;
                    // Earnings are whole units, compared with the integer limit and shown without
                    // decimals.
                    case EARNINGS:
                        if (inputMoney > mMaxEarnings) {
                            mViewBinding.etMoney.setText(String.valueOf(mMaxEarnings));
                            mViewBinding.etMoney.setSelection(mViewBinding.etMoney.getText().length());
                            setEarningsResult(String.valueOf(mMaxEarnings));
                        } else {
                            setEarningsResult(s.toString());
                        }
                        break;
                    default:
                        break;
                }
                setConfirm();
            }
        });

        //输入框的个数变化监听
        mViewBinding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or non-numeric text becomes 0, which keeps confirm disabled for group
                // packets.
                mNumber = stringToInt(s.toString());
                switch (mRole) {
                    case PACKET:
                        if (mNumber > mMaxNumber) {
                            mNumber = mMaxNumber;
                            mViewBinding.etNumber.setText(String.valueOf(mMaxNumber));
                            mViewBinding.etNumber.setSelection(mViewBinding.etNumber.getText().length());
                        }
                        break;
                    case EARNINGS:
                        // The count is capped first by the member count and then by the earnings
                        // units. With 30 members and 10 units, typing 40 gives 30; the resulting
                        // setText fires the watcher again, and 30 > 10 gives 10.
                        if (mNumber > mMaxNumber) {
                            mNumber = mMaxNumber;
                            mViewBinding.etNumber.setText(String.valueOf(mMaxNumber));
                            mViewBinding.etNumber.setSelection(mViewBinding.etNumber.getText().length());
                        } else if (mNumber > mMaxEarnings) {
                            mNumber = mMaxEarnings;
                            mViewBinding.etNumber.setText(String.valueOf(mMaxEarnings));
                            mViewBinding.etNumber.setSelection(mViewBinding.etNumber.getText().length());
                        }
                        break;
                    default:
                        break;
                }
                setConfirm();
            }
        });

        //输入框的描述变化监听
        mViewBinding.etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mDescribe = s.toString();
                // An empty description falls back to the default text, so reSend always has a
                // description to send.
                if (TextUtils.isEmpty(mDescribe)) mDescribe = getResources().getString(R.string.packet_describe);
            }
        });

        //确认按钮
        mViewBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                reSend();
            }
        });
    }

    //初始化布局
    private void initRole() {
        // For single packets the count row and group size are hidden, and setConfirm ignores the
        // count.
        if (mIsSingle) {
            mViewBinding.rlNumber.setVisibility(View.GONE);
            mViewBinding.tvGroup.setVisibility(View.GONE);
        } else {
            mViewBinding.rlNumber.setVisibility(View.VISIBLE);
            mViewBinding.tvGroup.setVisibility(View.VISIBLE);
        }

        switch (mRole) {
            case PACKET:
                // Money role: the filter passed setDigits(2) and a decimal keyboard.
                mViewBinding.etMoney.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
                mViewBinding.etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                mViewBinding.tvMoneyHint.setText("钱包余额");
                mViewBinding.etMoney.setHint("0.00");
                mViewBinding.tvMoneyUnit.setText("元");
                mViewBinding.tvHint.setText("钱包余额：" + BigDecimalUtil.keepTwoDecimals(mMaxMoney) + "元");
                mViewBinding.tvGroup.setText("本群共" + mMaxNumber + "人");
                break;
            case EARNINGS:
                // Earnings role: the money filter is removed and only integer input is allowed.
                mViewBinding.etMoney.setFilters(new InputFilter[]{});
                mViewBinding.etMoney.setInputType(InputType.TYPE_CLASS_NUMBER);
                mViewBinding.tvMoneyHint.setText("圈收益");
                mViewBinding.etMoney.setHint("0");
                mViewBinding.tvMoneyUnit.setText("份");
                mViewBinding.tvHint.setText("圈收益：：" + mMaxEarnings + "份");
                mViewBinding.tvGroup.setText(Html.fromHtml("本群共" + mMaxNumber + "人<font color = '#FFB430'>(红包个数不得大于圈收益个数)</font>"));

                break;
            default:
                break;
        }

        //还原
        mViewBinding.etMoney.setText("");
        // Clearing both fields fires their watchers, which reset the result and count to zero
        // before setConfirm disables the button.
        mViewBinding.etNumber.setText("");
        mDescribe = getResources().getString(R.string.packet_describe);
        setConfirm();
    }

    //输入框的金钱变为double
    private double stringMoneyToDouble(String money) {
        // Text that fails to parse, such as an empty string or a lone ".", and negative values all
        // become 0, so callers treat them as no amount.
        double moneyDouble;
        try {
            moneyDouble = Double.parseDouble(money);
            if (moneyDouble < 0) {
                moneyDouble = 0;
            }
        } catch (Exception e) {
            moneyDouble = 0;
        }
        return moneyDouble;
    }

    //输入框的个数变为int
    private int stringToInt(String money) {
        // Same rule for counts: text that fails to parse and negatives become 0.
        int num;
        try {
            num = Integer.parseInt(money);
            if (num < 0) {
                num = 0;
            }
        } catch (Exception e) {
            num = 0;
        }
        return num;
    }

    //拿到钱作为结果
    private void setResult(String money) {
        if (TextUtils.isEmpty(money)) {
            mResultMoney = "0.00";
        } else {
            // A trailing dot is stripped before rounding, so "12." is formatted as "12". Since
            // replace removes every dot, only text ending in a dot is touched here.
            if (money.endsWith(".")) {
                money = money.replace(".", "");
            }
            mResultMoney = BigDecimalUtil.keepDecimalStr(money, 2);
        }
        mViewBinding.tvResult.setText(mResultMoney);
        // The start and end markers position the unit for money versus earnings results.
        mViewBinding.tvResultStart.setVisibility(View.VISIBLE);
        mViewBinding.tvResultEnd.setVisibility(View.GONE);
    }

    //拿到圈收益作为结果
    private void setEarningsResult(String earnings) {
        if (TextUtils.isEmpty(earnings)) {
            mResultEarnings = "0";
        } else {
            // Earnings are passed through unformatted, since the field allows only integers in
            // this role.
            mResultEarnings = earnings;
        }
        mViewBinding.tvResult.setText(mResultEarnings);
        mViewBinding.tvResultStart.setVisibility(View.GONE);
        mViewBinding.tvResultEnd.setVisibility(View.VISIBLE);
    }

    private void setConfirm() {
        // Enabled only when the role's amount is above 0 and the packet is single or has a
        // positive count; for example, a group packet of 5.00 with count 0 stays disabled.
        double money = stringMoneyToDouble(mRole == PACKET ? mResultMoney : mResultEarnings);
        if (money > 0 && (mIsSingle || mNumber > 0)) {
            mViewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_packet_confirm);
            mViewBinding.tvConfirm.setEnabled(true);
        } else {
            mViewBinding.tvConfirm.setBackgroundResource(R.drawable.shape_packet_confirm_no);
            mViewBinding.tvConfirm.setEnabled(false);
        }
    }

    /**
     * 发送红包
     */
    private void reSend() {
        // Without a logged-in user id (-1) nothing is sent and no loading dialog is shown.
        if (SpUtil.getUserId() == -1) return;

        // The normalised amount is taken from tvResult rather than from the raw input field.
        String money = mViewBinding.tvResult.getText().toString();
        String number = mViewBinding.etNumber.getText().toString();
        showLoadingDialog();
        // Single packets send group "0", count "1" and the receiver id; group packets send the
        // count field and receiver "0". Type "1" means earnings and "2" means money.
        getPresenter().redSend(mContext, mIsSingle ? "0" : mGroupId, String.valueOf(SpUtil.getUserId()),
                mRole == EARNINGS ? "1" : "2", money, mIsSingle ? "1" : number, mIsSingle ? mReceiveId : "0", mDescribe);
    }

    @Override
    public void redSendSuccess(List<String> redSendIds) {
        // Only the first id is returned to the caller; an empty list or a blank id leaves the
        // screen open.
        if (redSendIds == null || redSendIds.size() == 0) return;

        String id = redSendIds.get(0);
        if (TextUtils.isEmpty(id)) return;

        setResult(Activity.RESULT_OK, new Intent()
                .putExtra("packedId", id)//当作单发的红包id
                .putExtra("packedDescribe", mDescribe));//当作单发的红包描述
        finish();
    }

    @Override
    public void redSendFail() {
        // Failure only dismisses the loading dialog, so the user can edit and retry.
        closeLoadingDialog();
    }

    @Override
    public void redSendEnd() {
        // Runs when a request ends, closing the loading dialog.
        closeLoadingDialog();
    }
}
