/*
 * Reads the single boolean create_post_power into createPostPermission, which stays false when the
 * key is missing.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;

public final class CreatePostPermissionBean {

    @SerializedName("create_post_power")
    private boolean createPostPermission;

    public final boolean getCreatePostPermission() {
        return createPostPermission;
    }

    public final void setCreatePostPermission(boolean createPostPermission) {
        this.createPostPermission = createPostPermission;
    }

}
