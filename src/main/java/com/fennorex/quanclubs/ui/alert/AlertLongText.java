/*
 * Shows a centered two-button dialog whose body is a scrolling list of LongTextBean items drawn by
 * AlertLongTextAdapter. The list, labels, type and cancelable flag are stored through chained
 * setters and applied in initView, while the button clicks are wired separately in initListener.
 * The left button calls onNegative and the right one calls onPositive with an empty string, each
 * before dismissing. The SURE type hides the left button and its divider.
 */
package com.fennorex.quanclubs.ui.alert;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.AlertLongTextAdapter;
import com.fennorex.quanclubs.databinding.AlertLongTextViewBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.LongTextBean;
import com.fennorex.quanclubs.util.DensityUtil;

import java.util.List;

public class AlertLongText extends BaseDialogFragment<AlertLongTextViewBinding> {

    public enum TYPE{
        CANCEL_SURE,SURE
    }

    private TYPE type = TYPE.CANCEL_SURE;
    private IOnClick iOnClick;
    /**
     * False unless set, so by default the dialog cannot be closed by back press.
     */
    private boolean isCancelable;
    private String negativeStr;
    private String positiveStr;
    private List<LongTextBean> mList;
    /**
     * Created on the first initView only; later runs of initView reuse it and only swap in the
     * current list.
     */
    private AlertLongTextAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.alert_long_text_view;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        // Applied each time the view is built, using whatever setAlertCancelable last stored.
        setCancelable(isCancelable);
        if (mAdapter == null){
            mAdapter = new AlertLongTextAdapter(R.layout.adapter_alert_long_text, mList);
            mAdapter.bindToRecyclerView(mViewDataBinding.rvRecycler);
            mViewDataBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(context));
        }
        // Runs on every initView, so the adapter shows the list held in mList at that moment,
        // including a list replaced through setData after the adapter was made.
        mAdapter.setNewData(mList);
        if (type == TYPE.SURE){
            mViewDataBinding.tvLeft.setVisibility(View.GONE);
            mViewDataBinding.vLine.setVisibility(View.GONE);
        }
        if (negativeStr != null && !negativeStr.isEmpty()){
            mViewDataBinding.tvLeft.setText(negativeStr);
        }
        if (positiveStr != null && !positiveStr.isEmpty()){
            mViewDataBinding.tvRight.setText(positiveStr);
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (iOnClick != null){
                    iOnClick.onNegative();
                }
                dismiss();
            }
        });
        mViewDataBinding.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (iOnClick != null){
                    // This dialog has no spare value, so the positive callback always receives an
                    // empty string.
                    iOnClick.onPositive("");
                }
                dismiss();
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    public AlertLongText setAlertCancelable(boolean cancelable){
        isCancelable = cancelable;
        return this;
    }

    public AlertLongText setOnClick(IOnClick iOnClick){
        this.iOnClick = iOnClick;
        return this;
    }

    public AlertLongText setPositiveStr(String str) {
        this.positiveStr = str;
        return this;
    }

    public AlertLongText setType(TYPE type){
        this.type = type;
        return this;
    }

    public AlertLongText setNegativeStr(String negativeStr) {
        this.negativeStr = negativeStr;
        return this;
    }

    public AlertLongText setData(List<LongTextBean> mList) {
        this.mList = mList;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is fixed at 315 dp; the height grows with the list.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
