/*
 * Declares the typed view fields of the activity_two_people_game layout and the static factories
 * that inflate or bind that layout. Each field is final and annotated non-null, and is assigned
 * once in the protected constructor from arguments that a subclass casts out of its slot array.
 * The included title layout arrives as its own binding and is registered as contained. The inflate
 * overloads pass the layout id to ViewDataBinding.inflateInternal and the bind overloads pass it
 * to ViewDataBinding.bind; the short forms fill in DataBindingUtil.getDefaultComponent().
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.R;

public abstract class ActivityTwoPeopleGameBinding extends ViewDataBinding {
  /**
   * Image views come first, in the same name order as the constructor parameters; a subclass must
   * pass its casts in this order.
   */
  @NonNull
  public final ImageView ivGameFist;

  @NonNull
  public final ImageView ivGameScissors;

  @NonNull
  public final ImageView ivGameStep;

  @NonNull
  public final ImageView ivOtherAvatar;

  @NonNull
  public final ImageView ivOtherGameScore;

  @NonNull
  public final ImageView ivOtherReady;

  @NonNull
  public final ImageView ivOtherResultFist;

  @NonNull
  public final ImageView ivOtherResultScissors;

  @NonNull
  public final ImageView ivOtherResultStep;

  @NonNull
  public final ImageView ivPersonalAvatar;

  @NonNull
  public final ImageView ivPersonalResultFist;

  @NonNull
  public final ImageView ivPersonalResultScissors;

  @NonNull
  public final ImageView ivPersonalResultStep;

  @NonNull
  public final ImageView ivTwoOtherAvatar;

  @NonNull
  public final ImageView ivTwoOtherAvatarResult;

  @NonNull
  public final ImageView ivTwoOtherResultFist;

  @NonNull
  public final ImageView ivTwoOtherResultScissors;

  @NonNull
  public final ImageView ivTwoOtherResultStep;

  @NonNull
  public final ImageView ivTwoPersonalAvatar;

  @NonNull
  public final ImageView ivTwoPersonalAvatarResult;

  @NonNull
  public final ImageView ivTwoPersonalResultFist;

  @NonNull
  public final ImageView ivTwoPersonalResultScissors;

  @NonNull
  public final ImageView ivTwoPersonalResultStep;

  @NonNull
  public final ImageView ivTwoVs;

  /**
   * Holds a binding object for the included title layout, not a View, so callers reach its views
   * through that binding's own fields.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  /**
   * Linear and relative container views follow, again in constructor parameter order.
   */
  @NonNull
  public final LinearLayout llGameSelect;

  @NonNull
  public final LinearLayout llOtherGameScore;

  @NonNull
  public final LinearLayout llTimeTip;

  @NonNull
  public final RelativeLayout rlGameResultDialog;

  @NonNull
  public final RelativeLayout rlOtherResult;

  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final RelativeLayout rlPersonalResult;

  @NonNull
  public final RelativeLayout rlTwoOtherAvatar;

  @NonNull
  public final RelativeLayout rlTwoPersonalAvatar;

  /**
   * Text views close the list and match the final block of constructor parameters.
   */
  @NonNull
  public final TextView tvGameTip;

  @NonNull
  public final TextView tvOtherGameScore;

  @NonNull
  public final TextView tvOtherNickname;

  @NonNull
  public final TextView tvPersonalGameScore;

  @NonNull
  public final TextView tvPersonalNickname;

  @NonNull
  public final TextView tvTwoLeave;

  @NonNull
  public final TextView tvTwoOneMoreGame;

  @NonNull
  public final TextView tvTwoOtherNickname;

  @NonNull
  public final TextView tvTwoOtherScore;

  @NonNull
  public final TextView tvTwoPersonalNickname;

  @NonNull
  public final TextView tvTwoPersonalScore;

  @NonNull
  public final TextView tvWaitPlayTime;

  /**
   * _localFieldCount sets how many observable slots the superclass tracks. Every view parameter is
   * stored as given, so the non-null annotations hold only if the caller passes a found view for
   * each.
   */
  protected ActivityTwoPeopleGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameFist, ImageView ivGameScissors, ImageView ivGameStep, ImageView ivOtherAvatar,
      ImageView ivOtherGameScore, ImageView ivOtherReady, ImageView ivOtherResultFist,
      ImageView ivOtherResultScissors, ImageView ivOtherResultStep, ImageView ivPersonalAvatar,
      ImageView ivPersonalResultFist, ImageView ivPersonalResultScissors,
      ImageView ivPersonalResultStep, ImageView ivTwoOtherAvatar, ImageView ivTwoOtherAvatarResult,
      ImageView ivTwoOtherResultFist, ImageView ivTwoOtherResultScissors,
      ImageView ivTwoOtherResultStep, ImageView ivTwoPersonalAvatar,
      ImageView ivTwoPersonalAvatarResult, ImageView ivTwoPersonalResultFist,
      ImageView ivTwoPersonalResultScissors, ImageView ivTwoPersonalResultStep, ImageView ivTwoVs,
      CommonTitleLayoutBinding layoutTitle, LinearLayout llGameSelect, LinearLayout llOtherGameScore,
      LinearLayout llTimeTip, RelativeLayout rlGameResultDialog, RelativeLayout rlOtherResult,
      RelativeLayout rlPersonalInfo, RelativeLayout rlPersonalResult, RelativeLayout rlTwoOtherAvatar,
      RelativeLayout rlTwoPersonalAvatar, TextView tvGameTip, TextView tvOtherGameScore,
      TextView tvOtherNickname, TextView tvPersonalGameScore, TextView tvPersonalNickname,
      TextView tvTwoLeave, TextView tvTwoOneMoreGame, TextView tvTwoOtherNickname,
      TextView tvTwoOtherScore, TextView tvTwoPersonalNickname, TextView tvTwoPersonalScore,
      TextView tvWaitPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameFist = ivGameFist;
    this.ivGameScissors = ivGameScissors;
    this.ivGameStep = ivGameStep;
    this.ivOtherAvatar = ivOtherAvatar;
    this.ivOtherGameScore = ivOtherGameScore;
    this.ivOtherReady = ivOtherReady;
    this.ivOtherResultFist = ivOtherResultFist;
    this.ivOtherResultScissors = ivOtherResultScissors;
    this.ivOtherResultStep = ivOtherResultStep;
    this.ivPersonalAvatar = ivPersonalAvatar;
    this.ivPersonalResultFist = ivPersonalResultFist;
    this.ivPersonalResultScissors = ivPersonalResultScissors;
    this.ivPersonalResultStep = ivPersonalResultStep;
    this.ivTwoOtherAvatar = ivTwoOtherAvatar;
    this.ivTwoOtherAvatarResult = ivTwoOtherAvatarResult;
    this.ivTwoOtherResultFist = ivTwoOtherResultFist;
    this.ivTwoOtherResultScissors = ivTwoOtherResultScissors;
    this.ivTwoOtherResultStep = ivTwoOtherResultStep;
    this.ivTwoPersonalAvatar = ivTwoPersonalAvatar;
    this.ivTwoPersonalAvatarResult = ivTwoPersonalAvatarResult;
    this.ivTwoPersonalResultFist = ivTwoPersonalResultFist;
    this.ivTwoPersonalResultScissors = ivTwoPersonalResultScissors;
    this.ivTwoPersonalResultStep = ivTwoPersonalResultStep;
    this.ivTwoVs = ivTwoVs;
    this.layoutTitle = layoutTitle;
    // Runs right after layoutTitle is assigned; setContainedBinding marks this binding as the
    // title binding's container, so rebind requests from the title binding are routed through this
    // one.
    setContainedBinding(this.layoutTitle);
    this.llGameSelect = llGameSelect;
    this.llOtherGameScore = llOtherGameScore;
    this.llTimeTip = llTimeTip;
    this.rlGameResultDialog = rlGameResultDialog;
    this.rlOtherResult = rlOtherResult;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlPersonalResult = rlPersonalResult;
    this.rlTwoOtherAvatar = rlTwoOtherAvatar;
    this.rlTwoPersonalAvatar = rlTwoPersonalAvatar;
    this.tvGameTip = tvGameTip;
    this.tvOtherGameScore = tvOtherGameScore;
    this.tvOtherNickname = tvOtherNickname;
    this.tvPersonalGameScore = tvPersonalGameScore;
    this.tvPersonalNickname = tvPersonalNickname;
    this.tvTwoLeave = tvTwoLeave;
    this.tvTwoOneMoreGame = tvTwoOneMoreGame;
    this.tvTwoOtherNickname = tvTwoOtherNickname;
    this.tvTwoOtherScore = tvTwoOtherScore;
    this.tvTwoPersonalNickname = tvTwoPersonalNickname;
    this.tvTwoPersonalScore = tvTwoPersonalScore;
    this.tvWaitPlayTime = tvWaitPlayTime;
  }

  @NonNull
  public static ActivityTwoPeopleGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null
    // when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, which steers callers to the forms without a component argument, since those
   * supply the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityTwoPeopleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and its
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityTwoPeopleGameBinding>inflateInternal(inflater, R.layout.activity_two_people_game, null, false, component);
  }

  @NonNull
  public static ActivityTwoPeopleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default-component lookup as the one-argument form, keeping the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTwoPeopleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityTwoPeopleGameBinding>inflateInternal(inflater, R.layout.activity_two_people_game, root, attachToRoot, component);
  }

  public static ActivityTwoPeopleGameBinding bind(@NonNull View view) {
    // Builds a binding over a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwoPeopleGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build, and the cast assumes the view was
    // inflated from this layout.
    return (ActivityTwoPeopleGameBinding)bind(component, view, R.layout.activity_two_people_game);
  }
}
