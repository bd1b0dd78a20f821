/*
 * Callback that receives the RefreshLayout when onRelease is invoked.
 */
package app.callback2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ReleaseListener {

    void onRelease(RefreshLayout layout);

}
