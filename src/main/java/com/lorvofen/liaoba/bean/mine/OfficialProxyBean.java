/*
 * Holds a chat_info number and a list of OfficialUserBean entries from one response.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class OfficialProxyBean {

    @SerializedName("chat_info")
    private int chatInfo;

    private List<OfficialUserBean> list;

    /**
     * Returns chat_info as decimal text, e.g. 25 gives "25" and a missing key gives "0".
     */
    public final String getAgentOfficial() {
        return String.valueOf(this.chatInfo);
    }

    public final int getChatInfo() {
        return this.chatInfo;
    }

    public final List<OfficialUserBean> getList() {
        return this.list;
    }

    public final void setChatInfo(int chatInfo) {
        this.chatInfo = chatInfo;
    }

    public final void setList(List<OfficialUserBean> list) {
        this.list = list;
    }
}
