/*
 * Lets the user rename a group conversation. The current name arrives in the launch extras. The
 * submit button checks the length and asks the presenter to send a rename command, and a loading
 * dialog stays up until the result comes back. The result is read from an IM message: a receiver
 * registered only between onResume and onPause waits for a message-received broadcast for this
 * conversation, then asks the local database for the conversation's last message. A failure text
 * in that message is shown as is; any other text of the rename type shows success and closes the
 * screen.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityModifyGroupNameBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ChatMessageBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ModifyGroupNameContract;
import com.fennorex.quanclubs.mvp.presenter.ModifyGroupNamePresenter;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.List;

public class ModifyGroupNameActivity extends MvpActivity<ActivityModifyGroupNameBinding, ModifyGroupNameContract.Presenter> implements ModifyGroupNameContract.View {

    /**
     * Identifies the group being renamed. It is sent with the rename request and used to ignore
     * broadcasts for other conversations. It stays null if the launcher was given an empty id.
     */
    private String conversationId;
    private String groupName;//群名称

    private MessageBroadcastReceiver messageBroadcastReceiver;
    private DbController dbController;

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.modify_group_name);
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            conversationId = extras.getString(ImConstant.CONVERSATION_ID);
            groupName = extras.getString(ImConstant.GROUP_NAME);
        }
        // Prefills the field and puts the cursor after the last character, so typing appends to
        // the current name instead of replacing it.
        if(!TextUtils.isEmpty(groupName)){
            mViewBinding.etGroupName.setText(groupName);
            mViewBinding.etGroupName.requestFocus();
            mViewBinding.etGroupName.setSelection(mViewBinding.etGroupName.length());
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.ivClean.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if(mViewBinding.etGroupName.length() > 0){
                    mViewBinding.etGroupName.setText("");
                }
            }
        });

        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewBinding.etGroupName.getText().toString();
                // Only names of 5 to 10 characters, counted in UTF-16 units, are sent. For
                // example, "abcd" (4) is refused with a hint toast, while "abcde" (5) goes
                // through.
                if(content.length() < 5 || content.length() > 10){
                    ToastUtil.show(R.string.please_input_groupname);
                    return;
                }
                changeGroupName(content);
            }
        });
    }

    private void changeGroupName(String s){
        // The dialog is closed either by changeGroupNameFail or when the broadcast for this
        // conversation arrives, not by the success callback.
        showLoadingDialog();
        // Passes the command name, the group id, the current user's id as a string and the new
        // name; the final outcome is expected back as an IM message.
        getPresenter().changeGroupName(mContext,"ChangeGroupName",conversationId,String.valueOf(SpUtil.getUserId()),s);
    }

    public static void launcher(Context context, String conversationId,String groupName) {
        Intent intent = new Intent(context, ModifyGroupNameActivity.class);
        // Empty values are left out of the intent, so initView then reads null for them.
        if(!TextUtils.isEmpty(conversationId)){
            intent.putExtra(ImConstant.CONVERSATION_ID,conversationId);
        }
        if(!TextUtils.isEmpty(groupName)){
            intent.putExtra(ImConstant.GROUP_NAME,groupName);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_group_name;
    }

    @NonNull
    @Override
    public ModifyGroupNameContract.Presenter createPresenter() {
        return new ModifyGroupNamePresenter();
    }

    /**
     * A request-level failure hides the dialog and shows a generic failure toast, and the screen
     * stays open for another try.
     */
    @Override
    public void changeGroupNameFail() {
        closeLoadingDialog();
        ToastUtil.show(R.string.modify_group_name_fail);
    }

    @Override
    public void changeGroupNameEnd() {

    }

    @Override
    public void changeGroupNameSuccess() {
        // Only resets the static message counter in ImConstant; the loading dialog remains until
        // the message broadcast arrives.
        ImConstant.messageCount = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering on each resume and unregistering on each pause keeps the receiver active
        // only while the screen is in front, so a result arriving in the background is not handled
        // here.
        registerReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard for the name field when the screen leaves the foreground.
        ChatSoftInputUtils.hideSoftInput(mContext,mViewBinding.etGroupName);
        if (messageBroadcastReceiver != null) unregisterReceiver(messageBroadcastReceiver);
    }

    private void registerReceiver() {
        // The same receiver instance is reused across resume cycles.
        if (messageBroadcastReceiver == null)
            messageBroadcastReceiver = new MessageBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.fennorex.quanclubs.im.MESSAGE_RECEIVED");
        mContext.registerReceiver(messageBroadcastReceiver, intentFilter);
    }

    private class MessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.fennorex.quanclubs.im.MESSAGE_RECEIVED")) {
                String conversationId = intent.getStringExtra(ImConstant.CONVERSATION_ID);
                // Broadcasts for other conversations return early and leave the dialog showing.
                if (!conversationId.equals(ModifyGroupNameActivity.this.conversationId)){
                    return;
                }
                closeLoadingDialog();
                getLastMessage();
            }
        }
    }

    private void getLastMessage(){
        if(dbController == null){
            dbController = DbController.getInstance(mContext);
        }
        // Only the first entry of the returned list is examined, and it is acted on only when it
        // is a group-name-change message with non-empty text.
        List<ChatMessageBean> list = dbController.getLastMessage(SpUtil.getUserId(),conversationId);
        if(list != null && list.size() > 0){
            ChatMessageBean chatMessageBean = list.get(0);
            if(chatMessageBean != null && chatMessageBean.getBodyType() == ImConstant.GROUPNAME_CHANAGE_TYPE){
                if(!TextUtils.isEmpty(chatMessageBean.getText())){
                    // A text starting with the fixed failure prefix is shown verbatim and the
                    // screen stays open; any other text counts as success.
                    if(chatMessageBean.getText().startsWith("群名修改失败")){
                        ToastUtil.show(chatMessageBean.getText());
                    } else {
                        ToastUtil.show(R.string.modify_group_name_success);
                        finish();
                    }
                }
            }
        }
    }

}
