package com.fennorex.quanclubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays Android's part for the app under Robolectric: runs the main thread while the app works
 * (network answers, timers) and opens the screens the app starts.
 */
public class Screens {

    /** The intent the home screen starts the app with (the manifest's launcher). */
    public static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    /** Runs the main thread until the app starts another screen of its own, then opens it. */
    public static <T extends Activity> T next() throws ClassNotFoundException {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null) started[0] = i;
            return started[0] != null;
        });
        return open(started[0]);
    }

    /** Runs the main thread (and lets background work go on) until the condition holds; 10 s at most. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle(20);
        }
    }

    /** Runs the main thread for about the given time; its clock (delayed messages) keeps pace. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // A finished activity is destroyed, as Android does.
            for (ActivityController<?> c : new ArrayList<>(opened)) {
                if (c.get().getApplication() != RuntimeEnvironment.getApplication()) {
                    opened.remove(c); // of an earlier test
                } else if (c.get().isFinishing()) {
                    opened.remove(c);
                    c.pause().stop().destroy();
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Destroys the screens a test left open, so that their timers stop before the next test. */
    static void closeAll() {
        for (ActivityController<?> c : opened) {
            if (c.get().getApplication() == RuntimeEnvironment.getApplication() && !c.get().isDestroyed()) c.pause().stop().destroy();
        }
        opened.clear();
    }

    /** The user allows what the system's permission dialog asks, if the activity asked. */
    public static void allowPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null) return;
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[asked.requestedPermissions.length]);
    }

    /** The texts of the visible text views inside a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (View child : children(view)) texts.addAll(texts(child));
        return texts;
    }

    public static View[] children(View view) {
        int n = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() : 0;
        View[] children = new View[n];
        for (int i = 0; i < n; i++) children[i] = ((ViewGroup) view).getChildAt(i);
        return children;
    }

    /**
     * Plays the network's part for an X5 web view whose page cannot be had here: its page has loaded
     * (the app's WebViewClient gets onPageStarted and onPageFinished).
     */
    public static void pageLoaded(View x5WebView) {
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) x5WebView).getView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        idle(20);
    }
}
