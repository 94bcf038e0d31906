// Stand-in for androidx.camera:camera-core (not served): only the members this project calls.
package androidx.camera.core;

import androidx.annotation.NonNull;

/** The configuration an application hands to CameraX; it names the camera implementation. */
public final class CameraXConfig {
    private final String implementation;

    public CameraXConfig(@NonNull String implementation) {
        this.implementation = implementation;
    }

    @NonNull
    public String getImplementation() {
        return implementation;
    }

    /** Implemented by an Application that supplies the CameraX configuration. */
    public interface Provider {
        @NonNull
        CameraXConfig getCameraXConfig();
    }
}
