/*
 * Collects the entry data for several room games, each stored as a GameInfoBean under its own JSON
 * key. Per game there are three layers: a raw wrapper getter, an info getter that unwraps it or
 * returns null, and an isShow check that needs a wrapper with isOpen equal to 1. One wrapper,
 * game_info, is shared by Sud and Duck and is told apart only by its game type. A type of 1 or 2
 * means Sud and 3 means Duck, so writing either kind overwrites the other. The generic setters
 * create a missing wrapper but leave isOpen at 0.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so it can be passed whole, provided the nested GameInfoBase objects serialize too.
 */
public final class GamesBean implements Serializable {
    /**
     * 多米诺游戏入口接口
     */
    @SerializedName("domino_info")
    private GameInfoBean domino;
    /**
     * 对鼓游戏入口接口
     */
    @SerializedName("drum_info")
    private GameInfoBean drum;
    /**
     * Ludo游戏入口接口
     */
    @SerializedName("ludo_info")
    private GameInfoBean ludo;
    /**
     * okey游戏入口接口
     */
    @SerializedName("okey_info")
    private GameInfoBean okey;
    /**
     * Sud/Duck游戏入口接口
     */
    @SerializedName("game_info")
    private GameInfoBean mBelmeNexInfo;
    /**
     * Uno游戏入口接口
     */
    @SerializedName("zero_info")
    private GameInfoBean uno;

    public final GameInfoBean getDomino() {
        return this.domino;
    }

    /**
     * Returns null both when domino_info is absent and when its wrapper has no game_info.
     */
    public final GameInfoBase getDominoInfo() {
        GameInfoBean gameInfoBean = this.domino;
        if (gameInfoBean != null) {
            return gameInfoBean.getGameInfo();
        }
        return null;
    }

    public final GameInfoBean getDrum() {
        return this.drum;
    }

    public final GameInfoBase getDrumInfo() {
        GameInfoBean gameInfoBean = this.drum;
        if (gameInfoBean != null) {
            return gameInfoBean.getGameInfo();
        }
        return null;
    }

    /**
     * Only a type-3 wrapper counts as Duck. With type 1 or 2 this returns null even though
     * getBelmeNexInfo returns the same object.
     */
    public final GameInfoBase getDuckInfo() {
        GameInfoBean gameInfoBean = this.mBelmeNexInfo;
        if (gameInfoBean == null || gameInfoBean.getGameType() != 3) {
            return null;
        }
        return this.mBelmeNexInfo.getGameInfo();
    }

    public final GameInfoBean getLudo() {
        return this.ludo;
    }

    /**
     * Same unwrap-or-null pattern as getDominoInfo, for ludo_info.
     */
    public final GameInfoBase getLudoInfo() {
        GameInfoBean gameInfoBean = this.ludo;
        if (gameInfoBean != null) {
            return gameInfoBean.getGameInfo();
        }
        return null;
    }

    public final GameInfoBean getMBelmeNexInfo() {
        return this.mBelmeNexInfo;
    }

    public final GameInfoBase getOKeyInfo() {
        GameInfoBean gameInfoBean = this.okey;
        if (gameInfoBean != null) {
            return gameInfoBean.getGameInfo();
        }
        return null;
    }

    public final GameInfoBean getOkey() {
        return this.okey;
    }

    /**
     * Returns the shared game_info payload whatever its game type, unlike getDuckInfo.
     */
    public final GameInfoBase getBelmeNexInfo() {
        GameInfoBean gameInfoBean = this.mBelmeNexInfo;
        if (gameInfoBean != null) {
            return gameInfoBean.getGameInfo();
        }
        return null;
    }

    public final GameInfoBean getUno() {
        return this.uno;
    }

    public final GameInfoBase getUnoInfo() {
        GameInfoBean gameInfoBean = this.uno;
        if (gameInfoBean != null) {
            return gameInfoBean.getGameInfo();
        }
        return null;
    }

    /**
     * False when the wrapper is missing or isOpen is anything but 1.
     */
    public final boolean isShowDominoEntrance() {
        GameInfoBean gameInfoBean = this.domino;
        return gameInfoBean != null && gameInfoBean.isOpen() == 1;
    }

    public final boolean isShowDrumEntrance() {
        GameInfoBean gameInfoBean = this.drum;
        return gameInfoBean != null && gameInfoBean.isOpen() == 1;
    }

    /**
     * Needs both type 3 and isOpen 1. Example: type 3 with isOpen 0 gives false, and type 2 with
     * isOpen 1 also gives false.
     */
    public final boolean isShowDuckEntrance() {
        GameInfoBean gameInfoBean = this.mBelmeNexInfo;
        return gameInfoBean != null && gameInfoBean.getGameType() == 3 && this.mBelmeNexInfo.isOpen() == 1;
    }

    public final boolean isShowLudoEntrance() {
        GameInfoBean gameInfoBean = this.ludo;
        return gameInfoBean != null && gameInfoBean.isOpen() == 1;
    }

    public final boolean isShowOKeyEntrance() {
        GameInfoBean gameInfoBean = this.okey;
        return gameInfoBean != null && gameInfoBean.isOpen() == 1;
    }

