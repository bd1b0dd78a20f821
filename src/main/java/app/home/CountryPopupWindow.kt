/*
 * Shows a dropdown of hot countries in a three-column grid and reports which one the user picks.
 * Opening through showWithCountries dims the host activity window to 0.6 alpha, starts a 90-degree
 * rotation of the dismiss view, shows the popup and then loads the list. Closing through dismiss
 * restores alpha 1 and cancels that rotation. A tapped cell closes the popup before the select
 * listener receives the adapter position.
 */
package app.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager

import app.span.GridDividerDecoration

import com.lorvofen.liaoba.common.utils.DensityUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.home.HomeHotBean
import com.tordaza.wagas.features.home.ui.adapter.HomeHotCountryAdapter

import app.binding2.HotCountryPopupBinding

internal class CountryPopupWindow(private val context: Context) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    /**
     * Receives the adapter position of the tapped country; while null, a tap only closes the
     * popup.
     */
    private var onSelectListener: ((Int) -> Unit)? = null

    private val binding = HotCountryPopupBinding.inflate(LayoutInflater.from(context)).also {
        // The inflated layout becomes the popup's content as soon as the binding is created,
        // before init runs.
        contentView = it.root
    }

    init {
        isFocusable = true
        animationStyle = R.style.popup_window_alpha_anim
        binding.countryList.run {
            val layoutManager = GridLayoutManager(this@CountryPopupWindow.context, 3)
            setLayoutManager(layoutManager)
            addItemDecoration(
                GridDividerDecoration(
                    this@CountryPopupWindow.context,
                    R.color.transparent,
                    DensityUtils.dp2px(12f),
                    DensityUtils.dp2px(3f)
                )
            )
            val adapter = HomeHotCountryAdapter()
            adapter.setOnItemClickListener { _, _, position ->
                dismiss()
                onSelectListener?.invoke(position)
            }
            setAdapter(adapter)
        }
        binding.dismiss.setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        // Full opacity must be restored here; otherwise the activity would stay at the 0.6 alpha
        // set when the popup was shown.
        setWindowAlpha(1f)
        animator?.cancel()
        super.dismiss()
    }

    fun setOnSelectListener(listener: ((Int) -> Unit)?) {
        this.onSelectListener = listener
    }

    /**
     * Kept so that dismiss can cancel a rotation that is still running.
     */
    private var animator: AnimatorSet? = null

    fun showWithCountries(
        anchor: View?,
        xoff: Int,
        yoff: Int,
        gravity: Int,
        selectedPosition: Int,
        countryList: List<HomeHotBean.Country>?
    ) {
        setWindowAlpha(0.6f)
        animator = AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(binding.dismiss, "rotation", 0f, 90f))
            duration = 300
        }
        animator?.start()
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        val adapter = binding.countryList.adapter
        if (adapter is HomeHotCountryAdapter) {
            // The selection is set before setNewInstance so that the cells bound from the new list
            // can use it.
            adapter.selectedPosition = selectedPosition
            adapter.setNewInstance(countryList)
        }
    }

    private fun setWindowAlpha(alpha: Float) {
        // Dimming needs an Activity context; with any other Context the window alpha is left
        // unchanged.
        val activity = context
        if (activity is Activity) {
            val lp = activity.window.attributes
            lp.alpha = alpha
            activity.window.attributes = lp
        }
    }
}
