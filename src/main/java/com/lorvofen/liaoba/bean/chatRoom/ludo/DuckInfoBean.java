/*
 * Game entry info whose id comes from the game_id key. When that key is null or empty, it falls
 * back to the inherited getId().
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

public final class DuckInfoBean extends GameInfoBase {

    @SerializedName("game_id")
    private String mGameId = "";

    /**
     * Example: game_id "" and getId() "7" gives "7", while game_id "12" gives "12" whatever
     * getId() returns.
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
