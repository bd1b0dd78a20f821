/*
 * Shows, in a four-column grid, the backpack items handed over in the launching intent, under a
 * toolbar title picked by the intent's "type". start puts both extras under the keys "type" and
 * "list", which onInit and setToolbar read back. A type of 0, or no type at all, titles the page
 * as mounts; any other value titles it as headwear. The list goes straight to
 * BackPackMountAdapter, which receives null if the extra is absent or not an ArrayList.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.BackPackMountAdapter
import com.tordaza.wagas.R
import app.binding2.UserPropListBinding
import app.span.GridDividerDecoration

class UserPropListActivity : ModelMVVMActivity<UserPropListBinding, BaseViewModel>() {


    override fun onInit() {
        val list =
            intent?.getSerializableExtra("list") as? ArrayList<BackPacket>
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@UserPropListActivity, 4)
            // Two transparent grid decorations are stacked. This one receives 15dp in its first
            // size argument and 0 in the second; the next receives 0 and 8dp.
            addItemDecoration(
                GridDividerDecoration(
                    this@UserPropListActivity,
                    com.tordaza.wagas.R.color.transparent,
                    DensityUtils.dp2px(this@UserPropListActivity, 15f), 0
                )
            )
            addItemDecoration(
                GridDividerDecoration(
                    this@UserPropListActivity,
                    com.tordaza.wagas.R.color.transparent,
                    0,
                    DensityUtils.dp2px(this@UserPropListActivity, 8f)

                )
            )
            adapter = BackPackMountAdapter(
                this@UserPropListActivity,
                list,
                true
            ).apply {
                setOnItemClickListener { quickAdapter, view, p ->

                }
            }
        }


    }

    override fun setToolbar(): CommonToolbar {
        // A missing extra or intent falls back to type 0, the mounts title, with the word for
        // detail appended after a space.
        val mountTitle = (intent?.getIntExtra("type", 0) ?: 0).let { type ->
            getString(if (type == 0) R.string.mall_mounts else R.string.mall_headwear) + " " + getString(
                R.string.detail
            )
        }
        return CommonToolbar.Builder()
            .setTitle(
                mountTitle
            ).build(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_user_prop_list
    }

    companion object {
        /**
         * The extra keys here must match the ones read in onInit and setToolbar. The list is
         * passed as a Serializable extra.
         */
        fun start(context: Context, type: Int, list: ArrayList<BackPacket>) {
            val intent = Intent(context, UserPropListActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("list", list)
            context.startActivity(intent)
        }
    }

}
