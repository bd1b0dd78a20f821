/*
 * Base activity that inflates its data binding through BindingInflater in onBindingView, keeps the
 * binding root in rootView and then sets the content view. When a subclass returns a toolbar from
 * setToolbar, the root is stacked under it in a vertical LinearLayout, the toolbar becomes the
 * support action bar, and the status bar is made transparent, with light status-bar mode requested
 * unless the toolbar reports a dark theme. Each instance is added to ActivityStack in onCreate and
 * removed in onDestroy.
 */
package com.lorvofen.liaoba.mvvm

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import binding.BindingInflater
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMVVMActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import util.ActivityStack
import statusbar.StatusBarUtils

abstract class CommonMVVMActivity<V: ViewDataBinding, VM: BaseViewModel> : BaseMVVMActivity<V, VM>() {

    protected var rootView: View? = null
    protected var commonToolbar: CommonToolbar? = null

    /**
     * Does nothing when rootView is null; otherwise commonToolbar is overwritten with whatever
     * setToolbar returns, so subclasses can read that field afterwards to know which layout was
     * used.
     */
    private fun initContentView() {
        val rootView:View? = rootView
        if (rootView != null) {
            commonToolbar = setToolbar()
            if (commonToolbar != null) {
                val container = LinearLayout(this)
                container.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                container.orientation = LinearLayout.VERTICAL
                container.fitsSystemWindows = true
                container.addView(commonToolbar)
                container.addView(
                    rootView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                setContentView(container)
                // setSupportActionBar must run before supportActionBar is read, or the title
                // setting would not apply to commonToolbar.
                setSupportActionBar(commonToolbar)
                val actionBar = supportActionBar
                actionBar?.setDisplayShowTitleEnabled(false)

                StatusBarUtils.setRootViewFitsSystemWindows(this, false)
                StatusBarUtils.setTransparent(this)
                StatusBarUtils.setLightStatusBar(this, !commonToolbar!!.isDarkTheme())
            } else {
                setContentView(rootView)
            }
        }
    }

    override fun onBindingView() {
        // Android requires requestWindowFeature before any setContentView, which initContentView
        // performs next.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val inflater = layoutInflater
        // Unchecked cast: the inflated binding is assumed to match the subclass's binding type V.
        var binding = BindingInflater.inflate(this, inflater) as V
        setBinding(binding)

        // rootView must be assigned before initContentView, which sets no content when it is null.
        rootView = getBinding().root
        initContentView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.getInstance().add(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.getInstance().remove(this)
    }

    /**
     * Hook for subclasses; the default null keeps the bare binding root as content with no toolbar
     * or status-bar changes.
     */
    protected open fun setToolbar(): CommonToolbar? {
        return null
    }

}
