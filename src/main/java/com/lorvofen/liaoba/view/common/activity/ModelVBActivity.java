/*
 * View-binding base activity that wires a CommonUiEventController in the same way as the older
 * model activity, and adds permission checks, a custom toolbar setup and shortcuts to the RTC
 * bridge held by the application. onCreate runs ActivityHelper.setup before the base onCreate,
 * then builds the controller from the float, finish-receiver and broadcast flags. Each setter
 * stores its flag and forwards it only if the controller exists, so a value set before creation is
 * picked up when the controller is built. The RTC getters cast getApplication() to BaseApplication
 * and read its bridge, so they require that application class.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.callback.CommonControllerProvider;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.baseui.BaseVBActivity;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;
import com.tordaza.wagas.R;

import statusbar.StatusBarUtils;
import toast.ToastUtils;

import rtc.RtcConfig;
import rtc.RtcSession;

import io.agora.rtc.RtcEngine;

import permission.PermissionRequester;
import helper.ActivityHelper;

public abstract class ModelVBActivity<VB extends androidx.viewbinding.ViewBinding, M extends BaseModel, P extends BasePresenter>
    extends BaseVBActivity<VB,M,P> implements CommonControllerProvider {

  protected CommonUiEventController uiEventController;

  private boolean isShowFloatView = true;

  private boolean isShowBroadcast = true;
  /**
   * 只有在加入聊天室的页面为true
   */
  private boolean isBindWithChatRoom = false;

  /**
   * 是否在后台
   */
  protected boolean isPaused = true;

  protected boolean isStatusBarTransparent = false;

  /**
   * 检查是否有权限，有权限返回True，否则向系统申请权限
   */
  public boolean checkSelfPermission(String permission, int requestCode) {
    // When the permission is missing, the system request is started and false is returned at once;
    // the outcome arrives later through the permission result callback carrying the given request
    // code.
    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this, new String[]{ permission }, requestCode);
      return false;
    }
    // A granted microphone permission makes the application initialise its bridge before true is
    // returned.
    if(Manifest.permission.RECORD_AUDIO.equals(permission)){
      BaseApplication app= (BaseApplication) getApplication();
      app.initBridge();
    }
    ToastUtils.log("permission_result","1111111");
    return true;
  }

  protected boolean checkSelfPermissions() {
    // The && short-circuits, so storage is checked or requested only after audio is already
    // granted; with audio missing, only request code 2 is sent.
    return checkSelfPermission(Manifest.permission.RECORD_AUDIO, 2)
            && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4);
  }

  @Override
  public void finish() {
    super.finish();
    if (uiEventController != null) {
      uiEventController.onBackgroundHide();
    }
  }

  @Override
  public CommonUiEventController getCommonController() {
    return uiEventController;
  }

  protected final RtcConfig getEngineConfig() {
    return ((BaseApplication) getApplication()).getBridge().getConfig();
  }

  public PermissionRequester getPermissionDelegate(final PermissionRequester.PermissionCallback callback) {
    return new PermissionRequester(this, callback);
  }
  protected RtcEngine getRtcEngine(){
    return  ((BaseApplication)getApplication()).getBridge().getEngine();
  }
  protected final RtcSession getWorkerThread() {
    return  ((BaseApplication)getApplication()).getBridge();
  }

  protected void initCustomToolbar(Toolbar toolbar) {
    // Leaves the toolbar untouched when the base class has already built its common toolbar.
    if(super.commonToolbar!=null){
      return;
    }
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle("");
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
      // 设置 title和navigation之间的间隙
      int rightOffset = toolbar.getContentInsetStartWithNavigation();
      // Applies the inset used next to a navigation icon to both the start and the end, so the two
      // paddings match.
      toolbar.setContentInsetsRelative(rightOffset, rightOffset);
      StatusBarUtils.setLightStatusBar(this,false);
      StatusBarUtils.setTransparent(this);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    if (uiEventController != null) {
      uiEventController.onResumeFloat();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ActivityHelper.setup(this, savedInstanceState);
    super.onCreate(savedInstanceState);
    // Created after super.onCreate, so the rootView passed on the next line is the one the base
    // class holds at that point.
    uiEventController = new CommonUiEventController(this);
    uiEventController.setAnchorView(rootView);
    uiEventController.setFloatEnabled(isShowFloatView);
    uiEventController.setFinishReceiverEnabled(isBindWithChatRoom);
    uiEventController.setBroadcastEnabled(isShowBroadcast);
    uiEventController.registerRoomReceiver();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int menuItemId = item.getItemId();
    if (menuItemId == android.R.id.home) {
      // Toolbar up goes through onBackPressed, so onResumeFloat runs here just as it does for a
      // hardware back press.
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }


  @Override
  protected void onPause() {
    // isPaused starts true and is false only between onResume and onPause.
    isPaused = true;//app切换到后台
    super.onPause();
  }

  @Override
  protected void onResume() {
    isPaused = false;//app切换到前台
    super.onResume();
  }

  public void setBindWithChatRoom(boolean bindWithChatRoom) {
    isBindWithChatRoom = bindWithChatRoom;
    if (uiEventController != null) {
      uiEventController.setFinishReceiverEnabled(isBindWithChatRoom);
    }
  }

  public void setIsShowBroadcast(boolean isShowBroadcast) {
    this.isShowBroadcast = isShowBroadcast;
    if (uiEventController != null) {
      uiEventController.setBroadcastEnabled(isShowBroadcast);
    }
  }

  public void setShowFloatView(boolean showFloatView) {
    isShowFloatView = showFloatView;
    if (uiEventController != null) {
      uiEventController.setFloatEnabled(isShowFloatView);
    }
  }
}
