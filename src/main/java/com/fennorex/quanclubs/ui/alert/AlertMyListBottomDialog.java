/*
 * Bottom sheet that lists group-buy entries with paging. onCreateView parses a JSON list from the
 * "model" argument, builds ItemGroupBuyingInProgressAdapter from it, and routes join taps and
 * load-more requests to AdapterListener. The host answers onLoadMore by calling addData with the
 * next page. onDismiss stops the adapter's timer, onCreate applies a frameless style, and onResume
 * anchors the window to the bottom at full width with a fixed height.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ItemGroupBuyingInProgressAdapter;
import com.fennorex.quanclubs.mvp.model.GroupGoodsMemberBean;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.GsonUtil;

import java.util.List;

/**
 * 拼团列表底部弹窗
 */
public class AlertMyListBottomDialog extends DialogFragment {
    /**
     * May be null; every callback site checks it, so join taps and load-more requests are ignored
     * until setAdapterListener is called.
     */
    private AdapterListener adapterListener;

    private RecyclerView recyclerView;
    private int textRes;
    private String text;

    /**
     * Created in onCreateView; until then addData does nothing.
     */
    private ItemGroupBuyingInProgressAdapter mAdapter;

    /**
     * textRes is the id of a TextView inside the inflated layout. The title is set only when text
     * is non-empty and that id is found, so call this before onCreateView.
     */
    public AlertMyListBottomDialog setTextRes(@IdRes int textRes, String text) {
        this.textRes = textRes;
        this.text = text;
        return this;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the adapter's timer when the sheet closes; the null check covers a dismissal
        // before the adapter exists.
        if (mAdapter != null) mAdapter.cancelTimer();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_group_buying_list, null);
        Bundle bundle = getArguments();
        String modelStr = "";
        if (bundle != null) {
            modelStr = bundle.getString("model");
        }

        // Entries come from a JSON array stored under the argument key "model".
        List<GroupGoodsMemberBean.GroupGoodsResp01ListBean> mList = GsonUtil.buildGson()
                .fromJson(modelStr, new TypeToken<List<GroupGoodsMemberBean.GroupGoodsResp01ListBean>>() {
                }.getType());
        mAdapter = new ItemGroupBuyingInProgressAdapter(R.layout.item_group_buying_in_progress_item, mList, getContext());

        recyclerView = view.findViewById(R.id.rv_recycler);
        if (view != null && !TextUtils.isEmpty(text)) {
            TextView tvItemTitle = view.findViewById(textRes);
            if (tvItemTitle != null) {
                tvItemTitle.setText(text);
            }
        }

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_join:
                        if (adapterListener != null) {
                            // position indexes the adapter's current data, so the callback gets
                            // the bean of the tapped row.
                            adapterListener.onClick(mAdapter.getData().get(position));
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapterListener != null) {
                    adapterListener.onLoadMore();
                }
            }
        }, recyclerView);
        // Layout manager, divider, adapter and empty view are set up only while the RecyclerView
        // has no adapter yet.
        if (recyclerView != null && recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), 1);
            itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divide_eeeeee_1px));
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setAdapter(mAdapter);
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            if (itemAnimator != null) {
                // Turning off change animations makes rows refreshed through item-change
                // notifications redraw without a cross-fade.
                itemAnimator.setSupportsChangeAnimations(false);
            }
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.recycler_empty_view, null);
            TextView text = emptyView.findViewById(R.id.tv_empty);
            text.setText("暂无数据");
            mAdapter.setEmptyView(emptyView);
            // The first page counts as full at 20 rows. Fewer, for example 12, means there is
            // nothing more to fetch, so load-more is closed at once.
            if (mAdapter.getData().size() < 20) {
                mAdapter.loadMoreEnd();
            }
        }
        return view;
    }


    /**
     * Feeds one page into the list: page 1 replaces the rows, later pages append them, and
     * pageSize decides whether load-more stays open.
     */
    public void addData(int currentPage, int pageSize, List<GroupGoodsMemberBean.GroupGoodsResp01ListBean> list) {
        if (mAdapter != null) {
            setLoadListData(mAdapter.getData(), list, mAdapter, currentPage, pageSize);
        }
    }

    private void setLoadListData(List<GroupGoodsMemberBean.GroupGoodsResp01ListBean> all, List<GroupGoodsMemberBean.GroupGoodsResp01ListBean> mList, ItemGroupBuyingInProgressAdapter mAdapter, int currentPage, int pageSize) {
        // Page 1 clears the adapter's own list, adds the new rows to it and hands it back through
        // setNewData. Page 2 with 20 rows and pageSize 20 appends and calls loadMoreComplete; with
        // 8 rows it calls loadMoreEnd instead. A null list on any page reaches loadMoreComplete,
        // because the size check needs a non-null list.
        if (currentPage == 1 && all.size() > 0) {
            all.clear();
        }
        if (mList != null && mList.size() > 0) {
            if (currentPage == 1) {
                all.addAll(mList);
            } else {
                mAdapter.addData(mList);
            }
        }
        // Later pages go through the adapter's addData, with no setNewData call.
        if (currentPage == 1) {
            mAdapter.setNewData(all);
        }
        if (mList != null && mList.size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Returns null until onCreateView has run.
     */
    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置Dialog 样式，去掉Dialog默认的边框
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyBottomDialogStyle);
    }

    public void setAdapterListener(AdapterListener listener) {
        this.adapterListener = listener;
    }


    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // The sheet closes on back press or on an outside tap. Its height comes from the
        // size_800px dimension.
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = (int) getResources().getDimension(R.dimen.size_800px);
            window.setAttributes(attributes);
        }
    }

    /**
     * Host callbacks: onClick receives the entry whose join button was tapped, and onLoadMore asks
     * for the next page, which goes back in through addData.
     */
    public interface AdapterListener {
        void onClick(GroupGoodsMemberBean.GroupGoodsResp01ListBean item);

        void onLoadMore();
    }

}
