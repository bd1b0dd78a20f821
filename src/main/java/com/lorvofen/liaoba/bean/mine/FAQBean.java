package com.lorvofen.liaoba.bean.mine;

/** One FAQ list row (getFaqList): the question and the id that FaqDetailActivity opens. */
public class FAQBean {
    private int id;
    private String question;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
