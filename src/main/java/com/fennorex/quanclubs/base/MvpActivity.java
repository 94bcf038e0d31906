/*
 * Activity base that pairs a binding activity with a lazily created presenter: getPresenter builds
 * and attaches it on first use, and onDestroy destroys it. It also offers a frame-animated loading
 * view, which showLoadingView puts in place of a content layout and loadingComplete removes again.
 */
package com.fennorex.quanclubs.base;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.fennorex.quanclubs.util.UIUtils;

/**
 * description : 带有Presenter的BaseActivity
 */
public abstract class MvpActivity<T extends ViewDataBinding, P extends MvpPresenter> extends BaseActivity<T> implements MvpView {
    private P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresenter!=null){
            mPresenter.destroy();
            // Cleared so that a later getPresenter call would build and attach a fresh presenter.
            mPresenter = null;
        }
    }

    @NonNull
    public abstract P createPresenter();

    protected P getPresenter() {
        // The presenter is created and attached to this view only on the first call.
        if(mPresenter==null){
            mPresenter = createPresenter();
            mPresenter.attachView(this);
        }
        return mPresenter;
    }


    /**
     * 显示加载动画
     * @param contentView 被加载动画替换的内容布局
     * @param topDis   动画离父级布局下方的距离
     */
    protected void showLoadingView(ViewGroup contentView, int topDis){
        View loadingView = LayoutInflater.from(mContext).inflate(R.layout.view_loading,null);
        // The loading view takes the content's index in the same parent, so it appears where the
        // content was while the content is hidden.
        int index = ((ViewGroup) contentView.getParent()).indexOfChild(contentView);
        contentView.setVisibility(View.GONE);
        ((ViewGroup) contentView.getParent()).addView(loadingView, index);
        ViewGroup.LayoutParams lp = loadingView.getLayoutParams();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        loadingView.setLayoutParams(lp);
        ImageView iv = loadingView.findViewById(R.id.iv_loading);
        // The 121 x 34 dp image sits centred above v_dot, raised by topDis dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UIUtils.dp2Px(121),UIUtils.dp2Px(34));
        layoutParams.setMargins(0,0,0,UIUtils.dp2Px(topDis));
        layoutParams.addRule(RelativeLayout.ABOVE,R.id.v_dot);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        iv.setLayoutParams(layoutParams);
        AnimationDrawable drawable = new AnimationDrawable();
        drawable.setOneShot(false);
        // 帧图片名称为 loding0 加序号，用for循环逐帧添加
        for (int i = 0; i < 37; i++) { //生成动画
            // Frame names are "loding0" plus the index, so loding00 to loding09 and then loding010
            // to loding036. All 37 drawables must exist, or getDrawable fails on the id 0 returned
            // for a missing name.
            int id = mContext.getResources().getIdentifier("loding0"+i, "drawable", mContext.getPackageName());
            //这里需要注意一下,在android中,
            // 动画的图片不可以太大,不然容易产生OOM(内存移除)
            Drawable frame = getResources().getDrawable(id);
            // At 30 ms per frame, one loop of 37 frames lasts 1110 ms and repeats because one-shot
            // is off.
            drawable.addFrame(frame, 30);//把生成的图片数组添加入动画,并且设定图片停留时间
        }
        iv.setBackground(drawable);
        //开始播放动画
        drawable.start();
    }

    /**
     * 加载动画完成
     */
    protected void loadingComplete(ViewGroup contentView){
        contentView.setVisibility(View.VISIBLE);
        ViewGroup parent = (ViewGroup) contentView.getParent();
        // Looks in the content's parent, so contentView must still be in the parent that
        // showLoadingView used. Each call removes the first matching loading view.
        RelativeLayout loadingView = parent.findViewById(R.id.rl_loading_view_for_msd);
        parent.removeView(loadingView);
    }
}
