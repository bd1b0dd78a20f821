/*
 * Shows a centered, full-width dialog listing a fixed set of regions that the user toggles by
 * tapping rows, then reports the choice through LiveRoomConfirmListener. The region entries are
 * mutable Pair objects shared by the dialog and its adapter. A row tap flips an entry's flag in
 * place and redraws the list. The confirm button later reads those same flags to build a JSONArray
 * of region codes as strings. The more button reports onConfirm with no regions, and every button
 * closes the dialog with dismissAllowingStateLoss.
 */
package com.welnotec.live.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tordaza.wagas.R
import app.binding2.ConfirmDialogBaseBinding
import java.io.Serializable
import org.json.JSONArray

/**
 * Dialog that lets the user pick one or more recommend regions; the listener is set by the
 * constructor and not kept, so a dialog the system re-creates through the no-argument constructor
 * reaches no listener.
 */
class LiveRoomRecommendAreaDialog() : DialogFragment() {

    constructor(mLiveRoomSelectListener: LiveRoomConfirmListener?) : this() {
        this.mLiveRoomSelectListener = mLiveRoomSelectListener
    }
    /**
     * Nullable and not restored on re-creation, so each call through it uses ?. and does nothing
     * when it is unset.
     */
    var mLiveRoomSelectListener: LiveRoomConfirmListener? = null

    lateinit var binding: ConfirmDialogBaseBinding

    interface LiveRoomConfirmListener {
        fun onConfirm()
        fun onConfirm2(region: JSONArray)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window settings are applied before inflating. Reassigning attributes at the end pushes
        // the edited layout params back to the window. The null-safe calls skip all of this when
        // there is no dialog window.
        dialog?.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            decorView?.setPadding(0, 0, 0, 0)
            attributes?.run {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = this
            }
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.live_dialog_recommend_area_tips, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each entry: selected flag, region name, region code
        val regionList = mutableListOf(Pair(false, getString(R.string.region_1),1), Pair(false, getString(R.string.region_3),3), Pair(false, getString(R.string.region_4),4),Pair(false, getString(R.string.region_9),9),Pair(false, getString(R.string.region_2),10),Pair(false, getString(R.string.region_11),11),Pair(false, getString(R.string.region_12),12))
        // Collects codes from entries whose flag the adapter has flipped to true; for example,
        // ticking the region_3 and region_9 rows yields ["3","9"]. With nothing ticked it only
        // shows a toast and keeps the dialog open.
        binding.confirmButton.setOnClickListener {
            val areas = JSONArray()
            var isCheck = false
            regionList.forEach{
                if(it.first){
                    areas.put(it.thrid.toString())
                    isCheck=true
                }
            }
            if(!isCheck){
                ToastUtil.toastShortMessage(getString(R.string.chat_room_live_admin_dialog_recommend_select))
                return@setOnClickListener
            }
            mLiveRoomSelectListener?.onConfirm2(areas)
            // Allows dismissal even after the host's state has been saved, where a plain dismiss
            // would throw.
            dismissAllowingStateLoss()
        }
        binding.moreButton.setOnClickListener {
            mLiveRoomSelectListener?.onConfirm()
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.recyclerList.layoutManager = LinearLayoutManager(context)
        binding.recyclerList.adapter = LiveRoomRecommendAdapter(regionList)
    }

    /**
     * The row click listener is replaced on every bind and captures that row's entry, so a tap
     * changes the shared entry object itself. notifyDataSetChanged then rebinds all rows so each
     * check icon follows its flag.
     */
    class LiveRoomRecommendAdapter(data: MutableList<Pair<Boolean, String,Int>>) : BaseQuickAdapter<Pair<Boolean, String,Int>, BaseViewHolder>(R.layout.item_live_room_recommend, data) {
        override fun convert(helper: BaseViewHolder, item: Pair<Boolean, String,Int>) {
            helper.setText(R.id.tvRegion, item.second)
            val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
            ivCheck.setImageResource(if (item.first) R.drawable.icon_select_stream else R.drawable.icon_stream_unselected)
            helper.itemView.setOnClickListener {
                item.first = !item.first
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Mutable triple declared here, so it shadows kotlin.Pair inside this class; its var fields
     * are what let the adapter toggle selection in place.
     */
    data class Pair<A, B, C>(var first: A, var second: B, var thrid: C) : Serializable

    companion object {
        const val TAG = "LiveRoomRecommendAreaDialog"
    }
}
