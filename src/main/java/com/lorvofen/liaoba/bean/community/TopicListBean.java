/*
 * Holds a count and a list of TopicBean entries. The count is stored separately and never checked
 * against the list size.
 */
package com.lorvofen.liaoba.bean.community;

import java.util.ArrayList;
import java.util.List;

public final class TopicListBean {

    private int count;

    private List<TopicBean> list;

    public final int getCount() {
        return count;
    }

    public final List<TopicBean> getList() {
        // Substitutes a new, unstored empty list when list is null, so anything added to it is
        // lost.
        return list == null ? new ArrayList<TopicBean>() : list;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setList(List<TopicBean> list) {
        this.list = list;
    }

}
