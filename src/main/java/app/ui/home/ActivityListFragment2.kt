/*
 * Shows two grids of activities on one scrolling page: one list sits in a nested grid inside the
 * header of the main list, and the other fills the main grid below it. onViewCreated builds both
 * adapters and the header, shows cached activities at once, then asks the presenter for page 1.
 * The presenter answers through getPartyingActivity, getComingSoonActivity, getActivityList and
 * showErrorWithStatus. Pull-to-refresh and load-more on the refresh layout send further requests,
 * whose page comes from soonAdapter.page. Subscribe taps and returns from the detail screen both
 * edit the tapped bean in place and redraw only that row, using clickedAdapter and the subscribing
 * flag shared between the click handlers and the callbacks.
 */
package app.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as ReadyReleaseListener
import app.span.GridSpacingDecoration
import app.skin.CacheManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.model.home.ActivityLogic
import com.lorvofen.liaoba.presenter.home.impl.ActivityListPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract
import com.lorvofen.liaoba.view.common.wedget.MaterialFooter
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tordaza.wagas.R
import com.tordaza.wagas.features.home.ui.adapter.HomeActivityAdapter
import toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.binding2.ActivityListBinding

/**
 * 精彩活动列表页
 */
class ActivityListFragment2 : BaseVBFragment<ActivityListBinding, ActivityLogic, ActivityListPresenterImp>(), OnItemClickListener, OnItemChildClickListener, ActivityContract.ViewList {
    /**
     * partyingAdapter feeds the nested grid inside the header, while soonAdapter feeds the outer
     * RecyclerView and owns that header, so its row positions are offset by headerLayoutCount.
     */
    private lateinit var partyingAdapter: HomeActivityAdapter
    private lateinit var soonAdapter: HomeActivityAdapter
    /**
     * Status sent with load-more requests. It is set to 1 when a non-empty coming-soon page
     * arrives and to 2 when a non-empty partying page arrives, so the last non-empty callback
     * wins; it starts at 0, the same value refresh sends.
     */
    private var selectedStatus = 0
    /**
     * Row of the last item tapped to open details, read back in onActivityResult together with
     * clickedAdapter.
     */
    private var selectedPosition = 0

    /**
     * True while a subscribe request is in flight. It is set in onItemChildClick and cleared by
     * subscribeSuccess or showErrorWithStatus, and it blocks new subscribe taps and detail opens.
     */
    private var subscribing = false

    /**
     * Adapter that the last tapped item belongs to, so results are applied to the right list.
     */
    private var clickedAdapter: HomeActivityAdapter? = null


    /**
     * A 7dp gap, used by both grid decorations and as the start margin of the outer list.
     */
    private var spacing = DensityUtils.dp2px(7F)
    /**
     * Builds the header of soonAdapter as a vertical column: the partying tag, a two-column grid
     * bound to partyingAdapter, then the coming-soon tag, so the partying items scroll together
     * with the grid below. Both adapters must exist before this runs, and the tags it creates must
     * exist before any list callback sets their visibility. Nothing is built when the fragment has
     * no context.
     */
    private fun setupPartyingHeader() {
        context?.let { ctx ->
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val container = LinearLayout(ctx)
            container.layoutParams = layoutParams

            partyingTag = TextView(ctx)
            styleTag(partyingTag, R.string.activity_status_party)

            soonTag = TextView(ctx)
            styleTag(soonTag, R.string.activity_status_coming_soon)

            val rv = RecyclerView(ctx)
            rv.layoutParams = layoutParams


            container.orientation = LinearLayout.VERTICAL
            container.addView(partyingTag)
            container.addView(rv)
            container.addView(soonTag)

            soonAdapter.setHeaderView(container)

            rv.layoutManager = GridLayoutManager(ctx, 2)
            rv.adapter = partyingAdapter
            rv.addItemDecoration(GridSpacingDecoration(spacing, spacing))
        }


    }

