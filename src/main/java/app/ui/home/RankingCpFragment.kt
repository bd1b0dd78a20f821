/*
 * Shows the current user's CP pairings in a three-column staggered grid and lets them open a
 * partner's profile or delete the pairing. The presenter loads data and answers through the View
 * callbacks; only getUserRank, showErrorWithStatus and delCpRelation act here. A tap stores the
 * partner's id in selectedUserId, then opens a menu. Deleting goes through a confirm dialog to the
 * presenter, and the delCpRelation callback reloads the list. selectedUserId is the state the tap,
 * the menu and the confirm step share, so it always holds the last tapped partner.
 */
package app.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.RankingCPBean
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.home.RankingListCPLogic
import com.lorvofen.liaoba.presenter.home.impl.RankingListCPPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.main.adapter.RankingCpListOfMineAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.RankingListCpMineBinding

internal class RankingCpFragment : BaseVBFragment<RankingListCpMineBinding, RankingListCPLogic, RankingListCPPresenterImp>(), RankingListCPContract.View
{
	private var adapter: RankingCpListOfMineAdapter? = null

	// Built in onViewCreated; it gets its count text and is attached to the adapter only when
	// getUserRank has a valid result.
	private var headerView: TextView? = null

	private var recyclerView: RecyclerView? = null

	private var progressLayout: com.lorvofen.base.widget.progressactivity.ProgressLinearLayout? = null
	private var loadPending = false
	private var selectedUserId = ""

	override fun getViewImp(): BaseView<*>
	{
		return this
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	)
	{
		super.onViewCreated(view, savedInstanceState)
		headerView = TextView(context).apply {
			// 设置居中
			gravity = Gravity.CENTER
			textSize = 11f
			setTextColor(ResourceCompat.getColorFromApp(R.color.text_theme))
			layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			//设置内边距
			setPadding(0, DensityUtils.dp2px(10f), 0, 0)
		}
		recyclerView = viewBinding?.recyclerView
		progressLayout = viewBinding?.root
		recyclerView?.let { rv ->
			val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
			rv.layoutManager = layoutManager
			// The adapter is created once per fragment instance and is reattached if the view is
			// rebuilt. loadMoreEnd(true) marks the list as finished at creation, so it never asks
			// for more pages.
			if (adapter == null)
			{
				adapter = RankingCpListOfMineAdapter(context).apply {
					setOnItemClickListener { quickAdapter, itemView, position -> onItemClicked(this, quickAdapter, itemView, position) }
					loadMoreModule.loadMoreEnd(true)
				}
			}
			rv.adapter = adapter
		}
	}

	override fun onInitView(savedInstanceState: Bundle?)
	{
	}

	override fun onEvent()
	{
	}

	override fun lazyFetchData()
	{
		// The loading state set here is what showErrorWithStatus checks to choose between an empty
		// page and a toast.
		progressLayout?.showLoading()
		mPresenter?.getCPRankingList(1, 3)
	}

	override fun showErrorWithStatus(msg: String)
	{
		dismiss()
		// An error during the first load replaces the spinner with an empty page showing the
		// message; later errors only toast and keep the current content.
		if (progressLayout?.isLoadingCurrentState == true)
		{
			progressLayout?.showEmpty(R.drawable.default_empty, msg, "")
		} else
		{
			context?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
		}
	}

	override fun getHeadList(list: MutableList<RankingCPBean>)
	{

	}

	override fun getUserRank(mine: RankingCPBean?, top3: MutableList<RankingCPBean>?)
	{
		dismiss()
		if (progressLayout?.isLoadingCurrentState == true)
		{
			loadPending = true
		}
		// A missing result or one with an empty user_id counts as having no pairing.
		if (mine == null || mine.user_id.isEmpty())
		{
			progressLayout?.showEmpty(
				R.drawable.default_empty, ResourceUtils.getString(R.string.empty_hint), ""
			)
		} else
		{
			progressLayout?.showContent()
			// 设置头部数据
			headerView?.apply {
				// The count uses the list size before padding, so a single pairing shows 1 even
				// though the list then holds two items.
				text = StringUtils.formatResourceCurrentLocale(R.string.cp_mine_like_tip, top3?.size ?: 0)
				adapter?.setHeaderView(this, 0, 1)
			}
			// One entry is padded with a blank RankingCPBean at index 0, so the real pairing lands
			// at position 1.
			if (top3?.size == 1)
				top3.add(0, RankingCPBean())
			adapter?.setNewInstance(top3)
		}
	}

	override fun getCPRankingList(
		type: Int,
		list: MutableList<RankingCPBean>
	)
	{

	}

	override fun getWeeklyCpRankingList(list: MutableList<RankingCPBean>)
	{

	}

	override fun getActiveBannerInfo(bannerInfo: ActiveBannerInfo)
	{

	}

	override fun delCpRelation(id: String)
	{
		// Reloads the list after a deletion, so the removed pairing disappears through
		// getUserRank.
		mPresenter?.getCPRankingList(1, 3)
	}

	private fun onItemClicked(adapter: RankingCpListOfMineAdapter, sadapter: BaseQuickAdapter<*, *>, view: View, position: Int)
	{
		val item = adapter.getItem(position) ?: return
		// The partner is whichever side is not the current user. Example: user_id "A", accepter_id
		// "B", current user "B" gives "A"; any other current user gives "B".
		selectedUserId = if (item.accepter_id == ResourceUtils.getUserId())
			item.user_id!!
		else
			item.accepter_id!!

		// An empty partner id opens no menu.
		if (selectedUserId.isNotEmpty())
		{
			showOperationMenu()
		}
	}

	private fun showOperationMenu()
	{
		MenuSelectView.showMenuWithCallback(
			context,
			listOf(
				MenuItem(1, R.string.chat_room_operation_member_detail),
				MenuItem(2, R.string.ranking_cp_del)
			),
			::onMenuItemSelected
		)
	}

	private fun onMenuItemSelected(position: Int, item: MenuItem)
	{
		// Id 1 opens the partner's profile and id 2 asks for delete confirmation; any other id
		// does nothing.
		when (item.id)
		{
			1 ->
				UserDetailActivity.launcher.start(context, selectedUserId)
			2 ->
				ChatRoomDialogs.showConfirmTipsFlag(
					context, getString(R.string.sure),
					ResourceUtils.getString(R.string.ranking_cp_del_hint), true,
					::onDeleteConfirmed
				)
		}
	}

	private fun onDeleteConfirmed(result: String)
	{
		// The HUD is hidden by the dismiss() call at the start of getUserRank or
		// showErrorWithStatus.
		showHUD(ResourceUtils.getString(R.string.loading))
		// The dialog result is ignored; the delete uses the id stored by the last tap.
		mPresenter?.delCpRelation(selectedUserId)
	}
}
