/*
 * Shows a bottom-anchored dialog listing a room's gifts in a four-column grid, where the user
 * ticks gifts one by one or all at once and confirms the chosen set. Gift data comes from the host
 * Activity's LiveViewModel: the dialog observes roomLiveSetGiftListData, appends each emitted list
 * to its own list, and redraws the grid. Selection lives in each LiveGift's isSelected flag, which
 * the item clicks, the select-all checkbox and the confirm count all read and write. On confirm,
 * the selected gift ids are sent as a JSONArray through the ViewModel, and the dialog closes
 * afterwards.
 */
package com.lorvofen.feature.live.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.lorvofen.feature.live.R
import com.lorvofen.feature.live.bean.LiveGift
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentDialogLiveGiftBoxBinding
import com.lorvofen.feature.live.databinding.ItemGiftBoxListBinding
import tools.FileExtensionUtils
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * description ：礼物柜
 */
@SuppressLint("NotifyDataSetChanged")
class LiveGiftBoxDialog @JvmOverloads constructor(
    val mListener: LiveGiftSettingListener? = null
) :
    DialogFragment() {
    companion object {
        const val TAG = "LiveGiftBoxDialog"
    }

    class MyHolder(var binding: ItemGiftBoxListBinding) : RecyclerView.ViewHolder(binding.root)

    lateinit var binding: FragmentDialogLiveGiftBoxBinding
    lateinit var viewModel: LiveViewModel

    private lateinit var requestManager: RequestManager
    /**
     * Set only while setConfirmNum changes the select-all checkbox from code, so that change does
     * not run the checkbox listener and overwrite every gift's selection.
     */
    private var mCheckBoxDisable: Boolean = false //是否禁止点击监听

    /**
     * Backing data for the grid adapter and the only source for the counts and the confirm
     * payload.
     */
    private val list = arrayListOf<LiveGift>()

    interface LiveGiftSettingListener {
        fun streamSetting()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 与宿主 Activity 共享 ViewModel
        viewModel = ViewModelProvider(requireActivity())["LiveViewModel", LiveViewModel::class.java]
        //背景透明
        dialog?.run {
            // Transparent background, no decor padding, bottom gravity and full width make the
            // dialog sit like a sheet along the bottom edge, as tall as its content.
            window?.let {
                it.setBackgroundDrawableResource(R.color.transparent)
                it.decorView.setPadding(0, 0, 0, 0)
                it.attributes = it.attributes.apply {
                    gravity = Gravity.BOTTOM
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_live_gift_box,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mIvClose.setOnClickListener { dismissAllowingStateLoss() }
        // Sends only the selected gifts; a gift with a null giftId is put in as an empty string,
        // so the array length still equals the selected count.
        binding.mTvConfirm.setOnClickListener {
            val jsonArray = JSONArray()
            for (gift in list) {
                if (gift.isSelected) {
                    val giftId = gift.giftId ?: ""
                    jsonArray.put(giftId)
                }
            }

            // Dismissal sits after selectLiveGift inside the coroutine, so the dialog closes only
            // once that call has returned.
            lifecycleScope.launch {
                viewModel.selectLiveGift(viewModel.mLiveInfo?.room_id, jsonArray)
                dismissAllowingStateLoss()
            }
        }

        // Applies the checked state to every gift. With 12 gifts, checking it labels the button
        // with the sure text and 12 in parentheses, and unchecking restores the plain text.
        binding.mCmSelectAll.setOnCheckedChangeListener { button, b ->
            if (mCheckBoxDisable) {
                return@setOnCheckedChangeListener
            }
            for (gift in list) {
                gift.isSelected = b
            }
            binding.mTvConfirm.text = if (b) {
                //添加数目
                "(" + getString(R.string.sure) + list.size + ")"
            } else {
                getString(R.string.sure)
            }
            binding.mRvGift.adapter?.notifyDataSetChanged()
        }
        requestManager = Glide.with(requireContext())
        binding.mRvGift.layoutManager =
            GridLayoutManager(context, 4)
        // Item clicks flip a single gift's flag and then call setConfirmNum, which keeps the
        // select-all box and the confirm label in step with the list.
        binding.mRvGift.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val gift = list[position]
                if (holder is LiveGiftBoxDialog.MyHolder) {
                    // The listener is attached again on every bind and captures this bind's
                    // position; notifyItemChanged rebinds the row so the tick and the background
                    // follow the new flag.
                    holder.binding.giftBody.setOnClickListener {
                        gift.isSelected = !gift.isSelected
                        notifyItemChanged(position)
                        setConfirmNum()
                    }
                    if (gift.isSelected) {
                        holder.binding.mIvCheck.visibility = View.VISIBLE
                        holder.binding.giftContent.setBackgroundResource(R.drawable.rect_cir_5r_443f6a)
                    } else {
                        holder.binding.mIvCheck.visibility = View.GONE
                        holder.binding.giftContent.setBackgroundResource(0)
                    }

                    val placeholder = R.drawable.icon_gift_placeholder
                    requestManager
                        .load(gift.thumb)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(holder.binding.giftPhoto)
                    holder.binding.giftName.text = gift.name
                    holder.binding.giftPrice.text = gift.price

                    // Badges are checked in a fixed order, and only the first match is shown. An
                    // .mp4 effect file outranks the fist, music and big-effect flags, so a music
                    // gift with an .mp4 file shows the 3D icon.
                    val suffix = FileExtensionUtils.getFileExtension(gift.svga)
                    if (suffix.endsWith(".mp4", true)) {
                        holder.binding.isEffect.visibility = View.VISIBLE
                        holder.binding.isEffect.setImageResource(R.drawable.ic_three_d_gift)
                    } else if (gift.isFist) {
                        holder.binding.isEffect.visibility = View.VISIBLE
                        holder.binding.isEffect.setImageResource(R.drawable.chat_room_icon_fist_gift)
                    } else if (gift.isMusic) {
                        holder.binding.isEffect.visibility = View.VISIBLE
                        holder.binding.isEffect.setImageResource(R.drawable.chat_room_icon_music_gift)
                    } else if (gift.isBigEffect) {
                        holder.binding.isEffect.visibility = View.VISIBLE
                        holder.binding.isEffect.setImageResource(R.drawable.is_effect)
                    } else {
                        holder.binding.isEffect.visibility = View.GONE
                    }
                    // A positive svipLevel decides the corner badge and isSpecial() is not
                    // consulted; levels above 6 map to 0, so the badge is hidden.
                    if (gift.svipLevel > 0) {
                        val resId = getGiftSVIPIcon(gift.svipLevel)
                        if (resId != 0) {
                            holder.binding.isSpecial.visibility = View.VISIBLE
                            holder.binding.isSpecial.setImageResource(resId)
                        } else {
                            holder.binding.isSpecial.visibility = View.GONE
                        }
                    } else {
                        // Type 1 shows the CP badge, types 2 and 3 share the friend badge, and any
                        // other value hides it.
                        when (gift.isSpecial()) {
                            1 -> {
                                holder.binding.isSpecial.visibility = View.VISIBLE
                                holder.binding.isSpecial.setImageResource(R.drawable.is_special_cp)
                            }
                            2, 3 -> {
                                holder.binding.isSpecial.visibility = View.VISIBLE
                                holder.binding.isSpecial.setImageResource(R.drawable.is_special_friend)
                            }
                            else -> {
                                holder.binding.isSpecial.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding: ItemGiftBoxListBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.item_gift_box_list,
                        null,
                        false
                    )
                return MyHolder(binding)
            }
        }
        // When the ViewModel already holds a gift list, its selections are cleared and no request
        // is made; otherwise the room's list is requested. In both cases the grid fills only from
        // the observer below.
        val liveGiftList = viewModel.mLiveGiftList
        if (!liveGiftList.isNullOrEmpty()) {
            for (liveGift in liveGiftList) {
                liveGift.isSelected = false
            }
        } else {
            viewModel.getRoomLiveSetGiftList(viewModel.mLiveInfo?.room_id)
        }
        // Each non-null emission is added to the end of list, and the whole grid is then redrawn.
        viewModel.roomLiveSetGiftListData.observe(viewLifecycleOwner) { it: ArrayList<LiveGift>? ->
            if (it != null) {
                list.addAll(it)
                binding.mRvGift.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Maps SVIP levels 1 to 6 to their badge drawables; any other level returns 0, which callers
     * treat as having no badge.
     */
    fun getGiftSVIPIcon(svipLevel: Int): Int = when (svipLevel) {
        1 -> R.drawable.icon_gift_type_super_vip1
        2 -> R.drawable.icon_gift_type_super_vip2
        3 -> R.drawable.icon_gift_type_super_vip3
        4 -> R.drawable.icon_gift_type_super_vip4
        5 -> R.drawable.icon_gift_type_super_vip5
        6 -> R.drawable.icon_gift_type_super_vip6
        else -> 0
    }

    /**
     * Recounts the selected gifts after a single-item toggle. With 3 of 4 selected, the box is
     * unchecked and the label shows 3; with all 4 it is checked. An empty list counts as all
     * selected, because 0 equals the size.
     */
    private fun setConfirmNum() {
        var confirmNum = 0
        for (gift in list) {
            if (gift.isSelected) {
                confirmNum++
            }
        }

        // Raising the flag around the assignment stops the checkbox listener from applying the new
        // checked state to every gift, which would undo the user's partial selection.
        mCheckBoxDisable = true
        binding.mCmSelectAll.isChecked = confirmNum == list.size
        mCheckBoxDisable = false

        binding.mTvConfirm.text = if (confirmNum != 0) {
            //添加数目
            "(" + getString(R.string.sure) + confirmNum + ")"
        } else {
            getString(R.string.sure)
        }
    }
}
