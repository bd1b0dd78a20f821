/*
 * Lets the user pick one topic category from a list passed in the intent and returns the pick to
 * the calling screen. onInitView reads the categories and the current id, marks the matching entry
 * as selected and binds the list to a TopicCateAdapter2. A row tap sends the category's id and
 * name back with RESULT_OK and finishes.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R

import app.binding2.HomeNewChatRoomBinding

class TopicCateSelectActivity: ModelVBActivity<HomeNewChatRoomBinding, BaseModel, BasePresenter<BaseView<*>, BaseModel>>() {

    private lateinit var topicCateAdapter: TopicCateAdapter2

    override fun onInitView(savedInstanceState: Bundle?) {
        // A missing topicCateData extra gives an empty list, so the screen shows no rows instead
        // of failing.
        var dataList: ArrayList<TopicCateBean> = intent.getParcelableArrayListExtra("topicCateData") ?: arrayListOf()

        val topicCateId = intent.getIntExtra("topicCateId", 0)

        // Only the first entry whose id equals topicCateId is marked; with the default 0, nothing
        // is marked unless a category has id 0.
        for (bean in dataList) {
            if (bean.id == topicCateId) {
                bean.selected = true
                break
            }
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        topicCateAdapter = TopicCateAdapter2(dataList)

        topicCateAdapter.setOnItemClickListener { _, _, position ->
            topicCateAdapter.getItem(position).also {
                returnSelectedCate(it.id, it.getCateName())
            }
        }

        viewBinding.recyclerView.adapter = topicCateAdapter
    }

    override fun onEvent() {

    }

    override fun setToolbar(): CommonToolbar {

        val commonToolbar = CommonToolbar.Builder()
            .setTitle(R.string.topic_cate)

            .build(this)

        return commonToolbar
    }

    /**
     * Returns null; nothing in this screen calls a presenter.
     */
    override fun getView(): BaseView<*>? = null

    private fun returnSelectedCate(cateId: Int, cateName: String?) {
        val intent = Intent()
        // Uses the same topicCateId key as the incoming intent, plus topicCateName for the label.
        intent.putExtra("topicCateId", cateId)
        intent.putExtra("topicCateName", cateName)

        this.setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
