package com.lorvofen.liaoba.bean.mine;

/** One FAQ entry (getFaqDetail): question, reply text, an optional link and an optional image. */
public class FaqDetailBean {
    private String question;
    private String reply;
    private String jump_url;
    private String image;

    public String getQuestion() {
        return question;
    }

    public String getReply() {
        return reply;
    }

    public String getJumpUrl() {
        return jump_url;
    }

    public String getImage() {
        return image;
    }
}
