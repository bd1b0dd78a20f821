// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseQuickAdapter: data list, header/footer/empty views, click listeners, load more.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int HEADER_VIEW = 0x10000111;
    public static final int LOAD_MORE_VIEW = 0x10000222;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    /**
     * Only two of the library's entrance animations; its slide-in types are absent here.
     */
    public enum AnimationType { AlphaIn, ScaleIn }

    private final int layoutResId;
    private List<T> data;
    private LinearLayout headerLayout, footerLayout;
    private FrameLayout emptyLayout;
    private boolean useEmpty = true, animationEnable, animationFirstOnly = true;
    private AnimationType animationType;
    private int lastPosition = -1;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemChildLongClickListener onItemChildLongClickListener;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private final LinkedHashSet<Integer> childLongClickViewIds = new LinkedHashSet<>();
    private BaseLoadMoreModule loadMoreModule;
    private RecyclerView recyclerView;
    private Context context;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
        if (this instanceof LoadMoreModule) loadMoreModule = ((LoadMoreModule) this).addLoadMoreModule(this);
    }

    public BaseQuickAdapter(int layoutResId) { this(layoutResId, null); }

    protected abstract void convert(VH holder, T item);

    protected void convert(VH holder, T item, List<? extends Object> payloads) {}

    public List<T> getData() { return data; }
    public Context getContext() { return context != null ? context : recyclerView.getContext(); }
    /**
     * Returns null before attachment or after detachment, whereas the library throws
     * IllegalStateException there.
     */
    public RecyclerView getRecyclerView() { return recyclerView; }
    public RecyclerView getRecyclerViewOrNull() { return recyclerView; }
    private GridSpanSizeLookup gridSpanSizeLookup;
    public void setGridSpanSizeLookup(GridSpanSizeLookup lookup) { gridSpanSizeLookup = lookup; }

    public BaseLoadMoreModule getLoadMoreModule() {
        if (loadMoreModule == null) throw new IllegalStateException("Please first implements LoadMoreModule");
        return loadMoreModule;
    }

    @Override
    public int getItemCount() {
        // Headers and footers always drop out while the empty view shows; the library can keep
        // them through headerWithEmptyEnable and footerWithEmptyEnable.
        if (hasEmptyView()) return 1;
        return getHeaderLayoutCount() + getDefItemCount() + getFooterLayoutCount() + (loadMoreModule != null && loadMoreModule.hasLoadMoreView() ? 1 : 0);
    }

    protected int getDefItemCount() { return data.size(); }

    protected int getDefItemViewType(int position) { return super.getItemViewType(position); }

    @Override
    public int getItemViewType(int position) {
        if (hasEmptyView()) return EMPTY_VIEW;
        int adj = position - getHeaderLayoutCount();
        if (adj < 0) return HEADER_VIEW;
        if (adj < data.size()) return getDefItemViewType(adj);
        adj -= data.size();
        return adj < getFooterLayoutCount() ? FOOTER_VIEW : LOAD_MORE_VIEW;
    }

    protected boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOAD_MORE_VIEW;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case LOAD_MORE_VIEW: {
                VH holder = createBaseViewHolder(loadMoreModule.createLoadMoreView(parent));
                loadMoreModule.setupViewHolder(holder);
                return holder;
            }
            case HEADER_VIEW: return createBaseViewHolder(detach(headerLayout));
            case FOOTER_VIEW: return createBaseViewHolder(detach(footerLayout));
            case EMPTY_VIEW: return createBaseViewHolder(detach(emptyLayout));
            default: {
                VH holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder, viewType);
                onItemViewHolderCreated(holder, viewType);
                return holder;
            }
        }
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }

    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) { return createBaseViewHolder(parent, layoutResId); }

    protected VH createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        Class<?> type = holderClass(getClass());
        if (type != null && type != BaseViewHolder.class) {
            try {
                if (type.isMemberClass() && !Modifier.isStatic(type.getModifiers())) {
                    Constructor<?> c = type.getDeclaredConstructor(type.getEnclosingClass(), View.class);
                    c.setAccessible(true);
                    return (VH) c.newInstance(this, view);
                }
                Constructor<?> c = type.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return (VH) c.newInstance(view);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return (VH) new BaseViewHolder(view);
    }

    private static Class<?> holderClass(Class<?> cls) {
        for (; cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            Type sup = cls.getGenericSuperclass();
            if (!(sup instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) sup).getActualTypeArguments()) {
                Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) return (Class<?>) raw;
            }
        }
        return null;
    }

    protected void onItemViewHolderCreated(VH viewHolder, int viewType) {}

    protected void bindViewClickListener(VH viewHolder, int viewType) {
        if (onItemClickListener != null) viewHolder.itemView.setOnClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) setOnItemClick(v, position - getHeaderLayoutCount());
        });
        if (onItemLongClickListener != null) viewHolder.itemView.setOnLongClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            return position != RecyclerView.NO_POSITION && setOnItemLongClick(v, position - getHeaderLayoutCount());
        });
        if (onItemChildClickListener != null) for (int id : childClickViewIds) {
            View child = viewHolder.itemView.findViewById(id);
            if (child == null) continue;
            if (!child.isClickable()) child.setClickable(true);
            child.setOnClickListener(v -> {
                int position = viewHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) setOnItemChildClick(v, position - getHeaderLayoutCount());
            });
        }
        if (onItemChildLongClickListener != null) for (int id : childLongClickViewIds) {
            View child = viewHolder.itemView.findViewById(id);
            if (child == null) continue;
            if (!child.isLongClickable()) child.setLongClickable(true);
            child.setOnLongClickListener(v -> {
                int position = viewHolder.getAdapterPosition();
                return position != RecyclerView.NO_POSITION && onItemChildLongClickListener.onItemChildLongClick(this, v, position - getHeaderLayoutCount());
            });
        }
    }

    protected void setOnItemClick(View v, int position) { if (onItemClickListener != null) onItemClickListener.onItemClick(this, v, position); }
    protected boolean setOnItemLongClick(View v, int position) { return onItemLongClickListener != null && onItemLongClickListener.onItemLongClick(this, v, position); }
    protected void setOnItemChildClick(View v, int position) { if (onItemChildClickListener != null) onItemChildClickListener.onItemChildClick(this, v, position); }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (loadMoreModule != null) loadMoreModule.autoLoadMore(position);
        int type = holder.getItemViewType();
        if (type == LOAD_MORE_VIEW) loadMoreModule.convert(holder);
        else if (!isFixedViewType(type)) convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) { onBindViewHolder(holder, position); return; }
        if (loadMoreModule != null) loadMoreModule.autoLoadMore(position);
        int type = holder.getItemViewType();
        if (type == LOAD_MORE_VIEW) loadMoreModule.convert(holder);
        else if (!isFixedViewType(type)) convert(holder, getItem(position - getHeaderLayoutCount()), payloads);
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        if (isFixedViewType(holder.getItemViewType())) setFullSpan(holder);
        else addAnimation(holder);
    }

    protected void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
    }

    private boolean footerViewAsFlow;

    /** With a grid, footers take one cell each instead of a whole row. */
    public boolean getFooterViewAsFlow() { return footerViewAsFlow; }

    public void setFooterViewAsFlow(boolean footerViewAsFlow) { this.footerViewAsFlow = footerViewAsFlow; }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            GridLayoutManager.SpanSizeLookup def = manager.getSpanSizeLookup();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // Headers always take a whole row here; the library also offers
                    // headerViewAsFlow for them.
                    if (type == FOOTER_VIEW && footerViewAsFlow) return 1;
                    if (isFixedViewType(type)) return manager.getSpanCount();
                    return gridSpanSizeLookup != null ? gridSpanSizeLookup.getSpanSize(manager, type, position - getHeaderLayoutCount()) : def.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    private void addAnimation(RecyclerView.ViewHolder holder) {
        if (!animationEnable || (animationFirstOnly && holder.getLayoutPosition() <= lastPosition)) return;
        View v = holder.itemView;
        Animator[] anims = animationType == AnimationType.ScaleIn
                ? new Animator[]{ObjectAnimator.ofFloat(v, "scaleX", .5f, 1f), ObjectAnimator.ofFloat(v, "scaleY", .5f, 1f)}
                : new Animator[]{ObjectAnimator.ofFloat(v, "alpha", 0f, 1f)};
        for (Animator a : anims) a.setDuration(300).start();
        lastPosition = holder.getLayoutPosition();
    }

    public void setAnimationWithDefault(AnimationType type) { animationEnable = true; animationType = type; }
    public void setAnimationFirstOnly(boolean firstOnly) { animationFirstOnly = firstOnly; }

    public T getItem(int position) { return data.get(position); }
    public T getItemOrNull(int position) { return position >= 0 && position < data.size() ? data.get(position) : null; }
    public int getItemPosition(T item) { return item != null && !data.isEmpty() ? data.indexOf(item) : -1; }

    public View getViewByPosition(int position, int viewId) {
        if (recyclerView == null) return null;
        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        return holder == null ? null : holder.getViewOrNull(viewId);
    }

    public void setNewInstance(List<T> list) {
        if (list == data) return;
        data = list == null ? new ArrayList<>() : list;
        dataReset();
    }

    public void setNewData(List<T> list) { setNewInstance(list); }

    public void setList(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) data.addAll(list);
        } else {
            List<T> copy = new ArrayList<>(list);
            data.clear();
            data.addAll(copy);
        }
        dataReset();
    }

    private void dataReset() {
        if (loadMoreModule != null) loadMoreModule.reset();
        lastPosition = -1;
        notifyDataSetChanged();
        if (loadMoreModule != null) loadMoreModule.checkDisableLoadMoreIfNotFullPage();
    }

    public void setData(int index, T item) {
        if (index >= data.size()) return;
        data.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyItemRangeInserted(data.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void addData(int position, Collection<? extends T> newData) {
        data.addAll(position, newData);
        notifyItemRangeInserted(position + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void removeAt(int position) {
        if (position >= data.size()) return;
        data.remove(position);
        int internal = position + getHeaderLayoutCount();
        notifyItemRemoved(internal);
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(internal, data.size() - internal);
    }

    public void remove(int position) { removeAt(position); }

    public void remove(T item) {
        int index = data.indexOf(item);
        if (index != -1) removeAt(index);
    }

    private void compatibilityDataSizeChanged(int size) {
        if (data.size() == size) notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) { onItemClickListener = listener; }
    public OnItemClickListener getOnItemClickListener() { return onItemClickListener; }
    public void setOnItemLongClickListener(OnItemLongClickListener listener) { onItemLongClickListener = listener; }
    public void setOnItemChildClickListener(OnItemChildClickListener listener) { onItemChildClickListener = listener; }
    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) { onItemChildLongClickListener = listener; }
    public void addChildClickViewIds(int... viewIds) { for (int id : viewIds) childClickViewIds.add(id); }
    public void addChildLongClickViewIds(int... viewIds) { for (int id : viewIds) childLongClickViewIds.add(id); }

    public int addHeaderView(View view) { return addHeaderView(view, -1, LinearLayout.VERTICAL); }
    public int addHeaderView(View view, int index) { return addHeaderView(view, index, LinearLayout.VERTICAL); }

    public int addHeaderView(View view, int index, int orientation) {
        if (headerLayout == null) headerLayout = newLayout(view.getContext(), orientation);
        int count = headerLayout.getChildCount();
        int i = index < 0 || index > count ? count : index;
        headerLayout.addView(view, i);
        if (headerLayout.getChildCount() == 1) {
            int position = getHeaderViewPosition();
            if (position != -1) notifyItemInserted(position);
        }
        return i;
    }

    public int setHeaderView(View view) { return setHeaderView(view, 0, LinearLayout.VERTICAL); }

    public int setHeaderView(View view, int index, int orientation) {
        if (headerLayout == null || headerLayout.getChildCount() <= index) return addHeaderView(view, index, orientation);
        headerLayout.removeViewAt(index);
        headerLayout.addView(view, index);
        return index;
    }

    public void removeHeaderView(View header) {
        if (!hasHeaderLayout()) return;
        headerLayout.removeView(header);
        if (headerLayout.getChildCount() == 0) notifyRemoved(getHeaderViewPosition());
    }

    public void removeAllHeaderView() {
        if (!hasHeaderLayout()) return;
        int position = getHeaderViewPosition();
        headerLayout.removeAllViews();
        notifyRemoved(position);
    }

    public int addFooterView(View view) { return addFooterView(view, -1, LinearLayout.VERTICAL); }
    public int addFooterView(View view, int index) { return addFooterView(view, index, LinearLayout.VERTICAL); }

    public int addFooterView(View view, int index, int orientation) {
        if (footerLayout == null) footerLayout = newLayout(view.getContext(), orientation);
        int count = footerLayout.getChildCount();
        int i = index < 0 || index > count ? count : index;
        footerLayout.addView(view, i);
        if (footerLayout.getChildCount() == 1) {
            int position = getFooterViewPosition();
            if (position != -1) notifyItemInserted(position);
        }
        return i;
    }

    public int setFooterView(View view) { return setFooterView(view, 0, LinearLayout.VERTICAL); }

    public int setFooterView(View view, int index, int orientation) {
        if (footerLayout == null || footerLayout.getChildCount() <= index) return addFooterView(view, index, orientation);
        footerLayout.removeViewAt(index);
        footerLayout.addView(view, index);
        return index;
    }

    public void removeAllFooterView() {
        if (!hasFooterLayout()) return;
        int position = getFooterViewPosition();
        footerLayout.removeAllViews();
        notifyRemoved(position);
    }

    private void notifyRemoved(int position) { if (position != -1) notifyItemRemoved(position); }

    private static LinearLayout newLayout(Context context, int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        layout.setLayoutParams(orientation == LinearLayout.VERTICAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    private int getHeaderViewPosition() { return hasEmptyView() ? -1 : 0; }

    private int getFooterViewPosition() { return hasEmptyView() ? -1 : getHeaderLayoutCount() + data.size(); }

    public boolean hasHeaderLayout() { return headerLayout != null && headerLayout.getChildCount() > 0; }
    public boolean hasFooterLayout() { return footerLayout != null && footerLayout.getChildCount() > 0; }
    public int getHeaderLayoutCount() { return hasHeaderLayout() ? 1 : 0; }
    public int getFooterLayoutCount() { return hasFooterLayout() ? 1 : 0; }
    public LinearLayout getHeaderLayout() { return headerLayout; }
    public LinearLayout getFooterLayout() { return footerLayout; }
    public FrameLayout getEmptyLayout() { return emptyLayout; }

    public void setEmptyView(View emptyView) {
        int oldCount = getItemCount();
        boolean insert = false;
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            insert = true;
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams(), own = emptyLayout.getLayoutParams();
        // A shown empty layout keeps its params (they tie it to its ViewHolder); only the size follows the new view.
        if (own == null) own = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        own.width = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width;
        own.height = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height;
        emptyLayout.setLayoutParams(own);
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        useEmpty = true;
        if (insert && hasEmptyView()) {
            if (getItemCount() > oldCount) notifyItemInserted(0);
            else notifyDataSetChanged();
        }
    }

    public void setEmptyView(int layoutResId) {
        if (recyclerView != null) setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false));
    }

    public void removeEmptyView() {
        if (emptyLayout != null) emptyLayout.removeAllViews();
    }

    public boolean hasEmptyView() { return emptyLayout != null && emptyLayout.getChildCount() > 0 && useEmpty && data.isEmpty(); }
    public boolean isUseEmpty() { return useEmpty; }
    public void setUseEmpty(boolean useEmpty) { this.useEmpty = useEmpty; }
}
