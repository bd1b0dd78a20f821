/*
 * Shows one ranking list, with a footer that opens the user's own score. onInit sets up the list
 * and observes the view model's ranking data, and every emitted result replaces the rows.
 * lazyFetchData decodes the "type" argument into three numbers for viewModel.loadRanking. The
 * footer is created with the first result and reused afterwards.
 */
package app.chatroom.cert

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ChatRoomGameRankingFooterBinding
import app.binding2.FragmentGameRanking3Binding
import app.chatroom.gift.LivePreviewViewModel
import com.lorvofen.liaoba.view.chatRoom.adapter.GameRankingListAdapter
import com.lorvofen.liaoba.view.chatRoom.view.GameRankingScoreDialog
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.tordaza.wagas.R

class RankingListFragment : BaseMvvmFragment2<FragmentGameRanking3Binding, LivePreviewViewModel>() {
    private var listAdapter: GameRankingListAdapter? = null
    private var footer: ChatRoomGameRankingFooterBinding? = null

    override fun getLayout() = R.layout.fragment_game_ranking3

    override fun onInit() {
        context?.let { context ->
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            // The adapter is kept in listAdapter so the observer and lazyFetchData can reach it;
            // without a context, both find it null.
            binding.recyclerView.adapter=  GameRankingListAdapter(context).also {
                listAdapter =  it
            }.apply {
                // A child click on any row opens that user's detail page.
                setOnItemChildClickListener { adapter, view, position ->
                    UserDetailActivity.launcher.start(context, getItem(position).userId)
                }
            }
        }
        viewModel.getRankingData().observe(this){
            listAdapter?.run {
                // The loading view is removed before the rows are replaced.
                removeEmptyView()
                setList(it.rankList)
                // Footer is added once. Later updates reuse it, change the list and reset its click listener.
                if (footerLayoutCount==0){
                    //底部
                    ChatRoomGameRankingFooterBinding.inflate(LayoutInflater.from(this@RankingListFragment.context)).run {
                        footer = this
                        addFooterView(root)
                    }
                }
                // The listener is set again on each update so it uses the latest myScore; when
                // myScore is null, the click does nothing.
                footer?.root?.setOnClickListener { v ->

                    it.myScore?.apply {
                        GameRankingScoreDialog(v.context).show(this)
                    }
                }
            }
        }
    }



    override fun lazyFetchData() {
        val type = arguments?.getInt("type")?:0
        // The digits of type are read like this: units and tens give id, hundreds give period, and
        // thousands and above give category. For example, 2105 gives id 5, period 1 and category
        // 2.
        val id = type % 100
        val period = type%1000/100
        val category = type / 1000

        listAdapter?.run {
            // Top entries are highlighted only when period is 1.
            isHighlightTop=period==1
            showRank=true
            setEmptyView(R.layout.sc_empty_view_loading_white)
        }
        viewModel.loadRanking(id, period, category)
    }




}
