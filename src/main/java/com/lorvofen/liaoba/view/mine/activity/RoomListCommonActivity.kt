/*
 * Shows a horizontal tab strip above a ViewPager2 of room lists, with one UserDetailRoomsFragment
 * per room type given in the launch intent. The intent carries the room types, the other user's id
 * and a select flag. onInitView reads these and builds a title and a fragment for each type in the
 * same order. Tab clicks move the pager, and the page callback registered in onEvent moves the tab
 * highlight back, so either side keeps the other in step. In select mode, finishWithRoom hands the
 * chosen room back to the caller.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.fragment.UserDetailRoomsFragment
import app.svip.FragmentListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R
import app.binding2.ActivityRoomListCommonBinding

/**
 * 公用房间列表页面
 */
class RoomListCommonActivity : ModelVBActivity<ActivityRoomListCommonBinding, BaseModel, BasePresenter<BaseView<*>, BaseModel>>() {
    private var tabAdapter: RoomTabAdapter? = null
    private var pagerAdapter: FragmentListAdapter? = null
    /**
     * Keeps the tab highlight following swipes. It is held in a field so onDestroy can unregister
     * the same instance it registered.
     */
    private val pageChangeCallback =object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            tabAdapter?.setSelectedIndex(position)
        }
    }

    companion object {
        /**
         * 普通启动
         *
         * @param context 上下文
         * @param otherId 对方id
         * @param types 房间类型
         */
        fun start(context: Context, otherId: String, vararg types: Int) {
            val intent = Intent(context, RoomListCommonActivity::class.java)
            // The vararg arrives as an IntArray and is stored whole; calling with no types makes
            // onInitView finish the page at once.
            intent.putExtra("room_type", types)
            intent.putExtra("other_id", otherId)
            intent.putExtra("is_select", false)
            context.startActivity(intent)
        }

        /**
         * 带返回参数的启动
         *
         * @param activity 当前页面
         * @param otherId 对方id
         * @param requestCode 请求码
         * @param types 房间类型
         */
        fun startForResult(
            activity: Activity,
            otherId: String,
            requestCode: Int,
            vararg types: Int
        ) {
            val intent = Intent(activity, RoomListCommonActivity::class.java)
            intent.putExtra("room_type", types)
            intent.putExtra("other_id", otherId)
            // Only this launch path sets is_select to true, which is forwarded to every fragment
            // so a room can be picked and returned.
            intent.putExtra("is_select", true)
            activity.startActivityForResult(intent, requestCode)
        }
    }
    override fun onDestroy() {
        // Unregistered before super so the pager no longer calls back into this activity's
        // tabAdapter once it is torn down.
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun onEvent() {
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val types = intent.getIntArrayExtra("room_type")
        // A missing other_id becomes an empty string rather than null for the fragments.
        val otherId = intent.getStringExtra("other_id") ?: ""
        val isSelect = intent.getBooleanExtra("is_select", false)

        // With no types there are no tabs or pages to show, so the page closes instead of showing
        // an empty pager.
        if (types == null || types.isEmpty()) {
            finish()
            return
        }

        viewBinding.tabRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        tabAdapter = RoomTabAdapter()
        viewBinding.tabRecycler.adapter = tabAdapter
        // The highlight is set immediately; the onPageSelected that follows sets the same index
        // again, which only rebinds the rows.
        tabAdapter?.setOnItemClickListener { _, _, position ->
            tabAdapter?.setSelectedIndex(position)
            viewBinding.viewPager.setCurrentItem(position, true)
        }

        val fragments: MutableList<Fragment> = ArrayList<Fragment>()
        val titles: MutableList<String> = ArrayList<String>()

        // Both lists are filled in step, so tab i and page i refer to the same type; for types [2,
        // 5], tab 0 and page 0 are both type 2.
        for (roomType in types) {
            titles.add(UserDetailRoomsFragment.getTitle(roomType))
            fragments.add(UserDetailRoomsFragment.newInstance(roomType, otherId, isSelect))
        }

        tabAdapter?.setList(titles)
        pagerAdapter = FragmentListAdapter(supportFragmentManager, lifecycle, fragments)
        viewBinding.viewPager.adapter = pagerAdapter
        // A limit equal to the page count keeps every page's fragment alive once created, so
        // switching tabs does not rebuild its list.
        viewBinding.viewPager.offscreenPageLimit = types.size
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.chat_room)
            .build(this)
    }
    /**
     * 关闭并返回选择的房间
     */
    fun finishWithRoom(data: ChatRoom){
        // A caller started through startForResult receives the room's id and number as extras with
        // RESULT_OK.
        val result = Intent()
        result.putExtra("room_id", data.room_id)
        result.putExtra("room_no", data.room_number)
        setResult(RESULT_OK, result)
        finish()
    }


    private class RoomTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_room_list_common_tab) {
        /**
         * Starts at 0 to match the pager's first page.
         */
        private var selectedIndex = 0

        private val selectedBackground: GradientDrawable
        private val normalBackground: GradientDrawable

        /**
         * Both backgrounds are built once and shared by every row; they differ only in fill
         * colour.
         */
        init {
            selectedBackground = GradientDrawable().apply {
                cornerRadius = DensityUtils.dp2px(13f).toFloat()
                setColor(Color.parseColor("#f5edff"))
            }
            normalBackground = GradientDrawable().apply {
                cornerRadius = DensityUtils.dp2px(13f).toFloat()
                setColor(Color.parseColor("#f7f8fa"))
            }
        }
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_tab, item)

            // Compares against the row's adapter position, so only the selected tab gets the
            // highlighted colour and background.
            if(selectedIndex == holder.bindingAdapterPosition){
                holder.setTextColor(R.id.tv_tab, ResourceCompat.getColorFromApp(R.color.tab_mine_room_selected))
                holder.getView<TextView>(R.id.tv_tab).background = selectedBackground
            }else{
                holder.setTextColor(R.id.tv_tab, ResourceCompat.getColorFromApp(R.color.tab_mine_room_unselected))
                holder.getView<TextView>(R.id.tv_tab).background = normalBackground
            }
        }

        fun setSelectedIndex(selectedIndex: Int) {
            this.selectedIndex = selectedIndex
            // Rebinds every row so the old tab loses its highlight and the new one gains it.
            notifyDataSetChanged()
        }

    }
}
