/*
 * Typed handle for the item_header_game_record layout, holding a round image view and five text
 * views as final fields that the protected constructor sets once. Static inflate overloads create
 * the layout from its resource, with or without a parent, and bind overloads wrap an existing
 * view. The non-deprecated forms delegate with DataBindingUtil's default component.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;
import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;

public abstract class ItemHeaderGameRecordBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView rivAvatar;
    @NonNull
    public final TextView tvDraw;
    @NonNull
    public final TextView tvLose;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvTotalScore;
    @NonNull
    public final TextView tvWin;

    /**
     * Views arrive in alphabetical field order, rivAvatar first; a subclass that mixes up two
     * TextView arguments still compiles but assigns the wrong views.
     */
    protected ItemHeaderGameRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView rivAvatar, TextView tvDraw, TextView tvLose, TextView tvNickname, TextView tvTotalScore, TextView tvWin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivAvatar = rivAvatar;
        this.tvDraw = tvDraw;
        this.tvLose = tvLose;
        this.tvNickname = tvNickname;
        this.tvTotalScore = tvTotalScore;
        this.tvWin = tvWin;
    }

    @NonNull
    public static ItemHeaderGameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only given root's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHeaderGameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_header_game_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHeaderGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHeaderGameRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller adds getRoot() to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_header_game_record, null, false, component);
    }

    public static ItemHeaderGameRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderGameRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_header_game_record for the cast to hold.
        return (ItemHeaderGameRecordBinding)bind(component, view, R.layout.item_header_game_record);
    }
}
