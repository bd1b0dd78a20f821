// Stand-in for TUICore's TUILogin: initialises the IM SDK stand-in and reads the logged-in user's profile.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

public class TUILogin {
    private static String nickName, faceUrl;

    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        TUIConfig.setAppContext(context);
        if (listener != null) V2TIMManager.getInstance().addIMSDKListener(listener);
        return V2TIMManager.getInstance().initSDK(context, sdkAppId, config);
    }

    private static void refresh() {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) return;
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(user), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> list) {
                nickName = list.get(0).getNickname();
                faceUrl = list.get(0).getFaceUrl();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public static String getNickName() {
        refresh();
        return nickName;
    }

    public static String getFaceUrl() {
        refresh();
        return faceUrl;
    }
}
