/*
 * Binds lucky-fruit bet history rows, one per LuckyFruitRecordBean, showing round, time, result
 * image, a nested three-column grid of bets and the amount won. Both item types use the same
 * layout; type 1 only gets a taller row and a taller bet grid. Each holder builds its nested grid
 * adapter once, and convert refills it on every bind.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitRecordBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.tordaza.wagas.R

class LuckyFruitRecordAdapter(private val mContext: Context) :
    BaseLoadMoreMultipleItemQuickAdapter<LuckyFruitRecordBean, BaseViewHolder>(null) {
    /**
     * Raw screen density, used to turn the fixed dp heights below into pixels.
     */
    private val density = mContext.resources.displayMetrics.density

    init {
        // Both view types inflate the same layout; onCreateDefViewHolder sets their different
        // heights.
        addItemType(0, R.layout.item_chat_room_lucky_fruit_record)
        addItemType(1, R.layout.item_chat_room_lucky_fruit_record)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
        super.onCreateDefViewHolder(parent, viewType).apply {
            val item = getView<RelativeLayout>(R.id.item)
            item.background = GradientDrawable().apply {
                setColor(ResourceCompat.getColorFromApp(R.color.black_alpha_15))
                cornerRadius = DensityUtils.dp2px(5f).toFloat()
            }
            val recyclerView = getView<RecyclerView>(R.id.recycler)
            // The bet grid gets its own LuckyFruitBetAdapter per holder, which convert later finds
            // by casting.
            recyclerView.layoutManager = GridLayoutManager(mContext, 3)
            recyclerView.adapter = LuckyFruitBetAdapter()

            val params = item.layoutParams
            val recyclerViewParams = recyclerView.layoutParams
            // Item type 1 uses a taller row and bet list
            if (1 == viewType) {
                // Heights are dp times density. At density 2.0 the row is 368px and the bet grid
                // 200px; type 0 keeps the layout's own heights.
                params.height = (184 * density).toInt()
                recyclerViewParams.height = (100 * density).toInt()
            }
        }

    override fun convert(holder: BaseViewHolder, item: LuckyFruitRecordBean?) {
        holder ?: return
        item ?: return
        holder.setText(R.id.game_round, StringUtils.formatResourceCurrentLocale(R.string.lucky_fruit_round_count_1, item.round))
        holder.setText(R.id.game_time, DateUtils.formatTimestamp(item.createTime, "yyyy-MM-dd HH:mm:ss"))
        holder.setImageDrawable(R.id.image_game_result, LuckyFruitDialog.getResultDrawable(item.winType))
        (holder.getView<RecyclerView>(R.id.recycler).adapter as? LuckyFruitBetAdapter)?.setNewInstance(item.list)
        // A positive winGold shows the won block with the amount. Zero or a negative value shows
        // the lose label instead.
        if (item.winGold > 0) {
            holder.setVisible(R.id.ll_won, true)
            holder.setVisible(R.id.tv_lose, false)
            holder.setText(R.id.tv_gold_won, item.winGold.toString())
        } else {
            holder.setVisible(R.id.ll_won, false)
            holder.setVisible(R.id.tv_lose, true)
        }
    }
}
