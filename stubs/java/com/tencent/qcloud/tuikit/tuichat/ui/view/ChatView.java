// Stand-in for TUIChat's ChatView: title bar, message list with a jump-to-end button, and the input.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

import java.util.List;

public class ChatView extends LinearLayout {
    private final TextView titleBar;
    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private final ImageView jumpButton;
    private Drawable toBottomDrawable, toNewMessageDrawable;
    private ChatPresenter presenter;
    private int unreadCount;
    private boolean newWhileAway;

    public interface OnRevokeOtherMessageListener {
        void onRevokeOtherMessage(TUIMessageBean message);
    }

    public ChatView(Context context) { this(context, null); }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        titleBar = new TextView(context);
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setPadding(0, 12 * dp, 0, 12 * dp);
        addView(titleBar, new LayoutParams(-1, -2));
        FrameLayout listFrame = new FrameLayout(context);
        messageLayout = new MessageRecyclerView(context);
        listFrame.addView(messageLayout, new FrameLayout.LayoutParams(-1, -1));
        jumpButton = new ImageView(context);
        jumpButton.setVisibility(GONE);
        jumpButton.setOnClickListener(v -> scrollToEnd());
        FrameLayout.LayoutParams jumpParams = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END);
        jumpParams.setMargins(0, 0, 16 * dp, 16 * dp);
        listFrame.addView(jumpButton, jumpParams);
        addView(listFrame, new LayoutParams(-1, 0, 1));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(-1, -2));
        messageLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateJumpButton();
                if (dy < 0 && !messageLayout.canScrollVertically(-1) && presenter != null && messageLayout.getMessageAdapter().getItemCount() > 0) {
                    presenter.loadMessage(ChatPresenter.GET_MESSAGE_FORWARD, messageLayout.getMessageAdapter().getItem(0), null);
                }
            }
        });
        messageLayout.getMessageAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (messageLayout.canScrollVertically(1)) newWhileAway = true;
                updateJumpButton();
            }
        });
    }

    private void updateJumpButton() {
        boolean away = messageLayout.canScrollVertically(1);
        if (!away) newWhileAway = false;
        Drawable d = newWhileAway && toNewMessageDrawable != null ? toNewMessageDrawable : toBottomDrawable;
        jumpButton.setImageDrawable(d);
        jumpButton.setVisibility(away && d != null ? VISIBLE : GONE);
    }

    /**
     * In this stub the title bar is a plain TextView that holds only the chat name. TUIChat's
     * ChatView returns its TitleBarLayout here, with back and menu buttons.
     */
    public View getTitleBar() { return titleBar; }
    public MessageRecyclerView getMessageLayout() { return messageLayout; }
    public InputView getInputLayout() { return inputLayout; }

    /** Default look: the list keeps its newest rows at the bottom. */
    public void initDefault() {
        ((androidx.recyclerview.widget.LinearLayoutManager) messageLayout.getLayoutManager()).setStackFromEnd(true);
    }

    public void setToBottomDrawable(Drawable drawable) { toBottomDrawable = drawable; }
    public void setToNewMessageDrawable(Drawable drawable) { toNewMessageDrawable = drawable; }

    /** Unread messages when the chat opens: the first load scrolls to the first unread one. */
    public void setUnreadCount(int count) { unreadCount = count; }

    public void setOnRevokeOtherMessageListener(OnRevokeOtherMessageListener listener) {
        messageLayout.setOnRevokeOtherMessageListener(listener);
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setMessageListAdapter(messageLayout.getMessageAdapter());
    }

    /** Shows the chat: title, draft, and the latest page of messages. */
    public void setChatInfo(ChatInfo chatInfo) {
        if (chatInfo == null) return;
        titleBar.setText(chatInfo.getChatName());
        inputLayout.setChatInfo(chatInfo);
        if (presenter == null) return;
        presenter.clearMessage();
        presenter.loadMessage(ChatPresenter.GET_MESSAGE_FORWARD, null, new IUIKitCallback<List<TUIMessageBean>>() {
            @Override
            public void onSuccess(List<TUIMessageBean> data) {
                int count = messageLayout.getMessageAdapter().getItemCount();
                if (unreadCount > 0 && unreadCount < count) messageLayout.scrollToPosition(count - unreadCount);
                else scrollToEnd();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    public void sendMessage(TUIMessageBean message, boolean retry) {
        if (presenter != null) presenter.sendMessage(message, retry, null);
        scrollToEnd();
    }

    public void scrollToEnd() { messageLayout.scrollToEnd(); }
}
