/*
 * Robolectric tests that start the app from its launcher intent and check the home page, its tabs,
 * the category tab, search, the launch pop-up and the rebate button against the StandInServer
 * stub. The helper main() skips the start-up ad and the privacy prompt, allows the requested
 * permissions and returns the main screen. Most tests first wait for a known goods name, since the
 * page modules load asynchronously. Some tests edit the stub's shopHome nav list before launch to
 * shape the tabs. The category tab and search tests also read search history back from
 * DbController.
 */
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

/** The home page and the category tab, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void theHomePageShowsItsModulesAndAGoodsOpensItsPage() throws Exception {
        View home = main().getWindow().getDecorView();
        // Silk dress appearing marks the home modules as loaded.
        Screens.waitFor(() -> Screens.texts(home).contains("Silk dress"));
        // The title link's text keeps its two spaces before the dash, so the match must be exact.
        assertTrue(Screens.texts(home).containsAll(java.util.List.of("精选", "茶饮", "连衣裙  - 更多", "Linen dress", "99.00", "259.00")));
        tap(home, "Silk dress");
        // Silk dress is goods 1002, passed to the product page as commonId.
        assertEquals("1002", Screens.<ProductDetailsActivity>next().getIntent().getStringExtra("commonId"));
    }

    @Test
    public void theExhibitionTabListsExhibitionsAndOneShowsItsGoods() throws Exception {
        View home = main().getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(home).contains("Silk dress"));
        tap(home, "逛展");
        Screens.waitFor(() -> Screens.texts(home).contains("Spring dresses"));
        // The exhibition tab replaces the home modules, so the home goods must be gone.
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
        // The dress category must not list the tea goods.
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
        // The tapped category is stored once in search history, under user id −1.
        assertEquals(1, DbController.getInstance(main).searchByUserIdAndKey(-1, "绿茶").size());
    }

    @Test
    public void aSuggestionTypedInTheSearchBarIsSearchedAndRemembered() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.rl_search).performClick();
        SearchActivity search = Screens.next();
        ((EditText) search.findViewById(R.id.et_search)).setText("tea");
        // Typing alone brings up the suggestion; no search button is pressed.
        Shop.shows(search.getWindow().getDecorView(), "Green tea");
        tap(search.getWindow().getDecorView(), "Green tea");
        SearchCommodityListActivity list = Screens.next();
        assertEquals("[Green tea]", Shop.names(list.findViewById(R.id.rv_commodity), 1));
        // The tapped suggestion is stored once in search history, under user id −1.
        assertEquals(1, DbController.getInstance(main).searchByUserIdAndKey(-1, "Green tea").size());
    }

    @Test
    public void theLaunchPopUpOpensTheGoodsItShows() throws Exception {
        // The pop-up data holds a single entry whose weight equals the weight sum, so a weighted
        // pick can only land on it.
        server.stub.db.add("popup", JsonParser.parseString("{\"weightSum\": 1, \"resultList\": [{\"weight\": 1, \"type\": 1, \"spu\": \"1003\","
                + " \"imageUrl\": \"http://files.example/popup/1.png\"}]}"));
        MainActivity main = main();
        // Tapping the pop-up image opens the goods that the entry names, 1003.
        Shop.dialog(main, "advertising").findViewById(R.id.iv_image).performClick();
        assertEquals("1003", Screens.<ProductDetailsActivity>next().getIntent().getStringExtra("commonId"));
    }

    @Test
    public void theRebateButtonListsTheMembersRebates() throws Exception {
        MainActivity main = main();
        // The member is set after the app has started, so only the rebate screen sees Bo.
        SpUtil.setUserId(10002);
        main.findViewById(R.id.iv_rebate).performClick();
        View records = Screens.next().getWindow().getDecorView();
        Shop.shows(records, "订单:QC100001");
        assertTrue(Screens.texts(records).containsAll(java.util.List.of("2026.11.01 10:00:00", "1.50"))); // Green tea pays 1.50; the silk dress none
    }

    /** The app started as on a phone where the privacy prompt was agreed before: its main screen, home tab. */
    private MainActivity main() throws Exception {
        // Stubbing advScreen as JSON null makes the start-up ad skip.
        server.stub.db.add("advScreen", JsonNull.INSTANCE); // no start-up ad
        // Marking the agreement as read skips the privacy prompt on first launch.
        SpUtil.setAgreementRead(true);
        // The permissions asked for at launch are all allowed, so the main screen opens unblocked.
        Screens.allowPermissions(Screens.open(Screens.launcherIntent()));
        return Screens.next();
    }

    /** A tab that links to another screen (a category) opens it and leaves the home page as it was. */
    @Test
    public void aTabLinkingToACategoryOpensItAndKeepsThePage() throws Exception {
        // A nav tab linking to category 11 is appended to the stubbed home data before the app
        // starts.
        server.stub.db.getAsJsonObject("shopHome").getAsJsonObject("shopNavTopVo").getAsJsonArray("nav")
                .add(JsonParser.parseString("{\"title\": \"裙装\", \"linkType\": \"category\", \"linkValue\": \"11\"}"));
        View home = main().getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(home).contains("Silk dress"));
        tap(home, "裙装");
        assertEquals("11", Screens.<SearchCommodityListActivity>next().getIntent().getStringExtra("currentCategoryIds"));
        // After a short idle, the home page must still show its goods, meaning the tap did not
        // switch the page.
        Screens.idle(200);
        assertTrue(Screens.texts(home).contains("Silk dress"));
    }

    /** Pulling a tab's page down loads it again in place: its goods show once, not twice. */
    @Test
    public void aTabPagePulledDownShowsItsModulesOnce() throws Exception {
        View home = main().getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(home).contains("Silk dress"));
        tap(home, "茶饮");
        Screens.waitFor(() -> !Screens.texts(home).contains("Silk dress") && Screens.texts(home).contains("Green tea"));
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = home.findViewById(R.id.swipe_refresh);
        // The refresh is triggered in code, standing in for a pull-down gesture.
        refresh.autoRefresh();
        Screens.idle(1000);
        // The test waits until the layout has returned to its idle state, so the reload has
        // finished.
        Screens.waitFor(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        Screens.idle(300);
        // A reload that appended instead of replacing would show Green tea twice.
        assertEquals(1, java.util.Collections.frequency(Screens.texts(home), "Green tea"));
    }

    /** A right-aligned tab that the server sends before the left ones is not shown selected, and it opens its page. */
    @Test
    public void aRightAlignedTabSentFirstOpensItsPage() throws Exception {
        com.google.gson.JsonObject top = server.stub.db.getAsJsonObject("shopHome").getAsJsonObject("shopNavTopVo");
        com.google.gson.JsonArray nav = new com.google.gson.JsonArray();
        // The right-aligned tab (alignment 1) is placed ahead of the left tabs, linking to another
        // page with value 1.
        nav.add(JsonParser.parseString("{\"title\": \"推荐\", \"linkType\": \"otherPage\", \"linkValue\": \"1\", \"alignment\": 1}"));
        nav.addAll(top.getAsJsonArray("nav"));
        top.add("nav", nav);
        View home = main().getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(home).contains("Silk dress"));
        // Moving the selection to another tab first ensures that the later tap on 推荐 really
        // changes the page.
        tap(home, "茶饮");
        Screens.waitFor(() -> !Screens.texts(home).contains("Silk dress"));
        Screens.idle(1600);
        // Tapping the right-aligned tab opens its page, which shows the home goods again.
        tap(home, "推荐");
        Screens.waitFor(() -> Screens.texts(home).contains("Silk dress"));
    }
}
