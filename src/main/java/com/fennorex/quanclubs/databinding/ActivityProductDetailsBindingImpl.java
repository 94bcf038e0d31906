/*
 * Fills the many view fields of its abstract parent from the activity_product_details view tree
 * and does almost nothing at bind time. The public constructor hands the root to mapBindings with
 * a 58-slot array and the static id table. The private constructor then casts each slot into its
 * position in the parent's argument list. With no includes and no observed fields, the dirty-flag
 * word holds a single flag, and a binding pass just clears it without touching any view.
 */
package com.fennorex.quanclubs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for activity_product_details. It declares no variables.
 */
public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding  {

    /**
     * Null because this layout has no included layouts, so every slot is either the root or comes
     * from sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps 57 view ids to slots 1 through 57, one each; slot 0 is the root view and has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rv_product_details, 1);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_visual_bar, 2);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_back, 3);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_share, 4);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_real_bar, 5);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_back, 6);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_goods, 7);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_goods, 8);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_goods, 9);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_evaluate, 10);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_evaluate, 11);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_evaluate, 12);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_detail, 13);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_detail, 14);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_detail, 15);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_share, 16);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_remove, 17);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ic_mings_stock, 18);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ic_business_stock, 19);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_bonus, 20);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_save_money, 21);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_bottom, 22);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_shopping_cart, 23);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_customer_service, 24);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_collection, 25);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_favourite, 26);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_shopping_cart, 27);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_shopping_cart, 28);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_cart_count, 29);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_buying, 30);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_add_shopping_cart, 31);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_immediate_purchase, 32);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_group_buying, 33);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_my_group, 34);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_my_group_buying, 35);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_launch_group, 36);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_launch_group_buying, 37);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_goods_detail, 38);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_view_quick, 39);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.hriv_thumbnail, 40);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_tag_new, 41);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.v_tag, 42);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_tag_hot, 43);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_title, 44);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_second_title, 45);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tfl_sales_promotion, 46);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_actual_price, 47);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_original_price, 48);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_goods_sales, 49);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_score, 50);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_score, 51);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ll_return_cash, 52);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_return_cash, 53);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.rl_business, 54);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.iv_supplier_level, 55);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.tv_business, 56);
        sViewsWithIds.put(com.fennorex.quanclubs.R.id.ic_group_share, 57);
    }

    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 covers slot 0 for the root plus slots 1 to 57 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observed fields, which is why onFieldChange has no
        // case to handle. The arguments follow the parent's field-name order rather than slot
        // order, so each cast must match the slot of its id. The first argument is slot 40, from
        // hriv_thumbnail. The twenty-eighth is slot 0, the root RelativeLayout that becomes
        // rlRootView. The last four Views are slots 15, 12, 9 and 42, for v_detail, v_evaluate,
        // v_goods and v_tag.
        super(bindingComponent, root, 0
            , (com.fennorex.quanclubs.ui.widget.HalfRoundedImageView) bindings[40]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.fennorex.quanclubs.ui.widget.TagFlowLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[42]
            );
        // rlRootView is assigned from slot 0 by the parent constructor, so it is already set here;
        // its tag is cleared before setRootTag links the root view to this binding.
        this.rlRootView.setTag(null);
        setRootTag(root);
        // Called last, once every field is in place, so the first pass is scheduled only for a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag; setting it marks the whole binding for a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own word is checked, because there is no included binding that could
        // have work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, and every variable id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered there is nothing to match, so every change is reported
        // as unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only takes and zeroes the flag word under the lock; no view in this layout is
        // set from an expression, so nothing else runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
