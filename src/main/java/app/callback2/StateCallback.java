package app.callback2;

import app.constant.Stream;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Reports a state transition of a RefreshLayout with the old and new Stream.
 */
public interface StateCallback {

    void onStateChanged(RefreshLayout layout,
            Stream oldState, Stream newState);

}
