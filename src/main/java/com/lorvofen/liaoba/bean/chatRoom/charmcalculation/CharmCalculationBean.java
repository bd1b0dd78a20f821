package com.lorvofen.liaoba.bean.chatRoom.charmcalculation;

/**
 * The "ext" of a room message of type 13: the room video being played together; type is the
 * player status it asks for.
 */
public final class CharmCalculationBean {
    private int type;
    private int id;
    private String video_id;
    private String video_url;
    private int current_time;
    private String live;

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public int getCurrent_time() {
        return current_time;
    }

    public String getLive() {
        return live;
    }
}
