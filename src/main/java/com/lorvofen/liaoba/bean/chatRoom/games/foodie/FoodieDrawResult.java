/*
 * Holds one draw outcome: a game id, win and bet gold, a win type and a list of FoodieDraw3User
 * entries, all filled by Gson. copy builds a partial duplicate whose scalar fields can change
 * without touching this object.
 */
package com.lorvofen.liaoba.bean.chatRoom.games.foodie;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FoodieDrawResult {
    @SerializedName("game_id")
    private String gameId = "";

    @SerializedName("win_gold")
    private int winGold;

    @SerializedName("bet_gold")
    private int betGold;

    @SerializedName("win_type")
    private int winType;

    private List<FoodieDraw3User> list;

    /**
     * Copies only winType, gameId and the list reference, so winGold and betGold come back as 0;
     * for example, an original with winGold 300 gives a copy whose getWinGold returns 0. The list
     * is shared, so adding or removing entries through either object shows in both.
     */
    public final FoodieDrawResult copy() {
        FoodieDrawResult foodieResult = new FoodieDrawResult();
        foodieResult.winType = winType;
        foodieResult.gameId = gameId;
        foodieResult.list = list;
        return foodieResult;
    }

    public final int getBetGold() {
        return betGold;
    }

    public final String getGameId() {
        return gameId;
    }

    public final List<FoodieDraw3User> getList() {
        return list;
    }

    public final int getWinGold() {
        return winGold;
    }

    public final int getWinType() {
        return winType;
    }

    public final void setBetGold(int betGold) {
        this.betGold = betGold;
    }

    public final void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public final void setList(List<FoodieDraw3User> foodResults) {
        this.list = foodResults;
    }

    public final void setWinGold(int winGold) {
        this.winGold = winGold;
    }

    public final void setWinType(int winType) {
        this.winType = winType;
    }
}
