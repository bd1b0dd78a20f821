/*
 * Holds the selection state of one member in a game-start picker. It has two independent flags:
 * whether the member can be chosen, which defaults to true, and whether it is chosen, which
 * defaults to false.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

public final class LudoStartMember {

    /**
     * 是否可选
     */
    private boolean isEnable = true;
    /**
     * 是否被选中
     */
    private boolean isSelect;

    /**
     * True by default, so a new instance is selectable until setEnable(false).
     */
    public final boolean isEnable() {
        return isEnable;
    }

    public final boolean isSelect() {
        return isSelect;
    }

    /**
     * Changing one flag never changes the other. Callers keep them consistent, for example by
     * clearing the selection when disabling.
     */
    public final void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
