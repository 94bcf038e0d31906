/*
 * Shows a shipment's tracking page: a header with the goods thumbnails, supplier row, delivery
 * state, carrier and tracking number, followed by a list of tracking events. initView builds the
 * outer event list, inflates the header and makes it that list's header view, then nests a
 * six-column image grid inside the header with the supplier row as the grid's own header.
 * refreshData fills the shared backing lists and the header views from one bean after a delay, and
 * both adapters are redrawn from those same lists. A tap on the header's refresh row is passed to
 * an outside listener together with the refresh icon and the outer list.
 */
package com.fennorex.quanclubs.ui.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ItemImageSixAdapter;
import com.fennorex.quanclubs.adapter.LogisticsAdapter;
import com.fennorex.quanclubs.base.BaseFragment;
import com.fennorex.quanclubs.databinding.FragmentLogisticsBinding;
import com.fennorex.quanclubs.databinding.HeadLogisticsBinding;
import com.fennorex.quanclubs.interfaces.OnSingleThirdClickListener;
import com.fennorex.quanclubs.mvp.model.ExpressInfoDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 物流实时跟踪--物流信息--
 */
public class LogisticsFragment extends BaseFragment<FragmentLogisticsBinding> {

    /**
     * Adapter for the outer list of tracking events; mData below is its backing list, cleared and
     * refilled in place by refreshData rather than replaced.
     */
    private LogisticsAdapter mAdapter;
    private List<ExpressInfoDetailsBean.ExpressDetailVoListBean> mData = new ArrayList<>();
    private HeadLogisticsBinding mHeadBinding;

    /**
     * Adapter for the goods thumbnail grid inside the header; mHeadData is likewise reused across
     * refreshes.
     */
    private ItemImageSixAdapter mHeadAdapter;
    private List<String> mHeadData = new ArrayList<>();

    //供应商信息
    private View companyView;
    private TextView tvBusiness;
    private ImageView ivLevel;

    public LogisticsFragment newInstance() {
        return new LogisticsFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_logistics;
    }

    @Override
    protected void initView() {
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LogisticsAdapter(R.layout.item_logistics, mData);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);

        // Inflated without a parent so it can be handed to addHeaderView; DataBindingUtil.bind
        // then attaches the generated binding to this already-inflated view, which is how
        // mHeadBinding reaches the header's children.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_logistics, null);
        mHeadBinding = DataBindingUtil.bind(headView);
        mAdapter.addHeaderView(headView);
        // Six thumbnails per row.
        mHeadBinding.rvRecycler.setLayoutManager(new GridLayoutManager(mContext, 6));
        mHeadAdapter = new ItemImageSixAdapter(R.layout.item_image_six, mHeadData);
        mHeadAdapter.bindToRecyclerView(mHeadBinding.rvRecycler);

