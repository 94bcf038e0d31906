package com.fennorex.quanclubs.interfaces;

/**
 * Confirm action of an alert. See the parameter note for dialogs without input.
 */
public interface IOnAlertConfirmClick {
    /**
     * 点击事件
     * @param editString 如果有输入框的话 则传输入框内容
     */
    void onConfirm(String editString);
}
