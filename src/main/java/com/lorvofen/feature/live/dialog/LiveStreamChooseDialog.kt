/*
 * Shows a dialog listing live rooms from an activity-scoped LiveViewModel and lets the user pick
 * one. Each emission of roomLiveListLiveData replaces mList and redraws an inline RecyclerView
 * adapter. Tapping a row only changes the pending choice held in mLiveRoomListItem. Confirm hands
 * that pending item to the listener and dismisses, while cancel dismisses without calling it.
 */
package com.lorvofen.feature.live.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveRoomListItem
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentDialogLiveStreamChooseBinding
import com.lorvofen.feature.live.databinding.FragmentDialogLiveStreamItemBinding

/**
 * mLiveRoomListItem starts as the preselected room and is a var because row taps replace it; both
 * arguments may be null.
 */
class LiveStreamChooseDialog(
    private var mLiveRoomListItem: LiveRoomListItem? = null,
    private val mLiveRoomSelectListener: LiveRoomSelectListener? = null
) : DialogFragment() {

    companion object {
        const val TAG = "LiveStreamChooseDialog"
    }

    lateinit var binding: FragmentDialogLiveStreamChooseBinding
    private lateinit var viewModel: LiveViewModel
    private var mList: ArrayList<LiveRoomListItem> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Taking the ViewModel from requireActivity() with the key "LiveViewModel" returns the
        // instance stored under that key for the activity, so the dialog reads a list loaded
        // elsewhere.
        viewModel = ViewModelProvider(
            requireActivity(),
        )["LiveViewModel", LiveViewModel::class.java]

        // The transparent background and zero decor padding let the layout fill the full width,
        // centred, with its height wrapping the content.
        val window = dialog?.window
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_dialog_live_stream_choose,
            container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The item passed on is whatever is pending at tap time: the constructor value if no row
        // was tapped, which may be null.
        binding.mTvConfirm.setOnClickListener {
            mLiveRoomSelectListener?.selectLiveRoom(mLiveRoomListItem)
            dismissAllowingStateLoss()
        }
        binding.mTvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.mRvChoose.layoutManager = LinearLayoutManager(context)
        binding.mRvChoose.adapter = object : RecyclerView.Adapter<ViewHolder>() {
            override fun getItemCount(): Int {
                return mList.size
            }

            // If live_title is null or empty, the title falls back by type: "2" gives the "my live
            // house" string and any other value the public one. Type "2" also picks the room tip
            // and hides mIvLiveHouse, while status "1" shows mTvBusy. The check icon compares
            // roomId with the pending item, so a pending roomId of 5 marks every row whose roomId
            // is 5.
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                (holder as? MyHolder)?.binding?.tvName?.text =
                    if (!mList[position].live_title.isNullOrEmpty()) {
                        mList[position].live_title
                    } else {
                        run {
                            if (mList[position].type == "2") {
                                getString(R.string.chat_room_live_my_live_house)
                            } else {
                                getString(R.string.chat_room_live_public_live_house)
                            }
                        }

                    }

                (holder as? MyHolder)?.binding?.tvDesc?.text =
                    if (mList[position].type == "2") {
                        getString(R.string.chat_room_live_default_live_room_tips)
                    } else
                        getString(R.string.chat_room_live_default_live_house_tips)

                (holder as? MyHolder)?.binding?.ivCheck?.setImageResource(
                    if (mLiveRoomListItem?.roomId == mList[position].roomId) {
                        R.drawable.icon_select_stream
                    } else {
                        R.drawable.icon_stream_unselected
                    }
                )
                (holder as? MyHolder)?.binding?.mTvBusy?.visibility =
                    if (mList[position].status == "1") View.VISIBLE else View.GONE

                (holder as? MyHolder)?.binding?.mIvLiveHouse?.visibility =
                    if (mList[position].type == "2") View.GONE else View.VISIBLE

                (holder as? MyHolder)?.binding?.root?.setOnClickListener {
                    // This replaces the pending choice and rebinds every row so the check icons
                    // follow it. The listener is not told until confirm.
                    mLiveRoomListItem = mList[position]
                    notifyDataSetChanged()
                }

            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                val inflate =
                    DataBindingUtil.inflate<FragmentDialogLiveStreamItemBinding>(
                        LayoutInflater.from(context),
                        R.layout.fragment_dialog_live_stream_item,
                        null, false
                    )

                return MyHolder(inflate)
            }

        }


        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed. A
        // new list keeps the pending item even if no row in it matches.
        viewModel.roomLiveListLiveData.observe(viewLifecycleOwner) {
            mList = it
            binding.mRvChoose.adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Holds the row binding that onBindViewHolder reaches through a safe cast.
     */
    class MyHolder(var binding: FragmentDialogLiveStreamItemBinding) :
        ViewHolder(binding.root)


    /**
     * Receives the confirmed room, or null when none was preselected or tapped.
     */
    interface LiveRoomSelectListener {
        fun selectLiveRoom(item: LiveRoomListItem?)
    }


}
