/*
 * Single-type version of the paging adapter, built on BaseAdapter. It follows the same page rules,
 * with two differences. An empty first page clears the list and can show the default empty layout.
 * addPageData unwraps a PageData before handing its page and items to addDataWithPage.
 */
package com.lorvofen.liaoba.view.common.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.PageData;
import com.tordaza.wagas.R;

import java.util.List;

/**
 * 数据条数小于limitItemCount，自动关闭page 自动关闭enableLoadMore
 * 自动显示空页面
 */
@Deprecated
public abstract class BaseLoadMoreQuickAdapter<T, K extends BaseViewHolder> extends BaseAdapter<T, K> implements LoadMoreModule {

    public BaseLoadMoreQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public interface OnViewDetachedListener {
        void onPageLoad(int holderPosition);
    }

    /**
     * Held by the setter and cleared by removeOnViewDetachedFromWindowListener; nothing in this
     * class calls it.
     */
    protected OnViewDetachedListener pageListener;


    protected int page = 1;
    public boolean enableLoadMore = true;
    private int limitItemCount = 5;
    public boolean showEmptyView = false;

    public int getInitPage() {
        return 1;
    }

    public void setPageListener(OnViewDetachedListener pageListener) {
        this.pageListener = pageListener;
    }

    public void removeOnViewDetachedFromWindowListener() {
        this.pageListener = null;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimitItemCount() {
        return limitItemCount;
    }

    public void setLimitItemCount(int limitItemCount) {
        this.limitItemCount = limitItemCount;
    }

    /**
     * A newPage of -1 reports a failed load and leaves the data and page number unchanged.
     */
    public void addDataWithPage(int newPage, List<T> list) {
        if (newPage == -1) {
            getLoadMoreModule().loadMoreFail();
            return;
        }
        if (list == null || list.size() == 0) {
            // Only the first page clears existing items on an empty result, so a refresh that
            // returns nothing empties the list; when showEmptyView is set, the default empty
            // layout is shown.
            if (newPage == 1) {
                setList(list);
                if (showEmptyView) {
                    setEmptyView(R.layout.layout_base_adapter_state_def_empty);
                }
            }
            getLoadMoreModule().loadMoreEnd(true);
            return;
        }

        // For example, receiving page 3 with at least limitItemCount items appends them, completes
        // this load and sets page to 4 for the next request.
        int newLoadPage = newPage + 1;
        if (newPage == 1) {
            setNewInstance(list);
            if (list.size() >= limitItemCount) {
                getLoadMoreModule().setEnableLoadMore(true);
            } else {
                getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            addData(list);
            if (list.size() >= limitItemCount) {
                getLoadMoreModule().loadMoreComplete();
            } else {
                getLoadMoreModule().loadMoreEnd(true);
            }
        }
        setPage(newLoadPage);
    }


    /**
     * pageData must not be null; its page number and items go straight to addDataWithPage.
     */
    public void addPageData(PageData<T> pageData) {
        addDataWithPage(pageData.getPage(), pageData.getData());
    }
}
