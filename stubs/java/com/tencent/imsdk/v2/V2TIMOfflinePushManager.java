// Stand-in for the Tencent IM SDK's V2TIMOfflinePushManager: keeps the push config; there is no push service.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        this.config = config;
        V2TIMManager.ok(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        V2TIMManager.ok(callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMManager.ok(callback);
    }
}
