/*
 * Shows a bottom dialog that explains the tier system, with a fixed multi-line intro text and a
 * table of eight rows. Each row pairs a tier icon with the score needed to reach that tier and the
 * score needed to keep it. initOptions sets how the dialog is placed, initView wires the close
 * button and the intro text, and showLevelInfo opens the dialog and then fills the rows from the
 * supplied list. Rows 1 to 7 are bound directly by level, and every other level lands in row 8
 * through the getter helpers. Scores are shortened by formatCount before display.
 */
package com.tordaza.wagas.features.lorroVik.dialog

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.lorrovik.LorroVikHelper
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.lorrovik.LorroVikLevelInfo
import app.binding2.LorroVikDialogBinding

class LorroVikIntroDialog(context: FragmentActivity) : BaseMVVMDialogView<LorroVikDialogBinding, BaseViewModel>(context) {

    override fun initOptions() {
        mPickerOptions.apply {
            // Both the dialog and its animation are anchored to the bottom edge.
            dialogGravity = Gravity.BOTTOM
            animGravity = Gravity.BOTTOM
            backgroundColor = R.style.chat_room_dialog_normal
            cyclic = false
            cancelable = true
        }
    }

    override fun initView() {
        // 添加关闭按钮点击事件
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // Joins the seven intro strings in order, with one line break between each consecutive
        // pair and none after the last.
        val tipsText = StringBuilder().apply {
            append(ResourceUtils.getString(R.string.game_tier_intro_1))
            append("\n")
            append(ResourceUtils.getString(R.string.game_tier_intro_2))
            append("\n")
            append(ResourceUtils.getString(R.string.game_tier_intro_3))
            append("\n")
            append(ResourceUtils.getString(R.string.game_tier_intro_4))
            append("\n")
            append(ResourceUtils.getString(R.string.game_tier_intro_5))
            append("\n")
            append(ResourceUtils.getString(R.string.game_tier_intro_6))
            append("\n")
            append(ResourceUtils.getString(R.string.game_tier_intro_7))
        }.toString()
        binding.introText.text = tipsText
    }

    override fun getLayout(): Int {
        return R.layout.view_game_tier_dialog
    }

    /**
     * 显示等级信息
     */
    fun showLevelInfo(datalist: List<LorroVikLevelInfo>) {
        // The dialog is shown before any row is filled; an empty list leaves every row as the
        // layout defines it.
        show()
        // 显示各等级信息
        datalist.forEach { levelInfo  ->
            val level = levelInfo.level ?: 0
            val score = levelInfo.score ?: 0L
            val maintainScore = levelInfo.keepScore ?: 0L

            when (level) {
                1 -> {
                    // Each explicit branch puts the same icon in the reach and maintain columns,
                    // since both come from getTierIcon of the same level.
                    binding.lvIv1.setImageDrawable(LorroVikHelper.getTierIcon(level))
                    binding.lvTv1.text = formatCount(score)
                    // 为等级1设置其他UI元素
                    binding.maintainIv1.setImageDrawable(LorroVikHelper.getTierIcon(level))
                    binding.maintainTv1.text = formatCount(maintainScore)
                }
                2 -> {
                    binding.lvIv2.setImageDrawable(LorroVikHelper.getTierIcon(level))
                    binding.lvTv2.text = formatCount(score)
                    binding.maintainIv2.setImageDrawable(LorroVikHelper.getTierIcon(level))
                    binding.maintainTv2.text = formatCount(maintainScore)
                }
                3 -> {
                    binding.lvIv3.setImageDrawable(LorroVikHelper.getTierIcon(level))
                    binding.lvTv3.text = formatCount(score)
                    binding.maintainIv3.setImageDrawable(LorroVikHelper.getTierIcon(level))
                    binding.maintainTv3.text = formatCount(maintainScore)
                }
                4 -> {
                    binding.lvIv4.setImageDrawable(LorroVikHelper.getTierIcon(level))
                    binding.lvTv4.text = formatCount(score)
                    binding.maintainIv4.setImageDrawable(LorroVikHelper.getTierIcon(level))
                    binding.maintainTv4.text = formatCount(maintainScore)
                }
                5 -> {
                    binding.lvIv5.setImageDrawable(LorroVikHelper.getTierIcon(level))
                    binding.lvTv5.text = formatCount(score)
                    binding.maintainIv5.setImageDrawable(LorroVikHelper.getTierIcon(level))
                    binding.maintainTv5.text = formatCount(maintainScore)
                }
                6 -> {
                    binding.lvIv6.setImageDrawable(LorroVikHelper.getTierIcon(level))
                    binding.lvTv6.text = formatCount(score)
                    binding.maintainIv6.setImageDrawable(LorroVikHelper.getTierIcon(level))
                    binding.maintainTv6.text = formatCount(maintainScore)
                }
                7 -> {
                    binding.lvIv7.setImageDrawable(LorroVikHelper.getTierIcon(level))
                    binding.lvTv7.text = formatCount(score)
                    binding.maintainIv7.setImageDrawable(LorroVikHelper.getTierIcon(level))
                    binding.maintainTv7.text = formatCount(maintainScore)
                }
                else -> {
                   // Reached for every level outside 1–7, such as 0, 8, negatives, or 9 and up.
                   // The getters map all of these to row 8, so if the list holds several such
                   // entries the last one wins.
                   getLevelIcon(level).setImageDrawable(LorroVikHelper.getTierIcon(level))
                    getLevelText(level).text = formatCount(score)
                    getMaintainIcon(level).setImageDrawable(LorroVikHelper.getTierIcon(level))
                    getMaintainText(level).text = formatCount(maintainScore)
                }
            }

        }
    }

