// Stand-in for androidx.camera:camera-camera2 (not served): only the members this project calls.
package androidx.camera.camera2;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraXConfig;

/** The CameraX configuration backed by the camera2 API. */
public final class Camera2Config {
    private Camera2Config() {
    }

    @NonNull
    public static CameraXConfig defaultConfig() {
        return new CameraXConfig("camera2");
    }
}
