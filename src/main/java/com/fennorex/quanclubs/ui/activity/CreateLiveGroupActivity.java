/*
 * Collects a cover image, title, lecturer name and start time for a live group, then creates that
 * group by sending a JSON command over the IM connection. Either submit button validates the
 * inputs, builds the request bean in saveLiveData and uploads the cover through the presenter. On
 * upload success the returned URL becomes the group icon. Invite mode then opens the contact
 * picker, whose result reaches createLiveGroup through onActivityResult; public mode uses the
 * current user as the only member. Completion arrives as a broadcast caught by a receiver that is
 * registered only between onResume and onPause, which closes the activity.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityLiveGroupBinding;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.model.CreateLiveGroupParamBean;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.ImSendMessageListener;
import com.fennorex.quanclubs.interfaces.IOnClick;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.LiveGroupContract;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.presenter.LiveGroupPresenter;
import com.fennorex.quanclubs.ui.alert.AlertBottomCommon;
import com.fennorex.quanclubs.ui.alert.AlertLiveConfirm;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DateUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.StringUtils;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * describe：开播页面
 */
public class CreateLiveGroupActivity extends MvpActivity<ActivityLiveGroupBinding, LiveGroupContract.Presenter> implements LiveGroupContract.View {

    /**
     * Stores the room type under "liveType"; initView reads it with a default of 1, and only the
     * value 2 switches the title to the enter text.
     */
    public static void launcher(Context context, int liveChatRoomType) {
        context.startActivity(new Intent(context, CreateLiveGroupActivity.class)
                .putExtra("liveType", liveChatRoomType));
    }

    /*** 群成员选择页面的请求码 */
    private final int REQUEST_CODE = 1604;
    /*** 直播运营类型：1：创建群直播，2：加入群直播 */
    private int mLiveType;

    /**
     * Local path of the chosen cover image, set only when the picked file exists on disk; both
     * submit buttons and uploadCommonMany refuse to proceed while it is empty.
     */
    private String localImageUrl;
    /**
     * Decides which submit button is shown, the inviteMode sent to the server (0 when true, 1 when
     * false) and whether the contact picker opens after the upload.
     */
    private boolean isInvite;
    private DateTimePicker mDatePicker;

