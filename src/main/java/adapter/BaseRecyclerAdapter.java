/*
 * Generic RecyclerView adapter over a List: it counts and fetches items from the list. On each
 * bind it sets a row click handler, then calls the subclass's onBindItem with the holder cast to
 * VH.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.recycler.ItemSelectListener;

/**
 * Plain list adapter: subclasses create the holders and fill them in onBindItem; a tap on a row
 * goes to the ItemSelectListener.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private List<T> list;

    private ItemSelectListener<T> itemSelectListener;

    public BaseRecyclerAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    /**
     * The list is kept as passed, not copied, so the caller's changes show up after a notify.
     */
    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        // null becomes an empty list, so getItemCount and getItem never see a null list.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public void setItemSelectListener(ItemSelectListener<T> listener) {
        this.itemSelectListener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T item = getItem(position);
        holder.itemView.setOnClickListener(v -> {
            if (itemSelectListener != null) {
                // Position is read at click time because the bound position goes stale after
                // inserts or removes; NO_POSITION means the row is leaving, so the tap is dropped.
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION) itemSelectListener.onItemSelected(this, v, p, getItem(p));
            }
        });
        // Unchecked: onCreateViewHolder must return a VH, or this cast fails at runtime.
        onBindItem((VH) holder, position, item);
    }

    protected abstract void onBindItem(VH holder, int position, T item);
}
