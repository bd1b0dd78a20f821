/*
 * Shows hot game banners through data binding. A click on game type 1 or 2 starts a quick match
 * with that type, and any other type shows a toast. Types 1 and 2 show a fixed name and a local
 * banner drawable mirrored in RTL layouts. Other types get an empty name and a remote banner
 * scaled to width 720.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.games.HotGame
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter

import app.binding2.GameBannerBinding

import toast.ToastUtils

import com.bumptech.glide.RequestManager as AppImageRequests
import imageloader.ImageLoader

/**
 * 首页热门适配器
 */
class HomeDiscoveryHotGameAdapter(mContext: Context) :
    BaseDBAdapter<HotGame, GameBannerBinding>(R.layout.item_home_discovery_hot_game) {

    /**
     * Built once from the constructor context and reused for every banner load and clear.
     */
    private val requestManager: AppImageRequests = ImageLoader.with(mContext)
    init {
        // 设置点击事件
        setOnItemClickListener { adapter, view, position ->
            onGameClick(mContext,adapter,view,position)
        }
    }
    /**
     * getItemOrNull makes a click on an out-of-range position do nothing.
     */
    private fun onGameClick(mContext: Context,adapter: BaseQuickAdapter<*, *>,itemview: View,position: Int) {
        getItemOrNull(position)?.let { item ->
            // 根据游戏类型做相应处理
            when (item.gameType) {
                1 -> {
                    // 处理类型1的逻辑
                    GameSheepMatchActivity.startQuickMatch(mContext, 1)
                }

                2 -> {
                    //处理类型2的逻辑
                    GameSheepMatchActivity.startQuickMatch(mContext, 2)
                }

                else -> ToastUtils.showToast(mContext, R.string.update_version)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<GameBannerBinding>, item: HotGame) {
        holder.dataBinding?.run {
            // Clearing first cancels any remote load left on a recycled holder, so it cannot
            // overwrite the local drawable set below.
            requestManager.clear(gameIcon)
            when (item.gameType) {
                1 -> {
                    // 处理类型1的逻辑
                    gameName.text = "Sheep PK"
                    gameIcon.setImageDrawable(
                        ResourceCompat.getDrawableFromApp(R.drawable.home_dis_game_banner_sheep).apply {
                            // Auto-mirroring is on only when the layout is RTL.
                            isAutoMirrored = ResourceUtils.isRtl()
                        })

                }

                2 -> {
                    // 处理类型2的逻辑
                    gameName.text = "Snake & Ladder"
                    gameIcon.setImageDrawable(
                        ResourceCompat.getDrawableFromApp(R.drawable.home_dis_game_banner_snake).apply {
                            isAutoMirrored = ResourceUtils.isRtl()
                        })
                }

                else -> {
                    // 处理其他类型的逻辑
                    gameName.text = ""
                    // Remote banners request width 720 and show the placeholder while loading.
                    requestManager.load(ImageUrlUtils.resizeWidth(item.bannerUrl, 720))
                        .placeholder(R.drawable.default_preloading)
                        .into(gameIcon)
                }
            }
            // The player count text is set for every game type.
            gameTag.text = item.totalNum
        }
    }
}
