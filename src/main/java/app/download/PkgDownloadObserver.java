/*
 * Package status report listener whose progress and completion handlers do nothing.
 */
package app.download;

import report.PkgStatusReporter;

public class PkgDownloadObserver implements PkgStatusReporter.ReportListener {

    @Override
    public void onProgress(long current, long total) {}

    @Override
    public void onComplete() {}
}
