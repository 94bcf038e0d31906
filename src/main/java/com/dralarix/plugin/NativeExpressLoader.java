/*
 * Loads native ads through the loader matching config.sdkType and adVersion, wraps each result in
 * a NativeExpressAdImpl that renders it inside a WebView, and forwards load, show, click, render
 * and download events to the listeners. adMap ties each loaded NativeAd to its wrapper, so events
 * raised with a NativeAd reach the listener as the matching express ad. Each wrapper's render
 * starts an optional timeout, and whichever of timeout, success or failure comes first decides
 * what the listener hears.
 */
package com.dralarix.plugin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dralarix.fusionsdk.ads.nativ.NativeAd;
import com.dralarix.fusionsdk.ads.nativ.NativeExpressAd;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息流模板广告入口：按联盟类型加载 NativeAd，包装成 NativeExpressAd 并在 WebView 中渲染
 */

public class NativeExpressLoader extends BaseAdLoader<NativeExpressLoadListener> implements NativeAdLoadListener, AppDownloadListener {

    /**
     * When true, render puts the WebView in a TemplateAdContainer sized from the config's template
     * width and height; otherwise it uses a plain AdContainer.
     */
    public boolean useTemplate = true;
    /**
     * Created on the first load and cleared on each later one, so events for ads from an earlier
     * load map to null.
     */
    public Map<NativeAd, NativeExpressAd> adMap;

    public NativeExpressLoader(Activity activity, AdSlotConfig config, NativeExpressLoadListener adListener) {
        super(activity, config, adListener);
    }


    public NativeExpressLoader(Activity activity, AdSlotConfig config, NativeExpressLoadListener adListener, boolean useTemplate) {
        super(activity, config, adListener);
        this.useTemplate = useTemplate;
    }

    /**
     * sdkType 2 needs adVersion 2; sdkType 3 uses the older loader for adVersion 0 or 1 and the V2
     * loader otherwise; sdkType 1 has one loader. Unsupported combinations report distinct
     * negative error codes instead of loading.
     */
    public void loadAd() {
        if (config.sdkType == 2) {
            if (config.adVersion == 2) {
                new GdtNativeAdLoader(activity, config, this).loadAd();
            } else {

                if (listener != null) {
                    listener.onError(config.sdkType, -1003007001, "not support gdt na ver");
                }
            }
        } else if (config.sdkType == 3) {

            if (config.adVersion == 0 || config.adVersion == 1) {
                new Type3NativeAdLoader(activity, config, this).loadAd();
            } else new Type3NativeAdV2Loader(activity, config, this).loadAd();

        } else if (config.sdkType == 1) {

            new Type1NativeAdLoader(activity, config, this).loadAd();
        } else {
            if (listener != null) {
                listener.onError(config.sdkType, -1003007002, "not support sdk type");
            }
        }
    }

    @Override
    public void onNativeAdLoad(List<NativeAd> list) {

        if (adMap == null) {
            adMap = new HashMap<>();
        } else adMap.clear();

        List<NativeExpressAd> adList = new ArrayList<>();
        for (NativeAd na : list) {
            // Each wrapper gets the config's render timeout; a value of 0 or less turns the
            // timeout off.
            NativeExpressAd nea = new NativeExpressAdImpl(na, config.renderTimeout);
            adMap.put(na, nea);
            adList.add(nea);
        }

        if (listener != null) {
            listener.onNativeExpressAdLoad(adList);
        }
    }

    @Override
    public void onError(int sdkType, int what, String msg) {
        if (listener != null) {
            listener.onError(sdkType, what, msg);
        }
    }

    /**
     * Looks the wrapper up by the NativeAd, so adMap must already have been filled by
     * onNativeAdLoad.
     */
    @Override
    public void onAdShow(NativeAd na) {

        if (listener != null) {
            listener.onAdShow(adMap.get(na));
        }
    }

    @Override
    public void onAdClicked(NativeAd na, View view) {

        if (listener != null) {
            listener.onAdClicked(adMap.get(na), view);
        }
    }

