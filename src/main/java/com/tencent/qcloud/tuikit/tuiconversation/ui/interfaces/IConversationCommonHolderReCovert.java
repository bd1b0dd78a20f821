package com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationCommonHolder;

/**
 * Hooks for customizing conversation list holders: creation runs once per holder, binding runs for
 * every conversation shown in it.
 */
public interface IConversationCommonHolderReCovert {

    /**
     * Bind conversation to ViewHolder
     *
     * @param bean          Current conversation
     * @param position      Position in the list
     * @param contentHolder ViewHolder being bound
     */
    void onHolderBind(ConversationInfo bean, int position, ConversationCommonHolder contentHolder);

    /**
     * Create ViewHolder
     *
     * @param contentHolder Created view
     * @param adapter       ViewHolder that was created
     */
    void onHolderCreate(View contentHolder, ConversationCommonHolder adapter);
}
