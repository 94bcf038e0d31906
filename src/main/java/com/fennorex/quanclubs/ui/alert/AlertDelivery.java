/*
 * Bottom-sheet picker for a delivery region in up to three levels (province, city, county), each
 * level a fragment page in a ViewPager2 tied to a tab strip. The region tree is parsed from the
 * region.json asset into the static regionBeanList. The chosen position at each level is kept in
 * the static provinceIndex, cityIndex and countyIndex, which the item-click handlers update in
 * order province, city, county. Picking a province adds the city page and drops any county page;
 * picking a city adds the county page, or finishes at once when there are no counties or
 * withoutCountry is set. A finished pick is packed into a DeliverySelectedBean and handed to the
 * OnDeliveryListener, then the dialog is dismissed; a bean passed to the constructor preselects
 * its region by ids and opens all three pages.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.ViewPagerFragmentStateAdapter;
import com.fennorex.quanclubs.databinding.AlertDeliveryBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.DeliverySelectedBean;
import com.fennorex.quanclubs.mvp.model.RegionBean;
import com.fennorex.quanclubs.ui.fragment.CityFragment;
import com.fennorex.quanclubs.ui.fragment.CountyFragment;
import com.fennorex.quanclubs.ui.fragment.ProvinceFragment;
import com.fennorex.quanclubs.ui.widget.TabLayoutMediator;
import com.fennorex.quanclubs.util.DensityUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 配送地址
 */
public class AlertDelivery extends BaseDialogFragment<AlertDeliveryBinding> {
    /**
     * Receives the finished selection; it must be set before the dialog is shown, since initView
     * dismisses at once when it is null.
     */
    private OnDeliveryListener onDeliveryListener;

    private ProvinceFragment provinceFragment;
    private CityFragment cityFragment;
    private CountyFragment countyFragment;

    /**
     * Optional preselection given by the caller; initView looks up its ids and writes the found
     * indexes and labels back into this same object.
     */
    private DeliverySelectedBean deliverySelectedBean;

    /**
     * When true, a city click finishes the pick with county id and index -1 and an empty county
     * label, even if the city has counties.
     */
    private boolean withoutCountry;     //不返回县级地址数据

    /**
     * Region tree, parsed again on each initView; being static it stays set after this dialog is
     * gone, unlike the indexes, which onDestroyView resets.
     */
    public static List<RegionBean> regionBeanList;

    /**
     * Chosen position in regionBeanList, in its children and in their children; -1 means that
     * level has no choice yet. Choosing a level resets the levels below it to -1.
     */
    public static int provinceIndex = -1;
    public static int cityIndex = -1;
    public static int countyIndex = -1;

    /**
     * The framework recreates the dialog with this one after a rotation; with no listener it
     * closes at once, before its pages are set up.
     */
    public AlertDelivery() {
    }

    /**
     * Stores the caller's bean itself rather than a copy, so the index and label updates made in
     * initView show up in the caller's object.
     */
    public AlertDelivery(DeliverySelectedBean deliverySelectedBean) {
        this.deliverySelectedBean = deliverySelectedBean;
    }

    /**
     * Same as the one-argument form, and also sets whether the county level is skipped.
     */
    public AlertDelivery(DeliverySelectedBean deliverySelectedBean, boolean withoutCountry) {
        this.deliverySelectedBean = deliverySelectedBean;
        this.withoutCountry = withoutCountry;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_delivery;
    }

