package pkg;

/**
 * Manager of game packages; listeners follow a package's progress and completion.
 */
public class PkgManager {
    public interface StatusListener {
        void onProgress(long current, long total);

        void onComplete();
    }
}
