// Stand-in for TUIConversation's ConversationLayout: hosts the conversation list of a ConversationPresenter.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) { this(context, null); }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(-1, -1));
    }

    public void setPresenter(ConversationPresenter presenter) {
        if (this.presenter != null && this.presenter != presenter) this.presenter.destroy();
        this.presenter = presenter;
    }

    /** Gives the presenter a fresh list adapter and loads the conversations. */
    public void initDefault() {
        ConversationListAdapter adapter = new ConversationListAdapter();
        conversationList.setConversationAdapter(adapter);
        presenter.setAdapter(adapter);
        presenter.loadConversation();
    }

    public ConversationListLayout getConversationList() { return conversationList; }
}
