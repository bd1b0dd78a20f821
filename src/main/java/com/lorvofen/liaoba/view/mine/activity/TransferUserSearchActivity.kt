/*
 * Lets the user pick a transfer recipient and returns it to the caller as a "user" extra with
 * RESULT_OK. The is_guild_agent extra sets the view model's exactMatch. When it is false, the list
 * shows recent transfer records. When it is true, the list shows paged family members. In both
 * modes a keyword search fills a header row from searchedUser. Tapping that header or a list row
 * finishes with a User.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.KeyboardUtils
import app.couple.TransferRecordViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.main.adapter.FamilyMembersAdapter
import com.lorvofen.liaoba.view.mine.adapter.TransferUserSearchAdapter
import com.tordaza.wagas.R
import app.binding2.ActivityTransferUserSearchBinding
import imageloader.ImageLoader

class TransferUserSearchActivity : ModelMVVMActivity<ActivityTransferUserSearchBinding, TransferRecordViewModel>() {

    companion object {

        /**
         * Opens the picker for a result; the caller receives the chosen user in onActivityResult
         * under request code 0x1101.
         */
        fun start(context: Activity, isGuildAgent: Boolean) {
            val starter = Intent(context, TransferUserSearchActivity::class.java)
            starter.putExtra("is_guild_agent", isGuildAgent)
            context.startActivityForResult(starter, 0x1101)
        }
    }

    private var searchAdapter: TransferUserSearchAdapter? = null
    private var familyAdapter: FamilyMembersAdapter? = null

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.transfer_user_select).build(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_transfer_user_search
    }

    override fun onInit() {
        // This is set before any adapter is built, because both the list setup and the initial
        // load branch on it.
        viewModel.exactMatch = intent.getBooleanExtra("is_guild_agent", false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        if (!viewModel.exactMatch) {
            searchAdapter = TransferUserSearchAdapter(this)
            // Record rows carry the counterpart in other_id, so it becomes the returned user_id.
            searchAdapter?.setOnItemClickListener { _, _, i ->
                val item = searchAdapter?.getItemOrNull(i)
                if (item != null) {
                    val user = User()
                    user.user_id = item.other_id
                    user.user_no = item.user_no
                    user.avatar = item.avatar
                    user.nickname = item.nickname
                    finishWithUser(user)
                }
            }
            binding.recyclerView.adapter = searchAdapter
        } else {
            familyAdapter = FamilyMembersAdapter(this)
            familyAdapter?.loadMoreModule?.setOnLoadMoreListener {
                // Load-more asks the view model for the adapter's next page; the reply arrives
                // through userPage.
                viewModel.loadUsers(familyAdapter!!.page)
            }
            familyAdapter?.setOnItemClickListener { _, _, i ->
                val item = familyAdapter?.getItemOrNull(i)
                if (item != null) {
                    val user = User()
                    // Member rows already hold user_id, unlike record rows.
                    user.user_id = item.user_id
                    user.user_no = item.user_no
                    user.avatar = item.avatar
                    user.nickname = item.nickname
                    finishWithUser(user)
                }
            }
            binding.recyclerView.adapter = familyAdapter
        }
        // An empty keyword is ignored; otherwise the keyboard is hidden and the result arrives
        // through searchedUser.
        binding.inputLayout.onCompleteListener = { keyword ->
            if (!TextUtils.isEmpty(keyword)) {
                KeyboardUtils.hideKeyboard(this)
                viewModel.searchUser(keyword)
            }
        }
        binding.searchHeader.root.setOnClickListener {
            // A tap with no search result yet, or with a result lacking user_id, does nothing.
            val user = viewModel.searchedUser.value as User?
            if (user != null) {
                if (TextUtils.isEmpty(user.user_id)) return@setOnClickListener
                finishWithUser(user)
            }
        }

        viewModel.searchedUser.observe(this) { user ->
            binding.searchHeader.run {
                // The header is made visible on the first result and stays visible for later
                // searches.
                if (root.visibility == View.GONE) root.visibility = View.VISIBLE
                ImageLoader.with(this@TransferUserSearchActivity).loadImage(user.avatar).into(avatar)
                name.text = user.nickname
                // E.g. user_no 1234 shows as "ID: 1234".
                userId.text = StringUtils.formatStringCurrentLocale("ID: %s", user.user_no)
                LevelBadgeUtils.setVipIcon(badge, user.svip_level)
            }
        }

        if (!viewModel.exactMatch) {
            binding.tipText.setText(R.string.transfer_user_recently_recharge)
            viewModel.recordList.observe(this) { list ->
                searchAdapter?.addPageData(PageData(1, list ?: arrayListOf()))
            }
            viewModel.loadTransferRecords()
        } else {
            binding.tipText.setText(R.string.family_number)
            viewModel.userPage.observe(this) { pageData ->
                familyAdapter?.addPageData(pageData!!)
            }
            // Member mode starts at page 1; further pages come from load-more.
            viewModel.loadUsers(1)
        }
    }

    private fun finishWithUser(user: User) {
        val ds = Intent()
        ds.putExtra("user", user)
        // The result is set before finish so that the caller receives it.
        setResult(Activity.RESULT_OK, ds)
        finish()
    }
}
