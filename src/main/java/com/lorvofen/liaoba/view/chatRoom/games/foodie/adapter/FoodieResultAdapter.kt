/*
 * Shows a history of result types as icons, where each String item is parsed as an integer type
 * for GoldFormatter's icon URL. The row at adapter position 0 carries the "new" marker.
 */
package com.lorvofen.liaoba.view.chatRoom.games.foodie.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordaza.wagas.R

import app.foodie.GoldFormatter

import imageloader.ImageLoader

class FoodieResultAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_room_foodie_circle_result) {

    override fun convert(
        helper: BaseViewHolder,
        item: String
    ) {
        val resultIv: ImageView = helper.getView(R.id.ivResult)
        val newTv: TextView = helper.getView(R.id.tvNew)
        // Position 0 shows the marker. The other rows use INVISIBLE rather than GONE, so every row
        // keeps the marker's space and the icons stay aligned.
        if (helper.adapterPosition == 0) {
            newTv.visibility = View.VISIBLE
        } else {
            newTv.visibility = View.INVISIBLE
        }
        // Each item must be a decimal integer string, since toInt throws NumberFormatException on
        // anything else.
        val url = GoldFormatter.getTypeIconUrl(item.toInt())
        ImageLoader.with(context).load(url).into(resultIv)
    }
}
