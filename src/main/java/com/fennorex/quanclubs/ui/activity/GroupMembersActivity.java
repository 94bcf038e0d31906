/*
 * Shows the members of a group purchase. The members arrive as a JSON string extra, are turned
 * into a list of GroupOrdersListBean with Gson, and are shown in a vertical RecyclerView with a
 * divider between rows; the back button closes the screen.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.GroupMembersAdapter;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityGroupMembersBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.GroupGoodsJoinBean;
import com.fennorex.quanclubs.util.GsonUtil;

import java.util.List;

public class GroupMembersActivity extends BaseActivity<ActivityGroupMembersBinding> {


    /**
     * The caller must pass the member list already serialised as JSON under the "Model" key.
     */
    public static void launcher(Context context, String Model) {
        context.startActivity(new Intent(context, GroupMembersActivity.class)
                .putExtra("Model", Model)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_members;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("拼团人员");
        String Model = getIntent().getStringExtra("Model");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // GroupOrdersListBean objects rather than plain maps.
        List<GroupGoodsJoinBean.GroupOrdersListBean> data = GsonUtil.buildGson().fromJson(Model, new TypeToken<List<GroupGoodsJoinBean.GroupOrdersListBean>>() {
        }.getType());
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        // Replaces the default divider with the app's own one-pixel drawable.
        itemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_1px));
        mViewBinding.rvRecycler.addItemDecoration(itemDecoration);
        GroupMembersAdapter adapter = new GroupMembersAdapter(R.layout.item_group_members, data);
        // bindToRecyclerView attaches the adapter to the list and displays the parsed members.
        adapter.bindToRecyclerView(mViewBinding.rvRecycler);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }
}
