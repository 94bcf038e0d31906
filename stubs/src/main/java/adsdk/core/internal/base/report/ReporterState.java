// Stand-in for the TZ ad engine base library (adsdk.core.internal.base, not served): only the members this project calls.
package adsdk.core.internal.base.report;

public enum ReporterState {
    REPORTER_OK(0, "ok"),
    REPORTER_MEDIA_INVALID(1, "media key, secret or channel missing");

    public final int code;
    public final String message;

    ReporterState(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
