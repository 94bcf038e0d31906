/*
 * Binds the four-player game layout, whose root is a RelativeLayout with an included title binding
 * and sixty views reached by id: GIF and plain images, rounded avatars, layouts and texts.
 * Construction runs in two steps. mapBindings fills a 62-slot array from the inflated tree, and
 * the private constructor casts each slot into the parent's fields. It then clears the root tag,
 * registers itself on the root and schedules a first bind. After that, dirty flags set by
 * invalidateAll or by a change in the title include lead to executeBindings, which only forwards
 * to the include.
 */
package com.fennorex.quanclubs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fennorex.quanclubs.R;

public class ActivityFourPeopleGameBindingImpl extends ActivityFourPeopleGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 62 slots: 0 is the root RelativeLayout, 1 is the title include, and 2 to 61 are the sixty
    // ids below. The count must equal the highest slot plus one and match the value given to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(62);
    // Declares that the view in slot 0 contains the common_title_layout include, stored in slot 1
    // and inflated from R.layout.common_title_layout.
    sIncludes.setIncludes(0,
        new String[] {"common_title_layout"},
        new int[] {1},
        new int[] {R.layout.common_title_layout});
    // Keys are view ids and values are slots. For example, R.id.tv_start goes to slot 34, which
    // the constructor passes as its second-to-last view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_wait_play_time, 2);
    sViewsWithIds.put(R.id.tv_game_tip, 3);
    sViewsWithIds.put(R.id.iv_vs, 4);
    sViewsWithIds.put(R.id.riv_b_avatar, 5);
    sViewsWithIds.put(R.id.tv_b_nickname, 6);
    sViewsWithIds.put(R.id.iv_b_ready, 7);
    sViewsWithIds.put(R.id.iv_b_game, 8);
    sViewsWithIds.put(R.id.giv_b_game, 9);
    sViewsWithIds.put(R.id.ll_b_game_score, 10);
    sViewsWithIds.put(R.id.tv_b_game_score, 11);
    sViewsWithIds.put(R.id.ll_c_game_info, 12);
    sViewsWithIds.put(R.id.riv_c_avatar, 13);
    sViewsWithIds.put(R.id.tv_c_nickname, 14);
    sViewsWithIds.put(R.id.iv_c_ready, 15);
    sViewsWithIds.put(R.id.iv_c_game, 16);
    sViewsWithIds.put(R.id.giv_c_game, 17);
    sViewsWithIds.put(R.id.ll_c_game_score, 18);
    sViewsWithIds.put(R.id.tv_c_game_score, 19);
    sViewsWithIds.put(R.id.ll_d_game_info, 20);
    sViewsWithIds.put(R.id.riv_d_avatar, 21);
    sViewsWithIds.put(R.id.tv_d_nickname, 22);
    sViewsWithIds.put(R.id.iv_d_ready, 23);
    sViewsWithIds.put(R.id.iv_d_game, 24);
    sViewsWithIds.put(R.id.giv_d_game, 25);
    sViewsWithIds.put(R.id.ll_d_game_score, 26);
    sViewsWithIds.put(R.id.tv_d_game_score, 27);
    sViewsWithIds.put(R.id.rl_a_info, 28);
    sViewsWithIds.put(R.id.iv_a_game, 29);
    sViewsWithIds.put(R.id.giv_a_game, 30);
    sViewsWithIds.put(R.id.iv_a_avatar, 31);
    sViewsWithIds.put(R.id.tv_a_nickname, 32);
    sViewsWithIds.put(R.id.tv_a_game_score, 33);
    sViewsWithIds.put(R.id.tv_start, 34);
    sViewsWithIds.put(R.id.rl_game_result_dialog, 35);
    sViewsWithIds.put(R.id.rl_result_a_avatar, 36);
    sViewsWithIds.put(R.id.iv_result_a_avatar, 37);
    sViewsWithIds.put(R.id.iv_result_a_circle, 38);
    sViewsWithIds.put(R.id.tv_result_a_nickname, 39);
    sViewsWithIds.put(R.id.iv_result_a_game, 40);
    sViewsWithIds.put(R.id.tv_result_a_score, 41);
    sViewsWithIds.put(R.id.rl_result_b_avatar, 42);
    sViewsWithIds.put(R.id.iv_result_b_avatar, 43);
    sViewsWithIds.put(R.id.iv_result_b_circle, 44);
    sViewsWithIds.put(R.id.tv_result_b_nickname, 45);
    sViewsWithIds.put(R.id.iv_result_b_game, 46);
    sViewsWithIds.put(R.id.tv_result_b_score, 47);
    sViewsWithIds.put(R.id.rl_result_c_avatar, 48);
    sViewsWithIds.put(R.id.iv_result_c_avatar, 49);
    sViewsWithIds.put(R.id.iv_result_c_circle, 50);
    sViewsWithIds.put(R.id.tv_result_c_nickname, 51);
    sViewsWithIds.put(R.id.iv_result_c_game, 52);
    sViewsWithIds.put(R.id.tv_result_c_score, 53);
    sViewsWithIds.put(R.id.rl_result_d_avatar, 54);
    sViewsWithIds.put(R.id.iv_result_d_avatar, 55);
    sViewsWithIds.put(R.id.iv_result_d_circle, 56);
    sViewsWithIds.put(R.id.tv_result_d_nickname, 57);
    sViewsWithIds.put(R.id.iv_result_d_game, 58);
    sViewsWithIds.put(R.id.tv_result_d_score, 59);
    sViewsWithIds.put(R.id.tv_leave, 60);
    sViewsWithIds.put(R.id.tv_one_more_game, 61);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityFourPeopleGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the filled 62-element array that the
    // private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
  }
  private ActivityFourPeopleGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter list, not slot numbers. The first
    // argument is slot 30 (R.id.giv_a_game) and the last is slot 2 (R.id.tv_wait_play_time). Each
    // cast must match the view's type in the layout, or construction fails with
    // ClassCastException. The 1 is the single observed local field, the title include.
    super(bindingComponent, root, 1
        , (pl.droidsonroids.gif.GifImageView) bindings[30]
        , (pl.droidsonroids.gif.GifImageView) bindings[9]
        , (pl.droidsonroids.gif.GifImageView) bindings[17]
        , (pl.droidsonroids.gif.GifImageView) bindings[25]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[49]
        , (android.widget.ImageView) bindings[50]
        , (android.widget.ImageView) bindings[52]
        , (android.widget.ImageView) bindings[55]
        , (android.widget.ImageView) bindings[56]
        , (android.widget.ImageView) bindings[58]
        , (android.widget.ImageView) bindings[4]
        , (com.fennorex.quanclubs.databinding.CommonTitleLayoutBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[26]
        , (com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView) bindings[5]
        , (com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView) bindings[13]
        , (com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView) bindings[21]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[35]
        , (android.widget.RelativeLayout) bindings[36]
        , (android.widget.RelativeLayout) bindings[42]
        , (android.widget.RelativeLayout) bindings[48]
        , (android.widget.RelativeLayout) bindings[54]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[60]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Drops the binding tag that mapBindings read to find the root.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view as a tag so it can be looked up from the view.
    setRootTag(root);
    // Without this call, nothing would run executeBindings for the first frame.
    invalidateAll();
  }

  /**
   * Resets this binding's mask to flag 1 alone. The include keeps its own flags, so it is
   * invalidated separately. requestRebind then asks the base class to schedule executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true when this mask is nonzero or the include has pending work. A new binding answers
   * true until its first executeBindings, because the constructor leaves flag 1 set.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * No variable appears in the flag mapping; any id and value is accepted, nothing is stored, and
   * true is returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Passes the owner down to the include as well, so both bindings observe under the same
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local field 0 is the title include; any other id reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((CommonTitleLayoutBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 counts. It sets flag 0x1 and returns true, so the base class requests a rebind;
   * other field ids leave the mask untouched and return false.
   */
  private boolean onChangeLayoutTitle(CommonTitleLayoutBinding LayoutTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * The layout sets no view values itself, so the whole pass is clearing the mask and running the
   * include's pending bindings.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing inside the same lock as the copy means a flag raised by another thread during the
      // pass is kept for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): null
  flag mapping end*/
}
