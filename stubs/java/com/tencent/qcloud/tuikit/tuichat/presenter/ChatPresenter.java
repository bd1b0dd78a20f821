// Stand-in for TUIChat's ChatPresenter: the loaded messages of one chat, history paging, sending,
// and new messages from the IM SDK stand-in, shown through the MessageAdapter.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ChatPresenter {
    /** Load types: older messages, newer messages. */
    public static final int GET_MESSAGE_FORWARD = 0, GET_MESSAGE_BACKWARD = 1;
    /** updateAdapter types. */
    public static final int DATA_CHANGE_TYPE_REFRESH = 0, DATA_CHANGE_TYPE_LOAD = 1, DATA_CHANGE_TYPE_NEW = 2,
            DATA_CHANGE_TYPE_UPDATE = 3, DATA_CHANGE_TYPE_DELETE = 5;
    private static final int PAGE = 20;

    protected final List<TUIMessageBean> loadedMessageInfoList = new ArrayList<>();
    protected MessageAdapter messageListAdapter;
    private OnNewMessageListener onNewMessageListener;
    private V2TIMAdvancedMsgListener msgListener;
    private boolean chatShowing;

    public interface OnNewMessageListener {
        void onNewMessage(TUIMessageBean message);
    }

    public abstract ChatInfo getChatInfo();

    public int getChatType() {
        return getChatInfo() == null ? V2TIMConversation.V2TIM_C2C : getChatInfo().getType();
    }

    /** Layout of the message content area; 0 keeps the default. */
    public int getMessageContent() { return 0; }

    private boolean isGroup() { return getChatType() != V2TIMConversation.V2TIM_C2C; }

    private String chatId() { return getChatInfo() == null ? null : getChatInfo().getId(); }

    public void setMessageListAdapter(MessageAdapter adapter) {
        messageListAdapter = adapter;
        adapter.setPresenter(this);
        adapter.setDataSource(loadedMessageInfoList);
    }

    public List<TUIMessageBean> getLoadedMessageList() { return loadedMessageInfoList; }

    public void setOnNewMessageListener(OnNewMessageListener listener) { onNewMessageListener = listener; }

    protected boolean safetyCall() { return messageListAdapter != null && getChatInfo() != null; }

    public void updateAdapter(int type, int value) {
        if (messageListAdapter != null) messageListAdapter.onDataSourceChanged(type, value);
    }

    public void initListener() {
        if (msgListener != null) return;
        msgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                if (chatId() == null) return;
                boolean mine = isGroup() ? chatId().equals(msg.getGroupID()) : msg.getGroupID() == null && chatId().equals(msg.getUserID());
                for (TUIMessageBean loaded : loadedMessageInfoList) {
                    // a message that was never sent (no one signed in) has no id yet
                    if (java.util.Objects.equals(loaded.getV2TIMMessage().getMsgID(), msg.getMsgID())) return;
                }
                if (mine) ChatPresenter.this.onRecvNewMessage(ChatMessageParser.parseMessage(msg));
            }
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void onRecvNewMessage(TUIMessageBean message) {
        if (message == null) return;
        loadedMessageInfoList.add(message);
        updateAdapter(DATA_CHANGE_TYPE_NEW, loadedMessageInfoList.size() - 1);
        if (onNewMessageListener != null) onNewMessageListener.onNewMessage(message);
        if (chatShowing) markRead();
    }

    public void setChatFragmentShow(boolean show) {
        chatShowing = show;
        if (show && chatId() != null) markRead();
    }

    private void markRead() {
        if (isGroup()) V2TIMManager.getMessageManager().markGroupMessageAsRead(chatId(), null);
        else V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId(), null);
    }

    /** Loads a page of older (GET_MESSAGE_FORWARD) or newer messages around lastMessage. */
    public void loadMessage(int type, TUIMessageBean lastMessage, IUIKitCallback<List<TUIMessageBean>> callback) {
        if (!safetyCall()) return;
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setCount(PAGE);
        option.setGetType(type == GET_MESSAGE_FORWARD ? V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG : V2TIMMessageListGetOption.V2TIM_GET_LOCAL_NEWER_MSG);
        option.setLastMsg(lastMessage == null ? null : lastMessage.getV2TIMMessage());
        if (isGroup()) option.setGroupID(chatId()); else option.setUserID(chatId());
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<TUIMessageBean> list = ChatMessageParser.parseMessageList(messages);
                if (type == GET_MESSAGE_FORWARD) Collections.reverse(list);
                onMessageLoadCompleted(list, type);
                TUIChatUtils.callbackOnSuccess(callback, list);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("ChatPresenter", code, desc);
            }
        });
    }

    /** Adds a loaded page in time order: older pages in front, newer ones at the end. */
    protected void onMessageLoadCompleted(List<TUIMessageBean> list, int type) {
        if (type == GET_MESSAGE_FORWARD) loadedMessageInfoList.addAll(0, list);
        else loadedMessageInfoList.addAll(list);
        updateAdapter(type == GET_MESSAGE_FORWARD ? DATA_CHANGE_TYPE_LOAD : DATA_CHANGE_TYPE_REFRESH, list.size());
    }

    public void sendMessage(TUIMessageBean message, boolean retry, IUIKitCallback<TUIMessageBean> callback) {
        if (!safetyCall() || message == null) return;
        if (retry) loadedMessageInfoList.remove(message);
        String receiver = isGroup() ? null : chatId(), group = isGroup() ? chatId() : null;
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), receiver, group,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
                        int index = loadedMessageInfoList.indexOf(message);
                        updateAdapter(DATA_CHANGE_TYPE_UPDATE, index);
                        TUIChatUtils.callbackOnSuccess(callback, message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
                        updateAdapter(DATA_CHANGE_TYPE_UPDATE, loadedMessageInfoList.indexOf(message));
                        if (callback != null) callback.onError("ChatPresenter", code, desc);
                    }
                });
        message.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SENDING);
        loadedMessageInfoList.add(message);
        updateAdapter(DATA_CHANGE_TYPE_NEW, loadedMessageInfoList.size() - 1);
    }

    public void deleteMessage(TUIMessageBean message) {
        if (message == null) return;
        V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(message.getV2TIMMessage()), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                int index = loadedMessageInfoList.indexOf(message);
                if (index < 0) return;
                loadedMessageInfoList.remove(index);
                updateAdapter(DATA_CHANGE_TYPE_DELETE, index);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void clearMessage() {
        loadedMessageInfoList.clear();
        updateAdapter(DATA_CHANGE_TYPE_REFRESH, 0);
    }
}
