package privilege

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import app.binding2.PrivilegeVipSetBinding
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment
import com.tordaza.wagas.R
import viewmodel.PrivilegeViewModel

/**
 * Basic page of the privilege settings: the account switches every user has, letting others
 * follow the user into rooms and letting strangers say hi.
 */
class PrivilegeSettingsView : BaseMvvmFragment<PrivilegeVipSetBinding, PrivilegeViewModel>() {

    // Shares the activity's view model, under the key the activity uses.
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun getViewModelKey(): String = "PrivilegeViewModelKey"

    override fun onInit() {
        binding.tvPrivilege1.setText(R.string.privilege_set_go_after)
        binding.tvPrivilege2.setText(R.string.privilege_set_say_hi)
        binding.tvUnlock.isVisible = false
        binding.canFollowSwitch.setCheckedNoEvent(viewModel.isSwitchOn(PrivilegeViewModel.KEY_GO_AFTER))
        binding.upgradeNoticeSwitch.setCheckedNoEvent(viewModel.isSwitchOn(PrivilegeViewModel.KEY_SAY_HI))
        // A switch stays locked until its save comes back.
        binding.canFollowSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.canFollowSwitch.isEnabled = false
            viewModel.setGoAfterStatus(isChecked)
        }
        binding.upgradeNoticeSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.upgradeNoticeSwitch.isEnabled = false
            viewModel.setSayHiStatus(isChecked)
        }
    }

    override fun createObserver() {
        viewModel.switchState.observe(viewLifecycleOwner) { (key, on) ->
            val switch = when (key) {
                PrivilegeViewModel.KEY_GO_AFTER -> binding.canFollowSwitch
                PrivilegeViewModel.KEY_SAY_HI -> binding.upgradeNoticeSwitch
                else -> return@observe
            }
            switch.setCheckedNoEvent(on)
            switch.isEnabled = true
        }
    }
}
