/*
 * Keeps the page counter and the state view of one BaseQuickAdapter, and applies the state through
 * the adapter's empty view. addDataWithPage and loadDataError move between the STATE_ values and
 * drive the adapter's load-more module. apply then builds the view for the current state, or turns
 * the empty slot off, and refreshes the adapter. apply needs the adapter's RecyclerView for a
 * Context, so a state set before attachment takes effect when the adapter calls onAttached.
 */
package com.tordaza.wagas.rvadapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.lorvofen.liaoba.bean.PageData;
import com.tordaza.wagas.R;

import java.util.List;

/**
 * Paging and state views of the load-more adapters: addDataWithPage replaces (page 1) or appends
 * the list, ends load-more after a short page, and shows the loading, empty or error view in the
 * adapter's empty slot while the list is empty.
 */
public class AdapterStateHelper<T> {

    /**
     * STATE_CONTENT has no view of its own, so apply turns the empty slot off for it.
     */
    public static final int STATE_LOADING = 0, STATE_CONTENT = 1, STATE_EMPTY = 2, STATE_ERROR = 3;

    private final BaseQuickAdapter<T, ?> adapter;
    /**
     * A state's view is shown only when its flag is on, unless the state came from setState;
     * loading starts off, so the loading view needs setLoadingEnabled or setState.
     */
    private boolean enabled = true, emptyEnabled = true, loadingEnabled, errorEnabled = true;
    private boolean enableLoadMoreEndClick;
    private int emptyLayout;
    private View emptyView;
    private CharSequence emptyText;
    private Runnable retryListener;
    /**
     * Next page to request; addDataWithPage sets it to the loaded page plus one.
     */
    private int page = 1;
    /**
     * A page with fewer items than this is taken as the last one; 10 by default.
     */
    private int limitItemCount = 10;
    /**
     * Starts as STATE_LOADING, so attaching shows a view only if loading is enabled.
     */
    private int state = STATE_LOADING;
    /**
     * True when the state came from setState, which bypasses the enable flags in apply.
     */
    private boolean forced;

    public AdapterStateHelper(BaseQuickAdapter<T, ?> adapter) {
        this.adapter = adapter;
    }

    public boolean isEnabled() { return enabled; }
    /**
     * Each flag setter re-applies at once, so the shown view follows the new flag.
     */
    public void setEnabled(boolean enabled) { this.enabled = enabled; apply(); }
    public boolean isEmptyEnabled() { return emptyEnabled; }
    public void setEmptyEnabled(boolean enabled) { emptyEnabled = enabled; apply(); }
    public boolean isLoadingEnabled() { return loadingEnabled; }
    public void setLoadingEnabled(boolean enabled) { loadingEnabled = enabled; apply(); }
    public boolean isErrorEnabled() { return errorEnabled; }
    public void setErrorEnabled(boolean enabled) { errorEnabled = enabled; apply(); }
    public void setEnableLoadMoreEndClick(boolean enable) { enableLoadMoreEndClick = enable; }
    public void setEmptyText(CharSequence text) { emptyText = text; }
    public void setOnRetryListener(Runnable listener) { retryListener = listener; }

    public boolean isLoadMoreEnabled() { return adapter.getLoadMoreModule().isEnableLoadMore(); }
    public void setLoadMoreEnabled(boolean enabled) { adapter.getLoadMoreModule().setEnableLoadMore(enabled); }
    public void setAutoLoadMoreEnabled(boolean enabled) { adapter.getLoadMoreModule().setAutoLoadMore(enabled); }

    /** Layout of the empty view; replaces a view set before. */
    public void setEmptyView(int layoutRes) { emptyLayout = layoutRes; emptyView = null; }
    /**
     * Keeps emptyLayout; a view set here wins over it in createEmptyView.
     */
    public void setEmptyView(View view) { emptyView = view; }
    public View getEmptyView() { return emptyView; }

    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
    public int getLimitItemCount() { return limitItemCount; }
    public void setLimitItemCount(int count) { limitItemCount = count; }

    /** Shows the given STATE_ view now, whatever its own enable flag. */
    public void setState(int state) {
        this.state = state;
        forced = true;
        apply();
    }

