/*
 * Shows activities in three sections on one pull-to-refresh screen: the party and soon grids sit
 * in a header view attached to overAdapter, and overAdapter's own rows form the main grid. The
 * presenter's getActivityList loads data, and the results come back per section through
 * getPartyingActivity, getComingSoonActivity and getOverActivity. The overAdapter page and
 * listType fields drive the next load-more request. Follow toggles and detail screens both record
 * currentAdapter and a position, so that subscribeSuccess and onActivityResult can patch the right
 * row later. onInitView must run before the listeners are wired, because every adapter is
 * lateinit.
 */
package app.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ActivityListBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as ReadyReleaseListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.span.GridSpacingDecoration
import toast.ToastUtils
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.model.home.ActivityLogic
import com.lorvofen.liaoba.presenter.home.impl.ActivityListPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract
import com.lorvofen.liaoba.view.common.wedget.MaterialFooter
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tordaza.wagas.R
import com.tordaza.wagas.features.home.ui.adapter.HomeActivityAdapter

class ActivityListFragment :
    BaseVBFragment<ActivityListBinding, ActivityLogic, ActivityListPresenterImp>(),
    ActivityContract.ViewList {


    /**
     * Only overAdapter is attached to the main recycler view. partyAdapter and soonAdapter feed
     * the two grids inside its header, so no header is ever added to them.
     */
    private lateinit var partyAdapter: HomeActivityAdapter
    private lateinit var soonAdapter: HomeActivityAdapter
    private lateinit var overAdapter: HomeActivityAdapter
    /**
     * Adapter of the last row that was clicked or toggled. subscribeSuccess and onActivityResult
     * resolve positions against it, so a newer click replaces the target of any pending result.
     */
    private var currentAdapter: HomeActivityAdapter? = null

    private lateinit var partyStatusText: AppCompatTextView
    private lateinit var soonStatusText: AppCompatTextView
    private lateinit var overStatusText: AppCompatTextView
    /**
     * Pixel value of 7dp, computed in onInitView and used for all grid decorations and the main
     * list's start margin.
     */
    private var itemSpacing = 0
    /**
     * Read from the fragment arguments, and 0 if the key is absent. A value of 1 makes follow
     * changes update rows in place; any other value removes unfollowed rows.
     */
    private var activityType = 0
    /**
     * Section code sent with load-more requests. It is set to 2, 1 or 3 by the party, soon and
     * over callbacks when they receive rows, so it holds the last section that returned data;
     * refresh and retry send 0 instead.
     */
    private var listType = 0
    /**
     * Position of the row whose detail screen was opened, read back in onActivityResult.
     */
    private var clickedPosition = 0

    /**
     * Set before presenter.subscribe and cleared only by subscribeSuccess or showErrorWithStatus.
     * While it is true, row clicks are ignored and child clicks show a loading toast.
     */
    private var subscribing = false
    /**
     * Id of the row being toggled. subscribeSuccess compares it so that a list that changed
     * meanwhile does not get the wrong row patched.
     */
    private var subscribingId: Int? = null

    /**
     * Builds the header holding the party and soon grids and the three section status labels, and
     * adds it to overAdapter so it scrolls with the main list. It needs the adapters and
     * itemSpacing from onInitView, and it fills the lateinit status labels that the data callbacks
     * read later. One decoration instance is shared by both nested grids.
     */
    private fun initHeaderView() {
        val layoutInflater = LayoutInflater.from(requireContext())
        val headerLayout = layoutInflater.inflate(R.layout.activity_list_header, null)
        overAdapter.addHeaderView(headerLayout)
        val partyRecyclerView = headerLayout.findViewById<RecyclerView>(R.id.recycler_view_party)
        val soonRecyclerView = headerLayout.findViewById<RecyclerView>(R.id.recycler_view_soon)
        partyStatusText = headerLayout.findViewById(R.id.text_activity_status)
        soonStatusText = headerLayout.findViewById(R.id.text_activity_status_1)
        overStatusText = headerLayout.findViewById(R.id.text_activity_status_2)
        partyRecyclerView.layoutManager = GridLayoutManager(context, 2)
        partyRecyclerView.adapter = partyAdapter
        soonRecyclerView.layoutManager = GridLayoutManager(context, 2)
        soonRecyclerView.adapter = soonAdapter
        val spanDecoration = GridSpacingDecoration(itemSpacing, itemSpacing)
        partyRecyclerView.addItemDecoration(spanDecoration)
        soonRecyclerView.addItemDecoration(spanDecoration)
    }

    override fun onEvent() {
        viewBinding?.refreshLayout?.setOnRefreshLoadMoreListener(object : ReadyReleaseListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts at page 1 with list type 0.
                mPresenter?.getActivityList(1, 0, activityType)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page comes from overAdapter, which every section callback advances; for
                // example, after page 1 arrives it holds 2.
                mPresenter?.getActivityList(overAdapter.page, listType, activityType)
            }

        })

        // A child click requests the opposite of the row's current Is_follow state and passes the
        // position so the result can find the row again. The three child-click handlers differ
        // only in the adapter they capture.
        partyAdapter.setOnItemChildClickListener { adapter, v, position ->
            val result = partyAdapter.getItem(position) ?: return@setOnItemChildClickListener
            // Only one subscribe request may be in flight at a time.
            if (subscribing) {
                ToastUtils.showToast(context, getString(R.string.loading))
                return@setOnItemChildClickListener
            }
            subscribing = true
            subscribingId = result.id
            currentAdapter = partyAdapter
            mPresenter?.subscribe(
                result.id,
                !result.Is_follow(), position
            )


        }

        soonAdapter.setOnItemChildClickListener { adapter, v, position ->
            val result = soonAdapter.getItem(position) ?: return@setOnItemChildClickListener
            if (subscribing) {
                ToastUtils.showToast(context, getString(R.string.loading))
                return@setOnItemChildClickListener
            }
            subscribing = true
            subscribingId = result.id
            currentAdapter = soonAdapter
            mPresenter?.subscribe(
                result.id,
                !result.Is_follow(), position
            )


        }
        overAdapter.setOnItemChildClickListener { adapter, v, position ->
            val result = overAdapter.getItem(position) ?: return@setOnItemChildClickListener
            if (subscribing) {
                ToastUtils.showToast(context, getString(R.string.loading))
                return@setOnItemChildClickListener
            }
            subscribing = true
            subscribingId = result.id
            currentAdapter = overAdapter
            mPresenter?.subscribe(
                result.id,
                !result.Is_follow(), position
            )


        }

        // Row clicks are ignored during a subscribe request, so currentAdapter cannot be swapped
        // before subscribeSuccess reads it.
        partyAdapter.setOnItemClickListener { adapter, view, position ->
            if (subscribing) return@setOnItemClickListener
            clickedPosition = position
            currentAdapter = partyAdapter
            val result = partyAdapter.getItem(position) ?: return@setOnItemClickListener

            ActivityDetailActivity.startForResult(this, result.id)
        }
        soonAdapter.setOnItemClickListener { adapter, view, position ->
            if (subscribing) return@setOnItemClickListener
            clickedPosition = position
            currentAdapter = soonAdapter
            val result = soonAdapter.getItem(position) ?: return@setOnItemClickListener

            ActivityDetailActivity.startForResult(this, result.id)
        }
        overAdapter.setOnItemClickListener { adapter, view, position ->
            if (subscribing) return@setOnItemClickListener
            clickedPosition = position
            currentAdapter = overAdapter
            val result = overAdapter.getItem(position) ?: return@setOnItemClickListener

            ActivityDetailActivity.startForResult(this, result.id)
        }
    }

    /**
     * Creates the three adapters before anything touches them, then sets up the main grid with
     * overAdapter and finally the header.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        arguments?.let {
            activityType = it.getInt("activityType")
        }

        partyAdapter = HomeActivityAdapter()
        soonAdapter = HomeActivityAdapter()
        overAdapter = HomeActivityAdapter()
        viewBinding?.refreshLayout?.setRefreshFooter(MaterialFooter(context))
        itemSpacing = DensityUtils.dp2px(context, 7f)
        // This cast throws if the binding is null or if the list's parent does not supply
        // SmartRefreshLayout.LayoutParams.
        val layoutParams = viewBinding?.recyclerView?.layoutParams as SmartRefreshLayout.LayoutParams
        layoutParams.marginStart = itemSpacing
        viewBinding?.recyclerView?.layoutManager = GridLayoutManager(context, 2)
        viewBinding?.recyclerView?.adapter = overAdapter

        val spanDecoration = GridSpacingDecoration(itemSpacing, itemSpacing, 1)
        viewBinding?.recyclerView?.addItemDecoration(spanDecoration)
        // Must come after overAdapter exists, since the header is added to it.
        initHeaderView()
    }


    override fun getViewImp() = this

    /**
     * The first load shows the full-page spinner and sends the same page-1, type-0 request as a
     * refresh.
     */
    override fun lazyFetchData() {
        viewBinding?.progressLayout?.showLoading()
        mPresenter?.getActivityList(1, 0, activityType)
    }


    /**
     * Clears the busy flag first, then patches the row only if the item at position still has
     * subscribingId. With activityType 1 it flips Is_follow and adjusts number; for example,
     * following a row with number 5 makes it 6. Otherwise the row is removed, emptied sections
     * lose their status label, and the empty page appears if all three lists are empty.
     */
    override fun subscribeSuccess(code: Int, isSubscribe: Boolean, position: Int) {
        subscribing = false
        ToastUtils.showToast(context, if (isSubscribe) R.string.subscribe_success else R.string.unsubscribe_success)
        currentAdapter?.let {
                if (it.getItemOrNull(position)?.id != subscribingId) return@let
                if (activityType == 1) {
                    val activityBean = it.getItem(position)
                    activityBean?.let {
                        it.setIs_follow(if (isSubscribe) 1 else 0)
                        it.number = if (isSubscribe) it.number+1 else it.number-1
                    }

                    // Adapter rows include header views: in overAdapter, with its one header, data
                    // position 3 is row 4. Payload 1 is passed along with the change.
                    it.notifyItemChanged(position + it.headerLayoutCount, 1)
                } else {
                    it.remove(position)
                    if (partyAdapter.data.isEmpty())partyStatusText.visibility = View.GONE
                    if (soonAdapter.data.isEmpty())soonStatusText.visibility = View.GONE
                    if (overAdapter.data.isEmpty())overStatusText.visibility = View.GONE
                    // 状态页判断
                    checkEmptyState()
                }
        }
    }

    /**
     * Handles only an empty first page. Later empty pages leave the lists alone, and non-empty
     * data arrives through the section callbacks.
     */
    override fun getActivityList(page: Int, records: MutableList<ActivityBean>?) {
        if (page == 1 && records.isNullOrEmpty()) {
            checkEmptyState()

        }
    }

    /**
     * Ends whichever gesture produced this page: load-more for a page above 1, refresh otherwise.
     */
    override fun getPartyingActivity(page: Int, records: MutableList<ActivityBean>) {
        if ( page > 1) {
            viewBinding?.refreshLayout?.finishLoadMore()
        } else {
            viewBinding?.refreshLayout?.finishRefresh()

        }
        if (records.isNotEmpty()) {
            viewBinding?.progressLayout?.showContent()
            listType = 2
        }
        // The section callbacks share overAdapter's page counter, so the last callback to run
        // decides the next load-more page.
        overAdapter.setPage(page + 1)
        when {
                // Page 1, or a section with no rows yet, replaces the data. Later pages append and
                // return early, which leaves the status label as it was.
                page == 1 || partyAdapter.data.isEmpty() -> partyAdapter.setNewData(records)
            else -> {
                partyAdapter.addData(records)
                return
            }
            }
            // The label is shown only when this first page has rows.
            partyStatusText.visibility = if (records.isNotEmpty()) View.VISIBLE else View.GONE

    }

    /**
     * Same flow as getPartyingActivity for the soon grid, marking listType 1.
     */
    override fun getComingSoonActivity(page: Int, records: MutableList<ActivityBean>) {
        if (page> 1) {
            viewBinding?.refreshLayout?.finishLoadMore()
        } else {
            viewBinding?.refreshLayout?.finishRefresh()

        }
        if (records.isNotEmpty())  {
            viewBinding?.progressLayout?.showContent()
            listType = 1
        }
        overAdapter.setPage(page + 1)
        when {
                page == 1 || soonAdapter.data.isEmpty() -> soonAdapter.setNewData(records)
            else -> {
                soonAdapter.addData(records)
                return
            }
            }
            soonStatusText.visibility = if (records.isNotEmpty()) View.VISIBLE else View.GONE

    }

    /**
     * Same flow for the main grid's own rows, marking listType 3.
     */
    override fun getOverActivity(page: Int, records: MutableList<ActivityBean>) {
        if (page > 1) {
            viewBinding?.refreshLayout?.finishLoadMore()
        } else {
            viewBinding?.refreshLayout?.finishRefresh()

        }
        if (records.isNotEmpty()) {
            viewBinding?.progressLayout?.showContent()
            listType = 3
        }
        overAdapter.setPage(page + 1)
        when {
            page == 1 || overAdapter.data.isEmpty() -> overAdapter.setNewData(records)
            else -> {
                overAdapter.addData(records)
                return
            }
        }
        overStatusText.visibility = if (records.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Any failure frees the subscribe guard and stops both the refresh and load-more animations.
     * If no section has rows, the full-page error with retry is shown; otherwise a toast keeps the
     * loaded rows visible.
     */
    override fun showErrorWithStatus(msg: String) {
        subscribing = false
        viewBinding?.refreshLayout?.finishRefresh()
        viewBinding?.refreshLayout?.finishLoadMore()
        val isEmpty = partyAdapter.data.isEmpty() && soonAdapter.data.isEmpty() && overAdapter.data.isEmpty()
        if (isEmpty) {
            showStatusError(R.drawable.default_no_netword, msg)
        } else {
            ToastUtils.showToast(context, msg)
        }
    }


    /**
     * Shows the empty page only when all three sections are empty. It never switches back to
     * content; the section callbacks do that through showContent.
     */
    private fun checkEmptyState() {
        // 检查所有数据源
        val isEmpty = partyAdapter.data.isEmpty() &&
                soonAdapter.data.isEmpty() &&
                overAdapter.data.isEmpty()

        if (isEmpty) {
            val emptyText = getString(R.string.empty_hint)
            showStatusError(R.drawable.default_empty, emptyText)
        }
    }

    /**
     * The error page's retry action reloads from page 1 with list type 0, like the first load.
     */
    private fun showStatusError(drawable: Int, emptyText: String) {
        viewBinding?.progressLayout?.showError(
            drawable,
            emptyText,
            "",
            ""
        ) {
            // 重试逻辑
            viewBinding?.progressLayout?.showLoading()
            mPresenter?.getActivityList(1, 0, activityType)

        }
    }


    /**
     * Syncs a row with the follow state that the detail screen returns in the extras "subscribe"
     * and "activityId". Nothing happens unless the result is OK, carries data, and the row at
     * clickedPosition in currentAdapter still has that id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val intent = data ?: return
        val isSubscribe = if (intent.getBooleanExtra(
                "subscribe",
                false
            )
        ) 1 else 0
        val activityId = intent.getIntExtra("activityId", 0)
        currentAdapter?.let { adapter ->
            adapter.getItem(clickedPosition).let { result ->
                result?.let {
                    // This return leaves onActivityResult itself, not just the enclosing lambda.
                    if (activityId != result.id) return
                    when (activityType) {
                        1 -> {
                            // number changes only when the state actually differs, so coming back
                            // without toggling keeps the count; the row is redrawn either way.
                            if (isSubscribe != if (result.Is_follow()) 1 else 0) {
                                result.setIs_follow(isSubscribe)
                                result.number = if (isSubscribe != 0) result.number +1 else result.number -1
                            }

                            adapter.notifyItemChanged(clickedPosition + adapter.headerLayoutCount, 1)
                        }
                        else -> {
                            // Outside activityType 1, only an unfollow removes the row, followed
                            // by the same empty handling as in subscribeSuccess.
                            if (isSubscribe == 0) {
                                adapter.remove(clickedPosition)
                                if (partyAdapter.data.isEmpty())partyStatusText.visibility = View.GONE
                                if (soonAdapter.data.isEmpty())soonStatusText.visibility = View.GONE
                                if (overAdapter.data.isEmpty())overStatusText.visibility = View.GONE
                                checkEmptyState()
                            }


                        }
                    }
                }
            }
        }
    }
}
