/*
 * Holds the gradient colour values for anchor levels 1, 2 and 4 as plain ints, each mapped from a
 * level_N JSON key.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

/** 主播等级渐变图对应颜色 */
public final class BannerCost {

    /** 等级1渐变 */
    @SerializedName("level_1")
    private int level1;

    /** 等级2渐变 */
    @SerializedName("level_2")
    private int level2;

    /** 等级4渐变 */
    @SerializedName("level_4")
    private int level4;

    /**
     * A level whose key is absent reads as 0, the int default.
     */
    public final int getLevel1() {
        return level1;
    }

    public final int getLevel2() {
        return level2;
    }

    public final int getLevel4() {
        return level4;
    }

    public final void setLevel1(int level1) {
        this.level1 = level1;
    }

    public final void setLevel2(int level2) {
        this.level2 = level2;
    }

    public final void setLevel4(int level4) {
        this.level4 = level4;
    }
}
