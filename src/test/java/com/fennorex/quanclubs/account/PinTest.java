/*
 * Runs the payment-PIN flows under Robolectric against the StandInServer rule. Each test logs a
 * user in, opens the profile screen through open, and walks the PIN screens by tapping and typing.
 * It then checks both what the screens show and the user record the server holds. open must run
 * first in every test, because it logs the user in before the profile is launched.
 */
package com.fennorex.quanclubs.account;

import static com.fennorex.quanclubs.account.Account.form;
import static com.fennorex.quanclubs.account.Account.tap;
import static com.fennorex.quanclubs.account.Account.text;
import static com.fennorex.quanclubs.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.ui.activity.AmendPhoneOneActivity;
import com.fennorex.quanclubs.ui.activity.PaymentPasswordSettingActivity;
import com.fennorex.quanclubs.ui.activity.PersonalInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet payment PIN, set, changed and reset from the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class PinTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Logs the user in before launching, so the profile loads that user's data. The fixed 300 ms
     * idle lets the first loads settle, since this helper waits for no particular view, unlike
     * ProfileTest's open.
     */
    private PersonalInfoActivity open(String userId) throws Exception {
        Account.loggedIn(server, userId);
        PersonalInfoActivity personal = Account.launch(PersonalInfoActivity::launcher);
        Screens.idle(300);
        return personal;
    }

    /** Six digits twice (a different second entry is refused); the server keeps it reversed. */
    @Test
    public void setPin() throws Exception {
        PersonalInfoActivity personal = open("10001");
        tap(form(personal), R.id.rl_payment_password);
        PaymentPasswordSettingActivity pin = Screens.next();
        type(form(pin), R.id.et_password, "123456");
        assertEquals("确认支付密码", text(form(pin), R.id.tv_title));
        type(form(pin), R.id.et_password, "123457");
        assertEquals("两次密码输入不一致", Account.toast());
        type(form(pin), R.id.et_password, "123456");
        Screens.waitFor(pin::isFinishing);
        // The PIN typed was 123456 and the server holds 654321, the same digits in reverse. This
        // checks the stored form, not just that some value was sent.
        assertEquals("654321", Account.user(server, "10001").get("payPwd").getAsString());

        // The finished PIN screen's result is handed to the profile by hand through its shadow.
        // Only after that result does the modify-PIN row become visible.
        shadowOf(personal).receiveResult(pin.getIntent(), shadowOf(pin).getResultCode(), null);
        Screens.waitFor(() -> form(personal).findViewById(R.id.rl_modify_payment_password).getVisibility() == View.VISIBLE);
    }

    /** The old PIN first (a wrong one is refused), then the new one twice. */
    @Test
    public void changePin() throws Exception {
        // User 10002 already has PIN 123456, as the steps below show. The modify row shows only
        // after the profile's data load, hence the wait before tapping it.
        PersonalInfoActivity personal = open("10002");
        Screens.waitFor(() -> form(personal).findViewById(R.id.rl_modify_payment_password).getVisibility() == View.VISIBLE);
        tap(form(personal), R.id.rl_modify_payment_password);
        PaymentPasswordSettingActivity pin = Screens.next();
        // 111111 is not this user's PIN and is refused with a toast. 123456 is then accepted, the
        // title switches to the set-PIN title, and the new PIN is entered twice.
        type(form(pin), R.id.et_password, "111111");
        assertEquals("支付密码错误", Account.toast());
        type(form(pin), R.id.et_password, "123456");
        Screens.waitFor(() -> text(form(pin), R.id.tv_title).equals("设置支付密码"));
        type(form(pin), R.id.et_password, "222333");
        type(form(pin), R.id.et_password, "222333");
        Screens.waitFor(pin::isFinishing);
        // 222333 reversed is 333222, the form the server keeps.
        assertEquals("333222", Account.user(server, "10002").get("payPwd").getAsString());
    }

    /** A forgotten PIN is set again after the SMS code is checked. */
    @Test
    public void resetForgottenPin() throws Exception {
        tap(form(open("10002")), R.id.rl_forget_payment_password);
        AmendPhoneOneActivity check = Screens.next();
        tap(form(check), R.id.tv_get_message);
        // The SMS code is read from the server's record for user 10002's phone number, so the
        // check passes without a real message.
        type(form(check), R.id.et_message, Account.smsCode(server, "13800000002"));
        tap(form(check), R.id.tv_next);
        PaymentPasswordSettingActivity pin = Screens.next();
        assertEquals("设置支付密码", text(form(pin), R.id.tv_title));
        // The code-check screen is already finishing when the PIN screen opens, so back does not
        // return to it.
        assertTrue(check.isFinishing());
    }
}
