/*
 * Base for popup windows whose content is a data-binding layout: the constructor asks the subclass
 * for size, outside-touch behaviour and layout id, inflates the binding, sets it as the content
 * view, and then calls initView and initListener.
 */
package com.fennorex.quanclubs.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BasePopupWindow<T extends ViewDataBinding> extends PopupWindow {
    protected Activity mActivity;
    protected T mViewDataBinding;
    /**
     * Every abstract method is called from this constructor, before the subclass's own field
     * initialisers and constructor body run, so implementations cannot rely on subclass fields.
     */
    public BasePopupWindow(Activity activity) {
        super(activity);
        mActivity = activity;
        setWidth(getWindowWidth());
        setHeight(getWindowHeight());
        setOutsideTouchable(getOutsideTouchable());
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));         // 设置弹出窗体的背景
        // Inflated with no parent, so the layout's root size is not applied; the window size comes
        // from getWindowWidth and getWindowHeight.
        mViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),getLayoutId(),null,false);
        setContentView(mViewDataBinding.getRoot());
        initView();
        initListener();
    }

    /*****************************
     *   abstract methods
     *****************************/

    /***
     * 确定弹出窗口宽
     */
    protected abstract int getWindowWidth();

    /***
     * 确定弹出窗口高度
     */
    protected abstract int getWindowHeight();

    /***
     * 点击外部框是否关闭
     */
    protected abstract boolean getOutsideTouchable();

    /***
     * 布局id
     */
    protected abstract int getLayoutId();

    /***
     * 初始化控件
     */
    protected abstract void initView();

    /***
     * 事件绑定
     */
    protected abstract void initListener();

}
