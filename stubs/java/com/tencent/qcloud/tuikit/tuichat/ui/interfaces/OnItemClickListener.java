// Stand-in for TUIChat's OnItemClickListener: clicks on the rows of the message list.
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public interface OnItemClickListener {
    default void onMessageLongClick(View view, int position, TUIMessageBean messageInfo) {}

    default void onMessageClick(View view, int position, TUIMessageBean messageInfo) {}

    default void onUserIconClick(View view, int position, TUIMessageBean messageInfo) {}

    default void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo) {}

    default void onReEditRevokeMessage(View view, int position, TUIMessageBean messageInfo) {}

    default void onRecallClick(View view, int position, TUIMessageBean messageInfo) {}

    default void onTextSelected(View view, int position, TUIMessageBean messageInfo) {}

    default void onReplyMessageClick(View view, int position, ReplyMessageBean replyMessageBean) {}
}
