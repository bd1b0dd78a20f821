/*
 * Shows a game leaderboard with four tabs, each a RankingTabFragment created for one game type.
 * start passes the game type in the intent. onInit creates the four fragments, or recovers them by
 * tag, and turns that game type into a tab index. selectTab maps the index to its tab view, and
 * switchFragment swaps the matching fragment into the container. The list index, the "tag<index>"
 * fragment tag and the game-type mapping must stay aligned, or restored fragments land on the
 * wrong tab.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.binding2.GameRankingBinding
import app.chatroom.cert.RankingTabFragment
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

class GameRankingActivity : ModelMVVMActivity<GameRankingBinding, BaseViewModel>() {

    companion object {
        fun start(context: Context, gameType: Int) {
            context.startActivity(Intent(context, GameRankingActivity::class.java).apply {
                putExtra("game_type", gameType)
            })
        }
    }

    private var selectedTabView: View? = null

    /**
     * Index i holds the fragment tagged "tag$i", in the order of game types 20, 8, 13, 7.
     */
    private val fragments = arrayListOf<RankingTabFragment>()

    private var currentTabIndex = -1

    /**
     * Re-enables the previously selected tab view and disables the new one to mark it active. An
     * index past the list falls back to 0, so index 4 with four fragments shows the first tab.
     */
    private fun switchFragment(tab: View?, index: Int){
        var legalIndex = index

        if (selectedTabView != null) {
            selectedTabView?.isEnabled = true
        }

        if (tab != null) {
            tab.isEnabled = false
        }

        selectedTabView = tab
        if(legalIndex >= fragments.size) legalIndex = 0

        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment: Fragment = fragments[legalIndex]
        // Other attached fragments are removed rather than hidden, so only the selected one stays
        // in the container.
        for (attached in fragments) {
            if (attached != fragment && attached.isAdded) transaction.remove(attached)
        }

        // The tag lookup avoids adding a second copy when a fragment with this tag is already held
        // by the manager; in that case it is shown instead.
        if(!fragment.isAdded && supportFragmentManager.findFragmentByTag("tag$legalIndex") == null) {
            transaction.add(R.id.fragment_container, fragment, "tag$legalIndex");
        }else {
            transaction.show(fragment)
        }

        // The commit is skipped while the activity is finishing, but currentTabIndex is still
        // updated; executePendingTransactions applies the change at once.
        if (!isFinishing) {
            transaction.commit();
            supportFragmentManager.executePendingTransactions();
        }

        currentTabIndex = legalIndex
    }

    override fun getLayout(): Int {
        return R.layout.activity_chat_room_game_ranking
    }

    override fun onInit() {
        (binding as GameRankingBinding).setActivity(this)

        // After recreation the fragment manager still holds the tagged fragments, so those are
        // reused; the newInstance argument is the game type.
        if (fragments.size == 0) {
            fragments.add(supportFragmentManager.findFragmentByTag("tag0") as? RankingTabFragment ?: RankingTabFragment.newInstance(20))
            fragments.add(supportFragmentManager.findFragmentByTag("tag1") as? RankingTabFragment ?: RankingTabFragment.newInstance(8))
            fragments.add(supportFragmentManager.findFragmentByTag("tag2") as? RankingTabFragment ?: RankingTabFragment.newInstance(13))
            fragments.add(supportFragmentManager.findFragmentByTag("tag3") as? RankingTabFragment ?: RankingTabFragment.newInstance(7))
        }

        // Maps game type to tab: 8 to 1, 13 to 2, 7 to 3; anything else, including 20 or a missing
        // extra read as 0, goes to tab 0.
        selectTab(when(intent?.getIntExtra("game_type", 0)) {
            8 -> 1
            13 -> 2
            7 -> 3
            else -> 0
        })

    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.chat_room_game_ranking_leader_board).showImageRight(
            R.drawable.icon_rule_help_18dp) {
            ChatRoomDialogs.showTitledTips(this,
                getString(R.string.chat_room_game_ranking_leader_board),
                "${getString(R.string.chat_room_game_ranking_rule)}\n\n${getString(R.string.chat_room_game_ranking_rule2)}\n\n${getString(R.string.chat_room_game_ranking_rule3)}")
        }.build(this)
    }

    fun selectTab(index: Int) {
        // The layout's view names do not follow the index order: 0 uses imageThree, 1 imageTwo, 2
        // imageOne, 3 imageFour.
        switchFragment(when(index) {
            1 -> (binding as GameRankingBinding).imageTwo
            2 -> (binding as GameRankingBinding).imageOne
            3 -> (binding as GameRankingBinding).imageFour
            else -> (binding as GameRankingBinding).imageThree
        }, index)
    }
}
