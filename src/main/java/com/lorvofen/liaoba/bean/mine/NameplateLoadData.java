/*
 * Pairs a nameplate's server fields (id, size type, SVGA URL and nameplate type) with state kept
 * only in memory. The transient fields hold a loading flag, the parsed SVGA video entity, its
 * drawable, and a width and height. Gson skips these fields, so they start as false, null or 0 and
 * are filled only through their setters. The loading flag has no link to the other fields; it
 * changes only through setLoading.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import com.opensource.svgaplayer.SVGAVideoEntity;

import com.opensource.svgaplayer.SVGADrawable;

public final class NameplateLoadData {
    private int id;

    @SerializedName("size_type")
    private int sizeType;

    @SerializedName("svga")
    private String svgaUrl;

    @SerializedName("nameplate_type")
    private int nameplateType;

    private transient boolean isLoading;

    private transient SVGAVideoEntity videoItem;
    private transient SVGADrawable svgaDrawable;
    private transient int svgaWidth;
    private transient int svgaHeight;

    /**
     * Sets only the four serialized fields; the transient ones keep false, null or 0 until their
     * setters run.
     */
    public NameplateLoadData(int id, int sizeType, String svgaUrl, int nameplateType) {
        this.id = id;
        this.sizeType = sizeType;
        this.svgaUrl = svgaUrl;
        this.nameplateType = nameplateType;
    }

    public final int getId() {
        return this.id;
    }

    public final int getNameplateType() {
        return this.nameplateType;
    }

    public final int getSizeType() {
        return this.sizeType;
    }

    public final SVGADrawable getSvgaDrawable() {
        return this.svgaDrawable;
    }

    public final int getSvgaHeight() {
        return this.svgaHeight;
    }

    public final String getSvgaUrl() {
        return this.svgaUrl;
    }

    public final int getSvgaWidth() {
        return this.svgaWidth;
    }

    public final SVGAVideoEntity getVideoItem() {
        return this.videoItem;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final void setNameplateType(int nameplateType) {
        this.nameplateType = nameplateType;
    }

    public final void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    /**
     * Replaces any earlier drawable. Nothing ties it to videoItem or to the stored width and
     * height, so all of them must be updated together when the SVGA changes.
     */
    public final void setSvgaDrawable(SVGADrawable dynamicTextDrawable) {
        this.svgaDrawable = dynamicTextDrawable;
    }

    public final void setSvgaHeight(int svgaHeight) {
        this.svgaHeight = svgaHeight;
    }

    public final void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    public final void setSvgaWidth(int svgaWidth) {
        this.svgaWidth = svgaWidth;
    }

    public final void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }
}
