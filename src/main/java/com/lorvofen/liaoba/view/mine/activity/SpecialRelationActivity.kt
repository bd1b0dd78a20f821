/*
 * Lists the special relations of the signed-in user. onInitView asks the presenter for them behind
 * a loading HUD, and the presenter answers through getSpecialRelationInfo or showErrorWithStatus,
 * both of which close the HUD. A row click goes through onRelationClick, which either opens the
 * partner's profile or finishes with the partner as a result. A click on a row's child view always
 * opens the profile.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ActivitySpecialRelationBinding
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.presenter.mine.impl.SpecialRelationPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.SpecialRelationAdapter
import com.tordaza.wagas.R
import toast.ToastUtils

/**
 * The signed-in user's special relations (cp first). With "is_return" false a row opens the
 * partner's profile; otherwise (the default, used by pickers) the partner is returned as
 * "user_data_result".
 */
class SpecialRelationActivity :
    ModelVBActivity<ActivitySpecialRelationBinding, UserDetailsPageLogic, SpecialRelationPresenterImp>(),
    UserDetailsPageContract.SpecialView {

    private val adapter by lazy { SpecialRelationAdapter(this) }

    override fun setToolbar(): CommonToolbar =
        CommonToolbar.Builder().setTitle(R.string.special_relation_tag).build(this)

    override fun getView(): BaseView<*> = this

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        // The HUD stays up until one of the two presenter callbacks below dismisses it.
        showHUD(R.string.loading)
        mPresenter?.getSpecialRelationList(AppUtils.getUserId())
    }

    override fun onEvent() {
        // Row clicks depend on "is_return", while the child-view click on the next line opens the
        // profile in both modes.
        adapter.setOnItemClickListener { _, _, position -> onRelationClick(adapter.getItem(position)) }
        adapter.setOnItemChildClickListener { _, _, position ->
            UserDetailActivity.start(this, adapter.getItem(position).otherId)
        }
    }

    private fun onRelationClick(item: SpecialRelationBean) {
        // The default of true means that a caller passing no extra gets the picker behaviour.
        if (!intent.getBooleanExtra("is_return", true)) {
            UserDetailActivity.start(this, item.otherId)
            return
        }
        // Only id, nickname, avatar and user number are carried over, so a caller reading other
        // User fields from the result gets their defaults.
        val user = User()
        user.user_id = item.otherId
        user.nickname = item.otherNickname
        user.avatar = item.otherAvatar
        user.user_no = item.otherUserNo
        setResult(RESULT_OK, Intent().putExtra("user_data_result", user))
        finish()
    }

    override fun getSpecialRelationInfo(list: List<SpecialRelationBean>) {
        dismiss()
        // toMutableList always makes a new list, so the adapter never holds the presenter's list.
        adapter.setNewInstance(list.toMutableList())
    }

    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        ToastUtils.showToast(this, msg)
    }
}
