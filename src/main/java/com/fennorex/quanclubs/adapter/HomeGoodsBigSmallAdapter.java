/*
 * Lays out home-page goods in a grid where every position divisible by three is a full-width "big"
 * cell and the two after it are "small" cells, each shown in a card, round or simple style taken
 * from the item's own type. getItemViewType picks one of six view types from position and style,
 * and onCreateViewHolder inflates a layout for it. Every big type shares ViewHolderCardBig and
 * every small type shares ViewHolderCard. onBindViewHolder fills each holder through the HomeUtils
 * setters, hands countdown items the shared CompositeDisposable, and wires a click that reports
 * the goods commonId to the registered listener. Span sizes take effect only when the RecyclerView
 * already has a GridLayoutManager at attach time.
 */
package com.fennorex.quanclubs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.util.HomeUtils;
import com.fennorex.quanclubs.util.UIUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 首页商品列表展示适配器
 */
@SuppressWarnings({"AccessStaticViaInstance", "WeakerAccess"})
public class HomeGoodsBigSmallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Used to load images and mark icons. The inflaters take their context from the parent
    // instead.
    private Context mContext;
    // Read live on every call and not copied, so changes to the caller's list show only after the
    // caller notifies the adapter. Entries may be null: they still count toward the item count and
    // toward the position-based big/small pattern.
    private List<BlockListBean.FinalGoodsListBean> mData;

    // 监听器
    private OnHomeGoodsBigSmallAdapterListener mListener;

    // Big/small pairs per style. The -1 that getItemViewType returns for a null entry is none of
    // these, so it falls to the default branch of onCreateViewHolder.
    private static final int ITEM_CARD_BIG = 1;
    private static final int ITEM_CARD_SMALL = 2;
    private static final int ITEM_ROUND_BIG = 3;
    private static final int ITEM_ROUND_SMALL = 4;
    private static final int ITEM_SIMPLE_BIG = 5;
    private static final int ITEM_SIMPLE_SMALL = 6;

    // Supplied by the caller and passed unchanged to HomeUtils.setTheCountdown for every item
    // bound with goodsModal 3.
    private CompositeDisposable mDisposable;

    public HomeGoodsBigSmallAdapter(Context context, List<BlockListBean.FinalGoodsListBean> data, CompositeDisposable disposable) {
        mContext = context;
        mData = data;
        mDisposable = disposable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case picks a layout and a holder class. Big layouts always get ViewHolderCardBig
        // and small ones ViewHolderCard, because onBindViewHolder tells them apart only by holder
        // class.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_CARD_BIG:
                View viewCardBig = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_goods_card_big, parent, false);
                holder = new ViewHolderCardBig(viewCardBig);
                break;
            case ITEM_CARD_SMALL:
                View viewCardSmall = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_goods_card, parent, false);
                holder = new ViewHolderCard(viewCardSmall);
                break;
            case ITEM_ROUND_BIG:
                View viewRoundBig = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_goods_round_big, parent, false);
                holder = new ViewHolderCardBig(viewRoundBig);
                break;
            case ITEM_ROUND_SMALL:
                View viewRoundSmall = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_goods_round, parent, false);
                holder = new ViewHolderCard(viewRoundSmall);
                break;
            // The simple style inflates the same layouts as the round style, so on screen the two
            // differ only in view type and in what HomeUtils does with the bean.
            case ITEM_SIMPLE_BIG:
                View viewSimpleBig = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_goods_round_big, parent, false);
                holder = new ViewHolderCardBig(viewSimpleBig);
                break;
            case ITEM_SIMPLE_SMALL:
                View viewSimpleSmall = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_goods_round, parent, false);
                holder = new ViewHolderCard(viewSimpleSmall);
                break;
            default:
                // A null entry (type -1) gets an empty view, which onBindViewHolder leaves unbound.
                holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Returning early here leaves the blank holder built for the -1 view type untouched.
        final BlockListBean.FinalGoodsListBean bean = mData.get(position);
        if (bean == null) {
            return;
        }

        if (holder instanceof ViewHolderCardBig) {
            // Big cells load their picture with setImageBigFixed and pass 35 to setTitle. The
            // small branch below uses setImage and 30. The other setters are called identically in
            // both branches.
            ViewHolderCardBig viewHolderCard = (ViewHolderCardBig) holder;

            // 容器样式
            HomeUtils.setContainer(viewHolderCard.rlContainer, bean);
            // 图片
            HomeUtils.setImageBigFixed(mContext, viewHolderCard.ivImage, bean);
            // 积分、返利、倒计时
            if (bean.getGoodsModal() == 3) {
                // For goodsModal 3 the countdown takes over both the integral and rebate
                // containers, together with the time text. For any other value, setIntegral and
                // setRebate fill those containers instead.
                HomeUtils.setTheCountdown(viewHolderCard.rlIntegral, viewHolderCard.rlRebate, viewHolderCard.tvTime, bean, mDisposable);
            } else {
                HomeUtils.setIntegral(viewHolderCard.rlIntegral, viewHolderCard.tvIntegral, bean);
                HomeUtils.setRebate(viewHolderCard.rlRebate, viewHolderCard.tvRebate, bean);
            }
            // 标题
            HomeUtils.setTitle(viewHolderCard.tvTitle, viewHolderCard.ivTag, 35, bean);
            // 副标题
            HomeUtils.setDescribe(viewHolderCard.tvDescribe, bean);
            // 权益
            HomeUtils.setEquity(viewHolderCard.rlEquity, viewHolderCard.llEquityTimes, viewHolderCard.tvEquityTimes, viewHolderCard.llEquityOther, viewHolderCard.tvEquityOther, bean, viewHolderCard.llGroup, viewHolderCard.tvPersons, viewHolderCard.tvDiscount);
            // 运费
            HomeUtils.setLogistic(viewHolderCard.tvLogistic, bean);
            // 价格
            HomeUtils.setPrice(viewHolderCard.rlMoney, viewHolderCard.tvMoney, viewHolderCard.rlOriginal, viewHolderCard.tvOriginal, bean);
            // 人数
            HomeUtils.setPeople(viewHolderCard.tvPeople, bean);
            // 公司
            HomeUtils.setCompany(viewHolderCard.rlCompany, viewHolderCard.tvCompany, viewHolderCard.ivCompany, bean);
            // 标识
            HomeUtils.setMark(mContext, viewHolderCard.ivMark, bean);
            // 监听
            setOnClick(viewHolderCard.rlContainer, bean, position);
        } else if (holder instanceof ViewHolderCard) {
            // Same sequence of setters as the big branch, with the small image loader and a title
            // value of 30.
            ViewHolderCard viewHolderCard = (ViewHolderCard) holder;

            // 容器样式
            HomeUtils.setContainer(viewHolderCard.rlContainer, bean);
            // 图片
            HomeUtils.setImage(mContext, viewHolderCard.ivImage, bean);
            // 积分、返利、倒计时
            if (bean.getGoodsModal() == 3) {
                HomeUtils.setTheCountdown(viewHolderCard.rlIntegral, viewHolderCard.rlRebate, viewHolderCard.tvTime, bean, mDisposable);
            } else {
                HomeUtils.setIntegral(viewHolderCard.rlIntegral, viewHolderCard.tvIntegral, bean);
                HomeUtils.setRebate(viewHolderCard.rlRebate, viewHolderCard.tvRebate, bean);
            }
            // 标题
            HomeUtils.setTitle(viewHolderCard.tvTitle, viewHolderCard.ivTag, 30, bean);
            // 副标题
            HomeUtils.setDescribe(viewHolderCard.tvDescribe, bean);
            // 权益
            HomeUtils.setEquity(viewHolderCard.rlEquity, viewHolderCard.llEquityTimes, viewHolderCard.tvEquityTimes, viewHolderCard.llEquityOther, viewHolderCard.tvEquityOther, bean, viewHolderCard.llGroup, viewHolderCard.tvPersons, viewHolderCard.tvDiscount);
            // 运费
            HomeUtils.setLogistic(viewHolderCard.tvLogistic, bean);
            // 价格
            HomeUtils.setPrice(viewHolderCard.rlMoney, viewHolderCard.tvMoney, viewHolderCard.rlOriginal, viewHolderCard.tvOriginal, bean);
            // 人数
            HomeUtils.setPeople(viewHolderCard.tvPeople, bean);
            // 公司
            HomeUtils.setCompany(viewHolderCard.rlCompany, viewHolderCard.tvCompany, viewHolderCard.ivCompany, bean);
            // 标识
            HomeUtils.setMark(mContext, viewHolderCard.ivMark, bean);
            // 监听
            setOnClick(viewHolderCard.rlContainer, bean, position);
        }
    }

    // Null entries are counted too, so they keep their slot in the every-third pattern.
    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The lookup is installed only if the layout manager is a GridLayoutManager when the
        // adapter attaches. A manager set later gets no span rules from this adapter.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Small types take one span and every other type takes two, including the -1
                    // for a null entry. Example: positions 0, 1, 2 return 2, 1, 1, so position 0
                    // fills a row and 1 and 2 share the next one when the grid has two spans.
                    int viewType = getItemViewType(position);
                    switch (viewType) {
                        case ITEM_CARD_SMALL:
                        case ITEM_ROUND_SMALL:
                        case ITEM_SIMPLE_SMALL:
                            return 1;
                    }
                    return 2;
                }
            });
        }
    }

    /**
     * 根据数据类型和位置返回条目类型，每三个中第一个为大图
     */
    @Override
    public int getItemViewType(int position) {
        // The big/small choice uses the raw adapter position. Inserting or removing an item
        // therefore shifts which later items are big, and those items need rebinding.
        BlockListBean.FinalGoodsListBean bean = mData.get(position);
        if (bean == null) return -1;

        // The item type selects the style: 2 is simple, 1 is round, and 0 or any unknown value
        // falls back to card. Example: position 4 with item type 1 gives 4 % 3 = 1, which is not
        // 0, so ITEM_ROUND_SMALL.
        switch (bean.getItemType()) {
            case 2:
                if (position % 3 == 0) {
                    return ITEM_SIMPLE_BIG;
                } else {
                    return ITEM_SIMPLE_SMALL;
                }
            case 1: // 圆形
                if (position % 3 == 0) {
                    return ITEM_ROUND_BIG;
                } else {
                    return ITEM_ROUND_SMALL;
                }
            case 0: // 卡片
            default:
                if (position % 3 == 0) {
                    return ITEM_CARD_BIG;
                } else {
                    return ITEM_CARD_SMALL;
                }
        }
    }

    // Runs on every bind, so a recycled holder always gets margins for its current position. Each
    // container gets a 15dp top margin. Position 2 of every three also gets a 15dp left margin:
    // for example position 5 (5 % 3 = 2), the second small cell of its row. The listener field is
    // read at click time, so it may be set after binding.
    private void setOnClick(RelativeLayout rlContainer, final BlockListBean.FinalGoodsListBean finalGoodsListBean, int position) {
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mParams.setMargins(position % 3 == 2 ? UIUtils.dp2Px(15) : 0, UIUtils.dp2Px(15), 0, 0);
        rlContainer.setLayoutParams(mParams);
        rlContainer.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mListener != null) {
                    mListener.onGoodsItemClick(finalGoodsListBean.getCommonId());
                }
            }
        });
    }

    // With no listener set, clicks are swallowed without effect.
    public void setOnHomeGoodsBigSmallAdapterListener(OnHomeGoodsBigSmallAdapterListener listener) {
        this.mListener = listener;
    }

    // Small-cell holder. Views are looked up once by id in the inflated layout. An id that the
    // layout lacks leaves its field null, and that null then goes to the HomeUtils setter.
    private static class ViewHolderCard extends RecyclerView.ViewHolder {
        private RelativeLayout rlContainer;
        private ImageView ivImage;
        private RelativeLayout rlIntegral;
        private TextView tvIntegral;
        private RelativeLayout rlRebate;
        private TextView tvRebate;
        private TextView tvTitle;
        private ImageView ivTag;
        private TextView tvDescribe;
        private RelativeLayout rlEquity;
        private LinearLayout llEquityTimes;
        private TextView tvEquityTimes;
        private LinearLayout llEquityOther;
        private TextView tvEquityOther;
        private RelativeLayout rlMoney;
        private TextView tvMoney;
        private RelativeLayout rlOriginal;
        private TextView tvOriginal;
        private TextView tvPeople;
        private RelativeLayout rlCompany;
        private TextView tvCompany;
        private ImageView ivCompany;
        private ImageView ivMark;
        private TextView tvTime;
        private TextView tvLogistic;

        private LinearLayout llGroup;
        private TextView tvPersons;
        private TextView tvDiscount;

        public ViewHolderCard(@NonNull View view) {
            super(view);
            rlContainer = view.findViewById(R.id.rl_container);
            ivImage = view.findViewById(R.id.iv_image);
            rlIntegral = view.findViewById(R.id.rl_integral);
            tvIntegral = view.findViewById(R.id.tv_integral);
            rlRebate = view.findViewById(R.id.rl_rebate);
            tvRebate = view.findViewById(R.id.tv_rebate);
            tvTitle = view.findViewById(R.id.tv_title);
            ivTag = view.findViewById(R.id.iv_tag);
            tvDescribe = view.findViewById(R.id.tv_describe);
            rlEquity = view.findViewById(R.id.rl_equity);
            llEquityTimes = view.findViewById(R.id.ll_equity_times);
            tvEquityTimes = view.findViewById(R.id.tv_equity_times);
            llEquityOther = view.findViewById(R.id.ll_equity_other);
            tvEquityOther = view.findViewById(R.id.tv_equity_other);
            rlMoney = view.findViewById(R.id.rl_money);
            tvMoney = view.findViewById(R.id.tv_money);
            rlOriginal = view.findViewById(R.id.rl_original);
            tvOriginal = view.findViewById(R.id.tv_original);
            tvPeople = view.findViewById(R.id.tv_people);
            rlCompany = view.findViewById(R.id.rl_company);
            tvCompany = view.findViewById(R.id.tv_company);
            ivCompany = view.findViewById(R.id.iv_company);
            ivMark = view.findViewById(R.id.iv_mark);
            tvTime = view.findViewById(R.id.tv_time);
            tvLogistic = view.findViewById(R.id.tv_logistic);

            llGroup = view.findViewById(R.id.ll_group);
            tvPersons = view.findViewById(R.id.tv_persons);
            tvDiscount = view.findViewById(R.id.tv_discount);
        }

    }

    // Holds the same ids as ViewHolderCard. It is a separate class only so that onBindViewHolder
    // can route big cells to their own image loader and title value.
    private static class ViewHolderCardBig extends RecyclerView.ViewHolder {
        private RelativeLayout rlContainer;
        private ImageView ivImage;
        private RelativeLayout rlIntegral;
        private TextView tvIntegral;
        private RelativeLayout rlRebate;
        private TextView tvRebate;
        private TextView tvTitle;
        private ImageView ivTag;
        private TextView tvDescribe;
        private RelativeLayout rlEquity;
        private LinearLayout llEquityTimes;
        private TextView tvEquityTimes;
        private LinearLayout llEquityOther;
        private TextView tvEquityOther;
        private RelativeLayout rlMoney;
        private TextView tvMoney;
        private RelativeLayout rlOriginal;
        private TextView tvOriginal;
        private TextView tvPeople;
        private RelativeLayout rlCompany;
        private TextView tvCompany;
        private ImageView ivCompany;
        private ImageView ivMark;
        private TextView tvTime;
        private TextView tvLogistic;

        private LinearLayout llGroup;
        private TextView tvPersons;
        private TextView tvDiscount;

        public ViewHolderCardBig(@NonNull View view) {
            super(view);
            rlContainer = view.findViewById(R.id.rl_container);
            ivImage = view.findViewById(R.id.iv_image);
            rlIntegral = view.findViewById(R.id.rl_integral);
            tvIntegral = view.findViewById(R.id.tv_integral);
            rlRebate = view.findViewById(R.id.rl_rebate);
            tvRebate = view.findViewById(R.id.tv_rebate);
            tvTitle = view.findViewById(R.id.tv_title);
            ivTag = view.findViewById(R.id.iv_tag);
            tvDescribe = view.findViewById(R.id.tv_describe);
            rlEquity = view.findViewById(R.id.rl_equity);
            llEquityTimes = view.findViewById(R.id.ll_equity_times);
            tvEquityTimes = view.findViewById(R.id.tv_equity_times);
            llEquityOther = view.findViewById(R.id.ll_equity_other);
            tvEquityOther = view.findViewById(R.id.tv_equity_other);
            rlMoney = view.findViewById(R.id.rl_money);
            tvMoney = view.findViewById(R.id.tv_money);
            rlOriginal = view.findViewById(R.id.rl_original);
            tvOriginal = view.findViewById(R.id.tv_original);
            tvPeople = view.findViewById(R.id.tv_people);
            rlCompany = view.findViewById(R.id.rl_company);
            tvCompany = view.findViewById(R.id.tv_company);
            ivCompany = view.findViewById(R.id.iv_company);
            ivMark = view.findViewById(R.id.iv_mark);
            tvTime = view.findViewById(R.id.tv_time);
            tvLogistic = view.findViewById(R.id.tv_logistic);

            llGroup = view.findViewById(R.id.ll_group);
            tvPersons = view.findViewById(R.id.tv_persons);
            tvDiscount = view.findViewById(R.id.tv_discount);
        }
    }

    /**
     * 首页商品列表展示适配器监听
     */
    public interface OnHomeGoodsBigSmallAdapterListener {
        /**
         * Receives the commonId of the tapped goods bean.
         */
        void onGoodsItemClick(String commonId);
    }
}
