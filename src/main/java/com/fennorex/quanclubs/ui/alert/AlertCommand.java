/*
 * Displays a centred card built from a nickname, an image and a text, all supplied through chained
 * setters, with a look button that opens a link and a close icon. The setters only store values,
 * so they must be called before initView reads them. The look button parses the stored link into a
 * VIEW intent and starts it. Any failure is printed and ignored, and the dialog closes either way.
 * onResume fixes the width at 290dp with content height.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertCommandBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.UIUtils;

public class AlertCommand extends BaseDialogFragment<AlertCommandBinding> {

    /**
     * mInnerAndroid holds the URI string opened by the look button. When it is null or empty, the
     * button only dismisses.
     */
    private String mNickName, mImageUrl,mText, mInnerAndroid;

    public AlertCommand setNickName(String nickName) {
        this.mNickName = nickName;
        return this;
    }

    public AlertCommand setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
        return this;
    }

    public AlertCommand setText(String text) {
        this.mText = text;
        return this;
    }

    public AlertCommand setInnerAndroid(String innerAndroid) {
        this.mInnerAndroid = innerAndroid;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_command;
    }

    @Override
    protected void initView() {
        // A null or empty nickname becomes an empty label. Names longer than ten characters are
        // cut to ten plus an ellipsis, so the twelve-letter abcdefghijkl shows as abcdefghij...
        String tempNickname = TextUtils.isEmpty(mNickName) ? "" : mNickName;
        mViewDataBinding.tvNickname.setText(tempNickname.length() > 10 ? tempNickname.substring(0, 10) + "..." : tempNickname);
        BindingUtils.loadImage(context, mViewDataBinding.ivImage, mImageUrl);
        mViewDataBinding.tvCommand.setText(mText);
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvLook.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (!TextUtils.isEmpty(mInnerAndroid)) {
                    // Parsing and startActivity are both inside the try, so an exception such as
                    // having no activity for the URI is printed instead of ending the click.
                    // Dismissal still follows.
                    try {
                        Uri uri = Uri.parse(mInnerAndroid);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dismiss();
            }
        });
        mViewDataBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog alertDialog = getDialog();
        if (alertDialog == null)
            return;
        Window alertDialogWindow = alertDialog.getWindow();
        if (alertDialogWindow == null)
            return;
        WindowManager.LayoutParams attributes = alertDialogWindow.getAttributes();
        // Only width and height change here, and gravity keeps whatever value the window already
        // had.
        attributes.width = UIUtils.dp2Px(290);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertDialogWindow.setAttributes(attributes);
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {
        
    }
}