    @Override
    protected void initView() {
        // Without a listener no result could be delivered, so the dialog closes before building
        // any page.
        if (onDeliveryListener == null) {
            dismiss();
            return;
        }
        // Parses the whole asset each time the view is built, replacing any earlier list.
        regionBeanList = new Gson().fromJson(getRegionJson(), new TypeToken<List<RegionBean>>() {}.getType());
        //创建ViewPager2适配器
        ViewPagerFragmentStateAdapter adapter = new ViewPagerFragmentStateAdapter(_mActivity.getSupportFragmentManager());

        new ProvinceFragment();
        provinceFragment = ProvinceFragment.newInstance().setOnItemClickListener(new ProvinceFragment.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                //省-》返回序列
                provinceIndex = index;
                cityIndex = -1;
                countyIndex = -1;
                // Uses the index just received; a null entry leaves the pages and tabs unchanged.
                RegionBean regionBean = regionBeanList.get(provinceIndex);
                if (regionBean != null) {
                    // Brings the pager to exactly the province and city pages: with only the
                    // province page, the city page is added; with all three, the county page is
                    // removed. Example: after a province, city and county preselection the count
                    // is 3, so picking another province removes the county page and leaves 2.
                    if (adapter.getItemCount() == 1) {
                        adapter.addFragment(cityFragment);
                    } else if (adapter.getItemCount() == 2) {

                    } else if (adapter.getItemCount() == 3) {
                        adapter.removeFragment(countyFragment);
                    }
                    // Setting the adapter again and attaching a new mediator rebuilds the tabs for
                    // the new page count, so tab texts must be written after this.
                    mViewDataBinding.vpDelivery.setAdapter(adapter);
                    new TabLayoutMediator(mViewDataBinding.tlDelivery, mViewDataBinding.vpDelivery).attach();

                    mViewDataBinding.tlDelivery.getTabAt(0).setText(regionBean.getLabel());

                    // Moves to the city page, whose tab shows the placeholder until a city is
                    // picked.
                    mViewDataBinding.vpDelivery.setCurrentItem(1);
                    if (adapter.getItemCount() == 2) {
                        mViewDataBinding.tlDelivery.getTabAt(1).setText("请选择");
                    }
                    if (adapter.getItemCount() == 3) {
                        mViewDataBinding.tlDelivery.getTabAt(2).setText("请选择");
                    }
                }
            }
        });

        cityFragment = CityFragment.newInstance().setOnItemClickListener(new CityFragment.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                //市-》返回序列
                cityIndex = index;
                countyIndex = -1;

                // Relies on provinceIndex having been set by a province click or by the
                // preselection.
                RegionBean regionBean = regionBeanList.get(provinceIndex);
                if (regionBean != null) {
                    List<RegionBean.CityBean> cityBeanList = regionBean.getChildren();
                    if (cityBeanList != null && cityBeanList.size() > 0) {
                        RegionBean.CityBean cityBean = cityBeanList.get(cityIndex);
                        if (cityBean != null) {
                            // Adds the county page only when it is missing; with three pages
                            // already present, the adapter is left as it is and only the tabs are
                            // rebuilt.
                            if (adapter.getItemCount() == 2) {
                                adapter.addFragment(countyFragment);
                                mViewDataBinding.vpDelivery.setAdapter(adapter);
                            }
                            new TabLayoutMediator(mViewDataBinding.tlDelivery, mViewDataBinding.vpDelivery).attach();

                            mViewDataBinding.tlDelivery.getTabAt(0).setText(regionBean.getLabel());
                            mViewDataBinding.tlDelivery.getTabAt(1).setText(cityBean.getLabel());
                            mViewDataBinding.vpDelivery.setCurrentItem(2);
                            if (adapter.getItemCount() == 3) {
                                mViewDataBinding.tlDelivery.getTabAt(2).setText("请选择");
                            }

                            // Ends the pick here when the city has no counties or the caller asked
                            // for no county level; county id and index -1 with an empty label mark
                            // the missing level. Otherwise the dialog stays on the county page and
                            // waits for a county click.
                            if (cityBean.getChildren() == null || cityBean.getChildren().size() == 0 || withoutCountry) {
                                //没有县级数据，直接返回
                                DeliverySelectedBean deliverySelectedBean = new DeliverySelectedBean();
                                deliverySelectedBean.setProvinceId(regionBean.getId());
                                deliverySelectedBean.setProvinceLabel(regionBean.getLabel());
                                deliverySelectedBean.setProvinceIndex(provinceIndex);
                                deliverySelectedBean.setCityId(cityBean.getId());
                                deliverySelectedBean.setCityLabel(cityBean.getLabel());
                                deliverySelectedBean.setCityIndex(cityIndex);
                                deliverySelectedBean.setCountyId(-1);
                                deliverySelectedBean.setCountyLabel("");
                                deliverySelectedBean.setCountyIndex(-1);

                                if (onDeliveryListener != null) {
                                    onDeliveryListener.onDeliveryClick(deliverySelectedBean);
                                }
                                dismiss();
                            }
                        }
                    }
                }
            }
        });

        countyFragment = CountyFragment.newInstance().setOnItemClickListener(new CountyFragment.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                //县-》返回序列
                countyIndex = index;
                // The result is built and delivered only when a listener exists, but the dialog is
                // dismissed either way.
                if (onDeliveryListener != null) {
                    RegionBean regionBean = regionBeanList.get(provinceIndex);
                    if (regionBean != null) {
                        DeliverySelectedBean deliverySelectedBean = new DeliverySelectedBean();
                        deliverySelectedBean.setProvinceId(regionBean.getId());
                        deliverySelectedBean.setProvinceLabel(regionBean.getLabel());
                        deliverySelectedBean.setProvinceIndex(provinceIndex);

                        List<RegionBean.CityBean> cityBeanList = regionBean.getChildren();
                        if (cityBeanList != null && cityBeanList.size() > 0) {
                            // Each level is filled only while its list and entry exist, so a bean
                            // can reach the listener with its lower levels left unset.
                            RegionBean.CityBean cityBean = cityBeanList.get(cityIndex);
                            if (cityBean != null) {
                                deliverySelectedBean.setCityId(cityBean.getId());
                                deliverySelectedBean.setCityLabel(cityBean.getLabel());
                                deliverySelectedBean.setCityIndex(cityIndex);

                                List<RegionBean.CityBean.AreaBean> areaBeanList = cityBean.getChildren();
                                if (areaBeanList != null && areaBeanList.size() > 0) {
                                    RegionBean.CityBean.AreaBean areaBean = areaBeanList.get(countyIndex);
                                    if (areaBean != null) {
                                        deliverySelectedBean.setCountyId(areaBean.getId());
                                        deliverySelectedBean.setCountyLabel(areaBean.getLabel());
                                        deliverySelectedBean.setCountyIndex(countyIndex);
                                    }
                                }
                            }
                        }
                        onDeliveryListener.onDeliveryClick(deliverySelectedBean);
                    }
                }
                dismiss();
            }
        });

        // A preselection opens all three pages at once so that tabs 1 and 2 can be labelled below;
        // otherwise only the province page exists until a province is picked.
        if (deliverySelectedBean != null) {
            adapter.addFragment(provinceFragment);
            adapter.addFragment(cityFragment);
            adapter.addFragment(countyFragment);
        } else {
            adapter.addFragment(provinceFragment);
        }

        mViewDataBinding.vpDelivery.setAdapter(adapter);
        new TabLayoutMediator(mViewDataBinding.tlDelivery, mViewDataBinding.vpDelivery).attach();

        mViewDataBinding.tlDelivery.getTabAt(0).setText("请选择");

        // Calls updateData on the fragment at the page that becomes current; positions other than
        // 0, 1 and 2 fall through the switch with no effect.
        mViewDataBinding.vpDelivery.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        provinceFragment.updateData();
                        break;
                    case 1:
                        cityFragment.updateData();
                        break;
                    case 2:
                        countyFragment.updateData();
                        break;
                }
            }
        });

        // Turns the preselected ids into indexes by a full scan of the tree. The loops do not stop
        // at a match, so with duplicate ids the last match wins, and a level whose id is not found
        // keeps whatever index the bean already held. County matching is skipped when countyId is
        // -1.
        if (deliverySelectedBean != null) {
            int provinceId = deliverySelectedBean.getProvinceId();
            int cityId = deliverySelectedBean.getCityId();
            int countyId = deliverySelectedBean.getCountyId();
            for (int p = 0; p < regionBeanList.size(); p++) {
                if (regionBeanList.get(p).getId() == provinceId) {
                    deliverySelectedBean.setProvinceIndex(p);
                    for (int c = 0; c < regionBeanList.get(p).getChildren().size(); c++) {
                        if (regionBeanList.get(p).getChildren().get(c).getId() == cityId) {
                            deliverySelectedBean.setCityIndex(c);
                            if (countyId != -1) {
                                if (regionBeanList.get(p).getChildren().get(c).getChildren() != null) {
                                    for (int a = 0; a < regionBeanList.get(p).getChildren().get(c).getChildren().size(); a++) {
                                        if (regionBeanList.get(p).getChildren().get(c).getChildren().get(a).getId() == countyId) {
                                            deliverySelectedBean.setCountyIndex(a);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Copies the resolved indexes into the shared statics, so later city and county clicks
            // build on this preselection.
            provinceIndex = deliverySelectedBean.getProvinceIndex();
            cityIndex = deliverySelectedBean.getCityIndex();
            countyIndex = deliverySelectedBean.getCountyIndex();

            RegionBean regionBean = regionBeanList.get(provinceIndex);
            // Page to open at the end: 2 (county) by default, lowered to 1 (city) when no county
            // is chosen or the city has no counties. Example: with countyIndex -1 and a city that
            // has three counties, current becomes 1 and the pager opens on the city page.
            int current = 2;
            if (regionBean != null) {
                mViewDataBinding.tlDelivery.getTabAt(0).setText(regionBean.getLabel());
                deliverySelectedBean.setProvinceLabel(regionBean.getLabel());

                List<RegionBean.CityBean> cityBeanList = regionBean.getChildren();
                if (cityBeanList != null && cityBeanList.size() > 0) {
                    RegionBean.CityBean cityBean = cityBeanList.get(cityIndex);
                    if (cityBean != null) {
                        mViewDataBinding.tlDelivery.getTabAt(1).setText(cityBean.getLabel());
                        deliverySelectedBean.setCityLabel(cityBean.getLabel());

                        List<RegionBean.CityBean.AreaBean> areaBeanList = cityBean.getChildren();
                        if (areaBeanList != null && areaBeanList.size() > 0) {
                            if (countyIndex == -1) {
                                current = 1;
                            }
                            RegionBean.CityBean.AreaBean areaBean = countyIndex == -1 ? null : areaBeanList.get(countyIndex);
                            if (areaBean != null) {
                                mViewDataBinding.tlDelivery.getTabAt(2).setText(areaBean.getLabel());
                                deliverySelectedBean.setCountyLabel(areaBean.getLabel());
                            }
                        } else {
                            // A city without counties blanks the county tab and opens on the city
                            // page instead.
                            mViewDataBinding.tlDelivery.getTabAt(2).setText("");
                            current = 1;
                        }
                    }
                }
            }

            // Summary line of the form Province-City, with -County appended only for a non-empty
            // county label; labels come from the tree where the ids were found, and otherwise from
            // the bean as given.
            StringBuilder content = new StringBuilder();
            content.append(deliverySelectedBean.getProvinceLabel()).append("-")
                    .append(deliverySelectedBean.getCityLabel());
            if (!TextUtils.isEmpty(deliverySelectedBean.getCountyLabel())) {
                content.append("-").append(deliverySelectedBean.getCountyLabel());
            }
            mViewDataBinding.tvDeliveryContent.setText(content);
            //设置当前显示的item
            mViewDataBinding.vpDelivery.setCurrentItem(current);
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    /**
     * 获取城市json
     */
    private String getRegionJson() {
        StringBuilder builder = new StringBuilder();
        // Reads the asset line by line and joins the lines with no separator, which only drops the
        // line breaks from the JSON. On an IOException the stack trace is printed and whatever was
        // read so far is returned.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(_mActivity.getAssets().open("region.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume: the dialog can be cancelled by back and by an outside touch,
        // and is pinned to the bottom, full width and 509 dp high, converted to pixels.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);    //可取消
        dialog.setCanceledOnTouchOutside(true);   //点击空白处可取消
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高度 dp转换 px
        wlp.height = DensityUtil.dp2px(509);
        window.setAttributes(wlp);
    }

    @Override
    public void onDestroyView() {
        // Resets the static indexes so the next dialog starts with nothing chosen; regionBeanList
        // is left in place.
        super.onDestroyView();
        provinceIndex = -1;
        cityIndex = -1;
        countyIndex = -1;
    }

    /**
     * Returns this so the call can be chained after the constructor and before show.
     */
    public AlertDelivery setOnDeliveryListener(OnDeliveryListener onDeliveryListener) {
        this.onDeliveryListener = onDeliveryListener;
        return this;
    }

    /**
     * Called with the filled bean right before the dialog dismisses itself.
     */
    public interface OnDeliveryListener {
        void onDeliveryClick(DeliverySelectedBean selectedBean);
    }

}
