/*
 * Holds the data for one MarqueeView, builds one view per data entry, and tells that marquee about
 * data changes through Observable. attach registers the marquee as the only observer. setData
 * before attach still builds views but sends no notification.
 */
package com.lorvofen.liaoba.common.widget.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

public abstract class MarqueeAdapter<T extends View, E> extends Observable {

    protected List<E> dataList;
    protected List<T> views;
    protected Context context;
    private MarqueeView marqueeView;

    public MarqueeAdapter(Context context) {
        this.context = context;
    }

    private boolean isAttached() {
        return marqueeView != null;
    }

    private void notifyDataChanged() {
        if (isAttached()) {
            // Without setChanged, notifyObservers does nothing; the observer receives
            // "UPDATE_DATA" as its argument.
            setChanged();
            notifyObservers("UPDATE_DATA");
        }
    }

    protected void attach(MarqueeView marqueeView) {
        if (isAttached()) {
            // An adapter can be attached only once; a second attach throws even for the same
            // marquee.
            throw new IllegalStateException(String.format("The %s has been attached to the %s!", toString(), this.marqueeView.toString()));
        }
        this.marqueeView = marqueeView;
        // addObserver requires MarqueeView to implement Observer, which is how it receives
        // notifyDataChanged.
        this.addObserver(marqueeView);// register observer
    }

    public List<E> getDataList() {
        return dataList;
    }

    protected List<T> getViews() {
        // Before any setData this returns an empty list, not null.
        return views == null ? Collections.<T>emptyList() : views;
    }

    /**
     * @desc set multi data for marqueeView
     */
    @SuppressWarnings("unchecked")
    public void setData(List<E> dataList) {
        // A null list is ignored and keeps the existing data and views.
        if (dataList == null) {
            return;
        }
        this.dataList = dataList;
        // Replaces the old view list and creates a new view for every entry, even when the same
        // data is passed again.
        views = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            T view = createView(dataList.get(i));
            views.add(view);
        }
        notifyDataChanged();
    }

    protected abstract T createView(E entity);

}
