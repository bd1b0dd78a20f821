/*
 * Wraps one listing response: a block of two strings under pk_active_info and a list of
 * GaldeToSquareItemBean entries under list. Gson leaves either one null when its key is absent.
 */
package com.lorvofen.liaoba.bean.chatRoom.galdeto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GaldeToSquareBean {

    @SerializedName("pk_active_info")
    private PkActiveInfo pkActiveInfo;

    private List<GaldeToSquareItemBean> list;

    public final PkActiveInfo getPkActiveInfo() {
        return pkActiveInfo;
    }

    public final List<GaldeToSquareItemBean> getList() {
        return list;
    }

    public final void setPkActiveInfo(PkActiveInfo pkActiveInfo) {
        this.pkActiveInfo = pkActiveInfo;
    }

    public final void setList(List<GaldeToSquareItemBean> list) {
        this.list = list;
    }

    /**
     * Holds two strings only, show_url and jump_url, stored as given. Neither is validated or
     * parsed as an address here, so callers must handle null or empty values.
     */
    public static final class PkActiveInfo {

        @SerializedName("show_url")
        private String showUrl;

        @SerializedName("jump_url")
        private String jumpUrl;

        public final String getShowUrl() {
            return showUrl;
        }

        public final String getJumpUrl() {
            return jumpUrl;
        }

        public final void setShowUrl(String showUrl) {
            this.showUrl = showUrl;
        }

        public final void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

    }

}
