package com.fennorex.quanclubs.shop;

import static com.fennorex.quanclubs.shop.Shop.names;
import static com.fennorex.quanclubs.shop.Shop.shows;
import static com.fennorex.quanclubs.shop.Shop.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.ui.activity.SearchCommodityListActivity;
import com.fennorex.quanclubs.ui.activity.SupplierActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Goods lists and stores: sort, brand filter, a merchant's store. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * JUnit builds a new test instance for each method, so each test gets its own StandInServer.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * This activity only launches screens; the screen under test is picked up with Screens.next.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void thePriceTabPutsTheDearestFirst() throws Exception {
        SearchCommodityListActivity.launcher(host, "dress", "");
        SearchCommodityListActivity list = Screens.next();
        // names blocks until the adapter holds exactly two goods, so this also waits for the
        // search to load.
        assertEquals("[Linen dress, Silk dress]", names(list.findViewById(R.id.rv_commodity), 2));
        list.findViewById(R.id.rl_price).performClick();
        // The price tab reorders the same two goods, so the test polls until the order is reversed
        // instead of asserting once.
        Screens.waitFor(() -> names(list.findViewById(R.id.rv_commodity), 2).equals("[Silk dress, Linen dress]"));
    }

    @Test
    public void aBrandPickedInThePopupNarrowsTheList() throws Exception {
        SearchCommodityListActivity.launcher(host, "", "");
        SearchCommodityListActivity list = Screens.next();
        // Waits for the unfiltered list of four goods before the brand tab is clicked.
        names(list.findViewById(R.id.rv_commodity), 4);
        list.findViewById(R.id.rl_brand).performClick();
        // The brand choices open in a PopupWindow rather than a dialog fragment, so its content is
        // reached through Robolectric's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shows(popup, "Hill Tea");
        tap(popup, "Hill Tea");
        popup.findViewById(R.id.tv_brand_confirm).performClick();
        Screens.waitFor(() -> names(list.findViewById(R.id.rv_commodity), 2).equals("[Green tea, Tea set]"));
    }

    /** The tea set's page opens its store, which lists the tea set as a group buy. */
    @Test
    public void aStoreShowsItselfAndItsGoods() throws Exception {
        ProductDetailsActivity.launcher(host, "1004");
        ProductDetailsActivity page = Screens.next();
        RecyclerView sections = page.findViewById(R.id.rv_product_details);
        // Each poll scrolls the sections 200 px further, because find skips views that are not
        // shown and the store row is only bound once it is scrolled into view.
        Screens.waitFor(() -> {
            sections.scrollBy(0, 200); // down to the store's section
            return Shop.find(sections, "Hill Tea House") != null;
        });
        tap(sections, "Hill Tea House");
        SupplierActivity store = Screens.next();
        shows(store.getWindow().getDecorView(), "Hill Tea House");
        RecyclerView goods = store.findViewById(R.id.rv_supplier);
        assertEquals("[Tea set]", names(goods, 1));
        // names reads only the adapter's data, so the row view is checked separately once it is
        // laid out.
        Screens.waitFor(() -> goods.getChildCount() > 0); // its row shows its name with the group's terms
        assertTrue(Screens.texts(goods.getChildAt(0)).containsAll(java.util.List.of("Tea set", "3人团")));
        assertFalse(Screens.texts(goods.getChildAt(0)).contains("¥ 0.00")); // no crossed-out price but its own
    }
}
