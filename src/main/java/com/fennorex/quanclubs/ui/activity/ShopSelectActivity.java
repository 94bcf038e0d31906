/*
 * Lets the user pick a pickup shop for a group-buy item and hands it back to the caller as JSON
 * under the "Model" extra with RESULT_OK. On start it checks fine-location permission, then loads
 * the shop list through the presenter: with coordinates when a last known GPS fix exists, without
 * them when permission is missing, and by city id after the user picks a city in the delivery
 * dialog. The default shop passed in is shown in a header card, and a shop picked on the map
 * screen replaces it there. Tapping a list row returns that row and finishes. The contact buttons
 * store the shop's image and name, ask the presenter for the shop's member id, and the result
 * callback creates or updates a local conversation record before opening the chat room.
 */
package com.fennorex.quanclubs.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ShopSelectAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityShopSelectBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ConversationBean;
import com.fennorex.quanclubs.im.activity.ChatRoomActivity;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ShopSelectContract;
import com.fennorex.quanclubs.mvp.model.DeliverySelectedBean;
import com.fennorex.quanclubs.mvp.model.GroupAddressBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsJoinBean;
import com.fennorex.quanclubs.mvp.model.GroupLinkPhoneBean;
import com.fennorex.quanclubs.mvp.presenter.ShopSelectPresenter;
import com.fennorex.quanclubs.ui.alert.AlertDelivery;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.List;

public class ShopSelectActivity extends MvpActivity<ActivityShopSelectBinding, ShopSelectContract.Presenter> implements ShopSelectContract.View {

