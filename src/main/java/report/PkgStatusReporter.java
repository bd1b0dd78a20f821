package report;

/**
 * Reports the status of a game package; listeners follow its progress and completion.
 */
public class PkgStatusReporter {
    public interface ReportListener {
        void onProgress(long current, long total);

        void onComplete();
    }
}
