// Stand-in for TUIConversation's ConversationPresenter: loads the conversation list and keeps it current.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter;

import java.util.List;

public class ConversationPresenter {
    private final ConversationProvider provider;
    private ConversationListAdapter adapter;
    private V2TIMConversationListener listener;

    public ConversationPresenter(ConversationProvider provider) { this.provider = provider; }

    public void setAdapter(ConversationListAdapter adapter) { this.adapter = adapter; }

    public ConversationListAdapter getAdapter() { return adapter; }

    public void setConversationListener() {
        if (listener != null) return;
        listener = new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                provider.interceptConversation(ConversationProvider.INTERCEPT_TYPE_ON_CONVERSATION_CHANGED,
                        ConversationProvider.convert(conversationList), list -> {
                            if (adapter != null) adapter.onConversationChanged(list);
                        });
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(listener);
    }

    public void destroy() {
        if (listener != null) V2TIMManager.getConversationManager().removeConversationListener(listener);
        listener = null;
    }

    public void loadConversation() {
        // Only one page is fetched: sequence 0 and at most 100 conversations, with no later
        // paging, whereas TUIConversation's presenter can load further pages on demand.
        provider.loadConversation(0, 100, new IUIKitCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                if (adapter != null) adapter.setDataSource(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }
}
