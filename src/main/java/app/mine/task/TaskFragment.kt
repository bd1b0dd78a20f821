/*
 * Shows one list of tasks in a RecyclerView and lets the user act on each row. The fragment reads
 * its page from its arguments, picks which view-model list to observe, and feeds each emitted list
 * into TaskItemAdapter. Tapping a child view in a row either opens the screen for that task code
 * or claims its reward. A reward result from the view model then marks the matching row and
 * reloads task detail.
 */
package app.mine.task

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.RoomNavigator
import app.navigation.ReleaseMomentHelper
import app.router.UserSession
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.view.common.adapter.BundleFragmentAdapter
import com.lorvofen.liaoba.view.mine.activity.AccountBindActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.lorvofen.liaoba.view.mine.activity.MyAlbumActivity
import com.lorvofen.liaoba.view.mine.adapter.TaskItemAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tordaza.wagas.R
import com.tordaza.wagas.features.main.ui.MainActivity
import app.binding2.FragmentBlockedListBinding as RecyclerBinding

class TaskFragment :
    BaseMvvmFragment3<RecyclerBinding, TaskViewModel>() {

    override fun getViewModelKey(): String{
        return "TaskViewModelKey"
    }

    /**
     * Returning the host activity as owner, together with the fixed key from getViewModelKey,
     * scopes the view model to the activity rather than to this fragment.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }
    private var adapter: TaskItemAdapter? = null
    /**
     * Page read from the "type" argument; it stays 0 when there is no bundle or no such key.
     */
    private var page = 0

    override fun onFirstVisible() {
        val bundle = BundleFragmentAdapter.getBundle(this)
        page = bundle?.getInt("type", 0) ?: 0
        // With an activity-scoped view model, this field holds the page of whichever fragment most
        // recently ran onFirstVisible.
        viewModel.page = page
        // Page 1 observes getTasks; every other page, including the default 0, observes
        // getGrowthTasks.
        if (viewModel.page == 1) {
            viewModel.getTasks().observe(viewLifecycleOwner, taskListObserver)
        } else viewModel.getGrowthTasks().observe(viewLifecycleOwner, taskListObserver)
        viewModel.getRewardTask().observe(viewLifecycleOwner, Observer {
            // Reward results reach every page, so only the fragment whose page equals the result's
            // type reacts.
            if (it.type == page) {
                val adapter = binding.recyclerView.adapter ?: return@Observer
                if (adapter is TaskItemAdapter) {
                    // Only the first row with the same task_type is set to status 2 and redrawn.
                    // The loop then stops, so loadTaskDetail is called once per result.
                    for (i in 0 until adapter.data.size) {
                        if (adapter.getItem(i)?.task_type == it.task_type) {
                            adapter.getItem(i)?.status = 2
                            adapter.notifyItemChanged(i)
                            viewModel.loadTaskDetail()
                            break
                        }
                    }
                }
            }
        })
    }

    override fun onInit() {
        adapter = TaskItemAdapter() // 初始化 adapter
        adapter?.setOnItemChildClickListener { _, _, position ->
            val item = adapter?.getItem(position) ?: return@setOnItemChildClickListener
            // Status 0 opens the task's destination and status 1 claims the reward; any other
            // status does nothing.
            if (item.status == 0) {
                toTask(item.task_type)
            } else if (item.status == 1) {
                taskPass(item)
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext()) // 初始化 LayoutManager
            adapter = this@TaskFragment.adapter // 设置 Adapter
        }
    }

    private fun taskPass(item: TaskBean) {
        val context = requireContext()
        // When ensureProfileComplete returns true the claim stops here and receiveReward is not
        // called.
        if (UserSession.ensureProfileComplete(context)) {
            return
        }
        viewModel.receiveReward(item)
    }

    private fun toTask(type: Int) {
        // Returns without doing anything when the fragment is no longer attached.
        val context = context ?: return
        val taskType = type
        when (taskType) {
            1 -> {
                ReleaseMomentHelper.navigate(context)
            }
            // These codes relaunch MainActivity with taskType -2. CLEAR_TOP together with
            // SINGLE_TOP brings an existing MainActivity forward and removes the activities above
            // it instead of stacking a new one.
            6,7,20 -> {
                val intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("taskType", -2)
                startActivity(intent)
            }
            // Opens the first room from LevelBadgeUtils, or shows a toast when there is none.
            12,17,18,19,21,2,3,4,22,23,5,8,9,10,11 ->{
                val room = LevelBadgeUtils.getFirstRoom()
                if (room!=null){
                    RoomNavigator.enterRoom(context,room.room_id)
                }else{
                    ToastUtil.toastShortMessage(getString(R.string.please_create_room_first))
                }
            }
            13 -> {
                MyAlbumActivity.startForLoad(requireContext())
            }
            14 -> {
                startActivity(Intent(context, AccountBindActivity::class.java))
            }
            15 -> {
                ReleaseMomentHelper.startFromAnywhere(activity, 1, 2)
            }
            16 -> {
                startActivity(Intent(activity, CoupleProposeActivity::class.java))
            }
            else -> {
                // Codes not listed above, such as 0 or 24, relaunch MainActivity the same way but
                // with taskType 1.
                val intent = Intent(context, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("taskType", 1)
                startActivity(intent)
            }

        }
    }

    /**
     * Every list is handed to the adapter with page 1; a list that arrives while adapter is still
     * null is ignored.
     */
    private val taskListObserver = Observer<List<TaskBean>> {
        adapter?.addDataWithPage(1, it)
    }
}
