// Stand-in for TUIChat's TUIChatUtils (the called members only).
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.File;

public class TUIChatUtils {
    public static <T> void callbackOnSuccess(IUIKitCallback<T> callback, T data) {
        if (callback != null) callback.onSuccess(data);
    }

    /** The local path of the original image: the sent file, or its downloaded copy; null if neither exists. */
    public static String getOriginImagePath(TUIMessageBean bean) {
        if (!(bean instanceof ImageMessageBean)) return null;
        V2TIMImageElem elem = bean.getV2TIMMessage().getImageElem();
        if (elem == null) return null;
        if (bean.isSelf() && new File(elem.getPath()).exists()) return elem.getPath();
        for (ImageMessageBean.ImageBean image : ((ImageMessageBean) bean).getImageBeanList()) {
            if (image.getType() != V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) continue;
            String path = ImageUtil.generateImagePath(image.getV2TIMImage().getUUID(), image.getType());
            if (new File(path).exists()) return path;
        }
        return null;
    }
}