    // 获取等级图标
    private fun getLevelIcon(level: Int): ImageView {
        // Maps levels 1–7 to their own icon view and every other value to the eighth; the three
        // getters below follow the same mapping for their columns.
        return when (level) {
            1 -> binding.lvIv1
            2 -> binding.lvIv2
            3 -> binding.lvIv3
            4 -> binding.lvIv4
            5 -> binding.lvIv5
            6 -> binding.lvIv6
            7 -> binding.lvIv7
            else -> binding.lvIv8
        }
    }

    // 获取等级文本
    private fun getLevelText(level: Int): TextView {
        return when (level) {
            1 -> binding.lvTv1
            2 -> binding.lvTv2
            3 -> binding.lvTv3
            4 -> binding.lvTv4
            5 -> binding.lvTv5
            6 -> binding.lvTv6
            7 -> binding.lvTv7
            else -> binding.lvTv8
        }
    }

    // 获取维持等级图标
    private fun getMaintainIcon(level: Int): ImageView {
        return when (level) {
            1 -> binding.maintainIv1
            2 -> binding.maintainIv2
            3 -> binding.maintainIv3
            4 -> binding.maintainIv4
            5 -> binding.maintainIv5
            6 -> binding.maintainIv6
            7 -> binding.maintainIv7
            else -> binding.maintainIv8
        }
    }

    // 获取维持等级文本
    private fun getMaintainText(level: Int): TextView {
        return when (level) {
            1 -> binding.maintainTv1
            2 -> binding.maintainTv2
            3 -> binding.maintainTv3
            4 -> binding.maintainTv4
            5 -> binding.maintainTv5
            6 -> binding.maintainTv6
            7 -> binding.maintainTv7
            else -> binding.maintainTv8
        }
    }

    /**
     * Abbreviates with integer division, so the result is truncated, not rounded: 999 gives "999",
     * 1,500 gives "1K", 2,750,000 gives "2M" and 3,200,000,000 gives "3B".
     */
    private fun formatCount(count: Long): String {
        return when {
            count >= 1_000_000_000 -> "${count / 1_000_000_000}B"  // 数字 >= 10亿时
            count >= 1_000_000 && count < 1_000_000_000 -> "${count / 1_000_000}M" // 数字 >= 100万 时
            // Negative counts also take this branch and print unchanged.
            count < 1000 -> count.toString()  // 数字 < 1000 时
            else -> "${count / 1_000}K" // 其他情况（1000 ≤ count < 100万）
        }
    }

}
