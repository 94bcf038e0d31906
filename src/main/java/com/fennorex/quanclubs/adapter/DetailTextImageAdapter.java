/*
 * Renders a product-detail page built from mixed blocks: type 0 text, type 1 images and type 2
 * nested two-column goods grids. The constructor maps each type to a layout, and convert branches
 * on getItemType, styling a view only when the item is the matching bean class. Image taps go out
 * through the ImageDetailClick set by setOnImageDetailClick. Goods and supplier taps open
 * ProductDetailsActivity or SupplierActivity directly. The CompositeDisposable passed in is handed
 * to every nested DetailsGoodsAdapter, so the owner can dispose their countdown subscriptions in
 * one place.
 */
package com.fennorex.quanclubs.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.DetailImageBean;
import com.fennorex.quanclubs.mvp.model.DetailTextBean;
import com.fennorex.quanclubs.mvp.model.DetailsGoodsBean;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.ui.activity.SupplierActivity;
import com.fennorex.quanclubs.ui.widget.DividerGridItemDecoration;
import com.fennorex.quanclubs.ui.widget.WrapContentStaggeredGridLayoutManager;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.DensityUtil;
import com.shizhefei.view.largeimage.LargeImageView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class DetailTextImageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Passed on unchanged to each nested goods adapter; this class never adds to it or clears it.
     */
    private CompositeDisposable mDisposable;

    public DetailTextImageAdapter(List<MultiItemEntity> data, CompositeDisposable compositeDisposable) {
        super(data);

        // 0-文字 1-图片 2-商品
        addItemType(0, R.layout.item_detail_text);
        // These type ids must equal the values that the item beans return from getItemType, or
        // their rows get no matching layout.
        addItemType(1, R.layout.item_detail_image);
        addItemType(2, R.layout.item_detail_goods);

        mDisposable = compositeDisposable;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:

                LinearLayout ll_detail_text_bg = helper.getView(R.id.ll_detail_text_bg);
                TextView tv_detail_text = helper.getView(R.id.tv_detail_text);

                if (item instanceof DetailTextBean) {
                    DetailTextBean detailTextBean = (DetailTextBean) item;
                    if (detailTextBean != null) {
                        // The bean and the block are both null-checked, so a missing block leaves
                        // the recycled view exactly as it was.
                        GoodsDetailInfoBean.ComponentVoBean.BlockListBean mBlockListBean = detailTextBean.getBlockListBean();

                        if (mBlockListBean != null) {

                            // A height of 0 gives the layout's wrap_content height. Any other value
                            // is taken as dp and converted to px.
                            if (mBlockListBean.getHeight() != 0) {
                                //设值高度
                                ViewGroup.LayoutParams layoutParams = ll_detail_text_bg.getLayoutParams();
                                layoutParams.height = DensityUtil.dp2px(mBlockListBean.getHeight());
                                ll_detail_text_bg.setLayoutParams(layoutParams);
                            } else {
                                ViewGroup.LayoutParams layoutParams = ll_detail_text_bg.getLayoutParams();
                                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                ll_detail_text_bg.setLayoutParams(layoutParams);
                            }

                            // Colours, size and alignment are applied only when there is text. An
                            // empty block only gets its height, with no text and no background.
                            if (!TextUtils.isEmpty(mBlockListBean.getText())) {
                                tv_detail_text.setText(mBlockListBean.getText());

                                //背景颜色
                                if (!TextUtils.isEmpty(mBlockListBean.getBgColor())) {
                                    // The colour is accepted with or without a leading '#', e.g.
                                    // "FF0000" becomes "#FF0000" before Color.parseColor reads it.
                                    String bgColor = mBlockListBean.getBgColor().startsWith("#") ? mBlockListBean.getBgColor() : "#" + mBlockListBean.getBgColor();
                                    ll_detail_text_bg.setBackgroundColor(Color.parseColor(bgColor));
                                }
                                //字体颜色
                                if (!TextUtils.isEmpty(mBlockListBean.getColor())) {
                                    String color = mBlockListBean.getColor().startsWith("#") ? mBlockListBean.getColor() : "#" + mBlockListBean.getColor();
                                    tv_detail_text.setTextColor(Color.parseColor(color));
                                }
                                //字号
                                if (mBlockListBean.getFontSize() != 0) {
                                    // Single-argument setTextSize takes the value in sp.
                                    tv_detail_text.setTextSize(mBlockListBean.getFontSize());
                                }

                                //展示方式：0-左侧 1-居中 2-右侧
                                switch (mBlockListBean.getShowMethod()) {
                                    case 0:
                                        tv_detail_text.setGravity(Gravity.START);
                                        break;
                                    case 1:
                                        tv_detail_text.setGravity(Gravity.CENTER_HORIZONTAL);
                                        break;
                                    case 2:
                                        tv_detail_text.setGravity(Gravity.END);
                                        break;
                                }
                            } else {
                                // Clearing the text and background stops a recycled row from
                                // showing an earlier block's content.
                                tv_detail_text.setText("");
                                ll_detail_text_bg.setBackground(null);
                            }

                        }
                    }
                }
                break;
            case 1:

                ImageView iv_image_card = helper.getView(R.id.iv_image_card);
                LargeImageView ssiv_image_card = helper.getView(R.id.ssiv_image_card);

                // The URL starts empty, so the click listeners below still have a value when the
                // bean or its card is missing.
                String url = "";
                if (item instanceof DetailImageBean) {
                    DetailImageBean detailImageBean = (DetailImageBean) item;
                    if (detailImageBean != null) {

                        // A long image shows only in the LargeImageView and a normal one only in
                        // the ImageView; exactly one of the two is visible.
                        iv_image_card.setVisibility(detailImageBean.isLongImage() ? View.GONE : View.VISIBLE);
                        ssiv_image_card.setVisibility(detailImageBean.isLongImage() ? View.VISIBLE : View.GONE);

                        GoodsDetailInfoBean.ComponentVoBean.BlockListBean.CardListBean mBlockListBean = detailImageBean.getBlockListBean();
                        if (mBlockListBean != null) {
                            url = mBlockListBean.getFilesNameUrl();

                            if (detailImageBean.isLongImage()) {
                                // Long images go through the download-based loader into the
                                // LargeImageView, and others through the width-based loader; both
                                // use the default image for placeholder and error.
                                BindingUtils.loadDownloadWidthImg((Activity) mContext, ssiv_image_card, url,
                                        R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                            } else {
                                BindingUtils.loadWidthImg((Activity) mContext, iv_image_card, url,
                                        R.mipmap.icon_default_img, R.mipmap.icon_default_img);
                            }
                        }
                    }
                }

                // Anonymous listeners need a final copy of the URL that was resolved above.
                final String finalUrl = url;
                // Both views get new listeners on every bind, replacing older ones, so a tap
                // always reports this row's URL as a one-element list.
                iv_image_card.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        List<String> urlList = new ArrayList<>();
                        urlList.add(finalUrl);
                        if (imageDetailClick != null) {
                            imageDetailClick.onImageDetailClick(urlList);
                        }
                    }
                });
                // This view gets the same behaviour, because only one of the two views is visible
                // for any given item.
                ssiv_image_card.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        List<String> urlList = new ArrayList<>();
                        urlList.add(finalUrl);
                        if (imageDetailClick != null) {
                            imageDetailClick.onImageDetailClick(urlList);
                        }
                    }
                });

                break;
            case 2:

                RecyclerView rv_details_goods = helper.getView(R.id.rv_details_goods);

                if (item instanceof DetailsGoodsBean) {
                    DetailsGoodsBean detailsGoodsBean = (DetailsGoodsBean) item;
                    if (detailsGoodsBean != null) {

                        final List<GoodsDetailInfoBean.ComponentVoBean.BlockListBean.FinalGoodsListBean> data = detailsGoodsBean.getFinalGoodsList();

                        // A new inner adapter is built on each bind and shares this adapter's
                        // CompositeDisposable.
                        DetailsGoodsAdapter mAdapter = new DetailsGoodsAdapter(R.layout.item_details_goods_child,
                                data, mDisposable);

                        // Two columns in vertical staggered order; the wrap-content manager lets
                        // the nested list size itself inside the outer row.
                        rv_details_goods.setLayoutManager(new WrapContentStaggeredGridLayoutManager(2,
                                StaggeredGridLayoutManager.VERTICAL));
                        // The RecyclerView is reused across binds and addItemDecoration stacks, so
                        // the divider is added only once to keep the 10dp spacing from growing.
                        if (rv_details_goods.getItemDecorationCount() == 0) {
                            rv_details_goods.addItemDecoration(new DividerGridItemDecoration(mContext, DensityUtil.dp2px(10)));
                        }
                        mAdapter.bindToRecyclerView(rv_details_goods);
                        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Ignores a position past the end of the list that the listener
                                // captured.
                                if (data.size() <= position) {
                                    return;
                                }
                                GoodsDetailInfoBean.ComponentVoBean.BlockListBean.FinalGoodsListBean finalGoodsListBean = data.get(position);
                                ProductDetailsActivity.launcher(mContext, finalGoodsListBean.getCommonId());
                            }
                        });
                        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // Only the supplier area reaches here; DetailsGoodsAdapter
                                // registers it with addOnClickListener(R.id.rl_business).
                                if (view.getId() == R.id.rl_business) {
                                    GoodsDetailInfoBean.ComponentVoBean.BlockListBean.FinalGoodsListBean finalGoodsListBean = data.get(position);
                                    if (finalGoodsListBean == null) {
                                        return;
                                    }

                                    SupplierActivity.launcher(mContext, finalGoodsListBean.getUserId());
                                }
                            }
                        });

                    }
                }
                break;

        }
    }

    /**
     * Receives the tapped image as a list of URLs, which currently holds a single entry.
     */
    public interface ImageDetailClick {
        void onImageDetailClick(List<String> urlList);
    }

    /**
     * While this is null, image taps do nothing.
     */
    private ImageDetailClick imageDetailClick;

    public void setOnImageDetailClick(ImageDetailClick imageDetailClick) {
        this.imageDetailClick = imageDetailClick;
    }
}
