// Stand-in for TUIChat's MessageBaseHolder: one row of the message list. The row is built in code
// (time, avatars, name badges, content frame); getVariableLayout() is inflated into the content frame.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageProperties;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.UserIconView;

import java.util.List;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public MessageProperties properties = MessageProperties.getInstance();
    public ChatPresenter presenter;
    public OnItemClickListener onItemClickListener;
    public TextView chatTimeText;
    public MaxWidthFrameLayout msgContentFrame;
    protected final LinearLayout msgRow;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        ViewGroup root = (ViewGroup) itemView;
        chatTimeText = (TextView) root.getChildAt(0);
        msgRow = (LinearLayout) root.getChildAt(1);
        msgContentFrame = (MaxWidthFrameLayout) ((ViewGroup) msgRow.getChildAt(1)).getChildAt(1);
        if (!(this instanceof MessageContentHolder)) {
            msgRow.getChildAt(0).setVisibility(View.GONE);
            msgRow.getChildAt(2).setVisibility(View.GONE);
            ((ViewGroup) msgRow.getChildAt(1)).getChildAt(0).setVisibility(View.GONE);
            ((LinearLayout) msgRow.getChildAt(1)).setGravity(Gravity.CENTER_HORIZONTAL);
        }
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public void setOnItemClickListener(OnItemClickListener listener) { onItemClickListener = listener; }

    /** Shows the time above the first message and above any message sent 5 minutes after the previous one. */
    public void layoutViews(TUIMessageBean msg, int position) {
        long time = msg.getMessageTime();
        List<TUIMessageBean> list = presenter == null ? null : presenter.getLoadedMessageList();
        long previous = list != null && position > 0 && position <= list.size() ? list.get(position - 1).getMessageTime() : 0;
        boolean show = time > 0 && (previous == 0 || time - previous > 300);
        chatTimeText.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            chatTimeText.setText(DateUtils.getRelativeTimeSpanString(time * 1000));
            if (properties.getChatTimeBubble() != null) chatTimeText.setBackground(properties.getChatTimeBubble());
            if (properties.getChatTimeFontColor() != 0) chatTimeText.setTextColor(properties.getChatTimeFontColor());
            if (properties.getChatTimeFontSize() != 0) chatTimeText.setTextSize(properties.getChatTimeFontSize());
        }
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, position, msg);
            return true;
        });
    }

    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** The row every holder is built on: [time] / [left avatar | (name badges / content) | right avatar]. */
    public static View createItemView(ViewGroup parent) {
        // This stub builds the row in code, unlike TUIChat, which inflates it from an XML layout,
        // so the holders here find each part by its child index.
        Context c = parent.getContext();
        int dp = Math.round(c.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        root.setPadding(12 * dp, 6 * dp, 12 * dp, 6 * dp);
        TextView time = new TextView(c);
        time.setGravity(Gravity.CENTER);
        time.setPadding(8 * dp, 2 * dp, 8 * dp, 2 * dp);
        LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(-2, -2);
        timeParams.gravity = Gravity.CENTER_HORIZONTAL;
        timeParams.bottomMargin = 6 * dp;
        root.addView(time, timeParams);
        LinearLayout row = new LinearLayout(c);
        root.addView(row, new LinearLayout.LayoutParams(-1, -2));
        UserIconView left = new UserIconView(c), right = new UserIconView(c);
        left.setId(id(c, "left_user_icon_view"));
        right.setId(id(c, "right_user_icon_view"));
        LinearLayout column = new LinearLayout(c);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(8 * dp, 0, 8 * dp, 0);
        LinearLayout nameRow = new LinearLayout(c);
        nameRow.setGravity(Gravity.CENTER_VERTICAL);
        nameRow.addView(new TextView(c));
        for (int i = 0; i < 6; i++) {
            ImageView badge = new ImageView(c);
            badge.setVisibility(View.GONE);
            nameRow.addView(badge, new LinearLayout.LayoutParams(16 * dp, 16 * dp));
        }
        column.addView(nameRow, new LinearLayout.LayoutParams(-2, -2));
        MaxWidthFrameLayout content = new MaxWidthFrameLayout(c);
        content.setId(id(c, "msg_content_fl"));
        content.setMaxWidthPx(c.getResources().getDisplayMetrics().widthPixels * 2 / 3);
        column.addView(content, new LinearLayout.LayoutParams(-2, -2));
        row.addView(left, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
        row.addView(column, new LinearLayout.LayoutParams(0, -2, 1));
        row.addView(right, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
        return root;
    }
}
