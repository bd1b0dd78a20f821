/*
 * Binds a list of H5 games, giving each row a name and a cover image. Game types 1 to 4 use fixed
 * string and drawable resources. Any other type takes its name from the item and its cover from a
 * bundled drawable, or from a downloaded banner when it has none. The Glide request manager is
 * created lazily from the first bound row's view and kept from then on.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.games.HotGame
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import com.bumptech.glide.RequestManager as ImageRequests
import com.bumptech.glide.Glide
import app.binding2.HomeH5GameItemBinding

class HomeH5GameAdapter protected constructor() : BaseDBAdapter<HotGame, HomeH5GameItemBinding>(0) {


    /**
     * imageLoader is made from the first bound row; only items that reach the URL branch use it.
     */
    private lateinit var imageLoader: ImageRequests
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<HomeH5GameItemBinding>, item: HotGame) {
        // The isInitialized check keeps a single manager, so later rows do not call Glide.with
        // again.
        if (!::imageLoader.isInitialized) imageLoader = Glide.with(holder.itemView)
        bindGameItem(holder, item)
    }

    @SuppressLint("SetTextI18n")
    private fun bindGameItem(holder: BaseDataBindingHolder<HomeH5GameItemBinding>, item: HotGame) {
        // A row without a data binding is left untouched.
        val binding = holder.dataBinding ?: return

        when (item.gameType) {
            1 -> {
                binding.name.setText(R.string.game_sheep)
                binding.cover.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.game_im_tools_icon_sheep))
            }
            2 -> {
                binding.name.setText(R.string.game_snake_ladder)
                binding.cover.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.game_im_tools_icon_snake))
            }
            3 -> {
                binding.name.setText(R.string.game_billiard)
                binding.cover.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.game_im_tools_icon_billiard))
            }
            4 -> {
                binding.name.setText(R.string.game_camel_park)
                binding.cover.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.game_im_tools_icon_camel))
            }
            else -> {
                binding.name.text = item.gameName
                // A gameIconRes of 0 means there is no bundled icon, since Android never assigns 0
                // as a resource ID. Only then is the banner fetched, at the size 200 passed to
                // ImageUrls.withSize, with default_preloading shown until it loads.
                if (item.gameIconRes != 0) {
                    binding.cover.setImageDrawable(ResourceCompat.getDrawableFromApp(item.gameIconRes))
                }else {
                    imageLoader.load(ImageUrls.withSize(item.bannerUrl,200))
                        .placeholder(R.drawable.default_preloading)
                        .into(binding.cover)
                }
            }
        }
    }
}
