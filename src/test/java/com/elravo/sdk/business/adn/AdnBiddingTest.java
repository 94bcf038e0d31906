/*
 * These tests run a test subclass of the banner adapter base through a price fetch and a load,
 * feeding it configuration built from JSON strings. Each test records the price callback and then
 * the load outcome into `got`, in order. One test supplies the bid product itself through
 * buildProduct. The other lets the main looper's clock pass so the slot's timeouts fire.
 */
package com.elravo.sdk.business.adn;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.elravo.api.AdError;
import com.elravo.sdk.business.adn.adapter.AdAdapter;
import com.elravo.sdk.business.config.server.AdnInfo;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdContext;
import com.elravo.sdk.business.engine.AdTask;
import com.elravo.sdk.business.fetchad.AdLoadCallBack;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The mediation SDK's price and bid, with a banner network wrapped the way the host wraps one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdnBiddingTest {

    /**
     * Price first, then the adapter count or error code, in arrival order.
     */
    private final List<Object> got = new ArrayList<>();

    static class Banner extends AbstractBannerAdn {
        Banner(String adn, String slotConfig) throws Exception {
            super(new AdnInfo(new JSONObject(adn)), new AdTask(new AdContext(RuntimeEnvironment.getApplication(),
                    new ServerConfig(new JSONObject().put("s1", new JSONObject(slotConfig)))), "p1", "s1"));
        }

        /**
         * Left empty so no network SDK needs to be present.
         */
        @Override
        protected void checkoutAdnSdkBuildIn() {
        }

        @Override
        public boolean isReadyForShowImpl() {
            // Ready once any adapter exists, so isReadyForShow depends on buildProduct having
            // added one.
            return !adAdapters.isEmpty();
        }

        @Override
        public void show(ViewGroup container) {
        }

        @Override
        public void destroy() {
        }

        @Override
        public void loadAd(AdLoadCallBack callBack) {
            super.loadAd(callBack);
            // Each load in this subclass also reports an ad request after the base load starts.
            reportAdRequest();
        }
    }

    private void fetchAndLoad(Banner adn) {
        adn.fetchPrice(a -> got.add(a.getPrice()));
        adn.loadAd(new AdLoadCallBack() {
            public void onAdLoaded(AdTask task, Adn a, List<AdAdapter> adapters) { got.add(adapters.size()); }
            public void onAdError(AdTask task, Adn a, AdError error) { got.add(error.getErrorCode()); }
        });
    }

    @Test
    public void aConfigPricedBannerBidsAndLoads() throws Exception {
        // The price 12.5 comes from the config; cache_time is 30.
        Banner adn = new Banner("{adn_name:'net',price:12.5,bidding_type:4,adn_params:{cache_time:30}}", "{}");
        fetchAndLoad(adn);
        adn.buildProduct("sid-1", 12.5, 1, null, null, true, 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(12.5, 1), got);
        // Expected under key 119: 1 800 000, which equals cache_time 30 × 60 000.
        assertEquals(1800000L, adn.getAdAdapter().getAdnProduct().get(119));
        assertTrue(adn.isReadyForShow());
    }

    @Test
    public void anSdkPriceAndAdThatNeverComeTimeOutByTheSlotsSettings() throws Exception {
        // Tag 7's entry in sig_time_out gives 800 ms for the load; price_time_out is 300 ms.
        Banner adn = new Banner("{adn_name:'net',adn_tag_id:7,bidding_type:1}", "{price_time_out:300,sig_time_out:'{\"7\":800}'}");
        fetchAndLoad(adn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(799));
        // At 799 ms only the price has come back, as -1.0, because the 300 ms price timeout has
        // passed.
        assertEquals(asList(-1.0), got);
        // One more millisecond reaches 800 ms, and the load times out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(asList(-1.0, AdError.TIMEOUT.getErrorCode()), got);
        assertEquals(2, adn.getStatus());
    }
}
