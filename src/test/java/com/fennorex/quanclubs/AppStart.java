package com.fennorex.quanclubs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fennorex.quanclubs.ui.activity.MainActivity;
import com.fennorex.quanclubs.ui.alert.AlertPrivacyAgreement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The start command (not one of the tests): starts the stand-in backend, launches the app as Android
 * would (BaseApplication, then the manifest's launcher intent), follows its start to the main screen
 * (agreeing to the privacy prompt and allowing the permissions on the way), prints the texts of each
 * screen and writes a PNG of the last one to target/start/. With -Dscreen=NAME it then opens the
 * activity NAME through its own static launcher(...) method, from the main screen.
 * Run: mvn -q test -Dtest=AppStart [-Dscreen=SearchActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private static final String[] PACKAGES = {"com.fennorex.quanclubs.ui.activity.", "com.fennorex.quanclubs.im.activity.",
            "com.fennorex.quanclubs.market.ui.activity."};

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void start() throws Exception {
        Activity screen = Screens.open(Screens.launcherIntent());
        while (!(screen instanceof MainActivity)) {
            print(screen);
            AlertPrivacyAgreement agreement = (AlertPrivacyAgreement) ((FragmentActivity) screen)
                    .getSupportFragmentManager().findFragmentByTag("agreement");
            if (agreement != null && agreement.getDialog() != null) {
                View dialog = agreement.getDialog().getWindow().getDecorView();
                System.out.println("  dialog: " + String.join(" | ", Screens.texts(dialog)) + "  -> tap 同意");
                Screens.pageLoaded(dialog.findViewById(R.id.xwb_load));
                dialog.findViewById(R.id.tv_argee).performClick();
            }
            Screens.allowPermissions(screen);
            screen = Screens.next();
        }
        String name = System.getProperty("screen", "");
        if (!name.isEmpty()) {
            Screens.idle(1000);
            print(screen);
            screen = launch(screen, name);
        }
        Screens.idle(2000);
        print(screen);
        File png = new File("target/start/" + screen.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen shot: " + png.getAbsolutePath());
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        List<String> texts = Screens.texts(screen.getWindow().getDecorView());
        System.out.println("  " + (texts.isEmpty() ? "(no text)" : String.join(" | ", texts)));
    }

    /** Calls the screen's static launcher with the fewest arguments (empty, false or 0 for all but the context). */
    private static Activity launch(Activity from, String name) throws Exception {
        Class<?> cls = null;
        for (String p : PACKAGES) {
            try {
                cls = Class.forName(p + name);
                break;
            } catch (ClassNotFoundException ignored) {
            }
        }
        if (cls == null) throw new IllegalArgumentException("no activity " + name);
        Method launcher = null;
        for (Method m : cls.getMethods()) {
            if (m.getName().equals("launcher") && m.getParameterCount() > 0 && m.getParameterTypes()[0].isAssignableFrom(Activity.class)
                    && (launcher == null || m.getParameterCount() < launcher.getParameterCount())) {
                launcher = m;
            }
        }
        if (launcher == null) throw new IllegalArgumentException(name + " has no launcher(Context, ...)");
        Object[] args = new Object[launcher.getParameterCount()];
        Class<?>[] types = launcher.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            args[i] = Context.class.isAssignableFrom(types[i]) ? from : types[i] == String.class ? ""
                    : types[i] == boolean.class ? false : types[i] == int.class ? (Object) 0 : types[i] == long.class ? 0L : null;
        }
        System.out.println("  -> " + launcher);
        launcher.invoke(null, args);
        return Screens.next();
    }
}
