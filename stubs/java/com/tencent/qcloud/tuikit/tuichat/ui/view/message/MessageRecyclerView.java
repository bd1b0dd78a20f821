// Part of the TUIChat stand-in: the message list of ChatView, with its look setters and the row menu.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

public class MessageRecyclerView extends RecyclerView {
    private final MessageAdapter messageAdapter = new MessageAdapter();
    private final MessageProperties properties = MessageProperties.getInstance();
    private ChatView.OnRevokeOtherMessageListener revokeListener;
    private int selectedPosition = -1;

    public MessageRecyclerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(messageAdapter);
    }

    public MessageAdapter getMessageAdapter() { return messageAdapter; }

    public void setAvatar(int resId) { properties.setAvatar(resId); }
    public void setAvatarRadius(int radius) { properties.setAvatarRadius(radius); }
    public void setRightBubble(Drawable bubble) { properties.setRightBubble(bubble); }
    public void setLeftBubble(Drawable bubble) { properties.setLeftBubble(bubble); }
    public void setRightNameVisibility(int visibility) { properties.setRightNameVisibility(visibility); }
    public void setLeftNameVisibility(int visibility) { properties.setLeftNameVisibility(visibility); }
    public void setChatTimeBubble(Drawable bubble) { properties.setChatTimeBubble(bubble); }
    public void setChatTimeFontColor(int color) { properties.setChatTimeFontColor(color); }
    public void setChatTimeFontSize(int size) { properties.setChatTimeFontSize(size); }
    public void setTipsMessageFontSize(int size) { properties.setTipsMessageFontSize(size); }
    public void setTipsMessageFontColor(int color) { properties.setTipsMessageFontColor(color); }
    public void setUnSupportMessageTextColor(int color) { properties.setUnSupportMessageTextColor(color); }
    public void setGroupRoleImage(int owner, int admin, int member) { properties.setGroupRoleImages(owner, admin, member); }
    public void setGroupLevelResource(int[] resource) { properties.setGroupLevelResource(resource); }
    public void setOnItemClickListener(OnItemClickListener listener) { messageAdapter.setOnItemClickListener(listener); }
    public void setOnRevokeOtherMessageListener(ChatView.OnRevokeOtherMessageListener listener) { revokeListener = listener; }

    public void setSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        if (old >= 0) messageAdapter.notifyItemChanged(old);
        if (position >= 0) messageAdapter.notifyItemChanged(position);
    }

    public void scrollToEnd() {
        if (messageAdapter.getItemCount() > 0) scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    public void locateOriginMessage(String msgId) {
        for (int i = 0; i < messageAdapter.getItemCount(); i++) {
            if (msgId.equals(messageAdapter.getItem(i).getV2TIMMessage().getMsgID())) {
                scrollToPosition(i);
                return;
            }
        }
    }

    /** Copy for text, delete for own messages (or any, for managers), revoke of others' messages for managers. */
    public void showItemPopMenu(int index, TUIMessageBean message, View view, boolean enabled, boolean isManager) {
        if (!enabled || message == null) return;
        // Only copy, delete and revoke are offered in this stub, unlike TUIChat's message menu,
        // which also has actions such as reply, forward and multi-select.
        PopupMenu menu = new PopupMenu(getContext(), view);
        if (message instanceof TextMessageBean) menu.getMenu().add(0, 1, 0, android.R.string.copy);
        if (message.isSelf() || isManager) menu.getMenu().add(0, 2, 0, "Delete");
        if (!message.isSelf() && isManager && revokeListener != null) menu.getMenu().add(0, 3, 0, "Revoke");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("message", ((TextMessageBean) message).getText()));
            } else if (item.getItemId() == 2) {
                if (messageAdapter.getPresenter() != null) messageAdapter.getPresenter().deleteMessage(message);
            } else {
                revokeListener.onRevokeOtherMessage(message);
            }
            return true;
        });
        menu.show();
    }
}
