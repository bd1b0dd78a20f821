/*
 * Holds three integer counters and one integer flag for a community summary, as parsed by Gson.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;

public final class CommunityInfo {

    @SerializedName("is_create")
    private int isCreate;

    @SerializedName("total_comment")
    private int totalComment;

    /**
     * The key total_host_post_number is stored as totalHot. Keep the annotation as written, since
     * the field name differs from the key.
     */
    @SerializedName("total_host_post_number")
    private int totalHot;

    @SerializedName("total_like")
    private int totalLike;

    /**
     * isCreate returns the raw int rather than a boolean, and its setter is named setCreate.
     */
    public final int isCreate() {
        return isCreate;
    }

    public final int getTotalComment() {
        return totalComment;
    }

    public final int getTotalHot() {
        return totalHot;
    }

    public final int getTotalLike() {
        return totalLike;
    }

    public final void setCreate(int create) {
        isCreate = create;
    }

    public final void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }

    public final void setTotalHot(int totalHot) {
        this.totalHot = totalHot;
    }

    public final void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }

}
