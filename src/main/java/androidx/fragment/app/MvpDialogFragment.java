/*
 * Adds a lazily created presenter to the base dialog fragment and its own loading dialog.
 * getPresenter creates and attaches the presenter on first use, and onDestroy destroys and drops
 * it. The loading-dialog overrides act on this class's dialog directly, on the calling thread.
 */
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.ui.alert.LoadingDialog;

import java.util.List;

public abstract class MvpDialogFragment<T extends ViewDataBinding,P extends MvpPresenter> extends BaseDialogFragment<T> implements MvpView {

    private P mPresenter;
    /**
     * A separate instance from the base class's private dialog; the base also builds its own in
     * onCreateView.
     */
    private LoadingDialog loadDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (loadDialog == null) loadDialog = new LoadingDialog(context, "正在加载中...");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Cleared after destroy so that a later getPresenter builds a fresh presenter.
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    protected P getPresenter(){
        if (mPresenter == null) {
            mPresenter = createPresenter();
            // createPresenter must not return null, or attachView throws.
            mPresenter.attachView(this);
        }
        return mPresenter;
    }

    @Override
    public void showLoadingDialog() {
        if (loadDialog != null && !loadDialog.isShowing()){
            loadDialog.show();
        }
    }

    @Override
    public void closeLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()){
            loadDialog.dismiss();
        }
    }

    protected void setLoadListData(List datas, List netDatas, RecyclerView recyclerView, BaseQuickAdapter adapter, int page, int totalPage) {
        if (page == 1 && datas.size() > 0) {
            datas.clear();
        }
        if (netDatas == null) {
            if (page != 1){
                // A null page counts as a failed load: later pages report failure, and page 1
                // shows the cleared list at once.
                adapter.loadMoreFail();
            } else {
                adapter.setNewData(datas);
            }
            return;
        }
        if (netDatas.size() > 0) {
            datas.addAll(netDatas);
        }
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (page == 1) {
                    adapter.setNewData(datas);
                }
                List data = adapter.getData();
                int size = data == null ? 0 : data.size();
                // The end state is decided only when the adapter holds exactly this list's count.
                // For example, with totalPage 20, 20 items give loadMoreEnd and 15 give
                // loadMoreComplete.
                if (size == datas.size()) {
                    if (datas.size() >= totalPage) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            }
        },500);
    }

    /**
     * Called once per presenter lifetime, by getPresenter.
     */
    @NonNull
    public abstract P createPresenter();
}
