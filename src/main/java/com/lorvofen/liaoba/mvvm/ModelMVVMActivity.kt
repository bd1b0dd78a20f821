/*
 * Adds a CommonUiEventController to the MVVM activity, created in onCreate, anchored to rootView
 * and configured from three flags for the finish receiver, float view and broadcast display before
 * its room receiver is registered. The flag setters forward later changes to the controller, while
 * values set before onCreate are copied in when it is created. getRoomThemeToolbar builds a dark
 * toolbar and switches to chat-room mode; initCustomToolbar installs a plain toolbar only when no
 * CommonToolbar exists. Back navigation, finish and the toolbar home button each notify the
 * controller.
 */
package com.lorvofen.liaoba.mvvm

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import app.callback.CommonControllerProvider
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController
import com.tordaza.wagas.R
import permission.PermissionRequester
import statusbar.StatusBarUtils

@Suppress("LeakingThis")
abstract class ModelMVVMActivity<V: ViewDataBinding, VM: BaseViewModel>: CommonMVVMActivity<V, VM>(),
    CommonControllerProvider {

    /**
     * Null until onCreate runs; every other use goes through ?. so calls made earlier skip the
     * controller.
     */
    private var commonController: CommonUiEventController? = null

    override fun getCommonController(): CommonUiEventController? = commonController
    /**
     * Private, so only getRoomThemeToolbar turns it on.
     */
    private var isBindWithChatRoom = false
        set(value) {
            field = value
            commonController?.isFinishReceiverEnabled = value
        }
    protected var isShowFloatView = true
        set(value) {
            field = value
            commonController?.isFloatEnabled = value
        }

    // 是否显示广播开关，默认显示，在有不需要显示广播的情况下修改它的值为false
    protected var isShowBroadcast = true
        set(value) {
            field = value
            commonController?.isBroadcastEnabled = value
        }

    /**
     * Starts true and is cleared only in onResume, so the activity reads as paused before its
     * first resume.
     */
    protected var isPaused = true

    override fun getDefaultLoadingTip(): String {
        return getString(R.string.loading)
    }

    open fun getPermissionDelegate(callback: PermissionRequester.PermissionCallback?): PermissionRequester {
        return PermissionRequester(this, callback)
    }

    /**
     * Has side effects: calling it disables the float view and enables the finish receiver. If it
     * runs before the controller exists, the setters skip the controller and onCreate copies the
     * fields in later.
     */
    protected fun getRoomThemeToolbar(): CommonToolbar {
        isShowFloatView = false
        isBindWithChatRoom = true
        return CommonToolbar.Builder()
            .setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left_white)
            .isDarkTheme(true)
            .build(this)
    }

    @SuppressLint("SuspiciousIndentation")
    protected open fun initCustomToolbar(toolbar: Toolbar) {
        // A CommonToolbar from setToolbar takes precedence, so the passed toolbar is ignored.
        if ((null != commonToolbar)) {
            return
        }
        setSupportActionBar(toolbar)
        val actionBar: ActionBar? = supportActionBar
        if (null != actionBar) {
            actionBar.setTitle("")
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            toolbar.setNavigationIcon(R.drawable.icon_arrow_left)
            // Using the navigation inset for both start and end keeps the content spacing
            // symmetric.
            val toolbarPadding = toolbar.contentInsetStartWithNavigation
            toolbar.setContentInsetsRelative(toolbarPadding, toolbarPadding)
            StatusBarUtils.setRootViewFitsSystemWindows(this, false)
            StatusBarUtils.setTransparent(this)
            // Unlike the CommonToolbar path, light status-bar mode is always requested here.
            StatusBarUtils.setLightStatusBar(this, true)
        }
    }

    /**
     * Default back handling calls finish, so a back press reaches onBackgroundHide in finish
     * before onResumeFloat runs here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        commonController?.onResumeFloat()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commonController = CommonUiEventController(this)
        // Whatever rootView holds at this moment becomes the anchor; it is null if the binding has
        // not been inflated yet.
        commonController!!.anchorView = rootView
        commonController!!.isFinishReceiverEnabled = isBindWithChatRoom
        commonController!!.isFloatEnabled = isShowFloatView
        commonController!!.isBroadcastEnabled = isShowBroadcast
        // Registration comes last so the receiver starts with all three flags already applied.
        commonController!!.registerRoomReceiver()
    }

    override fun finish() {
        super.finish()
        commonController?.onBackgroundHide()
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
    }

    override fun onResume() {
        isPaused = false
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow gets the same controller handling as the system back key.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
