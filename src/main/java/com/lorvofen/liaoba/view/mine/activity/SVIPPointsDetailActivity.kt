/*
 * Lists the user's SVIP point records in a paged list, under a header showing the total points
 * passed in by start. onInit builds the adapter with its header and appends each page from
 * recordsLiveData to the adapter. It requests page 1 directly and later pages through the
 * adapter's load-more listener.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ActivitySvipPointsDetailBinding
import app.navigation.ImagePreviewHelper
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.getColorFromApp
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.SVIPPointDetailAdapter
import com.tordaza.wagas.R
import svip.SVipDetailsViewModel

class SVIPPointsDetailActivity : ModelMVVMActivity<ActivitySvipPointsDetailBinding, SVipDetailsViewModel>() {

    private var adapter: SVIPPointDetailAdapter? = null
    override fun onInit() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@SVIPPointsDetailActivity)
            // Kept in a field so the recordsLiveData observer can append pages to the same
            // adapter.
            this@SVIPPointsDetailActivity.adapter = SVIPPointDetailAdapter()
            this.adapter = this@SVIPPointsDetailActivity.adapter
            this@SVIPPointsDetailActivity.adapter?.run {
                val param = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The header is a full-width TextView, 84 dp tall, with bold 34 sp white text on a
                // bottom-to-top purple gradient.
                param.height = DensityUtils.dp2px(84f)
                val headerView = TextView(this@SVIPPointsDetailActivity)
                headerView.gravity = Gravity.CENTER
                headerView.setTextColor(getColorFromApp(R.color.white))
                headerView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34.0f)
                headerView.setLayoutParams(param)
                val gradientDrawable =
                    GradientDrawable().apply {
                        orientation = GradientDrawable.Orientation.BOTTOM_TOP
                        setColors(listOf(Color.parseColor("#b043ff"), Color.parseColor("#9036ff")).toIntArray())
                    }
                headerView.background = gradientDrawable
                // Shows the total_points extra, or 0 when the extra is missing or the intent is
                // null.
                headerView.text =
                    intent?.getIntExtra("total_points", 0)?.toString() ?: 0.toString()
                addHeaderView(headerView)
                // Each load-more request passes page to loadRechargePoints; page 1 is requested
                // separately below.
                loadMoreModule.setOnLoadMoreListener {
                    viewModel.loadRechargePoints(page)
                }
            }
        }
        viewModel.recordsLiveData.observe(this, {
            adapter?.addPageData(it)
        })

        // The first page is requested only after the observer is registered.
        viewModel.loadRechargePoints(1)
        binding.actionButton.setOnClickListener {
            ImagePreviewHelper.open(this)
        }
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.svip_points)
            .build(this)
    }

    companion object Launcher {
        fun start(context: Context, totalPoint: Int) {
            val intent = Intent(context, SVIPPointsDetailActivity::class.java)
            // The key must match the one read for the header; the total is only displayed and is
            // not used in any request.
            intent.putExtra("total_points", totalPoint)
            context.startActivity(intent)
        }

    }
}
