/*
 * Wraps one Uploader and turns app upload requests into Uploader calls with a generated remote
 * file name. Path-based calls for audio, video, images and GIFs go through uploadMedia. File-based
 * image/GIF and video calls go through uploadMediaFile after a null check, and
 * uploadImageFileOrGif calls Uploader.uploadFile directly. Each request builds an UploadConfig
 * from the caller's directory and buildRemotePath, then adapts Uploader's callback to
 * UploadCallback, turning byte counts into a 0-100 percentage. release detaches the Uploader's
 * listeners.
 */
package app.upload;

import android.content.Context;

import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;

import upload.UploadConfig;
import upload.UploadResult;
import upload.Uploader;

import java.io.File;

/**
 * 媒体上传封装（直连 Uploader）
 */
public class MediaUploader {

    /**
     * 上传回调
     */
    public interface UploadCallback {

        /**
         * Only onFailure must be implemented. Which onSuccess fires depends on which Uploader
         * completion arrives, and the adapters here pass encodedUrl as an empty string.
         */
        default void onSuccess(String url, String encodedUrl) {
        }

        default void onSuccess(UploadResult result) {
        }

        void onFailure(String error);

        default void onProgress(int progress) {
        }
    }

    /**
     * Created in the constructor; initUploader swaps in a new instance.
     */
    private Uploader uploader;

    public MediaUploader(Context context) {
        initUploader(context);
    }

    /**
     * The name is a formatted date path, then user id, then current millis and an extension; for
     * example, user 42 at millis 1000 gives the date path plus "42/1000.png". Any other media type
     * gives an empty name, and two uploads of one type by one user in the same millisecond get the
     * same name.
     */
    private String buildRemotePath(UploadConfig.MediaType mediaType) {
        switch (mediaType) {
            case IMAGE:
                return DateUtils.formatNow("yyyy/MM/dd/") + ResourceUtils.getUserId() + "/" + DateUtils.currentMillis() + ".png";
            case VIDEO:
                return DateUtils.formatNow("yyyy/MM/dd/") + ResourceUtils.getUserId() + "/" + DateUtils.currentMillis() + ".mp4";
            case AUDIO:
                return DateUtils.formatNow("yyyy/MM/dd/") + ResourceUtils.getUserId() + "/" + DateUtils.currentMillis() + ".aac";
            case GIF:
                return DateUtils.formatNow("yyyy/MM/dd/") + ResourceUtils.getUserId() + "/" + DateUtils.currentMillis() + ".gif";
            default:
                return "";
        }
    }

    public Uploader getUploader() {
        return this.uploader;
    }

    public void initUploader(Context context) {
        this.uploader = new Uploader(context);
    }

    /**
     * Does nothing when no uploader exists; the uploader itself is kept.
     */
    public void release() {
        if (this.uploader != null) {
            this.uploader.detachListeners();
        }
    }

    public void uploadAudio(String filePath, String directory, final UploadCallback callback) {
        uploadMedia(filePath, directory, UploadConfig.MediaType.AUDIO, callback);
    }

    public void uploadFile(String filePath, String directory, final UploadCallback callback) {
    }

    public void uploadImage(String imagePath, String directory, final UploadCallback callback) {
        uploadImageOrGif(imagePath, directory, false, callback);
    }

    public void uploadImageFile(File imageFile, String directory, UploadCallback callback) {
        uploadImage(imageFile.getAbsolutePath(), directory, callback);
    }

    /**
     * A null file reports "upload file is null" and stops. This adapter forwards completion and
     * errors but not progress.
     */
    public void uploadImageFileOrGif(File file, String directory, boolean isGif, final UploadCallback callback) {
        if (file == null) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }

        UploadConfig request = new UploadConfig()
                .withDirectory(directory)
                .withFileName(buildRemotePath(isGif ? UploadConfig.MediaType.GIF : UploadConfig.MediaType.IMAGE));

