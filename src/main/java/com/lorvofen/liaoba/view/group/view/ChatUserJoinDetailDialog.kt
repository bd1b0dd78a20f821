/*
 * Bottom-anchored dialog showing how one group member joined: their nickname in the title, the
 * join date, and a list of question entries fed to GroupNoticeQuestionAdapter. Callers use
 * showJoinDetail. It opens the dialog and seeds memberInfo with a bean holding only the nickname,
 * so the title fills at once. It then asks the view model to load the full record by user id, and
 * the observer set up in initView re-renders for both values.
 */
package com.lorvofen.liaoba.view.group.view

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.GroupMemberJoinInfoBinding
import app.group.GroupMemberViewModel2
import app.span.GridDividerDecoration
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.group.adapter.GroupNoticeQuestionAdapter
import com.tordaza.wagas.R

class ChatUserJoinDetailDialog(activity: FragmentActivity) :
    BaseMVVMDialogView<GroupMemberJoinInfoBinding, GroupMemberViewModel2>(activity) {
    /**
     * Created in initView and null before that, hence the safe call when items are pushed in the
     * observer.
     */
    private var adapter: GroupNoticeQuestionAdapter? = null
    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        adapter = GroupNoticeQuestionAdapter()
        binding.memberList.background = GradientDrawable().apply {
            cornerRadius = DensityUtils.dp2px(10f).toFloat()
            setColor(ResourceCompat.getColorFromApp(R.color.main_bg_new))
        }
        binding.memberList.layoutManager = LinearLayoutManager(getActivity())
        binding.memberList.addItemDecoration(
            GridDividerDecoration(
                getActivity(), R.color.group_notice_question_line_color,
                DensityUtils.dp2px(1f), 0, DensityUtils.dp2px(10f)
            )
        )
        binding.memberList.adapter = adapter
        // Runs once for the seeded bean and again for each loaded value. A joinTime of zero or
        // below leaves the date text empty; otherwise it is formatted as year, month and day
        // separated by dots.
        viewModel.memberInfo.observe(this) {
            binding.titleText.text =
                StringUtils.formatResourceCurrentLocale(R.string.group_detail_format, it.nickname)
            binding.joinMessageText.text = if (it.joinTime <= 0) "" else
                DateUtils.formatDate(it.joinTime, "yyyy.MM.dd")
            // Null and empty question lists are treated alike: the list and joinTimeText are both
            // hidden, and the adapter keeps whatever items it held before.
            if (it.questionList.isNullOrEmpty()) {
                binding.memberList.visibility = View.GONE
                binding.joinTimeText.visibility = View.GONE
            } else {
                binding.memberList.visibility = View.VISIBLE
                binding.joinTimeText.visibility = View.VISIBLE
                adapter?.setNewInstance(it.questionList)
            }
        }
    }

    override fun getLayout() = R.layout.dialog_group_member_join_info

    fun showJoinDetail(userId: String, name: String) {
        super.show()
        viewModel.memberInfo.value = GroupMemberBean().apply {
            nickname = name
        }
        viewModel.loadMemberInfo(userId)
    }

    override fun getViewModelKey(): String {
        return "group_member_manager"
    }
}
