/*
 * Shows an income breakdown screen. The caller passes three amounts as string extras, and initView
 * sums them into a two-decimal total and lists them as three rows in an expandable RecyclerView
 * adapter backed by the list field. Tapping a row's child view expands or collapses that row. A
 * second path, getProfitByWeekSuccess, builds rows from a weekly profit response through
 * generateData and appends them to the same list. The presenter request behind it shows a loading
 * dialog that the fail and end callbacks close, and the private decimal helpers divide with
 * BigDecimal at six places.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.GetProfitByWeekAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityProfitComponentBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ProfitComponentContract;
import com.fennorex.quanclubs.mvp.model.GetProfitByWeekBean;
import com.fennorex.quanclubs.mvp.model.ProfitComponentBean;
import com.fennorex.quanclubs.mvp.presenter.GetProfitComponentPresenter;
import com.fennorex.quanclubs.util.BigDecimalUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProfitComponentActivity extends MvpActivity<ActivityProfitComponentBinding, ProfitComponentContract.Presenter> implements ProfitComponentContract.View {
    /**
     * Backing data for mAdapter. initView and generateData append rows here and then pass the same
     * list back through setNewData, and the click handler indexes it by adapter position.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    private GetProfitByWeekAdapter mAdapter;
    /**
     * Number of decimal places kept by div and the calIncome helpers before converting back to
     * double.
     */
    private final int SCALE = 6;

    /**
     * Only titles[8] is read in this class; it labels the third row in both initView and
     * generateData.
     */
    private String[] titles = new String[]{"有的赚收益","返利收益","抽成收益","上级抽成","圈主奖池抽成",
            "团队管理奖池抽成","圈主奖","圈主排名奖","圈收益奖"};
    private String[] advTitles = new String[]{"周一有的赚收益","周二有的赚收益","周三有的赚收益",
            "周四有的赚收益","周五有的赚收益","周六有的赚收益","周日有的赚收益"};
    private String[] rebateTitles = new String[]{"周一返利收益","周二返利收益","周三返利收益",
            "周四返利收益","周五返利收益","周六返利收益","周日返利收益"};
    private String[] repayTitles = new String[]{"周一提成收益","周二提成收益","周三提成收益",
            "周四提成收益","周五提成收益","周六提成收益","周日提成收益"};

    private String[] marketTitles = new String[]{"周一集市收益","周二集市收益","周三集市收益",
            "周四集市收益","周五集市收益","周六集市收益","周日集市收益"};

    /**
     * Raw amount strings from the launching Intent; getStringExtra gives null for any key that was
     * not put.
     */
    private String money,cMoney,stock;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit_component;
    }

    @Override
    protected void initView() {
        money = getIntent().getStringExtra("money");
        cMoney = getIntent().getStringExtra("cMoney");
        stock = getIntent().getStringExtra("stock");
        // The total is stock + (money + cMoney), summed from the raw strings before any rounding,
        // so it is rounded once for display rather than summed from the rounded row values.
        String total = BigDecimalUtil.addDouble(stock, BigDecimalUtil.addDouble(money, cMoney));
        // The total label is filled only when money is non-empty; empty cMoney or stock does not
        // stop it.
        if (!TextUtils.isEmpty(money)) {
            mViewBinding.tvTotalIncome.setText(String.valueOf(BigDecimalUtil.keepDecimal(total, 2)));
        }
        mViewBinding.icTitle.tvTitle.setText("收益构成");
        mAdapter = new GetProfitByWeekAdapter(list);
        mAdapter.bindToRecyclerView(mViewBinding.rvRecycler);
        mViewBinding.rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row shows its amount with a leading plus sign and two decimals, and the three rows
        // are added in a fixed order: cMoney, then money, then stock.
        ProfitComponentBean profitComponentBean = new ProfitComponentBean("下级返利", "+" + BigDecimalUtil.keepDecimal(cMoney, 2));
        profitComponentBean.setNotParent(true);
        list.add(profitComponentBean);
        ProfitComponentBean profitComponent1 = new ProfitComponentBean("购物返利", "+" + BigDecimalUtil.keepDecimal(money, 2));
        profitComponent1.setNotParent(true);
        list.add(profitComponent1);
        ProfitComponentBean profitComponent2 = new ProfitComponentBean(titles[8], "+" + BigDecimalUtil.keepDecimal(stock, 2));
        profitComponent2.setNotParent(true);
        list.add(profitComponent2);
        mAdapter.setNewData(list);
    }

    @Override
    protected void initListener() {
        mViewBinding.icTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is used directly as an index into list, which relies on the
                // adapter holding this same list in the same order.
                ProfitComponentBean profitComponentBean = (ProfitComponentBean) list.get(position);
                boolean expand = profitComponentBean.isExpand();
                if (expand) {
                    mAdapter.collapse(position);
                } else {
                    mAdapter.expand(position);
                }
                // The flag is read before the call to choose expand or collapse, then flipped
                // afterwards so the next tap takes the other branch.
                profitComponentBean.setExpand(!expand);
                mAdapter.setNewData(list);
            }
        });
    }

    @NonNull
    @Override
    public ProfitComponentContract.Presenter createPresenter() {
        return new GetProfitComponentPresenter();
    }

    /**
     * The three amounts travel as strings under the same keys that initView reads back.
     */
    public static void launcher(Context context, String money,String cMoney,String stock) {
        context.startActivity(new Intent(context, ProfitComponentActivity.class)
        .putExtra("money",money)
                .putExtra("cMoney",cMoney)
                .putExtra("stock",stock));
    }

    @Override
    public void getProfitByWeekSuccess(GetProfitByWeekBean data) {
        // A null response adds no rows.
        if (data == null) return;
        generateData(data);
    }

    @Override
    public void getProfitByWeekFail() {
        closeLoadingDialog();
    }

    @Override
    public void getProfitByWeekEnd() {
        closeLoadingDialog();
    }


    /**
     * Sends the weekly profit request for the stored user id and passes date through unchanged.
     * The dialog shown here is closed in getProfitByWeekFail or getProfitByWeekEnd.
     */
    private void getProfitByWeek(int date) {
        String userId = String.valueOf(SpUtil.getUserId());
        showLoadingDialog();
        getPresenter().getProfitByWeek(mContext,userId,date);
    }
    //生成二级数据
    private void generateData(GetProfitByWeekBean mProfitSet) {
        GetProfitByWeekBean.TPersonBean tPersonBean = mProfitSet.getTPerson();
        GetProfitByWeekBean.TQuanZiBean tQuanZiBean = mProfitSet.getTQuanZi();

        double month1 = tPersonBean.getNC_F_1();
        double month2 = tPersonBean.getNC_F_2();
        double month3 = tPersonBean.getNC_F_3();
        double month4 = tPersonBean.getNC_F_4();
        double month5 = tPersonBean.getNC_F_5();
        double month6 = tPersonBean.getNC_F_6();
        double month7 = tPersonBean.getNC_F_7();

        double weeks1 = tPersonBean.getNC_G_1();
        double weeks2 = tPersonBean.getNC_G_2();
        double weeks3 = tPersonBean.getNC_G_3();
        double weeks4 = tPersonBean.getNC_G_4();
        double weeks5 = tPersonBean.getNC_G_5();
        double weeks6 = tPersonBean.getNC_G_6();
        double weeks7 = tPersonBean.getNC_G_7();

        // The first row is one figure built from fourteen values, NC_F_1 to NC_F_7 plus NC_G_1 to
        // NC_G_7.
        double totalMoney = BigDecimalUtil.addDouble(month1, month2, month3, month4, month5, month6, month7,
                weeks1, weeks2, weeks3, weeks4, weeks5, weeks6, weeks7);

        ProfitComponentBean profitComponentBean = new ProfitComponentBean("下级返利", "+" + BigDecimalUtil.keepTwoDecimals(totalMoney));
        profitComponentBean.setNotParent(true);
        list.add(profitComponentBean);

        double stepOne = tPersonBean.getNF_1();
        double stepTwo = tPersonBean.getNF_2();
        double stepThree = tPersonBean.getNF_3();
        double stepFour = tPersonBean.getNF_4();
        double stepFive = tPersonBean.getNF_5();
        double stepSix = tPersonBean.getNF_6();
        double stepSeven = tPersonBean.getNF_7();
        // The second row sums the seven values NF_1 to NF_7.
        double stepTotal = BigDecimalUtil.addDouble(stepOne, stepTwo, stepThree, stepFour, stepFive, stepSix, stepSeven);

        ProfitComponentBean profitComponent1 = new ProfitComponentBean("购物返利", "+" + BigDecimalUtil.keepTwoDecimals(stepTotal));
        profitComponent1.setNotParent(true);
        list.add(profitComponent1);

        // The third row starts with an empty income and is added only when the person's stock is
        // above 19, so a stock of 19 or less adds just two rows.
        ProfitComponentBean profitComponent2 = new ProfitComponentBean(titles[8], "");
        profitComponent2.setNotParent(true);
        double maxStock = tPersonBean.getNStock();
        if (maxStock > 19) {
            profitComponent2.setSecondTitle("（奖池：" + tQuanZiBean.getNGuanLiPot() + "/" + tQuanZiBean.getNMaxStock() + "x" + maxStock + "）");
            // The per-unit share is pot / max stock, truncated to six places. For example, pot
            // 1000 and max 300 give 3.333333, which mulDown then multiplies by the person's stock.
            // A max stock of 0 makes div throw ArithmeticException.
            double stockIncom = div(tQuanZiBean.getNGuanLiPot(), tQuanZiBean.getNMaxStock());
            profitComponent2.setIncome("+" + BigDecimalUtil.mulDown(stockIncom, maxStock));
            list.add(profitComponent2);
        }

        // The new rows come after any rows already in list.
        mAdapter.setNewData(list);

    }

    /**
     * new BigDecimal(double) takes the exact binary value of each argument, and ROUND_DOWN
     * truncates the quotient toward zero at SCALE places. For example, 10 / 3 gives 3.333333 and
     * -7 / 3 gives -2.333333. A divisor of zero throws ArithmeticException.
     */
    private double div(double dividend,double divisor){
        BigDecimal dividendDecimal=new BigDecimal(dividend);
        BigDecimal divisorDecimal=new BigDecimal(divisor);
        return dividendDecimal.divide(divisorDecimal, SCALE, BigDecimal.ROUND_DOWN).doubleValue();
    }

    private double calIncome(double first,double second,double divisor){
        BigDecimal firstDecimal=new BigDecimal(first);
        BigDecimal secondDecimal=new BigDecimal(second);
        BigDecimal divisorDecimal=new BigDecimal(divisor);
        return firstDecimal.multiply(secondDecimal).divide(divisorDecimal,SCALE).doubleValue();
    }

    /**
     * Gives the same result as div for the same arguments.
     */
    private double calIncome(double dividend,double divisor){
        BigDecimal dividendDecimal=new BigDecimal(dividend);
        BigDecimal divisorDecimal=new BigDecimal(divisor);
        return dividendDecimal.divide(divisorDecimal, SCALE, BigDecimal.ROUND_DOWN).doubleValue();
    }

    /**
     * Computes (first * second + base) / divisor, truncated toward zero at SCALE places. For
     * example, base 1, first 2, second 3 and divisor 4 give 7 / 4 = 1.75.
     */
    private double calIncome(double base,double first,double second,double divisor){
        BigDecimal baseDecimal=new BigDecimal(base);
        BigDecimal firstDecimal=new BigDecimal(first);
        BigDecimal secondDecimal=new BigDecimal(second);
        BigDecimal divisorDecimal=new BigDecimal(divisor);
        return firstDecimal.multiply(secondDecimal).add(baseDecimal).divide(divisorDecimal,SCALE,BigDecimal.ROUND_DOWN).doubleValue();
    }
}