    /**
     * Internal state change that still respects the enable flags.
     */
    private void show(int state) {
        this.state = state;
        forced = false;
        apply();
    }

    /** Called by the adapters when they get attached, to show a state set before. */
    public void onAttached() { apply(); }

    /**
     * Null until the adapter is attached to a RecyclerView.
     */
    private Context context() {
        RecyclerView rv = adapter.getRecyclerView();
        return rv == null ? null : rv.getContext();
    }

    /** The empty view: the view or layout set, else the default empty layout with the empty text. */
    public View createEmptyView() {
        if (emptyView != null) {
            // A set view is reused across states, so it is first detached from its old parent
            // before being added again.
            if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            return emptyView;
        }
        Context c = context();
        // Without a RecyclerView nothing can be inflated, and apply gets null.
        if (c == null) return null;
        RecyclerView rv = adapter.getRecyclerView();
        // Inflated against the RecyclerView for layout params but not attached to it.
        View v = LayoutInflater.from(c).inflate(emptyLayout != 0 ? emptyLayout : R.layout.layout_base_adapter_state_def_empty, rv, false);
        if (emptyText != null) {
            // The text goes to the root if it is a TextView, else to the first TextView found
            // depth first.
            TextView text = v instanceof TextView ? (TextView) v : findText(v);
            if (text != null) text.setText(emptyText);
        }
        return v;
    }

    /**
     * Searches depth first in child order; returns null when the tree has no TextView.
     */
    private static TextView findText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private void apply() {
        Context c = context();
        if (c == null) return;
        View view = null;
        if (enabled) {
            // The loading view is a centered ProgressBar in a plain FrameLayout.
            if (state == STATE_LOADING && (forced || loadingEnabled)) {
                FrameLayout box = new FrameLayout(c);
                box.addView(new ProgressBar(c), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                view = box;
            } else if (state == STATE_EMPTY && (forced || emptyEnabled)) {
                view = createEmptyView();
            } else if (state == STATE_ERROR && (forced || errorEnabled)) {
                view = createEmptyView();
                if (view != null) view.setOnClickListener(v -> {
                    if (retryListener != null && state == STATE_ERROR) {
                        show(STATE_LOADING);
                        retryListener.run();
                    }
                });
            }
        }
        if (view != null) {
            adapter.setEmptyView(view);
        } else {
            // With no view for the state, such as content or a disabled flag, the empty slot is
            // turned off.
            adapter.setUseEmpty(false);
        }
        // A full refresh, so the adapter redraws the empty slot.
        adapter.notifyDataSetChanged();
    }

    /** newPage -1 marks a failed load; an empty page 1 shows the empty view. */
    public void addDataWithPage(int newPage, List<T> list) {
        // -1 marks a failed load; page and list stay as they are.
        if (newPage == -1) {
            loadDataError();
            return;
        }
        BaseLoadMoreModule loadMore = adapter.getLoadMoreModule();
        // An empty later page only ends load-more; an empty page 1 clears the list and shows the
        // empty state. In both cases page is not advanced.
        if (list == null || list.isEmpty()) {
            if (newPage == 1) {
                adapter.setList(list);
                show(STATE_EMPTY);
            }
            loadMore.loadMoreEnd(newPage == 1);
            return;
        }
        if (newPage == 1) {
            adapter.setList(list);
            show(STATE_CONTENT);
        } else {
            adapter.addData(list);
        }
        // With the limit at 10, a page of 10 completes load-more for the next request, while a
        // page of 7 ends it.
        if (list.size() >= limitItemCount) loadMore.loadMoreComplete();
        else loadMore.loadMoreEnd(newPage == 1);
        // page advances only after a non-empty page: loading page 2 sets it to 3.
        page = newPage + 1;
    }

    public void addPageData(PageData<T> pageData) {
        addDataWithPage(pageData.getPage(), pageData.getData());
    }

    /** An empty list shows the error view (a tap retries), otherwise load-more fails. */
    public void loadDataError() {
        // With data present only the load-more footer fails, and the loaded items stay.
        if (adapter.getData().isEmpty()) show(STATE_ERROR);
        else adapter.getLoadMoreModule().loadMoreFail();
    }
}
