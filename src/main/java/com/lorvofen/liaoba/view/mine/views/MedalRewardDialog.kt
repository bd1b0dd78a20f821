/*
 * Shows a centered, cancelable dialog that lists medal rewards in a three-column grid. initContent
 * inflates the layout into contentContainer, creates the adapter and wires both buttons to dismiss
 * the dialog. showRewards then shows the dialog and hands the list to that adapter. The adapter is
 * only created when the recycler view is found, so without it showRewards still shows the dialog
 * but drops the list.
 */
package com.lorvofen.liaoba.view.mine.views

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.Medals
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.lorvofen.liaoba.view.mine.adapter.MedalRewardAdapter
import com.tordaza.wagas.R

class MedalRewardDialog constructor(context: Context) :
    BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context) {
    /**
     * Set in initContent so that showRewards can push new data later; it stays null if the layout
     * has no reward_recycler view.
     */
    private var adapter:MedalRewardAdapter? = null

    override fun initContent() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_medal_reward_dialog, contentContainer)
        val rewardRv = view.findViewById<RecyclerView>(R.id.reward_recycler)
        rewardRv?.apply {
            layoutManager = GridLayoutManager(view.context, 3)
            this@MedalRewardDialog.adapter = MedalRewardAdapter(view.context)
            this.adapter = this@MedalRewardDialog.adapter
        }
        view.findViewById<View?>(R.id.btn)?.setOnClickListener {
            onBtnClick(it)
        }
        view.findViewById<View?>(R.id.sure)?.setOnClickListener {
            onSureClick(it)
        }
    }

    override fun initOptions() {
        mPickerOptions.apply {
            cyclic = false
            animated = false
            cancelable = true
            dialogGravity = Gravity.CENTER
            textColor = ResourceCompat.getColorFromApp(R.color.transparent)

        }
        animGravity = Gravity.CENTER
        mPickerOptions.textSize = R.id.dialog_decor
    }

    override fun initListeners() {
    }

    private fun onSureClick(view:View) {
        this.dismiss()
    }
    private fun onBtnClick(view: View){
        this.dismiss()
    }

    fun showRewards(data: MutableList<Medals.MedalReward>, media: Boolean) {
        // Shows the dialog first and then replaces the adapter's list, so the grid fills in once
        // the dialog is visible; with a null adapter the data is dropped.
        super.show()
        adapter?.setList(data)
    }

    override fun createView(): BaseView<*>? {
        return null
    }
}
