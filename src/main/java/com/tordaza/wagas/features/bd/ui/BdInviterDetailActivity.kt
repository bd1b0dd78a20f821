/*
 * Shows a BD inviter's page with two tabs, a summary of counts and an invite link, plus a toolbar
 * action for inviting more users. The tabs put BindingSearchFragment and ReviewSearchFragment in a
 * view pager, and tabMediator links that pager to the tab layout. The invite action launches
 * ChoseUserActivity through a result launcher and sends each returned uid to viewModel.updateInfo.
 * The bindInfo observer fills the counts and the share link, and loadBdInfo runs last so its
 * result reaches observers that are already attached.
 */
package com.tordaza.wagas.features.bd.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.BindingSearchFragment
import app.binding.ReviewSearchFragment
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.applyColorSpan
import com.lorvofen.liaoba.common.utils.applySizeSpan
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.ClassListFragmentAdapter
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.tordaza.wagas.R
import app.binding2.InviterDetailBinding
import app.binding2.TaskTitleBinding
import referrer.InstallReferrerManager
import app.router.UserSession
import tabs.TabMediator
import statusbar.StatusBarUtils
import bd.review.BdInfoViewModel

/**
 * BD 邀请详情页
 */
class BdInviterDetailActivity :
    ModelMVVMActivity<InviterDetailBinding, BdInfoViewModel>() {

    /**
     * Kept as a field so onDestroy can detach it; it inflates one TaskTitleBinding per tab and
     * links the tab layout to the view pager.
     */
    private var tabMediator: TabMediator<TaskTitleBinding, String>? = null

    // 添加用户的 Activity Result
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Styles the status bar first, then returns the base toolbar unchanged.
     */
    override fun setToolbar(): CommonToolbar? {
        // 设置状态栏
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        return super.setToolbar()
    }

    /**
     * Both calls are null-safe because the fields are only assigned in onInit; they run before the
     * base teardown.
     */
    override fun onDestroy() {
        tabMediator?.detach()
        activityResultLauncher?.unregister()
        super.onDestroy()
    }

    override fun onInit() {
        // Titles, fragments and bundles are matched by index: position 0 is the binding tab and
        // position 1 is the under-review tab, so adding a tab means adding an entry at the same
        // position in all three lists.
        val titles = arrayListOf(
            getString(R.string.bd_binding_object),
            getString(R.string.bd_under_review),
        )
        val fragments = arrayListOf(
            BindingSearchFragment::class.java,
            ReviewSearchFragment::class.java,
        )

        // 批量构建 Fragment 参数
        val bundles = arrayListOf(Bundle(), Bundle())
        // 封装成 Adapter 进行使用
        val adapter =
            ClassListFragmentAdapter(fragments, supportFragmentManager, lifecycle, bundles, titles)
        // 设置适配器
        binding.viewPager.adapter = adapter
        // Receives the same titles list as the adapter so each tab label matches its pager page;
        // the lambda writes the title into each tab's textView.
        tabMediator =
            TabMediator(
                this,
                TaskTitleBinding::class.java,
                binding.tabLayout,
                binding.viewPager,
                titles,
            ) { titleBinding, title ->
                titleBinding.textView.text = title
            }
        // 关联它们
        tabMediator?.attach()

        // Registered during init rather than in the click handler, because AndroidX requires
        // result launchers to be registered before the activity is started.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // 当前没有选择用户
                if (result.resultCode != RESULT_OK) return@registerForActivityResult
                // 携带数据
                val data = result.data ?: return@registerForActivityResult
                // A null list sends nothing; otherwise each uid gets its own updateInfo call, so
                // picking three users makes three calls.
                val uidList = ChoseUserActivity.getSelectedUids(data)
                uidList?.forEach {
                    viewModel.updateInfo(it)
                }
            }
        // The toolbar's invite entry picks the friends that the result above invites.
        binding.toolbar.showTextRight(R.string.invite) {
            activityResultLauncher?.launch(Intent(this, ChoseUserActivity::class.java))
        }

        // Each emission rebuilds both labels as "label: number", with only the number styled white
        // at size 14. For example, supporterNum 12 gives "<label>: 12" with just "12" styled.
        viewModel.bindInfo.observe(this) { data ->
            binding.supporterTv.text = SpannableStringBuilder(getString(R.string.user_super_supporter))
                .append(": ")
                .append(
                    SpannableString("${data.supporterNum}").applyColorSpan(ResourceUtils.getColor(R.color.white))
                        .applySizeSpan(14f)
                )

            binding.familyTv.text = SpannableStringBuilder(getString(R.string.family))
                .append(": ")
                .append(
                    SpannableString("${data.agencyNum}").applyColorSpan(ResourceUtils.getColor(R.color.white))
                        .applySizeSpan(14f)
                )
            // A null code is passed as an empty string. If the built URL is null or empty, the
            // observer returns before touching the invite text or the copy listener, so both keep
            // their earlier state.
            val inviteCode = InstallReferrerManager.getInstance().buildShareUrl(data.code ?: "")
            if (inviteCode.isNullOrEmpty()) return@observe
            binding.inviteCodeTv.text = inviteCode
            // The listener captures this emission's link, and each later emission with a link
            // replaces it.
            binding.copyIv.setOnClickListener {
                AppUtils.copyToClipboard(this, inviteCode)
                DialogUtils.showConfirmNoCancel(
                    this,
                    getString(R.string.sure),
                    getString(R.string.bd_invitation_link_copied),
                    null
                )
            }
        }

        viewModel.loadBdInfo(UserSession.getUserId())
    }

    companion object {
        @JvmStatic
        fun start(context: Context, targetId: Int = 0) {
            val intent = Intent(context, BdInviterDetailActivity::class.java)
            intent.putExtra("target_id", targetId)
            context.startActivity(intent)
        }
    }
}
