/*
 * Lets the user choose how many units of stored points to exchange for earnings, cash or both,
 * then asks the presenter to perform the exchange. The number of units lives in mCurrentEarnings,
 * and the minus and add buttons change it by repeated timer ticks while held. After each change
 * refreshOperateState recomputes the limits, button states and texts, and the enabled state of
 * each button is what the tick handler checks before stepping. initView must set mRatio and
 * mCurrentIntegral before the first refresh. The convert button confirms in a dialog and then
 * calls taskExchange, which on success closes the screen.
 */
package com.fennorex.quanclubs.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityIntegralConvertBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.IntegralConvertContract;
import com.fennorex.quanclubs.mvp.presenter.IntegralConvertPresenter;
import com.fennorex.quanclubs.ui.alert.AlertCommon;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class IntegralConvertActivity extends MvpActivity<ActivityIntegralConvertBinding, IntegralConvertContract.Presenter> implements IntegralConvertContract.View {

    /**
     * Owns every ticker subscription so that onDestroy can stop a ticker still running when the
     * screen closes.
     */
    private CompositeDisposable mComposite = new CompositeDisposable();
    /**
     * Latest ticker only, which cancelDisposable stops when a press ends or a limit is reached.
     */
    private Disposable mDisposable;

    /**
     * mRatio is the points cost of one unit, taken from stored settings, and mCurrentIntegral is
     * the user's point balance passed in by launcher.
     */
    private String mCurrentIntegral, mRatio;
    private int mCurrentEarnings;
    private final int STATE_MINUS = 1, STATE_ADD = 2;

    /**
     * The balance is passed as a string because the limit in refreshOperateState is computed from
     * it as text.
     */
    public static void launcher(Context context, String integral) {
        Intent intent = new Intent(context, IntegralConvertActivity.class);
        intent.putExtra("integral", integral);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public IntegralConvertContract.Presenter createPresenter() {
        return new IntegralConvertPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_convert;
    }

    @Override
    protected void initView() {
        // Leaves at once when no reward per unit is set or the points cost is not positive.
        // Passing this check means at least one of earnings or cash per unit is positive, so one
        // of the three message branches below matches as long as the stored values stay the same.
        if ((SpUtil.getTaskEarnings() <= 0 && SpUtil.getTaskMoney() <= 0) || SpUtil.getTaskIntegral() <= 0) {
            finish();
            return;
        }
        mRatio = String.valueOf(SpUtil.getTaskIntegral());
        mViewBinding.icTitle.tvTitle.setText("积分兑换圈收益");
        mCurrentIntegral = getIntent().getStringExtra("integral");
        mViewBinding.tvIntegral.setText(mCurrentIntegral);
        mCurrentEarnings = 0;
        refreshOperateState();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // Returning true consumes the whole gesture, so holding starts a repeating step on
        // ACTION_DOWN and lifting or cancelling stops it. A disabled button gets no touches, so a
        // greyed button starts no ticker.
        mViewBinding.ivMinus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        delay(STATE_MINUS);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        cancelDisposable();
                        break;
                }
                return true;
            }
        });
        mViewBinding.ivAdd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        delay(STATE_ADD);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        cancelDisposable();
                        break;
                }
                return true;
            }
        });
        mViewBinding.tvConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputes the totals at the moment of the click so the dialog matches the count
                // currently on screen.
                int consume = (int) BigDecimalUtil.mulNoScale(String.valueOf(mCurrentEarnings), mRatio);
                int earnings = BigDecimalUtil.mulScale(String.valueOf(mCurrentEarnings), String.valueOf(SpUtil.getTaskEarnings()));
                int money = BigDecimalUtil.mulScale(String.valueOf(mCurrentEarnings), String.valueOf(SpUtil.getTaskMoney()));
                String msg = "";
                if (SpUtil.getTaskEarnings() <= 0 && SpUtil.getTaskMoney() > 0) {
                    msg = "确定消耗" + consume + " 积分\n兑换 " + money + "元现金";
                } else if (SpUtil.getTaskEarnings() > 0 && SpUtil.getTaskMoney() <= 0) {
                    msg = "确定消耗" + consume + " 积分\n兑换 " + earnings + "个圈收益";
                } else if (SpUtil.getTaskEarnings() > 0 && SpUtil.getTaskMoney() > 0) {
                    msg = "确定消耗" + consume + " 积分\n兑换 " + earnings + "个圈收益和" + money + "元现金";
                }
                new AlertCommon().setPositiveStr("确定").setNegativeStr("取消").setContentStr(msg).setOnClick(new IOnClick() {
                    @Override
                    public void onPositive(String content) {
                        // Runs only after the user accepts the dialog. Cancelling leaves the count
                        // as it was.
                        taskExchange();
                    }

                    @Override
                    public void onNegative() {
                    }
                }).show(getSupportFragmentManager(), "alertCommon");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the composite also stops mDisposable, since onSubscribe adds each ticker to
        // it.
        if (mComposite != null) {
            mComposite.dispose();
        }
    }

    private void refreshOperateState() {
        // Zero is the lower bound. Disabling minus here is what makes the next tick cancel the
        // ticker.
        if (mCurrentEarnings <= 0) {
            mViewBinding.ivMinus.setImageResource(R.mipmap.minus_grey);
            mViewBinding.ivMinus.setEnabled(false);
        } else {
            mViewBinding.ivMinus.setImageResource(R.mipmap.minus_black);
            mViewBinding.ivMinus.setEnabled(true);
        }
        // The upper bound is the balance divided by the points cost with scale 0. The result must
        // have no fractional part, or Integer.parseInt throws.
        int maxEarnings = Integer.parseInt(BigDecimalUtil.divSubEnd(mCurrentIntegral, mRatio, 0));
        // Using >= also disables add when the balance cannot buy even one unit, because the limit
        // is then 0 or less.
        if (mCurrentEarnings >= maxEarnings) {
            mViewBinding.ivAdd.setImageResource(R.mipmap.add_grey);
            mViewBinding.ivAdd.setEnabled(false);
        } else {
            mViewBinding.ivAdd.setImageResource(R.mipmap.add_black);
            mViewBinding.ivAdd.setEnabled(true);
        }
        int consume = (int) BigDecimalUtil.mulNoScale(String.valueOf(mCurrentEarnings), mRatio);
        mViewBinding.tvConsume.setText("消耗 " + consume + " 积分");
        mViewBinding.tvEarnings.setText(String.valueOf(mCurrentEarnings));
        String msg = "";
        int earnings = BigDecimalUtil.mulScale(String.valueOf(mCurrentEarnings), String.valueOf(SpUtil.getTaskEarnings()));
        int money = BigDecimalUtil.mulScale(String.valueOf(mCurrentEarnings), String.valueOf(SpUtil.getTaskMoney()));
        // The rule text has the same three branches as the confirm dialog. If neither reward per
        // unit is positive, it is left empty.
        if (SpUtil.getTaskEarnings() <= 0 && SpUtil.getTaskMoney() > 0) {
            msg = "每" + mRatio + "积分可兑换" + SpUtil.getTaskMoney() + "元现金，当前可兑换" + money + "元现金。";
        } else if (SpUtil.getTaskEarnings() > 0 && SpUtil.getTaskMoney() <= 0) {
            msg = "每" + mRatio + "积分可兑换" + SpUtil.getTaskEarnings() + "个圈收益，当前可兑换" + earnings + "个圈收益。";
        } else if (SpUtil.getTaskEarnings() > 0 && SpUtil.getTaskMoney() > 0) {
            msg = "每" + mRatio + "积分可兑换" + SpUtil.getTaskEarnings() + "个圈收益和" + SpUtil.getTaskMoney() + "元现金，当前可兑换" + earnings + "个圈收益和" + money + "元现金。";
        }
        mViewBinding.tvRule.setText(msg);
        // Called last so the convert button follows the count that was just updated.
        refreshConvertState();
    }

    private void refreshConvertState() {
        if (mCurrentEarnings <= 0) {
            mViewBinding.tvConvert.setBackgroundResource(R.drawable.shape_convert_convert_false);
            mViewBinding.tvConvert.setEnabled(false);
        } else {
            mViewBinding.tvConvert.setBackgroundResource(R.drawable.shape_convert_convert);
            mViewBinding.tvConvert.setEnabled(true);
        }
    }

    private void delay(final int state) {
        // The first tick comes at once and then one comes every 200 ms, so a one-second hold fires
        // ticks at 0, 200, 400, 600, 800 and 1000 ms, six steps in all. Ticks are handled on the
        // main thread because they change views.
        Observable.interval(0, 200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stores the handle before any tick runs, so cancelDisposable can stop
                        // this ticker from inside onNext.
                        mDisposable = d;
                        mComposite.add(mDisposable);
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        switch (state) {
                            case STATE_MINUS:
                                // Reads the button state that the last refresh set, so the count
                                // never goes below zero or above the limit. When the limit is hit,
                                // the next tick stops the ticker.
                                if (mViewBinding.ivMinus.isEnabled()) {
                                    mCurrentEarnings--;
                                    refreshOperateState();
                                } else {
                                    cancelDisposable();
                                }
                                break;
                            case STATE_ADD:
                                if (mViewBinding.ivAdd.isEnabled()) {
                                    mCurrentEarnings++;
                                    refreshOperateState();
                                } else {
                                    cancelDisposable();
                                }
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void cancelDisposable() {
        // Checks for null because a release can arrive before any press has created a ticker.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void taskExchange() {
        // A stored user id of -1 or a count of zero sends no request.
        if (SpUtil.getUserId() != -1) {
            if (mCurrentEarnings > 0) {
                getPresenter().taskExchange(mContext, SpUtil.getUserId(), String.valueOf(mCurrentEarnings));
            }
        }
    }

    @Override
    public void taskExchangeSuccess() {
        ToastUtil.show("兑换成功");
        // Closes only on success. A failure or end callback leaves the screen open with its
        // current count.
        finish();
    }

    @Override
    public void taskExchangeFail() {

    }

    @Override
    public void taskExchangeEnd() {

    }
}
