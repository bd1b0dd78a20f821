// Stand-in for TUIChat's VideoMessageBean.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;

public class VideoMessageBean extends TUIMessageBean {
    private String dataPath;

    public interface VideoDownloadCallback {
        void onProgress(long currentSize, long totalSize);

        void onSuccess();

        void onError(int code, String desc);
    }

    private V2TIMVideoElem elem() { return getV2TIMMessage().getVideoElem(); }

    public String getDataPath() { return dataPath; }
    public void setDataPath(String dataPath) { this.dataPath = dataPath; }
    public String getSnapshotUUID() { return elem().getSnapshotUUID(); }
    public String getVideoUUID() { return elem().getVideoUUID(); }
    public long getVideoSize() { return elem().getVideoSize(); }
    public int getDuration() { return elem().getDuration(); }

    public void getVideoUrl(V2TIMValueCallback<String> callback) { elem().getVideoUrl(callback); }

    public void downloadSnapshot(String path, VideoDownloadCallback callback) { elem().downloadSnapshot(path, wrap(callback)); }

    public void downloadVideo(String path, VideoDownloadCallback callback) { elem().downloadVideo(path, wrap(callback)); }

    private static V2TIMDownloadCallback wrap(VideoDownloadCallback callback) {
        return new V2TIMDownloadCallback() {
            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo info) { callback.onProgress(info.getCurrentSize(), info.getTotalSize()); }

            @Override
            public void onSuccess() { callback.onSuccess(); }

            @Override
            public void onError(int code, String desc) { callback.onError(code, desc); }
        };
    }

    @Override
    public String onGetDisplayString() { return "[Video]"; }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMVideoElem elem = v2TIMMessage.getVideoElem();
        if (elem != null && v2TIMMessage.isSelf()) dataPath = elem.getSnapshotPath();
        setExtra(onGetDisplayString());
    }
}
