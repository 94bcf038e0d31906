/*
 * Declares the typed handle for the share circle detail header layout: thirty public final view
 * fields, set once by the constructor, plus static inflate and bind entry points. The fields cover
 * the poster avatar and nickname, the post content with its commodity, image, video, audio, file,
 * GIF and market blocks, and the time, delete, praise and comment controls with the praise list.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.header_share_circle_detail. Each bind overload ends in ViewDataBinding.bind with that
 * same id. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() before
 * delegating. A subclass such as HeaderShareCircleDetailBindingImpl supplies the views from the
 * inflated layout.
 */
package com.fennorex.quanclubs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;

@SuppressWarnings("unchecked")
public abstract class HeaderShareCircleDetailBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final pl.droidsonroids.gif.GifImageView givGif;
    @NonNull
    public final android.widget.ImageView ivComment;
    @NonNull
    public final android.widget.ImageView ivCommodityImage;
    @NonNull
    public final android.widget.ImageView ivFileLogo;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivMarketImage;
    @NonNull
    public final android.widget.ImageView ivPraise;
    /**
     * Only references are held. Visibility, images and click handling for these blocks are left to
     * whoever uses the binding.
     */
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llPraiseList;
    @NonNull
    public final com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView raivHeadpic;
    @NonNull
    public final android.widget.RelativeLayout rlAudio;
    @NonNull
    public final android.widget.RelativeLayout rlAudioLogo;
    @NonNull
    public final android.widget.RelativeLayout rlComment;
    @NonNull
    public final android.widget.RelativeLayout rlCommodity;
    @NonNull
    public final android.widget.RelativeLayout rlFile;
    @NonNull
    public final android.widget.RelativeLayout rlMarket;
    @NonNull
    public final android.widget.RelativeLayout rlPraise;
    @NonNull
    public final android.widget.RelativeLayout rlVideo;
    /**
     * Both RecyclerViews are held bare; this class sets no adapter or layout manager on them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImages;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPraiseList;
    @NonNull
    public final android.widget.TextView tvCommodityTitle;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    /**
     * A TextView, so any delete action depends on a click listener set outside this class.
     */
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvFileDisplayName;
    @NonNull
    public final android.widget.TextView tvFileLength;
    @NonNull
    public final android.widget.TextView tvMarketTitle;
    @NonNull
    public final android.widget.TextView tvNickname;

    /**
     * The thirty view arguments come in the same order as the fields, with _localFieldCount
     * forwarded to ViewDataBinding unchanged. Each reference is stored as given, so the subclass's
     * casts decide which inflated view lands in which field.
     */
    protected HeaderShareCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , pl.droidsonroids.gif.GifImageView givGif
        , android.widget.ImageView ivComment
        , android.widget.ImageView ivCommodityImage
        , android.widget.ImageView ivFileLogo
        , android.widget.ImageView ivImage
        , android.widget.ImageView ivMarketImage
        , android.widget.ImageView ivPraise
        , android.widget.ImageView ivVideo
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llPraiseList
        , com.fennorex.quanclubs.ui.widget.banner.RoundAngleImageView raivHeadpic
        , android.widget.RelativeLayout rlAudio
        , android.widget.RelativeLayout rlAudioLogo
        , android.widget.RelativeLayout rlComment
        , android.widget.RelativeLayout rlCommodity
        , android.widget.RelativeLayout rlFile
        , android.widget.RelativeLayout rlMarket
        , android.widget.RelativeLayout rlPraise
        , android.widget.RelativeLayout rlVideo
        , androidx.recyclerview.widget.RecyclerView rvImages
        , androidx.recyclerview.widget.RecyclerView rvPraiseList
        , android.widget.TextView tvCommodityTitle
        , android.widget.TextView tvContent
        , android.widget.TextView tvCreateTime
        , android.widget.TextView tvDelete
        , android.widget.TextView tvDuration
        , android.widget.TextView tvFileDisplayName
        , android.widget.TextView tvFileLength
        , android.widget.TextView tvMarketTitle
        , android.widget.TextView tvNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.givGif = givGif;
        this.ivComment = ivComment;
        this.ivCommodityImage = ivCommodityImage;
        this.ivFileLogo = ivFileLogo;
        this.ivImage = ivImage;
        this.ivMarketImage = ivMarketImage;
        this.ivPraise = ivPraise;
        this.ivVideo = ivVideo;
        this.llContent = llContent;
        this.llPraiseList = llPraiseList;
        this.raivHeadpic = raivHeadpic;
        this.rlAudio = rlAudio;
        this.rlAudioLogo = rlAudioLogo;
        this.rlComment = rlComment;
        this.rlCommodity = rlCommodity;
        this.rlFile = rlFile;
        this.rlMarket = rlMarket;
        this.rlPraise = rlPraise;
        this.rlVideo = rlVideo;
        this.rvImages = rvImages;
        this.rvPraiseList = rvPraiseList;
        this.tvCommodityTitle = tvCommodityTitle;
        this.tvContent = tvContent;
        this.tvCreateTime = tvCreateTime;
        this.tvDelete = tvDelete;
        this.tvDuration = tvDuration;
        this.tvFileDisplayName = tvFileDisplayName;
        this.tvFileLength = tvFileLength;
        this.tvMarketTitle = tvMarketTitle;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static HeaderShareCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderShareCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component is passed on exactly as given, so null here is not replaced with the
        // default component.
        return androidx.databinding.ViewDataBinding.<HeaderShareCircleDetailBinding>inflateInternal(inflater, R.layout.header_share_circle_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderShareCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, giving a detached view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderShareCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false attachToRoot mean the view gets no parent layout parameters until
        // the caller adds it somewhere.
        return androidx.databinding.ViewDataBinding.<HeaderShareCircleDetailBinding>inflateInternal(inflater, R.layout.header_share_circle_detail, null, false, bindingComponent);
    }

    public static HeaderShareCircleDetailBinding bind(@NonNull View view) {
        // Wraps an already inflated header_share_circle_detail view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderShareCircleDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding for the view was made for header_share_circle_detail, the
        // layout id passed here.
        return (HeaderShareCircleDetailBinding)bind(bindingComponent, view, R.layout.header_share_circle_detail);
    }
}
