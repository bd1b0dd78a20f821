/*
 * onInit reads the country extra, fills the header and sets up the marquee factories, the
 * broadcast list and the tab pager, then registers three live data observers before asking the
 * view model for the country's module. Each tab is a ChatRoomListFragment built from its own
 * bundle.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ActivityCountryChatRoomListBinding
import app.home.marquee.CountryRankMarquee
import app.home.marquee.GiftWallMarquee
import app.ui.home.ChatRoomListFragment
import app.viewmodel2.CountryViewModel
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.ClassFragmentStateAdapter
import com.lorvofen.liaoba.view.main.adapter.CountryBroadcastCarouselAdapter
import com.tordaza.wagas.R

/**
 * One country's rooms: its rank marquee, gift wall and broadcasts on top, then the hot and new
 * room lists in two tabs.
 */
class CountryChatRoomListNewActivity : ModelMVVMActivity<ActivityCountryChatRoomListBinding, CountryViewModel>() {

    override fun getLayout() = R.layout.activity_country_chat_room_list_new

    /**
     * Placeholder title until onInit puts in the country name.
     */
    override fun setToolbar(): CommonToolbar? = CommonToolbar.Builder().setTitle(R.string.loading).build(this)

    override fun onInit() {
        // as? turns a missing or other extra into null; the screen still builds, with an empty
        // title and an empty country id passed to the tabs and the load.
        val country = intent.getSerializableExtra("country") as? CountryBean
        val countryId = country?.id ?: ""
        commonToolbar?.setToolbarTitle(country?.name ?: "")
        if (intent.getBooleanExtra("country_icon", false)) {
            Glide.with(this).load(country?.countryFlag).into(binding.chatRoomFooter.ivIcon)
        }
        val ranks = CountryRankMarquee(this)
        binding.chatRoomFooter.mvMarqueeView.setMarqueeFactory(ranks)
        val giftWall = GiftWallMarquee(this)
        binding.chatRoomInfo.marquee.setMarqueeFactory(giftWall)
        val broadcasts = CountryBroadcastCarouselAdapter(this)
        binding.chatRoomList.list.layoutManager = LinearLayoutManager(this)
        binding.chatRoomList.list.adapter = broadcasts

        // Bundles in tab order: type 1 with the hot title, type 2 with the new-room title, both
        // for the same country id.
        val pages = ClassFragmentStateAdapter(ChatRoomListFragment::class.java, supportFragmentManager, lifecycle,
            listOf(bundleOf("type" to 1, "country_id" to countryId), bundleOf("type" to 2, "country_id" to countryId)))
        pages.titles = arrayListOf(getString(R.string.hot), getString(R.string.new_room))
        binding.viewPager.adapter = pages
        // Attached after the pager has its adapter, which TabLayoutMediator requires; tab text
        // comes from pages.getTitle.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = pages.getTitle(position) }.attach()

        viewModel.marqueeRanksLiveData.observe(this) {
            // New ranks replace the factory's data, then flipping is started.
            ranks.setData(it)
            binding.chatRoomFooter.mvMarqueeView.startFlipping()
        }
        viewModel.giftWallLiveData.observe(this) {
            giftWall.setData(it)
            binding.chatRoomInfo.marquee.startFlipping()
        }
        // Only broadcast_list of the module is used here; it replaces the list.
        viewModel.countryModuleLiveData.observe(this) { broadcasts.setList(it.broadcast_list) }
        // Runs after all observers are registered.
        viewModel.loadCountryModule(countryId)
    }

    companion object {
        /** [countryIcon] shows the country's flag in the header. */
        @JvmStatic
        fun start(context: Context, country: CountryBean?, countryIcon: Boolean) {
            // country may be null; onInit then falls back to empty strings.
            context.startActivity(Intent(context, CountryChatRoomListNewActivity::class.java)
                .putExtra("country", country).putExtra("country_icon", countryIcon))
        }
    }
}
