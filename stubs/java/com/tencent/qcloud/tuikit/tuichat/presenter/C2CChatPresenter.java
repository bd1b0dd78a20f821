// Stand-in for TUIChat's C2CChatPresenter: a one-to-one chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class C2CChatPresenter extends ChatPresenter {
    private ChatInfo chatInfo;

    public void setChatInfo(ChatInfo chatInfo) { this.chatInfo = chatInfo; }

    @Override
    public ChatInfo getChatInfo() { return chatInfo; }
}