    public final boolean isShowSudGamesEntrance() {
        GameInfoBean gameInfoBean = this.mBelmeNexInfo;
        // Boxed to null when the wrapper is missing, so the checks below fall through to false.
        Integer gameType = gameInfoBean != null ? Integer.valueOf(gameInfoBean.getGameType()) : null;
        // True only for type 1 or 2 with isOpen 1. Example: type 2 and open 1 gives true, while
        // type 3 and open 1 gives false here but true in isShowDuckEntrance.
        return ((gameType != null && gameType.intValue() == 1) || (gameType != null && gameType.intValue() == 2)) && this.mBelmeNexInfo != null && this.mBelmeNexInfo.isOpen() == 1;
    }

    public final boolean isShowUnoEntrance() {
        GameInfoBean gameInfoBean = this.uno;
        return gameInfoBean != null && gameInfoBean.isOpen() == 1;
    }

    public final void setDomino(GameInfoBean gameInfoBean) {
        this.domino = gameInfoBean;
    }

    /**
     * Creates a wrapper on first use. It keeps an existing one but replaces its info, and leaves
     * isOpen unchanged, so a new wrapper stays hidden until setOpen(1).
     */
    public final <T extends GameInfoBase> void setDominoInfo(T gameInfo) {
        if (this.domino == null) {
            this.domino = new GameInfoBean();
        }
        GameInfoBean gameInfoBean = this.domino;
        if (gameInfoBean != null) {
            gameInfoBean.setGameInfo(gameInfo);
        }
    }

    public final void setDrum(GameInfoBean gameInfoBean) {
        this.drum = gameInfoBean;
    }

    public final <T extends GameInfoBase> void setDrumInfo(T gameInfo) {
        if (this.drum == null) {
            this.drum = new GameInfoBean();
        }
        GameInfoBean gameInfoBean = this.drum;
        if (gameInfoBean != null) {
            gameInfoBean.setGameInfo(gameInfo);
        }
    }

    /**
     * Writes into the same wrapper as setBelmeNexInfo, so the last call of the two decides whether
     * the slot is Duck or Sud.
     */
    public final <T extends GameInfoBase> void setDuckGameInfo(T duckGameInfo) {
        if (this.mBelmeNexInfo == null) {
            this.mBelmeNexInfo = new GameInfoBean();
        }
        GameInfoBean gameInfoBean = this.mBelmeNexInfo;
        if (gameInfoBean != null) {
            gameInfoBean.setGameInfo(duckGameInfo);
        }
        GameInfoBean gameInfoBean2 = this.mBelmeNexInfo;
        if (gameInfoBean2 != null) {
            // Setting type 3 is what makes getDuckInfo and isShowDuckEntrance see this info.
            // Without it, a freshly created wrapper would stay at type 0.
            gameInfoBean2.setGameType(3);
        }
    }

    public final void setLudo(GameInfoBean gameInfoBean) {
        this.ludo = gameInfoBean;
    }

    public final <T extends GameInfoBase> void setLudoInfo(T gameInfo) {
        if (this.ludo == null) {
            this.ludo = new GameInfoBean();
        }
        GameInfoBean gameInfoBean = this.ludo;
        if (gameInfoBean != null) {
            gameInfoBean.setGameInfo(gameInfo);
        }
    }

    public final void setMBelmeNexInfo(GameInfoBean gameInfoBean) {
        this.mBelmeNexInfo = gameInfoBean;
    }

    public final <T extends GameInfoBase> void setOKeyInfo(T gameInfo) {
        if (this.okey == null) {
            this.okey = new GameInfoBean();
        }
        GameInfoBean gameInfoBean = this.okey;
        if (gameInfoBean != null) {
            gameInfoBean.setGameInfo(gameInfo);
        }
    }

    public final void setOkey(GameInfoBean gameInfoBean) {
        this.okey = gameInfoBean;
    }

    /**
     * Stores Sud info and forces type 2. Any Duck info in the shared slot is replaced and
     * getDuckInfo will return null afterwards.
     */
    public final <T extends GameInfoBase> void setBelmeNexInfo(T belmeNexInfo) {
        if (this.mBelmeNexInfo == null) {
            this.mBelmeNexInfo = new GameInfoBean();
        }
        GameInfoBean gameInfoBean = this.mBelmeNexInfo;
        if (gameInfoBean != null) {
            gameInfoBean.setGameInfo(belmeNexInfo);
        }
        GameInfoBean gameInfoBean2 = this.mBelmeNexInfo;
        if (gameInfoBean2 != null) {
            gameInfoBean2.setGameType(2);
        }
    }

    public final void setUno(GameInfoBean gameInfoBean) {
        this.uno = gameInfoBean;
    }

    /**
     * Same create-if-missing pattern as the other info setters, for zero_info. isOpen is not
     * touched.
     */
    public final <T extends GameInfoBase> void setUnoInfo(T gameInfo) {
        if (this.uno == null) {
            this.uno = new GameInfoBean();
        }
        GameInfoBean gameInfoBean = this.uno;
        if (gameInfoBean != null) {
            gameInfoBean.setGameInfo(gameInfo);
        }
    }
}
