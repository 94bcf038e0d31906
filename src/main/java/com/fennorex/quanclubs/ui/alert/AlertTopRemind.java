/*
 * A top-of-screen reminder that shows a text, an optional nine-grid of member avatars, and closes
 * itself after 5000 ms. Callers set the text, conversation id and member list through chained
 * setters before showing, because initView reads them only once. Avatars come from the local
 * database, looked up per member under the current user's id. A java.util.Timer schedules the
 * auto-dismiss, and dismissEvent cancels the task and the timer. A tap opens the chat room when a
 * conversation id was given, then dismisses.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.BaseDialogFragment;

import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertTopRemindBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.nine.palace.headpic.NinePalaceImageViewAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AlertTopRemind extends BaseDialogFragment<AlertTopRemindBinding> {
    //数据
    private String topRemind = "";//内容
    private String conversationId = ""; //会话ID
    /**
     * JSON array of member id strings; an empty string skips the avatar grid entirely.
     */
    private String groupMemeber = ""; //群成员

    /**
     * Created lazily in initView, and only when there are members to look up.
     */
    private DbController dbController;

//计时器
    private Timer mTimer;
    /**
     * Task and timer are each created at most once per instance because of the null checks in
     * initTimer.
     */
    private TimerTask mTimerTask;

    public AlertTopRemind setTopRemind(String topRemind) {
        this.topRemind = topRemind;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_top_remind;
    }

    public AlertTopRemind setConversationId(String conversationId) {
        this.conversationId = conversationId;
        return this;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {
        cancelTimer();
    }

    public AlertTopRemind setGroupMemeber(String groupMemeber) {
        this.groupMemeber = groupMemeber;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);//设置空白处可取消
        dialog.setCanceledOnTouchOutside(true);//设置空白处可取消
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setLayout(DensityUtil.dp2px(315), ViewGroup.LayoutParams.WRAP_CONTENT);
        wl.gravity = Gravity.TOP;
        window.setAttributes(wl);
    }

    private void initTimer() {
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread, not the main thread.
                    dismiss();
                }
            };
        }
        // The schedule call sits inside this check, so the delay is registered only when the timer
        // is first created.
        if (mTimer == null) {
            mTimer = new Timer();
            //延时5000ms
            mTimer.schedule(mTimerTask, 5000);
        }
    }

    /**
     * Both are cancelled; Timer.cancel also discards its scheduled tasks and lets the timer thread
     * end.
     */
    private void cancelTimer() {
        if (mTimerTask != null)
            mTimerTask.cancel();
        if (mTimer != null)
            mTimer.cancel();
    }

    @Override
    protected void initView() {
        //初始化值
        mViewDataBinding.tvContent.setText(topRemind);

        //有群成员时显示头像列表（最多9个）
        if (!TextUtils.isEmpty(groupMemeber)) {
            if (dbController == null)
                dbController = DbController.getInstance(context);
            Type type = new TypeToken<List<String>>() {
            }.getType();
            // A JSON array such as ["a","b"] becomes the id list; its order decides the order of
            // the avatar cells.
            List<String> memebers = GsonUtil.buildGson().fromJson(groupMemeber, type);
            List<String> imgsdata = new ArrayList<>();
            // Caps the loop at nine: with 12 members len is 9 and only the first nine are used,
            // with 4 members all four are used.
            for (int i = 0, len = memebers.size() > 9 ? 9 : memebers.size(); i < len; i++) {
                List<ImUserInfoBean> userInfoBeans = dbController.queryImUserInfo(SpUtil.getUserId(), memebers.get(i));
                // The placeholder string "null" keeps one cell per member when there is no
                // database row or no head image URL.
                if (userInfoBeans == null || userInfoBeans.size() <= 0)
                    imgsdata.add("null");
                else {
                    ImUserInfoBean userInfoBean = userInfoBeans.get(0);
                    if (userInfoBean == null) imgsdata.add("null");
                    else imgsdata.add(TextUtils.isEmpty(userInfoBean.getSHeadimgurl()) ? "null" : userInfoBean.getSHeadimgurl());
                }
            }

            NinePalaceImageViewAdapter<String> mNineAdapter2 = new NinePalaceImageViewAdapter<String>() {
                @Override
                protected void onDisplayImage(Context context, ImageView imageView, String obj) {
                    // Loads each cell with default_head_img passed as both fallback resources, so
                    // "null" entries still get a drawable.
                    BindingUtils.loadImage(context, imageView, obj, R.mipmap.default_head_img, R.mipmap.default_head_img);
                }

                @Override
                protected ImageView generateImageView(Context context) {
                    return super.generateImageView(context);
                }
            };

            // The list is non-empty whenever the JSON array had members; an empty array leaves the
            // grid without an adapter.
            if (imgsdata.size() > 0){
                mViewDataBinding.nivGroupMessage.setAdapter(mNineAdapter2);
                mViewDataBinding.nivGroupMessage.setImagesData(imgsdata);
            }
        }

        //5秒后关闭
        initTimer();
    }

    @Override
    protected void initListener() {
        //点击事件
        mViewDataBinding.llRoot.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
               // Without a conversation id a tap only dismisses; the true flag is passed through
               // to the launcher unchanged.
               if (!TextUtils.isEmpty(conversationId)) ChatRoomActivity.launcher(context, conversationId,true);
                dismiss();
            }
        });
    }
}
