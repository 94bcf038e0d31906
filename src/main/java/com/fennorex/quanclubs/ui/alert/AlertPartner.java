/*
 * Dialog that summarises a user's partner status and dividends. It is filled through chained
 * setters before showing and drawn once in initView. mIsPartner switches the same views between
 * two states. A partner sees the image and the real bonus and dividend count. A non-partner sees a
 * subhead with the remaining shares and a button that closes the dialog and opens a help page in
 * CommonWebActivity. The presenter comes from createPresenter.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.MvpDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertPartnerBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.PartnerContract;
import com.fennorex.quanclubs.mvp.presenter.PartnerPresenter;
import com.fennorex.quanclubs.ui.activity.CommonWebActivity;
import com.fennorex.quanclubs.util.UIUtils;

import java.util.Locale;

public class AlertPartner extends MvpDialogFragment<AlertPartnerBinding, PartnerContract.Presenter> implements PartnerContract.View {

    private boolean mIsPartner;
    private String mPartnerRank;
    private String mBonus;
    private String mNumber;
    private String mNow;
    private String mTotal;

    @NonNull
    @Override
    public PartnerContract.Presenter createPresenter() {
        return new PartnerPresenter();
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_partner;
    }

    @Override
    protected void initView() {
        mViewDataBinding.ivImage.setVisibility(mIsPartner ? View.VISIBLE : View.GONE);
        mViewDataBinding.tvTitle.setText(mIsPartner ? "我是合伙人" : "我还不是合伙人");
        mViewDataBinding.tvSubhead.setVisibility(mIsPartner ? View.GONE : View.VISIBLE);
        // The subhead text is always set, using 0 when the rank is empty, but it is visible only
        // to non-partners.
        mViewDataBinding.tvSubhead.setText(String.format(Locale.CHINA, "（还差%1$s份圈收益）", TextUtils.isEmpty(mPartnerRank) ? "0" : mPartnerRank));
        // Bonus and count show 0 unless the user is a partner and the value is non-empty; a
        // non-partner whose bonus is "12" still reads 0.
        mViewDataBinding.tvBonus.setText(String.format(Locale.CHINA, "共获得：%1$s元分红", !TextUtils.isEmpty(mBonus) && mIsPartner ? mBonus : "0"));
        mViewDataBinding.tvNumber.setText(String.format(Locale.CHINA, "共分红：%1$s次", !TextUtils.isEmpty(mNumber) && mIsPartner ? mNumber : "0"));
        // The total is shown whatever the partner status, and falls back to 0 when empty.
        mViewDataBinding.tvTotal.setText(!TextUtils.isEmpty(mTotal) ? mTotal : "0");
        mViewDataBinding.ivGet.setVisibility(!mIsPartner ? View.VISIBLE : View.GONE);
        mViewDataBinding.ivGet.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                // Dismisses first, then opens the help page in CommonWebActivity.
                CommonWebActivity.launcher(context, "http://help.example/newother.html", "如何获取圈收益");
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Sizing is skipped when the dialog or its window is absent. Otherwise the width is the
        // screen width less 40 dp and the height wraps.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setLayout(UIUtils.getScreenWidth(context) - UIUtils.dp2Px(40), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void dismissEvent() {

    }

    /**
     * All setters must run before initView, which reads the fields only once.
     */
    public AlertPartner setIsPartner(boolean mIsPartner) {
        this.mIsPartner = mIsPartner;
        return this;
    }

    public AlertPartner setPartnerRank(String mPartnerRank) {
        this.mPartnerRank = mPartnerRank;
        return this;
    }

    public AlertPartner setBonus(String mBonus) {
        this.mBonus = mBonus;
        return this;
    }

    public AlertPartner setNumber(String mNumber) {
        this.mNumber = mNumber;
        return this;
    }

    public AlertPartner setNow(String mNow) {
        this.mNow = mNow;
        return this;
    }

    public AlertPartner setTotal(String mTotal) {
        this.mTotal = mTotal;
        return this;
    }

}
