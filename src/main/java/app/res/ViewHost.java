/*
 * Gives access to a host's content view and root view, and a way to release the host.
 */
package app.res;

import android.view.ViewGroup;

public interface ViewHost {

    ViewGroup getContentView();

    ViewGroup getRootView();

    void release();
}
