/*
 * Hands one ShareProductInfoBean to the implementer so that it can share it.
 */
package com.fennorex.quanclubs.interfaces;

import com.fennorex.quanclubs.mvp.model.ShareProductInfoBean;

/**
 * 分享商品使用
 */
public interface ShareCommondityListener {
    void share(ShareProductInfoBean infoBean);
}
