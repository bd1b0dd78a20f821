/*
 * Shows one of three lucky-fruit panels (ranking, bet record or rules) inside this dialog, reusing
 * a single RecyclerView and title and swapping the adapter for each tab. showTab shows the dialog,
 * sets the content height, and attaches the adapter returned by getTabAdapter. getTabAdapter
 * creates each adapter at most once, then asks the presenter for page 1 of ranking or record data.
 * The presenter replies through getLuckyFruitRanking and getLuckyFruitRecord, which add each page
 * to the cached adapter. The view fields stay null until initContent fills them, and every use of
 * them is null-safe.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitRecordBean
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.model.chatRoom.LuckyFruitGameLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.LuckyFruitDetailPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LuckyFruitGameContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import toast.ToastUtils

class LuckyFruitDetailDialog(context: Context) :
    BaseMvpDialogView<LuckyFruitGameLogic, LuckyFruitDetailPresenterImp>(context), View.OnClickListener,
    LuckyFruitGameContract.DetailView {
    /**
     * Each adapter is created the first time its tab is shown and kept for later switches, so
     * paging state and loaded rows persist while the dialog lives.
     */
    private var ruleAdapter: LuckyFruitRuleAdapter? = null
    private var recordAdapter: LuckyFruitRecordAdapter? = null
    private var rankingAdapter: LuckyFruitRankingAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var titleView: TextView? = null
    /**
     * Container whose height showTab changes for each tab.
     */
    private var contentView: View? = null

    init {
        this.context = context
    }

    /**
     * Returns the dialog itself, so presenter results arrive at the DetailView overrides below.
     */
    override fun createView(): BaseView<*> = this
    override fun initOptions() {
    }

    override fun initContent() {
        // Inflates into contentContainer, so the ids looked up below come from the dialog's own
        // content area.
        val root = LayoutInflater.from(context)
            .inflate(R.layout.view_chat_room_game_lucky_fruit_detail, contentContainer)
        root.findViewById<ImageView>(R.id.close).setOnClickListener(this)
        recyclerView = root.findViewById(R.id.recycler)
        recyclerView?.layoutManager = LinearLayoutManager(root.context)
        titleView = root.findViewById(R.id.text_title)
        contentView = root.findViewById(R.id.base_content)
    }

    override fun initListeners() {
    }

    /**
     * Tab 1 selects ranking and tab 2 selects record; any other value selects rules. The round
     * argument is read only by the record tab.
     */
    private fun getTabAdapter(tab: Int, round: String): BaseQuickAdapter<*, BaseViewHolder>? {
        return when (tab) {
            1 -> {
                titleView?.setText(R.string.lucky_fruit_title_ranking)
                if (rankingAdapter == null) {
                    rankingAdapter = LuckyFruitRankingAdapter(context).apply {
                        // Load-more asks for the adapter's current page and falls back to 1 when
                        // the adapter reference is null.
                        loadMoreModule.setOnLoadMoreListener { presenter?.getLuckyFruitRanking(rankingAdapter?.page ?: 1) }
                        // The spinner serves as the empty view until the first response arrives.
                        // An empty response then replaces it with createEmptyView.
                        setEmptyView(createLoadingView())
                        setOnItemClickListener { _, _, position ->
                            UserDetailActivity.start(context, this.getItem(position).userId)
                            // The dialog closes once the tapped user's detail screen has been
                            // started.
                            this@LuckyFruitDetailDialog.dismiss()
                        }
                    }
                }
                // Page 1 is requested again every time the ranking tab is shown, even when the
                // adapter already exists.
                presenter?.getLuckyFruitRanking(1)
                rankingAdapter
            }
            2 -> {
                titleView?.setText(R.string.record)
                if (recordAdapter == null) {
                    recordAdapter = LuckyFruitRecordAdapter(context).apply {
                        // Later record pages are requested with round "0", not with the round that
                        // showTab received.
                        loadMoreModule.setOnLoadMoreListener { presenter?.getLuckyFruitRecord(recordAdapter?.page ?: 1, "0") }
                        setEmptyView(createLoadingView())
                    }
                }
                presenter?.getLuckyFruitRecord(1, round)
                recordAdapter

            }
            else -> {
                titleView?.setText(R.string.lucky_fruit_title_rule)
                if (ruleAdapter == null) {
                    // The rules tab is static: a padded text header above seven plan images, with
                    // no presenter request.
                    ruleAdapter = LuckyFruitRuleAdapter().apply {
                        val ruleTextView = TextView(this@LuckyFruitDetailDialog.context).apply {
                            val padding = DensityUtils.dp2px(15f)
                            setPaddingRelative(padding, padding, padding, padding)
                            setTextColor(Color.WHITE)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            setText(R.string.lucky_fruit_rule)
                        }
                        setHeaderView(ruleTextView)
                        setList(mutableListOf<Int>().apply {
                            add(R.drawable.chat_room_lucky_fruit_plan_1)
                            add(R.drawable.chat_room_lucky_fruit_plan_2)
                            add(R.drawable.chat_room_lucky_fruit_plan_3)
                            add(R.drawable.chat_room_lucky_fruit_plan_4)
                            add(R.drawable.chat_room_lucky_fruit_plan_5)
                            add(R.drawable.chat_room_lucky_fruit_plan_6)
                            add(R.drawable.chat_room_lucky_fruit_plan_7)
                        })
                    }
                }
                ruleAdapter

            }
        }
    }

    /**
     * Placeholder shown when the server returns no rows: a centered hint text with an icon drawn
     * above it.
     */
    private fun createEmptyView() = LinearLayout(context).apply {
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(
            TextView(this@apply.context).apply {
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(Color.parseColor("#aea1cd"))
                setText(R.string.empty_hint)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    ResourceCompat.getDrawableFromApp(R.drawable.default_empty),
                    null,
                    null
                )
                compoundDrawablePadding = DensityUtils.dp2px(8f)
            }
        )
    }

    /**
     * Placeholder shown while the first page loads: a centered 20dp spinner using the app's
     * loading drawable.
     */
    private fun createLoadingView() = LinearLayout(context).apply {
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(
            ProgressBar(this@apply.context).apply {
                layoutParams = ViewGroup.LayoutParams(DensityUtils.dp2px(20f), DensityUtils.dp2px(20f))
                indeterminateDrawable = ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_loading)
            }
        )
    }

    fun showTab(tab: Int, round: String) {
        super.show()
        contentView?.run {
            // Only tab 0 gets the tall 489dp area. Every other value gets 289dp, including values
            // other than 1 and 2 that still fall through to the rules adapter.
            val height = DensityUtils.dp2px(if (0 == tab) 489f else 289f)
            layoutParams = layoutParams.apply { this.height = height }
        }
        recyclerView?.adapter = getTabAdapter(tab, round)
    }

    override fun getLuckyFruitRanking(page: Int, data: MutableList<User>) {
        rankingAdapter?.run {
            // The empty placeholder replaces the spinner before the page is added, so a first page
            // with no rows shows the hint instead of loading forever.
            if (data.size < 1) setEmptyView(createEmptyView())
            addDataWithPage(page, data)
        }
    }

    override fun getLuckyFruitRecord(page: Int, data: MutableList<LuckyFruitRecordBean>) {
        recordAdapter?.run {
            if (data.size < 1) setEmptyView(createEmptyView())
            addDataWithPage(page, data)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> dismiss()
            else -> Unit
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        // A null message returns early, so no toast is shown.
        ToastUtils.showToast(context, msg ?: return)
    }

    companion object {
    }
}
