/*
 * Declares the typed handle for the item_circle_quanclubs_header layout, with one public final
 * field per identified view (edit texts, an image view, linear and relative layouts, a nested
 * scroll view, text views and plain views). Static factories produce a concrete binding: the
 * inflate overloads inflate that layout resource, optionally into a parent, and the bind overloads
 * wrap a view that is already inflated. The short forms pass DataBindingUtil's default component
 * to the deprecated forms, which take the component explicitly. Subclasses locate the views and
 * pass them to the protected constructor, which stores each one once.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ItemCircleQuanclubsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInviteCode;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llFriend;
    @NonNull
    public final LinearLayout llInvite;
    @NonNull
    public final LinearLayout llJackpot;
    @NonNull
    public final RelativeLayout rlAllProfit;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlCircleCardFirst;
    @NonNull
    public final RelativeLayout rlCircleMasterJackpot;
    @NonNull
    public final RelativeLayout rlCircleMasterJackpotTop;
    @NonNull
    public final RelativeLayout rlCircleStockJackpot;
    @NonNull
    public final RelativeLayout rlMyFriend;
    @NonNull
    public final RelativeLayout rlNearFriend;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RelativeLayout rlSearchParent;
    @NonNull
    public final RelativeLayout rlWeekFriend;
    /**
     * This field is typed as the AndroidX NestedScrollView, so the view in the layout must be that
     * class for the subclass's cast to succeed.
     */
    @NonNull
    public final NestedScrollView svUninvited;
    @NonNull
    public final TextView tvAllProfit;
    @NonNull
    public final TextView tvAllProfitPlus;
    @NonNull
    public final TextView tvCheckEarnings;
    @NonNull
    public final TextView tvCircleHint;
    @NonNull
    public final TextView tvCircleMasterJackpot;
    @NonNull
    public final TextView tvCircleStockJackpot;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvGetIncome;
    @NonNull
    public final TextView tvMyFriend;
    @NonNull
    public final TextView tvMyIncome;
    @NonNull
    public final TextView tvMyIncomeTitle;
    @NonNull
    public final TextView tvNearFriend;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWeekFriend;
    /**
     * vMyFriend, vNearFriend and vWeekFriend are typed only as View, so anything beyond the base
     * View methods needs a cast by the caller.
     */
    @NonNull
    public final View vMyFriend;
    @NonNull
    public final View vNearFriend;
    @NonNull
    public final View vWeekFriend;

    /**
     * Parameters follow the field names in alphabetical order, and a subclass must pass views in
     * exactly this order. Swapping two views of the same type, such as two TextViews, still
     * compiles but assigns the wrong view to a field. _localFieldCount goes to the base class as
     * the number of observable fields it tracks.
     */
    protected ItemCircleQuanclubsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInviteCode, EditText etSearch, ImageView ivSearch, LinearLayout llFriend, LinearLayout llInvite, LinearLayout llJackpot, RelativeLayout rlAllProfit, RelativeLayout rlBack, RelativeLayout rlCircleCardFirst, RelativeLayout rlCircleMasterJackpot, RelativeLayout rlCircleMasterJackpotTop, RelativeLayout rlCircleStockJackpot, RelativeLayout rlMyFriend, RelativeLayout rlNearFriend, RelativeLayout rlSearch, RelativeLayout rlSearchParent, RelativeLayout rlWeekFriend, NestedScrollView svUninvited, TextView tvAllProfit, TextView tvAllProfitPlus, TextView tvCheckEarnings, TextView tvCircleHint, TextView tvCircleMasterJackpot, TextView tvCircleStockJackpot, TextView tvConfirm, TextView tvGetIncome, TextView tvMyFriend, TextView tvMyIncome, TextView tvMyIncomeTitle, TextView tvNearFriend, TextView tvSearch, TextView tvTitle, TextView tvWeekFriend, View vMyFriend, View vNearFriend, View vWeekFriend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInviteCode = etInviteCode;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.llFriend = llFriend;
        this.llInvite = llInvite;
        this.llJackpot = llJackpot;
        this.rlAllProfit = rlAllProfit;
        this.rlBack = rlBack;
        this.rlCircleCardFirst = rlCircleCardFirst;
        this.rlCircleMasterJackpot = rlCircleMasterJackpot;
        this.rlCircleMasterJackpotTop = rlCircleMasterJackpotTop;
        this.rlCircleStockJackpot = rlCircleStockJackpot;
        this.rlMyFriend = rlMyFriend;
        this.rlNearFriend = rlNearFriend;
        this.rlSearch = rlSearch;
        this.rlSearchParent = rlSearchParent;
        this.rlWeekFriend = rlWeekFriend;
        this.svUninvited = svUninvited;
        this.tvAllProfit = tvAllProfit;
        this.tvAllProfitPlus = tvAllProfitPlus;
        this.tvCheckEarnings = tvCheckEarnings;
        this.tvCircleHint = tvCircleHint;
        this.tvCircleMasterJackpot = tvCircleMasterJackpot;
        this.tvCircleStockJackpot = tvCircleStockJackpot;
        this.tvConfirm = tvConfirm;
        this.tvGetIncome = tvGetIncome;
        this.tvMyFriend = tvMyFriend;
        this.tvMyIncome = tvMyIncome;
        this.tvMyIncomeTitle = tvMyIncomeTitle;
        this.tvNearFriend = tvNearFriend;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
        this.tvWeekFriend = tvWeekFriend;
        this.vMyFriend = vMyFriend;
        this.vNearFriend = vNearFriend;
        this.vWeekFriend = vWeekFriend;
    }

    @NonNull
    public static ItemCircleQuanclubsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated view is added to root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCircleQuanclubsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item_circle_quanclubs_header resource and returns the
        // binding for its root view, typed to this class through the generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_quanclubs_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCircleQuanclubsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached and the caller must add getRoot()
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCircleQuanclubsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so no parent layout parameters are applied to the root
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_quanclubs_header, null, false, component);
    }

    public static ItemCircleQuanclubsHeaderBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCircleQuanclubsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call resolves the binding for this view and layout id, and the result is
        // cast to this type, so the view must come from item_circle_quanclubs_header.
        return (ItemCircleQuanclubsHeaderBinding)bind(component, view, R.layout.item_circle_quanclubs_header);
    }
}
