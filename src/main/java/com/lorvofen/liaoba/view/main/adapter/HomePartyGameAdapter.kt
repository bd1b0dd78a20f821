/*
 * Binds each HotGame to a party-game tile and, depending on the click mode given at construction,
 * sends item taps to a quick match, a match screen or the match type dialog. Three game types show
 * a bundled name and banner drawable. All other types load their banner from its URL with no name,
 * and every tile shows totalNum as its description.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.binding2.ItemHomeGamesPartyGameBinding
import app.discover.MatchTypeDialog
import toast.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.games.HotGame
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.games.sheep.GameSheepMatchActivity
import com.lorvofen.liaoba.view.main.activity.MatchActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import imageloader.ImageLoader

/**
 * clickMode is read only once, in init, so a different mode needs a new adapter; values other than
 * the two companion constants register no click listener, and the tiles do nothing when tapped.
 */
class HomePartyGameAdapter(
    mContext: Context,
    private val clickMode: Int
) :
    BaseDBAdapter<HotGame, ItemHomeGamesPartyGameBinding>(R.layout.item_home_games_party_game) {

    private val requestManager = ImageLoader.with(mContext)

    init {
        when (clickMode) {
            CLICK_MODE_SELECT -> {
                // In select mode only game types 1 and 2 start a quick match, and any other type
                // just shows the update_version toast. A tap on a position with no item is ignored
                // through getItemOrNull.
                setOnItemClickListener { _, _, position ->
                    getItemOrNull(position)?.let {
                        when (it.gameType) {
                            1, 2 -> {
                                GameSheepMatchActivity.startQuickMatch(mContext, it.gameType)
                            }
                            else -> {
                                ToastUtils.showToast(mContext, R.string.update_version)
                            }
                        }
                    }
                }
            }
            CLICK_MODE_JUMP -> {
                // In jump mode every type except 8 opens MatchActivity with its gameType passed
                // along.
                setOnItemClickListener { _, _, position ->
                    getItemOrNull(position)?.let {
                        // Ludo opens the match type dialog instead of matching directly
                        if (it.gameType == 8) {
                            MatchTypeDialog().showFromContext(mContext)
                        } else
                            MatchActivity.start(mContext, gameType = it.gameType)
                    }
                }
            }
            else -> Unit
        }
    }

    private fun bindBanner(
        holder: BaseDataBindingHolder<ItemHomeGamesPartyGameBinding>,
        game: HotGame
    ) {
        val binding = holder.dataBinding ?: return

        // The icon view is reused across rows, so any earlier request on it is cleared before a
        // bundled drawable is set; otherwise a remote banner started for a previous row could
        // still land on this view.
        requestManager.clear(binding.gameIcon)
        when (game.gameType) {
            7 -> {
                binding.gameName.setText(R.string.game_uno)

                binding.gameIcon.setImageDrawable(
                    ResourceCompat.getDrawableFromApp(
                        R.drawable.home_dis_game_banner_uno
                    )
                )
            }
            13 -> {
                binding.gameName.setText(R.string.domino)

                binding.gameIcon.setImageDrawable(
                    ResourceCompat.getDrawableFromApp(
                        R.drawable.home_dis_game_banner_domino
                    )
                )
            }
            8 -> {
                binding.gameName.setText(R.string.ludo)

                binding.gameIcon.setImageDrawable(
                    ResourceCompat.getDrawableFromApp(
                        R.drawable.home_dis_game_banner_ludo
                    )
                )
            }
            else -> {
                // The name is blanked so that a recycled row which last showed a bundled game does
                // not keep that game's title.
                binding.gameName.text = ""
                requestManager
                    .load(ImageUrlUtils.resizeWidth(game.bannerUrl, 400))
                    .placeholder(R.color.default_preloading)
                    .into(binding.gameIcon)
            }
        }
        // Set for every game type, including the ones with a bundled banner.
        binding.gameDesc.text = game.totalNum
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeGamesPartyGameBinding>,
        item: HotGame
    ) {
        bindBanner(holder, item)
    }

    companion object {
        const val CLICK_MODE_SELECT = 1
        const val CLICK_MODE_JUMP = 2
    }
}