    /**
     * Created lazily on the first resume and reused, so later pause and resume cycles unregister
     * and re-register the same instance.
     */
    private MessageBroadcastReceiver messageBroadcastReceiver;
    /**
     * Null until the first submit; saveLiveData replaces it, the upload callback adds the icon and
     * createLiveGroup adds the members before sending, so it must be built before either of those
     * runs.
     */
    private CreateLiveGroupParamBean createLiveGroupParamBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_group;
    }

    @NonNull
    @Override
    public LiveGroupContract.Presenter createPresenter() {
        return new LiveGroupPresenter();
    }

    @Override
    protected void initView() {
        // Any value other than 2, including a missing extra, shows the create title.
        mLiveType = getIntent().getIntExtra("liveType", 1);
        mViewBinding.icTitle.tvTitle
                .setText(getString(mLiveType == 2 ? R.string.circle_enter : R.string.circle_create));

        // The null check keeps the picker, with its styling and listener, from being rebuilt if
        // initView runs again.
        if (mDatePicker == null) {
            mDatePicker = new DateTimePicker(mActivity, 0, 3);

            mDatePicker.setSubmitText(getString(R.string.amend_complete));
            mDatePicker.setSubmitTextColor(getResources().getColor(R.color.color007AFF));
            mDatePicker.setCancelTextColor(getResources().getColor(R.color.color007AFF));
            mDatePicker.setTopBackgroundColor(getResources().getColor(R.color.colorF2F2F2));
            mDatePicker.setTopLineColor(getResources().getColor(R.color.color4DA0FB));
            mDatePicker.setTopLineVisible(false);
            mDatePicker.setTextColor(getResources().getColor(R.color.color5C5C5C),
                    getResources().getColor(R.color.colorBBBBBB));
            mDatePicker.setDividerColor(getResources().getColor(R.color.colorBBBBBB));

            // The preselected current time must fall inside the 2020 to 2030 range set here.
            mDatePicker.setDateRangeStart(2020, 1, 1);
            mDatePicker.setDateRangeEnd(2030, 12, 31);

            mDatePicker.setTimeRangeStart(0, 0);
            mDatePicker.setTimeRangeEnd(23, 59);

            // Splits the "yyyy.MM.dd HH:mm" string first on the space, then the date on dots and
            // the time on the colon, giving year, month, day, hour and minute as five ints; any
            // parse failure is caught and the picker keeps its default selection.
            try {
                String nowTimeStr = DateUtils.getNowDateStr("yyyy.MM.dd HH:mm");
                String[] nowTimeArr = nowTimeStr.split(" ");
                String[] nowDayArr = nowTimeArr[0].split("\\.");
                String[] nowTimeArr2 = nowTimeArr[1].split(":");

                mDatePicker.setSelectedItem(Integer.parseInt(nowDayArr[0]), Integer.parseInt(nowDayArr[1]),
                        Integer.parseInt(nowDayArr[2]), Integer.parseInt(nowTimeArr2[0]), Integer.parseInt(nowTimeArr2[1]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Invite mode starts on, so the invite button is visible and the public-group button
        // hidden.
        isInvite = true;
        setInviteOpen();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        // Both choices start an external picker whose result comes back through onActivityResult,
        // where localImageUrl and the preview are updated.
        mViewBinding.ivImage.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                AlertBottomCommon alertBottomCommon = new AlertBottomCommon();
                alertBottomCommon.setTopContent(getString(R.string.alert_take_photo))
                        .setCenterContent(getString(R.string.alert_photo_album))
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onPositive(String text) {
                                // 从图库选择
                                pickFromGallery();
                            }

                            @Override
                            public void onNegative() {
                                // 拍照
                                takePhoto();
                            }
                        }).show(getSupportFragmentManager(), "groupImage");
            }
        });

        mViewBinding.rlTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mDatePicker == null) return;
                mDatePicker.show();
            }
        });
        if (mDatePicker != null) {
            mDatePicker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
                @Override
                public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                    // A partial selection leaves tvTime unchanged, so an empty tvTime still means
                    // no time has been chosen.
                    if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month) || TextUtils.isEmpty(day)
                            || TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) return;

                    // tvTime is both the display and the value later submitted as liveTime, in the
                    // same dotted date and colon time layout used to preselect the picker.
                    String liveTime = year + "." + month + "." + day + " " + hour + ":" + minute;
                    mViewBinding.tvTime.setText(liveTime);
                }
            });
        }

        // Uses a plain click listener, so every tap flips the mode and the visible submit button.
        mViewBinding.rlCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isInvite = !isInvite;
                setInviteOpen();
            }
        });

        mViewBinding.tvInvite.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Checks run in order image, title, lecturer, time; the first failure shows its
                // toast and stops, so only one message appears per tap.
                if (TextUtils.isEmpty(localImageUrl)) {
                    ToastUtil.show(R.string.please_set_live_group_logo);
                    return;
                }

                // The text is not trimmed, so a title made only of spaces passes this check.
                String conversationName = mViewBinding.etTitle.getText().toString();
                if (TextUtils.isEmpty(conversationName)) {
                    ToastUtil.show(R.string.please_input_live_group_title);
                    return;
                }

                String lecturerName = mViewBinding.etTeacher.getText().toString();
                if (TextUtils.isEmpty(lecturerName)) {
                    ToastUtil.show(R.string.please_input_lecturer_name);
                    return;
                }

                String liveTime = mViewBinding.tvTime.getText().toString();
                if (TextUtils.isEmpty(liveTime)) {
                    ToastUtil.show(R.string.please_select_live_time);
                    return;
                }

                // 所有输入均通过以上验证才允许提交
                // 本地保存数据
                saveLiveData(conversationName, lecturerName, liveTime);
                // 首先上传直播封面图到服务器
                uploadCommonMany();
            }
        });

        mViewBinding.tvCreatePublicGroup.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (TextUtils.isEmpty(localImageUrl)) {
                    ToastUtil.show(R.string.please_set_live_group_logo);
                    return;
                }

                String conversationName = mViewBinding.etTitle.getText().toString();
                if (TextUtils.isEmpty(conversationName)) {
                    ToastUtil.show(R.string.please_input_live_group_title);
                    return;
                }

                String lecturerName = mViewBinding.etTeacher.getText().toString();
                if (TextUtils.isEmpty(lecturerName)) {
                    ToastUtil.show(R.string.please_input_lecturer_name);
                    return;
                }

                String liveTime = mViewBinding.tvTime.getText().toString();
                if (TextUtils.isEmpty(liveTime)) {
                    ToastUtil.show(R.string.please_select_live_time);
                    return;
                }

                // The validated strings are captured by the dialog callback, so edits made while
                // the dialog is open are not picked up.
                AlertLiveConfirm alertLiveConfirm = new AlertLiveConfirm();
                alertLiveConfirm.setContent("是否创建直播室").setConfirm("确定").setOnAlertLiveConfirmListener(new AlertLiveConfirm.OnAlertLiveConfirmListener() {
                    @Override
                    public void setOnConfirmClickListener() {
                        // 所有输入均通过以上验证才允许提交
                        // 本地保存数据
                        saveLiveData(conversationName, lecturerName, liveTime);
                        // 首先上传直播封面图到服务器
                        uploadCommonMany();
                    }

                    // Cancelling saves nothing and starts no upload, so the form can be submitted
                    // again.
                    @Override
                    public void setOnCancelClickListener() {
                    }
                }).show(getSupportFragmentManager(), "createLive");
            }
        });
    }

    private void setInviteOpen() {
        // Exactly one submit button is visible at a time; INVISIBLE rather than GONE keeps both
        // occupying their layout space.
        mViewBinding.ivCondition.setImageResource(isInvite ? R.mipmap.shop_on : R.mipmap.shop_off);
        mViewBinding.tvInvite.setVisibility(isInvite ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.tvCreatePublicGroup.setVisibility(isInvite ? View.INVISIBLE : View.VISIBLE);
    }

    /*** 拍照 */
    private void takePhoto() {
        PictureSelectUtil.startTakePicture(mActivity);
    }

    /*** 从图库选择 */
    private void pickFromGallery() {
        // The chosen media returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelectUtil.startSelectPicture(mActivity, null, 1);
    }

    /*** 保存创建直播群的所有资料 */
    private void saveLiveData(String conversationName, String lecturerName, String liveTime) {
        // A fresh bean on every submit drops any icon or member list from an earlier attempt.
        createLiveGroupParamBean = new CreateLiveGroupParamBean();
        createLiveGroupParamBean.setCmd(ImConstant.CreateNewGroup);
        createLiveGroupParamBean.setNType(1);

        CreateLiveGroupParamBean.InfoBean infoBean = new CreateLiveGroupParamBean.InfoBean();
        infoBean.setConversationName(conversationName);
        // Captures the toggle as it is at submit time; uploadCommonManySuccess reads isInvite
        // again later to choose the member flow.
        infoBean.setInviteMode(isInvite ? 0 : 1);
        infoBean.setLecturerName(lecturerName);
        infoBean.setLiveTime(liveTime);

        createLiveGroupParamBean.setInfo(infoBean);
    }

    /*** 创建直播群 */
    private void createLiveGroup(List<String> list) {
        // With no bean or an empty member list nothing is sent and no loading dialog is shown.
        if (createLiveGroupParamBean == null || list == null || list.size() <= 0) {
            return;
        }
        // Members are the last field filled in, after the info and the icon from the upload.
        createLiveGroupParamBean.setMember(list);
        // The loading dialog stays open until the create broadcast arrives in
        // MessageBroadcastReceiver, or closes when the message cannot be sent.
        showLoadingDialog();
        // Only failure is handled here; on success the dialog stays open until
        // MessageBroadcastReceiver reports the created group.
        ImSendMessageListener listener = isSendSuccess -> {
            if (!isSendSuccess) {
                closeLoadingDialog();
                ToastUtil.show("建群失败，请稍后重试");
            }
        };
        // Below Android 8.0 (API 26) the message goes through ImHelper, otherwise through
        // ImLettuceHelper; both receive the same JSON.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ImHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(createLiveGroupParamBean), listener);
        } else {
            ImLettuceHelper.getInstance().sendGroupMessage(GsonUtil.buildGson().toJson(createLiveGroupParamBean), listener);
        }
    }

    private void unregisterReceiver() {
        // The null check covers a pause before any resume has created the receiver.
        if (messageBroadcastReceiver != null) {
            mContext.unregisterReceiver(messageBroadcastReceiver);
        }
    }

    private void registerReceiver() {
        if (messageBroadcastReceiver == null) {
            messageBroadcastReceiver = new MessageBroadcastReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ImConstant.ACTION_CREATE_LIVE_GROUP);
        // A new filter is built on each registration, matching only the create-live-group action.
        mContext.registerReceiver(messageBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here means the creation broadcast is handled only while this activity is
        // resumed.
        registerReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver();
        // Hides the keyboard for both text fields so it does not stay up over the next screen.
        ChatSoftInputUtils.hideSoftInput(mContext, mViewBinding.etTeacher);
        ChatSoftInputUtils.hideSoftInput(mContext, mViewBinding.etTitle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so the previous image and form state stay as they were.
        if (RESULT_OK == resultCode) {
            // 188: 图库选择，909: 拍照
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    // Every returned item is checked and the last one with an existing file wins;
                    // with two valid items the second becomes the cover.
                    for (LocalMedia media : localMedia) {
                        String path = StringUtils.getImagePath(media);
                        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                            localImageUrl = path;
                            BindingUtils.loadImg(mContext, mViewBinding.ivImage, localImageUrl, R.mipmap.camera, R.mipmap.camera);
                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE) {
                // The contact picker returns the chosen member ids as a JSON array of strings; a
                // missing or empty extra creates no group, though the bean keeps its icon.
                String membersJson = data.getStringExtra(ImConstant.MEMBERS);
                if (!TextUtils.isEmpty(membersJson)) {
                    // The TypeToken carries the generic List<String> type that Gson needs to
                    // decode the elements as strings.
                    List<String> list = GsonUtil.buildGson().fromJson(membersJson, new TypeToken<List<String>>() {
                    }.getType());
                    createLiveGroup(list);
                }
            }
        }
        // The superclass is called after the local handling for every request code and result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*** 多个文件上传 */
    private void uploadCommonMany() {
        if (TextUtils.isEmpty(localImageUrl)) return;

        List<File> list = new ArrayList<>();
        // Only the cover image is uploaded, which is why the success callback reads just the first
        // returned entry.
        list.add(new File(localImageUrl));

        // This dialog is closed by uploadCommonManyFail or uploadCommonManyEnd.
        showLoadingDialog();
        getPresenter().uploadCommonMany(mContext, list);
    }

    @Override // 文件上传成功
    public void uploadCommonManySuccess(UploadCommonManyBean bean) {
        // Each early return leaves the group uncreated; the loading dialog is left to the fail and
        // end callbacks.
        if (bean == null) return;
        List<UploadCommonManyBean.ListBean> list = bean.getList();
        if (list == null || list.size() <= 0) return;

        UploadCommonManyBean.ListBean listBean = list.get(0);
        if (listBean == null || createLiveGroupParamBean == null) return;

        CreateLiveGroupParamBean.InfoBean infoBean = createLiveGroupParamBean.getInfo();
        if (infoBean != null) {
            infoBean.setIcon(listBean.getUrl());
        }

        // In invite mode the picker result comes back under REQUEST_CODE and continues in
        // onActivityResult.
        if (isInvite) {
            SelectContactsActivity.launcherForResult(mActivity, ImConstant.GROUP_TYPE_LIVE, REQUEST_CODE);
        } else {
            List<String> members = new ArrayList<>();
            // A public group is created with the current user's id, read through SpUtil, as its
            // only member.
            members.add(String.valueOf(SpUtil.getUserId()));
            createLiveGroup(members);
        }
    }

    @Override // 文件上传失败
    public void uploadCommonManyFail() {
        closeLoadingDialog();
    }

    @Override // 文件上传结束
    public void uploadCommonManyEnd() {
        closeLoadingDialog();
    }

    private class MessageBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action, so the check matches every broadcast this
            // receiver is registered for; closing the screen here ends the whole creation flow.
            if (intent.getAction().equals(ImConstant.ACTION_CREATE_LIVE_GROUP)) {
                closeLoadingDialog();
                ToastUtil.show(R.string.live_group_create_success);
                finish();
            }
        }
    }
}
