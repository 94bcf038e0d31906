/*
 * Fragment base that creates its presenter lazily on the first getPresenter call, attaches itself
 * as the view and destroys the presenter in onDestroy. It also shows and hides one reused
 * LoadingDialog, posting both actions to the UI thread. It can put a looping frame animation in a
 * content view's place and later restore that view.
 */
package com.fennorex.quanclubs.base;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.MvpPresenter;
import com.fennorex.quanclubs.mvp.MvpView;
import com.fennorex.quanclubs.ui.alert.LoadingDialog;
import com.fennorex.quanclubs.util.UIUtils;

/**
 * description : 带有Presenter的BaseFragment
 */
public abstract class MvpFragment<T extends ViewDataBinding, P extends MvpPresenter> extends BaseFragment<T> implements MvpView {

    private P mPresenter;
    private LoadingDialog loadDialog;

    @NonNull
    public abstract P createPresenter();

    protected P getPresenter() {
        // Nothing is created until first use; after onDestroy sets the field to null, a later call
        // builds and attaches a fresh presenter.
        if (mPresenter == null) {
            mPresenter = createPresenter();
            mPresenter.attachView(this);
        }
        return mPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a presenter that was actually created gets destroyed.
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    public void showLoadingDialog() {
        // Does nothing when mActivity is null, because the work has to be posted to that
        // activity's UI thread.
        if (mActivity == null) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is built once and reused; the isShowing check stops a second show on
                // a dialog already visible.
                if (loadDialog == null) loadDialog = new LoadingDialog(mContext, getString(R.string.loading));
                if (!loadDialog.isShowing()) loadDialog.show();
            }
        });
    }

    public void closeLoadingDialog() {
        if (mActivity == null) return;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadDialog != null && loadDialog.isShowing()) loadDialog.dismiss();
            }
        });
    }

    /**
     * 显示加载动画(同MvpActivity)：动画布局插入到contentView的位置并隐藏contentView
     * @param topDis 动画离下方圆点的距离(dp)
     */
    protected void showLoadingView(ViewGroup contentView, int topDis) {
        // contentView must already have a parent ViewGroup; the loading layout goes in at
        // contentView's index, so it takes that slot while contentView is gone.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        View loadingView = LayoutInflater.from(mContext).inflate(R.layout.view_loading, parent, false);
        contentView.setVisibility(View.GONE);
        parent.addView(loadingView, parent.indexOfChild(contentView),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView iv = loadingView.findViewById(R.id.iv_loading);
        // The animation image is 121×34 dp, centred horizontally above v_dot, with a bottom margin
        // of topDis dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UIUtils.dp2Px(121), UIUtils.dp2Px(34));
        layoutParams.setMargins(0, 0, 0, UIUtils.dp2Px(topDis));
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.v_dot);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        iv.setLayoutParams(layoutParams);
        AnimationDrawable drawable = new AnimationDrawable();
        drawable.setOneShot(false);
        // Loads 37 frames by the names "loding0" + i for i from 0 to 36 (loding00 up to
        // loding036), each shown for 30 ms, so one loop lasts 37 × 30 = 1110 ms and
        // setOneShot(false) repeats it.
        for (int i = 0; i < 37; i++) {
            int id = getResources().getIdentifier("loding0" + i, "drawable", mContext.getPackageName());
            drawable.addFrame(getResources().getDrawable(id), 30);
        }
        iv.setBackground(drawable);
        drawable.start();
    }

    /**
     * 加载动画完成
     */
    protected void loadingComplete(ViewGroup contentView) {
        // Shows contentView again, then removes the child with id rl_loading_view_for_msd from the
        // same parent.
        contentView.setVisibility(View.VISIBLE);
        ViewGroup parent = (ViewGroup) contentView.getParent();
        parent.removeView(parent.findViewById(R.id.rl_loading_view_for_msd));
    }
}
