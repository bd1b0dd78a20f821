package app.callback2;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Reports a state transition of a RefreshLayout with the old and new RefreshState.
 */
public interface StateCallback {

    void onStateChanged(RefreshLayout layout,
            RefreshState oldState, RefreshState newState);

}
