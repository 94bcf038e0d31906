// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members this project calls. Ads "load" at once with a plain placeholder view and call back as shown.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Hands out a plain fragment whose resume and pause report page enter and leave.
 */
public class KsContentPage {
    private final ContentItem item = new ContentItem();
    private PageListener pageListener;

    KsContentPage(String id) {
        item.id = id;
    }

    public static class ContentItem {
        public String id;
        public int materialType;
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int extra, int errorCode);
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    /**
     * The listener is dropped in this stub, unlike the Kuaishou SDK, which reports video playback
     * through it.
     */
    public void setVideoListener(VideoListener listener) {
    }

    /** A plain page: entering and leaving it are reported. */
    public Fragment getFragment() {
        return new PageFragment(this);
    }

    public static class PageFragment extends Fragment {
        private final KsContentPage page;

        public PageFragment(KsContentPage page) {
            this.page = page;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return KsPlaceholder.view(inflater.getContext(), () -> {
            }, () -> {
            });
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page.pageListener != null) page.pageListener.onPageEnter(page.item);
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page.pageListener != null) page.pageListener.onPageLeave(page.item);
        }
    }
}
