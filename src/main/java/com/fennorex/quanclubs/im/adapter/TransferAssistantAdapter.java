/*
 * Binds each received-file item into a chat-style row showing an avatar, a sender name, a file
 * icon, the file name and a formatted size, and it can show a per-row selection mark. The
 * multipleSelect flag and the selectMessageIdList are shared by every row and are replaced
 * together through updateData, which redraws the whole list. Taps and long presses on the file
 * block are passed to an OnChatAdapterListener, if one has been set. Until a listener is set,
 * those gestures do nothing.
 */
package com.fennorex.quanclubs.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.model.TransferAssistantReceiveBean;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.List;

public class TransferAssistantAdapter extends BaseQuickAdapter<TransferAssistantReceiveBean,BaseViewHolder> {

    /**
     * Starts false, so rows hide the selection mark until updateData turns selection mode on.
     */
    private boolean multipleSelect = false;
    /**
     * Holds ids that are matched against each item's getChatMessageId. It is held by reference, so
     * a later change to the caller's list shows on the next bind. A null list counts as nothing
     * selected.
     */
    private List<String> selectMessageIdList;
    /**
     * Stays null until setOnChatAdapterListener is called. Both click handlers check for null and
     * then do nothing.
     */
    private OnChatAdapterListener onChatAdapterListener;

    public TransferAssistantAdapter(int layoutResId, @Nullable List<TransferAssistantReceiveBean> data) {
        super(layoutResId, data);
    }

    /**
     * Sets both selection fields at once and calls notifyDataSetChanged, so every visible row runs
     * convert again. Selection is tested with contains, so a duplicate id in the list has no extra
     * effect.
     */
    public void updateData(boolean multipleSelect, List<String> selectMessageIdList){
        this.multipleSelect = multipleSelect;
        this.selectMessageIdList = selectMessageIdList;
        notifyDataSetChanged();
    }

    /**
     * Runs for each row the RecyclerView binds, including recycled rows. For that reason, each
     * view that a branch can change is set on both paths, so no state is left over from the
     * previous item.
     */
    @Override
    protected void convert(BaseViewHolder helper, TransferAssistantReceiveBean item) {

        TextView tvFileReceiveTimestamp = helper.getView(R.id.tv_file_receive_timestamp);
        RoundAngleImageView rivFileReceiveAvatar = helper.getView(R.id.riv_file_receive_avatar);
        TextView tvFileReceiveNickname = helper.getView(R.id.tv_file_receive_nickname);

        LinearLayout llChatFileReceive = helper.getView(R.id.ll_chat_file_receive);
        ImageView ivFileReceiveLogo = helper.getView(R.id.iv_file_receive_logo);
        TextView tvFileReceiveDisplayName = helper.getView(R.id.tv_file_receive_display_name);
        TextView tvFileReceiveLength = helper.getView(R.id.tv_file_receive_length);

        ImageView ivReceiveFileSelected = helper.getView(R.id.iv_receive_file_selected);
        // For example, with multipleSelect true and the list ["a"], an item with id "a" gets
        // shop_select. An item with id "b", or any item while the list is null, gets
        // shop_unselect.
        if (multipleSelect) {
            ivReceiveFileSelected.setVisibility(View.VISIBLE);
            boolean isContain = false;
            if (selectMessageIdList != null) {
                isContain = selectMessageIdList.contains(item.getChatMessageId());
            }
            ivReceiveFileSelected.setImageResource(isContain ? R.mipmap.shop_select : R.mipmap.shop_unselect);
        } else {
            ivReceiveFileSelected.setVisibility(View.GONE);
        }

        // The timestamp is hidden for every row in this list, whatever the item holds.
        tvFileReceiveTimestamp.setVisibility(View.GONE);

        // The same default image is used as both the placeholder and the error image.
        BindingUtils.loadImg(mContext, rivFileReceiveAvatar, item.getAvatar(), R.mipmap.default_head_img, R.mipmap.default_head_img);
        // The name is resolved in order. A remark from SpUtil for the item's uid wins. Otherwise
        // the item's nickname is used. Otherwise the name is "", which clears text left from a
        // recycled row. For example, an empty remark and the nickname "abc" give "abc".
        String name = "";
        String instructorNickname = SpUtil.getRemarkById(item.getUid());
        if (TextUtils.isEmpty(instructorNickname)) {
            if (!TextUtils.isEmpty(item.getNickName())) {
                name = item.getNickName();
            }
        } else {
            name = instructorNickname;
        }
        tvFileReceiveNickname.setText(name);
        // FileUtil picks the icon drawable from the display name, not from the remote path.
        ivFileReceiveLogo.setBackgroundResource(FileUtil.getFileTypeImageId(mContext, item.getDisplayName()));
        tvFileReceiveDisplayName.setText(item.getDisplayName());
        tvFileReceiveLength.setText(FileUtil.FormetFileSize(item.getFileLength()));
        // A tap on the file block passes the display name, remote path and message id, so the
        // listener can open the file without looking the item up again.
        llChatFileReceive.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (onChatAdapterListener != null) {
                    onChatAdapterListener.onViewFile(item.getDisplayName(), item.getRemotePath(), item.getChatMessageId());
                }
            }
        });

        ivFileReceiveLogo.setBackgroundResource(FileUtil.getFileTypeImageId(mContext, item.getDisplayName()));
        tvFileReceiveDisplayName.setText(item.getDisplayName());
        tvFileReceiveLength.setText(FileUtil.FormetFileSize(item.getFileLength()));
        // The position comes from helper.getAdapterPosition() when the press happens, not when the
        // row is bound. The avatar view is passed rather than the pressed block. Returning true
        // consumes the event, so the tap handler does not also fire.
        llChatFileReceive.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onChatAdapterListener != null) {
                    onChatAdapterListener.longClickMessage(helper.getAdapterPosition(), rivFileReceiveAvatar);
                }
                return true;
            }
        });
    }


    /**
     * Replaces any earlier listener. Passing null makes both gestures do nothing again.
     */
    public void setOnChatAdapterListener(OnChatAdapterListener onChatAdapterListener) {
        this.onChatAdapterListener = onChatAdapterListener;
    }


    /**
     * Callbacks for row gestures. longClickMessage receives an adapter position and a view, and
     * onViewFile receives the file's name, remote path and message id.
     */
    public interface OnChatAdapterListener {
        void longClickMessage(int position, View view);

        void onViewFile(String displayName, String remotePath, String chatMessageId);
    }
}
