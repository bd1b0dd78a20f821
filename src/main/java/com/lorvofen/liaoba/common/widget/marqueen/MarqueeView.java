/*
 * setMarqueeFactory stores the adapter, hands this view to adapter.attach and builds the children
 * from adapter.getViews(). After that, update() rebuilds them only when the argument is the string
 * "UPDATE_DATA". A rebuild keeps flipping running if it was running before. A tap reports the
 * view, the item of the data list captured at the last rebuild, and the item's position.
 */
package com.lorvofen.liaoba.common.widget.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import listener.OnMarqueeItemClickListener;

/**
 * Flips through the views of its MarqueeAdapter, one at a time; redraws when the adapter's data
 * changes. A tap reports the shown view, its data and position.
 */
public class MarqueeView extends ViewFlipper implements Observer {

    private MarqueeAdapter<? extends View, ?> adapter;
    private OnMarqueeItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(MarqueeAdapter<? extends View, ?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        refreshViews();
    }

    public void setAnimations(int inAnimRes, int outAnimRes) {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimRes));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimRes));
    }

    @SuppressWarnings("rawtypes")
    public void setOnItemClickListener(OnMarqueeItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void update(Observable o, Object arg) {
        if ("UPDATE_DATA".equals(arg)) refreshViews();
    }

    private void refreshViews() {
        // Flipping is remembered so that a rebuild does not stop a running marquee. It restarts
        // only with two or more views.
        boolean flipping = isFlipping();
        stopFlipping();
        removeAllViews();
        List<? extends View> views = adapter.getViews();
        List<?> data = adapter.getDataList();
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            final int position = i;
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // If the data list is null or shorter than the views, the tap reports null
                    // data but still gives the position.
                    onItemClickListener.onItemClick(v, data != null && position < data.size() ? data.get(position) : null, position);
                }
            });
            // addView throws if a view still has another parent, so the view is detached first.
            if (view.getParent() != null) ((android.view.ViewGroup) view.getParent()).removeView(view);
            addView(view);
        }
        if (flipping && views.size() > 1) startFlipping();
    }

    @Override
    public void startFlipping() {
        // With one child or none, nothing flips, so a single item stays still.
        if (getChildCount() > 1) super.startFlipping();
    }
}
