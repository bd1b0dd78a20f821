package app.callback2;

import app.layout.RefreshLayout;

/**
 * Called with the RefreshLayout that has become ready.
 */
public interface ReadyListener {

    void onReady(RefreshLayout layout);

}
