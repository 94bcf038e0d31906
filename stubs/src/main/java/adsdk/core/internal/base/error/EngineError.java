// Stand-in for the TZ ad engine base library (adsdk.core.internal.base, not served): only the members this project calls.
package adsdk.core.internal.base.error;

import com.tz.sdk.core.ad.ADError;

/** An error of the engine itself; 30 is "engine config invalid". */
public class EngineError extends ADError {
    public EngineError(int code, String source) {
        super(code, code == 30 ? "engine config invalid" : "engine error", source == null ? "ADEngine" : source);
    }
}
