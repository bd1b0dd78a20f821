package app.callback;

import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;

/**
 * 通用控制器提供者。
 */
public interface CommonControllerProvider {
    /**
     * 获取通用 UI 事件控制器。
     *
     * @return 通用 UI 事件控制器
     */
    CommonUiEventController getCommonController();
}
