/*
 * Base for dialog fragments built on a data-binding layout, where subclasses supply the layout,
 * the bottom-or-middle choice and the init and dismiss hooks. onAttach stores the context and
 * activity. onCreate picks the window style. onCreateView inflates the binding once and then
 * reuses its root view, and onViewCreated clears the dialog's dismiss and cancel listeners before
 * running initView and then initListener. dismiss runs dismissEvent before closing. The loading
 * dialog is built from the attached context, and its show and close calls are posted to the
 * activity's UI thread.
 */
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.ui.alert.LoadingDialog;

import java.util.List;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {
    /**
     * Created only on the first onCreateView and kept afterwards, so subclasses see the same
     * binding when the view is recreated.
     */
    protected T mViewDataBinding;

    private View parentView;
    protected Context context;
    /**
     * Set in onAttach; while it is null, the loading-dialog show and close calls do nothing.
     */
    protected FragmentActivity _mActivity = null;
    private LoadingDialog loadDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Relies on context having been set by onAttach, which runs before onCreateView.
        if (loadDialog == null) loadDialog = new LoadingDialog(context, "正在加载中...");
        if (parentView == null) {
            mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            parentView = mViewDataBinding.getRoot();
        } else {
            // A View can have only one parent, so the cached root must be detached from its
            // previous container before it is returned again, or adding it would throw.
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if (parent != null) {
                parent.removeView(parentView);
            }
        }
        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            try {
                // Failures here are printed and ignored so that initView and initListener still
                // run.
                getDialog().setOnDismissListener(null);
                getDialog().setOnCancelListener(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        initView();
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewGroup parent;
        // Detaching the root here lets the next onCreateView hand the same view to a new
        // container.
        if (parentView != null && (null != (parent = (ViewGroup) parentView.getParent())) && parent.getChildCount() != 0){
            parent.removeView(parentView);
        }
    }

    /**
     * 是否是底部弹出框
     */
    protected abstract boolean isBottomDialog();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, because the style is read when the dialog is created.
        if (isBottomDialog()) {
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyBottomDialogStyle);
        } else {
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyMiddleDialogStyle);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        //判断activity 是不是在运行
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN && manager.isDestroyed()){
            return;
        }
        try{
            // Removes any earlier attachment of this instance before showing it again; any
            // exception, such as one from committing after state is saved, is printed, and the
            // dialog then is not shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract int getLayoutId();

    /**
     * 关闭dialog 的时候调用
     */
    protected abstract void dismissEvent();

    protected void setRecyclerEmptyView(RecyclerView recyclerView, BaseQuickAdapter adapter, String emptyTip) {
        // Only the first call per adapter builds the empty view, so a later call with a different
        // tip keeps the first text.
        if (adapter.getEmptyView() == null) {
            View emptyView = LayoutInflater.from(context).inflate(R.layout.recycler_empty_view, recyclerView, false);
            TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
            tvEmpty.setText(emptyTip);
            adapter.setHeaderAndEmpty(true);
            adapter.setEmptyView(emptyView);
        }
    }

    protected void setLoadMorePageData(List datas, List netDatas, RecyclerView recyclerView, BaseQuickAdapter adapter, int page) {
        // Page 1 replaces the list. For example, 10 old items and 5 fetched leave 5, and page 2
        // with 5 more gives 10 and loadMoreComplete, while an empty or null page gives
        // loadMoreEnd.
        if (page == 1 && datas.size() > 0) {
            datas.clear();
        }
        if (netDatas != null && netDatas.size() > 0) {
            datas.addAll(netDatas);
        }
        // The list is changed at once, but the adapter is told 200 ms later.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (page == 1) {
                    adapter.setNewData(datas);
                }
                if (netDatas != null && netDatas.size() > 0) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        },200);
    }

    @Override
    public void dismiss() {
        // dismissEvent runs even when no fragment manager is present; closing then uses the
        // state-loss variant so it works after state is saved.
        dismissEvent();
        if (getFragmentManager() != null){
            super.dismissAllowingStateLoss();
        }
    }

    public void showLoadingDialog(){
        if (_mActivity != null){
            _mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadDialog != null && !loadDialog.isShowing()){
                        loadDialog.show();
                    }
                }
            });

        }
    }

    public void closeLoadingDialog(){
        if (_mActivity != null){
            _mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadDialog != null && loadDialog.isShowing()){
                        loadDialog.dismiss();
                    }
                }
            });

        }
    }
}
