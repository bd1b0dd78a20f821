/*
 * Gson model of a nameplate that maps snake_case JSON keys onto its fields, and is Serializable so
 * it can pass through Java serialization.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Nameplate : Serializable {
    /**
     * id : 14
     * nameplate_type : 1
     */
    var id: Int = 0
    @SerializedName("nameplate_type")
    var nameplateType: Int = 0

    /**
     * This is nullable because a JSON null replaces the empty-string default, and svgaUrl behaves
     * the same way.
     */
    @SerializedName("show_url")
    var showUrl: String? = ""

    /**
     * 大小 3 大 2 中 1 小
     */
    @SerializedName("size_type")
    var sizeType: Int = 0

    @SerializedName("svga")
    var svgaUrl: String? = ""

    companion object {
        /**
         * 代理
         */
        const val AGENCY = 3

        /**
         * 主播上面的代理
         */
        const val AGENCY_HOST = 4

        /**
         * 代理上面的代理
         */
        const val AGENT = 5
    }
}
