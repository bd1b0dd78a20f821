/*
 * Package manager status listener that ignores progress and completion events.
 */
package app.download;

import pkg.PkgManager;

public class ProgressObserver implements PkgManager.StatusListener {

    @Override
    public void onProgress(long current, long total) {}

    @Override
    public void onComplete() {}
}
