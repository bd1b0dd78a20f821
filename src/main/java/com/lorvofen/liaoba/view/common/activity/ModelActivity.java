/*
 * Base activity for model/presenter screens that attaches a CommonUiEventController after the base
 * onCreate and keeps it in step with the activity lifecycle. The controller is configured once
 * from three flags, and only the broadcast flag can change afterwards; its setter forwards the new
 * value whenever the controller already exists. Finishing tells the controller to hide, and back
 * presses tell it to resume its float view.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.os.Bundle;
import android.view.MenuItem;

import app.callback.CommonControllerProvider;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.baseui.BaseActivity;
import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;

@Deprecated
public abstract class ModelActivity<M extends BaseModel, P extends BasePresenter>
    extends BaseActivity<M, P> implements CommonControllerProvider {

  protected CommonUiEventController uiEventController;

  /**
   * No setter exists for this flag or the chat room flag, so in this class the float view stays
   * enabled and the finish receiver stays off.
   */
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


  @Override
  public void onBackPressed() {
    super.onBackPressed();
    if (uiEventController != null) {
      uiEventController.onResumeFloat();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
    // Routes the toolbar up button through onBackPressed, so the controller's onResumeFloat runs
    // just as it does for a hardware back press.
    if (menuItemId == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }


  @Override
  protected void onPause() {
    isPaused = true;//app切换到后台
    super.onPause();
  }

  @Override
  protected void onResume() {
    isPaused = false;//app切换到前台
    super.onResume();
  }

  public void setIsShowBroadcast(boolean isShowBroadcast) {
    this.isShowBroadcast = isShowBroadcast;
    if (uiEventController != null) {
      uiEventController.setBroadcastEnabled(isShowBroadcast);
    }
  }
}
