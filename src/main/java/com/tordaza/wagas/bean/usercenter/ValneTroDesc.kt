/*
 * Holds two non-null String properties, languageEn and languageAr, with no serialization
 * annotations.
 */
package com.tordaza.wagas.bean.usercenter

data class ValneTroDesc(
    var languageEn: String,
    var languageAr: String
)
