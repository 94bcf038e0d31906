/*
 * Lets the user choose a search keyword by typing it, tapping a hot keyword, tapping a saved
 * history entry, or picking a suggestion shown while typing. Each choice follows one of two paths,
 * decided by isResult. The keyword is either returned to the caller as the "searchKey" extra with
 * RESULT_OK, or saved to per-user history through DbController and passed to
 * SearchCommodityListActivity. onResume reloads the hot keywords from the presenter and the
 * history from the database each time the screen appears. The field's hint serves as the keyword
 * whenever the field is empty.
 */
package com.fennorex.quanclubs.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.adapter.AlertSuggestAdapter;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivitySearchBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.HistorySearch;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.mvp.contract.SearchContract;
import com.fennorex.quanclubs.mvp.model.GoodsSearchDefaultBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchSuggestBean;
import com.fennorex.quanclubs.mvp.presenter.SearchPresenter;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends MvpActivity<ActivitySearchBinding, SearchContract.Presenter> implements SearchContract.View {

    /**
     * Hot keywords from the most recent goodsSearchDefaultSuccess; the list is cleared and
     * refilled on each success.
     */
    private List<String> hotSearchList = new ArrayList<>();
    /**
     * History rows for the current user id, kept in step with the chip views in tflHistorySearch.
     */
    private List<HistorySearch> historySearchList = new ArrayList<>();

    private DbController mDbController;
    /**
     * True only when the activity was started by launcher(Activity), which sets the "isResult"
     * extra. In that case every selection hands the key back to the caller and nothing is written
     * to history.
     */
    private boolean isResult;

    private AlertSuggestAdapter suggestAdapter;
    /**
     * Initial backing list for suggestAdapter. Later suggestion results go straight to the adapter
     * through setNewData and are not copied into this list.
     */
    private List<String> suggestList = new ArrayList<>();
    /**
     * Latest field text, written in afterTextChanged and put at the top of the suggestion rows.
     */
    private String content;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // The stored search word becomes the hint first, and a non-empty "keyword" extra then
        // replaces it. For example, stored "A" with extra "B" gives hint "B"; if both are empty,
        // the layout's hint stays.
        String keyWord = SpUtil.getSearchWord();
        String keyword = getIntent().getStringExtra("keyword");
        isResult = getIntent().getBooleanExtra("isResult", false);
        if (!TextUtils.isEmpty(keyWord)) {
            mViewBinding.etSearch.setHint(keyWord);
        }
        if (!TextUtils.isEmpty(keyword)) {
            mViewBinding.etSearch.setHint(keyword);
        }
        // The null check means the layout manager, adapter and binding are set up only once.
        if (suggestAdapter == null) {
            mViewBinding.rvPrompt.setLayoutManager(new LinearLayoutManager(mContext));
            suggestAdapter = new AlertSuggestAdapter(R.layout.item_suggest_adapter, suggestList);
            suggestAdapter.bindToRecyclerView(mViewBinding.rvPrompt);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the result list refreshes both the hot keywords
        // and the history, including the key just saved.
        goodsSearchDefault();
        getHistorySearchData();
    }

    private void getHistorySearchData() {
        if (mDbController == null) {
            mDbController = DbController.getInstance(mContext);
        }
        // Clears the list and the chips before reloading; without this, each resume would append a
        // duplicate set of chips. When the list is already empty there are no chips to remove.
        if (historySearchList.size() > 0) {
            historySearchList.clear();
            if (mViewBinding.tflHistorySearch != null) {
                mViewBinding.tflHistorySearch.removeAllViews();
            }
        }
        // If the query returns null or no rows, the history area stays empty.
        List<HistorySearch> re = mDbController.searchByUserIdTop(SpUtil.getUserId());
        if (re != null && re.size() > 0) {
            historySearchList.addAll(re);
            setHistorySearchData();
        }
    }

    private void setHistorySearchData() {
        // One LayoutParams object, with 8dp left and 10dp top margins, is shared by every chip.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtil.dp2px(8), DensityUtil.dp2px(10), DensityUtil.dp2px(0), DensityUtil.dp2px(0));
        for (HistorySearch h : historySearchList) {
            // The chip is inflated without a parent, so its layout params come only from the
            // addView call below.
            TextView tflHistory = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_flow, null);
            tflHistory.setText(h.getSearchKey());
            tflHistory.setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    // Setting the text also fires the TextWatcher, which sends a suggestion
                    // request before the search proceeds.
                    mViewBinding.etSearch.setText(tflHistory.getText().toString());
                    if (isResult) {
                        Intent intent = new Intent();
                        intent.putExtra("searchKey", tflHistory.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        goSearchCommodityList(tflHistory.getText().toString());
                    }
                }
            });
            mViewBinding.tflHistorySearch.addView(tflHistory, layoutParams);
        }
    }

    /**
     * The loading dialog is closed in goodsSearchDefaultEnd or goodsSearchDefaultFail; success
     * alone does not close it.
     */
    private void goodsSearchDefault() {
        showLoadingDialog();
        getPresenter().goodsSearchDefault(mContext);
    }

    /**
     * Deletes every history row for the user and then reloads. Because the list was non-empty, the
     * reload clears it and removes all chips.
     */
    private void deleteAllByUserId() {
        if (mDbController == null) {
            mDbController = DbController.getInstance(mContext);
        }
        mDbController.deleteAllByUserId(SpUtil.getUserId());
        getHistorySearchData();
    }

    @Override
    protected void initListener() {
        mViewBinding.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        mViewBinding.ivDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mViewBinding.etSearch.setText("");
            }
        });

        mViewBinding.tvSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // An empty field falls back to the hint. For example, an empty field with hint
                // "tea" searches for "tea".
                String key = mViewBinding.etSearch.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    key = mViewBinding.etSearch.getHint().toString();
                }
                if (isResult) {
                    Intent intent = new Intent();
                    intent.putExtra("searchKey", key);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    goSearchCommodityList(key);
                }

            }
        });
        mViewBinding.llEmpty.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                deleteAllByUserId();
            }
        });

        // Every edit, including clearing the field to "", sends the whole current text to
        // goodsSearchSuggest.
        mViewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                content = s.toString();
                getPresenter().goodsSearchSuggest(mContext, s.toString());
            }
        });

        mViewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 键盘上的搜索键触发搜索，输入为空时使用提示词
                boolean flag = false;
                // Returning true only for IME_ACTION_SEARCH leaves every other editor action to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String hint = mViewBinding.etSearch.getText().toString();
                    if (TextUtils.isEmpty(hint)) {
                        hint = mViewBinding.etSearch.getHint().toString();
                    }
                    if (isResult) {
                        Intent intent = new Intent();
                        intent.putExtra("searchKey", hint);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        goSearchCommodityList(hint);
                    }
                    flag = true;
                }
                return flag;
            }
        });

        suggestAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, where index 0 is the typed
                // text, so tapping the first row searches exactly what was typed.
                String key = suggestAdapter.getData().get(position);
                if (isResult) {
                    Intent intent = new Intent();
                    intent.putExtra("searchKey", key);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    goSearchCommodityList(key);
                }
            }
        });

    }

    /**
     * History is written only on this path; keys returned to a caller through setResult are not
     * saved.
     */
    private void goSearchCommodityList(String key) {
        // 插入或替换搜索数据
        insertOrReplaceData(key);
        SearchCommodityListActivity.launcher(mContext, key, "");
    }

    /**
     * Upserts by user id and key. If rows match, only the first one returned gets a fresh
     * timestamp; otherwise a new row is inserted with the current time.
     */
    private void insertOrReplaceData(String key) {
        if (mDbController == null) {
            mDbController = DbController.getInstance(mContext);
        }
        List<HistorySearch> re = mDbController.searchByUserIdAndKey(SpUtil.getUserId(), key);
        if (re != null && re.size() > 0) {
            HistorySearch his = re.get(0);
            his.setTimestamp(System.currentTimeMillis());
            mDbController.update(his);
        } else {
            HistorySearch his = new HistorySearch();
            his.setSearchKey(key);
            his.setUserId(SpUtil.getUserId());
            his.setTimestamp(System.currentTimeMillis());
            mDbController.insert(his);
        }
    }

    /**
     * Plain launch with no "isResult" extra, so every selection opens the result list.
     */
    public static void launcher(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts with request code 100; the caller receives "searchKey" with RESULT_OK in
     * onActivityResult.
     */
    public static void launcher(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("isResult", true);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * When an existing instance is reused, only the hint is updated. getIntent() still returns the
     * original intent, and isResult is not read again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String keyword = intent.getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            mViewBinding.etSearch.setHint(keyword);
        }
    }

    @NonNull
    @Override
    public SearchContract.Presenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void goodsSearchDefaultEnd() {
        closeLoadingDialog();
    }

    @Override
    public void goodsSearchDefaultFail() {
        closeLoadingDialog();
    }

    @Override
    public void goodsSearchDefaultSuccess(GoodsSearchDefaultBean bean) {
        // A null bean leaves the previous hot chips in place.
        if (bean == null) {
            return;
        }
        if (hotSearchList.size() > 0) {
            hotSearchList.clear();
        }
        List<String> data = bean.getKeywordList();
        if (data != null && data.size() > 0) {
            hotSearchList.addAll(data);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtil.dp2px(8), DensityUtil.dp2px(10), DensityUtil.dp2px(0), DensityUtil.dp2px(0));
        // Removes the old chips before rebuilding, so they do not pile up across resumes.
        if (mViewBinding.tflHotSearch != null) {
            mViewBinding.tflHotSearch.removeAllViews();
        }
        for (int i = 0; i < hotSearchList.size(); i++) {
            TextView tflHistory = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_flow, null);
            tflHistory.setText(hotSearchList.get(i));
            tflHistory.setOnClickListener(new OnSingleClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    mViewBinding.etSearch.setText(tflHistory.getText().toString());
                    if (isResult) {
                        Intent intent = new Intent();
                        intent.putExtra("searchKey", tflHistory.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        goSearchCommodityList(tflHistory.getText().toString());
                    }
                }
            });
            mViewBinding.tflHotSearch.addView(tflHistory, layoutParams);
        }
    }

    /**
     * Left empty: nothing changes, and the last successful suggestions stay visible.
     */
    @Override
    public void goodsSearchSuggestEnd() {

    }

    @Override
    public void goodsSearchSuggestFail() {

    }

    @Override
    public void goodsSearchSuggestSuccess(GoodsSearchSuggestBean bean) {
        // The current content is prepended to the server list. For example, typing "tea" with a
        // server reply of ["tea cup", "tea set"] shows ["tea", "tea cup", "tea set"]. A non-null
        // list therefore always has at least one row and is shown, even when the server list was
        // empty. A null keyword list hides the prompt and passes null to setNewData.
        if (bean != null) {
            List<String> suggestList = bean.getKeywordList();
            if (suggestList != null) {
                suggestList.add(0, content);
            }
            if (suggestList != null && suggestList.size() > 0) {
                mViewBinding.rvPrompt.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.rvPrompt.setVisibility(View.GONE);
            }
            suggestAdapter.setNewData(suggestList);
        } else {
            mViewBinding.rvPrompt.setVisibility(View.GONE);
        }
    }
}
