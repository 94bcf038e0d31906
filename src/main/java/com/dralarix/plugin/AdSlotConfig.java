package com.dralarix.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/** One ad slot as the host hands it to the plug-in: its ids, the server's answer and how to show it. */
public class AdSlotConfig {

    /** The app and slot of the latest request, reported with a crash. */
    public static String sAppId;
    public static String sSlotId;

    public String appId;
    public String slotId;
    public String sdkAppId;
    public String sdkSlotId;
    public String requestId;
    public String sessionId;

    /** 1 own server, 2 GDT, 3 CSJ... and the version of that network's ad format. */
    public int sdkType;
    public int adVersion;
    public long renderTimeout;
    public int templateWidth;
    public int templateHeight;
    /** Appended to the template page built from the ad's material. */
    public String htmlSuffix = "";

    public boolean customCloseButton;
    public ViewConfig viewConfig;

    /** Set by the host once the plug-in for this slot is loaded; an entry is invoked once per slot. */
    public boolean loaded;
    public boolean entryInvoked;
    public Object entryParams;
    public Object entryExtras;
    public List<SdkListener> listeners = new ArrayList<>();
    public Response response;
    public HashMap<Integer, HashMap<String, Object>> extras = new HashMap<>();

    public final List<AdEvent> events = new ArrayList<>();
    public final StringBuffer log = new StringBuffer();
    public StringBuffer progressLog;

    public HashMap<String, Object> getExtras(int type) {
        return extras.get(type);
    }

    public static void trackEvent(AdSlotConfig config, AdEvent event) {
        config.events.add(event);
    }

    public static void appendLog(AdSlotConfig config, String text) {
        config.log.append(text).append('\n');
    }

    /** The ad server's answer for the slot: the ads' material. */
    public static class Response {
        public JSONArray data;
    }

    public static class ViewConfig {
        public CloseButton closeButton;
    }

    /** scale: the clickable area against the button (at most 1); position 0 top right, 1 right middle, 2 bottom right. */
    public static class CloseButton {
        public double scale = 1;
        public int position;
    }
}
