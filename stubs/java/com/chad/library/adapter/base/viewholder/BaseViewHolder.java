// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder: cached view lookups and chained setters.
package com.chad.library.adapter.base.viewholder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View view) { super(view); }

    @SuppressWarnings("unchecked")
    public <T extends View> T getViewOrNull(int viewId) {
        View v = views.get(viewId);
        if (v == null) {
            v = itemView.findViewById(viewId);
            if (v != null) views.put(viewId, v);
        }
        return (T) v;
    }

    public <T extends View> T getView(int viewId) {
        T v = getViewOrNull(viewId);
        if (v == null) throw new IllegalStateException("No view found with id " + viewId);
        return v;
    }

    public <T extends View> T findView(int viewId) { return itemView.findViewById(viewId); }

    public BaseViewHolder setText(int viewId, CharSequence value) { this.<TextView>getView(viewId).setText(value); return this; }
    public BaseViewHolder setText(int viewId, int strId) { this.<TextView>getView(viewId).setText(strId); return this; }
    public BaseViewHolder setTextColor(int viewId, int color) { this.<TextView>getView(viewId).setTextColor(color); return this; }
    public BaseViewHolder setTextColorRes(int viewId, int colorRes) { this.<TextView>getView(viewId).setTextColor(itemView.getContext().getColor(colorRes)); return this; }
    public BaseViewHolder setImageResource(int viewId, int imageResId) { this.<ImageView>getView(viewId).setImageResource(imageResId); return this; }
    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) { this.<ImageView>getView(viewId).setImageDrawable(drawable); return this; }
    public BaseViewHolder setImageBitmap(int viewId, Bitmap bitmap) { this.<ImageView>getView(viewId).setImageBitmap(bitmap); return this; }
    public BaseViewHolder setBackgroundColor(int viewId, int color) { getView(viewId).setBackgroundColor(color); return this; }
    public BaseViewHolder setBackgroundResource(int viewId, int backgroundRes) { getView(viewId).setBackgroundResource(backgroundRes); return this; }
    public BaseViewHolder setVisible(int viewId, boolean isVisible) { getView(viewId).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE); return this; }
    public BaseViewHolder setGone(int viewId, boolean isGone) { getView(viewId).setVisibility(isGone ? View.GONE : View.VISIBLE); return this; }
    public BaseViewHolder setEnabled(int viewId, boolean isEnabled) { getView(viewId).setEnabled(isEnabled); return this; }
}
