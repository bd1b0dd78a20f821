package com.tordaza.wagas.bean.lorrovik

/**
 * level is mutable because LorroVikLevelInfo.generateRes overwrites it with its owning entry's
 * level.
 */
data class LorroVikPrivilege(
    val type:Int?,
    val value:Int?,
    var level:Int?

)
