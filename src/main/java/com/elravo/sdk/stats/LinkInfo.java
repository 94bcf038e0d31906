package com.elravo.sdk.stats;

import java.util.HashMap;
import java.util.Map;

/** When each step of a request happened (pc_st, pc_rt, ad_st, ad_rt), for the link stats. */
public class LinkInfo {

    private final Map<String, Long> times = new HashMap<>();

    public synchronized void mark(String step) {
        times.put(step, System.currentTimeMillis());
    }

    /** 0 when the step has not happened. */
    public synchronized long getTime(String step) {
        Long time = times.get(step);
        return time == null ? 0 : time;
    }
}
