// Stand-in for TUIConversation's ConversationListLayout: the conversation list and its look setters.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationListLayout extends RecyclerView {
    private ConversationListAdapter adapter;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public ConversationListLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    void setConversationAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
    }

    public void setItemAvatarRadius(int radius) { adapter.itemAvatarRadius = radius; }
    public void setNormalTitleColor(int color) { adapter.normalTitleColor = color; }
    public void setGroupTitleColor(int color) { adapter.groupTitleColor = color; }
    public void setDraftsColor(int color) { adapter.draftsColor = color; }
    public void setAtInfoColor(int color) { adapter.atInfoColor = color; }
    public void setOnItemClickListener(OnItemClickListener listener) { adapter.setOnItemClickListener(listener); }
}
