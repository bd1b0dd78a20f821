// Stand-in for the Tencent IM SDK's V2TIMImageElem: an image kept as a local file; "downloading" copies it.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
        String uuid = Integer.toHexString(path.hashCode()) + "_" + new java.io.File(path).length();
        // The original, thumbnail and large entries share one uuid and the same local path, so no
        // resized copy exists, whereas the SDK's thumbnail and large images are smaller versions
        // made by the server.
        for (int type = 0; type < 3; type++) imageList.add(new V2TIMImage(uuid, type, path));
    }

    public String getPath() { return path; }

    public List<V2TIMImage> getImageList() { return imageList; }

    @Override
    public int getElementType() { return V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE; }

    public static class V2TIMImage implements Serializable {
        private final String uuid, url;
        private final int type;

        V2TIMImage(String uuid, int type, String url) {
            this.uuid = uuid;
            this.type = type;
            this.url = url;
        }

        public String getUUID() { return uuid; }
        public int getType() { return type; }
        public String getUrl() { return url; }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            V2TIMManager.copyFile(url, path, callback);
        }
    }
}
