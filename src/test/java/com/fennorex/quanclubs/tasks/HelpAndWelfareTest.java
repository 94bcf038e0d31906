/*
 * Drives the learning centre, its search and answer pages, the study reward, the welfare and
 * offers screens, the mothers' hand landing page and the aid form through Robolectric, with the
 * StandInServer rule answering the app's calls. Each test starts a screen from host, takes the
 * started activity through Screens.next or Screens.open, and waits on Screens.waitFor or
 * Screens.idle before reading views. The stub records the app writes, such as taskMembers and
 * mmds, are then read back through server.stub. The listed helper is the shared gate for
 * adapter-backed lists: it waits for an exact row count and hands back the adapter's data.
 */
package com.fennorex.quanclubs.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.mvp.model.GetNewGuysInfoBean;
import com.fennorex.quanclubs.ui.activity.ApplyMmdsActivity;
import com.fennorex.quanclubs.ui.activity.BeginnerDetailsActivity;
import com.fennorex.quanclubs.ui.activity.BeginnerGuidanceActivity;
import com.fennorex.quanclubs.ui.activity.BeginnerQuestionsActivity;
import com.fennorex.quanclubs.ui.activity.CommonWebActivity;
import com.fennorex.quanclubs.ui.activity.HomeWelfareActivity;
import com.fennorex.quanclubs.ui.activity.MomHandActivity;
import com.fennorex.quanclubs.ui.activity.PublicityCircleActivity;
import com.fennorex.quanclubs.ui.activity.WelfareActivity;
import com.fennorex.quanclubs.ui.fragment.WelfareEquityFragment;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Learning centre, study task, welfare and help pages. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndWelfareTest {

    /**
     * JUnit builds a new test instance, and so a new rule, for each test method. Tests change its
     * stub records directly before a screen loads them.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * A plain FragmentActivity taken through its full lifecycle and used only as the Context that
     * launchers and intents start from. Started activities are read back through
     * shadowOf(host.getApplication()).
     */
    private final Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Runs before every test so that the screens and the stub lookups agree on member 10001. The
     * lookups below search by the string "10001".
     */
    @Before
    public void loggedIn() {
        SpUtil.setUserId(10001);
    }

    @Test
    public void theLearningCentreListsCategoriesThenTheirQuestions() throws Exception {
        BeginnerGuidanceActivity.launcher(host);
        // The launcher started the learning centre, and Screens.next yields it as the typed
        // activity so its list can be read.
        RecyclerView categories = Screens.<BeginnerGuidanceActivity>next().findViewById(R.id.rv_recycler);
        // The stub supplies exactly two categories, and the first one's title is checked before it
        // is tapped.
        List<?> rows = listed(categories, 2);
        assertEquals("新手入门", ((GetNewGuysInfoBean) rows.get(0)).getCategory_title());
        // findViewHolderForAdapterPosition only returns a holder for a row that is laid out, which
        // is why listed idles after the count matches. Tapping row 0 opens that category's
        // questions.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView questions = Screens.<BeginnerQuestionsActivity>next().findViewById(R.id.rv_recycler);
        assertEquals("怎样每日签到", ((GetNewGuysInfoBean) listed(questions, 2).get(0)).getQuestion_title());
    }

    @Test
    public void stayingInTheLearningCentreEarnsTheStudyPoints() throws Exception {
        // Both limits are stored through SpUtil before the screen is launched. The test then makes
        // no tap at all.
        SpUtil.setStudyMaxTime(2);
        SpUtil.setStudyMaxAward(1);
        BeginnerGuidanceActivity.launcher(host);
        Screens.next();
        // Simply staying on the screen must make the app write bStudy 1 and nPoint 20 to member
        // 10001's record. The null check covers the record not being found yet.
        Screens.waitFor(() -> {
            JsonObject t = server.stub.find("taskMembers", "memberId", "10001");
            return t != null && t.get("bStudy").getAsInt() == 1 && t.get("nPoint").getAsInt() == 20;
        });
    }

    @Test
    public void aWelfareMemberSeesTheEquityAndTheOffersOpenWithTheMemberId() throws Exception {
        // A mama value of 1 on the stub user record marks 10001 as a welfare member. The mmds row
        // supplies the post text and comment count that the welfare list shows.
        server.stub.find("users", "id", "10001").addProperty("mama", 1);
        server.stub.list("mmds").add(JsonParser.parseString("{\"memberId\": \"10001\", \"sContent\": \"Our roof fell in\", \"nCommentNum\": 2}"));
        WelfareActivity.launcher(host);
        WelfareActivity welfare = Screens.next();
        // The post is expected with four leading spaces and the count as "2 交流", so a change to
        // either format makes this wait time out instead of failing an assertion.
        Screens.waitFor(() -> Screens.texts(welfare.getWindow().getDecorView()).containsAll(List.of("    Our roof fell in", "2 交流")));
        // Tab 1 holds WelfareEquityFragment. The fragment may not exist yet when the tab is
        // selected, hence the null check before rl_mmds is expected to be visible for this member.
        welfare.<com.google.android.material.tabs.TabLayout>findViewById(R.id.tl_options).getTabAt(1).select();
        Screens.waitFor(() -> {
            WelfareEquityFragment f = TasksTest.fragment(welfare, WelfareEquityFragment.class);
            return f != null && f.getView().findViewById(R.id.rl_mmds).getVisibility() == View.VISIBLE;
        });

        // HomeWelfareActivity is opened straight from an intent. Its two offers must load before
        // the first row can be tapped.
        RecyclerView offers = Screens.<HomeWelfareActivity>open(new Intent(host, HomeWelfareActivity.class)).findViewById(R.id.rv_recycler);
        listed(offers, 2);
        offers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row tap does not open the web page itself: the started intent is read from the
        // application shadow and checked for CommonWebActivity.
        Intent web = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The extras are compared through their string form, so the exchange page with
        // memberId=10001 only has to appear somewhere inside the bundle's toString.
        assertTrue(String.valueOf(web.getExtras()).contains("exchange.html?memberId=10001"));
    }

    @Test
    public void aSearchAsksForAWordThenFindsItInEveryCategoryAndOpensTheAnswer() throws Exception {
        BeginnerGuidanceActivity.launcher(host);
        BeginnerGuidanceActivity guidance = Screens.next();
        // The categories must load before searching, so the search runs on a populated screen.
        listed(guidance.findViewById(R.id.rv_recycler), 2);
        EditText search = guidance.findViewById(R.id.et_search);
        // Searching with an empty box must only raise the keyword toast. The screen stays put, so
        // the second search below comes from the same box.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitFor(() -> "请输入搜索关键字".equals(ShadowToast.getTextOfLatestToast()));
        // The word matches a single question across all categories, so the results list must hold
        // exactly one row.
        search.setText("提现");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = Screens.<BeginnerQuestionsActivity>next().findViewById(R.id.rv_recycler);
        assertEquals("红包怎样提现", ((GetNewGuysInfoBean) listed(found, 1).get(0)).getQuestion_title());
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        BeginnerDetailsActivity answer = Screens.next();
        // The com.tencent.smtt.sdk WebView wraps a system WebView reached through getView.
        // Robolectric's shadow of that inner view records the HTML passed to loadDataWithBaseURL,
        // which must be the answer's text exactly.
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) answer.findViewById(R.id.xwv_load)).getView();
        assertEquals("<p>领到的现金红包进入钱包，可在钱包提现。</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void theMothersHandPageOpensItsStoryAndThePublicityCircle() throws Exception {
        // The landing page is opened from an intent. Its two tiles are then tapped in turn.
        MomHandActivity landing = Screens.open(new Intent(host, MomHandActivity.class));
        // rl_hand starts CommonWebActivity with the about page URL in its extras, and rl_welfare
        // starts PublicityCircleActivity.
        landing.findViewById(R.id.rl_hand).performClick();
        Intent story = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), story.getComponent().getClassName());
        assertTrue(String.valueOf(story.getExtras()).contains("http://mmds.example/about.html"));
        landing.findViewById(R.id.rl_welfare).performClick();
        assertEquals(PublicityCircleActivity.class.getName(), shadowOf(host.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWelfareMemberAppliesForAidWithPhotos() throws Exception {
        // The member is marked as a welfare member, as in the equity test, before the publicity
        // circle opens.
        server.stub.find("users", "id", "10001").addProperty("mama", 1);
        PublicityCircleActivity.launcher(host);
        PublicityCircleActivity publicity = Screens.next();
        // A fixed idle, not a condition, gives the circle time to load before rl_right opens the
        // application form.
        Screens.idle(500);
        publicity.findViewById(R.id.rl_right).performClick();
        ApplyMmdsActivity apply = Screens.next();
        RecyclerView photos = apply.findViewById(R.id.rv_recycler);
        // The idle lets the photo grid lay out. Row 0 holds the add tile, whose iv_default opens
        // the selectPicture sheet.
        Screens.idle(50);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_default).performClick();
        Screens.waitFor(() -> apply.getSupportFragmentManager().findFragmentByTag("selectPicture") != null);
        ((DialogFragment) apply.getSupportFragmentManager().findFragmentByTag("selectPicture")).getDialog()
                .findViewById(R.id.tv_center).performClick();
        // The picker never runs. Its request intent is kept so that a result naming a real cache
        // file can be delivered as though a photo had been chosen.
        Intent picker = shadowOf(apply).getNextStartedActivityForResult().intent;
        File photo = new File(apply.getCacheDir(), "home.png");
        // The file is written to the cache dir so the chosen path points at existing content when
        // the form uses it.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        shadowOf(apply).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));

        ((EditText) apply.findViewById(R.id.et_content)).setText("Our roof fell in");
        ((EditText) apply.findViewById(R.id.et_address)).setText("1 River Road");
        ((EditText) apply.findViewById(R.id.et_name)).setText("Ada Lin");
        ((EditText) apply.findViewById(R.id.et_phone)).setText("1380000000");
        // The agreement row is tapped before the first submit, and it is not tapped again before
        // the second.
        apply.findViewById(R.id.ll_agreement).performClick();
        // This first submit carries a ten-digit phone number and must be refused with the
        // phone-number toast. The corrected number below has eleven digits.
        apply.findViewById(R.id.tv_submit).performClick();
        Screens.waitFor(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        Screens.idle(1500); // the button takes one tap in 1.5 s
        ((EditText) apply.findViewById(R.id.et_phone)).setText("13800000001");
        apply.findViewById(R.id.tv_submit).performClick();
        // Success shows up as the applyMmds dialog. After that, the stub's mmds list must hold
        // this member's application with the typed text and an image URL starting with http.
        Screens.waitFor(() -> apply.getSupportFragmentManager().findFragmentByTag("applyMmds") != null);
        JsonObject application = server.stub.find("mmds", "memberId", "10001");
        assertEquals("Our roof fell in", application.get("sContent").getAsString());
        assertTrue(application.get("image_urls").getAsString().startsWith("http"));
    }

    /** Waits until the list holds that many rows; returns them. */
    private static List<?> listed(RecyclerView list, int count) {
        // The cast requires every list passed here to be backed by a BaseQuickAdapter. The
        // equality check means a list that loads more rows than count never satisfies the wait.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Screens.waitFor(() -> adapter.getData().size() == count);
        // The short idle lets the RecyclerView lay out the rows so that callers can look up view
        // holders by position.
        Screens.idle(50);
        return adapter.getData();
    }
}