    /**
     * Fills both grids from the cached list before the network answers: status 1 goes to
     * coming-soon, status 2 to partying, and other statuses are dropped. Both lists are passed as
     * page 1, so they replace the adapter contents. Because partying is applied first,
     * selectedStatus ends at 1 when both lists are non-empty. A null or empty cache leaves the
     * loading view as it is.
     */
    private fun loadCachedActivities() {
        // 缓存数据展示
        val beans = CacheManager.getInstance().getList("activity_cache1", ActivityBean::class.java)
        if (!beans.isNullOrEmpty()) {

            val partyList = mutableListOf<ActivityBean>()
            val soonList = mutableListOf<ActivityBean>()
            for (index in beans.indices) {
                when (beans[index].status) {

                    1 -> soonList.add(beans[index])


                    2 -> partyList.add(beans[index])


                }
            }
            getPartyingActivity(1, partyList)
            getComingSoonActivity(1, soonList)
        }
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
     * Only an empty first page is handled here. With nothing shown in either grid, the error
     * layout with retry appears; otherwise a toast keeps the current items visible.
     */
    override fun getActivityList(page: Int, bean: MutableList<ActivityBean>?) {

        if (page == 1 && bean.isNullOrEmpty()) {

            if (partyingAdapter.data.isEmpty() && soonAdapter.data.isEmpty()) {
                val empty = getString(R.string.empty_hint)
                showEmptyState(R.drawable.default_empty, empty)
            } else {
                ToastUtils.showToast(context, R.string.empty_hint)

            }


        }
    }

    private lateinit var partyingTag: TextView
    private lateinit var soonTag: TextView

    /**
     * Styles a section tag with a 6dp start margin and top padding and 14sp bold text in the
     * normal text color.
     */
    private fun styleTag(tv: TextView, @StringRes textRes: Int) {
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        layoutParams.marginStart = DensityUtils.dp2px(6F)

        tv.layoutParams = layoutParams
        tv.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        tv.setPadding(0, DensityUtils.dp2px(6F), 0, 0)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tv.setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal))
        tv.setText(textRes)
        tv.compoundDrawablePadding = DensityUtils.dp2px(8F)

    }

    /**
     * Applies a coming-soon page. The matching spinner is stopped first: load-more for pages above
     * 1, refresh otherwise. Page 1, or any page while the adapter is empty, replaces the data and
     * hides the tag when the list is empty; later pages are appended. soonAdapter.page becomes
     * page + 1, so after page 2 arrives the next load-more asks for page 3.
     */
    override fun getComingSoonActivity(page: Int, list: MutableList<ActivityBean>) {

        if (page > 1) {
            viewBinding?.refreshLayout?.finishLoadMore()
        } else {

            viewBinding?.refreshLayout?.finishRefresh()
        }

        if (list.isNotEmpty()) {
            viewBinding?.progressLayout?.showContent()
            //更新查询状态
            selectedStatus = 1
        }
        soonAdapter.page = page + 1
        if (page == 1 || soonAdapter.data.isEmpty()) {
            soonAdapter.setNewInstance(list)


            soonTag.visibility=if(list.isEmpty()) View.GONE else View.VISIBLE
        } else {
            soonAdapter.addData(list)

        }
    }

    /**
     * Results for ended activities are ignored on this page.
     */
    override fun getOverActivity(page: Int, bean: MutableList<ActivityBean>?) {

    }

    /**
     * Applies a partying page the same way getComingSoonActivity does, but into partyingAdapter
     * and partyingTag. It also sets soonAdapter.page, which is the page load-more requests next.
     */
    override fun getPartyingActivity(page: Int, list: MutableList<ActivityBean>) {

        if (page > 1) {
            viewBinding?.refreshLayout?.finishLoadMore()
        } else {

            viewBinding?.refreshLayout?.finishRefresh()
        }
        if (list.isNotEmpty()) {
            viewBinding?.progressLayout?.showContent()
            //更新查询状态
            selectedStatus = 2
        }
        soonAdapter.page = page + 1
        if (page == 1 || partyingAdapter.data.isEmpty()) {

            partyingAdapter.setNewInstance(list)



            partyingTag.visibility=if(list.isEmpty()) View.GONE else View.VISIBLE
        } else {
            partyingAdapter.addData(list)

        }
    }


    /**
     * Applies the follow state returned from ActivityDetailActivity to the item that opened it. It
     * returns early on a non-OK result, missing data, no item at selectedPosition, an unchanged
     * follow state, or an id that no longer matches, so a list reloaded in the meantime is not
     * edited.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //更新页面上的数据
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (null == data) {
            return
        }
        val subscribe = data.getBooleanExtra("subscribe", false)
        val activityId = data.getIntExtra("activityId", 0)
        val bean = clickedAdapter?.getItem(selectedPosition) ?: return

        if (subscribe == bean.Is_follow()) {
            return
        }
        if (activityId != bean.id) {
            return
        }

        val adapter = clickedAdapter ?: return

        bean.setIs_follow(if (subscribe) 1 else 0)

        //订阅了，喜爱数量+1，否则-1
        bean.setNumber(if (subscribe) bean.number+1 else bean.number-1)


        // The row index is offset by the header count: for soonAdapter at position 3 with its one
        // header, the adapter position is 4, while partyingAdapter has no header. Payload 1 asks
        // for a partial rebind of that row.
        adapter.notifyItemChanged(selectedPosition + adapter.headerLayoutCount, 1)
    }



    /**
     * Setup is done in onViewCreated, so this override and the next two are empty.
     */
    override fun onEvent() {

    }

    override fun lazyFetchData() {

    }

    override fun onInitView(savedInstanceState: Bundle?) {

    }

    /**
     * Handles a failed request. It releases the subscribe lock and stops both the refresh and
     * load-more spinners, since the failing call may be either. With no items shown, the
     * no-network error layout with retry appears (with empty text when message is null); otherwise
     * only a toast is shown.
     */
    override fun showErrorWithStatus(message: String?) {
        subscribing = false


        viewBinding?.refreshLayout?.finishRefresh()
        viewBinding?.refreshLayout?.finishLoadMore()
        if (partyingAdapter.data.isEmpty() && soonAdapter.data.isEmpty()) {
            showEmptyState(R.drawable.default_no_netword, message ?: "")
        } else {
            ToastUtils.showToast(context, message)
        }
    }

    /**
     * Order matters here: the adapters are created before setupPartyingHeader and
     * loadCachedActivities use them, and the header is built before the cache load sets tag
     * visibility.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        partyingAdapter = HomeActivityAdapter()
        soonAdapter = HomeActivityAdapter()

        viewBinding?.refreshLayout?.setRefreshFooter(MaterialFooter(context))


        viewBinding?.recyclerView?.layoutManager = GridLayoutManager(context, 2)
        viewBinding?.recyclerView?.adapter = soonAdapter
        viewBinding?.recyclerView?.addItemDecoration(GridSpacingDecoration(spacing, spacing,1))

        (viewBinding?.recyclerView?.layoutParams as SmartRefreshLayout.LayoutParams).marginStart = spacing

        setupPartyingHeader()




        viewBinding?.refreshLayout?.setOnRefreshLoadMoreListener(object : ReadyReleaseListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                // Refresh always restarts at page 1 with status 0.
                mPresenter?.getActivityList(
                    1,
                    0,
                    1
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // Load-more uses the page and status stored by the last list callback.
                mPresenter?.getActivityList(soonAdapter.page, selectedStatus, 1)
            }
        })
        partyingAdapter.setOnItemChildClickListener(this)
        soonAdapter.setOnItemChildClickListener(this)
        partyingAdapter.setOnItemClickListener(this)
        soonAdapter.setOnItemClickListener(this)

        // The loading view stays until a non-empty list or an error arrives.
        viewBinding?.progressLayout?.showLoading()

        loadCachedActivities()
        mPresenter?.getActivityList(1, 0, 1)
    }


    /**
     * Shows the error layout with the given image and text; its retry action calls onRetryClick.
     */
    private fun showEmptyState(@DrawableRes drawable: Int, loadText: String) {
        viewBinding?.progressLayout?.showError(drawable, loadText, "", "") { view: View ->
            this.onRetryClick(
                view
            )
        };
    }

    /**
     * Retry returns to the loading view and requests page 1, the same as a refresh.
     */
    private fun onRetryClick(v: View) {
        viewBinding?.progressLayout?.showLoading()
        mPresenter?.getActivityList(1, 0, 1)
    }


    /**
     * Toggles the subscription of the tapped item. It sends the inverse of the current follow flag
     * and remembers the adapter, leaving the row update to subscribeSuccess. A second tap while a
     * request is pending only shows a loading toast.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is HomeActivityAdapter) {
            return
        }


        val bean = adapter.getItem(position) ?: return
        if (!subscribing) {
            subscribing = true

            clickedAdapter = adapter

            mPresenter?.subscribe(bean.id, !bean.Is_follow(), position)
        } else {
            ToastUtils.showToast(context, getString(R.string.loading))
        }

    }


    /**
     * Opens the detail screen for the tapped item and waits for its result, unless a subscribe
     * request is pending. The position and adapter are stored so onActivityResult can find the
     * item again.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        if (adapter !is HomeActivityAdapter) {
            return
        }

        if (subscribing) {
            return
        }

        selectedPosition = position

        clickedAdapter = adapter


        adapter.getItem(position)?.let {

            ActivityDetailActivity.startForResult(this, it.id)
        }

    }


    /**
     * Handles a successful subscribe request. It releases the lock and shows a toast, then updates
     * the row only if the item at that position still has the requested id. The update flips the
     * follow flag and moves the count by one, so 12 becomes 13 on subscribe, and the redraw uses
     * the same header offset as onActivityResult.
     */
    override fun subscribeSuccess(activityId: Int, iSubscribe: Boolean, position: Int) {

        subscribing = false

        val hintRes = if (iSubscribe) R.string.subscribe_success else R.string.unsubscribe_success
        ToastUtils.showToast(context, hintRes)

        //刷新ui上的数据
        val adapter = clickedAdapter ?: return

        val bean = adapter.getItemOrNull(position)?.takeIf { it.id == activityId } ?: return

        bean?.setIs_follow(if (iSubscribe) 1 else 0)

        bean?.setNumber(if (iSubscribe) bean.number+1 else bean.number-1)

        adapter.notifyItemChanged(position + adapter.headerLayoutCount, 1)
    }
}
