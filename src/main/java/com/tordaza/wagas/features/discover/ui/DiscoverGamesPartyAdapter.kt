/*
 * Renders hot-game tiles. The numeric gameType picks a name, an icon and a two-colour background
 * for five known types. The description is then set from totalNum for every item.
 */
package com.tordaza.wagas.features.discover.ui

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.games.HotGame
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.ItemDiscoverGamesPartyBinding
import com.lorvofen.liaoba.common.utils.ResourceUtils

class DiscoverGamesPartyAdapter :
    BaseDBAdapter<HotGame, ItemDiscoverGamesPartyBinding>(R.layout.item_discover_games_party_list) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemDiscoverGamesPartyBinding>,
        item: HotGame
    ) {
        holder.dataBinding?.apply {

            // There is no else branch, so an unknown gameType keeps whatever name, icon and
            // background the recycled view showed last; only the description changes.
            when (item.gameType) {
                13 -> {
                    tvGameName.setText(R.string.domino)
                    ivGameIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.discover_games_party_domino))
                    // Each branch passes a pair of colours as the root layout's normal background
                    // colour array.
                    rootLayout.helper.setBackgroundColorNormalArray(
                        intArrayOf(
                            Color.parseColor("#1EEBA3"),
                            Color.parseColor("#00AD70")
                        )
                    )
                }
                20 -> {
                    tvGameName.setText(R.string.game_monster_crush)
                    ivGameIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.discover_games_party_monster_crush))
                    rootLayout.helper.setBackgroundColorNormalArray(
                        intArrayOf(
                            Color.parseColor("#ddf96c"),
                            Color.parseColor("#7cc81b")
                        )
                    )
                }
                8 -> {
                    tvGameName.setText(R.string.ludo)
                    ivGameIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.discover_games_party_ludo))
                    rootLayout.helper.setBackgroundColorNormalArray(
                        intArrayOf(
                            Color.parseColor("#50D8FC"),
                            Color.parseColor("#0E8CE0")
                        )
                    )
                }
                7 -> {
                    tvGameName.setText(R.string.game_uno)
                    ivGameIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.discover_games_party_uno))
                    rootLayout.helper.setBackgroundColorNormalArray(
                        intArrayOf(
                            Color.parseColor("#CB7CFF"),
                            Color.parseColor("#7E4BE0")
                        )
                    )
                }
                -1 -> {
                    // This is the only branch with a literal name instead of a string resource, so
                    // it is not localized.
                    tvGameName.text = "Fruit"
                    ivGameIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.discover_games_party_fruit))
                    rootLayout.helper.setBackgroundColorNormalArray(
                        intArrayOf(
                            Color.parseColor("#FFC746"),
                            Color.parseColor("#EA8202")
                        )
                    )
                }
            }

            // Runs for every item, including unmatched game types.
            tvGameDesc.text = item.totalNum
        }
    }
}
