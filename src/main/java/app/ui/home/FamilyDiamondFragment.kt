/*
 * Builds a family diamond ranking screen: a tab strip over a ViewPager2 of
 * FamilyDiamondRankFragment pages, plus container, info and banner sections driven by a
 * FamilyViewModel supplied through the host activity. onInit reads familyId and getIdentity() from
 * that view model to decide how many pages to build. It then observes the family and banner
 * LiveData, which only switch sections to visible and wire click targets. Tab labels come from
 * bindTab by position, so the page order built in onInit must match the label order there.
 */
package app.ui.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ResourceUtils
import app.navigation.NumberFormatUtils
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.adapter.FragmentListAdapter
import com.lorvofen.liaoba.view.main.activity.FamilyMemberActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.tordaza.wagas.R
import app.viewmodel2.FamilyViewModel
import app.binding2.FragmentFamilyDiamondBinding2
import app.binding2.TabCommonBinding
import imageloader.ImageLoader

class FamilyDiamondFragment : BaseMvvmFragment2<FragmentFamilyDiamondBinding2, FamilyViewModel>() {

    /**
     * key= "FamilyDetails"
     */
    override fun getViewModelKey(): String = "FamilyDetails"

    /**
     * Returns the host activity as the store owner, used with the "FamilyDetails" key, so the view
     * model is tied to the activity's store rather than to this fragment's.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()
    /**
     * Non-null view of viewModel; any read before the base class assigns viewModel throws a
     * NullPointerException.
     */
    private val requireViewModel: FamilyViewModel
        get() = viewModel!!

    override fun getLayout(): Int = R.layout.fragment_family_diamond

    override fun onInit() {
        // Page list for the pager; the first page (code 3) is always present and is labelled
        // weekly by bindTab at position 0.
        val adapters = arrayListOf<Fragment>()
        adapters.add(
            FamilyDiamondRankFragment.newInstance(
                requireViewModel.familyId,
                3,
                requireViewModel.getIdentity()
            )
        )
        // Only an identity above zero adds the two extra pages (codes 1 then 2, labelled this
        // month and last month); with identity 0 or below the pager holds one page and one tab.
        if (requireViewModel.getIdentity() > 0) {
            adapters.add(
                FamilyDiamondRankFragment.newInstance(
                    requireViewModel.familyId,
                    1,
                    requireViewModel.getIdentity()
                )
            )
            adapters.add(
                FamilyDiamondRankFragment.newInstance(
                    requireViewModel.familyId,
                    2,
                    requireViewModel.getIdentity()
                )
            )
        }
        // Passes childFragmentManager and this fragment's lifecycle, the pairing used for pages
        // nested inside a fragment.
        binding.viewPager.adapter = FragmentListAdapter(childFragmentManager, lifecycle, adapters)

        //设置Tab viewpager
        TabLayoutMediator(binding.tabLayout, binding.viewPager,true,true) { tab, position ->
            bindTab(tab, position)
        }.attach()

        //设置家族数据
        requireViewModel.getFamilyLiveData().observe(this) {
            // Visibility only goes from hidden to shown here, so a later value with a lower
            // identity does not hide sections already shown. Example: identity 1 shows only
            // containerLayout; identity 2 also shows bottomLayout and infoLayout and fills the
            // income title.
            if (it.identity > 0) {
                binding.containerLayout.apply { visibility = View.VISIBLE }
            }
            if (it.identity > 1) {
                binding.bottomLayout.apply { visibility = View.VISIBLE }
                binding.infoLayout.apply {
                    visibility = View.VISIBLE
                }
                binding.tvTitle.text = NumberFormatUtils.format(it.month_income)
                // Tapping the info area opens the member list for the view model's familyId.
                binding.infoLayout.setOnClickListener { view ->
                    FamilyMemberActivity.start(context, requireViewModel.familyId)
                }
            }
        }

        //设置家族banners
        requireViewModel.getBannerLiveData().observe(this) {

            // An empty or null show_url leaves the banner untouched, so bottomLayout stays hidden
            // unless the family observer already showed it.
            if (!TextUtils.isEmpty(it.show_url)) {

                //图片可见
                if (binding.bottomLayout.visibility != View.VISIBLE) {
                    binding.bottomLayout.visibility = View.VISIBLE
                }
                // Views become visible before the context check below, so a detached fragment can
                // still show an empty image slot.
                binding.ratioImage.visibility = View.VISIBLE

                //加载图片
                val glide = context ?: return@observe
                val requestManager = ImageLoader.with(glide)
                // Passes 5 dp converted to pixels and a preload drawable to loadImageWithConfig,
                // targeting ratioImage.
                requestManager.loadImageWithConfig(
                    it.show_url, DensityUtils.dp2px(5f), R.drawable.family_banner_preload_img
                ).into(binding.ratioImage)

                //图片点击事件
                binding.ratioImage.setOnClickListener { v ->
                    if (!TextUtils.isEmpty(it.jump_url)) {
                        // family_id and identity are read when the banner is tapped, not when it
                        // was bound, so they reflect the view model at click time; an empty
                        // jump_url makes the tap do nothing.
                        val url = ResourceUtils.appendParams(it.jump_url, "family_id=${requireViewModel.familyId}", "identity=${requireViewModel.getIdentity()}")
                        // Opens with an empty title, using the context captured when the banner
                        // was bound.
                        WebViewActivity.startWithTitle(glide, url, "")
                    }
                }
            }
        }
        //规则按钮点击事件
        binding.ivRight.setOnClickListener { onRankRuleClick(it) }
    }

    /**
     * Shows the diamond rank rule text in a titled tips dialog; the view argument is not read.
     */
    private fun onRankRuleClick(view: View) {
        ChatRoomDialogs.showTitledTipsResId(
            context,
            ResourceUtils.getString(R.string.country_rank),
            R.string.family_diamond_rank_rule
        )
    }

    private fun bindTab(tab: TabLayout.Tab, position: Int) {
        // Inflates a standalone tab view with no parent; positions other than 0, 1 and 2 keep the
        // layout's default text.
        val binding = TabCommonBinding.inflate(LayoutInflater.from(context), null, false)
        when (position) {
            0 -> binding.text.setText(R.string.ranking_list_weekly)
            1 -> binding.text.setText(R.string.this_month)
            2 -> binding.text.setText(R.string.last_month)
        }
        tab.customView = binding.root
    }

    companion object {
        /**
         * Stores familyId under "family_id" in the arguments, while onInit takes familyId from the
         * shared view model.
         */
        fun newInstance(familyId: String?): FamilyDiamondFragment = FamilyDiamondFragment().apply {
            arguments = Bundle().apply {
                putString("family_id", familyId)
            }
        }
    }
}
