// Stand-in for BaseRecyclerViewAdapterHelper's BaseLoadMoreModule: the load-more row at the list end and its states.
package com.chad.library.adapter.base.module;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseLoadMoreModule {
    private static final int COMPLETE = 0, LOADING = 1, FAIL = 2, END = 3;
    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener listener;
    private int status = COMPLETE;
    private boolean enableLoadMore, autoLoadMore = true, enableLoadMoreIfNotFullPage = true, loadEndGone;
    private int preLoadNumber = 1;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) { this.adapter = adapter; }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        setEnableLoadMore(true);
    }

    public boolean isEnableLoadMore() { return enableLoadMore; }

    public void setEnableLoadMore(boolean enable) {
        boolean had = hasLoadMoreView();
        enableLoadMore = enable;
        boolean has = hasLoadMoreView();
        if (had && !has) adapter.notifyItemRemoved(getLoadMoreViewPosition());
        else if (!had && has) {
            status = COMPLETE;
            adapter.notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    public boolean isAutoLoadMore() { return autoLoadMore; }
    public void setAutoLoadMore(boolean auto) { autoLoadMore = auto; }
    public boolean isEnableLoadMoreIfNotFullPage() { return enableLoadMoreIfNotFullPage; }
    public void setEnableLoadMoreIfNotFullPage(boolean enable) { enableLoadMoreIfNotFullPage = enable; }
    public int getPreLoadNumber() { return preLoadNumber; }
    public void setPreLoadNumber(int number) { if (number > 1) preLoadNumber = number; }
    public boolean isLoading() { return status == LOADING; }

    public boolean hasLoadMoreView() {
        if (listener == null || !enableLoadMore) return false;
        if (status == END && loadEndGone) return false;
        return !adapter.getData().isEmpty();
    }

    public int getLoadMoreViewPosition() {
        if (adapter.hasEmptyView()) return -1;
        return adapter.getHeaderLayoutCount() + adapter.getData().size() + adapter.getFooterLayoutCount();
    }

    /**
     * The library builds this row from its load-more view's layout. This stub builds only a
     * padded, centred TextView inside a FrameLayout, and convert shows each status as text alone,
     * which is blank when the status is complete.
     */
    public ViewGroup createLoadMoreView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout root = new FrameLayout(parent.getContext());
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(view);
        return root;
    }

    public void setupViewHolder(BaseViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            if (status == FAIL || status == COMPLETE) loadMoreToLoading();
        });
    }

    public void convert(BaseViewHolder holder) {
        TextView text = (TextView) ((ViewGroup) holder.itemView).getChildAt(0);
        text.setText(status == LOADING ? "Loading…" : status == FAIL ? "Load failed, tap to retry" : status == END ? "No more data" : "");
    }

    public void loadMoreToLoading() {
        if (status == LOADING) return;
        status = LOADING;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
        invokeLoadMore();
    }

    public void autoLoadMore(int position) {
        if (!autoLoadMore || !hasLoadMoreView() || position < adapter.getItemCount() - preLoadNumber || status != COMPLETE) return;
        status = LOADING;
        RecyclerView rv = adapter.getRecyclerView();
        if (rv != null) rv.post(this::invokeLoadMore);
        else invokeLoadMore();
    }

    private void invokeLoadMore() { if (listener != null) listener.onLoadMore(); }

    public void loadMoreComplete() {
        if (!hasLoadMoreView()) return;
        status = COMPLETE;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
        checkDisableLoadMoreIfNotFullPage();
    }

    public void loadMoreEnd() { loadMoreEnd(false); }

    public void loadMoreEnd(boolean gone) {
        if (!hasLoadMoreView()) return;
        loadEndGone = gone;
        status = END;
        if (gone) adapter.notifyItemRemoved(getLoadMoreViewPosition());
        else adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void loadMoreFail() {
        if (!hasLoadMoreView()) return;
        status = FAIL;
        adapter.notifyItemChanged(getLoadMoreViewPosition());
    }

    public void reset() {
        if (listener == null) return;
        enableLoadMore = true;
        status = COMPLETE;
    }

    /**
     * Here only a LinearLayoutManager, including GridLayoutManager, gets the check 50 ms later
     * that turns load more back on when the list overflows the screen. The library also checks
     * StaggeredGridLayoutManager, so with that manager this stub leaves enableLoadMore false.
     */
    public void checkDisableLoadMoreIfNotFullPage() {
        if (enableLoadMoreIfNotFullPage) return;
        enableLoadMore = false;
        RecyclerView rv = adapter.getRecyclerView();
        if (rv == null || !(rv.getLayoutManager() instanceof LinearLayoutManager)) return;
        LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
        rv.postDelayed(() -> {
            if (manager.findLastCompletelyVisibleItemPosition() + 1 != adapter.getItemCount() || manager.findFirstCompletelyVisibleItemPosition() != 0)
                setEnableLoadMore(true);
        }, 50);
    }
}
