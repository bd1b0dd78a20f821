/*
 * Abstract base for items shown in the live room prop and gift lists. Integer flags from the
 * payload are exposed as booleans, each with its own rule, and nullable strings read back as
 * empty. itemType feeds the multi-type list adapter through MultiItemEntity. Subclasses supply the
 * gift id and a numeric price.
 */
package com.lorvofen.feature.live.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public abstract class LivePropsBean implements Serializable, MultiItemEntity {

    private String id;
    private int svip_level;
    private String svga;
    private int is_fist;
    private int big_effect;

    public final int getSVIPLevel() {
        return svip_level;
    }

    /**
     * True only for exactly 1; 2 or any other value reads as false.
     */
    public final boolean isFist() {
        return is_fist == 1;
    }

    /**
     * Any positive value counts, unlike the exactly-1 checks used for the other flags.
     */
    public final boolean isBigEffect() {
        return big_effect > 0;
    }

    public final String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    private String thumb;

    public final String getThumb() {
        if (thumb == null) {
            return "";
        }
        return thumb;
    }

    public final boolean isMusic() {
        return is_music == 1;
    }

    private int is_input;

    /**
     * True only when is_input equals 2, not 1.
     */
    public final boolean isText() {
        return is_input == 2;
    }

    private int is_music;
    private int is_active;
    private int is_special;
    private int itemType;
    @Override
    public int getItemType() {
        return itemType;
    }

    public abstract String getGiftId();

    /**
     * Returns the raw integer rather than a boolean, so callers compare the value themselves.
     */
    public final int isSpecial() {
        return is_special;
    }


    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }


    public final boolean isActive() {
        return is_active == 1;
    }

    public final String getSvga() {
        if (svga == null) {
            return "";
        }
        return svga;
    }

    public final void setSvga(String svga) {
        this.svga = svga;
    }

    public abstract double getPropPrice();

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
