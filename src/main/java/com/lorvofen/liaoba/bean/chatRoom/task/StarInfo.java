/*
 * Describes one star entry: an integer star value, an integer status and the TaskInfo entries
 * under task_list.
 */
package com.lorvofen.liaoba.bean.chatRoom.task;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class StarInfo {

    private int star;

    private int status;

    @SerializedName("task_list")
    private List<TaskInfo> taskList;

    public final int getStar() {
        return star;
    }

    public final int getStatus() {
        return status;
    }

    public final List<TaskInfo> getTaskList() {
        // Returns a new empty ArrayList when task_list was absent. The replacement is not kept in
        // the field, so changes to it vanish and two calls return different objects.
        return taskList == null ? new ArrayList<TaskInfo>() : taskList;
    }

    public final void setStar(int star) {
        this.star = star;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTaskList(List<TaskInfo> taskList) {
        this.taskList = taskList;
    }

}
