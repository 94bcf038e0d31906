// Stand-in for the ByteDance/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members this project calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
