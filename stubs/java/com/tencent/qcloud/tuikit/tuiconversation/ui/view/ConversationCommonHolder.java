// Stand-in for TUIConversation's ConversationCommonHolder: [icon | title, last message | time, unread].
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationCommonHolder extends RecyclerView.ViewHolder {
    public ConversationIconView conversationIconView;
    public TextView titleText, messageText, timeText, unreadText;

    public ConversationCommonHolder(View itemView) {
        super(itemView);
        ViewGroup root = (ViewGroup) itemView;
        conversationIconView = (ConversationIconView) root.getChildAt(0);
        ViewGroup middle = (ViewGroup) root.getChildAt(1), end = (ViewGroup) root.getChildAt(2);
        titleText = (TextView) middle.getChildAt(0);
        messageText = (TextView) middle.getChildAt(1);
        timeText = (TextView) end.getChildAt(0);
        unreadText = (TextView) end.getChildAt(1);
    }

    /**
     * Builds the row in code rather than inflating TUIConversation's XML item layout; the
     * constructor finds each view by its child index, so this order of addView calls must stay as
     * it is.
     */
    static View createItemView(Context c) {
        int dp = Math.round(c.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(c);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(16 * dp, 10 * dp, 16 * dp, 10 * dp);
        root.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        root.addView(new ConversationIconView(c), new LinearLayout.LayoutParams(48 * dp, 48 * dp));
        LinearLayout middle = new LinearLayout(c), end = new LinearLayout(c);
        middle.setOrientation(LinearLayout.VERTICAL);
        middle.setPadding(12 * dp, 0, 12 * dp, 0);
        end.setOrientation(LinearLayout.VERTICAL);
        end.setGravity(Gravity.END);
        for (int i = 0; i < 2; i++) {
            TextView t = new TextView(c);
            t.setSingleLine();
            middle.addView(t);
            end.addView(new TextView(c));
        }
        root.addView(middle, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(end, new LinearLayout.LayoutParams(-2, -2));
        return root;
    }

    void layoutViews(ConversationInfo info, ConversationListAdapter adapter) {
        titleText.setText(info.getTitle());
        int titleColor = info.isGroup() ? adapter.groupTitleColor : adapter.normalTitleColor;
        if (titleColor != 0) titleText.setTextColor(titleColor);
        conversationIconView.setRadius(adapter.itemAvatarRadius);
        conversationIconView.setConversation(info);
        if (info.getDraft() != null) {
            messageText.setText("[Draft] " + info.getDraft().getDraftText());
            if (adapter.draftsColor != 0) messageText.setTextColor(adapter.draftsColor);
        } else if (info.getGroupAtInfoList() != null && !info.getGroupAtInfoList().isEmpty()) {
            messageText.setText("[@]");
            if (adapter.atInfoColor != 0) messageText.setTextColor(adapter.atInfoColor);
        } else {
            messageText.setText(info.getLastMessage() == null ? "" : ChatMessageParser.parseMessage(info.getLastMessage()).onGetDisplayString());
        }
        timeText.setText(info.getLastMessageTime() == 0 ? "" : DateUtils.getRelativeTimeSpanString(info.getLastMessageTime() * 1000));
        unreadText.setText(info.getUnRead() > 0 ? String.valueOf(info.getUnRead()) : "");
    }
}
