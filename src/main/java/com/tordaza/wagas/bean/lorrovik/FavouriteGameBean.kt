/*
 * Game entry with type, url, name, icon and number, all nullable.
 */
package com.tordaza.wagas.bean.lorrovik

data class FavouriteGameBean(
    val type:Int?,
    val url:String?,
    val name:String?,
    val icon:String?,
    val number:Int?)
