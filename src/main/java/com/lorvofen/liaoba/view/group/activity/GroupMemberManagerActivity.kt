/*
 * Manages a group's members in two tabs, admins and ordinary members, each a
 * GroupMemberManagerFragment created with type 1 or 2. The start method packs three extras, which
 * onInit copies into a view model looked up under a fixed key. The radio group switches between
 * the tabs, the search box sends its text to the view model, and the admin and member counts it
 * publishes are written into the tab labels. Checking the admin tab at the end of onInit shows the
 * first tab.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Context
import android.content.Intent
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import app.binding2.GroupMemberManagerBinding
import app.chatroom.ui.GroupMemberManagerFragment
import app.chatroom.KeyboardUtils
import app.group.GroupMemberViewModel2

class GroupMemberManagerActivity : ModelMVVMActivity<GroupMemberManagerBinding, GroupMemberViewModel2>() {
    companion object {
        /**
         * Extras are put under the keys onInit reads: "id", "group_id" and "group_type".
         */
        fun start(context: Context, id: String, groupId: String, groupType: Int) {
            Intent(context, GroupMemberManagerActivity::class.java).apply {
                putExtra("id", id)
                putExtra("group_id", groupId)
                putExtra("group_type", groupType)
            }.also {
                context.startActivity(it)
            }
        }
    }
    override fun getViewModelKey() = "group_member_manager"
    /**
     * A fragment already registered under the tag is reused, for example after recreation, so a
     * second copy is not added; otherwise a new one is created with type 1.
     */
    private val adminFragment by lazy { supportFragmentManager.findFragmentByTag("admin") as? GroupMemberManagerFragment ?: GroupMemberManagerFragment.newInstance(1) }
    private val memberFragment by lazy { supportFragmentManager.findFragmentByTag("member") as? GroupMemberManagerFragment ?: GroupMemberManagerFragment.newInstance(2) }
    override fun onInit() {
        viewModel.apply {
            pageIndex = intent.getIntExtra("group_type", 0)
            keyword = intent.getStringExtra("group_id") ?: ""
            // Without "id", onInit returns here, so no listeners or observers are attached.
            groupId = intent.getStringExtra("id") ?: return
        }
        binding.run {
            radioGroup.setOnCheckedChangeListener { _, id ->
                when(id) {
                    R.id.radio_admin-> switchFragment(1)
                    R.id.radio_member-> switchFragment(2)
                }
            }
            inputLayout.onCompleteListener = {
                viewModel.searchMembers(binding.adminRadio.isChecked, it ?: "", 1)
            }
        }
        viewModel.let {
            it.adminCount.observe(this) {count->
                binding.adminRadio.text = StringUtils.formatStringCurrentLocale("%s(%s)", ResourceUtils.getString(R.string.chat_room_operation_auth_admin), count.toString())
            }
            it.memberCount.observe(this) {count->
                binding.nameRadio.text = StringUtils.formatStringCurrentLocale("%s(%s)", ResourceUtils.getString(R.string.family_member), count.toString())
            }
        }

        // This runs after the listeners and observers are in place, so the checked change can
        // drive switchFragment(1).
        binding.adminRadio.isChecked = true
    }

    override fun setToolbar() = CommonToolbar.Builder().setTitle(R.string.family_member).build(this)
    override fun getLayout() = R.layout.activity_group_member_manager

    /**
     * A fragment is added under its tag the first time it is chosen and only hidden or shown after
     * that. For example, choosing admin, then member, then admin adds the admin fragment, hides it
     * and adds the member fragment, then hides the member fragment and shows admin again.
     */
    private fun switchFragment(type: Int) {
        supportFragmentManager.beginTransaction().let {
            if (type == 1) {
                if (adminFragment.isAdded) {
                    it.hide(memberFragment).show(adminFragment)
                } else {
                    it.add(binding.container.id, adminFragment, "admin")
                }
            } else {
                it.hide(adminFragment)
                if (memberFragment.isAdded) {
                    it.show(memberFragment)
                } else {
                    it.add(binding.container.id, memberFragment, "member")
                }
            }
        }.commit()
        // After a switch, the keyboard is hidden only if the search box holds text; without an
        // edit text the method stops here.
        val editText = binding.inputLayout.editText ?: return
        val searchText = editText.editableText?.toString()
        if (!searchText.isNullOrEmpty()) {
            editText.run { KeyboardUtils.hideKeyboard(this) }
        }
    }
}
