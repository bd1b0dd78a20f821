// Stand-in for TUIConversation's ConversationListAdapter.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.IConversationCommonHolderReCovert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationCommonHolder> {
    private final List<ConversationInfo> data = new ArrayList<>();
    private IConversationCommonHolderReCovert commonHolderReCovert;
    private ConversationListLayout.OnItemClickListener onItemClickListener;
    int itemAvatarRadius, normalTitleColor, groupTitleColor, draftsColor, atInfoColor;

    public IConversationCommonHolderReCovert getCommonHolderReCovert() { return commonHolderReCovert; }

    public void setCommonHolderReCovert(IConversationCommonHolderReCovert reCovert) {
        commonHolderReCovert = reCovert;
        notifyDataSetChanged();
    }

    void setOnItemClickListener(ConversationListLayout.OnItemClickListener listener) { onItemClickListener = listener; }

    public ConversationInfo getItem(int position) { return data.get(position); }

    public void setDataSource(List<ConversationInfo> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /** Replaces the changed conversations (adding new ones) and keeps the newest first. */
    public void onConversationChanged(List<ConversationInfo> changed) {
        for (ConversationInfo info : changed) {
            for (int i = data.size() - 1; i >= 0; i--) {
                if (data.get(i).getConversationId().equals(info.getConversationId())) data.remove(i);
            }
            if (info.getLastMessage() != null || info.getDraft() != null) data.add(info);
        }
        // Ordered by last message time alone; TUIKit's list puts pinned conversations first.
        Collections.sort(data, (a, b) -> Long.compare(b.getLastMessageTime(), a.getLastMessageTime()));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() { return data.size(); }

    @Override
    public ConversationCommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = ConversationCommonHolder.createItemView(parent.getContext());
        ConversationCommonHolder holder = new ConversationCommonHolder(item);
        if (commonHolderReCovert != null) commonHolderReCovert.onHolderCreate(item, holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ConversationCommonHolder holder, int position) {
        ConversationInfo info = data.get(position);
        holder.layoutViews(info, this);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
        });
        if (commonHolderReCovert != null) commonHolderReCovert.onHolderBind(info, position, holder);
    }
}
