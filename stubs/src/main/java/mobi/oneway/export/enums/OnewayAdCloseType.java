// Stand-in for the Oneway ad SDK (mobi.oneway.export, not served): only the members this project calls. Ads "load" at once and call back as shown, rewarded and closed.
package mobi.oneway.export.enums;

public enum OnewayAdCloseType {
    COMPLETED, SKIPPED
}
