// Stand-in for the Tencent IM SDK's V2TIMVideoElem: a video kept as local files; "downloading" copies them.
package com.tencent.imsdk.v2;

import android.net.Uri;

import java.io.File;

public class V2TIMVideoElem extends V2TIMElem {
    private final String videoPath, snapshotPath, videoUUID, snapshotUUID;
    private final int duration;

    V2TIMVideoElem(String videoPath, int duration, String snapshotPath) {
        this.videoPath = videoPath;
        this.snapshotPath = snapshotPath;
        this.duration = duration;
        videoUUID = Integer.toHexString(videoPath.hashCode()) + "_" + getVideoSize();
        snapshotUUID = snapshotPath == null ? null : Integer.toHexString(snapshotPath.hashCode());
    }

    public String getVideoPath() { return videoPath; }
    public String getSnapshotPath() { return snapshotPath; }
    public String getVideoUUID() { return videoUUID; }
    public String getSnapshotUUID() { return snapshotUUID; }
    public int getDuration() { return duration; }
    public long getVideoSize() { return new File(videoPath).length(); }

    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        V2TIMManager.copyFile(videoPath, path, callback);
    }

    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        V2TIMManager.copyFile(snapshotPath, path, callback);
    }

    /**
     * Yields a file URI of the local video, where the SDK hands back a download URL from its
     * server.
     */
    public void getVideoUrl(V2TIMValueCallback<String> callback) {
        if (new File(videoPath).exists()) V2TIMManager.ok(callback, Uri.fromFile(new File(videoPath)).toString());
        else V2TIMManager.fail(callback, 6017, "video file not found");
    }

    @Override
    public int getElementType() { return V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO; }
}
