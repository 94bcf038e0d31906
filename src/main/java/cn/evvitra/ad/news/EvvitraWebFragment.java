/*
 * WebView fragment. The host sets the URL before the view is created and forwards Back key codes
 * to onKeyDown, which goes back in the page history when it can.
 */
package cn.evvitra.ad.news;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * 网页页签：打开 setUrl 给出的地址，返回键先用于网页后退
 */
public class EvvitraWebFragment extends Fragment {
    private String url;
    private WebView webView;

    public static EvvitraWebFragment newInstance() {
        return new EvvitraWebFragment();
    }

    /**
     * Read only in onCreateView, so a URL set after the view exists isn't loaded.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    /** @return 网页后退了则为 true */
    public boolean onKeyDown(int keyCode) {
        // Returns false for other keys, before the view exists, or when there is no history,
        // leaving Back to the host.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
