/*
 * Read-only record of one complaint: the time added, the complainant's avatar and nickname, the
 * reason and a user id. It implements Serializable, as does the OrderHallBean that holds a list of
 * them.
 */
package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class OrderHallAssistBean implements Serializable {
    private String add_time;
    private String complain_avatar;
    private String complain_nickname;
    private String reason;
    private String user_id;

    public String getAdd_time() {
        return add_time;
    }

    public String getComplain_avatar() {
        return complain_avatar;
    }

    public String getComplain_nickname() {
        return complain_nickname;
    }

    public String getReason() {
        return reason;
    }

    public String getUser_id() {
        return user_id;
    }
}
