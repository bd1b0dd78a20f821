/*
 * Game entry info for Magic Ludo. Its id comes from game_id and falls back to the inherited
 * getId() when that key is null or empty.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

public final class MagicLudoInfoBean extends GameInfoBase {

    @SerializedName("game_id")
    private String mGameId = "";

    /**
     * Example: a null game_id returns getId(), while "5" returns "5". The rule is the same as in
     * DuckInfoBean.
     */
    @Override
    public String getGameId() {
        if (mGameId == null || mGameId.length() == 0) {
            return getId();
        }
        return mGameId;
    }

    public final String getMGameId() {
        return mGameId;
    }

    public final void setMGameId(String mGameId) {
        this.mGameId = mGameId;
    }
}
