/*
 * Base DialogFragment that wraps a subclass's ViewBinding inside a common DialogBinding container
 * and sets up the window from a DialogConfig. onCreateView reads the config, applies gravity, full
 * width, wrap-content height, dim and an enter/exit animation chosen by gravity, then inflates the
 * subclass binding into the container. onViewCreated resolves the ViewModel class from the second
 * generic type argument, obtains it from the owner and key that subclasses may override, hooks its
 * error stream to a toast and then calls onInit. Both binding and viewModel are valid only between
 * those callbacks and onDestroyView.
 */
package dialog.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import toast.ToastUtils
import com.tordaza.wagas.R
import app.resid.ResIdHolderOne
import binding.BindingInflater
import app.binding2.DialogBinding
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<VB : ViewBinding, VM : BaseViewModel> : DialogFragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    val binding: VB
        get() = _binding!!

    private var _viewModel: VM? = null
    val viewModel: VM
        get() = _viewModel!!

    /**
     * Replaced by createConfig() on every onCreateView, so overrides are read each time the view
     * is built.
     */
    private var config: DialogConfig = DialogConfig()

    open fun getDialogTag(): String = javaClass.simpleName

    open fun createConfig(): DialogConfig = DialogConfig()

    /**
     * Contexts that are not an AppCompatActivity are ignored and nothing is shown.
     */
    open fun showFromContext(context: Context) {
        if (context is AppCompatActivity) {
            showInActivity(context)
        }
    }

    open fun showInActivity(activity: AppCompatActivity) {
        showWithManager(activity.supportFragmentManager)
    }

    open fun showWithManager(fragmentManager: FragmentManager) {
        super.show(fragmentManager, getDialogTag())
    }

    /**
     * Sets the same DialogFragment flags that show() would, then adds the fragment with
     * commitAllowingStateLoss so the commit does not throw after the host has saved its state.
     */
    fun forceShow(fragmentManager: FragmentManager, tag: String?) {
        try {
            // If a field lookup or write fails, the stack trace is printed and the add still
            // happens.
            val field = DialogFragment::class.java.getDeclaredField("mDismissed")
            field.isAccessible = true
            field.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            field.isAccessible = true
            field.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        fragmentManager.beginTransaction().apply {
            add(this@BaseDialog, tag)
            commitAllowingStateLoss()
        }
    }

    // viewModel store 宿主
    protected open fun getViewModelOwner(): ViewModelStoreOwner = this

    // 自定义 key，默认为空字符串
    protected open fun getViewModelKey(): String = ""

    abstract fun onInit()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootBinding = DialogBinding.inflate(inflater, container, false)

        // Read before the window attributes, because gravity and dimAmount come from it.
        config = createConfig()
        dialog?.window?.apply {
            setBackgroundDrawableResource(ResIdHolderOne.resId)
            decorView.setPadding(0, 0, 0, 0)
            // Reassigning attributes is needed for the window to apply the changed layout params.
            attributes = attributes.apply {
                gravity = config.gravity
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                dimAmount = config.dimAmount
            }
            setWindowAnimations(gravityToAnimation(config.gravity))
        }

        // Cast is unchecked; the result must be the VB type or later binding reads fail with a
        // ClassCastException.
        _binding = BindingInflater.inflate(this, inflater) as VB
        rootBinding.container.addView(binding.root)
        return rootBinding.root
    }

    /**
     * Compares by equality, so combined flags fall to the center animation; for example,
     * Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL does not equal Gravity.BOTTOM.
     */
    private fun gravityToAnimation(gravity: Int): Int {
        return when (gravity) {
            Gravity.TOP      -> R.style.anim_base_mvvm_dialog_top
            Gravity.BOTTOM   -> R.style.anim_base_mvvm_dialog_bottom
            Gravity.START    -> R.style.anim_base_mvvm_dialog_start
            Gravity.END      -> R.style.anim_base_mvvm_dialog_end
            else             -> R.style.anim_base_mvvm_dialog_center
        }
    }

    /**
     * Clears both references so binding and viewModel throw after this point, until the view is
     * created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If inflation produced no binding, neither the ViewModel nor onInit is set up.
        if (_binding != null) {
            initViewModel()
        }
    }

    private fun initViewModel() {
        // With no resolvable ViewModel class, this returns early and onInit is never called.
        val vmClass = getViewModelClass() ?: return
        _viewModel = ViewModelProvider(getViewModelOwner()).get(getViewModelKey(), vmClass)

        // When the owner is shared, for example an activity returned by getViewModelOwner, the
        // same ViewModel may already have a toast observer, and this check keeps a second one from
        // being added.
        if (!viewModel.onErrorAction.hasObservers()) {
            viewModel.onErrorAction.observe(viewLifecycleOwner) {
                ToastUtils.showToast(context,it)
            }
        }

        // Runs last, so subclasses can use both binding and viewModel inside onInit.
        onInit()
    }

    /**
     * Looks only at the direct superclass's type arguments, so a subclass that is itself extended
     * returns null here.
     */
    private fun getViewModelClass(): Class<VM>? {
        return (javaClass.genericSuperclass as? ParameterizedType)
            ?.actualTypeArguments
            ?.takeIf { it.isNotEmpty() }
            ?.get(1)
            ?.let { it as? Class<VM> }   // 只处理 Class，其他类型直接返回 null
    }

}
