package com.fennorex.quanclubs;

import androidx.test.platform.app.InstrumentationRegistry;
import com.fennorex.quanclubs.net.UrlConfig;

import org.junit.rules.ExternalResource;

import stubs.server.StubServer;

/**
 * JUnit rule: starts the stand-in backend in this process on a free port and points the app at it.
 * Use: {@code @Rule public final StandInServer server = new StandInServer();}, then server.stub.db.
 */
public class StandInServer extends ExternalResource {

    public StubServer stub;

    @Override
    protected void before() throws Exception {
        // The app's crash handler ends the process on any uncaught exception, which here would be
        // the test JVM: a test reports such an exception instead.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // Touch mode, as after the user's first tap on a phone: Robolectric starts windows out of it (as if driven by
        // keys), where a list that recycles its rows hands focus to its first clickable row and scrolls back to it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        stub = StubServer.start(0);
        UrlConfig.serverUrl = "http://127.0.0.1:" + stub.port();
    }

    @Override
    protected void after() {
        Screens.closeAll();
        stub.stop();
    }
}
