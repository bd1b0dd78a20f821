/*
 * Describes one task-center entry and supplies what a list needs to show it: an icon picked from
 * task_type, a title from TaskTypes, and a sticky header section chosen from type. It implements
 * StickyHeaderDecoration.TitleProvider, so the decoration can group rows by getTitleType and label
 * each group with getTitleByType. status takes the GO, GET and DONE values. finish_number and
 * number are plain counters stored as received.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import com.tordaza.wagas.R;

import ui.stickyheader.StickyHeaderDecoration;

import app.mine.task.TaskTypes;

/**
 * 任务，分为 1.日常任务 / 2.成长任务
 */
public class TaskBean implements StickyHeaderDecoration.TitleProvider {

    /**
     * Values for status. setStatus accepts any int, so nothing here enforces these three values or
     * their order.
     */
    public static final int GO = 0,    // 去完成状态
                            GET = 1,   // 领取奖励状态
                            DONE = 2;  // 已领取状态

    @SerializedName("is_show")
    private int isShow;
    private int status;  // 0 去完成 1 领取 2 已领取
    private int type;   //1 日常任务 2 成长任务
    private String task_name;
    private int task_type;

    /**
     * Starts from the default icon and replaces it only for codes 1 to 23. Several codes share one
     * image (8 and 10, 17 to 19, 21 to 23). 0, negatives and codes above 23 keep ic_task_default.
     */
    public int getDrawableResource() {
        int resId = R.drawable.ic_task_default;
        switch (this.task_type) {
            case 1:
                resId = R.drawable.ic_task7;
                break;
            case 2:
                resId = R.drawable.ic_task2;
                break;
            case 3:
                resId = R.drawable.ic_task29;
                break;
            case 4:
                resId = R.drawable.ic_task1;
                break;
            case 5:
                resId = R.drawable.ic_task18;
                break;
            case 6:
                resId = R.drawable.ic_task34;
                break;
            case 7:
                resId = R.drawable.ic_task37;
                break;
            case 8:
            case 10:
                resId = R.drawable.ic_task16;
                break;
            case 9:
                resId = R.drawable.ic_task38;
                break;
            case 11:
                resId = R.drawable.ic_task3;
                break;
            case 12:
                resId = R.drawable.ic_task15;
                break;
            case 13:
                resId = R.drawable.ic_task39;
                break;
            case 14:
                resId = R.drawable.ic_task35;
                break;
            case 15:
                resId = R.drawable.ic_task40;
                break;
            case 16:
                resId = R.drawable.ic_task13;
                break;
            case 17:
            case 18:
            case 19:
                resId = R.drawable.ic_task43;
                break;
            case 20:
                resId = R.drawable.ic_task42;
                break;
            case 21:
            case 22:
            case 23:
                resId = R.drawable.ic_task44;
                break;
        }
        return resId;
    }

    public int getFinish_number() {
        return finish_number;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskTitle() {
        return TaskTypes.titleFor(task_type);
    }

    public String getTask_gold() {
        return task_gold;
    }

    public String getTask_name() {
        // Returns the title derived from task_type, not the task_name field, so setTask_name does
        // not change what this getter returns.
        return getTaskTitle();
    }

    public int getTask_type() {
        return task_type;
    }

    @Override
    public int getTitleByType() {
        // Any type other than 2, including the default 0, is grouped under the daily heading.
        int title = R.string.task_daily;
        if (type == 2) {
            title = R.string.task_growing_up;
        }
        return title;
    }

    @Override
    public int getTitleType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public boolean isDailyTask() {
        return type == 1;
    }

    public boolean isGrowingUp() {
        return type == 2;
    }

    public boolean isService() {
        // Computed from task_type rather than stored, and true for every non-negative code,
        // including the default 0.
        return task_type >= 0;
    }

    public void setFinish_number(int finishNumber) {
        finish_number = finishNumber;
    }

	public void setNumber(int number) {
		this.number = number;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTask_gold(String taskGold) {
		task_gold = taskGold;
	}

	public void setTask_name(String taskName) {
		task_name = taskName;
	}

	public void setTask_type(int taskType) {
		task_type = taskType;
	}

	public void setType(int type) {
		this.type = type;
	}

    private int finish_number;
    private int number;
    private boolean isService;
    private String task_gold;

    /**
     * Always returns an empty string; this class holds no gift data.
     */
    public String getGiftInfo(){ return "";}
}
