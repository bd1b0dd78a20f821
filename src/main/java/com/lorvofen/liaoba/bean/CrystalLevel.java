/*
 * Three crystal thresholds held as longs and read from crystal_level_1 through crystal_level_3.
 * Per the field comments, they gate avatar review, setting a background and becoming family
 * leader.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

public final class CrystalLevel {

    /** 水晶达到后才可以设置头像审核 */
    @SerializedName("crystal_level_1")
    private long crystalLevel1;

    /** 水晶达到后才可以设置背景 */
    @SerializedName("crystal_level_2")
    private long crystalLevel2;

    /** 水晶达到后才可以成为家族长 */
    @SerializedName("crystal_level_3")
    private long crystalLevel3;

    /**
     * Values are returned raw, so an absent key leaves the threshold at 0.
     */
    public final long getCrystalLevel1() {
        return crystalLevel1;
    }

    public final long getCrystalLevel2() {
        return crystalLevel2;
    }

    public final long getCrystalLevel3() {
        return crystalLevel3;
    }

    public final void setCrystalLevel1(long crystalLevel1) {
        this.crystalLevel1 = crystalLevel1;
    }

    public final void setCrystalLevel2(long crystalLevel2) {
        this.crystalLevel2 = crystalLevel2;
    }

    public final void setCrystalLevel3(long crystalLevel3) {
        this.crystalLevel3 = crystalLevel3;
    }
}
