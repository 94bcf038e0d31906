/*
 * Gives the four-player game screen typed, non-null references to the views of
 * R.layout.activity_four_people_game and to the binding of its included title layout. The views
 * fall into per-player groups labelled A to D, covering avatars, nicknames, scores, game images
 * and animated GIF views. There is also a result panel with a second set of per-player views, and
 * the screen's action texts. The static factories work as in the other screens' bindings:
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and end in
 * inflateInternal or bind with this layout id. A concrete subclass casts the mapped views and
 * passes them to the protected constructor.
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
import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * The class is abstract; the factories below return a concrete subclass chosen by layout id.
 */
public abstract class ActivityFourPeopleGameBinding extends ViewDataBinding {
  /**
   * GifImageView comes from pl.droidsonroids.gif and can play animated GIFs. Each of positions A
   * to D has one alongside a plain ImageView with the same game name.
   */
  @NonNull
  public final GifImageView givAGame;

  @NonNull
  public final GifImageView givBGame;

  @NonNull
  public final GifImageView givCGame;

  @NonNull
  public final GifImageView givDGame;

  /**
   * Position A's avatar is a plain ImageView, while B, C and D use RoundImageView, so code that
   * loads avatars cannot assume one view type for all four positions.
   */
  @NonNull
  public final ImageView ivAAvatar;

  @NonNull
  public final ImageView ivAGame;

  @NonNull
  public final ImageView ivBGame;

  /**
   * Ready indicators exist only for positions B, C and D; A has no ready field.
   */
  @NonNull
  public final ImageView ivBReady;

  @NonNull
  public final ImageView ivCGame;

  @NonNull
  public final ImageView ivCReady;

  @NonNull
  public final ImageView ivDGame;

  @NonNull
  public final ImageView ivDReady;

  /**
   * The result panel repeats the per-player set: for each of A to D an avatar, a circle image and
   * a game image, with nickname and score texts further down.
   */
  @NonNull
  public final ImageView ivResultAAvatar;

  @NonNull
  public final ImageView ivResultACircle;

  @NonNull
  public final ImageView ivResultAGame;

  @NonNull
  public final ImageView ivResultBAvatar;

  @NonNull
  public final ImageView ivResultBCircle;

  @NonNull
  public final ImageView ivResultBGame;

  @NonNull
  public final ImageView ivResultCAvatar;

  @NonNull
  public final ImageView ivResultCCircle;

  @NonNull
  public final ImageView ivResultCGame;

  @NonNull
  public final ImageView ivResultDAvatar;

  @NonNull
  public final ImageView ivResultDCircle;

  @NonNull
  public final ImageView ivResultDGame;

  @NonNull
  public final ImageView ivVs;

  /**
   * A nested binding of the same CommonTitleLayoutBinding type used for the find-password screen's
   * title, not a view.
   */
  @NonNull
  public final CommonTitleLayoutBinding layoutTitle;

  /**
   * Score rows exist as LinearLayouts for B, C and D, and info rows only for C and D; A's info
   * sits in the RelativeLayout rlAInfo instead.
   */
  @NonNull
  public final LinearLayout llBGameScore;

  @NonNull
  public final LinearLayout llCGameInfo;

  @NonNull
  public final LinearLayout llCGameScore;

  @NonNull
  public final LinearLayout llDGameInfo;

  @NonNull
  public final LinearLayout llDGameScore;

  /**
   * RoundImageView is imported from the com.tencent.smtt.sdk.ui.dialog.widget package rather than
   * from this app.
   */
  @NonNull
  public final RoundImageView rivBAvatar;

  @NonNull
  public final RoundImageView rivCAvatar;

  @NonNull
  public final RoundImageView rivDAvatar;

  @NonNull
  public final RelativeLayout rlAInfo;

  @NonNull
  public final RelativeLayout rlGameResultDialog;

  @NonNull
  public final RelativeLayout rlResultAAvatar;

  @NonNull
  public final RelativeLayout rlResultBAvatar;

  @NonNull
  public final RelativeLayout rlResultCAvatar;

  @NonNull
  public final RelativeLayout rlResultDAvatar;

  @NonNull
  public final TextView tvAGameScore;

  @NonNull
  public final TextView tvANickname;

  @NonNull
  public final TextView tvBGameScore;

  @NonNull
  public final TextView tvBNickname;

  @NonNull
  public final TextView tvCGameScore;

  @NonNull
  public final TextView tvCNickname;

  @NonNull
  public final TextView tvDGameScore;

  @NonNull
  public final TextView tvDNickname;

  @NonNull
  public final TextView tvGameTip;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvOneMoreGame;

  @NonNull
  public final TextView tvResultANickname;

  @NonNull
  public final TextView tvResultAScore;

  @NonNull
  public final TextView tvResultBNickname;

  @NonNull
  public final TextView tvResultBScore;

  @NonNull
  public final TextView tvResultCNickname;

  @NonNull
  public final TextView tvResultCScore;

  @NonNull
  public final TextView tvResultDNickname;

  @NonNull
  public final TextView tvResultDScore;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWaitPlayTime;

