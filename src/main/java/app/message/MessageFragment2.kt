package app.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.common.adapter.ClassListFragmentAdapter
import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.MainDiscoverBinding
import app.binding2.TabLayoutMainHomeBinding
import app.fragment.UserListFragment
import app.skin.SkinManager
import tabs.TabMediator

class MessageFragment2: BaseMvvmFragment3<MainDiscoverBinding, BaseViewModel>() {

    companion object {
        fun newInstance() = MessageFragment2()
    }
    // 当前页只会执行一次
    override fun onFirstVisible() {
        // 604800 seconds is seven days (7 × 24 × 3600), assuming the interval is in seconds.
        ResourceUtils.setRemindInterval(requireContext(), "notification_remind_news", 604800L)
    }
    private var tabMediator: TabMediator<TabLayoutMainHomeBinding, String>? = null
    private var pagerAdapter: ClassListFragmentAdapter?= null


    /**
     * The status bar, tab colours and group icon follow the current skin, so they are read here
     * rather than fixed in the layout.
     */
    override fun onInit() {
        SkinManager.getInstance().applyBackground(binding.statusBarHeightView,"ic_skin_top_bar")
        val defaultColor = SkinManager.getInstance().getColor("topTextNorColor", R.color.color_9195A2)
        val defaultSelectColor = SkinManager.getInstance().getColor("topTextColor", R.color.color_262626)
        binding.tabLayout.setTabTextColors(defaultColor,defaultSelectColor)
        // Style 0 gets the dark plus icon; any other value gets the white one.
        if (SkinManager.getInstance().getInt("homeIconStyle") == 0) {
            binding.imgGroup.setImageResource(R.drawable.icon_add_19dp)
        }else {
            binding.imgGroup.setImageResource(R.drawable.icon_add_19dp_white)
        }
        // Arguments for the contacts page only; the message page gets an empty Bundle.
        val bundle = Bundle()
        bundle.putString("user_list_type", "buddy_list")
        bundle.putInt("user_list_other_type", 1)
        bundle.putInt("bg_color", ResourceCompat.getColorFromApp(R.color.transparent))

        val tabs = arrayListOf(
            getString(R.string.main_tab_item_msg),
            getString(R.string.contact),
        )
        // Fragments, bundles and tabs are matched by index, so all three lists must keep the same
        // order and length.
        val fragments = arrayListOf(MessageFragment::class.java,UserListFragment::class.java)
        val bundles = arrayListOf(Bundle(),bundle)
        pagerAdapter = ClassListFragmentAdapter(fragments, childFragmentManager, lifecycle, bundles, tabs)
        binding.viewPager.adapter = pagerAdapter


        // The mediator links the tab layout to the pager and inflates one TabLayoutMainHomeBinding
        // per title.
        tabMediator =  TabMediator(requireContext(), TabLayoutMainHomeBinding::class.java, binding.tabLayout,binding.viewPager,tabs,
            TabTitleBinder
        )
        tabMediator?.attach()
        // Both header icons are hidden, so the click listener below only fires if something makes
        // imgGroup visible again.
        binding.imgGroup.visibility = View.GONE
        binding.imgSearch.visibility = View.GONE
        binding.imgGroup.setOnClickListener {
            startActivity(Intent(context, GroupRecommendActivity::class.java))
        }
    }


    /**
     * A singleton object holds no reference to the fragment or its views.
     */
    object TabTitleBinder : Function2<TabLayoutMainHomeBinding, String, Unit> {
        override fun invoke(binding: TabLayoutMainHomeBinding, item: String) {
            binding.tabText.text = item
        }
    }

    override fun onDestroyView() {
        // Detach before the parent tears down the view, while the tab layout and pager still
        // exist.
        tabMediator?.detach()
        super.onDestroyView()
    }

}