    /**
     * Request code for the map screen; onActivityResult only handles results that carry this code.
     */
    private final int REQUEST_ADDRESS = 1007;
    /**
     * Sent with every shop list request and passed to the map screen.
     */
    private String groupActivityId;//组团商品参团ID

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_select;
    }

    @Override
    protected void initView() {
        mViewBinding.icTitle.tvTitle.setText("门店选择");

        // Both extras are set by launcherForResult; "Model" holds the current default shop as
        // JSON.
        groupActivityId = getIntent().getStringExtra("groupActivityId");
        String addressModel = getIntent().getStringExtra("Model");

        // The permission check runs first, and its outcome (granted, denied or rationale) decides
        // which shop list query is sent.
        requestLocation(groupActivityId);//开始定位

        // Created here once; groupLinkPhoneSuccess needs it to store conversations.
        if (dbController == null) {
            dbController = DbController.getInstance(mContext);
        }

        //当前商品的默认提货门店
        addressBean = GsonUtil.buildGson().fromJson(addressModel,
                GroupGoodsJoinBean.GroupAddressResp01Bean.class);
        // The header card's views are looked up once and reused when onActivityResult shows a shop
        // picked on the map.
        ivShop = mViewBinding.icCurrentShop.findViewById(R.id.iv_shop);
        tvShopTitle = mViewBinding.icCurrentShop.findViewById(R.id.tv_shop_title2);
        tvLocation = mViewBinding.icCurrentShop.findViewById(R.id.tv_location);
        tvWorkTime = mViewBinding.icCurrentShop.findViewById(R.id.tv_work_time);
        llContactShop = mViewBinding.icCurrentShop.findViewById(R.id.ll_contact_shop);

        // A null group address id means there is no default shop, so the card is hidden and
        // addressId stays 0, which is still passed to the map screen.
        if (addressBean.getGroupAddressId() != null) {
            addressId = addressBean.getGroupAddressId();
            BindingUtils.loadImage(mContext, ivShop, addressBean.getShopImageUrl()
                    , R.mipmap.icon_default_img, R.mipmap.icon_default_img);
            tvShopTitle.setText(addressBean.getShopName());
            tvLocation.setText(addressBean.getAddress());
            // The business_work_time format takes the start hour first, then the end hour.
            tvWorkTime.setText(String.format(getString(R.string.business_work_time), addressBean.getBusinessHoursStart(), addressBean.getBusinessHoursEnd()));
        } else {
            mViewBinding.icCurrentShop.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        // 选择配送城市
        mViewBinding.rlSelectAddress.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The previous choice is handed to the dialog; a null choice coming back leaves
                // the labels, city and list unchanged.
                new AlertDelivery(currentDeliverySelectedBean, true).setOnDeliveryListener(new AlertDelivery.OnDeliveryListener() {
                    @Override
                    public void onDeliveryClick(DeliverySelectedBean deliverySelected) {
                        if (deliverySelected == null) {
                            return;
                        }
                        currentDeliverySelectedBean = deliverySelected;

                        // 切换城市
                        mViewBinding.tvProvince.setText(deliverySelected.getProvinceLabel());
                        mViewBinding.tvCity.setText(deliverySelected.getCityLabel());

                        // Kept for the map screen launch; the list is then reloaded by city only,
                        // with no coordinates.
                        myCityId = deliverySelected.getCityId();
                        getPresenter().groupAddress(mContext, null, groupActivityId, null, null, deliverySelected.getCityId());
                    }
                }).show(getSupportFragmentManager(), "alertDeliveryClick");
            }
        });

        // 地图查看
        mViewBinding.tvMapForShops.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The map screen's choice comes back to onActivityResult under REQUEST_ADDRESS.
                MapStoreActivity.launcherForResult(mActivity, groupActivityId, REQUEST_ADDRESS, addressId, myCityId);
            }
        });

        llContactShop.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The image and name are stored before the request because groupLinkPhoneSuccess
                // reads them to label the conversation.
                if (addressBean == null) {
                    return;
                }
                shopAvatar = addressBean.getShopImageUrl();
                shopName = addressBean.getShopName();
                getPresenter().groupLinkPhone(mContext, addressBean.getLinkPhone());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and results without data are ignored.
        if (REQUEST_ADDRESS == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            String addressModel = data.getStringExtra("Model");
            if (!TextUtils.isEmpty(addressModel)) {
                // The same JSON is parsed twice: once as a list bean for display and addressId,
                // once as the header bean type so the header's contact button uses the new shop.
                GroupAddressBean.GroupAddressResp01ListBean addressBean = GsonUtil.buildGson()
                        .fromJson(addressModel, GroupAddressBean.GroupAddressResp01ListBean.class);
                if (addressBean != null) {
                    addressId = addressBean.getGroupAddressId();
                    this.addressBean = GsonUtil.buildGson().fromJson(addressModel, GroupGoodsJoinBean.GroupAddressResp01Bean.class);
                    mViewBinding.icCurrentShop.setVisibility(View.VISIBLE);
                    BindingUtils.loadImage(mContext, ivShop, addressBean.getShopImageUrl());
                    tvShopTitle.setText(addressBean.getShopName());
                    tvLocation.setText(addressBean.getAddress());
                    tvWorkTime.setText(String.format(getString(R.string.business_work_time), addressBean.getBusinessHoursStart(), addressBean.getBusinessHoursEnd()));

                    // The result is set but the screen stays open; the caller gets this shop when
                    // the screen later closes, unless a list tap replaces the result first.
                    Intent intent = new Intent();
                    intent.putExtra("Model", GsonUtil.buildGson().toJson(addressBean));
                    setResult(Activity.RESULT_OK, intent);
                }
            }
        }
    }

    /**
     * The caller must handle requestCode in its own onActivityResult; addressModel is parsed in
     * initView as a GroupAddressResp01Bean.
     */
    public static void launcherForResult(Activity mContext, int requestCode, String groupActivityId, String addressModel) {
        mContext.startActivityForResult(new Intent(mContext, ShopSelectActivity.class).putExtra("groupActivityId", groupActivityId).putExtra("Model", addressModel), requestCode);
    }

    @NonNull
    @Override
    public ShopSelectContract.Presenter createPresenter() {
        return new ShopSelectPresenter();
    }

    //region==========================请求门店信息=========================================
    @Override
    public void groupAddressSuccess(GroupAddressBean groupAddressBean) {
        // Runs after the first load and again after each city change, so each call rebuilds the
        // list.
        if (groupAddressBean == null) {
            return;
        }
        // The layout manager and adapter are replaced on every load, but the divider is added only
        // once because item decorations would otherwise pile up across reloads.
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_f8f8f8_1px));
        if (mViewBinding.rvRecycler.getItemDecorationCount() == 0) {
            mViewBinding.rvRecycler.addItemDecoration(divider);
        }

        groupAddressResp01List = groupAddressBean.getGroupAddressResp01List();
        ShopSelectAdapter adapter = new ShopSelectAdapter(R.layout.item_shop_select, groupAddressResp01List);
        adapter.bindToRecyclerView(mViewBinding.rvRecycler);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_contact_shop) {
                    // The position indexes into the response's list, the same list the adapter
                    // shows.
                    GroupAddressBean.GroupAddressResp01ListBean addressBean = groupAddressBean.getGroupAddressResp01List().get(position);
                    shopAvatar = addressBean.getShopImageUrl();
                    shopName = addressBean.getShopName();
                    getPresenter().groupLinkPhone(mContext, addressBean.getLinkPhone());
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //选择商店
                Intent intent = new Intent();
                // The tapped shop goes back under "Model", the key the caller used to send the
                // default shop, and the screen closes at once.
                intent.putExtra("Model", GsonUtil.buildGson().toJson(groupAddressBean.getGroupAddressResp01List().get(position)));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void groupAddressEnd() {
    }

    @Override
    public void groupAddressFail() {
    }
    //endregion

    //region==========================请求联系商家地址=========================================

    private DbController dbController;
    /**
     * The shop in the header card, used by its contact button; replaced when the map screen
     * returns a shop.
     */
    private GroupGoodsJoinBean.GroupAddressResp01Bean addressBean;

    private List<GroupAddressBean.GroupAddressResp01ListBean> groupAddressResp01List;
    /**
     * City id from the last delivery-area choice; null until one is made.
     */
    private Integer myCityId;

    private ImageView ivShop;
    private TextView tvShopTitle, tvLocation, tvWorkTime;
    private LinearLayout llContactShop;

    private DeliverySelectedBean currentDeliverySelectedBean;

    /**
     * Group address id of the header shop, 0 when there is none.
     */
    private int addressId;

    /**
     * Set just before each groupLinkPhone request and read in groupLinkPhoneSuccess to label the
     * conversation.
     */
    private String shopAvatar, shopName;

    @Override
    public void groupLinkPhoneSuccess(GroupLinkPhoneBean groupLinkPhoneBean) {
        if (groupLinkPhoneBean != null) {
            // A member id of 0 means no chat target came back.
            int tid = groupLinkPhoneBean.getMemberId();
            if (tid == 0) {
                ToastUtil.show("未能获取聊天数据");
                return;
            }

            // Chatting with oneself is refused when the shop's member id equals the logged-in
            // user's id.
            if (SpUtil.getUserId() == tid) {
                ToastUtil.show("无法与自己聊天");
                return;
            }

            String conversationId;
            // The larger id goes first, then "*_*", then the smaller one: user 12 and shop 7 give
            // "12*_*7", user 5 and shop 9 give "9*_*5", so both parties get the same id whoever
            // starts.
            if (SpUtil.getUserId() > tid) {
                conversationId = SpUtil.getUserId() + "*_*" + tid;
            } else {
                conversationId = tid + "*_*" + SpUtil.getUserId();
            }

            // If a record already exists for this user and id, the first one gets the member id,
            // avatar and name refreshed; otherwise a new record is inserted, so the chat shows the
            // shop's current picture and name.
            List<ConversationBean> conversationBeans = dbController.searchConversationBeanBy(SpUtil.getUserId(), conversationId);
            if (conversationBeans != null && conversationBeans.size() > 0) {
                ConversationBean conversationBean = conversationBeans.get(0);
                conversationBean.setUserId(SpUtil.getUserId());
                conversationBean.setTid(String.valueOf(tid));
                conversationBean.setAvatar(shopAvatar);
                conversationBean.setNickName(shopName);
                dbController.update(conversationBean);
            } else {
                ConversationBean conversationBean = new ConversationBean();
                conversationBean.setConversationId(conversationId);
                conversationBean.setUserId(SpUtil.getUserId());
                conversationBean.setTid(String.valueOf(tid));
                conversationBean.setAvatar(shopAvatar);
                conversationBean.setNickName(shopName);
                dbController.insert(conversationBean);
            }

            ChatRoomActivity.launcher(mContext, conversationId, false);
        }
    }

    @Override
    public void groupLinkPhoneEnd() {

    }


    @Override
    public void groupLinkPhoneFail() {
    }
    //endregion

    //region==========================定位（c）=============================================

    private void requestLocation(String groupActivityId) {
        // 获取定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only fine location is checked; below API 23 the permission is granted at install, so
            // the location is read directly.
            int checkCallPhonePermission = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                // When a rationale should be shown, no permission dialog is raised and the list
                // loads without coordinates.
                if (ActivityCompat.shouldShowRequestPermissionRationale(ShopSelectActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    getPresenter().groupAddress(mContext, null, groupActivityId, null, null, null);
                } else {
                    //进入到这里代表没有权限.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1002);
                }
            } else {
                getLocation(groupActivityId);
            }
        } else {
            getLocation(groupActivityId);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1002 matches the request in requestLocation; a denial or an empty result, as from a
        // cancelled dialog, falls back to loading without coordinates.
        if (requestCode == 1002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLocation(groupActivityId);
            } else {
                getPresenter().groupAddress(mContext, null, groupActivityId, null, null, null);
            }
        }
    }

    private void getLocation(String groupActivityId) {
        // The device's last known position (no map SDK ships with the app); without one the shops load unsorted.
        Location location = ((LocationManager) getSystemService(LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // Latitude and longitude are sent as strings, and both are null when there is no fix.
        getPresenter().groupAddress(mContext, null, groupActivityId, location == null ? null : String.valueOf(location.getLatitude()),
                location == null ? null : String.valueOf(location.getLongitude()), null);
    }

    //endregion
}
