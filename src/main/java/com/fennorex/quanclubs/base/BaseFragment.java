/*
 * Base for data-binding fragments: onAttach stores the host, onCreateView builds the binding from
 * getLayoutId once and then returns the same cached root on later calls, and onViewCreated runs
 * initView and then initListener. Rx subscriptions added through addDisposable live until
 * onDestroy disposes them together. The remaining helpers drive a BaseQuickAdapter: they install a
 * one-time empty view, merge paged results into a caller-owned list, and then settle the load-more
 * state after a short delay.
 */
package com.fennorex.quanclubs.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.fennorex.quanclubs.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * description : Fragment基类
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    protected Activity mActivity;
    protected Context mContext;
    protected T mViewBinding;
    /**
     * Once disposed in onDestroy, RxJava disposes any disposable added later as soon as it is
     * added.
     */
    protected CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    protected void addDisposable(Disposable mDisposable){
        mCompositeSubscription.add(mDisposable);
    }

	protected void setBlackStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(mActivity, 0,  null);
        StatusBarUtil.setLightMode(mActivity);
	}
	
	protected void setWhiteStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(mActivity, 0,  null);
        StatusBarUtil.setDarkMode(mActivity);
	}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws.
        mActivity = (Activity) context;
        mContext = context;
    }

    protected abstract void initListener();

    protected abstract void initView();

    /**
     * Must return either a layout resource id (Integer) or an already bound View; onCreateView
     * rejects anything else.
     */
    protected abstract Object getLayoutId();

    protected Bundle getBundle() {
        // Never null. The empty fallback is not stored as the arguments, so anything written to it
        // is lost.
        return getArguments() != null ? getArguments() : new Bundle();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 重用Fragment视图以提高效率
     */
    private View parentView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates or looks up the binding; later calls reuse parentView and
        // mViewBinding.
        if (parentView == null) {
            if (getLayoutId() instanceof Integer) {//As layoutId,using @layout/... in xml
                mViewBinding = DataBindingUtil.inflate(inflater, (Integer) getLayoutId(), container, false);
            } else if (getLayoutId() instanceof View) {
                mViewBinding = DataBindingUtil.findBinding((View) getLayoutId());
            } else {
                throw new ClassCastException("setLayout() must return Integer or View");
            }
            parentView = mViewBinding.getRoot();
        } else {
            // A view can have only one parent, so the cached root is detached from its old
            // container before the fragment manager adds it again.
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if (parent != null) {
                parent.removeView(parentView);
            }
        }
        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (parentView != null) {
            ViewParent parent = parentView.getParent();
            if (parent != null) {
                ViewGroup parentViewGroup = (ViewGroup) parent;
                // Leaves the view alone when the parent has no children.
                if (parentViewGroup == null || parentViewGroup.getChildCount() == 0) {
                    return;
                }
                parentViewGroup.removeView(parentView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.dispose();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called on each view creation, including reuse of the cached root, so listeners must
        // tolerate being set again.
        initView();
        initListener();
    }
    protected void setRecyclerEmptyView(RecyclerView recyclerView,BaseQuickAdapter adapter, String text){
        // The empty view is created once per adapter; later calls with different text change
        // nothing while one is set.
        if(adapter.getEmptyView()==null){
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_empty_view,recyclerView,false);
            ((TextView) view.findViewById(R.id.tv_empty)).setText(text);
            adapter.setEmptyView(view);
        }
    }

    protected void setRecyclerEmptyViewWithHead(RecyclerView recyclerView,BaseQuickAdapter adapter, String text){
        if(adapter.getEmptyView()==null){
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_empty_view,recyclerView,false);
            ((TextView) view.findViewById(R.id.tv_empty)).setText(text);
            // Lets header views stay visible together with the empty view.
            adapter.setHeaderAndEmpty(true);
            adapter.setEmptyView(view);
        }
    }

    /**
     * Page 1 replaces the list. A null fetchList means the load failed: later pages report
     * loadMoreFail, while page 1 only refreshes the now-empty list. Otherwise the new rows are
     * appended, and after 500 ms load-more ends once the list holds totalCount items.
     */
    protected void setLoadListData(final List originalList, List fetchList, RecyclerView recyclerView, final BaseQuickAdapter adapter, final int pageNumber, final int totalCount){
        if(pageNumber==1&&originalList.size()>0) originalList.clear();
        if(fetchList==null){
            if(pageNumber!=1) adapter.loadMoreFail();
            else adapter.notifyDataSetChanged();
            return ;   //加载失败，异常
        }
        if(fetchList.size()>0) originalList.addAll(fetchList);
        if(pageNumber==1) adapter.setNewData(originalList);
        else if(fetchList.size()>0) adapter.notifyItemRangeInserted(originalList.size()-fetchList.size()+adapter.getHeaderLayoutCount(), fetchList.size());
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The state is only touched when the load-more row sits at the list size. With
                // totalCount 45, 20 rows call loadMoreComplete and 45 rows call loadMoreEnd.
                if(adapter.getLoadMoreViewPosition()==originalList.size()){
                    if(originalList.size()>=totalCount){
                        adapter.loadMoreEnd();
                    }else{
                        adapter.loadMoreComplete();
                    }
                }
            }
        },500);
    }

    /**
     * Needs no total count: a null or empty page ends load-more, and a non-empty one completes it.
     * Page 1 hands the list to the adapter only inside the delayed task, 200 ms later.
     */
    protected void setLoadMore(final List originalList, final List fetchList, RecyclerView recyclerView, final BaseQuickAdapter adapter, final int pageNumber){
        if(pageNumber==1&&originalList.size()>0) originalList.clear();
        if(fetchList!=null&&fetchList.size()>0) originalList.addAll(fetchList);
        if(pageNumber!=1&&fetchList!=null&&fetchList.size()>0) adapter.notifyItemRangeInserted(originalList.size()-fetchList.size()+adapter.getHeaderLayoutCount(), fetchList.size());
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(pageNumber==1) adapter.setNewData(originalList);
                List newData = adapter.getData();
                int count = newData!=null?newData.size():0;
                // The state only changes when the adapter's data size matches the shared list.
                if(count==originalList.size()){
                    if(fetchList!=null&&fetchList.size()>0){
                        adapter.loadMoreComplete();
                    }else{
                        adapter.loadMoreEnd();
                    }
                }
            }
        },200);
    }

}
