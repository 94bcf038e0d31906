/*
 * A Serializable holder for a path and a long time, exposed as public fields and printed by
 * toString.
 */
package com.fennorex.quanclubs.mvp.model;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {
    public String path;
    public long time;

    @Override
    public String toString() {
        // Quotes the long as well, so path "/a.mp4" with time 1500 prints
        // VideoEditInfo{path='/a.mp4', time='1500'}.
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
