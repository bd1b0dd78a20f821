/*
 * Opens a full list of room web pages, one page per entry, with an image tab strip above them.
 * Everything comes from the "info" bundle extra, which holds a start position, a room id and a
 * list of RoomActivity entries. onInit builds one WebViewFragment page per entry in a ViewPager2
 * and binds it to tabs that show each entry's show_url image. The back icon switches the content
 * between a collapsed and a full-height layout, and tapping the overlay closes the screen. The tab
 * mediator is kept in a field so it can be detached when the window goes away.
 */
package com.tordaza.wagas.features.room.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.chatRoom.RoomActivity
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import app.webview.WebViewFragment
import app.binding2.RoomTabItemBinding
import app.binding2.RoomWebBinding
import com.bumptech.glide.Glide as GlideApp

class RoomWebActivity : ModelMVVMActivity<RoomWebBinding, BaseViewModel>() {

    /**
     * Set in onInit and detached in onDetachedFromWindow. It stays null when onInit finishes early
     * because the list is missing.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tabLayoutMediator?.detach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getCommonController()?.onActivityStart(true)
        getCommonController()?.setFloatEnabled(false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onInit() {
        val intent = intent.getBundleExtra("info")
        // If the bundle or a key is missing, the screen opens on page 0 with an empty room id.
        val position = intent?.getInt("position")?:0
        val roomId = intent?.getString("roomId", "")?:""
        val urls = intent?.getParcelableArrayList<RoomActivity>("urls")
        // Without the list there are no pages or tabs to build, so the screen closes before any
        // view setup.
        if (urls == null){
            finish()
            return
        }
        tabLayoutMediator =
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                true,
                true
            ) { tab, position ->
                val tabBinding = RoomTabItemBinding.inflate(LayoutInflater.from(this))
                // Each tab inflates its own custom view and loads the show_url image of the entry
                // at the same index as its page.
                GlideApp.with(this)
                    .load(urls[position].show_url)
                    .into(tabBinding.imageWeb)
                tab.customView = tabBinding.root
            }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Each page's address comes from getRealJumpUrl with this screen's room id.
                return WebViewFragment.newInstance(urls[position].getRealJumpUrl(roomId),false)
            }

            override fun getItemCount(): Int {
               return urls.size
            }
        }
        // Attaching needs the ViewPager2 to already have an adapter, so this must come after the
        // adapter is assigned.
        tabLayoutMediator?.attach()
        // This is set after attach so the selected tab follows the start page.
        binding.viewPager.currentItem = position
        // Toggles between the collapsed (470dp) and full-screen content height
        binding.ivBack.setOnClickListener { view ->
            val layoutParams = binding.contentLayout.layoutParams
            // The tag starts out null, so the first tap takes the else branch. It grows the
            // content to full height and turns the icon from 0° to 180°, and the next tap reverses
            // both.
            val animator = if (view.tag == true) {
                layoutParams.height = DensityUtils.dp2px(470f)
                window.statusBarColor = Color.TRANSPARENT
                view.setTag(false)
                ObjectAnimator.ofFloat(binding.ivBack, "rotation", 180f, 0f)
            } else {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.statusBarColor = Color.parseColor("#030207")
                view.setTag(true)
                ObjectAnimator.ofFloat(binding.ivBack, "rotation", 0f, 180f)
            }
            val set=AnimatorSet()
            set.play(animator)
            set.duration = 200
            set.start()
            // The params are assigned back so the new height is applied to the layout.
            binding.contentLayout.layoutParams = layoutParams
        }
        binding.overlayView.setOnClickListener {
            finish()
        }
    }

}
