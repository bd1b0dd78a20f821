/*
 * Shows a bottom-anchored dialog that pre-fills a bind record's former platform, id and level in
 * editable fields and passes the edited values to a caller's callback. Callers use show, which
 * stores the record and the callback before the dialog appears. onInit reads them into the fields,
 * and onDestroyView clears both. If no record was stored, the fields stay blank and the confirm
 * button gets no listener.
 */
package app.binding

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import app.binding2.ReviewSubInfoEditBinding
import dialog.base.BaseDialog
import toast.ToastUtils
import util.NumberUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.bean.bd.BdBindInfoBean

class BindInfoDialog : BaseDialog<ReviewSubInfoEditBinding, BaseViewModel>() {

    private var onConfirm: ((platform: String, id: String, level: Int) -> Unit)? = null
    private var bindInfo: BdBindInfoBean? = null

    override fun
            createConfig() = super
        .createConfig()
        .apply { setGravity(Gravity.BOTTOM) }

    /**
     * Both values must be set before showWithManager, since onInit reads them once the view
     * exists.
     */
    fun show(fragmentManager: FragmentManager, info: BdBindInfoBean, onConfirm: ((platform: String, id: String, level: Int) -> Unit)?) {
        this.onConfirm = onConfirm
        bindInfo = info
        showWithManager(fragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onConfirm = null
        bindInfo = null
    }

    override fun onInit() {
        bindInfo?.let { info ->
            binding.run {
                platformEdit.setText(info.formerPlatform)
                idEdit.setText("${info.formerId}")
                levelEdit.setText("${info.formerLevel}")
                confirmButton.setOnClickListener { onSubmitClick(it) }
            }
        }
    }

    private fun onSubmitClick(view: View) {
        when {
            // Fields are checked in order: platform, then id, then level. Only the first empty
            // field is reported, using its hint as the toast text.
            binding.platformEdit.text.toString().length == 0 -> ToastUtils.showToast(requireContext(), binding.platformEdit.hint?.toString())
            binding.idEdit.text.toString().length == 0 -> ToastUtils.showToast(requireContext(), binding.idEdit.hint?.toString())
            binding.levelEdit.text.toString().length == 0 -> ToastUtils.showToast(requireContext(), binding.levelEdit.hint?.toString())
            else -> {
                onConfirm?.invoke(binding.platformEdit.text.toString(), binding.idEdit.text.toString(), NumberUtils.parseInt(binding.levelEdit.text.toString()))
                // Dismisses even if the host has already saved its state.
                dismissAllowingStateLoss()
            }
        }
    }
}
