/*
 * Callback that receives the RefreshLayout when onReady is invoked.
 */
package app.callback2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ReadyListener {

    void onReady(RefreshLayout layout);

}
