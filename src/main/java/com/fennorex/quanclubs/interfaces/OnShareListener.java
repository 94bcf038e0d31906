/*
 * Three callbacks with no arguments: two share targets and copying a link.
 */
package com.fennorex.quanclubs.interfaces;

/**
 * 分享
 */
public interface OnShareListener {

	void onWeChatClick();
	void onWeChatMomentsClick();
	void onCopyLink();

}
