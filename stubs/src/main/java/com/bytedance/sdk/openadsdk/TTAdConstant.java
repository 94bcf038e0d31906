// Stand-in for the ByteDance/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this project calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int HORIZONTAL = 1;
    int VERTICAL = 2;

    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
