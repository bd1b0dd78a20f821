/*
 * Lets the user keep up to three labels: it shows the labels passed in through the intent, lets
 * the user pick more from a list loaded by the presenter or type custom ones, and saves or deletes
 * them through the presenter. The labels list holds the user's labels (itemType 0) followed by at
 * most one add placeholder (itemType 1), and refreshLabelViews keeps that placeholder present only
 * while fewer than three labels exist. Labels with an empty id are unsaved and drive both the
 * toolbar save action and the prompt on back press. Presenter callbacks close the HUD, and a
 * successful save or delete sets RESULT_OK for the caller.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.lorvofen.liaoba.common.utils.CharacterInputFilter
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.mine.UserLabelLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserLabelPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserLabelContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.mine.adapter.MyLabelEditAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserLabelSortAdapter
import com.tordaza.wagas.R
import app.binding2.UserLabelBinding
import app.chatroom.KeyboardUtils
import toast.ToastUtils

/**
 * 我的标签
 *
 */
class MyLabelActivity : ModelVBActivity<UserLabelBinding, UserLabelLogic, UserLabelPresenterImp>(),
    UserLabelContract.View {
    companion object {
        /**
         * Opens the screen for a result with request code 4354; the labels travel inside a nested
         * bundle under "bundle" and "label_list", which onInitView reads back, turning a missing
         * list into an empty one.
         */
        fun start(context: Activity, labels: ArrayList<UserLabelBean>?) {
            context.startActivityForResult(
                Intent(
                    context,
                    MyLabelActivity::class.java
                ).apply {
                    putExtra("bundle", Bundle().apply {
                        putParcelableArrayList("label_list", labels)
                    })
                } , 4354
            )
        }
    }

    // 当前标签
    private var labels: ArrayList<UserLabelBean> = arrayListOf()
    private var labelEditAdapter: MyLabelEditAdapter? = null
    /**
     * Items of this adapter can be the same objects that addLabel inserts into labels, so a
     * selection flag set on one shows in both lists.
     */
    private var sortAdapter: UserLabelSortAdapter? = null


    /**
     * 重置页面的标签数量
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshLabelViews() {
        val count = countUserLabels()
        // Unsaved labels are real labels whose id is empty; any of them makes the toolbar offer a
        // save action.
        val unsavedCount = labels.count{ it.itemType == 0 && it.idEmpty() }
        labelEditAdapter?.let {
            // The count text is formatted with the current count and the limit of 3, and is only
            // set once the edit adapter exists.
            viewBinding.myTagNum.text = StringUtils.formatResourceCurrentLocale(R.string.user_label_my, count, 3)
        }
        // Keeps the add placeholder in step with the count: labels [A,B] gives count 2 equal to
        // size 2, so a placeholder is appended; after adding C the list is [A,B,C,+], count 3 and
        // size 4, so index 3, the placeholder at the end, is removed.
        if (count == labels.size && count < 3) {
            labels.add(UserLabelBean().apply {
                itemType = 1
            })
            labelEditAdapter?.notifyDataSetChanged()
        } else if (count == 3 && labels.size == 4) {
            labels.removeAt(3)
            labelEditAdapter?.notifyDataSetChanged()
        }

        commonToolbar?.let {
            //有未保存的标签
            if (unsavedCount > 0) {
                it.showTextRight(R.string.save) {
                    trySaveNewLabels()
                }
            } else {
                // Empty text with no action clears the save entry when nothing is pending.
                it.showTextRight("", null)
            }
        }
    }

    /**
     * 统计用户的标签数量
     */
    private fun countUserLabels(): Int {
        return labels.count{ it.itemType == 0 }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        commonToolbar?.setRightTextColor(R.color.color_262626)

        labels = intent?.getBundleExtra("bundle")
            ?.getParcelableArrayList("label_list") ?: arrayListOf()

        val editLayoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        labelEditAdapter = MyLabelEditAdapter().apply {
            // The adapter is given the labels list itself; later code mutates labels and only
            // notifies the adapter.
            setNewInstance(labels)
        }
        viewBinding.myRecycler.apply {
            layoutManager = editLayoutManager
            adapter = labelEditAdapter
        }
        // Runs after the adapter is set so the placeholder is inserted and the count text is
        // shown.
        refreshLabelViews()

        val sortLayoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        sortAdapter = UserLabelSortAdapter(this)
        viewBinding.labelRecycler.apply {
            layoutManager = sortLayoutManager
            adapter = sortAdapter
        }
    }

    // 是否保存发生错误
    private var saveError = false

    // 是否正在保存标签
    private var saving = false

    /**
     * 尝试保存新增的标签
     */
    private fun trySaveNewLabels(isBacking: Boolean = false): Boolean {
        // Only real labels with an empty id are sent; the placeholder and saved labels are
        // skipped.
        val newLabels = labels.filter { it.itemType == 0 && it.idEmpty() }

        if (newLabels.isEmpty()) return false

        // On back press the user confirms first: yes starts the same save as below, no closes the
        // screen without saving.
        if (isBacking) {
            DialogUtils.showConfirmBooleanCancel(
                this,
                getString(R.string.save),
                getString(R.string.confirm_save_hint)
            ) {
                if (it) {
                    showHUD(R.string.loading)
                    // saving marks a save in flight so showErrorWithStatus can tell a failed save
                    // from other failed requests.
                    saveError = false
                    saving = true
                    mPresenter?.saveLabelChange(newLabels)
                } else {
                    finish()
                }
            }
        } else {
            showHUD(R.string.loading)
            saveError = false
            saving = true
            mPresenter?.saveLabelChange(newLabels)
        }
        // True means unsaved labels existed and a save or prompt was started, which onBackPressed
        // uses to keep the screen open.
        return true
    }

    /**
     * 取消当前标签选中状态
     */
    private fun deselectSortLabel(labelBean: UserLabelBean) {
        // Without a labelId there is nothing to match in the sort list.
        if (labelBean.labelIdEmpty()) return
        sortAdapter?.let {
            // Only the first sort item with the same labelId is cleared and redrawn.
            for (i in 0 until it.data.size) {
                if (labelBean.labelId == it.data[i].labelId) {
                    it.data[i].isSelected = false
                    it.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    override fun onEvent() {
        labelEditAdapter?.let { labelAdapter ->
            labelAdapter.setOnItemChildClickListener { _, _, position ->
                val label = labelAdapter.getItem(position)
                // Saved labels are deleted through the presenter after confirmation, passing the
                // position so deleteSuccess can find the row; unsaved ones are removed locally and
                // their sort item is deselected.
                if (!label.idEmpty()) {
                    DialogUtils.showDefaultConfirm(this, getString(R.string.delete_hint)) {
                        showHUD(R.string.loading)
                        mPresenter?.delLabel(label, position)
                    }
                } else {
                    deselectSortLabel(label)
                    labelAdapter.remove(position)
                    refreshLabelViews()
                }
            }

            labelAdapter.setOnItemClickListener { _, _, position ->
                val data = labelAdapter.getItem(position)
                // Only the add placeholder reacts to a plain tap.
                if (data.itemType == 1) {
                    showAddLabelDialog()
                }
            }
        }

        sortAdapter?.let { labelSort ->
            labelSort.setOnItemClickListener { _, _, position ->
                val data = labelSort.getItem(position)
                data.id = 0
                // Non-label sort items are ignored; the tapped bean itself goes into labels, so
                // its row is redrawn only when addLabel accepted it and set it selected.
                if (data.itemType > 0) {
                    return@setOnItemClickListener
                }
                if(addLabel(data)) {
                    labelSort.notifyItemChanged(position)
                }
            }
        }
        // The sort list arrives later in getLabelSortList.
        mPresenter?.getLabelSortList()
    }

    override fun onBackPressed() {
        // 有未保存的标签时先询问保存，保存出错后允许直接返回
        if (trySaveNewLabels(true)) {
            // Pending labels keep the screen open while the prompt or save runs; only after an
            // earlier save has failed does back close it at once.
            if (!saveError) return
        }
        super.onBackPressed()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.user_label)
            .build(this)
    }

    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * 添加标签到我的标签
     */
    private fun addLabel(labelBean: UserLabelBean): Boolean {
        val count = countUserLabels()
        if (count < 3) {
            // Labels without a labelId are always added; others are rejected when labels already
            // holds the same labelId, so tapping an already chosen label returns false.
            if(labelBean.labelIdEmpty() || !labels.any { labelBean.labelId == it.labelId }) {
                labelBean.isSelected = true
                // 添加到倒数第二位
                labels.add(labels.size - 1, labelBean)
                labelEditAdapter?.notifyDataSetChanged()
                // The refresh shows the save action and drops the placeholder once the third label
                // arrives.
                refreshLabelViews()
                return true
            }
            return false
        } else {
            return false
        }
    }

    private fun showAddLabelDialog() {
        val view = LayoutInflater.from(this).inflate(R.layout.view_common_input_edit, null)
        val dialog = DialogConfirmNormal.DialogConfirmBuilder().setContentView(view).setNeutralVisible(true).build(this)
        val editView: EditText = view.findViewById(R.id.input_edit)
        dialog.setResetFocusView(editView)
        // Input is capped at 20 characters and also passed through CharacterInputFilter.
        editView.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(20),
            CharacterInputFilter()
        )
        // This button keeps the dialog open, so input that is empty after trimming and normalizing
        // leaves the user in the dialog.
        dialog.setPositiveButtonNoDismiss(R.string.sure) {
            val input = editView.text?.toString() ?: ""
            val content = ResourceUtils.normalizeText(input.trim())
            if (TextUtils.isEmpty(content)) {
                return@setPositiveButtonNoDismiss
            }
            addLabel(UserLabelBean().apply {
                labelName = content
            })
            dialog.dismiss()
            KeyboardUtils.hideKeyboard(this)
        }
        dialog.show()
        KeyboardUtils.showKeyboard(editView)
    }

    /**
     * 保存成功
     */
    override fun saveLabelSuccess(data: MutableList<UserLabelBean>) {
        ToastUtils.showToast(this, R.string.save_success)
        // Closes the HUD and hands RESULT_OK back to the caller before finishing.
        dismiss()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * 请求失败
     */
    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        ToastUtils.showToast(this, msg)
        // saveError becomes true only when this failure ended a save; failed delete or list
        // requests leave it false.
        saveError = saving
        saving = false
    }

    /**
     * 删除成功
     */
    override fun deleteSuccess(index: Int, bean: UserLabelBean) {
        dismiss()
        setResult(Activity.RESULT_OK)
        // The row is removed only if index still holds a label with the same labelId, since the
        // list can change while the delete request runs.
        if (index < labels.size && labels[index].labelId == bean.labelId) {
            labels.removeAt(index)
            labelEditAdapter?.notifyDataSetChanged()
            //取消选中状态
            deselectSortLabel(bean)
        }

        // Refreshing restores the add placeholder and the count after a removal.
        refreshLabelViews()
    }

    /**
     * 获取标签排序
     */
    override fun getLabelSortList(data: MutableList<UserLabelBean>) {
        viewBinding.emptyView.root.visibility = View.GONE
        // Marks each sort item whose labelId matches one of the user's labels, so chosen labels
        // appear selected; labels without a labelId and the placeholder are skipped.
        for (label in labels) {
            if (label.itemType == 0 && !label.labelIdEmpty()) {
                for (sortLabel in data) {
                    if ( sortLabel.labelId == label.labelId ) {
                        sortLabel.isSelected = true
                    }
                }
            }
        }
        sortAdapter?.setList(data)
    }
}
