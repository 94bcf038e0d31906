/*
 * Shows tracking details for every package of an order, one ViewPager2 page and tab per tracking
 * entry. At start it asks the presenter for the order's express info. The success callback splits
 * each package's JSON detail list into entries and builds mData and mFragment with matching
 * indexes, then sets up the adapter and the tab titles. Each shown page gets its data and a
 * listener; when the fragment calls back with its icon and list, the activity sends a tracking
 * query for that page. The reply is written into the page saved in mQueryPosition, and the icon
 * rotates while the query runs.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityLogisticsBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.LogisticsContract;
import com.fennorex.quanclubs.mvp.model.ExpressInfoBean;
import com.fennorex.quanclubs.mvp.model.ExpressInfoDetailsBean;
import com.fennorex.quanclubs.mvp.model.ExpressQueryBean;
import com.fennorex.quanclubs.mvp.presenter.LogisticsPresenter;
import com.fennorex.quanclubs.ui.fragment.LogisticsFragment;
import com.fennorex.quanclubs.ui.widget.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：物流详情
 */
public class LogisticsActivity extends MvpActivity<ActivityLogisticsBinding, LogisticsContract.Presenter> implements LogisticsContract.View {


    /**
     * Holds one fragment for each mData entry at the same index; the adapter hands out these
     * instances.
     */
    private List<LogisticsFragment> mFragment = new ArrayList<>();
    private List<ExpressInfoDetailsBean> mData = new ArrayList<>();
    /**
     * Starts at 0 and changes only when onPageSelected reports a different page. refreshLogistics
     * also reads the express code at this index.
     */
    private int mCurrentPosition = 0;
    /**
     * Page whose tracking query was sent last; its response is written to this page.
     */
    private int mQueryPosition = 0;
    private String mOrdersId;
    /**
     * Set by refreshLogistics and read by expressQuery as the query parameters; mSubMobile holds
     * the last four digits or an empty string.
     */
    private String mExpressCode, mExpressId, mExpressSn, mSubMobile;
    /**
     * Handed over by the fragment listener and used only for the rotate and fade animations; they
     * stay null until a fragment calls back.
     */
    private ImageView mImageView;
    private RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @NonNull
    @Override
    public LogisticsContract.Presenter createPresenter() {
        return new LogisticsPresenter();
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText(R.string.logistics_title);

        mOrdersId = getIntent().getStringExtra("ordersId");

        expressInfo();
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        mViewBinding.vp2Logistics.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The callback can fire when the pager has more pages than the lists, so both
                // lists are bounds-checked before indexing.
                if (mFragment == null || position >= mFragment.size()) {
                    return;
                }

                if (mData == null || position >= mData.size()) {
                    return;
                }

                LogisticsFragment fragment = mFragment.get(position);
                if (fragment == null) {
                    return;
                }

                // Pages are wired only when the position changes, so page 0 at start is wired in
                // expressInfoSuccess instead.
                if (mCurrentPosition != position) {
                    mCurrentPosition = position;

                    ExpressInfoDetailsBean infoDetailsBean = mData.get(mCurrentPosition);
                    fragment.refreshData(infoDetailsBean);
                    fragment.setOnLogisticsFragmentListener(new LogisticsFragment.LogisticsFragmentListener() {
                        @Override
                        public void onLogisticsFragmentListener(ImageView imageView, RecyclerView recyclerView) {
                            mImageView = imageView;
                            mRecyclerView = recyclerView;
                            // infoDetailsBean is captured per page, so each listener queries the
                            // entry it was created for.
                            refreshLogistics(infoDetailsBean);
                        }
                    });
                }
            }
        });
    }

    public static void launcher(Context context, String orderId) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra("ordersId", orderId);
        context.startActivity(intent);
    }

    /**
     * 查询订单下所有快递信息
     */
    private void expressInfo() {
        // Without an order id, no request is sent and no dialog is shown.
        if (TextUtils.isEmpty(mOrdersId)) {
            return;
        }
        showLoadingDialog();
        getPresenter().expressInfo(mContext, mOrdersId);
    }

    @Override
    public void expressInfoSuccess(ExpressInfoBean data) {
        if (data == null) {
            return;
        }
        List<ExpressInfoBean.OrdersExpressInfoListBean> listBeans = data.getOrdersExpressInfoList();
        if (listBeans == null) {
            return;
        }

        // Both lists are cleared together so their indexes stay aligned with the entries added
        // below.
        mData.clear();
        mFragment.clear();
        for (ExpressInfoBean.OrdersExpressInfoListBean bean : listBeans) {
            ExpressInfoBean.OrdersExpressInfoListBean.OrdersExpressInfoBean infoBean = bean.getOrdersExpressInfo();
            String json = infoBean.getExpressDetail();//详情字符串
            int sort = infoBean.getSort();//第几个包裹
            // A package with an empty detail string gets no page or tab.
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                List<ExpressInfoDetailsBean> detailsBeans = gson.fromJson(json, new TypeToken<List<ExpressInfoDetailsBean>>() {
                }.getType());
                for (int i = 0; i < detailsBeans.size(); i++) {
                    ExpressInfoDetailsBean detailsBean = detailsBeans.get(i);
                    // For package sort 2 with one entry, the title is logistics_package + "2".
                    // With three entries, the titles are logistics_package + "2" +
                    // logistics_package_ + "1", then "2", then "3".
                    if (detailsBeans.size() == 1) {
                        detailsBean.setTabTitle(getString(R.string.logistics_package) + sort);
                    } else {
                        detailsBean.setTabTitle(getString(R.string.logistics_package) + sort + getString(R.string.logistics_package_) + (i + 1));
                    }
                    // Package-level fields are copied onto every entry, so each page carries what
                    // refreshLogistics and the fragment need.
                    detailsBean.setExpressId(infoBean.getExpressId());//物流单号
                    detailsBean.setAddressMobile(infoBean.getAddressMobile());//收货人手机号
                    detailsBean.setSupplierLevel(bean.getSupplierLevel());//商家等级
                    detailsBean.setBusiness(bean.getSupplierNickName());//商家
                    mData.add(detailsBean);
                    mFragment.add(new LogisticsFragment().newInstance());
                }
            }
        }

        //设置Adapter
        mViewBinding.vp2Logistics.setAdapter(new FragmentStateAdapter(this) {
            // Returns the prebuilt fragment for the position; an out-of-range position gets a
            // fresh fragment that has no data or listener.
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (mFragment != null && position < mFragment.size() && mFragment.get(position) != null) {
                    return mFragment.get(position);
                } else {
                    return new LogisticsFragment().newInstance();
                }
            }

            @Override
            public int getItemCount() {
                if (mFragment != null) {
                    return mFragment.size();
                } else {
                    return 0;
                }
            }
        });

        //Tab与ViewPager联动
        new TabLayoutMediator(mViewBinding.tlOptions, mViewBinding.vp2Logistics, new TabLayoutMediator.OnConfigureTabCallback() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Titles come from mData; an entry with an empty title gets an empty tab label.
                if (mData == null || position >= mData.size()) {
                    return;
                }

                ExpressInfoDetailsBean bean = mData.get(position);
                if (bean != null) {
                    tab.setText(TextUtils.isEmpty(bean.getTabTitle()) ? "" : bean.getTabTitle());
                }
            }
        }).attach();

        // Wires the current page directly because onPageSelected skips an unchanged position; when
        // no entries were built, nothing is wired.
        if (mFragment != null && mFragment.size() > 0 && mData != null && mData.size() > 0) {
            LogisticsFragment fragment = mFragment.get(mCurrentPosition);
            if (fragment == null) {
                return;
            }
            ExpressInfoDetailsBean infoDetailsBean = mData.get(mCurrentPosition);
            if (infoDetailsBean == null) {
                return;
            }
            fragment.refreshData(infoDetailsBean);
            fragment.setOnLogisticsFragmentListener(new LogisticsFragment.LogisticsFragmentListener() {
                @Override
                public void onLogisticsFragmentListener(ImageView imageView, RecyclerView recyclerView) {
                    mImageView = imageView;
                    mRecyclerView = recyclerView;
                    refreshLogistics(infoDetailsBean);
                }
            });

        }


    }

    @Override
    public void expressInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void expressInfoEnd() {
        closeLoadingDialog();
    }

    /**
     * 刷新物流信息
     */
    private void refreshLogistics(ExpressInfoDetailsBean bean) {
        // The express code comes from mData at mCurrentPosition, while the other fields come from
        // the bean passed in.
        mExpressCode = mData.get(mCurrentPosition).getCode();//获取快递公司编码
        mExpressId = bean.getExpressId();//获取快递单号
        mExpressSn = bean.getSn();//获取路线编号
        mSubMobile = bean.getAddressMobile();//收货人手机号
        // Only an 11-character number is cut to its last four: "12345678901" gives "8901". Any
        // other length leaves it empty, and expressQuery then sends nothing.
        if (!TextUtils.isEmpty(mSubMobile) && mSubMobile.length() == 11) {
            mSubMobile = mSubMobile.substring(7);//取后4位字符串
        } else {
            mSubMobile = "";//截取失败，置空
        }
        expressQuery();
    }

    /**
     * 查询物流信息
     */
    private void expressQuery() {
        // If any parameter is empty, neither the animation nor the request starts.
        if (TextUtils.isEmpty(mExpressCode) ||
                TextUtils.isEmpty(mExpressId) ||
                TextUtils.isEmpty(mExpressSn) ||
                TextUtils.isEmpty(mSubMobile)) {
            return;
        }

        //显示动画rotate
        Animation anim = AnimationUtils.loadAnimation(mContext, R.anim.anim_round_rotate);
        LinearInterpolator lir = new LinearInterpolator();
        anim.setInterpolator(lir);
        mImageView.startAnimation(anim);

        // Saves the page so that a reply arriving after the user swipes still updates the page
        // that asked.
        mQueryPosition = mCurrentPosition;
        getPresenter().expressQuery(mContext, mExpressCode, mExpressId, mExpressSn, mSubMobile);
    }

    /**
     * Rebuilds the page's detail list from the reply. Each item keeps its index in the reply and
     * the reply's full size, so skipped null items leave gaps. For example, three items with the
     * middle one null are stored with positions 0 and 2 and total 3.
     */
    @Override
    public void expressQuerySuccess(ExpressQueryBean data) {
        // The result is written to the page that was current when the query was sent.
        if (data == null || mData == null || mQueryPosition >= mData.size()) {
            return;
        }

        ExpressInfoDetailsBean infoDetailsBean = mData.get(mQueryPosition);
        ExpressQueryBean.ExpressVoBean expressVo = data.getExpressVo();

        if (expressVo == null) {
            return;
        }
        List<ExpressQueryBean.ExpressVoBean.ExpressDetailVoListBean> detailVoList = expressVo.getExpressDetailVoList();
        if (detailVoList == null) {
            return;
        }
        // The state is set only after the reply and its detail list are found non-null.
        infoDetailsBean.setState(expressVo.getState());//是否完成态

        List<ExpressInfoDetailsBean.ExpressDetailVoListBean> detailVoListBeans = new ArrayList<>();

        for (int i = 0; i < detailVoList.size(); i++) {
            ExpressQueryBean.ExpressVoBean.ExpressDetailVoListBean detailVoListBean = detailVoList.get(i);
            if (detailVoListBean == null) {
                continue;
            }
            ExpressInfoDetailsBean.ExpressDetailVoListBean detailVoListBean1 = new ExpressInfoDetailsBean.ExpressDetailVoListBean();
            detailVoListBean1.setTime(detailVoListBean.getTime());//时间
            detailVoListBean1.setTotal(detailVoList.size());//总数
            detailVoListBean1.setPosition(i);//位置
            detailVoListBean1.setContext(detailVoListBean.getContext());//内容
            detailVoListBeans.add(detailVoListBean1);
        }
        infoDetailsBean.setExpressDetailVoList(detailVoListBeans);
        // Refreshes the fragment at the saved query position, not the page shown now.
        if (mFragment != null && mFragment.size() > 0) {
            LogisticsFragment fragment = mFragment.get(mQueryPosition);
            if (fragment != null) {
                fragment.refreshData(infoDetailsBean);//更新UI
            }
        }
    }

    @Override
    public void expressQueryFail() {
        // Stops the rotation that expressQuery started.
        mImageView.clearAnimation();
    }

    @Override
    public void expressQueryEnd() {
        mImageView.clearAnimation();
        //淡出再淡入
        Animation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(300);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setRepeatCount(1);
        alpha.setRepeatMode(Animation.REVERSE);
        mRecyclerView.startAnimation(alpha);
    }

}