        uploader.uploadFile(file, request, new Uploader.UploadCallback() {
            @Override
            public void onComplete(String url) {
                if (callback != null) {
                    callback.onSuccess(url, "");
                }
            }

            @Override
            public void onComplete(UploadResult result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }

    /**
     * Uses the fixed directory "chatroom/image/" as a PNG image, not a GIF.
     */
    public void uploadChatImage(String imagePath, final UploadCallback callback) {
        uploadImage(imagePath, "chatroom/image/", callback);
    }

    public void uploadImageOrGif(String imagePath, String directory, boolean isGif, final UploadCallback callback) {
        uploadMedia(imagePath, directory, isGif ? UploadConfig.MediaType.GIF : UploadConfig.MediaType.IMAGE, callback);
    }

    public void uploadImageOrGifFile(File file, String directory, boolean isGif, UploadCallback callback) {
        if (file == null) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }
        uploadMediaFile(file, directory, isGif ? UploadConfig.MediaType.GIF : UploadConfig.MediaType.IMAGE, callback);
    }

    /**
     * imagePath must not be null; an empty path reports failure without calling the uploader.
     */
    public void uploadImagePath(String imagePath, String directory, UploadCallback callback) {
        if (imagePath.isEmpty()) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }
        uploadImageOrGifFile(new File(imagePath), directory, false, callback);
    }

    /**
     * filePath is not checked here; it goes straight to Uploader.uploadFromPath.
     */
    public void uploadMedia(String filePath, String directory, UploadConfig.MediaType mediaType, final UploadCallback callback) {
        UploadConfig request = new UploadConfig()
                .withDirectory(directory)
                .withFileName(buildRemotePath(mediaType));

        uploader.uploadFromPath(filePath, request, new Uploader.UploadCallback() {
            @Override
            public void onProgress(int taskId, long current, long total) {
                // A zero total is skipped to avoid dividing by zero. Long math keeps current * 100
                // from overflowing int on large files; for example, 512 of 2048 bytes gives 25.
                if (total != 0) {
                    long progress = current * 100 / total;
                    if (callback != null) {
                        callback.onProgress((int) progress);
                    }
                }
            }

            @Override
            public void onComplete(String url) {
                if (callback != null) {
                    callback.onSuccess(url, "");
                }
            }

            @Override
            public void onComplete(UploadResult result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }

    /**
     * Callers pass a non-null file; the public File entry points check for null before reaching
     * here.
     */
    public void uploadMediaFile(File file, String directory, UploadConfig.MediaType mediaType, final UploadCallback callback) {
        UploadConfig request = new UploadConfig()
                .withDirectory(directory)
                .withFileName(buildRemotePath(mediaType));

        uploader.uploadFile(file, request, new Uploader.UploadCallback() {
            @Override
            public void onProgress(int taskId, long current, long total) {
                if (total != 0) {
                    // The same percentage math as uploadMedia applies; for example, 300 of 1200
                    // bytes gives 25.
                    long progress = current * 100 / total;
                    if (callback != null) {
                        callback.onProgress((int) progress);
                    }
                }
            }

            @Override
            public void onComplete(String url) {
                if (callback != null) {
                    callback.onSuccess(url, "");
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onFailure(message);
                }
            }
        });
    }

    public void uploadVideo(String filePath, String directory, final UploadCallback callback) {
        uploadMedia(filePath, directory, UploadConfig.MediaType.VIDEO, callback);
    }

    public void uploadVideoFile(File videoUri, String directory, UploadCallback callback) {
        if (videoUri == null) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }
        uploadMediaFile(videoUri, directory, UploadConfig.MediaType.VIDEO, callback);
    }

    /**
     * videoPath must not be null; an empty string reports failure, otherwise the path is wrapped
     * in a File and checked again by uploadVideoFile.
     */
    public void uploadVideoPath(String videoPath, String directory, UploadCallback callback) {
        if (videoPath.isEmpty()) {
            if (callback != null) {
                callback.onFailure("upload file is null");
            }
            return;
        }
        uploadVideoFile(new File(videoPath), directory, callback);
    }
}
