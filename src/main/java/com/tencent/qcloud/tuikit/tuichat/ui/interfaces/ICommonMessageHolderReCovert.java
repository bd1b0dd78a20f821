package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;

/**
 * Hooks for customizing common message holders: creation runs once per holder, binding runs for
 * every message shown in it.
 */
public interface ICommonMessageHolderReCovert {

    /**
     * Bind ViewHolder to data
     *
     * @param bean Current message data
     * @param position Position in the list
     * @param contentHolder ViewHolder being bound
     */
    void onHolderBind(TUIMessageBean bean, int position, MessageContentHolder contentHolder);

    /**
     * Create ViewHolder
     *
     * @param contentHolder Created view
     * @param commonAdapter ViewHolder that was created
     */
    void onHolderCreate(View contentHolder, MessageContentHolder commonAdapter);
}
