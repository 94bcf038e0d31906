// Stand-in for the app's video compressor module (com.fennorex.videocompressor, not in the tree):
// only the members this project calls. It copies the video into the target folder unchanged.
package com.fennorex.videocompressor;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SiliCompressor {

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    /** Returns the path of the "compressed" copy in destinationDir. */
    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight, int bitrate) throws IOException {
        File dir = new File(destinationDir);
        dir.mkdirs();
        File out = new File(dir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        Files.copy(new File(videoFilePath).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return out.getAbsolutePath();
    }
}
