package privilege

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FragmentPrivilegeSvipSetBinding
import app.vip.SVipPrivileges
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.tordaza.wagas.R
import com.tordaza.wagas.features.mine.privilege.ui.PrivilegeSVIPSetAdapter
import svip.SVipDetailsViewModel
import toast.ToastUtils

/**
 * SVIP page of the privilege settings: the SVIP switch privileges, loaded with the SVIP details
 * and saved through the SVIP privilege switch call. A privilege above the user's SVIP level
 * cannot be switched on.
 */
class PrivilegeSvipListView : BaseMvvmFragment2<FragmentPrivilegeSvipSetBinding, SVipDetailsViewModel>() {

    private val adapter = PrivilegeSVIPSetAdapter()

    private var svipLevel = 0

    override fun onInit() {
        binding.unlockText.setText(R.string.privilege_set_svip_unlock)
        binding.privilegeRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.privilegeRecycler.adapter = adapter
        adapter.setSwitchListener { item, isChecked, switchButton ->
            if (isChecked && svipLevel < item.sVIPLevel) {
                switchButton.setCheckedNoEvent(false)
                ToastUtils.showToast(
                    requireContext(),
                    getString(R.string.privilege_svip_limit_use, item.sVIPLevel.toString())
                )
            } else {
                viewModel.updatePrivilegeSwitch(item, item.type, isChecked)
            }
        }
    }

    override fun createObserver() {
        viewModel.svipDetailLiveData.observe(viewLifecycleOwner) {
            // loadSvipDetail has already applied the switch states to the privilege list.
            svipLevel = it.svipInfo?.realLevel ?: 0
            binding.unlockText.isVisible = svipLevel <= 0
            adapter.setUserLevel(svipLevel)
            adapter.setList(SVipPrivileges.getSwitchPrivileges())
        }
    }

    override fun lazyFetchData() {
        viewModel.loadSvipDetail()
    }
}
