// Part of the TUIChat stand-in: the message list adapter. Registered custom messages get the holder
// registered with TUIChatService, unsupported ones CustomMessageHolder, the built-in ones TextMessageHolder.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.ICommonMessageHolderReCovert;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.CustomMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
    private List<TUIMessageBean> data = new ArrayList<>();
    private ChatPresenter presenter;
    private OnItemClickListener onItemClickListener;
    private ICommonMessageHolderReCovert iCommonMessageHolderReCovert;
    private RecyclerView recyclerView;

    public void setPresenter(ChatPresenter presenter) { this.presenter = presenter; }

    public ChatPresenter getPresenter() { return presenter; }

    public void setDataSource(List<TUIMessageBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) { onItemClickListener = listener; }

    public ICommonMessageHolderReCovert getICommonMessageHolderReCovert() { return iCommonMessageHolderReCovert; }

    public void setICommonMessageHolderReCovert(ICommonMessageHolderReCovert reCovert) { iCommonMessageHolderReCovert = reCovert; }

    public TUIMessageBean getItem(int position) { return data.get(position); }

    /** type/value as ChatPresenter.updateAdapter: load (value = rows added in front), new, update, delete (value = index). */
    public void onDataSourceChanged(int type, int value) {
        switch (type) {
            case ChatPresenter.DATA_CHANGE_TYPE_LOAD:
                notifyItemRangeInserted(0, value);
                break;
            case ChatPresenter.DATA_CHANGE_TYPE_NEW:
                notifyItemInserted(value);
                if (recyclerView != null) recyclerView.scrollToPosition(value);
                break;
            case ChatPresenter.DATA_CHANGE_TYPE_UPDATE:
                if (value >= 0) notifyItemChanged(value);
                break;
            case ChatPresenter.DATA_CHANGE_TYPE_DELETE:
                notifyItemRemoved(value);
                break;
            default:
                notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) { this.recyclerView = recyclerView; }

    @Override
    public int getItemCount() { return data.size(); }

    @Override
    public int getItemViewType(int position) {
        TUIMessageBean bean = data.get(position);
        return bean instanceof CustomMessageBean ? -1 : TUIChatService.getInstance().getViewType(bean.getClass());
    }

    @Override
    public MessageBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = MessageBaseHolder.createItemView(parent);
        MessageBaseHolder holder;
        try {
            holder = viewType == 0 ? new TextMessageHolder(item) : viewType < 0 ? new CustomMessageHolder(item)
                    : TUIChatService.getInstance().getHolderClass(viewType).getConstructor(View.class).newInstance(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        holder.presenter = presenter;
        holder.setOnItemClickListener(onItemClickListener);
        if (holder instanceof MessageContentHolder && iCommonMessageHolderReCovert != null) {
            iCommonMessageHolderReCovert.onHolderCreate(item, (MessageContentHolder) holder);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageBaseHolder holder, int position) {
        TUIMessageBean bean = data.get(position);
        holder.layoutViews(bean, position);
        if (holder instanceof MessageContentHolder && iCommonMessageHolderReCovert != null) {
            iCommonMessageHolderReCovert.onHolderBind(bean, position, (MessageContentHolder) holder);
        }
    }
}
