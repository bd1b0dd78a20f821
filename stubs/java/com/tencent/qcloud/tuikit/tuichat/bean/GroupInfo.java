// Stand-in for TUIChat's GroupInfo: a group chat.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;

import java.util.List;

public class GroupInfo extends ChatInfo {
    private List<V2TIMGroupAtInfo> atInfoList;

    public GroupInfo() { setType(V2TIMConversation.V2TIM_GROUP); }

    public List<V2TIMGroupAtInfo> getAtInfoList() { return atInfoList; }
    public void setAtInfoList(List<V2TIMGroupAtInfo> atInfoList) { this.atInfoList = atInfoList; }
}