  /**
   * Parameters are positional and many share a type, so the subclass must pass its cast views in
   * exactly this order; a swap between two ImageViews compiles and wires the wrong view.
   * _localFieldCount sets how many observed slots the base class reserves.
   */
  protected ActivityFourPeopleGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView givAGame, GifImageView givBGame, GifImageView givCGame, GifImageView givDGame,
      ImageView ivAAvatar, ImageView ivAGame, ImageView ivBGame, ImageView ivBReady,
      ImageView ivCGame, ImageView ivCReady, ImageView ivDGame, ImageView ivDReady,
      ImageView ivResultAAvatar, ImageView ivResultACircle, ImageView ivResultAGame,
      ImageView ivResultBAvatar, ImageView ivResultBCircle, ImageView ivResultBGame,
      ImageView ivResultCAvatar, ImageView ivResultCCircle, ImageView ivResultCGame,
      ImageView ivResultDAvatar, ImageView ivResultDCircle, ImageView ivResultDGame, ImageView ivVs,
      CommonTitleLayoutBinding layoutTitle, LinearLayout llBGameScore, LinearLayout llCGameInfo,
      LinearLayout llCGameScore, LinearLayout llDGameInfo, LinearLayout llDGameScore,
      RoundImageView rivBAvatar, RoundImageView rivCAvatar, RoundImageView rivDAvatar,
      RelativeLayout rlAInfo, RelativeLayout rlGameResultDialog, RelativeLayout rlResultAAvatar,
      RelativeLayout rlResultBAvatar, RelativeLayout rlResultCAvatar,
      RelativeLayout rlResultDAvatar, TextView tvAGameScore, TextView tvANickname,
      TextView tvBGameScore, TextView tvBNickname, TextView tvCGameScore, TextView tvCNickname,
      TextView tvDGameScore, TextView tvDNickname, TextView tvGameTip, TextView tvLeave,
      TextView tvOneMoreGame, TextView tvResultANickname, TextView tvResultAScore,
      TextView tvResultBNickname, TextView tvResultBScore, TextView tvResultCNickname,
      TextView tvResultCScore, TextView tvResultDNickname, TextView tvResultDScore,
      TextView tvStart, TextView tvWaitPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.givAGame = givAGame;
    this.givBGame = givBGame;
    this.givCGame = givCGame;
    this.givDGame = givDGame;
    this.ivAAvatar = ivAAvatar;
    this.ivAGame = ivAGame;
    this.ivBGame = ivBGame;
    this.ivBReady = ivBReady;
    this.ivCGame = ivCGame;
    this.ivCReady = ivCReady;
    this.ivDGame = ivDGame;
    this.ivDReady = ivDReady;
    this.ivResultAAvatar = ivResultAAvatar;
    this.ivResultACircle = ivResultACircle;
    this.ivResultAGame = ivResultAGame;
    this.ivResultBAvatar = ivResultBAvatar;
    this.ivResultBCircle = ivResultBCircle;
    this.ivResultBGame = ivResultBGame;
    this.ivResultCAvatar = ivResultCAvatar;
    this.ivResultCCircle = ivResultCCircle;
    this.ivResultCGame = ivResultCGame;
    this.ivResultDAvatar = ivResultDAvatar;
    this.ivResultDCircle = ivResultDCircle;
    this.ivResultDGame = ivResultDGame;
    this.ivVs = ivVs;
    this.layoutTitle = layoutTitle;
    // Registering layoutTitle as a contained binding makes this binding its parent, so rebinds of
    // the title are coordinated through this one.
    setContainedBinding(this.layoutTitle);
    this.llBGameScore = llBGameScore;
    this.llCGameInfo = llCGameInfo;
    this.llCGameScore = llCGameScore;
    this.llDGameInfo = llDGameInfo;
    this.llDGameScore = llDGameScore;
    this.rivBAvatar = rivBAvatar;
    this.rivCAvatar = rivCAvatar;
    this.rivDAvatar = rivDAvatar;
    this.rlAInfo = rlAInfo;
    this.rlGameResultDialog = rlGameResultDialog;
    this.rlResultAAvatar = rlResultAAvatar;
    this.rlResultBAvatar = rlResultBAvatar;
    this.rlResultCAvatar = rlResultCAvatar;
    this.rlResultDAvatar = rlResultDAvatar;
    this.tvAGameScore = tvAGameScore;
    this.tvANickname = tvANickname;
    this.tvBGameScore = tvBGameScore;
    this.tvBNickname = tvBNickname;
    this.tvCGameScore = tvCGameScore;
    this.tvCNickname = tvCNickname;
    this.tvDGameScore = tvDGameScore;
    this.tvDNickname = tvDNickname;
    this.tvGameTip = tvGameTip;
    this.tvLeave = tvLeave;
    this.tvOneMoreGame = tvOneMoreGame;
    this.tvResultANickname = tvResultANickname;
    this.tvResultAScore = tvResultAScore;
    this.tvResultBNickname = tvResultBNickname;
    this.tvResultBScore = tvResultBScore;
    this.tvResultCNickname = tvResultCNickname;
    this.tvResultCScore = tvResultCScore;
    this.tvResultDNickname = tvResultDNickname;
    this.tvResultDScore = tvResultDScore;
    this.tvStart = tvStart;
    this.tvWaitPlayTime = tvWaitPlayTime;
  }

  @NonNull
  public static ActivityFourPeopleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFourPeopleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; when it is not attached, root can
    // still supply layout parameters.
    return ViewDataBinding.<ActivityFourPeopleGameBinding>inflateInternal(inflater, R.layout.activity_four_people_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFourPeopleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFourPeopleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout parameters, which the
    // caller must attach itself, for example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityFourPeopleGameBinding>inflateInternal(inflater, R.layout.activity_four_people_game, null, false, component);
  }

  public static ActivityFourPeopleGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFourPeopleGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding class, so the view should be the root
    // inflated from activity_four_people_game; the cast relies on that mapping.
    return (ActivityFourPeopleGameBinding)bind(component, view, R.layout.activity_four_people_game);
  }
}
