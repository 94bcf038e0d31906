package com.fennorex.quanclubs.account;

import static com.fennorex.quanclubs.account.Account.form;
import static com.fennorex.quanclubs.account.Account.tap;
import static com.fennorex.quanclubs.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.im.Chat;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.market.ui.activity.MarketWebActivity;
import com.fennorex.quanclubs.service.MyHmsMessageService;
import com.fennorex.quanclubs.ui.activity.FindPasswordActivity;
import com.fennorex.quanclubs.ui.activity.LoginMainActivity;
import com.fennorex.quanclubs.ui.activity.RegisterActivity;
import com.fennorex.quanclubs.ui.fragment.LoginMessageFragment;
import com.fennorex.quanclubs.ui.fragment.LoginPasswordFragment;
import com.fennorex.quanclubs.util.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import redis.clients.jedis.Jedis;

/** The push token, logging in, registering, resetting a forgotten password, the forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /** The login chain (md5 twice, user info, token, chat address) runs up to the chat connection. */
    @Test
    public void passwordLoginFetchesUserTokenAndChatAddress() throws Exception {
        View form = fragment(Account.launch(LoginMainActivity::launcherForResult), LoginPasswordFragment.class);
        type(form, R.id.et_user_phone, "13800000001");
        type(form, R.id.et_password, "123456");
        tap(form, R.id.cb_agree);
        tap(form, R.id.tv_login);
        Screens.waitFor(() -> "127.0.0.1".equals(SpUtil.getImHost()));
        assertEquals(10001, SpUtil.getUserId());
        assertEquals("QC10001", SpUtil.getInviteCode());
        assertEquals(Account.md5Twice("123456"), SpUtil.getUserPassword());
        assertEquals(Account.user(server, "10001").get("token").getAsString(), SpUtil.getToken());
    }

    /** A push token the phone got before anyone logged in is reported for the user who logs in. */
    @Test
    public void pushTokenIsReportedAtLogin() throws Exception {
        Robolectric.buildService(MyHmsMessageService.class).create().get().onNewToken("hms-token-1");
        View form = fragment(Account.launch(LoginMainActivity::launcherForResult), LoginPasswordFragment.class);
        type(form, R.id.et_user_phone, "13800000001");
        type(form, R.id.et_password, "123456");
        tap(form, R.id.cb_agree);
        tap(form, R.id.tv_login);
        Screens.waitFor(() -> Account.user(server, "10001").has("udid"));
        assertEquals("hms-token-1", Account.user(server, "10001").get("udid").getAsString());
        // the chain goes on to its end (its remark download too): a download left running would block the next
        // test's download of the same file (FileDownloader keeps one task per url and path)
        Screens.waitFor(() -> "127.0.0.1".equals(SpUtil.getImHost()));
    }

    /** The login form's checks: no agreement ticked stops at a toast; a wrong password is refused by the server. */
    @Test
    public void noAgreementOrWrongPasswordLogsNobodyIn() throws Exception {
        View form = fragment(Account.launch(LoginMainActivity::launcherForResult), LoginPasswordFragment.class);
        type(form, R.id.et_user_phone, "13800000001");
        type(form, R.id.et_password, "654321");
        tap(form, R.id.tv_login);
        assertEquals(form.getContext().getString(R.string.register_select_agreement), Account.toast());
        tap(form, R.id.cb_agree);
        Screens.idle(1500);
        tap(form, R.id.tv_login);
        Screens.idle(500);
        assertEquals(-1, SpUtil.getUserId());
        assertFalse(Account.user(server, "10001").has("token"));
    }

    /** A market page's login goes back to the page, with the user's id, once the chat is connected. */
    @Test
    public void loginFromAMarketPageReturnsToIt() throws Exception {
        Chat.redis();
        View form = fragment(Account.launch(a -> LoginMainActivity.launcherFromWeb(a, "http://market.example/home?uid=")), LoginPasswordFragment.class);
        type(form, R.id.et_user_phone, "13800000001");
        type(form, R.id.et_password, "123456");
        tap(form, R.id.cb_agree);
        tap(form, R.id.tv_login);
        MarketWebActivity web = Screens.next();
        assertEquals("http://market.example/home?uid=10001", web.getIntent().getStringExtra("launcherUrl"));
    }

    /** "SMS login" switches the form; the code the stand-in sent logs the user in. */
    @Test
    public void smsCodeLogin() throws Exception {
        LoginMainActivity login = Account.launch(LoginMainActivity::launcherForResult);
        tap(fragment(login, LoginPasswordFragment.class), R.id.tv_login_message);
        View form = fragment(login, LoginMessageFragment.class);
        type(form, R.id.et_user_phone, "1380000000");
        tap(form, R.id.tv_get_message);
        assertEquals("请输入正确的手机号", Account.toast());
        type(form, R.id.et_user_phone, "13800000002");
        Screens.idle(1500);
        tap(form, R.id.tv_get_message);
        type(form, R.id.et_message, Account.smsCode(server, "13800000002"));
        tap(form, R.id.cb_agree);
        tap(form, R.id.tv_login);
        Screens.waitFor(() -> SpUtil.getUserId() == 10002 && !SpUtil.getToken().isEmpty());
    }

    /** "去注册" opens the form; the new user is stored and logged in with what the form returns. */
    @Test
    public void registerThenLogInAutomatically() throws Exception {
        LoginMainActivity login = Account.launch(LoginMainActivity::launcherForResult);
        tap(fragment(login, LoginPasswordFragment.class), R.id.rl_right);
        RegisterActivity register = Screens.next();
        View form = form(register);
        type(form, R.id.et_user_phone, "13900000009");
        tap(form, R.id.tv_get_message);
        type(form, R.id.et_message, Account.smsCode(server, "13900000009"));
        type(form, R.id.et_password, "abc123");
        type(form, R.id.et_password_affirm, "abc124");
        tap(form, R.id.cb_agree);
        tap(form, R.id.tv_register);
        assertEquals(register.getString(R.string.register_confirm), Account.toast());
        type(form, R.id.et_password_affirm, "abc123");
        Screens.idle(1500);
        tap(form, R.id.tv_register);
        Screens.waitFor(register::isFinishing);
        assertEquals(Account.md5Twice("abc123"), server.stub.find("users", "mobile", "13900000009").get("password").getAsString());

        shadowOf(login).receiveResult(register.getIntent(), shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        Screens.waitFor(() -> "13900000009".equals(SpUtil.getUserPhone()) && "127.0.0.1".equals(SpUtil.getImHost()));
    }

    /** A new password set with the SMS code is the one the server checks afterwards. */
    @Test
    public void resetForgottenPassword() throws Exception {
        tap(fragment(Account.launch(LoginMainActivity::launcherForResult), LoginPasswordFragment.class), R.id.tv_forget);
        FindPasswordActivity find = Screens.next();
        View form = form(find);
        type(form, R.id.et_user_phone, "13800000001");
        tap(form, R.id.tv_get_message);
        type(form, R.id.et_message, "000000");
        type(form, R.id.et_password, "newpass1");
        type(form, R.id.et_password_affirm, "newpass1");
        tap(form, R.id.tv_confirm);
        Screens.idle(500);
        assertEquals(Account.md5Twice("123456"), Account.user(server, "10001").get("password").getAsString());

        type(form, R.id.et_message, Account.smsCode(server, "13800000001"));
        Screens.idle(1500);
        tap(form, R.id.tv_confirm);
        Account.dialog(find, "newPassword").findViewById(R.id.tv_right).performClick();
        assertTrue(find.isFinishing());
        assertEquals(Account.md5Twice("newpass1"), Account.user(server, "10001").get("password").getAsString());
    }

    /** The chat's sign-out notice (code 2004 in the user's inbox) closes the screens and opens the login screen with the warning. */
    @Test
    public void forcedReLoginShowsTheWarning() throws Exception {
        Jedis redis = Chat.redis();
        Chat.login(server, "10001");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        redis.lpush(SpUtil.getToken(), "{\"code\":2004,\"text\":\"您的账号已在其他设备登录\"}");
        ImLettuceHelper.getInstance().getHundredMessage(SpUtil.getToken());
        Activity login = Screens.next();
        assertTrue(login instanceof LoginMainActivity);
        assertEquals("您的账号已在其他设备登录", Account.toast());
        assertTrue(home.isFinishing());
    }

    private static View fragment(LoginMainActivity login, Class<? extends Fragment> cls) {
        Screens.idle(20);
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }
}
