/*
 * Pairs a user name with message text for one chat list row.
 */
package com.lorvofen.liaoba.bean.chatRoom;

//聊天室消息列表项：用户名和消息内容
public class MsgListItem {
    private String usrName;
    private String MsgContent;

    public MsgListItem(String usrName, String msgContent){
        this.usrName = usrName;
        // The field MsgContent differs from the parameter msgContent only in case, so this
        // assignment sets the field without this.
        MsgContent = msgContent;
    }

    public String getMsgContent() {
        return MsgContent;
    }
    public String getUsrName() {
        return usrName;
    }

    public void setMsgContent(String msgContent) {
        MsgContent = msgContent;
    }
    public void setUsrName(String usrName) {
        this.usrName = usrName;
    }
}
