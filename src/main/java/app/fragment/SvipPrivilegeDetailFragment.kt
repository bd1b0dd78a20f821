/*
 * Shows the detail page for one SVIP privilege chosen by the "type" argument. The list holds that
 * type's condition descriptions, and a header shows its description. When vip info exists and the
 * privilege has a switch, the header also shows that switch. Users at or above the privilege's
 * level can toggle it, which updates the view model and marks the activity result OK. At lower
 * levels the switch is pushed back off and a toast is shown.
 */
package app.fragment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FragmentSvipPrivilegeDetailBinding
import app.binding2.SvipPrivilegeDetailHeadBinding
import app.vip.SVipPrivileges
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.SVIPPrivilegeDetailAdapter
import com.tordaza.wagas.R
import toast.ToastUtils
import svip.SVipDetailsViewModel

class SvipPrivilegeDetailFragment : BaseMvvmFragment<FragmentSvipPrivilegeDetailBinding, SVipDetailsViewModel>() {

    override fun getLayout(): Int {
        return R.layout.fragment_svip_privilege_detail
    }

    override fun onInit() {
        // Missing arguments or a missing key both give type 0.
        val type = arguments?.getInt("type", 0) ?: 0
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = SVIPPrivilegeDetailAdapter()
        adapter.setList(SVipPrivileges.getConditionDescs(type))

        binding.recyclerView.adapter = adapter

        // Inflated against the list's parent for layout params but not attached, since the adapter
        // adds it as a header.
        val headerBinding = SvipPrivilegeDetailHeadBinding.inflate(
            LayoutInflater.from(context),
            binding.recyclerView.parent as? ViewGroup,
            false
        )
        headerBinding.tvTitle.text = SVipPrivileges.getPrivilegeDesc(type)
        adapter.addHeaderView(headerBinding.root)

        val vipInfo = SVipPrivileges.getVipInfo()
        // Without vip info the page keeps only the list and title, and the switch block is
        // skipped.
        if (vipInfo == null) {
            return
        }
        //设置开关
        val currentPrivilege = SVipPrivileges.findPrivilege(type)
        if (currentPrivilege?.isHaveSwitchBtn == true) {
            headerBinding.viewSwitch.visibility = View.VISIBLE
            headerBinding.switchTitle.text = currentPrivilege.switchDesc

            // Compared against the current user's level; for example, user level 2 against
            // privilege level 3 takes the locked branch.
            if (LevelBadgeUtils.getSvipLevel() >= currentPrivilege.sVIPLevel) {
                headerBinding.switchBtn.isEnabled = true
                // The saved state is applied before the listener is set, so restoring it does not
                // trigger an update.
                headerBinding.switchBtn.isChecked = currentPrivilege.isSwitchOn
                headerBinding.switchBtn.setOnCheckedChangeListener { button: CompoundButton?,
                                                                     checked: Boolean ->
                    getViewModel().updatePrivilegeSwitch(currentPrivilege, type, checked)
                    (activity as? SVIPPrivilegeDetailActivity)?.setResult(Activity.RESULT_OK)
                }
            } else {
                headerBinding.switchBtn.setOnCheckedChangeListener { button: CompoundButton?,
                                                                     checked: Boolean ->
                    if (checked) {
                        // Resetting fires this listener again with checked false, which does
                        // nothing, so it does not loop.
                        headerBinding.switchBtn.isChecked = false
                        ToastUtils.showToast(context, R.string.svip_only)
                    }
                }
            }
        }
    }
}
