package com.dralarix.plugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view a template ad is drawn in. The page loaded is the ad rendered; click type 1 (a page
 * built from the material): a tap is the ad's click; type 2 (the server's own page): a link opened is.
 */
@SuppressLint("ViewConstructor")
public class AdWebView extends WebView {

    public interface RenderListener {
        void onConsoleMessage(String msg);

        void onProgressChanged(int progress);

        void onPageStarted(WebView w, String url);

        void onPageFinished(WebView w, String url);

        void onWebError(String msg);

        void onRenderSuccess();

        void onFail();

        void onAdClicked();
    }

    private RenderListener renderListener;
    private int clickCallbackType;

    @SuppressLint("ClickableViewAccessibility")
    public AdWebView(Context context) {
        super(context);
        setWebViewClient(new WebViewClient() {
            private boolean mainFrameFailed;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mainFrameFailed = false;
                renderListener.onPageStarted(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                renderListener.onPageFinished(view, url);
                if (!mainFrameFailed) {
                    renderListener.onRenderSuccess();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    mainFrameFailed = true;
                    renderListener.onWebError(String.valueOf(error.getDescription()));
                    renderListener.onFail();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (clickCallbackType != 2) {
                    return false;
                }
                renderListener.onAdClicked();
                return true;
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                renderListener.onConsoleMessage(message.message());
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                renderListener.onProgressChanged(progress);
            }
        });
        setOnTouchListener((v, event) -> {
            if (clickCallbackType == 1 && event.getAction() == MotionEvent.ACTION_UP) {
                renderListener.onAdClicked();
            }
            return false;
        });
    }

    public void setRenderListener(RenderListener listener) {
        renderListener = listener;
    }

    public void setClickCallbackType(int type) {
        clickCallbackType = type;
    }
}
