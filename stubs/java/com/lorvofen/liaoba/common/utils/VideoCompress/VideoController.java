// Stand-in for VideoCompressor's VideoController: no encoder here, so the video is written to the destination as it is.
package com.lorvofen.liaoba.common.utils.VideoCompress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoController {
    private static final VideoController instance = new VideoController();

    public static VideoController getInstance() {
        return instance;
    }

    public interface ProgressListener {
        void onProgress(float percent);
    }

    public boolean compressVideo(String sourcePath, String destinationPath, ProgressListener listener) {
        long total = new File(sourcePath).length();
        long done = 0;
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(destinationPath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (listener != null && total > 0) listener.onProgress(done * 100f / total);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
