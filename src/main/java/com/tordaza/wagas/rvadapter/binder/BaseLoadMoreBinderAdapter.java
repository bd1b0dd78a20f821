/*
 * Adapter for a list of mixed objects, in which each item class is mapped to a view type and a
 * BaseLoadMoreVBItemBinder. addItemBinder numbers types in the order they are registered, and the
 * view-type lookup maps an item's class to that number. Holder creation, binding and attach or
 * detach calls are then forwarded to the binder for the type. Item and child clicks are wired once
 * per holder and find the item from the holder's position at click time. Paging and state views
 * come from AdapterStateHelper.
 */
package com.tordaza.wagas.rvadapter.binder;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.PageData;
import com.tordaza.wagas.rvadapter.AdapterStateHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mixed-type list: each item class is drawn by the binder added for it, with paging and state
 * views ({@link AdapterStateHelper}).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class BaseLoadMoreBinderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> implements LoadMoreModule {

    // Item class to view type; types count up from 0 in registration order.
    private final Map<Class<?>, Integer> types = new HashMap<>();
    // Binder for each view type, keyed by the number stored in types.
    private final SparseArray<BaseLoadMoreVBItemBinder> binders = new SparseArray<>();
    // Built with this adapter, so the helper's states and paging act on it.
    private final AdapterStateHelper<Object> stateHelper = new AdapterStateHelper<>(this);

    public BaseLoadMoreBinderAdapter() {
        // Layout id 0 is never inflated; rows come from each binder's onCreateViewHolder.
        super(0);
    }

    /** The diff callback is accepted for the item class; lists are replaced without diffing. */
    public <T> BaseLoadMoreBinderAdapter addItemBinder(Class<T> clazz, BaseLoadMoreVBItemBinder<T, ?> binder,
                                                       DiffUtil.ItemCallback<T> callback) {
        // The new type is the current map size, so the third class added gets type 2.
        int type = types.size();
        types.put(clazz, type);
        binders.put(type, binder);
        // Links the binder back to this adapter.
        binder.setAdapter(this);
        return this;
    }

    @Override
    protected int getDefItemViewType(int position) {
        // An exact class match wins. Otherwise the first registered supertype found in HashMap
        // order is used, which need not be registration order. An item with no match throws.
        Class<?> clazz = getData().get(position).getClass();
        Integer type = types.get(clazz);
        if (type == null) {
            for (Map.Entry<Class<?>, Integer> e : types.entrySet()) {
                if (e.getKey().isAssignableFrom(clazz)) return e.getValue();
            }
            throw new IllegalStateException("No item binder for " + clazz);
        }
        return type;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseLoadMoreVBItemBinder binder = binders.get(viewType);
        BaseLoadMoreVBItemBinder.BinderVBHolder holder = binder.onCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time with header rows subtracted, so it matches the
            // data index after inserts or removals; clicks out of range are ignored.
            int position = holder.getAdapterPosition() - getHeaderLayoutCount();
            if (position >= 0 && position < getData().size()) {
                binder.onItemClick(holder, v, getData().get(position), position);
            }
        });
        // Child click ids come from the binder; an id not found in the row is skipped.
        for (Object id : binder.childClickViewIds) {
            View child = holder.itemView.findViewById((Integer) id);
            if (child != null) child.setOnClickListener(v -> {
                int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                if (position >= 0 && position < getData().size()) binder.onChildClick(holder, v, getData().get(position), position);
            });
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // The holder's view type selects the binder that created it.
        BaseLoadMoreVBItemBinder binder = binders.get(holder.getItemViewType());
        binder.convert((BaseLoadMoreVBItemBinder.BinderVBHolder) holder, item);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        BaseLoadMoreVBItemBinder binder = binders.get(holder.getItemViewType());
        // Holders with no binder for their type, such as the load-more footer, are skipped.
        if (binder != null) binder.onViewAttachedToWindow((BaseLoadMoreVBItemBinder.BinderVBHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        BaseLoadMoreVBItemBinder binder = binders.get(holder.getItemViewType());
        if (binder != null) binder.onViewDetachedFromWindow((BaseLoadMoreVBItemBinder.BinderVBHolder) holder);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // After super the adapter has its RecyclerView, which the helper needs for a Context to
        // show a state set earlier.
        stateHelper.onAttached();
    }

    public AdapterStateHelper<Object> getStateHelper() {
        return stateHelper;
    }

    public int getPage() {
        return stateHelper.getPage();
    }

    public void addDataWithPage(int page, List<?> list) {
        // The list is cast unchecked, so items of any class are accepted, and each must have a
        // binder by the time it is drawn.
        stateHelper.addDataWithPage(page, (List<Object>) list);
    }

    public void addPageData(PageData<?> pageData) {
        addDataWithPage(pageData.getPage(), pageData.getData());
    }

    public void loadDataError() {
        stateHelper.loadDataError();
    }
}
