package com.fennorex.quanclubs.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.util.MD5Util2;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** What the account tests share: the user's part (typing, tapping dialogs, picking photos) and the stand-in's records. */
final class Account {

    /** The user is logged in as a stand-in user (what the login chain stores). */
    static void loggedIn(StandInServer server, String id) {
        JsonObject u = user(server, id);
        SpUtil.setUserId(Integer.parseInt(id));
        SpUtil.setUserPhone(u.get("mobile").getAsString());
        SpUtil.setInviteCode(u.get("inviteCode").getAsString());
    }

    /** Opens the screen that a launcher(...) starts from another screen. */
    static <T extends Activity> T launch(Consumer<Activity> launcher) throws Exception {
        downloadService();
        launcher.accept(Robolectric.buildActivity(Activity.class).setup().get());
        return Screens.next();
    }

    /** Android runs the download service the app starts (FileDownloader's, in the app's process). */
    static void downloadService() {
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
    }

    static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    static void tap(View form, int id) {
        form.findViewById(id).performClick();
        Screens.idle(20);
    }

    static View form(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** The dialog the screen shows under the tag, once it is up. */
    static View dialog(FragmentActivity screen, String tag) {
        Screens.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null;
        });
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** The screen the app starts again gets the intent as a new one (its launchMode is singleTask). */
    static void reopened(Activity screen) {
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        new Instrumentation().callActivityOnNewIntent(screen, again);
        Screens.idle(20);
    }

    /** Taps the view showing the text (e.g. a picker's button). */
    static void tapText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            Screens.idle(20);
            return;
        }
        for (View child : Screens.children(root)) tapText(child, text);
    }

    static String text(View form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    static String toast() {
        Screens.idle(50);
        return ShadowToast.getTextOfLatestToast();
    }

    static JsonObject user(StandInServer server, String id) {
        return server.stub.find("users", "id", id);
    }

    /** The code the stand-in "sent" by SMS to the mobile. */
    static String smsCode(StandInServer server, String mobile) {
        Screens.waitFor(() -> server.stub.find("smsCodes", "mobile", mobile) != null);
        String code = null;
        for (com.google.gson.JsonElement e : server.stub.list("smsCodes")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) code = e.getAsJsonObject().get("code").getAsString();
        }
        return code;
    }

    static String md5Twice(String password) {
        return MD5Util2.md5_32(MD5Util2.md5_32(password.getBytes()).getBytes());
    }

    /** The user picks a photo in the picture selector the screen opened: the selector's answer. */
    static void pickPhoto(Activity screen, String name) throws Exception {
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File photo = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        Screens.idle(20);
    }
}
