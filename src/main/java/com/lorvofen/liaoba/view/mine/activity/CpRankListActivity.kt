/*
 * Shows a ranking of couples by ring collection on a transparent status bar, using the layout's
 * own toolbar instead of a CommonToolbar. loadCpRingsRank delivers the whole ranking once, and it
 * replaces the adapter's list. Each row binds two avatars, a CP level badge, a rank number and a
 * nested five-column grid of rings. The ring count picks between a short and a tall background.
 * Tapping an avatar or a ring opens the matching user's couple house.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.CpRingsBean
import com.lorvofen.liaoba.bean.mine.CpRingsRankBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import statusbar.StatusBarUtils
import app.couple.CoupleHouseViewModel
import imageloader.ImageLoader
import app.binding2.CpRankItemBinding
import app.binding2.CpRankListBinding

/**
 * 榜单 activity
 */
class CpRankListActivity: ModelMVVMActivity<CpRankListBinding, CoupleHouseViewModel>() {

    override fun onInit() {
        StatusBarUtils.setTransparent(this)
        binding.toolbar.setToolbarTitle(R.string.couple_house_ring_collection_ranking)
        // Hides the toolbar's status-bar strip, so the page background shows through under the
        // transparent status bar.
        binding.toolbar.statusBar.background.alpha = 0
        // The right-hand rule icon opens a dialog titled with the ranking name and showing the
        // ranking description.
        binding.toolbar.showImageRight(R.drawable.svip_detail_icon_rule) {
            DialogUtils.showTitledTipsById(this, R.string.couple_house_ring_collection_ranking, R.string.cp_house_ring_ranking_desc)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val cpRankAdapter = CpRankAdapter()
        binding.recyclerView.adapter = cpRankAdapter
        viewModel.loadCpRingsRank {
            cpRankAdapter.setList(it)
        }
        // Only the two avatar views are registered as child-click targets. mIvAvatar2 opens
        // other_id, and every other click opens user_id. The safe cast yields null if the row is
        // not a CpRingsRankBean.
        cpRankAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.mIvAvatar2){
                CoupleHouseActivity.start(this, (adapter.data[position] as? CpRingsRankBean)?.other_id)
            }else{
                CoupleHouseActivity.start(this, (adapter.data[position] as? CpRingsRankBean)?.user_id)
            }
        }
    }

    override fun setToolbar(): CommonToolbar? {
        return null
    }

    /**
     * Row adapter bound through data binding. Each bind rebuilds the nested ring grid from
     * scratch.
     */
    private class CpRankAdapter: BaseDBAdapter<CpRingsRankBean, CpRankItemBinding>(R.layout.item_cp_rank_list) {

        init {
            addChildClickViewIds(R.id.mIvAvatar1, R.id.mIvAvatar2)
        }

        /**
         * Item type 0 shows a ring image, and type 1 uses the "more" layout with nothing bound in
         * code.
         */
        private class RingItemAdapter: BaseMultiItemQuickAdapter<CpRingsBean, BaseViewHolder>() {

            init {
                addItemType(0, R.layout.item_cp_rank_list_item)
                addItemType(1, R.layout.item_cp_rank_list_item_more)
            }

            override fun convert(holder: BaseViewHolder, item: CpRingsBean) {
                if (item.itemType == 0){
                    ImageLoader.with(context).load(item.ringUrl)
                        .into(holder.getView<ImageView>(R.id.mIvGift))
                }
            }
        }

        override fun convert(
            holder: BaseDataBindingHolder<CpRankItemBinding>,
            item: CpRingsRankBean
        ) {
            // A holder without a binding is left unbound.
            val db = holder.dataBinding ?: return
            db.ringRecycler.layoutManager = GridLayoutManager(context, 5)
            db.numberText.text = StringUtils.formatResourceCurrentLocale(R.string.cp_house_ring_ranking_num, item.number)
            // A grid row holds 5 cells, so more than 5 rings needs a second row and the taller
            // background. For example, 6 rings makes this true, while 5 rings, or a null
            // ring_list, makes it false.
            val isVersionB = item.ring_list?.run {
                size > 5
            } ?: false
            ImageLoader.with(context).load(item.avatar)
                .placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                .into(db.avatarImage)
            ImageLoader.with(context).load(item.other_avatar)
                .placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                .into(db.otherAvatarImage)
            // Avatar size is forced to 35dp on every bind, whatever the layout declares.
            db.avatarImage.layoutParams = db.avatarImage.layoutParams?.apply {
                height = DensityUtils.dp2px(35F)
                width = DensityUtils.dp2px(35F)
            }
            db.otherAvatarImage.layoutParams = db.otherAvatarImage.layoutParams?.apply {
                height = DensityUtils.dp2px(35F)
                width = DensityUtils.dp2px(35F)
            }
            db.cpLevelImage.setImageDrawable(LevelBadgeUtils.getCpMedalDrawable(item.cp_level))
            val ringAdapter = RingItemAdapter()
            db.ringRecycler.adapter = ringAdapter
            // At most the first 9 rings are shown (indices 0 to 8) as type-0 cells.
            ringAdapter.setList(arrayListOf<CpRingsBean>().apply {
                item.ring_list?.forEachIndexed { index, s ->
                    if (index < 9){
                        add(CpRingsBean(s, 0))
                    }
                }
                // number is a string. If it parses to more than 9, one type-1 "more" cell is
                // appended. For example, 12 rings with "12" gives 9 rings plus 1 more cell, which
                // fills two rows of 5. A non-numeric number adds nothing.
                item.number?.toIntOrNull()?.let {
                    if (it > 9){
                        add(CpRingsBean("", 1))
                    }
                }
            })
            // Any ring cell, including the more cell, opens this row's user_id, not other_id.
            ringAdapter.setOnItemClickListener { _, _, _ ->
                CoupleHouseActivity.start(ringAdapter.context, item.user_id)
            }

            // The ratio is width:height, and the taller 331:172 leaves room for the second ring
            // row. If the params are not ConstraintLayout params, no ratio is set.
            val rankParams = db.rankBackground.layoutParams as? ConstraintLayout.LayoutParams
            rankParams?.let { lp ->
                if (isVersionB) {
                    lp.dimensionRatio = "331:172"
                } else {
                    lp.dimensionRatio = "331:121"
                }
            }
            db.rankBackground.layoutParams = rankParams
            // The displayed rank comes from list position, not from the bean. Position 0 shows 1.
            db.rankNumberText.text = (holder.adapterPosition + 1).toString()
            // Positions 0 to 2 get their own top icon, text colour and background. Every later
            // position shares one style. Each style still uses the big or small background
            // according to isVersionB.
            when(holder.adapterPosition){
                0 -> {
                    db.rankTopIcon.setImageResource(R.drawable.ic_cp_rank_top1)
                    db.rankNumberText.setTextColor(Color.parseColor("#FFF371"))
                    db.rankBackground.setImageResource(if (isVersionB) R.drawable.ic_cp_rank_big1_bg else R.drawable.ic_cp_rank_small1_bg)
                }
                1 -> {
                    db.rankTopIcon.setImageResource(R.drawable.ic_cp_rank_top2)
                    db.rankNumberText.setTextColor(Color.parseColor("#C7E9EE"))
                    db.rankBackground.setImageResource(if (isVersionB) R.drawable.ic_cp_rank_big2_bg else R.drawable.ic_cp_rank_small2_bg)
                }
                2 -> {
                    db.rankTopIcon.setImageResource(R.drawable.ic_cp_rank_top3)
                    db.rankNumberText.setTextColor(Color.parseColor("#FFE4BB"))
                    db.rankBackground.setImageResource(if (isVersionB) R.drawable.ic_cp_rank_big3_bg else R.drawable.ic_cp_rank_small3_bg)
                }
                else  -> {
                    db.rankTopIcon.setImageResource(R.drawable.ic_cp_rank_top_other)
                    db.rankNumberText.setTextColor(Color.parseColor("#F2B7FF"))
                    db.rankBackground.setImageResource(if (isVersionB) R.drawable.ic_cp_rank_big_bg else R.drawable.ic_cp_rank_small_bg)
                }
            }
        }
    }

    companion object {

        /**
         * Takes no extras, because the screen loads its whole ranking itself in onInit.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, CpRankListActivity::class.java))
        }

    }
}
