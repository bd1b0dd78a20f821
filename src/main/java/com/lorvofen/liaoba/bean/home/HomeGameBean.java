/*
 * Bundles per-game GameInfo blocks parsed from the "ludo_info", "drum_info", "okey_info",
 * "domino_info", "wheel_info" and "mora_info" keys. It also holds "red_info", which is a list of
 * Room from this package rather than a GameInfo. No getter supplies a default, so any block whose
 * key is absent comes back null, and callers must check each block separately.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HomeGameBean {
    @SerializedName("ludo_info")
    private GameInfo ludoInfo;

    @SerializedName("drum_info")
    private GameInfo drumInfo;

    @SerializedName("okey_info")
    private GameInfo okeyInfo;

    @SerializedName("domino_info")
    private GameInfo dominoInfo;

    @SerializedName("wheel_info")
    private GameInfo wheelInfo;

    /**
     * The only field here with a different shape: a list of rooms rather than a GameInfo.
     */
    @SerializedName("red_info")
    private List<Room> redInfo;

    @SerializedName("mora_info")
    private GameInfo moraInfo;

    public final GameInfo getDominoInfo() {

        return dominoInfo;
    }

    public final GameInfo getDrumInfo() {
        return drumInfo;
    }

    public final GameInfo getLudoInfo() {
        return ludoInfo;
    }

    public final GameInfo getMoraInfo() {
        return moraInfo;
    }

    public final GameInfo getOkeyInfo() {
        return okeyInfo;
    }

    public final List<Room> getRedInfo() {
        return redInfo;
    }

    public final GameInfo getWheelInfo() {
        return wheelInfo;
    }

    public final void setDominoInfo(GameInfo gameInfo) {
        this.dominoInfo = gameInfo;
    }

    public final void setDrumInfo(GameInfo gameInfo) {
        this.drumInfo = gameInfo;
    }

    public final void setLudoInfo(GameInfo gameInfo) {
        this.ludoInfo = gameInfo;
    }

    public final void setMoraInfo(GameInfo gameInfo) {
        this.moraInfo = gameInfo;
    }

    public final void setOkeyInfo(GameInfo gameInfo) {
        this.okeyInfo = gameInfo;
    }

    public final void setRedInfo(List<Room> redInfo) {
        this.redInfo = redInfo;
    }

    public final void setWheelInfo(GameInfo gameInfo) {
        this.wheelInfo = gameInfo;
    }
}
