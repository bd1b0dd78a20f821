/*
 * Edits the list of join questions for a group, which arrives in the intent and goes back as the
 * result on finish. The view model comes from a named store in ViewModelOwnerProvider rather than
 * from the activity itself, and the store is cleared only when the activity is destroyed for good.
 * Tapping a child view of a question copies that question into the view model and opens
 * GroupQuestionCreateActivity, which gets no extras. The selection reaches it only through these
 * view-model fields.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupQuestionAdapter
import com.tordaza.wagas.R
import app.binding2.ActivityGroupQuestionBinding
import app.viewmodel.ViewModelOwnerProvider
import app.group.GroupQuestionViewModel

class GroupQuestionActivity : ModelMVVMActivity<ActivityGroupQuestionBinding, GroupQuestionViewModel>(), OnItemChildClickListener {
    companion object {}
    /**
     * The view model owner is the store named "group_question", which is the same name the destroy
     * observer clears.
     */
    override fun getViewModelOwner() = ViewModelOwnerProvider.getInstance().getStore("group_question")
    override fun getViewModelKey() = "group_question"
    override fun getLayout() = R.layout.activity_group_question
    override fun onInit() {
        // Without a group id, no list, observer or lifecycle hook is set up.
        val groupId = intent.getStringExtra("group_id") ?: return
        // The list may be null; it is still assigned to questionsLiveData below.
        val list = intent.getParcelableArrayListExtra<GroupQuestionBean>("question_list")
        val adapter = GroupQuestionAdapter(this)
        adapter.setOnItemChildClickListener(this)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@GroupQuestionActivity)
            this.adapter = adapter
        }
        viewModel.let { m->
            m.questionsLiveData.observe(this) {
                // The adapter is replaced each time questionsLiveData changes, including the
                // initial list assigned below.
                adapter.setList(it)
            }
            // the shared store lives until the activity is really gone, not on rotation
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {

                        if (!isChangingConfigurations)  {
                            ViewModelOwnerProvider.getInstance().clearStore("group_question")
                            // The observer removes itself once the store is cleared, so it does
                            // not run again.
                            lifecycle.removeObserver(this)
                        }
                    }
                }
            })
            // The group id is set before loadRecommendedQuestions is called.
            m.groupId = groupId
            m.questionsLiveData.value = list
            m.loadRecommendedQuestions()
        }

    }
    override fun setToolbar() = CommonToolbar.Builder().setTitle(R.string.group_question_setting).build(this)

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is GroupQuestionAdapter) {
            val item = adapter.getItem(position) as GroupQuestionBean
            viewModel.let {
                // The id, qid and text of the tapped question are put into the shared view model
                // before the create screen starts.
                it.questionId = item.id
                it.qid = item.qid
                it.questionInputLiveData.value = item.question
            }
            startActivity(Intent(this, GroupQuestionCreateActivity::class.java))
        }
    }

    override fun finish() {
        Intent()
                .apply {
                    // The current list is copied into a new ArrayList; a null value becomes an
                    // empty list.
                    putParcelableArrayListExtra("question_list", ArrayList(viewModel.questionsLiveData.value ?: arrayListOf()))
                }
                .also {
                    // RESULT_OK is set whichever way finish is reached, so the caller always gets
                    // the latest list.
                    setResult(Activity.RESULT_OK, it)
                }
        super.finish()
    }
}
