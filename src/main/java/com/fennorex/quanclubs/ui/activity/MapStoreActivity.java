/*
 * Shows the stores (addresses) of a group activity and hands the one matching an incoming address
 * id back to the caller. The static launchers pack groupActivityId, addressId and, optionally,
 * cityId or type into the intent. initView reads those extras and asks the presenter for
 * addresses. groupAddressSuccess fills the shared addressList and passes each entry that has
 * coordinates to addMapMarker. The search dialog and setResultIntent read that same list, so the
 * returned result depends on a load having succeeded before the user leaves.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityCheckStoreBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.CheckStoreContract;
import com.fennorex.quanclubs.mvp.model.GroupAddressBean;
import com.fennorex.quanclubs.mvp.presenter.CheckStorePresenter;
import com.fennorex.quanclubs.ui.alert.AlertMapSearchDialog;
import com.fennorex.quanclubs.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MapStoreActivity extends MvpActivity<ActivityCheckStoreBinding, CheckStoreContract.Presenter> implements CheckStoreContract.View {
    private String groupActivityId;
    /**
     * Id of the address to return on exit, or -1 when the extra was absent.
     */
    private int addressId;
    private Integer cityId;
    /**
     * Replaced by each successful load; empty until the first one.
     */
    private List<GroupAddressBean.GroupAddressResp01ListBean> addressList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * The caller's request code is passed as type, and no "type" extra is sent, so the submit
     * button stays visible.
     */
    public static void launcherForResult(Activity activity, String  groupActivityId, int type, int addressId) {
        activity.startActivityForResult(new Intent(activity, MapStoreActivity.class)
                .putExtra("groupActivityId", groupActivityId)
                .putExtra("addressId", addressId), type);
    }

    /**
     * Same as the overload above, but also sends a city filter for the address request.
     */
    public static void launcherForResult(Activity activity, String  groupActivityId, int type, int addressId,Integer cityId) {
        activity.startActivityForResult(new Intent(activity, MapStoreActivity.class)
                .putExtra("cityId", cityId)
                .putExtra("groupActivityId", groupActivityId)
                .putExtra("addressId", addressId), type);
    }

    /**
     * Starts without a request code, so no result reaches the caller; type 1 hides the submit
     * button.
     */
    public static void launcher(Context context, String groupActivityId, int addressId, int type) {
        context.startActivity(new Intent(context, MapStoreActivity.class)
                .putExtra("type", type)
                .putExtra("groupActivityId", groupActivityId)
                .putExtra("addressId", addressId));
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("查看门店");

        groupActivityId = getIntent().getStringExtra("groupActivityId");
        addressId = getIntent().getIntExtra("addressId", -1);
        cityId = getIntent().getIntExtra("cityId",-1);
        // True only when the extra equals 1; the two result launchers never set it, so it reads 0
        // for them.
        boolean type2 = getIntent().getIntExtra("type", 0) == 1;
        if (type2) {
            mViewBinding.tvSubmit.setVisibility(View.GONE);
        }
        // The store list is requested here whether or not fine location permission is granted.
        // A cityId of -1 means no city was passed, so it becomes null before the request.
        if (cityId== -1){
            cityId=null;
            }
        getPresenter().groupAddress(mContext, null, groupActivityId, null, null,cityId);


    }
    /**
     * The result is set before super finishes the activity, so it is delivered along with the
     * finish.
     */
    @Override
    public void onBackPressed() {
        setResultIntent();
        super.onBackPressed();
    }

    @Override
    protected void initListener() {
        // The title back button goes through the same result step as the system back key.
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                setResultIntent();
                finish();
            }
        });
        mViewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mViewBinding.rlSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // The dialog gets the addressList field, so it sees whatever the last successful
                // load left there, or an empty list if none has finished.
                new AlertMapSearchDialog(addressList)
                        .setOnItemClickListener(new AlertMapSearchDialog.OnItemClickListener() {
                            @Override
                            public void onClick(GroupAddressBean.GroupAddressResp01ListBean data) {

                            }
                        })
                        .show(getSupportFragmentManager(), "search");
            }
        });
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_store;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Inflates the marker layout, puts the shop name into tv_name, and inflates a separate
     * info-window layout; the coordinates, snippet and id come from groupAddressSuccess.
     */
    private void addMapMarker(double latitude, double longitude, String title, String snippet, int addressId) {
        // 自定义标记点View
        View markerView = LayoutInflater.from(mContext).inflate(R.layout.view_location_marker, null);

        TextView tvName = markerView.findViewById(R.id.tv_name);


        // 设置位置名称
        tvName.setText(title);

        // 信息窗口View
        View infoWindowView = LayoutInflater.from(mContext).inflate(R.layout.custom_info_window, null);


    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Takes the first entry whose group address id equals addressId. If none matches, setResult is
     * never called and the caller gets the default RESULT_CANCELED with no data.
     */
    private void setResultIntent() {
        Intent intent = new Intent();
        for (GroupAddressBean.GroupAddressResp01ListBean data : addressList) {
            if (data.getGroupAddressId() == addressId) {
                // The entry is sent as a JSON string under the key "Model", not as a parcelable.
                intent.putExtra("Model", GsonUtil.buildGson().toJson(data));
                setResult(RESULT_OK, intent);
                break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 创建Presenter，用于初始化
     */
    @NonNull
    @Override
    public CheckStoreContract.Presenter createPresenter() {
        return new CheckStorePresenter();
    }

    @Override
    public void groupAddressSuccess(GroupAddressBean data) {
        // A null response leaves the previous list and markers as they were.
        if (data == null) {
            return;
        }
        // Clearing before addAll keeps only the latest response, so repeated loads don't pile up
        // duplicates.
        addressList.clear();
        addressList.addAll(data.getGroupAddressResp01List());

        if (addressList != null && addressList.size() > 0) {

            for (GroupAddressBean.GroupAddressResp01ListBean listBean : addressList) {
                String snippet = listBean.getAddressAreaInfo();
                if (listBean.getDistance() != null) {
                    // Example: distance 2.5 and area info "North Rd" give the snippet "2.5km North
                    // Rd"; without a distance the snippet is just the area info.
                    snippet = listBean.getDistance() + "km " + listBean.getAddressAreaInfo();
                }
                if (listBean.getLat() != null && listBean.getLon() != null) {
                    // Lat and lon arrive as strings and are parsed to doubles here.
                    addMapMarker(Double.parseDouble(listBean.getLat()), Double.parseDouble(listBean.getLon()),
                            listBean.getShopName(), snippet, listBean.getGroupAddressId());
                } else {
                    // An entry without lat or lon gets no marker, and the loop goes on with the
                    // next entry.
                    continue;
                }


            }


        }

    }

    @Override
    public void groupAddressFail() {

    }

    @Override
    public void groupAddressEnd() {

    }
}
