/*
 * Shows a locally cached ad image with a five-second countdown, then opens MainActivity. The
 * intent extras carry a link type, a link target and a title. Tapping the skip label, or letting
 * the countdown end, only opens MainActivity. Tapping the image opens MainActivity and then the
 * link target through skipActivity. The isClick flag keeps the countdown's completion from opening
 * MainActivity a second time after an image tap.
 */
package com.fennorex.quanclubs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivitySplashTimesBinding;
import com.fennorex.quanclubs.util.BindingUtils;
import com.fennorex.quanclubs.util.SpUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashTimesActivity extends BaseActivity<ActivitySplashTimesBinding> {

    /**
     * Link routing taken from the extras: type "1" is a URI opened with ACTION_VIEW, and type "2"
     * is a page opened in CommonWebActivity.
     */
    private String mLinkType;
    private String mLinkValue;
    private String mTitle;
    /**
     * Set only by the image tap, and checked when the countdown completes.
     */
    private boolean isClick;

    public static void launcher(Context context, String advertsStatus, String advertsUrl, String title) {
        context.startActivity(new Intent(context, SplashTimesActivity.class)
                .putExtra("linkType", advertsStatus)
                .putExtra("linkValue", advertsUrl)
                .putExtra("title", title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_times;
    }

    @Override
    protected void initView() {
        mLinkType = getIntent().getStringExtra("linkType");
        mLinkValue = getIntent().getStringExtra("linkValue");
        mTitle = getIntent().getStringExtra("title");

        setWhiteStatusBar();

        // The image source comes from SpUtil rather than from the intent; the two drawables passed
        // after it are used by BindingUtils.
        BindingUtils.loadImg(mContext, mViewBinding.ivGuide, SpUtil.getAdvContent(), R.drawable.default_transparency, R.mipmap.icon_guide_bg);

        // Emits 0 to 4 at once and then once a second, and completes after the fifth value, so the
        // splash lasts about four to five seconds.
        addDisposable(Flowable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // The label counts down from 5, as 5 minus 0, to 1, as 5 minus 4.
                        mViewBinding.tvSkip.setText("点击跳过 " + (5 - aLong));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        if (!isClick) {
                            getToMainActivity();
                        }
                    }
                })
                .subscribe());
    }

    @Override
    protected void initListener() {
        mViewBinding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Doesn't set isClick, so it relies on finish for the countdown not to matter
                // afterwards.
                getToMainActivity();
            }
        });

        mViewBinding.ivGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClick = true;
                // MainActivity is started before the link target, so the target lands on top and
                // going back returns to MainActivity.
                MainActivity.launcher(mContext);
                skipActivity(mLinkType, mLinkValue, mTitle);
                finish();
            }
        });
    }

    private void getToMainActivity() {
        MainActivity.launcher(mContext);
        finish();
    }

    /**
     * 跳转规则
     */
    private void skipActivity(String linkType, String linkValue, String title) {
        // Both the type and the value must be non-empty, otherwise nothing beyond MainActivity
        // opens; an unknown type also does nothing.
        if (!TextUtils.isEmpty(linkType) && !TextUtils.isEmpty(linkValue)) {
            switch (linkType) {
                case "1":
                    // The URI is opened by whatever app handles it; a parse or launch failure,
                    // such as no app for the URI, is caught so the splash still finishes.
                    try {
                        Uri uri = Uri.parse(linkValue);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case "2":
                    // A missing title skips the web page entirely, even when linkValue is set.
                    if (!TextUtils.isEmpty(title)) {
                        CommonWebActivity.launcher(mContext, linkValue, title);
                    }

                    break;
            }
        }
    }
}
