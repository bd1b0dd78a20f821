// Stand-in for TUIChat's ImageMessageBean.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageMessageBean extends TUIMessageBean {
    private String dataPath;
    private final List<ImageBean> imageBeanList = new ArrayList<>();

    public String getDataPath() { return dataPath; }
    public void setDataPath(String dataPath) { this.dataPath = dataPath; }
    public List<ImageBean> getImageBeanList() { return imageBeanList; }

    @Override
    public String onGetDisplayString() { return "[Image]"; }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMImageElem elem = v2TIMMessage.getImageElem();
        imageBeanList.clear();
        if (elem != null) {
            for (V2TIMImageElem.V2TIMImage image : elem.getImageList()) imageBeanList.add(new ImageBean(image));
            if (v2TIMMessage.isSelf()) dataPath = elem.getPath();
        }
        setExtra(onGetDisplayString());
    }

    public static class ImageBean implements Serializable {
        private final V2TIMImageElem.V2TIMImage v2TIMImage;

        ImageBean(V2TIMImageElem.V2TIMImage v2TIMImage) { this.v2TIMImage = v2TIMImage; }

        public V2TIMImageElem.V2TIMImage getV2TIMImage() { return v2TIMImage; }
        public int getType() { return v2TIMImage.getType(); }
    }
}
