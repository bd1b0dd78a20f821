// Stand-in for the Tencent IM SDK's V2TIMConversationManager: conversations derived from the stored messages.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    /** All state of the stand-in is guarded by the message manager's lock. */
    private static Object lock() { return V2TIMManager.getMessageManager(); }

    private final Map<String, Integer> unread = new HashMap<>();
    private final Map<String, String> drafts = new HashMap<>();
    private final Map<String, Long> draftTimes = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) { listeners.add(listener); }
    public void removeConversationListener(V2TIMConversationListener listener) { listeners.remove(listener); }

    private V2TIMConversation build(String id) {
        synchronized (lock()) {
            List<V2TIMMessage> list = V2TIMManager.getMessageManager().store.get(id);
            V2TIMConversation c = new V2TIMConversation();
            c.conversationID = id;
            c.type = id.startsWith("group_") ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
            String target = id.substring(id.indexOf('_') + 1);
            if (c.type == V2TIMConversation.V2TIM_GROUP) c.groupID = target; else c.userID = target;
            if (c.type == V2TIMConversation.V2TIM_GROUP) c.groupType = V2TIMManager.getInstance().groupTypes.get(target);
            c.showName = c.type == V2TIMConversation.V2TIM_GROUP ? V2TIMManager.getInstance().groupNames.getOrDefault(target, target) : target;
            c.lastMessage = list == null || list.isEmpty() ? null : list.get(list.size() - 1);
            // Only one-to-one conversations get a face URL here, so a group conversation's stays
            // null, whereas the SDK gives the group's avatar.
            V2TIMUserFullInfo profile = c.type == V2TIMConversation.V2TIM_C2C ? V2TIMManager.getInstance().profiles.get(target) : null;
            if (profile != null) {
                if (profile.getNickname() != null && !profile.getNickname().isEmpty()) c.showName = profile.getNickname();
                c.faceUrl = profile.getFaceUrl();
            } else if (c.lastMessage != null && !c.lastMessage.isSelf() && c.type == V2TIMConversation.V2TIM_C2C) {
                if (c.lastMessage.getNickName() != null) c.showName = c.lastMessage.getNickName();
                c.faceUrl = c.lastMessage.getFaceUrl();
            }
            Integer n = unread.get(id);
            c.unreadCount = n == null ? 0 : n;
            c.draftText = drafts.get(id);
            Long t = draftTimes.get(id);
            c.draftTimestamp = t == null ? 0 : t;
            return c;
        }
    }

    private static long time(V2TIMConversation c) {
        return Math.max(c.lastMessage == null ? 0 : c.lastMessage.getTimestamp(), c.draftTimestamp);
    }

    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        synchronized (lock()) {
            List<V2TIMConversation> all = new ArrayList<>();
            for (String id : V2TIMManager.getMessageManager().store.keySet()) if (!live(id)) all.add(build(id));
            Collections.sort(all, (a, b) -> Long.compare(time(b), time(a)));
            int from = (int) Math.min(nextSeq, all.size()), to = Math.min(all.size(), from + Math.max(count, 1));
            V2TIMManager.ok(callback, new V2TIMConversationResult(to, to >= all.size(), new ArrayList<>(all.subList(from, to))));
        }
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        synchronized (lock()) {
            V2TIMManager.getMessageManager().store.remove(conversationID);
            unread.remove(conversationID);
            drafts.remove(conversationID);
            draftTimes.remove(conversationID);
            fireTotal();
            V2TIMManager.ok(callback);
        }
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        synchronized (lock()) {
            if (draftText == null || draftText.isEmpty()) {
                drafts.remove(conversationID);
                draftTimes.remove(conversationID);
            } else {
                drafts.put(conversationID, draftText);
                draftTimes.put(conversationID, System.currentTimeMillis() / 1000);
            }
            if (V2TIMManager.getMessageManager().store.containsKey(conversationID)) changed(conversationID);
            V2TIMManager.ok(callback);
        }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        V2TIMManager.ok(callback, total());
    }

    private long total() {
        synchronized (lock()) {
            long sum = 0;
            for (int n : unread.values()) sum += n;
            return sum;
        }
    }

    /** Adds delta unread messages, or resets the count when delta is 0. */
    void unread(String conversationID, int delta) {
        synchronized (lock()) {
            Integer n = unread.get(conversationID);
            unread.put(conversationID, delta == 0 ? 0 : (n == null ? 0 : n) + delta);
            if (delta == 0 && V2TIMManager.getMessageManager().store.containsKey(conversationID)) changed(conversationID);
            fireTotal();
        }
    }

    /** A live group's (AVChatRoom, a group voice channel) messages make no conversation, as in the SDK. */
    private static boolean live(String conversationID) {
        return "AVChatRoom".equals(V2TIMManager.getInstance().groupTypes.get(conversationID.substring(conversationID.indexOf('_') + 1)))
                && conversationID.startsWith("group_");
    }

    void changed(String conversationID) {
        if (live(conversationID)) return;
        List<V2TIMConversation> list = Collections.singletonList(build(conversationID));
        V2TIMManager.MAIN.post(() -> {
            for (V2TIMConversationListener l : listeners) l.onConversationChanged(list);
        });
    }

    private void fireTotal() {
        long total = total();
        V2TIMManager.MAIN.post(() -> {
            for (V2TIMConversationListener l : listeners) l.onTotalUnreadMessageCountChanged(total);
        });
    }
}
