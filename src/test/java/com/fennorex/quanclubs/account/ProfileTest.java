/*
 * Checks each action of the profile screen against the StandInServer rule. A test logs a user in,
 * opens the profile and waits until the nickname has loaded. It then taps through the screen or
 * dialog the action opens. Finally it asserts on the server's user record and on the user the app
 * keeps in SpUtil. Dialogs are reached through their fragment tags with Account.dialog, and
 * started screens through Screens.next, so each step must follow the tap that opens its screen.
 */
package com.fennorex.quanclubs.account;

import static com.fennorex.quanclubs.account.Account.dialog;
import static com.fennorex.quanclubs.account.Account.form;
import static com.fennorex.quanclubs.account.Account.tap;
import static com.fennorex.quanclubs.account.Account.text;
import static com.fennorex.quanclubs.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.ui.activity.AmendNameActivity;
import com.fennorex.quanclubs.ui.activity.AmendPasswordOneActivity;
import com.fennorex.quanclubs.ui.activity.AmendPasswordTwoActivity;
import com.fennorex.quanclubs.ui.activity.AmendPhoneOneActivity;
import com.fennorex.quanclubs.ui.activity.AmendPhoneThreeActivity;
import com.fennorex.quanclubs.ui.activity.AmendPhoneTwoActivity;
import com.fennorex.quanclubs.ui.activity.CommonWebActivity;
import com.fennorex.quanclubs.ui.activity.PersonalInfoActivity;
import com.fennorex.quanclubs.util.SpUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The profile screen and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Waiting for a non-empty nickname shows the profile's data has arrived before any row is
     * tapped.
     */
    private PersonalInfoActivity open(String userId) throws Exception {
        Account.loggedIn(server, userId);
        PersonalInfoActivity personal = Account.launch(PersonalInfoActivity::launcher);
        Screens.waitFor(() -> !text(form(personal), R.id.tv_nick_name).isEmpty());
        return personal;
    }

    /** A nickname of 1-10 characters; the profile shows the new name when the user comes back to it. */
    @Test
    public void changeNickname() throws Exception {
        PersonalInfoActivity personal = open("10001");
        tap(form(personal), R.id.rl_nick_name);
        AmendNameActivity amend = Screens.next();
        // A 12-character name, above the limit of 10. After saving, the server is expected to hold
        // only Ada, so the full text is not stored.
        type(form(amend), R.id.et_user_name, "Ada Lovelace");
        tap(form(amend), R.id.tv_save);
        Screens.idle(300);
        assertEquals("Ada", Account.user(server, "10001").get("nickname").getAsString());
        // The second name, Ada L, is 5 characters. The 1.5 s idle keeps the two taps on save apart
        // in time, and this save is confirmed through the personalHint dialog.
        type(form(amend), R.id.et_user_name, "Ada L");
        Screens.idle(1500);
        tap(form(amend), R.id.tv_save);
        dialog(amend, "personalHint").findViewById(R.id.tv_right).performClick();
        // Account.reopened brings the profile back to the front, where it is expected to reload
        // and show the new name.
        Account.reopened(personal);
        Screens.waitFor(() -> text(form(personal), R.id.tv_nick_name).equals("Ada L"));
    }

    /** The date picked is stored as y-m-d and shown. */
    @Test
    public void setBirthday() throws Exception {
        PersonalInfoActivity personal = open("10001");
        tap(form(personal), R.id.rl_birthday);
        // The date dialog is taken as the latest dialog shown and confirmed through the text of
        // its complete button, without moving the picker. The value saved is therefore today's
        // date.
        Account.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), personal.getString(R.string.amend_complete));
        // Zero-padded year-month-day, the form both the profile row and the server record are
        // expected to hold.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        dialog(personal, "personalHint").findViewById(R.id.tv_right).performClick();
        Screens.waitFor(() -> text(form(personal), R.id.tv_birthday).equals(today));
        assertEquals(today, Account.user(server, "10001").get("birthday").getAsString());
    }

    /** A photo from the album is uploaded and becomes the avatar. */
    @Test
    public void changeAvatar() throws Exception {
        PersonalInfoActivity personal = open("10001");
        tap(form(personal), R.id.rl_head_image);
        // tv_center of the selectPicture dialog picks from the album, and Account.pickPhoto then
        // supplies face.png as the chosen image.
        dialog(personal, "selectPicture").findViewById(R.id.tv_center).performClick();
        Account.pickPhoto(personal, "face.png");
        // Waiting for the hint dialog shows the upload and profile update have finished before the
        // avatar is read.
        dialog(personal, "personalHint");
        // The expected URL is built from the stub's own port, so the assertion holds whichever
        // port the server got.
        assertEquals("http://127.0.0.1:" + server.stub.port() + "/upload/1_face.png", Account.user(server, "10001").get("avatar").getAsString());
    }

    /** A code to the old number, the new number (11 digits), a code to the new number. */
    @Test
    public void changePhone() throws Exception {
        PersonalInfoActivity personal = open("10001");
        tap(form(personal), R.id.rl_phone);
        AmendPhoneOneActivity one = Screens.next();
        tap(form(one), R.id.tv_get_message);
        type(form(one), R.id.et_message, Account.smsCode(server, "13800000001"));
        tap(form(one), R.id.tv_next);
        AmendPhoneTwoActivity two = Screens.next();
        // Ten digits. The tap must start no activity, since only an 11-digit number moves on;
        // 13900000011 below has 11.
        type(form(two), R.id.et_new_phone, "1390000001");
        tap(form(two), R.id.tv_next);
        assertNull(shadowOf(two).getNextStartedActivity());
        type(form(two), R.id.et_new_phone, "13900000011");
        // Time passes before the second tap on the same next button.
        Screens.idle(1500);
        tap(form(two), R.id.tv_next);
        AmendPhoneThreeActivity three = Screens.next();
        tap(form(three), R.id.tv_get_message);
        type(form(three), R.id.et_message, Account.smsCode(server, "13900000011"));
        tap(form(three), R.id.tv_confirm);
        // Confirming the newPhone dialog ends the flow. Both the phone stored by the app and the
        // server record must then show the new number.
        dialog(three, "newPhone").findViewById(R.id.tv_right).performClick();
        assertEquals("13900000011", SpUtil.getUserPhone());
        assertEquals("13900000011", Account.user(server, "10001").get("mobile").getAsString());
    }

    /** A code to the user's phone, then the new password twice. */
    @Test
    public void changeLoginPassword() throws Exception {
        PersonalInfoActivity personal = open("10001");
        tap(form(personal), R.id.rl_modification);
        AmendPasswordOneActivity one = Screens.next();
        tap(form(one), R.id.tv_get_message);
        type(form(one), R.id.et_message, Account.smsCode(server, "13800000001"));
        tap(form(one), R.id.tv_next);
        AmendPasswordTwoActivity two = Screens.next();
        // Both fields match, so the form is expected to send the new password.
        type(form(two), R.id.et_password, "secret9");
        type(form(two), R.id.et_password_affirm, "secret9");
        tap(form(two), R.id.tv_affirm);
        dialog(two, "newPassword");
        // The server keeps the password hashed with MD5 twice; Account.md5Twice computes the same
        // value for the comparison.
        assertEquals(Account.md5Twice("secret9"), Account.user(server, "10001").get("password").getAsString());
    }

    /** The server forgets the login, the app forgets the user and tells Mine (result 102). */
    @Test
    public void logOut() throws Exception {
        PersonalInfoActivity personal = open("10001");
        // A token is placed on the record first, so its removal by logout can be seen.
        Account.user(server, "10001").addProperty("token", "t1");
        tap(form(personal), R.id.tv_exit);
        dialog(personal, "logout").findViewById(R.id.tv_right).performClick();
        Screens.waitFor(personal::isFinishing);
        // 102 is the result code the profile finishes with after logout, for the Mine screen that
        // opened it.
        assertEquals(102, shadowOf(personal).getResultCode());
        // -1 is what SpUtil reports as the user id once the logged-in user is forgotten.
        assertEquals(-1, SpUtil.getUserId());
        assertTrue(!Account.user(server, "10001").has("token"));
    }

    /** Without a balance the account goes; with 10 or more it stays and the user is told why. */
    @Test
    public void deleteAccount() throws Exception {
        // User 10002 holds a balance, so the request is refused, the failure text is shown, and
        // the record stays.
        PersonalInfoActivity personal = open("10002");
        tap(form(personal), R.id.tv_cancellation_exit);
        dialog(personal, "cancellationExit").findViewById(R.id.tv_right).performClick();
        assertEquals(personal.getString(R.string.cancellation_apply_fail),
                text(dialog(personal, "showCancellation"), R.id.tv_content));
        assertNotNull(Account.user(server, "10002"));

        // The same test then removes user 10001, who has no balance. open logs that user in afresh
        // on a new profile screen.
        PersonalInfoActivity other = open("10001");
        tap(form(other), R.id.tv_cancellation_exit);
        dialog(other, "cancellationExit").findViewById(R.id.tv_right).performClick();
        assertEquals(other.getString(R.string.cancellation_apply_success), text(dialog(other, "showCancellation"), R.id.tv_content));
        assertNull(Account.user(server, "10001"));
        assertEquals(-1, SpUtil.getUserId());
        // back does not leave him on the screens of the gone account: the dialog stays until he confirms
        Dialog told = ((DialogFragment) other.getSupportFragmentManager().findFragmentByTag("showCancellation")).getDialog();
        told.onBackPressed();
        // A short idle lets any dismissal caused by the back press run before the dialog is
        // checked.
        Screens.idle(100);
        assertTrue(told.isShowing());
    }

    /** The privacy policy opens as an in-app page. */
    @Test
    public void privacyPolicyPage() throws Exception {
        // privacy_policy is the title the in-app web page must show.
        tap(form(open("10001")), R.id.rl_privacy_policy);
        CommonWebActivity web = Screens.next();
        assertEquals(web.getString(R.string.privacy_policy), text(form(web), R.id.tv_title));
    }
}
