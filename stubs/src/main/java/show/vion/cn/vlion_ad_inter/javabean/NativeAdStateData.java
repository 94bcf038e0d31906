// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.javabean;

/** A state change of a native ad: 8193 web page, 8194 deep link, 8195 download progress. */
public class NativeAdStateData {
    public final String tagId;
    public final int state;
    public final int total;
    public final int current;

    public NativeAdStateData(String tagId, int state, int total, int current) {
        this.tagId = tagId;
        this.state = state;
        this.total = total;
        this.current = current;
    }
}
