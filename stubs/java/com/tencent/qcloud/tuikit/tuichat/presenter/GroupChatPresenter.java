// Stand-in for TUIChat's GroupChatPresenter: a group chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

public class GroupChatPresenter extends ChatPresenter {
    private GroupInfo groupInfo;

    public void setGroupInfo(GroupInfo groupInfo) { this.groupInfo = groupInfo; }

    @Override
    public ChatInfo getChatInfo() { return groupInfo; }

    /** The user left the group: its messages are no longer shown. */
    public void onExitChat(String groupId) {
        if (groupInfo != null && groupId != null && groupId.equals(groupInfo.getId())) clearMessage();
    }

    /** The user was removed from the group. */
    public void onGroupForceExit(String groupId) {
        onExitChat(groupId);
    }
}
