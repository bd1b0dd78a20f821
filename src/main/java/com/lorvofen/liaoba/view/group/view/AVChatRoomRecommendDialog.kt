/*
 * Shows a panel anchored to the end edge that lists recommended rooms in a two-column grid, with
 * the current group's cover and title and a pin action at the top. Content comes from
 * AVChatRoomViewModel LiveData observed in initView. groupList pages feed the adapter, topCount
 * fills the description and topState toggles the action button, and page 1 is requested once the
 * observers are in place. Tapping a room joins it through IMManager, and the pin action asks for
 * confirmation before calling pinGroup.
 */
package com.lorvofen.liaoba.view.group.view

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.common.utils.loadCornerImage
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomRecommendAdapter
import com.tordaza.wagas.R
import app.binding2.AvChatRoomRecommendBinding
import app.binding2.PinTipsViewBinding
import app.span.GridSpacingDecoration
import imageloader.ImageLoader
import app.group.AVChatRoomViewModel

class AVChatRoomRecommendDialog(activity: FragmentActivity) : BaseMVVMDialogView<AvChatRoomRecommendBinding, AVChatRoomViewModel>(activity) {

    override fun getViewModelKey(): String {
        return "av_chat_room_view_model"
    }

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.END
        mPickerOptions.textSize = R.id.dialog
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.transparent)
        mPickerOptions.touchable = true
        mPickerOptions.enabled = false
        animGravity = Gravity.END
    }

    override fun getLayout() = R.layout.dialog_av_chat_room_recommend

    override fun initView() {

        val recommendAdapter = AVChatRoomRecommendAdapter(activity).apply {
            setOnItemClickListener { adapter, view, position ->
                getItem(position).let {
                    // In the join callback, the dialog closes and the host activity finishes.
                    IMManager.INSTANCE.joinGroup2(activity, it.groupId, "") {
                        dismiss()
                        activity.finish()
                    }
                }

            }
        }

        binding.roomList.layoutManager = GridLayoutManager(binding.roomList.context, 2)
        val spacing = DensityUtils.dp2px(5f)
        // Both spacing arguments receive the same 5 dp pixel value.
        binding.roomList.addItemDecoration(GridSpacingDecoration(spacing, spacing))
        binding.roomList.adapter = recommendAdapter

        viewModel.groupList.observe(this, Observer {
            // A null emission would throw here; each non-null list is handed to addPageData.
            recommendAdapter.addPageData(it!!)
        })

        viewModel.topCount.observe(this, Observer {
            // For a count of 3, the localized string is formatted with "3", and "3" is passed to
            // colorFirstMatch with a pale yellow colour.
            binding.descriptionText.text = ViewUtils.colorFirstMatch(StringUtils.formatResourceCurrentLocale(R.string.channel_pin_num, it.toString()), it.toString(), Color.parseColor("#FFFAA7"))
        })

        viewModel.topState.observe(this, Observer {
            // Only a topState of exactly 1 hides the button; every other value, including 0, shows
            // it.
            binding.actionButton.setVisibility(if (it != 1) View.VISIBLE else View.GONE)
        })



        binding.closeImage.setOnClickListener(this::onCloseClick)

        viewModel.loadGroupList(1)

        (viewModel.currentGroup.value)?.let {
            ImageLoader.with(context).loadCornerImage(it.groupAvatar).into(binding.coverImage)
            binding.footerText.text = it.groupTitle
            binding.actionButton.setOnClickListener(this::onJoinClick)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onJoinClick(view: View) {
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        DialogConfirmNormal.DialogConfirmBuilder()
            .setNeutralVisible(true)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .setContentView(PinTipsViewBinding.inflate(LayoutInflater.from(context)).root)
            .build(context)
            .apply {
                // Only the positive button triggers pinGroup; the neutral button is made visible
                // but gets no handler here.
                setPositiveButton(R.string.sure) { view ->
                    viewModel.pinGroup()
                }
            }
            .show()
    }
}
