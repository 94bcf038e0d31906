/*
 * Centred confirmation dialog that shows an ID number with front and back ID images and asks the
 * user to submit or edit them. The setters only store values, so they must be called before
 * initView reads them; the images load through BindingUtils.loadImg. Submit forwards to
 * ClickListener.onSubmit without closing the dialog. Tapping either image or the edit icon closes
 * the dialog first and then calls onEdit, while the left button only closes it.
 */
package com.fennorex.quanclubs.ui.alert;

import android.view.View;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertCrossBorderEnsureBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.BindingUtils;

public class AlertCrossBorderEnsure extends BaseDialogFragment<AlertCrossBorderEnsureBinding> {

    /**
     * These are read once in initView; changing them afterwards does not update the views already
     * shown.
     */
    private String idNum, idFront, idSide;
    private ClickListener mListener;


    @Override
    protected int getLayoutId() {
        return R.layout.alert_cross_border_ensure;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        mViewDataBinding.tvIdCard.setText(String.format("身份证号：%s", idNum));
        BindingUtils.loadImg(getContext(), mViewDataBinding.ivFront, idFront, 0, 0);
        BindingUtils.loadImg(getContext(), mViewDataBinding.ivSide, idSide, 0, 0);
    }

    @Override
    protected void initListener() {

        // This handler does not dismiss the dialog after onSubmit.
        mViewDataBinding.tvRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onSubmit();
                }
            }
        });

        mViewDataBinding.tvLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });

        // The image taps and the edit icon share one path: dismiss first, then onEdit.
        mViewDataBinding.ivFront.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onEdit();
                }
            }
        });

        mViewDataBinding.ivSide.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onEdit();
                }
            }
        });

        mViewDataBinding.ivEdit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onEdit();
                }
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    public AlertCrossBorderEnsure setIdCard(String idCard) {
        this.idNum = idCard;
        return this;
    }

    public AlertCrossBorderEnsure setIdFront(String idFront) {
        this.idFront = idFront;
        return this;
    }


    public AlertCrossBorderEnsure setIdSide(String idSide) {
        this.idSide = idSide;
        return this;
    }

    public AlertCrossBorderEnsure setClickListener(ClickListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * onSubmit serves the right button, and onEdit serves each of the three edit targets.
     */
    public interface ClickListener {
        void onSubmit();

        void onEdit();
    }
}
