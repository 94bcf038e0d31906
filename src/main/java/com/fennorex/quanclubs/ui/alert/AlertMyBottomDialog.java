/*
 * Dialog fragment that inflates a layout resource given at construction and shows it as a
 * full-width panel at the bottom of the screen. The resource ID travels in the fragment arguments,
 * so it survives when the framework recreates the fragment through the empty constructor. onCreate
 * picks a frameless style before the dialog exists. onResume positions and sizes the window each
 * time the dialog returns.
 */
package com.fennorex.quanclubs.ui.alert;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fennorex.quanclubs.R;

/**
 * 底部弹窗: shows the given layout at the bottom of the screen (e.g. the group-buying rules).
 */
public class AlertMyBottomDialog extends DialogFragment {

    /**
     * The framework needs this constructor to recreate the fragment; used directly, it leaves no
     * arguments and requireArguments in onCreateView throws.
     */
    public AlertMyBottomDialog() {
    }

    /**
     * The layout goes into the arguments, from which onCreateView takes it, also in the copy that
     * the framework recreates.
     */
    public AlertMyBottomDialog(@LayoutRes int layoutRes) {
        Bundle bundle = new Bundle();
        bundle.putInt("layoutRes", layoutRes);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The null parent drops the root's layout parameters, so the window attributes set in
        // onResume decide the size.
        return inflater.inflate(requireArguments().getInt("layoutRes"), null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyBottomDialogStyle);
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Tapping outside the panel dismisses it.
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width and content height, while the bottom gravity attaches the panel to the
            // lower edge.
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
    }
}
