/*
 * In edit mode the form is filled from the passed family. A cropped avatar path comes back through
 * the picture selector callback, and a group id comes from a menu built from the presenter's group
 * list. submit then sends everything to createFamily or editFamilyInfo, depending on whether
 * family is null. The presenter replies through createSuccess, editSuccess or showErrorWithStatus.
 * Besides the text fields, avatarPath and bindGroupId are the only user-set state, and both start
 * empty.
 */
package com.lorvofen.liaoba.view.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.binding2.FamilyCreateBinding
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.model.home.FamilySquareLogic
import com.lorvofen.liaoba.presenter.home.impl.FamilyCreatePresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.tordaza.wagas.R
import image.PictureSelectorConfig
import imageloader.ImageLoader
import toast.ToastUtils

/**
 * Creates a family, or edits one passed as "family": name, notice, avatar, the bound group and
 * whether joining is confirmed automatically. A new family needs a name and an avatar.
 */
class FamilyCreateActivity : ModelVBPictureSelectorActivity<FamilyCreateBinding, FamilySquareLogic, FamilyCreatePresenterImp>(),
    FamilySquareContract.CreateView {

    companion object {
        fun startEdit(activity: Activity?, family: FamilyBean) {
            activity ?: return
            // The cast selects the Parcelable overload of putExtra, which matches the
            // getParcelableExtra read in family; a null activity starts nothing.
            activity.startActivity(Intent(activity, FamilyCreateActivity::class.java).putExtra("family", family as Parcelable))
        }
    }

    /** null while creating a new family. */
    private val family: FamilyBean? by lazy { intent.getParcelableExtra<FamilyBean>("family") }
    /** Local path of a newly picked avatar; empty keeps the current one when editing. */
    private var avatarPath: String = ""
    /**
     * Id of the group picked from the menu in this session; it stays empty when none is picked, in
     * edit mode too, and is sent as is.
     */
    private var bindGroupId: String = ""

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(if (family == null) R.string.family_create_title else R.string.family_edit_title)
            .build(this)
    }

    override fun getView(): BaseView<*> = this

    override fun onInitView(savedInstanceState: Bundle?) {
        family?.let {
            viewBinding.nameEdit.setText(it.family_name)
            viewBinding.noticeEdit.setText(it.family_report)
            ImageLoader.with(this).load(it.family_avatar).into(viewBinding.avatar)
            viewBinding.autoJoinGroupStatus.isChecked = it.isAuto
            // The level limit is only displayed; submit sends the family's own levelLimit, never
            // anything read back from this layout.
            viewBinding.setJoinGuildLimitLayout.setContent(it.levelLimit)
            viewBinding.createButton.setText(R.string.edit)
        }
    }

    override fun onEvent() {
        viewBinding.avatar.setOnClickListener {
            // The crop is fixed at 400 by 400, and the chosen path arrives in onPathSelected.
            openPictureSelector(PictureSelectorConfig().setCrop(true).setCropSize(400, 400))
        }
        // The menu only appears once the presenter answers through getMyGroupList.
        viewBinding.setGroupIdLayout.setOnClickListener { mPresenter?.getMyGroupList() }
        viewBinding.createButton.setOnClickListener { submit() }
    }

    override fun onPathSelected(path: String) {
        // The avatar is shown at once from the local path; nothing goes to the presenter until
        // submit.
        avatarPath = path
        ImageLoader.with(this).load(path).into(viewBinding.avatar)
    }

    private fun submit() {
        val name = viewBinding.nameEdit.text.toString().trim()
        val notice = viewBinding.noticeEdit.text.toString().trim()
        // The name is checked for both create and edit; because it is trimmed, spaces alone count
        // as empty.
        if (name.isEmpty()) {
            ToastUtils.showToast(this, R.string.family_create_name_hint)
            return
        }
        val current = family
        // A new family always sends an empty level limit, and an edit resends the stored one.
        val levelLimit = current?.levelLimit ?: ""
        if (current == null) {
            // The avatar is required only when creating; an edit with no new picture passes the
            // empty avatarPath on.
            if (avatarPath.isEmpty()) {
                ToastUtils.showToast(this, R.string.family_create_avatar_hint)
                return
            }
            mPresenter?.createFamily(name, notice, avatarPath, bindGroupId, viewBinding.autoJoinGroupStatus.isChecked, levelLimit)
        } else {
            mPresenter?.editFamilyInfo(current.family_id, name, notice, avatarPath, bindGroupId, viewBinding.autoJoinGroupStatus.isChecked, levelLimit)
        }
    }

    override fun getMyGroupList(data: MutableList<GroupBean>?) {
        // A null list is ignored silently, while an empty list shows a toast.
        val groups = data ?: return
        if (groups.isEmpty()) {
            ToastUtils.showToast(this, R.string.family_create_no_group)
            return
        }
        // Each menu item id is the group's index in groups, so item.id maps straight back; for
        // example, the third group gets id 2 and resolves to groups[2].
        val items = groups.mapIndexed { index, group -> MenuItem(index, group.name) }
        MenuSelectView.showMenuWithCallback(this, items) { _, item ->
            val group = groups[item.id]
            bindGroupId = group.id
            viewBinding.setGroupIdLayout.setContent(group.name)
        }
    }

    /**
     * The returned group id is not used.
     */
    override fun createSuccess(groupId: String?) {
        ToastUtils.showToast(this, R.string.family_create_success)
        finish()
    }

    override fun editSuccess(name: String?, announcement: String?, area: String?) {
        // Only an edit reports RESULT_OK to the opener; a create just shows a toast and finishes.
        setResult(RESULT_OK)
        finish()
    }

    override fun showErrorWithStatus(msg: String?) {
        if (!msg.isNullOrEmpty()) ToastUtils.showToast(this, msg)
    }
}
