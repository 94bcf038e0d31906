/*
 * Holds typed references to the views of the activity_market_chat layout, along with factory
 * methods that inflate or bind that layout. The constructor takes every view positionally, in
 * field-name order, stores each in a final field, and links the included title so it rebinds
 * through this binding. Every inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and delegates to the deprecated overload that takes it.
 * Those overloads then call into ViewDataBinding with R.layout.activity_market_chat.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.widget.ChatVoiceRecorderView;
import com.fennorex.quanclubs.market.widget.MarketChatBar;

/**
 * View references for the activity_market_chat layout, one per view with an id; the included title
 * is held as its own binding.
 */
public abstract class ActivityMarketChatBinding extends ViewDataBinding {
  /**
   * A MarketChatBar widget from the market widget package.
   */
  @NonNull
  public final MarketChatBar chatBar;

  /**
   * This screen's title is an IncludeMarketTitleBinding, not the CommonTitleLayoutBinding used by
   * the other layouts, so it is bound and rebound as a separate layout.
   */
  @NonNull
  public final IncludeMarketTitleBinding icTitle;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RelativeLayout rlGoodsInfo;

  @NonNull
  public final RelativeLayout rlOperate;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNoGoods;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvState;

  /**
   * A ChatVoiceRecorderView widget from the im widget package.
   */
  @NonNull
  public final ChatVoiceRecorderView voiceRecorder;

  /**
   * The arguments are positional in field-name order; the subclass passes its mapped views in
   * exactly this order.
   */
  protected ActivityMarketChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarketChatBar chatBar, IncludeMarketTitleBinding icTitle, ImageView ivClock,
      ImageView ivImage, ImageView ivMore, RelativeLayout rlDetails, RelativeLayout rlGoodsInfo,
      RelativeLayout rlOperate, RecyclerView rvMessage, TextView tvFreight, TextView tvMoney,
      TextView tvNoGoods, TextView tvOperate, TextView tvState,
      ChatVoiceRecorderView voiceRecorder) {
    // _localFieldCount is the number of observed field slots the base class allocates for this
    // layout. The concrete subclass supplies it.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBar = chatBar;
    this.icTitle = icTitle;
    // Links the title to this binding as its container, so the title's rebinds go through this
    // one. Without this call the title would rebind on its own.
    setContainedBinding(this.icTitle);
    this.ivClock = ivClock;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
    this.rlDetails = rlDetails;
    this.rlGoodsInfo = rlGoodsInfo;
    this.rlOperate = rlOperate;
    this.rvMessage = rvMessage;
    this.tvFreight = tvFreight;
    this.tvMoney = tvMoney;
    this.tvNoGoods = tvNoGoods;
    this.tvOperate = tvOperate;
    this.tvState = tvState;
    this.voiceRecorder = voiceRecorder;
  }

  @NonNull
  public static ActivityMarketChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. It may be null when none has been set, and the library accepts
    // that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMarketChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding created for it. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMarketChatBinding>inflateInternal(inflater, R.layout.activity_market_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMarketChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the result is inflated unattached to any view group.
    return ViewDataBinding.<ActivityMarketChatBinding>inflateInternal(inflater, R.layout.activity_market_chat, null, false, component);
  }

  public static ActivityMarketChatBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. It looks up or creates the binding for that
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMarketChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast matches the binding created for
    // activity_market_chat.
    return (ActivityMarketChatBinding)bind(component, view, R.layout.activity_market_chat);
  }
}
