/*
 * Shows a two-column grid of theme entries passed in by the caller, and returns a chosen theme to
 * that caller. A theme can be chosen in two ways: tapping a grid item sends its string to
 * uploadBackgroundUrl, and picked media from the picture-selector base arrives in onMediaResult
 * and goes to uploadCustomTheme. Both paths end at the themeUrl observer. When themeUrl holds a
 * non-empty value, that value becomes the activity result and the screen closes.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseThemeAdapter
import com.tordaza.wagas.R
import app.couple.CoupleHouseViewModel
import app.image2.MediaBeanConverter
import app.span.GridSpacingDecoration
import app.binding2.RecyclerActivityBinding

class CoupleThemeActivity: ModelMVVMPictureSelectorActivity<RecyclerActivityBinding, CoupleHouseViewModel>() {

    private var adapter: CoupleHouseThemeAdapter? = null

    override fun getLayout(): Int {
        return R.layout.activity_recycler
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.chat_room_operation_theme).build(this)
    }

    override fun onMediaResult(result: List<LocalMedia>) {
        // Only the first picked item is used. An empty selection, or media whose path cannot be
        // resolved, returns without uploading.
        if (result.isEmpty())return
        val media = MediaBeanConverter.getMediaPath(result[0]) ?: return
        viewModel.uploadCustomTheme(media)
    }

    override fun onInit() {
        // A missing extra falls back to an empty list, so the grid shows nothing instead of
        // failing.
        val themeList = intent.getStringArrayListExtra("couple_theme_list") ?: arrayListOf()
        // The list comes only from the intent and is never reloaded, so pull-to-refresh is turned
        // off.
        binding.refreshLayout.setEnableRefresh(false)
        val adapter = CoupleHouseThemeAdapter(this)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Empty strings in the theme list are ignored on tap, so they never reach the view
            // model.
            if (item.isNotEmpty()){
                viewModel.uploadBackgroundUrl(item)
            }
        }
        adapter.setList(themeList)
        this.adapter = adapter
        binding.recyclerView.setPaddingRelative(
            DensityUtils.dp2px(14F),
            0, DensityUtils.dp2px(2F),
            0)
        binding.recyclerView.setBackgroundColor(ResourceCompat.getColorFromApp(R.color.white))
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                DensityUtils.dp2px(14F),
                DensityUtils.dp2px(12F))
        )
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = this.adapter

        // Null or empty values are skipped, so the screen stays open until a real URL arrives.
        // That URL is returned under "couple_theme" with RESULT_OK.
        viewModel.themeUrl.observe(this){
            if (!it.isNullOrEmpty()){
                val intent = Intent().apply {
                    putExtra("couple_theme", it)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
