// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api, not served): only the members this project calls. Ads "load" at once with a plain placeholder view and call back as shown.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class KsSplashScreenAd {

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }

    /** A fragment that shows a plain view: start when it is shown, end right after. */
    public Fragment getFragment(SplashScreenAdInteractionListener listener) {
        return new SplashFragment(listener);
    }

    public static class SplashFragment extends Fragment {
        private final SplashScreenAdInteractionListener listener;

        public SplashFragment(SplashScreenAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return KsPlaceholder.view(inflater.getContext(), () -> {
                listener.onAdShowStart();
                listener.onAdShowEnd();
            }, listener::onAdClicked);
        }
    }
}