        //供应商信息
        companyView = LayoutInflater.from(mContext).inflate(R.layout.item_company_name_for_logistics, null);
        // The supplier row is a header of the image grid, not of the outer list, so it sits inside
        // the outer header above the thumbnails; tvBusiness and ivLevel keep direct handles to it
        // for refreshData.
        mHeadAdapter.addHeaderView(companyView);
        tvBusiness = companyView.findViewById(R.id.tv_business);
        ivLevel = companyView.findViewById(R.id.iv_supplier_level);
    }

    @Override
    protected void initListener() {
        // The tap is forwarded only when a listener was set through
        // setOnLogisticsFragmentListener; otherwise it has no effect.
        mHeadBinding.rlRefresh.setOnClickListener(new OnSingleThirdClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onLogisticsFragmentListener(mHeadBinding.ivRefresh, mViewBinding.rvRecycler);
                }
            }
        });
    }

    /**
     * Nothing happens at call time: the update is posted to run 500 ms later on the Looper of the
     * calling thread, since new Handler() with no arguments binds to that Looper and throws on a
     * thread without one. The bean is read when the Runnable runs, so changes made to it in
     * between are shown.
     */
    public void refreshData(ExpressInfoDetailsBean expressInfoDetailsBean) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If refreshData runs before initView has built the adapters, or the fragment has
                // left its screen by the time this runs, the posted update is dropped and not retried.
                if (mHeadAdapter == null || mAdapter == null || !isAdded()) return;

                if (null == expressInfoDetailsBean) {
                    return;
                }

                // A null image list leaves the grid and its visibility untouched; an empty list
                // hides the grid and empties it.
                List<String> goodsImageList = expressInfoDetailsBean.getGoodsImageList();
                if (null != goodsImageList) {
                    mHeadBinding.rvRecycler.setVisibility(goodsImageList.size() == 0 ? View.GONE : View.VISIBLE);
                    mHeadData.clear();
                    mHeadData.addAll(goodsImageList);
                    // The adapter is handed back its own backing list, which tells it to redraw
                    // with the new contents.
                    mHeadAdapter.setNewData(mHeadData);
                }

                //供应商信息
                tvBusiness.setText(expressInfoDetailsBean.getBusiness());
                // Level 0 is shown as level 1, so 0 looks up the mipmap named supplier_level_1 and
                // 3 looks up supplier_level_3. The name is resolved at run time; getIdentifier
                // gives 0 when no such resource exists, and a background resource of 0 clears the
                // background.
                int level = expressInfoDetailsBean.getSupplierLevel() == 0 ? 1 : expressInfoDetailsBean.getSupplierLevel();
                int resId = mContext.getResources().getIdentifier("supplier_level_" + level, "mipmap", mContext.getPackageName());
                ivLevel.setBackgroundResource(resId);

                // The state is compared by its String.valueOf text, so a state of 10 becomes "10"
                // and selects logistics_state10.
                String state = String.valueOf(expressInfoDetailsBean.getState());
                // Any state not listed here, including 8, 9 and a missing one, shows the "none" text.
                switch (state) {
                    case "0":
                        mHeadBinding.tvState.setText(getString(R.string.logistics_state0));
                        break;
                    case "1":
                        mHeadBinding.tvState.setText(getString(R.string.logistics_state1));
                        break;
                    case "2":
                        mHeadBinding.tvState.setText(getString(R.string.logistics_state2));
                        break;
                    case "3":
                        mHeadBinding.tvState.setText(getString(R.string.logistics_state3));
                        break;
                    case "4":
                        mHeadBinding.tvState.setText(getString(R.string.logistics_state4));
                        break;
                    case "5":
                        mHeadBinding.tvState.setText(getString(R.string.logistics_state5));
                        break;
                    case "6":
                        mHeadBinding.tvState.setText(getString(R.string.logistics_state6));
                        break;
                    case "7":
                        mHeadBinding.tvState.setText(getString(R.string.logistics_state7));
                        break;
                    case "10":
                        mHeadBinding.tvState.setText(getString(R.string.logistics_state10));
                        break;
                    case "11":
                        mHeadBinding.tvState.setText(getString(R.string.logistics_state11));
                        break;
                    case "12":
                        mHeadBinding.tvState.setText(getString(R.string.logistics_state12));
                        break;
                    case "13":
                        mHeadBinding.tvState.setText(getString(R.string.logistics_state13));
                        break;
                    case "14":
                        mHeadBinding.tvState.setText(getString(R.string.logistics_state14));
                        break;
                    default:
                        mHeadBinding.tvState.setText(getString(R.string.logistics_state_none));
                        break;
                }

                // The carrier line is the fixed label followed by the name, or the label alone
                // when the name is null or empty; the tracking number below is built the same way.
                String expressName = expressInfoDetailsBean.getName();
                String expressInfo = getString(R.string.logistics_company_colon) + (TextUtils.isEmpty(expressName) ? "" : expressName);
                mHeadBinding.tvCompany.setText(expressInfo);

                String expressCode = expressInfoDetailsBean.getSn();
                expressCode = getString(R.string.logistics_code) + (TextUtils.isEmpty(expressCode) ? "" : expressCode);
                mHeadBinding.tvNumbers.setText(expressCode);


                // Each non-null event is given its index in the server list and that list's full
                // size. Null entries are skipped but still counted, so for [a, null, b] the rows
                // get positions 0 and 2, both with total 3, and only two rows are shown. A null
                // list leaves the previous events in place.
                List<ExpressInfoDetailsBean.ExpressDetailVoListBean> expressDetailVoList = expressInfoDetailsBean.getExpressDetailVoList();
                if (null != expressDetailVoList) {
                    mData.clear();
                    for (int i = 0; i < expressDetailVoList.size(); i++) {
                        ExpressInfoDetailsBean.ExpressDetailVoListBean item = expressDetailVoList.get(i);
                        if (null != item) {
                            item.setPosition(i);
                            item.setTotal(expressDetailVoList.size());
                            mData.add(item);
                        }
                    }
                    mAdapter.setNewData(mData);
                }
            }
        }, 500);
    }

    /**
     * Receiver of refresh taps; stays null until setOnLogisticsFragmentListener is called.
     */
    private LogisticsFragmentListener mListener;

    public void setOnLogisticsFragmentListener(LogisticsFragmentListener listener) {
        this.mListener = listener;
    }

    /**
     * Callback for the header refresh tap, given the header's refresh icon and the outer event
     * list.
     */
    public interface LogisticsFragmentListener {
        void onLogisticsFragmentListener(ImageView refresh, RecyclerView rvRecycler);
    }
}
