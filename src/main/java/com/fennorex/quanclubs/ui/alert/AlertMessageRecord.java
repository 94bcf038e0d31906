/*
 * Shows a confirmation dialog for sending a message record to one contact or a group. The caller
 * fills it through setContent and setOnClick before showing it; initView then draws the name, a
 * formatted record line and either a single avatar or a grid of up to nine group avatars. Cancel
 * only dismisses. Send calls onPositive with an empty string, and tapping the record area calls
 * onNegative; neither of these dismisses the dialog, so the callback owner decides when it closes.
 * onResume fixes the width at 315 dp and lets the height wrap its content.
 */
package com.fennorex.quanclubs.ui.alert;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertMessageRecordBinding;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.nine.palace.headpic.NinePalaceImageViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlertMessageRecord extends BaseDialogFragment<AlertMessageRecordBinding> {

    private IOnClick iOnClick;
    private String recordType;
    private String name;
    private boolean isGroup;
    private String avatar;

    /**
     * Stores the values that initView reads, so call it before the view is built; it returns this
     * for chaining with setOnClick.
     */
    public AlertMessageRecord setContent(String name, boolean isGroup, String avatar, String recordType) {
        this.name = name;
        this.isGroup = isGroup;
        this.avatar = avatar;
        this.recordType = recordType;
        return this;
    }

    @Override
    protected void initView() {
        mViewDataBinding.tvName.setText(name);
        // recordType is substituted into the record_content_format string resource.
        mViewDataBinding.tvMessageRecord.setText(String.format(getString(R.string.record_content_format), recordType));
        if (isGroup) {
            mViewDataBinding.nivGroupAvatar.setVisibility(View.VISIBLE);
            mViewDataBinding.ivAvatar.setVisibility(View.GONE);
            NinePalaceImageViewAdapter<String> adapter = new NinePalaceImageViewAdapter<String>() {

                @Override
                protected void onDisplayImage(Context context, ImageView imageView, String s) {
                    BindingUtils.loadImage(context, imageView, s, R.mipmap.default_head_img, R.mipmap.default_head_img);
                }

                @Override
                protected ImageView generateImageView(Context context) {
                    return super.generateImageView(context);
                }
            };
            List<String> list = new ArrayList<>();
            // A group avatar is a '#'-separated list of images, and only the first nine parts are
            // kept: twelve parts give nine entries. A value with no '#', including a single image,
            // leaves the list empty, so the grid gets no adapter or data.
            if (!TextUtils.isEmpty(avatar) && avatar.contains("#")) {
                String[] strings = avatar.split("#");
                for (String string : strings) {
                    if (list.size() < 9) {
                        list.add(string);
                    }
                }
            }

            // The adapter and data are set only when at least one entry was collected.
            if (list != null && list.size() > 0) {
                mViewDataBinding.nivGroupAvatar.setAdapter(adapter);
                mViewDataBinding.nivGroupAvatar.setImagesData(list);
            }
        } else {
            mViewDataBinding.nivGroupAvatar.setVisibility(View.GONE);
            mViewDataBinding.ivAvatar.setVisibility(View.VISIBLE);
            // Single contact: one image view, with default_head_img passed for both fallback
            // arguments.
            BindingUtils.loadImage(context, mViewDataBinding.ivAvatar, avatar, R.mipmap.default_head_img, R.mipmap.default_head_img);
        }

    }

    @Override
    protected void initListener() {

        mViewDataBinding.tvCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });

        mViewDataBinding.tvSend.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (iOnClick != null) {
                    iOnClick.onPositive("");
                }
            }
        });

        mViewDataBinding.rlMessageRecord.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (iOnClick != null) {
                    iOnClick.onNegative();
                }
            }
        });

    }

    public AlertMessageRecord setOnClick(IOnClick iOnClick) {
        this.iOnClick = iOnClick;
        return this;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_message_record;
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fixed 315 dp width with wrapped height, applied on every resume.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
