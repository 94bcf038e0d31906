/*
 * Presents a bottom-sheet picker in which the user chooses one value per spec dimension of a goods
 * item and a purchase quantity. initView copies the goods, spec and discount lists out of the
 * VipActivitySpecificationDeliveryBean, wraps each spec value with its (dimension, value)
 * position, and seeds specIdsMap, which maps each dimension index to a chosen value index or "-1".
 * Each adapter selection writes specIdsMap and calls setSelectSpecView, which joins the chosen
 * indices into a string, marks values that no SKU can reach, and matches the string against each
 * SKU's specIds to load price, stock, points and rebate. The quantity controls, cart and purchase
 * buttons and onDismiss read the goodsId, buyNum and price fields that setSelectSpecView leaves
 * behind, and report them through OnAlertSpecificationListener.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.AlertSpecificationAdapter;
import com.fennorex.quanclubs.databinding.AlertSpecificationBinding;
import com.fennorex.quanclubs.databinding.ItemSpecificationHeaderBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.mvp.model.VipActivitySpecificationDeliveryBean;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.HomeUtils;
import com.fennorex.quanclubs.util.LogUtils;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mViewDataBinding, context and _mActivity are used here but not declared in this class, so they
 * come from BaseDialogFragment; the binding type ties the fragment to the alert_specification
 * layout.
 */
public class AlertSpecification extends BaseDialogFragment<AlertSpecificationBinding> {

    /**
     * 规格数据
     */
    private AlertSpecificationAdapter mAdapter;

    /**
     * 规格颜色
     */
    private int selectColorBg;
    /**
     * Filled in initView from SpUtil with a hex fallback for each, and reused by setSelectSpecView
     * to restore the button styles when stock returns above zero.
     */
    private int selectColorFont;
    private int defaultColorBg;
    private int defaultColorFont;

    /**
     * 商品规格数据
     */
    private List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsListBean> goodsList = new ArrayList<>();
    /**
     * The same list is handed to the adapter and later passed to setNewData; each entry's spec
     * values are replaced by wrappers carrying a {dimension, value} position and a status.
     */
    private List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean> goodsSpec = new ArrayList<>();
    /**
     * Only consulted when isDiscount is true; a SKU is a discount SKU when its goodsId appears
     * here.
     */
    private List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountGoodsListBean> discountList = new ArrayList<>();

    /**
     * 商品数量
     */
    private int buyNum = 0;
    /**
     * Bound to the quantity row that initView adds as the adapter footer; it is assigned only
     * there, so setSelectSpecView and the listeners rely on initView having created the adapter.
     */
    private ItemSpecificationHeaderBinding headerBinding;

    /**
     * Keys are dimension indices as strings ("0", "1", ...); values are value indices as strings,
     * or "-1" when that dimension has nothing chosen.
     */
    private Map<String, String> specIdsMap = new HashMap<>();
    /**
     * These four, with goodsId and buyNum, are what onDismiss reports; they keep the values of the
     * last matched SKU until another SKU matches.
     */
    private String selectPrice;
    private String originalPrice;
    private String goodsSpecName;
    private String selectSpecIds;
    private OnAlertSpecificationListener mListener = null;
    private String goodsImageUrl;
    /**
     * One entry per element of goodsList, in the same order: that SKU's specIds split on commas,
     * e.g. "1,0" gives {"1","0"}. Each entry is read as one value index per dimension.
     */
    private List<String[]> relationshipList;
    private String goodsId;
    /**
     * Stock of the matched SKU; it caps the add button and disables both action buttons when it is
     * zero or below.
     */
    private int goodsStorage = 0;
    private int storageAll;
    private VipActivitySpecificationDeliveryBean vipBean;

    //商品是否可使用折扣
    protected boolean isDiscount;

    //当前选择的规格 是否是折扣商品
    private boolean isDiscountSpec;

    //商品已经购买数量
    private int hasBuyNum;

    /**
     * With no bean, initView skips all goods loading and only builds the adapter and shows buyNum.
     */
    public AlertSpecification() {
    }

