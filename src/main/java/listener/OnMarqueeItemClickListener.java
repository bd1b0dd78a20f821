package listener;

import android.view.View;

/** Click on one item of a MarqueeView: the item's view, its data and its position. */
public interface OnMarqueeItemClickListener<V extends View, E> {
    void onItemClick(V view, E item, int position);
}