    @Override
    public void onDownloadFinished(long downloadId, String fileName, String appName) {
        if (downloadListener != null) {
            downloadListener.onDownloadFinished(downloadId, fileName, appName);
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        if (downloadListener != null) {
            downloadListener.onInstalled(fileName, appName);
        }
    }

    /**
     * Renders one NativeAd in an AdWebView and reports the result. It is also the Runnable posted
     * as the render timeout. timedOut stops success and failure callbacks from reaching the
     * listener once the timeout has already reported a failure.
     */
    public class NativeExpressAdImpl implements NativeExpressAd, AdWebView.RenderListener, Runnable {

        public AdContainer container;
        public AdWebView webView;
        public NativeAd na;
        public long timeout;
        public Handler handler;
        public boolean timedOut;

        public NativeExpressAdImpl(NativeAd na, long timeout) {

            this.na = na;

            // The handler exists only when a positive timeout is set, and render and the callbacks
            // skip it when it is null.
            if (timeout > 0) {
                handler = new Handler(Looper.getMainLooper());
                this.timeout = timeout;
            }
        }

        @Override
        public void onConsoleMessage(String msg) {
            AdSlotConfig.trackEvent(configForJsConsole(NativeExpressLoader.this), AdEvent.CONSOLE_MESSAGE);
            AdSlotConfig.appendLog(config, "console->>" + msg);
        }

        @Override
        public void onProgressChanged(int progress) {

            // Appends each progress value followed by a semicolon, e.g. "10;60;100;" over one page
            // load.
            AdSlotConfig config = configForProgress(NativeExpressLoader.this);
            if (config != null) {
                if (config.progressLog == null) config.progressLog = new StringBuffer();
                
                config.progressLog.append(progress).append(";");
            }
        }

        @Override
        public void onPageFinished(WebView w, String url) {

            try {
                AdSlotConfig.trackEvent(configForPageFinished(NativeExpressLoader.this), AdEvent.PAGE_FINISHED);

                // Logs window.nativeAd from the page, which comes back through onConsoleMessage
                // and lands in the config's log.
                if (w != null)
                    w.loadUrl("javascript:(function(){console.log('wn : '+window.nativeAd)})()");
            } catch (Throwable th) {
                
            }
        }

        @Override
        public void onPageStarted(WebView w, String url) {

            AdSlotConfig.trackEvent(configForPageStarted(NativeExpressLoader.this), AdEvent.PAGE_STARTED);
        }

        @Override
        public void onWebError(String msg) {
            
            AdSlotConfig.trackEvent(configForError(NativeExpressLoader.this), AdEvent.WEB_ERROR);
            AdSlotConfig.appendLog(config, "error->>" + msg);
        }

        @Override
        public View getNativeExpressView() {
            return container;
        }

        /**
         * Builds a script that sets window.nativeAd to an object holding the ad's video, title,
         * description, image and icon URLs and its size. Every string goes through
         * JSONObject.quote, so quotes in ad text cannot break the script, e.g. two images give
         * imageUrls:["a","b"].
         */
        public final String constructHtmlSnippet() {
            StringBuilder sb = new StringBuilder("[");

            String videoUrl = null;
            if (na.getImageUrls() != null) {
                int len = na.getImageUrls().size();
                for (int i = 0; i < len; i++) {
                    sb.append(JSONObject.quote(na.getImageUrls().get(i)));
                    if (i != len - 1) sb.append(",");
                }
            }
            try {
                videoUrl = na.getVideoUrl();

                // Lets a video in the page play without a user tap. It uses webView, so this must
                // run after render has created it.
                if (!TextUtils.isEmpty(videoUrl)) {
                    webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
                }
            } catch (Throwable th) {
            }

            sb.append("]");

            String iconUrls = "[" + JSONObject.quote(na.getIconUrl()) + "]";

            return "<script>window.nativeAd="
                    + "{" + "video:" + JSONObject.quote(videoUrl) + ",title:" + JSONObject.quote(na.getTitle()) +
                    ",desc:" + JSONObject.quote(na.getDesc()) + ",imageUrls:" + sb.toString() +
                    ",imageUrl:" + JSONObject.quote(na.getImageUrl()) +
                    ",iconUrl:" + JSONObject.quote(na.getIconUrl()) +
                    ",iconUrls:" + iconUrls +
                    ",width:" + na.getWidth() +
                    ",height:" + na.getHeight() + "}</script>";
        }

        /**
         * Starts the timeout, picks the container, loads either the ad's own HTML or a built
         * snippet into a new WebView, and registers the container for clicks. Success or failure
         * arrives later through the render callbacks or the timeout.
         */
        @Override
        public void render() {

            AdSlotConfig.trackEvent(configForRender(NativeExpressLoader.this), AdEvent.RENDER);
            timedOut = false;
            // The timeout starts before any view work, so slow setup also counts toward it.
            if (timeout > 0 && handler != null) handler.postDelayed(this, timeout);
            try {

                if (useTemplate) {
                    TemplateAdContainer templateContainer = new TemplateAdContainer(activity);

                    templateContainer.setTemplateSize(config.templateWidth, config.templateHeight);
                    container = templateContainer;
                } else {
                    container = new AdContainer(activity);
                }

                webView = new AdWebView(activity);
                webView.setRenderListener(this);
                container.addView(webView);

                String snippet = na.getHtmlSnippet();
                // Without ad-supplied HTML the built snippet plus the config's htmlSuffix is
                // loaded and click callback type 1 is used; ad-supplied HTML uses type 2.
                if (snippet == null || snippet.length() <= 0) {
                	
                    webView.setClickCallbackType(1);
                    String suffix = config.htmlSuffix;
                	
                	snippet = constructHtmlSnippet() + suffix;
                } else {
                    webView.setClickCallbackType(2);
                }

                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadDataWithBaseURL(null, snippet, "text/html", "UTF-8", null);
                na.registerViewForInteraction(container, webView);

                AdSlotConfig.trackEvent(config, AdEvent.RENDER_LOADED);
                AdSlotConfig.appendLog(config, snippet);
            } catch (Exception ex) {
            	
                // Cancels the pending timeout so that one failed render reports only once.
                if (handler != null) handler.removeCallbacksAndMessages(null);
                if (listener != null) {
                    listener.onRenderFail(adMap.get(na));
                }
            }
        }

        @Override
        public void onRenderSuccess() {

            AdSlotConfig.trackEvent(configForRenderSuccess(NativeExpressLoader.this), AdEvent.RENDER_SUCCESS);
            if (handler != null) handler.removeCallbacksAndMessages(null);

            // The timeout is cancelled in any case, but success is reported only if the timeout
            // has not already reported a failure.
            if (listener != null && !timedOut) {
                listener.onRenderSuccess(adMap.get(na));
            }
        }

        @Override
        public void onFail() {

            AdSlotConfig.trackEvent(configForRenderFail(NativeExpressLoader.this), AdEvent.RENDER_FAIL);
            
            if (handler != null) handler.removeCallbacksAndMessages(null);

            if (listener != null && !timedOut) {
                listener.onRenderFail(adMap.get(na));
            }
        }

        @Override
        public void onAdClicked() {
            
            if (container != null) container.notifyAdClicked();
        }

        // 渲染超时
        @Override
        public void run() {

            // Fires after timeout ms unless a render result or a setup error removed it first.
            // Render callbacks that come later are then dropped.
            AdSlotConfig.trackEvent(configForTimeout(NativeExpressLoader.this), AdEvent.RENDER_TIMEOUT);
            
            timedOut = true;
            if (listener != null) {
                listener.onRenderFail(adMap.get(na));
            }
        }

        @Override
        public void destroy() {

            // If render never ran, container is null and the exception is swallowed, so destroy is
            // always safe to call.
            try {
                container.removeAllViews();
                webView.removeAllViews();
                webView.clearHistory();
                webView.destroy();
            } catch (Exception ex) {
                
            }
        }
    }

    /**
     * Each config accessor returns the outer loader's config unchanged; the inner wrapper uses a
     * separate one for each tracked event.
     */
    public static AdSlotConfig configForRender(NativeExpressLoader outer) {
        return outer.config;
    }

    public static AdSlotConfig configForRenderSuccess(NativeExpressLoader outer) {
        return outer.config;
    }

    public static AdSlotConfig configForRenderFail(NativeExpressLoader outer) {
        return outer.config;
    }

    public static AdSlotConfig configForPageStarted(NativeExpressLoader outer) {
        return outer.config;
    }

    public static AdSlotConfig configForPageFinished(NativeExpressLoader outer) {
        return outer.config;
    }

    public static AdSlotConfig configForJsConsole(NativeExpressLoader outer) {
        return outer.config;
    }

    public static AdSlotConfig configForError(NativeExpressLoader outer) {
        return outer.config;
    }

    public static AdSlotConfig configForProgress(NativeExpressLoader outer) {
        return outer.config;
    }

    public static AdSlotConfig configForTimeout(NativeExpressLoader outer) {
        return outer.config;
    }
}
