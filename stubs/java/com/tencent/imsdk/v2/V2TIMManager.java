// Stand-in for the Tencent IM SDK's V2TIMManager: login state, profile, groups joined and the managers.
// Messages are kept in memory; with system property wagas.im.url set they travel over a WebSocket (ImTransport).
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMOfflinePushManager OFFLINE_PUSH_MANAGER = new V2TIMOfflinePushManager();

    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final Set<String> joinedGroups = new HashSet<>();
    final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();
    Context context;
    String loginUser;
    ImTransport transport;

    public static V2TIMManager getInstance() { return INSTANCE; }
    public static V2TIMMessageManager getMessageManager() { return MESSAGE_MANAGER; }
    public static V2TIMConversationManager getConversationManager() { return CONVERSATION_MANAGER; }
    public static V2TIMGroupManager getGroupManager() { return GROUP_MANAGER; }
    public static V2TIMFriendshipManager getFriendshipManager() { return FRIENDSHIP_MANAGER; }
    public static V2TIMOfflinePushManager getOfflinePushManager() { return OFFLINE_PUSH_MANAGER; }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.context = context.getApplicationContext();
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) { sdkListeners.add(listener); }
    public void removeIMSDKListener(V2TIMSDKListener listener) { sdkListeners.remove(listener); }
    public void addGroupListener(V2TIMGroupListener listener) { groupListeners.add(listener); }
    public void removeGroupListener(V2TIMGroupListener listener) { groupListeners.remove(listener); }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (transport != null) transport.close();
        loginUser = userID;
        selfInfo.setUserID(userID);
        String url = System.getProperty("wagas.im.url");
        transport = url == null || url.isEmpty() ? null : new ImTransport(url, userID);
        ok(callback);
    }

    public void logout(V2TIMCallback callback) {
        if (transport != null) transport.close();
        transport = null;
        loginUser = null;
        joinedGroups.clear();
        synchronized (MESSAGE_MANAGER) {
            MESSAGE_MANAGER.store.clear();
        }
        ok(callback);
    }

    public String getLoginUser() { return loginUser; }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.setUserID(id);
            if (id.equals(loginUser)) {
                info.setNickname(selfInfo.getNickname());
                info.setFaceUrl(selfInfo.getFaceUrl());
            }
            list.add(info);
        }
        ok(callback, list);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (info.getNickname() != null) selfInfo.setNickname(info.getNickname());
        if (info.getFaceUrl() != null) selfInfo.setFaceUrl(info.getFaceUrl());
        ok(callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) { fail(callback, 6014, "not logged in"); return; }
        joinedGroups.add(groupID);
        ok(callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return MESSAGE_MANAGER.send(MESSAGE_MANAGER.createCustomMessage(customData), userID, null, callback);
    }

    static void ok(V2TIMCallback callback) {
        if (callback != null) MAIN.post(callback::onSuccess);
    }

    static <T> void ok(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) MAIN.post(() -> callback.onSuccess(value));
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) MAIN.post(() -> callback.onError(code, desc));
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) MAIN.post(() -> callback.onError(code, desc));
    }

    /** Copies a stored media file to the path asked for, reporting progress and the result on the main thread. */
    static void copyFile(String from, String to, V2TIMDownloadCallback callback) {
        new Thread(() -> {
            File src = from == null ? null : new File(from);
            if (src == null || !src.isFile()) {
                MAIN.post(() -> callback.onError(6017, "file not found: " + from));
                return;
            }
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(to)) {
                byte[] buf = new byte[8192];
                long done = 0, total = src.length();
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    long current = done += n;
                    MAIN.post(() -> callback.onProgress(new V2TIMElem.V2ProgressInfo(current, total)));
                }
                MAIN.post(callback::onSuccess);
            } catch (Exception e) {
                MAIN.post(() -> callback.onError(6017, String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
