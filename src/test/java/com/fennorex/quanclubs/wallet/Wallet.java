package com.fennorex.quanclubs.wallet;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.Screens;
import com.fennorex.quanclubs.StandInServer;
import com.fennorex.quanclubs.ui.activity.CircleMainActivity;
import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.util.SpUtil;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/** What the wallet tests share: the app's start to the Mine tab, the user's taps and typing, the stand-in's records. */
final class Wallet {

    /** The app's start, logged in as the stand-in user, then the Mine tab once it shows the user. */
    static MainActivity mine(StandInServer server, String userId) throws Exception {
        JsonObject u = user(server, userId);
        SpUtil.setUserId(Integer.parseInt(userId));
        SpUtil.setUserPhone(u.get("mobile").getAsString());
        SpUtil.setAgreementRead(true);
        server.stub.db.add("advScreen", JsonNull.INSTANCE); // no start-up ad
        Screens.allowPermissions(Screens.open(Screens.launcherIntent()));
        MainActivity main = Screens.next();
        Screens.children(main.findViewById(R.id.ll_bottom))[4].performClick();
        String name = u.get("nickname").getAsString();
        Screens.waitFor(() -> main.findViewById(R.id.tv_name) != null && name.equals(text(form(main), R.id.tv_name)));
        return main;
    }

    /** The app's main screen, then the circle tab's members page once its header shows the jackpots. */
    static View circleHeader(String userId) throws Exception {
        SpUtil.setUserId(Integer.parseInt(userId));
        MainActivity.launcher(Robolectric.buildActivity(Activity.class).setup().get());
        MainActivity main = Screens.next();
        Screens.children(main.findViewById(R.id.ll_bottom))[2].performClick();
        CircleMainActivity circle = Screens.next();
        circle.findViewById(R.id.tv_circle_quanclubs).performClick();
        Screens.waitFor(() -> circle.findViewById(R.id.tv_circle_master_jackpot) != null
                && "1200.0".equals(text(form(circle), R.id.tv_circle_master_jackpot)));
        return form(circle);
    }

    /** Taps a Mine grid entry by its title and opens the screen it starts. */
    static <T extends Activity> T entry(MainActivity main, String title) throws Exception {
        ViewGroup grid = main.findViewById(R.id.rv_mine);
        for (View item : Screens.children(grid)) {
            if (Screens.texts(item).contains(title)) item.performClick();
        }
        return Screens.next();
    }

    /** Opens the screen that a launcher(...) starts from another screen. */
    static <T extends Activity> T launch(Consumer<Activity> launcher) throws Exception {
        launcher.accept(Robolectric.buildActivity(Activity.class).setup().get());
        return Screens.next();
    }

    static View form(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        Screens.idle(20);
    }

    static void tap(Activity screen, int id) {
        tap(form(screen), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the view shows the text. */
    static void shows(Activity screen, int id, String text) {
        Screens.waitFor(() -> text.equals(text(form(screen), id)));
    }

    /** Waits until a row of the list shows the text, then returns that row. */
    static View row(Activity screen, int listId, String text) {
        View[] found = new View[1];
        Screens.waitFor(() -> {
            for (View v : Screens.children(screen.findViewById(listId))) {
                if (Screens.texts(v).contains(text)) found[0] = v;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps a row (as the list's item click). */
    static void tapRow(Activity screen, int listId, String text) {
        View v = row(screen, listId, text);
        RecyclerView list = screen.findViewById(listId);
        list.findContainingViewHolder(v).itemView.performClick();
        Screens.idle(20);
    }

    /** The dialog the screen shows under the tag, once it is up. */
    static View dialog(FragmentActivity screen, String tag) {
        Screens.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null;
        });
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    static String toast() {
        Screens.idle(50);
        return ShadowToast.getTextOfLatestToast();
    }

    static JsonObject user(StandInServer server, String id) {
        return server.stub.find("users", "id", id);
    }
}
