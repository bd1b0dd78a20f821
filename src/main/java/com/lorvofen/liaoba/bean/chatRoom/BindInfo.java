/*
 * Serializable holder for a left and a right avatar string, exposed only through getters.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class BindInfo implements Serializable {

    private String left_avatar;
    private String right_avatar;

    public String getLeft_avatar() {
        return left_avatar;
    }

    public String getRight_avatar() {
        return right_avatar;
    }
}
