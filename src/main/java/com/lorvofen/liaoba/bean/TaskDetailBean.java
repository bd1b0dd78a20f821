/*
 * Carries the task-center response: the task list, the jump URL held as coupleTask, and the top
 * list of received entries, each mapped from its JSON key. taskGrowthList is transient, so
 * serialization skips it, and it holds data only after setTaskGrowthList is called.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//任务中心的接口数据bean
public final class TaskDetailBean {
    @SerializedName("task_list")
    private List<TaskBean> taskList;
    @SerializedName("jump_url")
    private String coupleTask;
    @SerializedName("top_list")
    private List<TaskReceivedBean> receivedList;

    private transient List<TaskBean> taskGrowthList;

    public final String getCoupleTask() {
        return coupleTask;
    }

    public final List<TaskReceivedBean> getReceivedList() {
        return receivedList;
    }

    public final List<TaskBean> getTaskGrowthList() {
        return taskGrowthList;
    }

    public final List<TaskBean> getTaskList() {
        return taskList;
    }

    public final void setCoupleTask(String coupleTask) {
        this.coupleTask = coupleTask;
    }

    public final void setReceivedList(List<TaskReceivedBean> receivedList) {
        this.receivedList = receivedList;
    }

    public final void setTaskGrowthList(List<TaskBean> taskGrowthList) {
        this.taskGrowthList = taskGrowthList;
    }

    public final void setTaskList(List<TaskBean> taskList) {
        this.taskList = taskList;
    }

}
