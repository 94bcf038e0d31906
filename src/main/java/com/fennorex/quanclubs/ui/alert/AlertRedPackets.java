/*
 * Shows a red-packet card, reads its data from the fragment arguments, and lets the user try to
 * claim the packet over HTTP. buildPacketDialog packs the values into a Bundle, initView reads
 * them back and picks the background and text from the incoming status, and tapping rlOpen calls
 * getPacketsAsync. The server's reply then either opens ReceiveRedPacketActivity, switches the
 * card to one of two empty states, or shows a toast. The status field is shared by every path and
 * is what dismissEvent hands to the IPacketListener together with messageId.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertRedPacketsBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.net.ResponseBean;
import com.fennorex.quanclubs.net.UrlConfig;
import com.fennorex.quanclubs.ui.activity.ReceiveRedPacketActivity;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public class AlertRedPackets extends BaseDialogFragment<AlertRedPacketsBinding> {
    private String head;
    private String name;
    /**
     * Packet state: 0 means the packet can be opened, -1 and -2 select the empty layouts and texts
     * from titleMap, and 1 is set once the packet has been claimed.
     */
    private int status;
    private String des;
    private String messageId;
    private int packetId;

    /**
     * Created on the first tap of rlOpen and reused by later taps.
     */
    private LoadingDialog loadDialog;
    /**
     * Texts for the empty states, keyed by the same -1 and -2 values used for status.
     */
    private final Map<Integer, String> titleMap = new HashMap<>();


    @Override
    protected int getLayoutId() {
        return R.layout.alert_red_packets;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {
        if (iPacketListener != null) {
            LogUtils.d("-----", "dismissEvent:" + status);
            iPacketListener.onDismiss(messageId, status);
        }
    }

    /**
     * @param head     Image
     * @param name     Name
     * @param status   Status  0 Can be received
     * @param title    Title
     * @param packetId Id
     */
    public static AlertRedPackets buildPacketDialog(String head, String name, int status, String title, String messageId, int packetId, IPacketListener iPacketListener) {
        // The keys written here must match the ones initView reads; note that packetId is stored
        // under "id", not "packetId".
        Bundle bundle = new Bundle();
        bundle.putString("head", head);
        bundle.putString("name", name);
        bundle.putInt("status", status);
        bundle.putString("title", title);
        bundle.putString("messageId", messageId);
        bundle.putInt("id", packetId);

        AlertRedPackets dialog = new AlertRedPackets();
        dialog.setArguments(bundle);
        dialog.setonIPacketListener(iPacketListener);
        return dialog;
    }

    private void initTitleDes() {
        titleMap.put(-1, "手慢了，红包派完了");
        titleMap.put(-2, "该红包已超过24小时。如已领取，可在“红包记录”中查看");
    }

    /**
     * Fills titleMap before the null-arguments check, so setPacketOut and setPacketOver still find
     * their texts even when no Bundle was given.
     */
    @Override
    protected void initView() {
        initTitleDes();

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        head = bundle.getString("head");
        name = bundle.getString("name");
        messageId = bundle.getString("messageId");
        status = bundle.getInt("status");
        // Only status 0 reads "title" into des, so for any other status des stays null when it is
        // later passed to ReceiveRedPacketActivity.
        if (status == 0) {
            mViewDataBinding.ivBg.setBackgroundResource(R.mipmap.packets_bg);
            des = bundle.getString("title");
            if (!TextUtils.isEmpty(des)) {
                mViewDataBinding.tvDes.setText(des);
            }
        } else {
            // Only status -1 also relabels tvCheck; status -2 keeps the layout's own tvCheck text.
            if (status == -1 || status == -2) {
                mViewDataBinding.ivBg.setBackgroundResource(R.mipmap.packets_empty_bg);
                mViewDataBinding.tvDes.setText(titleMap.get(status));
                if (status == -1) {
                    mViewDataBinding.tvCheck.setText("看看大家的手气>");
                }
            }
        }
        packetId = bundle.getInt("id");

        if (!TextUtils.isEmpty(head)) {
            BindingUtils.loadRoundCornerImage(context, mViewDataBinding.ivHead, head, DensityUtil.dp2px(4), R.mipmap.head, R.mipmap.head);
        }
        if (!TextUtils.isEmpty(name)) {
            mViewDataBinding.tvName.setText(String.format("%s的红包", name));
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvCheck.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens the receive screen for this packet whatever the status is, then closes the
                // card.
                ReceiveRedPacketActivity.launcher(context, String.valueOf(packetId), head, name, des);
                dismiss();
            }
        });
        mViewDataBinding.rlOpen.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                getPacketsAsync();
            }
        });
    }

    /**
     * Sets status to -1 at once on the calling thread, so a dismissEvent right after this call
     * already reports -1 even though the view change comes later.
     */
    private void setPacketOut() {
        status = -1;
        // The empty Observable only completes; subscribing on io and observing on the main thread
        // means onComplete, and with it the view updates, runs on the main thread.
        Observable
                .create(emitter -> emitter.onComplete())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Object o) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        mViewDataBinding.ivBg.setBackgroundResource(R.mipmap.packets_empty_bg);
                        mViewDataBinding.tvDes.setText(titleMap.get(-1));
                        mViewDataBinding.tvCheck.setText("看看大家的手气>");
                        // Completion ends the stream anyway; this disposal also drops the
                        // reference held by the observer.
                        disposable.dispose();
                        disposable = null;
                    }
                });
    }

    /**
     * Same main-thread hop as setPacketOut, but with status -2, the -2 text, and no change to
     * tvCheck.
     */
    private void setPacketOver() {
        status = -2;
        Observable
                .create(emitter -> emitter.onComplete())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Object o) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        mViewDataBinding.ivBg.setBackgroundResource(R.mipmap.packets_empty_bg);
                        mViewDataBinding.tvDes.setText(titleMap.get(-2));
                        disposable.dispose();
                        disposable = null;
                    }
                });
    }

    private void setPacketGot() {
        // Status becomes 1 before dismiss(), so a later dismissEvent reports a claimed packet.
        status = 1;//领取成功
        dismiss();
    }

    private void getPacketsAsync() {
        if (loadDialog == null) {
            loadDialog = new LoadingDialog(context, getString(R.string.loading));
        }
        // The loading dialog is dismissed in both onFailure and onResponse, so it closes whether
        // or not the request succeeds.
        loadDialog.show();

        OkHttpClient client = new OkHttpClient();
        // GET request that carries the stored user id as uid and packetId as redid in the query
        // string.
        String url = UrlConfig.serverUrl + "/services/imcgr/v1/?cmd=Red_Receive&uid=" + SpUtil.getUserId() + "&redid=" + packetId;
        LogUtils.d(url);
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                e.printStackTrace();
                loadDialog.dismiss();
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                loadDialog.dismiss();
                // Only a 2xx reply is parsed; a null body or a null parsed bean ends handling
                // silently.
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body == null) {
                        return;
                    }
                    String result = body.string();
                    LogUtils.d(result);
                    ResponseBean bean = GsonUtil.buildGson().fromJson(result, ResponseBean.class);
                    if (bean == null) {
                        return;
                    }
                    // Code "100" means the claim worked: status is set to 1, the card closes and
                    // the receive screen opens.
                    if (bean.getResponseCode().equals("100")) {
                        //领取成功
                        setPacketGot();
                        ReceiveRedPacketActivity.launcher(context, String.valueOf(packetId), head, name, des);
                        return;
                    }
                    // For any other code, only the first entry of the message list decides the
                    // outcome; a null or empty list does nothing.
                    List<ResponseBean.MessageListBean> list = bean.getMessageList();
                    if (list == null) {
                        return;
                    }
                    if (list.size() > 0) {
                        ResponseBean.MessageListBean recData = list.get(0);
                        if (recData == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(recData.getMessage())) {
                            // The first two texts must match exactly and lead to the -1 and -2
                            // states; the third case only needs to contain its text and is treated
                            // like a claim (status 1).
                            if ("已领完".equals(recData.getMessage())) {
                                setPacketOut();
                                dismissEvent();
                            } else if ("已过期".equals(recData.getMessage())) {
                                setPacketOver();
                                dismissEvent();
                            } else if (recData.getMessage().contains("已领取")) {
                                ReceiveRedPacketActivity.launcher(context, String.valueOf(packetId), head, name, des);
                                status = 1;
                                dismiss();
                            } else {
                                // Any other non-empty message is shown as a toast and the card
                                // stays open with its status unchanged.
                                ToastUtil.show(recData.getMessage());
                            }
                        }
                    }
                } else if (response.body() != null) {
                    response.body().close();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = DensityUtil.dp2px(300);
        wl.height = DensityUtil.dp2px(400);
        window.setAttributes(wl);
    }

    /**
     * May be null; dismissEvent then does nothing.
     */
    private IPacketListener iPacketListener;

    public interface IPacketListener {
        /**
         * type receives the status field: 0, -1, -2 or 1.
         */
        void onDismiss(String messageId, int type);
    }

    public void setonIPacketListener(IPacketListener iPacketListener) {
        this.iPacketListener = iPacketListener;
    }

}
