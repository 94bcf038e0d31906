/*
 * A progress dialog with a transparent window background and a message line. The message is kept
 * in a field, so text set before the dialog's views exist is applied when onCreate builds them.
 * show and dismiss act only when the context is non-null and the dialog is not already in the
 * requested state, so repeated calls do nothing.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fennorex.quanclubs.R;

public class LoadingDialog extends AlertDialog {

    private String message = null;
    private TextView tips_loading_msg;
    private ProgressBar progressBar;
    private Context context;

    public LoadingDialog(Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
        // Not cancelable, so neither touching outside nor the base Back handling closes it. Back
        // is handled in onBackPressed instead.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.layout_loading);
        tips_loading_msg = findViewById(R.id.tips_loading_msg);
        progressBar = findViewById(R.id.login_jindu2);
        tips_loading_msg.setText(message);
    }

    /**
     * 设置要显示的文字内容
     *
     * @param message
     */
    public void setText(String message) {
        this.message = message;
        // Before onCreate the view is null, so only the field is updated and onCreate applies it
        // later.
        if (tips_loading_msg != null) {
            tips_loading_msg.setText(this.message);
        }
    }

    /**
     * 设置要显示的文字内容
     *
     * @param resourceId
     */
    public void setText(int resourceId) {
        setText(getContext().getResources().getString(resourceId));
    }

    @Override
    public void show() {
        if (context != null && !isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (context != null && isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Since the dialog is not cancelable, the base call does not close it. The explicit
        // dismiss makes Back close it anyway.
        super.onBackPressed();
        dismiss();
    }

}
