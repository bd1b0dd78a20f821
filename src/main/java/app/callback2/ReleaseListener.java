package app.callback2;

import app.layout.RefreshLayout;

/**
 * Called with the RefreshLayout that a release event applies to.
 */
public interface ReleaseListener {

    void onRelease(RefreshLayout layout);

}
