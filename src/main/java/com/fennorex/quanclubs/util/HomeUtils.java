/*
 * Binds one goods item from the home block list onto the views of a product card, working from the
 * flags and values of a BlockListBean.FinalGoodsListBean. Each setX method takes the views it
 * controls, sets their visibility, text, images, backgrounds or height, and decides independently
 * of the others, so callers may call them in any order. Most binders hide their views first or on
 * every early return, so a reused view does not keep the previous item's state. The only shared
 * state is lastClickTime, used by isFastClick. setTheCountdown also starts an RxJava timer whose
 * Disposable goes into the caller's CompositeDisposable, while the image binders size views from
 * the screen width minus 15 dp gutters before loading the URL.
 */
package com.fennorex.quanclubs.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.mvp.model.BlockListBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HomeUtils {

    //最小点击时间
    private static final int MIN_CLICK_DELAY_TIME = 800;
    //上次点击时间
    private static long lastClickTime;

    /**
     * 避免重复点击
     */
    public static boolean isFastClick() {
        // Any gap of at most 800 ms since the previous call counts as fast, including exactly 800
        // ms. lastClickTime starts at 0, so the first call returns false. It is updated on every
        // call, fast or not, so taps arriving every 500 ms keep returning true after the first
        // one.
        long currentTimeMillis = System.currentTimeMillis();
        boolean isFastClick = currentTimeMillis - lastClickTime <= MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTimeMillis;
        return isFastClick;
    }

    /**
     * Builds a LINE-shaped drawable whose stroke is dashed. Widths are in pixels, and a dashWidth
     * of 0 gives a solid line.
     */
    public static Drawable getShapeDrawable(int lineWidth, int color, float dashWidth, float dashGap) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.LINE);
        drawable.setStroke(lineWidth, color, dashWidth, dashGap);
        return drawable;
    }

    /**
     * Scales the image height to the available width and keeps the aspect ratio. For example, a
     * 750x500 image on a 1080 px screen with 90 px of margins gives 500 * 990 / 750 = 660. The
     * multiplication runs before the integer division, so the result is truncated. If any
     * dimension is missing or non-positive, or margins is negative, the result is defaultHeight,
     * or 50 dp when that is not positive.
     */
    public static int getImageHeight(int imgWidth, int imgHeight, int screenWidth, int margins, int defaultHeight) {
        int dp = 50;
        int defaultImgHeight = UIUtils.dp2Px(dp);
        int newImgHeight = defaultHeight <= 0 ? defaultImgHeight : defaultHeight;
        if (imgWidth > 0 && imgHeight > 0 && screenWidth > 0 && margins >= 0) {
            newImgHeight = imgHeight * (screenWidth - margins) / imgWidth;
        }
        return newImgHeight;
    }

    /**
     * 设置首页部分页面的背景颜色
     */
    public static void setHomeBackgroundColor(RecyclerView rcvHome) {
        // Alpha is zero, so the list is fully transparent and shows whatever lies behind it.
        rcvHome.setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * 设置首页nav指示的线段
     */
    public static void setHomeNavLine(View vLine, int lineColor) {
        // The rounded 2 dp rectangle fills the whole indicator view, so the view's own layout size
        // decides the line's length and thickness.
        GradientDrawable lineDrawable = new GradientDrawable();
        lineDrawable.setCornerRadius(UIUtils.dp2Px(2));
        lineDrawable.setColor(lineColor);
        vLine.setBackground(lineDrawable);
    }

    /**
     * startColor wins whenever it is non-empty, even if it is invalid. An unparsable start colour
     * throws, and the result stays #F8F8F8; endColor is not tried. endColor is used only when
     * startColor is empty.
     */
    public static int getSpColor(String startColor, String endColor) {
        int res = Color.parseColor("#F8F8F8");
        try {
            if (!TextUtils.isEmpty(startColor)) {
                res = Color.parseColor(startColor);
            } else if (!TextUtils.isEmpty(endColor)) {
                res = Color.parseColor(endColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Returns the parsed centreColor, or the caller's colour when the string is empty or fails to
     * parse.
     */
    public static int getSpColor(String centreColor, int color) {
        int res = color;
        try {
            if (!TextUtils.isEmpty(centreColor)) {
                res = Color.parseColor(centreColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public static void setBuyStyle(TextView textView, int backgroundColor, int textColor) {
        GradientDrawable drawableBuy = new GradientDrawable();
        // The radii come in x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners. Here only the right side is rounded by 17 dp, the mirror of setShoppingStyle,
        // so the two can sit side by side as one pill.
        drawableBuy.setCornerRadii(new float[]{
                0, 0,
                UIUtils.dp2Px(17), UIUtils.dp2Px(17),
                UIUtils.dp2Px(17), UIUtils.dp2Px(17),
                0, 0});
        drawableBuy.setColor(backgroundColor);
        textView.setBackground(drawableBuy);
        textView.setTextColor(textColor);
    }

    public static void setShoppingStyle(TextView textView, int backgroundColor, int textColor) {
        GradientDrawable drawableShopping = new GradientDrawable();
        // Rounds only the left corners (top-left and bottom-left) by 17 dp and leaves the right
        // edge square.
        drawableShopping.setCornerRadii(new float[]{
                UIUtils.dp2Px(17), UIUtils.dp2Px(17),
                0, 0,
                0, 0,
                UIUtils.dp2Px(17), UIUtils.dp2Px(17)});
        drawableShopping.setColor(backgroundColor);
        textView.setBackground(drawableShopping);
        textView.setTextColor(textColor);
    }

    public static void setGoodsDetailsStyle(TextView textView, int backgroundColor, int textColor) {
        GradientDrawable drawableGoodsDetails = new GradientDrawable();
        // Rounds all four corners by 14 dp.
        drawableGoodsDetails.setCornerRadius(UIUtils.dp2Px(14));
        drawableGoodsDetails.setColor(backgroundColor);
        textView.setBackground(drawableGoodsDetails);
        textView.setTextColor(textColor);
    }

    public static void setGoodsDiscountStyle(TextView textView, int backgroundColor) {
        GradientDrawable drawableGoodsDetails = new GradientDrawable();
        // Rounds the top two corners by 5 dp and keeps the bottom square, so the badge can sit
        // flush on an edge below it.
        drawableGoodsDetails.setCornerRadii(new float[]{
                UIUtils.dp2Px(5), UIUtils.dp2Px(5),
                UIUtils.dp2Px(5), UIUtils.dp2Px(5),
                0, 0,
                0, 0});
        drawableGoodsDetails.setColor(backgroundColor);
        textView.setBackground(drawableGoodsDetails);
    }

    public static void setCircleStyle(RelativeLayout container, int backgroundColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        // radius is given in dp and converted to pixels here.
        drawable.setCornerRadius(UIUtils.dp2Px(radius));
        drawable.setColor(backgroundColor);
        container.setBackground(drawable);
    }

    /**
     * Adds 15 dp of bottom padding only when at least one of the five text parts (title, bonus,
     * price, sales, store) is enabled. When all five flags are 0, no text sits under the image, so
     * the padding is 0.
     */
    public static void setContainer(RelativeLayout container, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        //1.标题  2.优惠券  3.价格  4.销量  5.店铺
        int bottomMargin = goodsResp01Bean.getShowTitle() == 0
                && goodsResp01Bean.getShowBonus() == 0
                && goodsResp01Bean.getShowPrice() == 0
                && goodsResp01Bean.getShowSalesNumber() == 0
                && goodsResp01Bean.getShowStoreName() == 0 ? 0 : DensityUtil.dp2px(15.0F);
        container.setPadding(0, 0, 0, bottomMargin);
    }

    /**
     * 大图有标题
     */
    public static void setImageBig(Context context, ImageView imageView, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        //displayScale 0：宽高比 3:2    其他：1:1
        int margins = (UIUtils.dp2Px(15) * 2);
        // Card width is the screen width less 15 dp on each side. It is used only to derive the
        // height, since the view's width is MATCH_PARENT.
        int width = UIUtils.getScreenWidth(context) - margins;
        // A displayScale of 0 gives 3:2, for example (1080 - 90) / 1.5 = 660 px on a 1080 px
        // screen. Any other value gives a square 990 px.
        int height = (int) (width / (goodsResp01Bean.getDisplayScale() == 0 ? 1.5f : 1f));
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        // An imageFillStyle of 0 stretches the image to the bounds. Any other value scales and
        // crops it around the centre.
        imageView.setScaleType(goodsResp01Bean.getImageFillStyle() == 0 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
        // The transparent drawable serves as both placeholder and error image, so a missing or
        // failed URL leaves the area blank.
        BindingUtils.loadImg(context, imageView, goodsResp01Bean.getGoodsImageUrl(), R.drawable.default_transparency, R.drawable.default_transparency);
    }

    /**
     * 大图无标题
     */
    public static void setImageBigFixed(Context context, ImageView imageView, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        int margins = (UIUtils.dp2Px(15) * 2);
        int width = UIUtils.getScreenWidth(context) - margins;
        // Always 3:2, whatever displayScale says.
        int height = (int) (width / 1.5f);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(goodsResp01Bean.getImageFillStyle() == 0 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
        BindingUtils.loadImg(context, imageView, goodsResp01Bean.getGoodsImageUrl(), R.drawable.default_transparency, R.drawable.default_transparency);
    }

    /**
     * 小图有标题
     */
    public static void setImageDetailed(Context context, ImageView imageView, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        // No layout params are set here, so the image keeps whatever size its layout gives it.
        imageView.setScaleType(goodsResp01Bean.getImageFillStyle() == 0 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
        BindingUtils.loadImg(context, imageView, goodsResp01Bean.getGoodsImageUrl(), R.drawable.default_transparency, R.drawable.default_transparency);
    }

    /**
     * 小图无标题 列表布局
     */
    public static void setImage(Context context, ImageView imageView, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        // Two columns with three 15 dp gutters. On a 1080 px screen with 45 px gutters, (1080 -
        // 135) / 2 = 472 px after truncation, and the image is square.
        int vMargins = (UIUtils.dp2Px(15) * 3);
        int width = (UIUtils.getScreenWidth(context) - vMargins) / 2;
        int height = width;
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(goodsResp01Bean.getImageFillStyle() == 0 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
        BindingUtils.loadImg(context, imageView, goodsResp01Bean.getGoodsImageUrl(), R.drawable.default_transparency, R.drawable.default_transparency);
    }

    /**
     * 小图无标题无填充图 瀑布流布局
     */
    public static void setImageWaterfall(Context context, ImageView imageView, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        int vMargins = (UIUtils.dp2Px(15) * 3);
        int width = (UIUtils.getScreenWidth(context) - vMargins) / 2;
        int height = width;
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        // Always stretches, ignoring imageFillStyle.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        BindingUtils.loadImg(context, imageView, goodsResp01Bean.getGoodsImageUrl(), R.drawable.default_transparency, R.drawable.default_transparency);
    }

    /**
     * 小图无标题 网格布局
     */
    public static void setImageSmall(Context context, ImageView imageView, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        // Three columns with four 15 dp gutters, for example (1080 - 180) / 3 = 300 px square.
        int vMargins = (UIUtils.dp2Px(15) * 4);
        int width = (UIUtils.getScreenWidth(context) - vMargins) / 3;
        int height = width;
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(goodsResp01Bean.getImageFillStyle() == 0 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
        BindingUtils.loadImg(context, imageView, goodsResp01Bean.getGoodsImageUrl(), R.drawable.default_transparency, R.drawable.default_transparency);
    }

    /**
     * 横幅 有标题
     */
    public static void setImageHorizontal(Context context, ImageView imageView, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        // The height is a fixed 125 dp, independent of the screen width.
        int height = UIUtils.dp2Px(125);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(goodsResp01Bean.getImageFillStyle() == 0 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
        BindingUtils.loadImg(context, imageView, goodsResp01Bean.getGoodsImageUrl(), R.drawable.default_transparency, R.drawable.default_transparency);
    }

    /**
     * The point count is shown only when the points flag is set and integral is non-empty. Its
     * value is integral multiplied by rebatePrice.
     */
    public static void setIntegral(RelativeLayout relativeLayoutIntegral, TextView textViewIntegral, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        //积分，上限显示10000
        if (goodsResp01Bean.getPoints() == 0) {
            relativeLayoutIntegral.setVisibility(View.GONE);
            return;
        }
        String integral = goodsResp01Bean.getIntegral();
        if (TextUtils.isEmpty(integral)) {
            relativeLayoutIntegral.setVisibility(View.GONE);
            return;
        }
        try {
            // For example, "0.5" times 300 gives 150, shown through keepInteger. A result of 30000
            // shows "10000", and zero or less hides the block. An unparsable integral throws
            // NumberFormatException, which the catch turns into a hidden block.
            double valueInt = BigDecimalUtil.mul(Double.parseDouble(integral), goodsResp01Bean.getRebatePrice());
            if (valueInt <= 0) {
                relativeLayoutIntegral.setVisibility(View.GONE);
            } else if (valueInt > 10000) {
                relativeLayoutIntegral.setVisibility(View.VISIBLE);
                textViewIntegral.setText("10000");
            } else {
                relativeLayoutIntegral.setVisibility(View.VISIBLE);
                textViewIntegral.setText(BigDecimalUtil.keepInteger(valueInt));
            }
        } catch (Exception e) {
            relativeLayoutIntegral.setVisibility(View.GONE);
        }
    }

    public static void setRebate(RelativeLayout relativeLayoutRebate, TextView textViewRebate, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        //返利
        relativeLayoutRebate.setVisibility(View.GONE);
        if (goodsResp01Bean.getIsRebate() == 0) {
            return;
        }
        try {
            String prefix = "¥";
            String rebate = goodsResp01Bean.getRebate();
            // An empty or null rebate adds no amount part, and only the cash count may be shown.
            double valueRebate = TextUtils.isEmpty(rebate) ? 0 : BigDecimalUtil.multiply(Double.parseDouble(rebate), goodsResp01Bean.getRebatePrice());
            if (!TextUtils.isEmpty(rebate) && valueRebate > 0) {
                // For example, rebate "0.1" with rebatePrice 50 appends 5 to two decimals after
                // the ¥ sign.
                prefix += BigDecimalUtil.keepTwoDecimals(valueRebate);
            }
            BlockListBean.FinalGoodsListBean.ActiveManageResp01Bean activeManageResp01 = goodsResp01Bean.getActiveManageResp01();
            if (activeManageResp01 != null) {
                String cashGivecount = activeManageResp01.getCashGivecount();
                // A cashStatus of 2 appends "+count". With an empty rebate and a count of "3", the
                // text is "¥+3".
                if (activeManageResp01.getCashStatus() == 2 && !TextUtils.isEmpty(cashGivecount)) {
                    prefix += "+" + cashGivecount;
                }
            }
            // A length of 1 means only the ¥ sign was added, so there is nothing to show and the
            // block stays hidden.
            if (prefix.length() <= 1) return;
            relativeLayoutRebate.setVisibility(View.VISIBLE);
            textViewRebate.setText(prefix);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTheCountdown(RelativeLayout relativeLayoutCountdown, RelativeLayout relativeLayoutOriginalPrice, TextView textViewCountdown, BlockListBean.FinalGoodsListBean goodsResp01Bean, CompositeDisposable mCompositeDisposable) {
        //拼团倒计时
        relativeLayoutCountdown.setVisibility(View.GONE);
        // Both layouts stay hidden on every path, and only the countdown text can be shown again.
        relativeLayoutOriginalPrice.setVisibility(View.GONE);
        textViewCountdown.setVisibility(View.GONE);
        if (goodsResp01Bean == null) return;
        BlockListBean.FinalGoodsListBean.GroupActivityEsVoBean groupActivityEsVo = goodsResp01Bean.getGroupActivityEsVo();
        if (groupActivityEsVo == null) return;
        long startTime = goodsResp01Bean.getStartTimestamp();
        // startTimestamp is in milliseconds, so this is the number of whole seconds since the
        // start. A start in the future gives a negative value and leaves the countdown hidden.
        long seconds = (System.currentTimeMillis() - startTime) / 1000;
        if (seconds < 0) return;
        // The code treats groupEndTimestamp as a count of seconds from the start. For example, a
        // start 100 s ago with a value of 3700 leaves 3600 s. The one-element array lets the
        // anonymous consumer read the value.
        final long[] countdown = {groupActivityEsVo.getGroupEndTimestamp() - seconds};
        if (countdown[0] <= 0) return;
        textViewCountdown.setVisibility(View.VISIBLE);
        // Emits 0 up to countdown - 1, the first value at once and then one per second. Each tick
        // is moved to the main thread before it touches the view.
        Disposable disposable = Flowable.intervalRange(0, countdown[0], 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long elapsed) throws Exception {
                        long secondsPerMinute = 60;
                        long minutesPerHour = 60;
                        long hoursPerDay = 24;
                        // The remaining seconds are countdown minus the ticks so far. For example,
                        // 90061 s gives 1 day, 1 hour, 1 minute and 1 second, shown as "1天
                        // 01:01:01". The day part is omitted when it is 0.
                        long day = (countdown[0] - elapsed) / secondsPerMinute / minutesPerHour / hoursPerDay;
                        long hours = (countdown[0] - elapsed) / secondsPerMinute / minutesPerHour % hoursPerDay;
                        long minutes = (countdown[0] - elapsed) / secondsPerMinute % minutesPerHour;
                        long seconds = (countdown[0] - elapsed) % secondsPerMinute;
                        textViewCountdown.setText(String.format(Locale.CHINA, "拼团活动结束还剩 %1$s%2$s:%3$s:%4$s", day > 0 ? day + "天 " : "", hours > 9 ? hours : "0" + hours, (minutes > 9 ? minutes : "0" + minutes), (seconds > 9 ? seconds : "0" + seconds)));
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after the last tick, which shows one second left, and hides the
                        // text.
                        textViewCountdown.setVisibility(View.GONE);
                    }
                })
                .subscribe();
        // Each call starts a new timer, and an earlier timer for the same TextView keeps writing
        // to it until it is disposed. Without a container, nothing holds the Disposable, and the
        // timer runs until its count ends.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * The title and tag hide together when titles are off or the name is empty. The tag image
     * appears only for a matching tag type and condition, and only then does the title get a
     * first-line indent of leadingMarginTitleOrSubTitle dp to clear it.
     */
    public static void setTitle(TextView textViewTitle, ImageView imageViewSpecial, int leadingMarginTitleOrSubTitle, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        //标题
        if (goodsResp01Bean.getShowTitle() == 0) {
            textViewTitle.setVisibility(View.GONE);
            imageViewSpecial.setVisibility(View.GONE);
            return;
        }
        String goodsName = goodsResp01Bean.getGoodsName();
        if (TextUtils.isEmpty(goodsName)) {
            textViewTitle.setVisibility(View.GONE);
            imageViewSpecial.setVisibility(View.GONE);
            return;
        }
        textViewTitle.setVisibility(View.VISIBLE);
        if (goodsResp01Bean.getShowGoodsTag() == 0) {
            imageViewSpecial.setVisibility(View.GONE);
            textViewTitle.setText(goodsName);
            return;
        }
        // Type 0 needs isGoodsTagNew == 1, and type 2 needs goodsModal == 2. Type 1 always shows
        // its tag, and any other type shows the plain title.
        switch (goodsResp01Bean.getGoodsTagType()) {
            case 0:
                //新品标记
                if (goodsResp01Bean.getIsGoodsTagNew() == 1) {
                    imageViewSpecial.setVisibility(View.VISIBLE);
                    imageViewSpecial.setImageResource(R.mipmap.tag_new);
                    setLeadingMarginSpan(textViewTitle, goodsName, leadingMarginTitleOrSubTitle);
                } else {
                    imageViewSpecial.setVisibility(View.GONE);
                    textViewTitle.setText(goodsName);
                }
                break;
            case 1:
                imageViewSpecial.setVisibility(View.VISIBLE);
                imageViewSpecial.setImageResource(R.mipmap.tag_special);
                setLeadingMarginSpan(textViewTitle, goodsName, leadingMarginTitleOrSubTitle);
                break;
            case 2:
                //海淘标记
                if (goodsResp01Bean.getGoodsModal() == 2) {
                    imageViewSpecial.setVisibility(View.VISIBLE);
                    imageViewSpecial.setImageResource(R.mipmap.haitao);
                    setLeadingMarginSpan(textViewTitle, goodsName, leadingMarginTitleOrSubTitle);
                } else {
                    imageViewSpecial.setVisibility(View.GONE);
                    textViewTitle.setText(goodsName);
                }
                break;
            default:
                imageViewSpecial.setVisibility(View.GONE);
                textViewTitle.setText(goodsName);
                break;
        }
    }

    private static void setLeadingMarginSpan(TextView textView, String text, int indent) {
        try {
            Spannable spannable = new SpannableString(text);
            // The span covers the empty range 0..0 but, being INCLUSIVE_INCLUSIVE, applies to the
            // paragraph. It indents only the first line by indent dp, leaving room for the tag image
            // drawn over the title's start. Any failure leaves the title empty.
            spannable.setSpan(new LeadingMarginSpan.Standard(UIUtils.dp2Px(indent), 0), 0, 0, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(spannable);
        } catch (Exception e) {
            textView.setText("");
        }
    }

    /**
     * The description needs both the title flag and the subtitle flag, so turning titles off hides
     * it even when subtitles are on. Its text is the share intro.
     */
    public static void setDescribe(TextView textViewDescribe, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        //描述
        //app分享语
        if (goodsResp01Bean.getShowTitle() == 0) {
            textViewDescribe.setVisibility(View.GONE);
            return;
        }
        if (goodsResp01Bean.getShowSubTitle() == 0) {
            textViewDescribe.setVisibility(View.GONE);
            return;
        }
        String shareIntro = goodsResp01Bean.getShareIntro();
        if (TextUtils.isEmpty(shareIntro)) {
            textViewDescribe.setVisibility(View.GONE);
            return;
        }
        textViewDescribe.setVisibility(View.VISIBLE);
        textViewDescribe.setText(shareIntro);
    }

    public static void setEquity(RelativeLayout relativeLayoutCouponOrGroup, LinearLayout linearLayoutCoupon, TextView textViewCoupon, LinearLayout linearLayoutGroup, TextView textViewGroup, BlockListBean.FinalGoodsListBean goodsResp01Bean, LinearLayout linearLayoutGroupFinish, TextView textViewGroupNumber, TextView textViewGroupPrice) {
        //权益
        relativeLayoutCouponOrGroup.setVisibility(View.GONE);
        if (goodsResp01Bean == null) return;
        // A goodsModal of 3 replaces the coupon and stock rows with the group-size and saving row.
        // If there is no group activity, the whole container stays hidden.
        if (goodsResp01Bean.getGoodsModal() == 3) {//拼团商品不显示优惠券，要显示拼团人
            linearLayoutCoupon.setVisibility(View.GONE);
            linearLayoutGroup.setVisibility(View.GONE);

            BlockListBean.FinalGoodsListBean.GroupActivityEsVoBean groupActivityEsVo = goodsResp01Bean.getGroupActivityEsVo();
            if (groupActivityEsVo == null) {
                linearLayoutGroupFinish.setVisibility(View.GONE);
            } else {
                relativeLayoutCouponOrGroup.setVisibility(View.VISIBLE);
                linearLayoutGroupFinish.setVisibility(View.VISIBLE);
                textViewGroupNumber.setText(String.format("%1$s人团", groupActivityEsVo.getGroupNumber()));
                textViewGroupPrice.setText(String.format("拼团立省%1$s元", BigDecimalUtil.keepTwoDecimals(groupActivityEsVo.getGroupLessPrice())));
            }
            return;
        }

        // Past this point, a showBonus of 0 hides only the outer container, and the inner rows
        // keep their previous visibility beneath it.
        linearLayoutGroupFinish.setVisibility(View.GONE);
        if (goodsResp01Bean.getShowBonus() == 0) return;
        BlockListBean.FinalGoodsListBean.ActiveManageResp01Bean activeManageResp01 = goodsResp01Bean.getActiveManageResp01();
        // A stockStatus of 2 with a non-empty count shows the count to three decimals followed by
        // "份". Otherwise, a stock item with stock sales and a positive price shows the price
        // divided by stockSales.
        if (activeManageResp01 != null && activeManageResp01.getStockStatus() == 2 && !TextUtils.isEmpty(activeManageResp01.getStockGivecount())) {
            try {
                //有拼用户权益
                relativeLayoutCouponOrGroup.setVisibility(View.VISIBLE);
                linearLayoutCoupon.setVisibility(View.VISIBLE);
                linearLayoutGroup.setVisibility(View.GONE);
                double number = Double.parseDouble(activeManageResp01.getStockGivecount());
                textViewCoupon.setText(BigDecimalUtil.keepThreeDecimalsT(number) + "份");
            } catch (Exception e) {
                relativeLayoutCouponOrGroup.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else if (goodsResp01Bean.getIsStock() == 1 && !TextUtils.isEmpty(goodsResp01Bean.getStockSales()) && goodsResp01Bean.getGoodsPrice() > 0) {
            try {
                //我要拼用户权益
                relativeLayoutCouponOrGroup.setVisibility(View.VISIBLE);
                linearLayoutCoupon.setVisibility(View.GONE);
                linearLayoutGroup.setVisibility(View.VISIBLE);
                double number = Double.parseDouble(goodsResp01Bean.getStockSales());
                // For example, a price of 10 with stockSales "4" gives 2.5, kept to three decimal
                // places. A parse failure in either branch hides the container.
                double groupNumber = BigDecimalUtil.divDown(goodsResp01Bean.getGoodsPrice(), number, 3);
                textViewGroup.setText(BigDecimalUtil.keepThreeDecimalsT(groupNumber) + "份");
            } catch (Exception e) {
                relativeLayoutCouponOrGroup.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
    }

    public static void setLogistic(TextView textViewLogistic, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        //物流
        int visibility = (goodsResp01Bean.getGoodsModal() == 1) ? View.VISIBLE : View.GONE;
        textViewLogistic.setVisibility(visibility);
    }

    public static void setPrice(RelativeLayout relativeLayoutPrice, TextView textViewPrice, RelativeLayout relativeLayoutTotalDiscounts, TextView textViewTotalDiscounts, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        //价格
        if (goodsResp01Bean.getShowPrice() == 0) {
            relativeLayoutPrice.setVisibility(View.GONE);
            relativeLayoutTotalDiscounts.setVisibility(View.GONE);
            return;
        }
        double goodsPrice = goodsResp01Bean.getGoodsPrice();
        if (goodsPrice <= 0) {
            relativeLayoutPrice.setVisibility(View.GONE);
            relativeLayoutTotalDiscounts.setVisibility(View.GONE);
            return;
        }
        relativeLayoutPrice.setVisibility(View.VISIBLE);
        textViewPrice.setText(BigDecimalUtil.keepTwoDecimals(goodsPrice));
        double lineThroughPrice = goodsResp01Bean.getLineThroughPrice();
        // The struck-through price is shown only when it is strictly above the current price. For
        // example, 99 against 129 shows "¥ " and 129 to two decimals, while equal prices hide it.
        if (lineThroughPrice <= goodsPrice) {
            //不显示
            relativeLayoutTotalDiscounts.setVisibility(View.GONE);
        } else {
            relativeLayoutTotalDiscounts.setVisibility(View.VISIBLE);
            textViewTotalDiscounts.setText("¥ " + BigDecimalUtil.keepTwoDecimals(lineThroughPrice));
        }
    }

    public static void setPeople(TextView textViewPeople, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        //销量
        textViewPeople.setVisibility(View.GONE);
        if (goodsResp01Bean == null) return;
        int goodsSales = goodsResp01Bean.getGoodsSales();
        if (goodsSales <= 0) return;
        // A group item (goodsModal 3) shows "拼成N件" whenever it has a group activity, whatever
        // showSalesNumber says. Other items need showSalesNumber and show the count followed by
        // "人".
        if (goodsResp01Bean.getGoodsModal() == 3) {
            if (goodsResp01Bean.getGroupActivityEsVo() == null) return;
            textViewPeople.setVisibility(View.VISIBLE);
            textViewPeople.setText(String.format("拼成%1$s件", goodsSales));
        } else {
            if (goodsResp01Bean.getShowSalesNumber() == 0) return;
            textViewPeople.setVisibility(View.VISIBLE);
            textViewPeople.setText(goodsSales + "人");
        }
    }

    public static void setCompany(RelativeLayout relativeLayoutCompany, TextView textViewCompany, ImageView imageViewCompany, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        //店铺名
        if (goodsResp01Bean.getShowStoreName() == 0) {
            relativeLayoutCompany.setVisibility(View.GONE);
            return;
        }
        String userName = goodsResp01Bean.getUserName();
        if (TextUtils.isEmpty(userName)) {
            relativeLayoutCompany.setVisibility(View.GONE);
            return;
        }
        relativeLayoutCompany.setVisibility(View.VISIBLE);
        // Levels 2 to 5 pick their own badge. Any other level, including 0 and 1, gets
        // company_vip1.
        switch (goodsResp01Bean.getSuppliesLevel()) {
            case 2:
                imageViewCompany.setImageResource(R.mipmap.company_vip2);
                break;
            case 3:
                imageViewCompany.setImageResource(R.mipmap.company_vip3);
                break;
            case 4:
                imageViewCompany.setImageResource(R.mipmap.company_vip4);
                break;
            case 5:
                imageViewCompany.setImageResource(R.mipmap.company_vip5);
                break;
            default:
                imageViewCompany.setImageResource(R.mipmap.company_vip1);
                break;
        }
        textViewCompany.setText(userName);
    }

    public static void setMark(Context context, ImageView imageViewMark, BlockListBean.FinalGoodsListBean goodsResp01Bean) {
        if (goodsResp01Bean.getShowCornerMark() == 0) {
            imageViewMark.setVisibility(View.GONE);
            return;
        }
        imageViewMark.setVisibility(View.VISIBLE);
        // Types 0 to 3 use bundled images. Any other type loads cornerMarkImageUrl, blank on
        // failure.
        switch (goodsResp01Bean.getCornerMarkType()) {
            case 0:
                imageViewMark.setImageResource(R.mipmap.home_new_text);
                break;
            case 1:
                imageViewMark.setImageResource(R.mipmap.home_hot_text);
                break;
            case 2:
                imageViewMark.setImageResource(R.mipmap.home_new);
                break;
            case 3:
                imageViewMark.setImageResource(R.mipmap.home_hot);
                break;
            default:
                BindingUtils.loadImg(context, imageViewMark, goodsResp01Bean.getCornerMarkImageUrl(), R.drawable.default_transparency, R.drawable.default_transparency);
                break;
        }
    }
}
