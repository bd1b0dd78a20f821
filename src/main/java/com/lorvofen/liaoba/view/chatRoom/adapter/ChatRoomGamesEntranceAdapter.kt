/*
 * Shows game entries and section headers in one list: items of type 1 render as a header text,
 * every other type as a game icon. An icon with a URL is loaded through Glide with a placeholder
 * that also serves as the error image; without a URL a built-in drawable is chosen by game id.
 * Header views get their size, colour and padding once when the holder is created, so convert only
 * sets the heading text.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager

class ChatRoomGamesEntranceAdapter(context: Context) :
    BaseMultiItemQuickAdapter<H5GamesBean, BaseViewHolder>(null) {
    /**
     * Declared nullable but assigned at construction; loadIcon reaches it only through safe calls,
     * so a null value would just skip the network load.
     */
    private var requestManager: RequestManager? = com.bumptech.glide.Glide.with(context)

    init {
        // Type 0 is a game entry and type 1 a header; these values must match what
        // H5GamesBean.itemType returns for each item.
        addItemType(0, R.layout.item_chat_room_game_entrance)
        addItemType(1, R.layout.layout_title)
    }

    private fun loadIcon(holder: BaseViewHolder, bean: H5GamesBean) {
        // TextUtils.isEmpty covers null as well as "", so either case falls back to a bundled
        // drawable.
        if (TextUtils.isEmpty(bean.icon)) {
            // No icon URL: fall back to a built-in icon chosen by game id
            when (bean.gameId) {
                -1 -> holder.setImageDrawable(
                    R.id.image,
                    ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_mask_chat)
                )

                // Ids 8 and 13 share one icon; any id not listed here, including 0, gets the
                // generic game icon.
                8, 13 -> holder.setImageDrawable(
                    R.id.image,
                    ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_magic_ludo)
                )

                5 -> holder.setImageDrawable(
                    R.id.image,
                    ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_lucky_fruit)
                )

                6 -> holder.setImageDrawable(
                    R.id.image,
                    ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_lucky_box)
                )

                21 -> holder.setImageDrawable(
                    R.id.image,
                    ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_foodie)
                )

                7 -> holder.setImageDrawable(
                    R.id.image,
                    ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_uno)
                )

                else -> holder.setImageDrawable(
                    R.id.image,
                    ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_game)
                )
            }

        } else {
            // The same preload drawable is shown while loading and kept if the load fails.
            val icon = requestManager?.load(bean.icon)
                ?.placeholder(R.drawable.chat_room_game_preload)
                ?.error(R.drawable.chat_room_game_preload)
            icon?.into(holder.getView<ImageView>(R.id.image))
        }
    }

    private fun bindTitle(holder: BaseViewHolder, bean: H5GamesBean) {
        // A styleType of exactly 2 selects the room heading; every other value, null included,
        // selects the lucky heading.
        holder.setText(
            R.id.title,
            if (bean.styleType == 2) R.string.game_style_room else R.string.game_style_lucky
        )
    }

    override fun convert(holder: BaseViewHolder, item: H5GamesBean) {
        // Only type 1 is a header; any other type, including unregistered ones, goes through the
        // icon path.
        when (item.itemType) {
            1 -> bindTitle(holder, item)

            else -> loadIcon(holder, item)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Styling is applied when a header holder is created rather than on every bind;
        // getViewOrNull keeps a layout without a title view from throwing.
        if (viewType == 1) {
            val title = holder.getViewOrNull<TextView>(R.id.title)
            title?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            title?.setTextColor(ResourceCompat.getColorFromApp(R.color.white))
            // Horizontal padding is 14dp on each side with 4dp below the text and none above.
            title?.setPadding(
                DensityUtils.dp2px(14f),
                0,
                DensityUtils.dp2px(14f),
                DensityUtils.dp2px(4f)
            )
        }
        return holder
    }
}
