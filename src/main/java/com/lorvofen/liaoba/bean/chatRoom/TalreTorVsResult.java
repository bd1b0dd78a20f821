/*
 * Holds the winner, loser and winning fist id of a fist duel. winner and loser read as "" when
 * unset, while win_result is returned as stored and may be null.
 */
package com.lorvofen.liaoba.bean.chatRoom;

/**
 * @description: 猜拳对决结果通知
 */

public class TalreTorVsResult {

    /**
     * win_result : 1      // 赢家拳头ID
     */

    private String winner;
    private String loser;
    private String win_result;

    public String getWinner() {
        return winner == null ? "" : winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getLoser() {
        return loser == null ? "" : loser;
    }

    public void setLoser(String loser) {
        this.loser = loser;
    }

    public String getWin_result() {
        return win_result;
    }

    public void setWin_result(String win_result) {
        this.win_result = win_result;
    }
}
