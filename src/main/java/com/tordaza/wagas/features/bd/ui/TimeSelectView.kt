/*
 * Provides a two-option time picker that collapses to the chosen option and expands to show both
 * when tapped. Both option rows are inflated once and are moved in and out of timeSelectLayout
 * rather than recreated, while expanded and selected record which rows are attached. A tap on a
 * collapsed picker attaches the missing row. A tap on an expanded picker records the choice,
 * notifies onCallback only if the choice changed, and leaves just that row.
 */
package com.tordaza.wagas.features.bd.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.tordaza.wagas.R
import app.binding2.TimeSelectItemBinding
import app.binding2.ViewTimeSelectBinding

class TimeSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTimeSelectBinding.inflate(LayoutInflater.from(context), this, true)

    private val firstBinding = TimeSelectItemBinding.inflate(LayoutInflater.from(context))
    private val secondBinding = TimeSelectItemBinding.inflate(LayoutInflater.from(context))

    private var expanded: Boolean = false

    /**
     * Holds 1 or 2, the same numbers setupTabs passes to selectTab for the two rows.
     */
    private var selected: Int = 1

    var onCallback : ((index:Int) -> Unit)? = null

    init {
        setupTabs()
    }

    private fun setupTabs() {
        selected = 1
        firstBinding.tvTime.setText(R.string.bd_time_select1)
        firstBinding.viewTime.setOnClickListener {
            selectTab(1)
        }
        secondBinding.tvTime.setText(R.string.bd_time_select2)
        secondBinding.viewTime.setOnClickListener(){
            selectTab(2)
        }
        attachTab(firstBinding)
    }

    private fun showTab(tabBinding: TimeSelectItemBinding) {
        binding.timeSelectLayout.removeAllViews()
        // removeAllViews has just detached every row, so this check passes and the row is re-added
        // with its divider hidden because it stands alone.
        if ( tabBinding.root.parent == null) {
            binding.timeSelectLayout.addView(tabBinding.root)
            tabBinding.viewLine.isVisible = false
        }
    }

    private fun attachTab(tabBinding: TimeSelectItemBinding) {
        if ( tabBinding.root.parent == null) {
            // The divider shows only on a row that follows another row. attachTab appends, so when
            // the second row is the one shown, expanding places the first row below it.
            tabBinding.viewLine.isVisible = binding.timeSelectLayout.childCount != 0
            binding.timeSelectLayout.addView(tabBinding.root)
        }
    }

    // Toggles between showing only the selected tab and showing both tabs.
    private fun selectTab(tab: Int) {
        // Example: from the start, a tap on the first row expands both rows. A tap on the second
        // row then sets selected to 2, calls onCallback(2) and leaves only the second row.
        if (expanded) {
            if (selected != tab) {
                selected = tab
                onCallback?.invoke(selected)
            }
            if (selected == 1) {
                showTab(firstBinding)
            } else {
                showTab(secondBinding)
            }
        } else {
            attachTab(firstBinding)
            attachTab(secondBinding)
        }
        expanded = !expanded
    }

    /**
     * Detached rows keep their text, so titles can be set whether the picker is collapsed or
     * expanded.
     */
    fun setTabTitles(firstTitle: String?, secondTitle: String?) {
        firstBinding.tvCount.setText(firstTitle)
        secondBinding.tvCount.setText(secondTitle)
    }
}
