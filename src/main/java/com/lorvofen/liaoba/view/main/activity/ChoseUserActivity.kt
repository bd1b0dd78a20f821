/*
 * Picked ids live in selected, in pick order, and outlast paging, refresh and search; every list
 * from the presenter passes through mark, which sets each User's isSelected from selected before
 * the adapter shows it. Taps change the user and selected together, and submit returns selected
 * only when it is non-empty.
 */
package com.lorvofen.liaoba.view.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ChoseUserBinding
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.model.mine.UserListLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserListPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserListContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.main.adapter.ChoseUserAdapter
import com.tordaza.wagas.R
import toast.ToastUtils

/**
 * Picks users among the friends ("buddy_list"), with search; returns their ids as the "uids"
 * string list. "max_num" (0: no limit) caps the picks; "is_select_all" starts loaded friends picked.
 */
class ChoseUserActivity : ModelVBActivity<ChoseUserBinding, UserListLogic, UserListPresenterImp>(),
    UserListContract.View {

    private val adapter by lazy { ChoseUserAdapter(this) }
    /**
     * Ordered and free of duplicates, so the returned list follows pick order.
     */
    private val selected = LinkedHashSet<String>()
    /**
     * Ids already offered to select-all, so each is auto-picked at most once.
     */
    private val seen = HashSet<String>()
    private var maxNum = 0
    private var selectAll = false

    override fun setToolbar(): CommonToolbar? = CommonToolbar.Builder().setTitle(R.string.select_user_please).build(this)

    override fun getView(): BaseView<*> = this

    override fun onInitView(savedInstanceState: Bundle?) {
        maxNum = intent.getIntExtra("max_num", 0)
        selectAll = intent.getBooleanExtra("is_select_all", false)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
    }

    override fun onEvent() {
        adapter.setOnItemClickListener { _, _, position -> toggle(position) }
        adapter.setOnItemChildClickListener { _, _, position -> toggle(position) }
        // Load more asks for adapter.page; refresh and an empty search go back to page 1 of the
        // friend list.
        adapter.loadMoreModule.setOnLoadMoreListener { mPresenter?.getDataList(adapter.page, "", LIST) }
        viewBinding.refreshLayout.setOnRefreshListener { mPresenter?.getDataList(1, "", LIST) }
        viewBinding.searchInput.onCompleteListener = { text ->
            if (text.isNullOrEmpty()) mPresenter?.getDataList(1, "", LIST)
            else mPresenter?.searchUser(LIST, text, "", false)
        }
        viewBinding.btnSubmit.setOnClickListener { submit() }
        mPresenter?.getDataList(1, "", LIST)
    }

    private fun toggle(position: Int) {
        val user = adapter.getItem(position)
        // Users for which inGroup is true cannot be toggled.
        if (user.inGroup()) return
        // The cap only blocks adding: with maxNum 3 and three picked, a fourth tap shows the toast
        // while tapping a picked user still unpicks it.
        if (!user.isSelected && maxNum > 0 && selected.size >= maxNum) {
            ToastUtils.showToast(this, getString(R.string.person_select_limit, maxNum.toString()))
            return
        }
        user.isSelected = !user.isSelected
        if (user.isSelected) selected.add(user.user_id) else selected.remove(user.user_id)
        adapter.notifyItemChanged(position, 1)
    }

    private fun submit() {
        if (selected.isEmpty()) {
            ToastUtils.showToast(this, R.string.select_user_please)
            return
        }
        setResult(RESULT_OK, Intent().putStringArrayListExtra("uids", ArrayList(selected)))
        finish()
    }

    private fun mark(users: List<User>): List<User> {
        for (user in users) {
            // With selectAll, seen.add is true only for a new id, so a user unpicked by hand stays
            // unpicked when a refresh or search brings the same id back; the cap still limits
            // auto-picks. Without selectAll the && stops before seen.add, and seen never grows.
            if (selectAll && seen.add(user.user_id) && !user.inGroup() && (maxNum <= 0 || selected.size < maxNum)) selected.add(user.user_id)
            // Set for every user, so new objects from another page or a search show earlier picks.
            user.isSelected = selected.contains(user.user_id)
        }
        return users
    }

    override fun getDataList(page: Int, users: MutableList<User>) {
        viewBinding.refreshLayout.finishRefresh()
        adapter.addDataWithPage(page, mark(users))
    }

    override fun showErrorWithStatus(msg: String?) {
        viewBinding.refreshLayout.finishRefresh()
        if (!msg.isNullOrEmpty()) ToastUtils.showToast(this, msg)
    }

    override fun searchUser(list: MutableList<User>) {
        // Search results replace the list, and loading more is ended for them.
        adapter.setList(mark(list))
        adapter.loadMoreModule.loadMoreEnd(true)
    }

    companion object {
        private const val LIST = "buddy_list"

        @JvmStatic
        fun startWithMaxNum(activity: Activity, maxNum: Int, requestCode: Int) {
            // Sets only max_num, so select-all stays off.
            activity.startActivityForResult(Intent(activity, ChoseUserActivity::class.java).putExtra("max_num", maxNum), requestCode)
        }

        @JvmStatic
        fun startSelectAll(activity: Activity, requestCode: Int, selectAll: Boolean) {
            // Sets only is_select_all, so there is no cap.
            activity.startActivityForResult(Intent(activity, ChoseUserActivity::class.java).putExtra("is_select_all", selectAll), requestCode)
        }

        /** The ids the picker returned, or null when it returned none. */
        @JvmStatic
        fun getSelectedUids(data: Intent?): ArrayList<String>? = data?.getStringArrayListExtra("uids")
    }
}
