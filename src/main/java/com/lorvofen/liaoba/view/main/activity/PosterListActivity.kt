/*
 * Builds a two-column RecyclerView in code and adds it to the common-view container. PosterAdapter
 * receives the string array extra and reports each tap back with its position.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FrameBindingBase
import app.home.ui.PosterAdapter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

/** Grid of the bundled posters named in the "images" extra; a tap returns its "position". */
class PosterListActivity : ModelMVVMActivity<FrameBindingBase, BaseViewModel>() {
    override fun onInit() {
        val adapter = PosterAdapter(this)
        // The array extra is passed as is, so a missing extra reaches setPosters as null.
        adapter.setPosters(intent.getStringArrayExtra("images"))
        adapter.setOnPosterClickListener { _, position ->
            setResult(RESULT_OK, Intent().putExtra("position", position))
            finish()
        }
        binding.container.addView(RecyclerView(this).also {
            it.layoutManager = GridLayoutManager(this, 2)
            it.adapter = adapter
        })
    }

    override fun setToolbar(): CommonToolbar? = CommonToolbar.Builder().setTitle(R.string.activity_poster).build(this)

    override fun getLayout(): Int = R.layout.activity_common_view
}
