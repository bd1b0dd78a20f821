/*
 * Holds one feedback entry. It turns its integer flags into booleans and its text timestamps into
 * numbers, so list code can test and sort entries without parsing them itself.
 */
package com.lorvofen.liaoba.bean.mine;

public class FeedbackBean {

    private String id = "";

    private String question_des = "";

    private String reply_desc;

    private int is_reply = 0;

    private String create_time;

    private String reply_time;

    private int is_read = 0;

    /**
     * Any nonzero is_reply counts as replied, not just 1.
     */
    public Boolean IsReply() {
        return is_reply != 0;
    }

    /**
     * Falls back to 0 when create_time is null, empty or not a whole number, because parseLong
     * throws and the exception is swallowed. For example, "12345" gives 12345L and "abc" gives 0.
     */
    public long getCreateTime() {
        try {
            return Long.parseLong(create_time);
        } catch (Exception ignored) {
        }
        return 0L;
    }

    public String getId() {
        return id;
    }

    public String getQuestion_des() {
        return question_des;
    }

    public CharSequence getReplyDesc() {

        return reply_desc;
    }

    /**
     * Uses the same parsing and 0 fallback as getCreateTime, applied to reply_time.
     */
    public long getReplyTime() {
        try {
            return Long.parseLong(reply_time);
        } catch (Exception ignored) {
        }
        return 0L;
    }

    public boolean isRead() {
        return is_read != 0;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setIs_reply(int is_reply) {
        this.is_reply = is_reply;
    }

    public void setQuestion_des(String question_des) {
        this.question_des = question_des;
    }

}
