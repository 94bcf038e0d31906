/*
 * Lists the current user's system notices from the local database, with swipe-to-delete and
 * tap-to-open. noticeMessageList is the list the adapter was built with, so every reload clears
 * and refills that same instance and then notifies the adapter instead of replacing the list.
 * Deleting and marking as read each write to the database first and then reload every row. A tap
 * opens NoticeMessageDetailActivity with the notice's index.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityNoticeMessageListBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.NoticeMessageBean;
import com.fennorex.quanclubs.im.adapter.NoticeMessageListAdapter;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

public class NoticeMessageListActivity extends BaseActivity<ActivityNoticeMessageListBinding> {

    /**
     * Shared with the adapter by reference; reassigning it would leave the adapter showing the old
     * list.
     */
    private List<NoticeMessageBean> noticeMessageList = new ArrayList<>();
    private NoticeMessageListAdapter noticeMessageListAdapter;
    private DbController dbController;

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.system_message);
        // The swipe menu creator and menu click listener are set only when the adapter is first
        // created.
        if(noticeMessageListAdapter == null){
            mViewBinding.srvSystemMessage.setLayoutManager(new LinearLayoutManager(mContext));
            noticeMessageListAdapter = new NoticeMessageListAdapter(R.layout.item_notice_message_list,noticeMessageList);
            mViewBinding.srvSystemMessage.setSwipeMenuCreator(new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
                    // Positions past the data, such as a stale row, get no swipe menu.
                    if (position >= noticeMessageList.size()) return;
                    SwipeMenuItem deleteItem = new SwipeMenuItem(mContext) // 需要上下文对象
                            .setBackground(R.color.colorFF3B30)
                            .setText(getString(R.string.delete))
                            .setTextSize(DensityUtil.dp2px(8))
                            .setTextColor(Color.WHITE) // 字体颜色
                            .setWidth(DensityUtil.dp2px(87))// 宽度
                            .setHeight(DensityUtil.dp2px(87));// 高度
                    swipeRightMenu.addMenuItem(deleteItem);// 右侧添加一个Item
                }
            });
            mViewBinding.srvSystemMessage.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                    menuBridge.closeMenu();
                    // Only the right-side menu, marked by direction -1, deletes; other directions
                    // do nothing.
                    if (menuBridge.getDirection() == -1) {// 右侧菜单
                        if (position >= noticeMessageList.size()) return;
                        NoticeMessageBean noticeMessageBean = noticeMessageList.get(position);
                        deleteNoticeMessage(noticeMessageBean.getNIndex());
                    }
                }
            });
        }
        noticeMessageListAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= noticeMessageList.size()) return;
                NoticeMessageBean noticeMessageBean = noticeMessageList.get(position);
                // Unread notices are persisted as read before opening. The update reloads the
                // list, but the bean held here still supplies the index for the launch.
                if(!noticeMessageBean.getRead()){
                    noticeMessageBean.setRead(true);
                    updateNoticeMessage(noticeMessageBean);
                }
                NoticeMessageDetailActivity.launcher(mContext,noticeMessageBean.getNIndex());
            }
        });
        mViewBinding.srvSystemMessage.addItemDecoration(new DividerItemDecoration(mContext, 1).setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_1px)));
        // Binds the adapter to the RecyclerView, gives it an empty view labelled with the no-data
        // string, then loads the rows.
        noticeMessageListAdapter.bindToRecyclerView(mViewBinding.srvSystemMessage);
        setRecyclerEmptyView(mViewBinding.srvSystemMessage,noticeMessageListAdapter,getString(R.string.no_data));
        getNoticeMessage();
    }

    private void updateNoticeMessage(NoticeMessageBean noticeMessageBean){
        if(dbController == null){
            dbController = DbController.getInstance(mContext);
        }
        // Saves the changed bean and reloads all rows so the list reflects the new read state.
        dbController.update(noticeMessageBean);
        getNoticeMessage();
    }

    private void deleteNoticeMessage(long nIndex){
        if(dbController == null){
            dbController = DbController.getInstance(mContext);
        }
        // Deletes by the current user's id and the notice index, then reloads so the removed row
        // disappears.
        dbController.deleteNotice(SpUtil.getUserId(),nIndex);
        getNoticeMessage();
    }

    private void getNoticeMessage(){
        if(dbController == null){
            dbController = DbController.getInstance(mContext);
        }
        // Clearing before the query means a null or empty result leaves the list empty rather than
        // keeping stale rows.
        if(noticeMessageList.size() > 0){
            noticeMessageList.clear();
        }
        List<NoticeMessageBean> list = dbController.queryNoticeMessageAll(SpUtil.getUserId());
        if(list != null && list.size() > 0){
            noticeMessageList.addAll(list);
        }
        // Guards against a reload before the adapter exists.
        if(noticeMessageListAdapter != null){
            noticeMessageListAdapter.notifyDataSetChanged();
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

    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context,NoticeMessageListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_message_list;
    }
}
