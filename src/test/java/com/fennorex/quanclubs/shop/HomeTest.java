package com.fennorex.quanclubs.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.fennorex.quanclubs.shop.Shop.tap;

import android.view.View;
import android.widget.EditText;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.ui.activity.ExhibitionDetailActivity;
import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.ui.activity.SearchActivity;
import com.fennorex.quanclubs.ui.activity.SearchCommodityListActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs of the home page and the category tab (shared/jobs/B-shopping.md "Discover"), from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void theHomePageShowsItsModulesAndAGoodsOpensItsPage() throws Exception {
        View home = main().getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(home).contains("Silk dress"));
        assertTrue(Screens.texts(home).containsAll(java.util.List.of("精选", "茶饮", "连衣裙  - 更多", "Linen dress", "99.00", "259.00")));
        tap(home, "Silk dress");
        assertEquals("1002", Screens.<ProductDetailsActivity>next().getIntent().getStringExtra("commonId"));
    }

    @Test
    public void theExhibitionTabListsExhibitionsAndOneShowsItsGoods() throws Exception {
        View home = main().getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(home).contains("Silk dress"));
        tap(home, "逛展");
        Screens.waitFor(() -> Screens.texts(home).contains("Spring dresses"));
        assertFalse(Screens.texts(home).contains("Silk dress"));
        tap(home, "Spring dresses");
        ExhibitionDetailActivity exhibition = Screens.next();
        Shop.shows(exhibition.getWindow().getDecorView(), "Spring dresses");
        assertEquals("[Linen dress, Silk dress]", Shop.names(exhibition.findViewById(R.id.rv_commodity), 2));
    }

    @Test
    public void aTitleLinkOpensItsCategory() throws Exception {
        View home = main().getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(home).contains("连衣裙  - 更多"));
        tap(home, "连衣裙  - 更多");
        SearchCommodityListActivity list = Screens.next();
        Screens.waitFor(() -> Screens.texts(list.getWindow().getDecorView()).containsAll(java.util.List.of("Linen dress", "Silk dress")));
        assertFalse(Screens.texts(list.getWindow().getDecorView()).contains("Green tea"));
    }

    @Test
    public void aCategoryOfTheCategoryTabListsItsGoodsAndIsRemembered() throws Exception {
        MainActivity main = main();
        View screen = main.getWindow().getDecorView();
        tap(screen, "分类");
        Screens.waitFor(() -> Screens.texts(screen).contains("食品"));
        tap(screen, "食品");
        Screens.waitFor(() -> Screens.texts(screen).contains("绿茶"));
        tap(screen, "绿茶");
        SearchCommodityListActivity list = Screens.next();
        Screens.waitFor(() -> Screens.texts(list.getWindow().getDecorView()).contains("Green tea"));
        assertEquals(1, DbController.getInstance(main).searchByUserIdAndKey(-1, "绿茶").size());
    }

    @Test
    public void aSuggestionTypedInTheSearchBarIsSearchedAndRemembered() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.rl_search).performClick();
        SearchActivity search = Screens.next();
        ((EditText) search.findViewById(R.id.et_search)).setText("tea");
        Shop.shows(search.getWindow().getDecorView(), "Green tea");
        tap(search.getWindow().getDecorView(), "Green tea");
        SearchCommodityListActivity list = Screens.next();
        assertEquals("[Green tea]", Shop.names(list.findViewById(R.id.rv_commodity), 1));
        assertEquals(1, DbController.getInstance(main).searchByUserIdAndKey(-1, "Green tea").size());
    }

    @Test
    public void theLaunchPopUpOpensTheGoodsItShows() throws Exception {
        server.stub.db.add("popup", JsonParser.parseString("{\"weightSum\": 1, \"resultList\": [{\"weight\": 1, \"type\": 1, \"spu\": \"1003\","
                + " \"imageUrl\": \"http://files.example/popup/1.png\"}]}"));
        MainActivity main = main();
        Shop.dialog(main, "advertising").findViewById(R.id.iv_image).performClick();
        assertEquals("1003", Screens.<ProductDetailsActivity>next().getIntent().getStringExtra("commonId"));
    }

    @Test
    public void theRebateButtonListsTheMembersRebates() throws Exception {
        MainActivity main = main();
        SpUtil.setUserId(10002);
        main.findViewById(R.id.iv_rebate).performClick();
        View records = Screens.next().getWindow().getDecorView();
        Shop.shows(records, "订单:QC100001");
        assertTrue(Screens.texts(records).containsAll(java.util.List.of("2026.11.01 10:00:00", "1.50"))); // Green tea pays 1.50; the silk dress none
    }

    /** The app started as on a phone where the privacy prompt was agreed before: its main screen, home tab. */
    private MainActivity main() throws Exception {
        server.stub.db.add("advScreen", JsonNull.INSTANCE); // no start-up ad
        SpUtil.setAgreementRead(true);
        Screens.allowPermissions(Screens.open(Screens.launcherIntent()));
        return Screens.next();
    }
}
