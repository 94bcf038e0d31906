/*
 * Shows a small top-aligned notice with the month's sign-in count, then closes itself after three
 * seconds through a delayed handler message. The timer is cancelled when the dialog is dismissed
 * by other means.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertSignBinding;
import com.fennorex.quanclubs.util.DensityUtil;

public class AlertSign extends BaseDialogFragment<AlertSignBinding> {

  /**
   * Shown in the message as-is; it stays 0 if the setter is never called.
   */
  private int signContent = 0;

  public AlertSign setSignContent(int signContent) {
    this.signContent = signContent;
    return this;
  }

  @Override protected int getLayoutId() {
    return R.layout.alert_sign;
  }

  @Override protected boolean isBottomDialog() {
    return false;
  }

  @Override protected void initView() {
    mViewDataBinding.tvSign.setText("签到成功!(本月签到" + signContent + "次)");

    Message message = new Message();
    message.what = 1;
    // Message 1 is delivered after 3 × 1000 = 3000 ms and triggers the automatic dismiss.
    handler.sendMessageDelayed(message, 3 * 1000);
  }

  /**
   * The Callback-only constructor binds the handler to the looper of the thread that creates the
   * fragment.
   */
  private Handler handler = new Handler(new Handler.Callback() {
    @Override public boolean handleMessage(@NonNull Message message) {
      if (message.what == 1) {
        dismiss();
      }
      return false;
    }
  });

  @Override protected void dismissEvent() {
    // Drops a pending auto-dismiss so it cannot fire after the dialog is already closed.
    handler.removeMessages(1);
  }

  @Override protected void initListener() {

  }

  @Override public void onResume() {
    super.onResume();

    Dialog dialog = getDialog();
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);

    Window window = dialog.getWindow();
    WindowManager.LayoutParams wlp = window.getAttributes();
    // Sized to 221 × 35 dp, converted to pixels, and pinned to the top of the screen.
    window.setLayout(
      DensityUtil.dp2px(221),
      DensityUtil.dp2px(35));
    wlp.gravity = Gravity.TOP;
    window.setAttributes(wlp);
  }
}
