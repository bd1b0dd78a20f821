/*
 * Adds a scroll listener to whichever RecyclerView the snap helper is attached to. When that list
 * comes to rest, the listener asks the LinearLayoutManager for its first visible position and
 * passes it to the listener set through setOnSnapListener.
 */
package app.picker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearSnapHelper that reports, each time the list settles after a snap, the first visible
 * position of its LinearLayoutManager.
 */
public class SnapScrollHelper extends LinearSnapHelper {

    public interface OnSnapListener {
        void onSnap(int position);
    }

    private OnSnapListener onSnapListener;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            // Any change to idle counts, whether it follows a snap or a plain drag. Nothing is
            // reported while no listener is set or when the layout manager is not linear.
            if (newState != RecyclerView.SCROLL_STATE_IDLE || onSnapListener == null) return;
            if (rv.getLayoutManager() instanceof LinearLayoutManager) {
                int position = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onSnapListener.onSnap(position);
                }
            }
        }
    };

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView rv) throws IllegalStateException {
        // Removes the listener from the previous list first, so that after re-attaching only the
        // current list reports.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        super.attachToRecyclerView(rv);
        recyclerView = rv;
        if (rv != null) {
            rv.addOnScrollListener(scrollListener);
        }
    }

    public void setOnSnapListener(OnSnapListener listener) {
        this.onSnapListener = listener;
    }
}
