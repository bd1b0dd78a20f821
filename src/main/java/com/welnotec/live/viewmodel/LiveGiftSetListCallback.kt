/*
 * Turns a Gift list into a LiveGift list by a Gson JSON round trip, matching fields by name, and
 * passes it to onResult.
 */
package com.welnotec.live.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvofen.feature.live.bean.LiveGift
import com.lorvofen.liaoba.bean.Gift

class LiveGiftSetListCallback(val onResult: (ArrayList<LiveGift>) -> Unit) : (List<Gift>?) -> Unit{
    override fun invoke(it: List<Gift>?) {
        val gson = Gson()
        val tmpGsonString = gson.toJson(it)
        // Null input becomes JSON null, so an empty list is passed.
        val infoList: ArrayList<LiveGift> = gson.fromJson(tmpGsonString, object : TypeToken<ArrayList<LiveGift>>() {}.type) ?: ArrayList()
        onResult(infoList)
    }
}
