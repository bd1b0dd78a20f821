package privilege

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import app.binding2.PrivilegeVipSetBinding
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment
import com.tordaza.wagas.R
import viewmodel.PrivilegeViewModel

/**
 * Noble page of the privilege settings: the noble switches (being followed into rooms, the upgrade
 * notice). Without an active noble level the switches are locked and the unlock hint shows.
 */
class PrivilegeOptionsView : BaseMvvmFragment<PrivilegeVipSetBinding, PrivilegeViewModel>() {

    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun getViewModelKey(): String = "PrivilegeViewModelKey"

    override fun onInit() {
        binding.tvPrivilege1.setText(R.string.privilege_set_noble_follow)
        binding.tvPrivilege2.setText(R.string.privilege_set_noble_upgrade_notice)
        binding.tvUnlock.setText(R.string.privilege_set_noble_unlock)
        binding.canFollowSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.canFollowSwitch.isEnabled = false
            viewModel.setNobleSwitch(PrivilegeViewModel.KEY_NOBLE_FOLLOW, isChecked)
        }
        binding.upgradeNoticeSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.upgradeNoticeSwitch.isEnabled = false
            viewModel.setNobleSwitch(PrivilegeViewModel.KEY_NOBLE_UPGRADE_NOTICE, isChecked)
        }
    }

    /** The noble level may change while away (bought or expired), so it is read on each visit. */
    override fun onVisible() {
        val unlocked = LevelBadgeUtils.getActiveNobleLevel() > 0
        binding.tvUnlock.isVisible = !unlocked
        binding.canFollowSwitch.isEnabled = unlocked
        binding.upgradeNoticeSwitch.isEnabled = unlocked
        binding.canFollowSwitch.setCheckedNoEvent(unlocked && viewModel.isSwitchOn(PrivilegeViewModel.KEY_NOBLE_FOLLOW))
        binding.upgradeNoticeSwitch.setCheckedNoEvent(
            unlocked && viewModel.isSwitchOn(PrivilegeViewModel.KEY_NOBLE_UPGRADE_NOTICE)
        )
    }

    override fun createObserver() {
        viewModel.switchState.observe(viewLifecycleOwner) { (key, on) ->
            val switch = when (key) {
                PrivilegeViewModel.KEY_NOBLE_FOLLOW -> binding.canFollowSwitch
                PrivilegeViewModel.KEY_NOBLE_UPGRADE_NOTICE -> binding.upgradeNoticeSwitch
                else -> return@observe
            }
            switch.setCheckedNoEvent(on)
            switch.isEnabled = true
        }
    }
}
