/*
 * Serializable holder for a skin setting mapped from snake_case JSON keys: an on flag, a resource
 * URL, an end time and a version, each with a plain getter and setter.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class SkinInfo implements Serializable {
    @SerializedName("is_on")
    private int isOn;
    @SerializedName("resource_url")
    private String resourceUrl;
    @SerializedName("skin_end_time")
    private long skinEndTime;
    @SerializedName("skin_version")
    private long skinVersion;

    public final String getResourceUrl() {
        return resourceUrl;
    }

    public final long getSkinEndTime() {
        return skinEndTime;
    }

    public final long getSkinVersion() {
        return skinVersion;
    }

    /**
     * Returns the raw integer flag rather than a boolean, so callers decide which values count as
     * on.
     */
    public final int isOn() {
        return isOn;
    }

    public final void setOn(int isOn) {
        this.isOn = isOn;
    }

    public final void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public final void setSkinEndTime(long skinEndTime) {
        this.skinEndTime = skinEndTime;
    }

    public final void setSkinVersion(long skinVersion) {
        this.skinVersion = skinVersion;
    }
}
