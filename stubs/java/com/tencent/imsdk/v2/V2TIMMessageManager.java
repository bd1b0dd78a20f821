// Stand-in for the Tencent IM SDK's V2TIMMessageManager: creates messages, keeps them per conversation
// in memory, sends them (ImTransport when connected, else to this process only) and reports received ones.
// At login the server's history of the user's messages fills the conversations again.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.message.TextElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMMessageManager {
    final Map<String, List<V2TIMMessage>> store = new LinkedHashMap<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final AtomicLong seq = new AtomicLong();

    static String conversationID(String userID, String groupID) {
        return groupID != null ? "group_" + groupID : "c2c_" + userID;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { listeners.add(listener); }
    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) { listeners.remove(listener); }

    private static V2TIMMessage create(MessageBaseElement element) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.getMessage().getMessageBaseElements().add(element);
        return msg;
    }

    public V2TIMMessage createTextMessage(String text) {
        TextElement e = new TextElement();
        e.setTextContent(text);
        return create(e);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        CustomElement e = new CustomElement();
        e.setData(data);
        e.setDescription(description);
        e.setExtension(extension);
        return create(e);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return create(new V2TIMImageElem(imagePath));
    }

    /**
     * The type argument is ignored here, while the SDK records it as the video's format.
     */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return create(new V2TIMVideoElem(videoFilePath, duration, snapshotPath));
    }

    /**
     * Priority, onlineUserOnly and offlinePushInfo are ignored here, unlike the SDK, which uses
     * them for delivery; no offline push is ever made.
     */
    public String sendMessage(V2TIMMessage msg, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        return send(msg, receiver, groupID, callback);
    }

    String send(V2TIMMessage msg, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (im.loginUser == null) {
            V2TIMManager.fail(callback, 6014, "not logged in");
            return null;
        }
        Message m = msg.getMessage();
        stamp(m, im.loginUser, receiver, groupID);
        m.setIsMessageSender(true);
        m.setNickName(im.selfInfo.getNickname());
        m.setFaceUrl(im.selfInfo.getFaceUrl());
        // The message is marked sent at once and progress jumps straight to 100, whereas the SDK
        // reports SENDING and partial progress until the server answers.
        m.setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
        add(msg);
        if (im.transport != null) im.transport.send(receiver, groupID, msg);
        if (callback instanceof V2TIMSendCallback) V2TIMManager.MAIN.post(() -> ((V2TIMSendCallback<V2TIMMessage>) callback).onProgress(100));
        V2TIMManager.ok(callback, msg);
        if (im.transport == null && groupID == null && im.loginUser.equals(receiver)) notifyReceived(msg);
        return m.getMsgID();
    }

    private void stamp(Message m, String sender, String userID, String groupID) {
        long n = seq.incrementAndGet();
        m.setMsgID(sender + "-" + System.currentTimeMillis() + "-" + n);
        m.setSeq(n);
        m.setTimestamp(System.currentTimeMillis() / 1000);
        m.setSenderUserID(sender);
        m.setUserID(groupID == null ? userID : null);
        m.setGroupID(groupID);
        m.setMessageType(groupID == null ? Message.MESSAGE_TYPE_C2C : Message.MESSAGE_TYPE_GROUP);
    }

    private synchronized void add(V2TIMMessage msg) {
        String id = conversationID(msg.getUserID(), msg.getGroupID());
        List<V2TIMMessage> list = store.get(id);
        if (list == null) store.put(id, list = new ArrayList<>());
        list.add(msg);
        V2TIMManager.getConversationManager().changed(id);
        // a conversation with a user whose profile is not kept yet asks the server for it (its title, their nickname)
        V2TIMManager im = V2TIMManager.getInstance();
        String user = msg.getUserID();
        if (msg.getGroupID() == null && user != null && im.transport != null && !im.profiles.containsKey(user) && !user.equals(im.loginUser)) {
            im.transport.profiles(java.util.Collections.singletonList(user), () -> { });
        }
    }

    /** A message that arrived for the logged-in user (from the transport); called on the main thread. */
    synchronized void receive(V2TIMMessage msg) {
        Message m = msg.getMessage();
        m.setSeq(seq.incrementAndGet());
        m.setIsMessageSender(false);
        m.setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
        m.setUserID(m.getGroupID() == null ? m.getSenderUserID() : null);
        V2TIMManager.getConversationManager().unread(conversationID(m.getUserID(), m.getGroupID()), 1);
        add(msg);
        notifyReceived(msg);
    }

    /** A message the server kept for the logged-in user from before this login, sent or received (to: a C2C message's
     * addressee); one already here is skipped. Called on the main thread. */
    synchronized void restore(V2TIMMessage msg, String to) {
        Message m = msg.getMessage();
        boolean self = m.getSenderUserID().equals(V2TIMManager.getInstance().loginUser);
        m.setUserID(m.getGroupID() == null ? (self ? to : m.getSenderUserID()) : null);
        List<V2TIMMessage> list = store.get(conversationID(m.getUserID(), m.getGroupID()));
        if (list != null) for (V2TIMMessage had : list) if (had.getMsgID().equals(m.getMsgID())) return;
        m.setSeq(seq.incrementAndGet());
        m.setIsMessageSender(self);
        m.setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
        add(msg);
    }

    private void notifyReceived(V2TIMMessage msg) {
        V2TIMManager.MAIN.post(() -> {
            for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(msg);
        });
    }

    /**
     * Cloud and local get types are treated alike here: only whether the type is odd (older) or
     * even (newer) matters, and messages come from the in-memory store, never the server.
     */
    public synchronized void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> all = store.get(conversationID(option.getUserID(), option.getGroupID()));
        List<V2TIMMessage> result = new ArrayList<>();
        if (all != null) {
            boolean older = option.getGetType() % 2 == 1;
            int start = all.size();
            if (option.getLastMsg() != null) {
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).getMsgID().equals(option.getLastMsg().getMsgID())) start = i;
                }
            } else if (!older) {
                start = -1;
            }
            int max = option.getCount() > 0 ? option.getCount() : Integer.MAX_VALUE;
            for (int i = older ? start - 1 : start + 1; i >= 0 && i < all.size() && result.size() < max; i += older ? -1 : 1) {
                V2TIMMessage m = all.get(i);
                List<Integer> types = option.getMessageTypeList();
                if (types == null || types.isEmpty() || types.contains(m.getElemType())) result.add(m);
            }
        }
        V2TIMManager.ok(callback, result);
    }

    public synchronized void insertC2CMessageToLocalStorage(V2TIMMessage msg, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        Message m = msg.getMessage();
        stamp(m, sender, userID, null);
        m.setIsMessageSender(sender.equals(V2TIMManager.getInstance().loginUser));
        m.setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED);
        add(msg);
        V2TIMManager.ok(callback, msg);
    }

    public synchronized void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        for (V2TIMMessage msg : messages) {
            List<V2TIMMessage> list = store.get(conversationID(msg.getUserID(), msg.getGroupID()));
            if (list == null) continue;
            for (Iterator<V2TIMMessage> it = list.iterator(); it.hasNext(); ) {
                if (it.next().getMsgID().equals(msg.getMsgID())) it.remove();
            }
            msg.getMessage().setMessageStatus(V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED);
            V2TIMManager.getConversationManager().changed(conversationID(msg.getUserID(), msg.getGroupID()));
        }
        V2TIMManager.ok(callback);
    }

    private synchronized void clear(String conversationID, V2TIMCallback callback) {
        List<V2TIMMessage> list = store.get(conversationID);
        if (list != null) list.clear();
        V2TIMManager.getConversationManager().changed(conversationID);
        V2TIMManager.ok(callback);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clear(conversationID(userID, null), callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clear(conversationID(null, groupID), callback);
    }

    /**
     * Only the local unread count is zeroed here; the SDK also reports the read state to the
     * server.
     */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().unread(conversationID(userID, null), 0);
        V2TIMManager.ok(callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        V2TIMManager.getConversationManager().unread(conversationID(null, groupID), 0);
        V2TIMManager.ok(callback);
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        V2TIMManager.getGroupManager().recvOpts.put(groupID, opt);
        V2TIMManager.ok(callback);
    }
}
