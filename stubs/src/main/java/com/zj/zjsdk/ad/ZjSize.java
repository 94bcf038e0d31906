// Stand-in for the ZJ ad SDK (com.zj.zjsdk, not served): only the members this project calls.
package com.zj.zjsdk.ad;

public class ZjSize {
    final int width;
    final int height;

    public ZjSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
