package com.fennorex.quanclubs.account;

import static com.fennorex.quanclubs.account.Account.form;
import static com.fennorex.quanclubs.account.Account.tap;
import static com.fennorex.quanclubs.account.Account.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.ui.activity.AdvertisingWebActivity;
import com.fennorex.quanclubs.ui.activity.CommonWebActivity;
import com.fennorex.quanclubs.ui.activity.HomeNoticeActivity;
import com.fennorex.quanclubs.ui.activity.HomeNoticeDetailsActivity;
import com.fennorex.quanclubs.ui.activity.LoginMainActivity;
import com.fennorex.quanclubs.ui.activity.OtherPageActivity;
import com.fennorex.quanclubs.ui.activity.ProductDetailsActivity;
import com.fennorex.quanclubs.ui.activity.ToCodeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A copied share code, a custom feature page, notices, in-app web pages, the agreement pages of the login form, the ad-watch page, a pickup code. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Rule
    public final StandInServer server = new StandInServer();

    private static String loaded(Activity screen) {
        return shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) screen.findViewById(R.id.xwv_load)).getView()).getLastLoadedUrl();
    }

    /** The newest notice first, with its date; "查看详情" opens it. */
    @Test
    public void noticesAndNoticeDetails() throws Exception {
        HomeNoticeActivity list = Account.launch(HomeNoticeActivity::launcher);
        ViewGroup rows = list.findViewById(R.id.rv_recycler);
        Screens.waitFor(() -> rows.getChildCount() == 3); // two notices and the end of the list
        assertEquals("Holiday hours", text(rows.getChildAt(0), R.id.tv_title));
        assertEquals("2024.02.01", text(rows.getChildAt(0), R.id.tv_time));
        assertEquals("Opening", text(rows.getChildAt(1), R.id.tv_title));
        tap(rows.getChildAt(0), R.id.tv_details);
        HomeNoticeDetailsActivity details = Screens.next();
        Screens.waitFor(() -> "Holiday hour...".equals(text(form(details), R.id.tv_title))); // cut after 12 characters
    }

    /** A share code copied in another app shows whose share it is and opens its link; the clipboard is emptied. */
    @Test
    public void copiedShareCodeOpensTheShare() throws Exception {
        String share = "{\"nickname\":\"Ada\",\"image\":\"http://files.example/g.png\",\"innerAndroid\":\"quanclubs://app/productDetails?launchCommonId=1\"}";
        String code = String.format("%x", new java.math.BigInteger(1, share.getBytes("UTF-8"))); // as the stand-in's encodeStrEnd
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "Look: $" + code + "$ open the app"));
        HomeNoticeActivity screen = Account.launch(HomeNoticeActivity::launcher);
        View alert = Account.dialog(screen, "AlertCommand");
        assertEquals("Ada", text(alert, R.id.tv_nickname));
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(alert, R.id.tv_look);
        android.content.Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals("quanclubs://app/productDetails?launchCommonId=1", link.getDataString());
        assertEquals(ProductDetailsActivity.class.getName(), screen.getPackageManager().resolveActivity(link, 0).activityInfo.name);
    }

    /** An "about" page gets the member's id and invite code. */
    @Test
    public void aboutPageCarriesTheMember() throws Exception {
        Account.loggedIn(server, "10001");
        CommonWebActivity web = Account.launch(a -> CommonWebActivity.launcher(a, "http://app.example/about", "About"));
        assertEquals("About", text(form(web), R.id.tv_title));
        assertEquals("http://app.example/about?memberId=10001&invitationCode=QC10001", loaded(web));
    }

    /** Agreeing on the user agreement page ticks the login form's checkbox. */
    @Test
    public void agreeingOnTheAgreementPageTicksTheForm() throws Exception {
        LoginMainActivity login = Account.launch(LoginMainActivity::launcherForResult);
        Screens.idle(20);
        View form = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) form = f.isHidden() ? form : f.getView();
        TextView rules = form.findViewById(R.id.tv_app_rules);
        ((Spanned) rules.getText()).getSpans(0, rules.length(), ClickableSpan.class)[0].onClick(rules);
        CommonWebActivity web = Screens.next();
        tap(form(web), R.id.tv_true);
        assertTrue(web.isFinishing());
        shadowOf(login).receiveResult(web.getIntent(), shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        assertTrue(((CheckBox) form.findViewById(R.id.cb_agree)).isChecked());
    }

    /** The ad-watch page loads the link and shows the title (the part before "("). */
    @Test
    public void adWatchPageLoadsTheLink() throws Exception {
        Account.loggedIn(server, "10001");
        AdvertisingWebActivity ad = Account.launch(a -> AdvertisingWebActivity.launcher(a, "Watch(10s)", "http://ads.example/watch", "A", false, 1));
        assertEquals("Watch", text(form(ad), R.id.tv_title));
        assertEquals("http://ads.example/watch", loaded(ad));
    }

    /** An order's pickup code in groups of four (the order list's "code" button opens it). */
    @Test
    public void pickupCodeInGroupsOfFour() throws Exception {
        ToCodeActivity code = Account.launch(a -> ToCodeActivity.launcher(a, "123456789", "http://files.example/qr.png", "http://files.example/bar.png"));
        assertEquals("1234  5678  9", text(form(code), R.id.tv_number));
    }

    /** A Home "otherPage" link opens the page: its title and its modules' goods, then below them the random goods. */
    @Test
    public void otherPageShowsItsModulesAndRandomGoods() throws Exception {
        OtherPageActivity page = Account.launch(a -> OtherPageActivity.launcher(a, "1"));
        View screen = page.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.texts(screen).containsAll(java.util.List.of("连衣裙  - 更多", "Linen dress", "Silk dress")));
        assertEquals("精选", text(form(page), R.id.tv_title));
        RecyclerView list = page.findViewById(R.id.rv_main);
        Screens.waitFor(() -> {
            list.scrollBy(0, 500);
            return Screens.texts(list).containsAll(java.util.List.of("Green tea", "Tea set")); // only in the random goods
        });
    }
}
