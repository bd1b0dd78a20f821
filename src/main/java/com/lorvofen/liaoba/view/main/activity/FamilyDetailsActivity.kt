/*
 * onInit stores the family id in the view model, builds the three tab fragments with the same id
 * and starts the first loadFamilyInfo. createObserver routes the view model's results back. New
 * family data rebinds the card, a join or disband result reloads it, and a leave result closes the
 * screen. The last bound FamilyBean is kept in family, so openSettings can choose which single
 * action to offer.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.view.View
import app.binding2.FamilyDetailsBinding
import app.ui.home.FamilyDiamondFragment
import app.ui.home.FamilyMembersFragment
import app.ui.home.FamilyTrendFragment
import app.viewmodel2.FamilyViewModel
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.FragmentListAdapter
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.tordaza.wagas.R

/**
 * A family's page for the "family_id" extra: its card, a join button for visitors and three tabs
 * (members, diamonds, trends) that share this screen's FamilyViewModel ("FamilyDetails").
 */
class FamilyDetailsActivity : ModelMVVMActivity<FamilyDetailsBinding, FamilyViewModel>() {
    /**
     * The order matches the fragments given to the pager, and TabLayoutMediator indexes this array
     * by page position.
     */
    private val titles = intArrayOf(R.string.family_member, R.string.diamonds_balance, R.string.last_news)
    /**
     * Null until the first family data arrives, so openSettings does nothing before then.
     */
    private var family: FamilyBean? = null

    override fun getViewModelKey() = "FamilyDetails"

    override fun getLayout() = R.layout.activity_family_details

    override fun onInit() {
        // A missing extra becomes an empty id, which is still passed to the view model and all
        // three fragments.
        val familyId = intent.getStringExtra("family_id") ?: ""
        viewModel.familyId = familyId
        binding.viewPager.adapter = FragmentListAdapter(
            supportFragmentManager, lifecycle, listOf(
                FamilyMembersFragment.newInstance(familyId),
                FamilyDiamondFragment.newInstance(familyId),
                FamilyTrendFragment.newInstance(familyId),
            )
        )
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.setText(titles[position]) }.attach()
        binding.actionButton.setOnClickListener { viewModel.joinFamily() }
        viewModel.loadFamilyInfo()
    }

    override fun createObserver() {
        viewModel.getFamilyLiveData().observe(this) { bindFamily(it) }
        // The join result itself is not inspected; any emission reloads the card.
        viewModel.getJoinResult().observe(this) { viewModel.loadFamilyInfo() }
        viewModel.getLeaveResult().observe(this) { finish() }
        viewModel.getDisbandResult().observe(this) { viewModel.loadFamilyInfo() }
    }

    private fun bindFamily(bean: FamilyBean) {
        family = bean
        binding.nameText.text = bean.family_name
        binding.titleText.text = bean.family_name
        binding.subtitleText.text = bean.family_report
        binding.memberText.text = bean.member_number
        Glide.with(this).load(bean.family_avatar).into(binding.coverImage)
        binding.actionButton.setText(R.string.family_apply_join)
        // The button is shown only for identity 0, so it always reads as apply-to-join; any other
        // identity hides it.
        binding.actionButton.visibility = if (bean.identity == 0) View.VISIBLE else View.GONE
    }

    fun selectTab(index: Int) {
        binding.viewPager.currentItem = index
    }

    /** The member's own family actions: leave it, or for its creator, ask to disband it. */
    fun openSettings() {
        val bean = family ?: return
        // Identity 0, the case that shows the join button, gets no settings menu.
        if (bean.identity == 0) return
        // The menu holds one item, and its id tells the callback what to run: id 2 applies to
        // disband and any other id leaves.
        val item = if (bean.isCreator) MenuItem(2, R.string.quit) else MenuItem(1, R.string.group_leave)
        MenuSelectView.showMenuWithCallback(this, listOf(item)) { _, menuItem ->
            if (menuItem.id == 2) viewModel.applyDisband() else viewModel.leaveFamily()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, familyId: String?) {
            context.startActivity(Intent(context, FamilyDetailsActivity::class.java).putExtra("family_id", familyId))
        }
    }
}
