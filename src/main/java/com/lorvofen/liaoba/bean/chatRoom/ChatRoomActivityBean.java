/*
 * Wraps a single vote history bean, which is exposed only by its getter.
 */
package com.lorvofen.liaoba.bean.chatRoom;

public class ChatRoomActivityBean {

    private VoteHistoryBean vote;


    public VoteHistoryBean getVote() {
        return vote;
    }

}
