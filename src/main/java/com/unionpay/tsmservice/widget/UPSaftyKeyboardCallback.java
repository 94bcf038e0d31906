/*
 * Routes the keyboard's handler messages to its listeners: code 0 reports showing, 1 reports
 * hiding and then runs the keyboard's hidden step, and 2 reports an editor switch.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

final class UPSaftyKeyboardCallback implements Handler.Callback {
    final UPSaftyKeyboard keyboard;

    UPSaftyKeyboardCallback(UPSaftyKeyboard upSaftyKeyboard) {
        keyboard = upSaftyKeyboard;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            default:
                // Returning false lets the Handler pass unknown codes on to its own handleMessage.
                return false;
            case 0:
                if (keyboard.showListener != null) {
                    keyboard.showListener.onShow();
                }
                return true;
            case 1:
                if (keyboard.hideListener != null) {
                    keyboard.hideListener.onHide();
                }
                keyboard.onKeyboardHidden();
                return true;
            // Code 2 falls out of the switch into the code below.
            case 2:
        }
        // The current editor index is stored only when a listener is set; otherwise it keeps its
        // old value.
        if (keyboard.editorChangedListener != null) {
            keyboard.currentEditor = message.arg1;
            keyboard.editorChangedListener.onEditorChanged(keyboard.currentEditor);
        }
        return true;
    }
}
