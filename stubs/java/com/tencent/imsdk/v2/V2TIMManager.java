// Stand-in for the Tencent IM SDK's V2TIMManager: login state, profile, groups joined and the managers.
// Messages are kept in memory; with system property wagas.im.url set they travel over a WebSocket (ImTransport), the
// signed-in user's own profile (nickname, avatar) comes from the server at login, and the other users' with their
// messages or when asked for (getUsersInfo, a conversation with someone not known yet).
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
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
    /** Other users' profiles as the server last gave them. */
    final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    /** The type of each group the server made ("Work": a masked chat), as its frames carry it. */
    final Map<String, String> groupTypes = new HashMap<>();
    /** The name of each group the server made, as its frames carry it. */
    final Map<String, String> groupNames = new HashMap<>();
    Context context;
    String loginUser;
    ImTransport transport;

    public static V2TIMManager getInstance() { return INSTANCE; }
    public static V2TIMMessageManager getMessageManager() { return MESSAGE_MANAGER; }
    public static V2TIMConversationManager getConversationManager() { return CONVERSATION_MANAGER; }
    public static V2TIMGroupManager getGroupManager() { return GROUP_MANAGER; }
    public static V2TIMFriendshipManager getFriendshipManager() { return FRIENDSHIP_MANAGER; }
    public static V2TIMOfflinePushManager getOfflinePushManager() { return OFFLINE_PUSH_MANAGER; }

    /**
     * sdkAppID and config are ignored and true is always returned, whereas the SDK binds to the
     * given app ID and can fail to start.
     */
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
        selfInfo.setNickname(null);
        selfInfo.setFaceUrl(null);
        String url = System.getProperty("wagas.im.url");
        // Without the wagas.im.url property, login succeeds at once and never checks userSig,
        // whereas the SDK's server rejects a bad signature.
        if (url == null || url.isEmpty()) {
            transport = null;
            ok(callback);
            return;
        }
        // the server checks the signature first; then the signed-in user's own profile, as the IM server keeps it (their
        // messages carry its nickname and avatar)
        transport = new ImTransport(url, userID, userSig, (code, desc) -> {
            if (code != 0 || transport == null) {
                if (userID.equals(loginUser)) loginUser = null;
                fail(callback, code, desc);
                return;
            }
            transport.profiles(java.util.Collections.singletonList(userID), () -> { });
            ok(callback);
        });
    }

    public void logout(V2TIMCallback callback) {
        if (transport != null) transport.close();
        transport = null;
        loginUser = null;
        joinedGroups.clear();
        profiles.clear();
        synchronized (MESSAGE_MANAGER) {
            MESSAGE_MANAGER.store.clear();
        }
        ok(callback);
    }

    public String getLoginUser() { return loginUser; }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (transport != null) {
            transport.profiles(userIDList, () -> ok(callback, usersInfo(userIDList)));
            return;
        }
        ok(callback, usersInfo(userIDList));
    }

    private List<V2TIMUserFullInfo> usersInfo(List<String> userIDList) {
        List<V2TIMUserFullInfo> list = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo(), kept = id.equals(loginUser) ? selfInfo : profiles.get(id);
            info.setUserID(id);
            if (kept != null) {
                info.setNickname(kept.getNickname());
                info.setFaceUrl(kept.getFaceUrl());
            }
            list.add(info);
        }
        return list;
    }

    /** Keeps a user's profile from the server: the signed-in user's own, or another's, which their conversation shows.
     * Called on the main thread. */
    void keepProfile(String userID, String nickname, String faceUrl) {
        if (userID.equals(loginUser)) {
            selfInfo.setNickname(nickname);
            selfInfo.setFaceUrl(faceUrl);
            return;
        }
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setUserID(userID);
        info.setNickname(nickname);
        info.setFaceUrl(faceUrl);
        profiles.put(userID, info);
        String conversation = V2TIMMessageManager.conversationID(userID, null);
        synchronized (MESSAGE_MANAGER) {
            if (MESSAGE_MANAGER.store.containsKey(conversation)) CONVERSATION_MANAGER.changed(conversation);
        }
    }

    /**
     * Only the in-memory copy changes, even with a transport open, whereas the SDK writes the new
     * profile to the server.
     */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (info.getNickname() != null) selfInfo.setNickname(info.getNickname());
        if (info.getFaceUrl() != null) selfInfo.setFaceUrl(info.getFaceUrl());
        ok(callback);
    }

    /**
     * Any group ID is taken as joined without checking that the group exists, whereas the SDK asks
     * the server and fails for an unknown group.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) { fail(callback, 6014, "not logged in"); return; }
        joinedGroups.add(groupID);
        if (transport != null) transport.join(groupID);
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
            boolean remote = from != null && from.startsWith("http");
            File src = from == null || remote ? null : new File(from);
            if (!remote && (src == null || !src.isFile())) {
                MAIN.post(() -> callback.onError(6017, "file not found: " + from));
                return;
            }
            try {
                java.net.URLConnection connection = remote ? new java.net.URL(from).openConnection() : null;
                try (InputStream in = remote ? connection.getInputStream() : new FileInputStream(src); OutputStream out = new FileOutputStream(to)) {
                    byte[] buf = new byte[8192];
                    long done = 0, total = remote ? connection.getContentLengthLong() : src.length();
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        long current = done += n;
                        MAIN.post(() -> callback.onProgress(new V2TIMElem.V2ProgressInfo(current, total)));
                    }
                }
                MAIN.post(callback::onSuccess);
            } catch (Exception e) {
                MAIN.post(() -> callback.onError(6017, String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
