/*
 * Shows a centered, cancelable dialog that lists, page by page, who supported one room member in
 * the current charm calculation activity. showForMember() reads the room and activity ids from
 * ChatRoomManager, shows the member's avatar and charm value, clears the old list and requests
 * page 1. Each supportLiveData emission, a (page, data) pair, is appended to the adapter. Page 1
 * also fills in the total golds and the distance to the top charm value. The adapter's load-more
 * callback requests later pages with the same stored ids, and tapping a supporter opens their user
 * menu and closes the dialog.
 */
package com.lorvofen.liaoba.view.chatRoom.view.calculation

import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.events.ChatRoomManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.chatRoom.adapter.UserCharmSupportAdapter
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.tordaza.wagas.R
import app.binding2.CharmCalculationDialogBinding
import app.navigation.NumberFormatUtils
import imageloader.ImageLoader
import app.span.CenteredImageSpan
import app.span.GridDividerDecoration
import app.chatroom.calculation.CharmCalculationViewModel
import java.util.Locale

class CalculationUserDetailDialogView(activity: FragmentActivity) :
    BaseMVVMDialogView<CharmCalculationDialogBinding, CharmCalculationViewModel>(activity),
    View.OnClickListener {

    /**
     * Created in initView(); null before that.
     */
    private var supportAdapter: UserCharmSupportAdapter? = null
    /**
     * Parsed from the member's user_id; an empty id gives 0, and a non-numeric one makes toInt()
     * throw.
     */
    private var targetUserId: Int = 0
    private var roomId: Int = 0
    private var activeId: Int = 0
    /**
     * The member's charm value, kept so that page 1 can compute the gap to the top value.
     */
    private var charmValue:Int = 0

    /**
     * Returns without showing when there is no calculation or either of its ids is 0.
     */
    fun showForMember(member: ChatRoomMember) {
        val calculation = ChatRoomManager.getInstance().charmCalculation
        if (calculation == null || calculation.roomId == 0 || calculation.activeId == 0) {
            return
        }
        super.show()

        // For example, user_id "1024" gives 1024.
        targetUserId = if (member.user_id.isNotEmpty()) member.user_id.toInt() else 0
        roomId = calculation.roomId
        activeId = calculation.activeId

        ImageLoader.with(binding.avatarImage.context)
            .load(ImageUrls.getFullUrl(member.avatar))
            .into(binding.avatarImage)
        charmValue = member.charmValue
        binding.nameText.text = "%d".format(charmValue)
        // The distance line is hidden for the member flagged as top.
        binding.titleText.visibility = if (member.isTop) View.GONE else View.VISIBLE

        // Clears the previous member's rows before the first page of this member arrives.
        supportAdapter?.setNewInstance(null)
        viewModel.fetchCharmSupportByUser(calculation.roomId, calculation.activeId, targetUserId, 1)
    }

    /**
     * Centered, semi-transparent black text color, and cancelable.
     */
    override fun initOptions() {
        animGravity = Gravity.CENTER
        mPickerOptions.dialogGravity = Gravity.CENTER
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.black_60percent)
        mPickerOptions.cancelable = true
    }

    /**
     * Sets up the list, its empty view and listeners, then subscribes to the paged support
     * results.
     */
    override fun initView() {
        supportAdapter = UserCharmSupportAdapter(context)
        binding.userList.layoutManager =
            LinearLayoutManager(context)
        binding.userList.adapter = supportAdapter
        binding.userList.addItemDecoration(
            GridDividerDecoration(
                context,
                R.color.transparent,
                DensityUtils.dp2px(12f),
                0,
            )
        )
        setupEmptyView()

        // set listener
        binding.closeIcon.setOnClickListener(this)
        binding.avatarIcon.setOnClickListener(this)
        // Each load-more request goes through loadNextPage(), which uses the adapter's own page
        // counter.
        supportAdapter?.loadMoreModule?.setOnLoadMoreListener { loadNextPage() }
        supportAdapter?.setOnItemClickListener { adapter, view, position ->
            onSupporterClicked(adapter, view, position)
        }

        viewModel.supportLiveData.observe(this) {
            val page = it.first
            val data = it.second

            // Rows are passed to the adapter together with their page number.
            supportAdapter?.addDataWithPage(page, data.supporters)

            // The header values come only with the first page.
            if (page == 1) {
                binding.scoreText.text =
                    NumberFormatUtils.format(data.totalGolds, Locale.ENGLISH)

                // distance to the top charm value, after an icon
                val symbolRes = R.drawable.icon_charm_total_support
                // For example, topCharm 500 and charmValue 320 give 180; the result is negative if
                // the member is above topCharm.
                val diff: Int = data.topCharm - charmValue

                // The label ends in two spaces; the last one is replaced by the icon span placed
                // at length - 1 to length.
                val builder = SpannableStringBuilder(
                    ResourceUtils.getString(R.string.calculation_distance_to_top1) + "  "
                )
                // Bounds are set to the drawable's minimum size so that the span has a size to
                // draw.
                ResourceCompat.getDrawableFromApp(symbolRes).apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }.let {
                    builder.setSpan(
                        CenteredImageSpan(it),
                        builder.length - 1,
                        builder.length,
                        1
                    )
                    // Result reads as label, space, icon, then " 180" in the example above.
                    builder.append(" %d".format(diff))
                }
                binding.titleText.text = builder
            }
        }
    }

    /**
     * Inflates the dark empty view, hides its hint and centers the icon by tying it to all four
     * parent edges; the cast assumes that the icon's parent is a ConstraintLayout.
     */
    private fun setupEmptyView() {
        supportAdapter?.apply {
            val view = LayoutInflater.from(this@CalculationUserDetailDialogView.context)
                .inflate(R.layout.empty_view_dark, null)
            view.findViewById<TextView>(R.id.empty_hint).visibility = View.GONE
            view.findViewById<ImageView>(R.id.empty_icon).apply {
                scaleType = ImageView.ScaleType.CENTER
                setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.default_empty_dark))

                val layout = parent as ConstraintLayout
                ConstraintSet().apply {
                    clone(layout)
                    connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                    connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                    connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                    connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                    applyTo(layout)
                }
            }
            setEmptyView(view)
        }
    }

    override fun getLayout(): Int = R.layout.view_charm_calculation_user_detail_dialog

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iconClose -> {
                dismiss()
            }
            R.id.iconRule -> {
                WebViewActivity.startWithTitle(context, H5Constants.getCHARM_CALCULATION_RULE(), "")
            }
        }
    }

    /**
     * Uses the adapter's page, or 1 when there is no adapter, with the ids stored by
     * showForMember().
     */
    private fun loadNextPage() {
        viewModel.fetchCharmSupportByUser(
            roomId,
            activeId,
            targetUserId,
            supportAdapter?.page ?: 1,
        )
    }

    /**
     * Only rows of UserCharmSupportAdapter are handled: it opens the supporter's user menu when
     * the room menu exists, then dismisses.
     */
    private fun onSupporterClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is UserCharmSupportAdapter) {
            val user = adapter.getItem(position)
            ChatRoomManager.getInstance().chatRoomMenu?.apply {
                openUserMenu(ChatRoomUser(user.user_id, user.nickname, user.avatar))
            }
            dismiss()
        }
    }
}
