/*
 * Holds a PK result: prize gold as text, a status code, total time and the winner.
 */
package com.lorvofen.liaoba.bean.chatRoom;

public class PkResult {
    private String pk_gold;
    private int status;
    private int total_time;
    private String winner;

    public String getPk_gold() {
        return pk_gold;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal_time() {
        return total_time;
    }

    public String getWinner() {
        // A null winner reads as the empty string.
        return winner == null ? "" : winner;
    }
}