    /**
     * selectSpecIds may preselect values as comma-joined value indices in dimension order, e.g.
     * "1,0"; buyNum is shown until a SKU with stock is matched, which resets it to 1.
     */
    public AlertSpecification(VipActivitySpecificationDeliveryBean bean, String selectSpecIds, int buyNum) {
        vipBean = bean;
        this.selectSpecIds = selectSpecIds;
        this.buyNum = buyNum;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports only a complete selection: any empty price, spec name, spec ids or goodsId, or a
        // zero quantity, returns without a callback. setSelectSpecView clears goodsId when a
        // dimension is unset, so the earlier fields may still hold older values while this check
        // stops the report.
        if (TextUtils.isEmpty(selectPrice)) return;
        if (TextUtils.isEmpty(goodsSpecName)) return;
        if (TextUtils.isEmpty(selectSpecIds)) return;
        if (buyNum == 0) return;
        if (TextUtils.isEmpty(goodsId)) return;
        if (mListener != null) {
            mListener.onSpecification(selectPrice, originalPrice, goodsSpecName, selectSpecIds, buyNum, goodsId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_specification;
    }

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void initView() {
        selectColorBg = HomeUtils.getSpColor(SpUtil.getSelectColorBg(), "#11B993");
        selectColorFont = HomeUtils.getSpColor(SpUtil.getSelectColorFont(), "#FFFFFF");
        defaultColorBg = HomeUtils.getSpColor(SpUtil.getDefaultColorBg(), "#D1F3EA");
        defaultColorFont = HomeUtils.getSpColor(SpUtil.getDefaultColorFont(), "#10B992");
        HomeUtils.setBuyStyle(mViewDataBinding.tvImmediatePurchase, selectColorBg, selectColorFont);
        HomeUtils.setShoppingStyle(mViewDataBinding.tvAddShoppingCart, defaultColorBg, defaultColorFont);
        // The adapter, the footer and the selection callback are created once; if initView runs
        // again, the existing adapter is kept.
        if (mAdapter == null) {
            mAdapter = new AlertSpecificationAdapter(R.layout.item_alert_specification, goodsSpec);
            mViewDataBinding.rvSpecification.setLayoutManager(new LinearLayoutManager(context));
            mAdapter.bindToRecyclerView(mViewDataBinding.rvSpecification);
            // Inflated with a null parent and added as a footer, so the quantity row scrolls below
            // the spec rows.
            View header = LayoutInflater.from(context).inflate(R.layout.item_specification_header, null);
            headerBinding = DataBindingUtil.bind(header);
            mAdapter.addFooterView(header);
            mAdapter.setmListener(new AlertSpecificationAdapter.OnAlertSpecificationAdapterListener() {
                @Override
                public void selectSpecification(int pos, int subPos) {
                    // pos is the dimension index and subPos the value index inside it; the map is
                    // updated first because setSelectSpecView rebuilds the selection string from
                    // it.
                    specIdsMap.put(String.valueOf(pos), String.valueOf(subPos));
                    setSelectSpecView();
                }
            });
        }
        if (vipBean != null) {
            GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean bean = vipBean.getGoodsDetailVoBean();
            if (bean != null) {
                storageAll = bean.getGoodsStorageAll();
                GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsCommonBean goodsCommon = bean.getGoodsCommon();
                if (goodsCommon != null) {
                    if (!TextUtils.isEmpty(goodsCommon.getGoodsImageUrl())) {
                        goodsImageUrl = goodsCommon.getGoodsImageUrl();
                        BindingUtils.loadImage(context, mViewDataBinding.ivThumbnail, goodsImageUrl);
                    }
                    if (!TextUtils.isEmpty(goodsCommon.getGoodsName())) {
                        mViewDataBinding.tvTitle.setText(goodsCommon.getGoodsName());
                    }
                }
                // 价格设置
                if (bean.getPriceMin() == bean.getPriceMax()) {
                    mViewDataBinding.tvActualPrice.setText(BigDecimalUtil.formatToNumber(bean.getPriceMin()));
                } else {
                    // A price range is shown as the formatted minimum, a dash and the formatted
                    // maximum; a single price is shown when both ends are equal.
                    mViewDataBinding.tvActualPrice.setText(BigDecimalUtil.formatToNumber(bean.getPriceMin()) + "-" + BigDecimalUtil.formatToNumber(bean.getPriceMax()));
                }
                List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsListBean> list = bean.getGoodsList();
                // Only the value 1 enables discount lookup in setSelectSpecView.
                isDiscount = bean.getDiscountIsUsable() == 1;
                if (list != null && list.size() > 0) {
                    goodsList.addAll(list);
                }

                List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountGoodsListBean> discountGoodsList = bean.getDiscountGoodsList();
                if (discountGoodsList != null && discountGoodsList.size() > 0) {
                    discountList.addAll(discountGoodsList);
                }

                // Built after goodsList is filled so that indexes line up; a null specIds on any
                // SKU would throw here.
                relationshipList = new ArrayList<>();
                String[] split;
                for (GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsListBean g : goodsList) {
                    split = g.getSpecIds().split(",");
                    relationshipList.add(split);
                }
                List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean> goodsSpec = bean.getGoodsSpec();
                if (goodsSpec != null && goodsSpec.size() > 0) {
                    List<Integer> list1 = new ArrayList<>();
                    // The preselection is parsed into integer value indices, e.g. "1,0" gives [1,
                    // 0] and "3" gives [3]; a non-numeric part makes parseInt throw
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(selectSpecIds)) {
                        //规格ids  12,23类似于这种
                        if (selectSpecIds.contains(",")) {
                            //分割规格ids 12,23类似于这种
                            String[] ids = selectSpecIds.split(",");
                            for (String id : ids) {
                                list1.add(Integer.parseInt(id));
                            }
                        } else {
                            list1.add(Integer.parseInt(selectSpecIds));
                        }
                    }

                    GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean specBean;
                    GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean.GoodsSpecValueVoBean specValueBean;
                    List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean.GoodsSpecValueVoBean> list2;
                    // Each spec value is wrapped with status 0 and position {i, j}; status 1 marks
                    // the preselected value. When the preselection is non-empty, it must hold an
                    // entry for each dimension reached, or get(i) throws.
                    for (int i = 0; i < goodsSpec.size(); i++) {
                        specBean = goodsSpec.get(i);
                        list2 = new ArrayList<>();
                        for (int j = 0; j < specBean.getSpecValue().size(); j++) {
                            specValueBean = new GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean.GoodsSpecValueVoBean();
                            specValueBean.setSpecValue(specBean.getSpecValue().get(j));
                            specValueBean.setStatus(0);
                            specValueBean.setPos(new int[]{i, j});
                            if (list1.size() > 0 && list1.get(i) == j) {
                                specValueBean.setStatus(1);
                            }
                            list2.add(specValueBean);
                        }

                        // The server's spec bean is modified in place and added to the field list
                        // that the adapter shows.
                        specBean.setGoodsSpecValueVo(list2);
                        this.goodsSpec.add(specBean);
                    }

                    //如果全部规格 只有一个 就默认读取
                    for (int i = 0; i < this.goodsSpec.size(); i++) {
                        // With exactly one SKU, its indices become the selection, e.g. SKU "1,0"
                        // gives map {"0":"1","1":"0"} and marks value 1 of dimension 0 and value 0
                        // of dimension 1. Otherwise a preselection covering every dimension is
                        // copied, and any shorter one leaves all dimensions at "-1".
                        if (relationshipList.size() == 1) {
                            specIdsMap.put(String.valueOf(i), String.valueOf(relationshipList.get(0)[i]));

                            this.goodsSpec.get(i).getGoodsSpecValueVo().get(Integer.parseInt(relationshipList.get(0)[i])).setStatus(1);
                        } else {
                            if (list1.size() == this.goodsSpec.size()) {
                                specIdsMap.put(String.valueOf(i), String.valueOf(list1.get(i)));
                            } else {
                                specIdsMap.put(String.valueOf(i), "-1");
                            }
                        }
                    }
                    // Runs only when the goods have spec dimensions, so that price, stock and
                    // availability show the seeded selection from the start.
                    setSelectSpecView();
                }
            }
        }
        // Reached on every path, including the no-bean path, so headerBinding must already be set
        // by the adapter block above.
        headerBinding.tvBuyNumber.setText(String.valueOf(buyNum));
        if (mAdapter != null)
            mAdapter.setNewData(goodsSpec);
    }

    /**
     * Recomputes everything derived from specIdsMap: availability statuses, the matched SKU, its
     * price, stock, points and rebate, button states and buyNum. It is called after the map is
     * seeded and after every value tap.
     */
    private void setSelectSpecView() {
        // Joined in dimension order, e.g. map {"0":"1","1":"-1"} gives "1,-1"; with no dimensions
        // the string stays empty, and both the availability pass and the SKU match then do
        // nothing.
        String goodSpecValueIds = "";
        for (int i = 0; i < goodsSpec.size(); i++) {
            if (TextUtils.isEmpty(goodSpecValueIds)) {
                goodSpecValueIds += String.valueOf(specIdsMap.get(String.valueOf(i)));
            } else {
                goodSpecValueIds += "," + specIdsMap.get(String.valueOf(i));
            }

        }
        // Any unset dimension clears goodsId, which blocks the quantity buttons, the action
        // buttons and the dismiss callback.
        if (goodSpecValueIds.contains("-1")) {
            goodsId = "";
        }

        if (!TextUtils.isEmpty(goodSpecValueIds)) {
            // Every ordered subset of every SKU's index list, e.g. SKUs "0,0" and "1,1" give [],
            // ["0"], ["0","0"], ["1"], ["1","1"] among others.
            List<List<String>> lists = SkuAllSpec(relationshipList);
            int pos;
            List<String> sku;
            // For each value, a candidate list is built as if that value replaced the current
            // choice in its own dimension. Unset dimensions are skipped, and the candidate is then
            // looked up among the SKU subsets.
            for (GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean specBean : mAdapter.getData()) {

                for (GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsSpecBean.GoodsSpecValueVoBean valueBean : specBean.getGoodsSpecValueVo()) {
                    sku = new ArrayList<>();
                    // Example with SKUs "0,0" and "1,1" and map {"0":"0","1":"-1"}: value (1,0)
                    // yields ["0","0"], which exists, so it keeps status 0 or 1; value (1,1)
                    // yields ["0","1"], which does not, so it gets status 2.
                    for (int i = 0; i < specIdsMap.size(); i++) {
                        if (valueBean.getPos()[0] == i) {
                            pos = valueBean.getPos()[1];
                            sku.add(String.valueOf(pos));
                        } else {
                            if (!"-1".equals(specIdsMap.get(String.valueOf(i)))) {
                                sku.add(specIdsMap.get(String.valueOf(i)));
                            }
                        }
                    }
                    // List.contains compares element by element in order, which works because both
                    // the candidate and the subsets keep dimension order.
                    if (lists.contains(sku)) {
                        if (valueBean.getStatus() != 1) {
                            valueBean.setStatus(0);
                        }
                    } else {
                        valueBean.setStatus(2);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }

        // Stays null unless some SKU's specIds string equals the joined selection exactly, so
        // "1,-1" or a differently spaced id string never matches.
        GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsListBean goodsListBean = null;
        for (GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsListBean g : goodsList) {
            if (g.getSpecIds().equals(goodSpecValueIds)) {
                goodsListBean = g;
                // isDiscountSpec and hasBuyNum are written only inside this branch, so with
                // discounts off or no discount entries they keep their previous values.
                if (discountList.size() > 0 && isDiscount) {
                    for (GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountGoodsListBean d : discountList) {
                        //如果当前规格是折扣商品
                        if (g.getGoodsId().equals(d.getGoodsId())) {
                            isDiscountSpec = true;
                            //设置折扣价
                            g.setLineThroughPrice(g.getGoodsPrice());
                            g.setDiscountPrice(d.getDiscountPrice());

                            // vipBean is non-null here because goodsList is only filled from it; a
                            // null usage list leaves hasBuyNum unchanged.
                            if (vipBean.getDiscountUseSum() != null) {
                                //查找该商品已购买数量
                                List<GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountUseSum> discountUseSumList = vipBean.getDiscountUseSum();
                                for (GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.DiscountUseSum discountUseSum : discountUseSumList) {
                                    if (g.getGoodsId().equals(discountUseSum.getGoodsId())) {
                                        // The first usage record with the same goodsId wins; each
                                        // non-matching record passed before it sets the count to
                                        // 0.
                                        hasBuyNum = discountUseSum.getBuyNum();
                                        break;
                                    } else {
                                        hasBuyNum = 0;
                                    }
                                }
                            }

                            break;
                        } else {
                            // Set for each discount entry that does not match before a match is
                            // found; a later match sets it true and breaks.
                            isDiscountSpec = false;
                        }
                    }

                }
                // A matched SKU skips the reset below. The reset runs once for each SKU whose ids
                // differ, even when another SKU matches; the block after the loop then overwrites
                // goodsId, stock, price and image for a match, so the reset only stays visible
                // when nothing matched.
                continue;
            }
            //没有对应规格 重置界面并提示
            goodsId = "";
            //重置商品库存
            mViewDataBinding.tvStorage.setText("库存0件");
            //重置选择提示
            mViewDataBinding.tvSelectSpecification.setText("请选择规格");

            //隐藏赠送积分
            mViewDataBinding.llScore.setVisibility(View.GONE);

            //隐藏现金赠送
            mViewDataBinding.llReturnCash.setVisibility(View.GONE);

            //将商品数据重置
            if (vipBean != null) {
                // Restores the goods-level image, title and price range that initView showed
                // before any SKU was chosen.
                GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean bean = vipBean.getGoodsDetailVoBean();
                if (bean != null) {
                    GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsCommonBean goodsCommon = bean.getGoodsCommon();
                    if (goodsCommon != null) {
                        if (!TextUtils.isEmpty(goodsCommon.getGoodsImageUrl())) {
                            goodsImageUrl = goodsCommon.getGoodsImageUrl();
                            BindingUtils.loadImage(context, mViewDataBinding.ivThumbnail, goodsImageUrl);
                        }
                        if (!TextUtils.isEmpty(goodsCommon.getGoodsName())) {
                            mViewDataBinding.tvTitle.setText(goodsCommon.getGoodsName());
                        }
                    }
                    //设置重新显示范围价格
                    if (bean.getPriceMin() == bean.getPriceMax()) {
                        mViewDataBinding.tvActualPrice.setText(BigDecimalUtil.formatToNumber(bean.getPriceMin()));
                    } else {
                        mViewDataBinding.tvActualPrice.setText(BigDecimalUtil.formatToNumber(bean.getPriceMin()) + "-" + BigDecimalUtil.formatToNumber(bean.getPriceMax()));
                    }
                }
            }
        }
        // A match loads its price, with the discount price for a discount SKU, and sets
        // selectSpecIds and goodsId. goodsImageUrl is replaced by the SKU's own image.
        if (goodsListBean != null) {
            if (isDiscountSpec) {
                selectPrice = goodsListBean.getDiscountPrice();
            } else {
                selectPrice = goodsListBean.getGoodsPrice();
            }
            // The line-through price is set from the goods price in the discount branch above; for
            // other SKUs it is whatever the SKU bean already holds.
            originalPrice = goodsListBean.getLineThroughPrice();
            goodsSpecName = goodsListBean.getGoodsSpec();
            goodsStorage = goodsListBean.getGoodsStorage();
            selectSpecIds = goodSpecValueIds;
            goodsId = goodsListBean.getGoodsId();
            goodsImageUrl = goodsListBean.getGoodsImageUrl();
            BindingUtils.loadImage(context, mViewDataBinding.ivThumbnail, goodsImageUrl);
            // The spec name is appended in double quotes after the select_specification string.
            mViewDataBinding.tvSelectSpecification.setText(context.getString(R.string.select_specification) + "\"" + goodsSpecName + "\"");

            //设置商品价格
            mViewDataBinding.tvActualPrice.setText(selectPrice);
            LogUtils.d("-----", new Gson().toJson(goodsListBean));
            //设置商品库存
            mViewDataBinding.tvStorage.setText("库存" + goodsListBean.getGoodsStorage() + "件");
            mViewDataBinding.tvStorage.setVisibility(View.VISIBLE);
            //设置赠送积分
            GoodsDetailInfoBean.GoodsDetailResp01Bean.GoodsDetailVoBean.GoodsCommonBean goodsCommonBean = vipBean.getGoodsCommonBean();
            if (goodsCommonBean != null) {
                // Points are the rebate price times the integral factor from SpUtil, e.g. 12.5 × 2
                // = 25 shows "25"; any product of 10000 or more shows "10000", and smaller ones
                // are rounded with Math.round.
                double multiply = BigDecimalUtil.mul(goodsListBean.getRebatePrice(), SpUtil.getIntegral());
                if (goodsCommonBean.getPoints() == 1 && multiply > 0) {
                    mViewDataBinding.llScore.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvScore.setText(multiply >= 10000 ? "10000" : String.valueOf(Math.round(multiply)));
                } else {
                    mViewDataBinding.llScore.setVisibility(View.GONE);
                }

                //设置现金返利
                String rebate = BigDecimalUtil.mulForRebate(goodsListBean.getRebatePrice(), SpUtil.getRebate());
                // The rebate string from BigDecimalUtil is parsed with parseDouble, so it must be
                // numeric. When shown, it is the currency unit plus the rebate amount.
                if (goodsCommonBean.getIsRebate() == 1 && Double.parseDouble(rebate) > 0) {
                    StringBuilder buffer = new StringBuilder();
                    buffer.append(context.getResources().getString(R.string.rmb_unit));
                    buffer.append(rebate);
                    // The cash give count is appended after a "+" only when cashStatus is 2 and
                    // the count text is non-empty.
                    if (vipBean.getActiveManageResp01() != null && vipBean.getActiveManageResp01().getCashStatus() == 2 && !TextUtils.isEmpty(vipBean.getActiveManageResp01().getCashGivecount())) {
                        buffer.append("+");
                        buffer.append(vipBean.getActiveManageResp01().getCashGivecount());
                    }
                    mViewDataBinding.llReturnCash.setVisibility(View.VISIBLE);
                    mViewDataBinding.tvReturnCash.setText(buffer);
                } else {
                    mViewDataBinding.llReturnCash.setVisibility(View.GONE);
                }
            }
            // 库存为0设置不能点击
            if (this.goodsStorage <= 0) {
                // Zero or negative stock disables both action buttons and gives them the sold-out
                // drawables; the else branch re-enables them with the colors read in initView.
                mViewDataBinding.tvImmediatePurchase.setEnabled(false);
                mViewDataBinding.tvImmediatePurchase.setBackground(context.getDrawable(R.drawable.home_sold_out_buy));
                mViewDataBinding.tvImmediatePurchase.setTextColor(getResources().getColor(R.color.colorFFFFFF));

                mViewDataBinding.tvAddShoppingCart.setEnabled(false);
                mViewDataBinding.tvAddShoppingCart.setBackground(context.getDrawable(R.drawable.home_sold_out_shopping));
                mViewDataBinding.tvAddShoppingCart.setTextColor(getResources().getColor(R.color.colorFFFFFF));
            } else {
                mViewDataBinding.tvImmediatePurchase.setEnabled(true);
                HomeUtils.setBuyStyle(mViewDataBinding.tvImmediatePurchase, selectColorBg, selectColorFont);

                mViewDataBinding.tvAddShoppingCart.setEnabled(true);
                HomeUtils.setShoppingStyle(mViewDataBinding.tvAddShoppingCart, defaultColorBg, defaultColorFont);
            }
            if (goodsStorage > 0) {
                // Each new match with stock restarts the quantity at 1; with stock of zero or
                // below, buyNum keeps its previous value.
                buyNum = 1;
                //添加折扣限购 如果当前规格是折扣商品 就计算购买数量
                if (isDiscountSpec && vipBean.getDiscountQuotaType() == 1) {
                    // Quota type 1 caps the start quantity at the quota minus what was already
                    // bought, e.g. quota 3 and 2 bought gives min(1, 1) = 1, and 3 bought gives 0,
                    // which the action buttons then reject.
                    buyNum = Math.min(buyNum, vipBean.getDiscountQuotaRule() - hasBuyNum);
                }

                headerBinding.tvBuyNumber.setText(String.valueOf(buyNum));
            }
        } else {
            //隐藏商品库存
            mViewDataBinding.tvStorage.setVisibility(View.GONE);
            // With no match, goodsImageUrl still holds the goods-level image from the reset, or
            // the last one set if no reset ran.
            BindingUtils.loadImage(context, mViewDataBinding.ivThumbnail, goodsImageUrl);
        }
    }


    @Override
    protected void initListener() {
        // Registers handlers on views from both mViewDataBinding and headerBinding, so
        // headerBinding must already have been set by initView.
        mViewDataBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
        headerBinding.ivReduceNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity changes need a matched SKU (non-empty goodsId) and positive stock;
                // decrements stop at 1.
                if (TextUtils.isEmpty(goodsId)) {
                    ToastUtil.show(R.string.please_select_specification);
                    return;
                }
                if (goodsStorage <= 0) {
                    ToastUtil.show(R.string.insufficient_inventory);
                    return;
                }
                if (buyNum <= 1) return;
                buyNum--;
                setNumberView();
            }
        });

        headerBinding.ivAddNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(goodsId)) {
                    ToastUtil.show(R.string.please_select_specification);
                    return;
                }
                if (goodsStorage <= 0) {
                    ToastUtil.show(R.string.insufficient_inventory);
                    return;
                }
                // Increments stop at the matched SKU's stock. For quota type 1 they also stop when
                // buyNum plus hasBuyNum reaches the quota, e.g. quota 5 and 3 bought allows at
                // most 2.
                if (buyNum >= goodsStorage) return;
                //如果当前选择的商品是折扣商品设置购买数量
                if (isDiscountSpec && vipBean.getDiscountQuotaType() == 1) {
                    if (buyNum + hasBuyNum >= vipBean.getDiscountQuotaRule()) {
                        ToastUtil.show("限购" + vipBean.getDiscountQuotaRule() + "件,已购买" + hasBuyNum + "件");
                        return;
                    }
                }
                buyNum++;
                setNumberView();
            }
        });
        mViewDataBinding.tvAddShoppingCart.setOnClickListener(new OnSingleClickListener() {
            protected void onSingleClick(View v) {
                // Returns without a message when no SKU is matched, unlike the purchase button.
                if (TextUtils.isEmpty(goodsId)) {
                    return;
                }
                if (buyNum == 0) {
                    ToastUtil.show("购买数量不能为0");
                    return;
                }
                if (isDiscountSpec && vipBean.getDiscountQuotaType() == 1) {
                    // Uses > rather than >=, so a quantity that exactly fills the remaining quota
                    // passes.
                    if (buyNum + hasBuyNum > vipBean.getDiscountQuotaRule()) {
                        ToastUtil.show("限购" + vipBean.getDiscountQuotaRule() + "件,已购买" + hasBuyNum + "件");
                        return;
                    }
                }
                if (mListener != null) {
                    // dismiss() below also runs onDismiss, so onSpecification follows this
                    // callback whenever the dismiss checks pass.
                    mListener.onAddShoppingCart(buyNum, goodsId, goodsImageUrl, isDiscountSpec, originalPrice, hasBuyNum);
                }
                dismiss();
            }
        });
        mViewDataBinding.tvImmediatePurchase.setOnClickListener(new OnSingleClickListener() {
            protected void onSingleClick(View v) {
                if (TextUtils.isEmpty(goodsId)) {
                    // The same checks as adding to cart, but with a message when no SKU is
                    // matched.
                    ToastUtil.show("没有对应规格");
                    return;
                }
                if (buyNum == 0) {
                    ToastUtil.show("购买数量不能为0");
                    return;
                }
                if (isDiscountSpec && vipBean.getDiscountQuotaType() == 1) {
                    if (buyNum + hasBuyNum > vipBean.getDiscountQuotaRule()) {
                        ToastUtil.show("限购" + vipBean.getDiscountQuotaRule() + "件,已购买" + hasBuyNum + "件");
                        return;
                    }
                }
                if (mListener != null) {
                    mListener.onImmediatePurchase(buyNum, goodsId, isDiscountSpec, originalPrice, hasBuyNum);
                }
                dismiss();
            }
        });
        headerBinding.tvBuyNumber.setOnClickListener(new OnSingleClickListener() {
            protected void onSingleClick(View v) {
                // Opens a number editor seeded with the stock and the current count; it does not
                // check goodsId.
                if (goodsStorage <= 0) return;
                new AlertModifyCartNum(goodsStorage, buyNum)
                        .setOnAlertModifyCartNumListener(new AlertModifyCartNum.OnAlertModifyCartNumListener() {
                            @Override
                            public void confirm(int setNum) {
                                //如果购买数量超过了限购数量，直接提示并不设置
                                if (isDiscountSpec && vipBean.getDiscountQuotaType() == 1) {
                                    // An entered amount that would exceed the quota is rejected
                                    // with a message and leaves buyNum unchanged.
                                    if (setNum + hasBuyNum > vipBean.getDiscountQuotaRule()) {
                                        ToastUtil.show("限购" + vipBean.getDiscountQuotaRule() + "件,已购买" + hasBuyNum + "件");
                                        return;
                                    }
                                }
                                buyNum = setNum;
                                headerBinding.tvBuyNumber.setText(String.valueOf(setNum));
                            }
                        }).show(getFragmentManager(), "modifyCartNum");
            }
        });
        mViewDataBinding.ivThumbnail.setOnClickListener(new OnSingleClickListener() {
            protected void onSingleClick(View v) {
                // Previews whichever image goodsImageUrl holds at the moment: the SKU's image
                // after a match, otherwise the goods image.
                if (_mActivity != null && !TextUtils.isEmpty(goodsImageUrl)) {
                    PictureSelectUtil.imagePreview(_mActivity, Collections.singletonList(goodsImageUrl), 0);
                }
            }
        });
    }

    private void setNumberView() {
        headerBinding.tvBuyNumber.setText(String.valueOf(buyNum));
        // The minus icon is gray only at exactly 1, and the plus icon is gray once the count
        // reaches the stock.
        headerBinding.ivReduceNumber.setBackgroundResource(buyNum == 1 ? R.mipmap.icon_reduce_gray : R.mipmap.icon_reduce_black);
        headerBinding.ivAddNumber.setBackgroundResource(buyNum >= goodsStorage ? R.mipmap.icon_add_number_gray : R.mipmap.icon_add_number_black);
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // The window settings are applied on each resume: cancelable by back or an outside touch,
        // pinned to the bottom at full width and 509 dp high (converted to pixels).
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = DensityUtil.dp2px(509);
        window.setAttributes(attributes);
    }

    /**
     * 商品全部规格组合
     */
    private List<List<String>> SkuAllSpec(List<String[]> arrays) {
        // Merges the power sets of all SKUs; removeAll drops lists already present that the new
        // set repeats before addAll appends, so lists repeated across SKUs appear once. Repeats
        // inside one power set, e.g. ["0"] twice from {"0","0"}, are kept.
        List<List<String>> allList = new ArrayList<>();
        List<List<String>> subList;
        for (String[] array : arrays) {
            subList = powerSet(array);
            allList.removeAll(subList);
            allList.addAll(subList);
        }
        return allList;
    }

    public List<List<String>> powerSet(String[] array) {
        int len = array.length;
        // Returns 2^len lists, the empty list included, each keeping the input's element order.
        List<List<String>> res = new ArrayList<>(2 << len);
        res.add(Collections.emptyList());
        int num = 0;
        for (String arr : array) {
            // num is read before the inner loop so that lists added in this pass are not extended
            // again. For {"0","1"}: [[]] becomes [[], ["0"]] and then [[], ["0"], ["1"],
            // ["0","1"]].
            num = res.size();
            for (int i = 0; i < num; i++) {
                List<String> subList = new ArrayList<>(res.get(i));
                subList.add(arr);
                res.add(subList);
            }
        }
        return res;
    }

    /**
     * Returns this so the call can be chained onto the constructor before showing the dialog.
     */
    public AlertSpecification setmListener(OnAlertSpecificationListener listener) {
        this.mListener = listener;
        return this;
    }


    /**
     * onSpecification is called from onDismiss; onAddShoppingCart and onImmediatePurchase are
     * called from the two action buttons just before they dismiss the dialog.
     */
    public interface OnAlertSpecificationListener {
        /**
         * 确定
         *
         * @param selectPrice       确定选择价格
         * @param originalPrice     划线价格
         * @param goodsSpec         规格
         * @param selectSpecIds     规格id集合
         * @param buyNum            购买数量
         * @param goodsId           商品id
         */
        void onSpecification(String selectPrice, String originalPrice, String goodsSpec, String selectSpecIds, int buyNum, String goodsId);

        //添加到购物车
        void onAddShoppingCart(int buyNum, String goodsId, String goodsImageUrl, boolean isDiscountSpec, String originalPrice, int hasBuyNum);

        //立即购买
        void onImmediatePurchase(int buyNum, String goodsId, boolean isDiscountSpec, String originalPrice, int hasBuyNum);
    }
}
