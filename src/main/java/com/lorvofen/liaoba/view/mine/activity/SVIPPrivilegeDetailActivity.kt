/*
 * Builds one tab per SVIP privilege, each a SvipPrivilegeDetailFragment given that privilege's
 * type, titles the tabs from the privilege descriptions, and opens at the tab whose type matches
 * the "type" extra that start puts in.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.binding2.ActivitySvipPrivilegeDetailBinding
import app.fragment.SvipPrivilegeDetailFragment
import app.vip.SVipPrivileges
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

/** The SVIP privileges as tabs, one SvipPrivilegeDetailFragment each, opened at the given privilege type. */
class SVIPPrivilegeDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySvipPrivilegeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val privileges = SVipPrivileges.getAllPrivileges()
        val pages = FragmentPagerItems.with(this)
        privileges.forEach {
            pages.add(SVipPrivileges.getPrivilegeDesc(it.type), SvipPrivilegeDetailFragment::class.java, Bundler().putInt("type", it.type).get())
        }
        binding.viewPager.adapter = FragmentPagerItemAdapter(supportFragmentManager, pages.create())
        binding.tabLayout.setViewPager(binding.viewPager)
        // indexOfFirst gives -1 when no privilege has the requested type, and a missing extra
        // reads as 0; coerceAtLeast turns -1 into the first tab. For example, types [3, 5] with
        // extra 5 open tab 1, and with extra 7 they open tab 0.
        binding.viewPager.currentItem = privileges.indexOfFirst { it.type == intent.getIntExtra("type", 0) }.coerceAtLeast(0)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, SVIPPrivilegeDetailActivity::class.java).putExtra("type", type))
        }
    }
}
