/*
 * Counts image-cache hits, misses, downloads and decodes on a background HandlerThread, so the
 * counters are changed only on that thread. Messages sent to handler pick a counter by their what
 * code and carry the amount in arg1 or obj. snapshot copies the counters with the cache's current
 * and maximum size and the current wall-clock time.
 */
package app.cache;

import static android.os.Process.THREAD_PRIORITY_BACKGROUND;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.image.Utils;
import app.image.ViewPresenter;

public class StatsCollector {
    public final Handler handler;
    public final HandlerThread thread;
    public final BitmapCache cache;

    public long cacheHits;
    public long cacheMisses;
    public long totalDownloadTime;
    public long totalBytes;
    public long totalDecodeBytes;
    public long averageDownloadTime;
    public long averageBytes;
    public long averageDecodeBytes;
    public int downloadCount;
    public int decodeCount;
    public int loadCount;

    public StatsCollector(BitmapCache cache) {
        // The thread is started before its Looper is read, because getLooper only returns a Looper
        // for a thread that has been started.
        thread = new HandlerThread("SudPicasso-Stats", THREAD_PRIORITY_BACKGROUND);
        thread.start();
        Utils.ensureLooper(thread.getLooper());
        handler = new StatsHandler(thread.getLooper(), this);
        this.cache = cache;
    }

    /**
     * Reads the fields directly, so messages still queued on the stats thread are not yet counted.
     */
    public StatsSnapshot snapshot() {
        return new StatsSnapshot(cache.maxSize(), cache.size(), cacheHits, cacheMisses, totalDownloadTime,
                totalBytes, totalDecodeBytes, averageDownloadTime, averageBytes, averageDecodeBytes,
                downloadCount, decodeCount, loadCount,
                System.currentTimeMillis());
    }

    public static class StatsHandler extends Handler {
        public final StatsCollector collector;

        public StatsHandler(Looper looper, StatsCollector collector) {
            super(looper);
            this.collector = collector;
        }

        @Override public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 0:
                    collector.cacheHits++;
                    break;
                case 1:
                    collector.cacheMisses++;
                    break;
                case 4:
                    collector.downloadCount++;
                    // Code 4 requires obj to be a Long duration; any other type makes the cast
                    // throw on the stats thread.
                    collector.totalDownloadTime += (Long) msg.obj;
                    // Running mean with integer division: downloads of 100 and 301 give a total of
                    // 401 and an average of 200.
                    collector.averageDownloadTime = collector.totalDownloadTime / collector.downloadCount;
                    break;
                // Code 2 adds arg1 to totalBytes and averages it over decodeCount, while code 3
                // adds arg1 to totalDecodeBytes and averages it over loadCount.
                case 2:
                    collector.decodeCount++;
                    collector.totalBytes += msg.arg1;
                    collector.averageBytes = collector.totalBytes / collector.decodeCount;
                    break;
                case 3:
                    collector.loadCount++;
                    collector.totalDecodeBytes += msg.arg1;
                    collector.averageDecodeBytes = collector.totalDecodeBytes / collector.loadCount;
                    break;
                default:
                    // An unknown code throws AssertionError from a runnable posted to
                    // ViewPresenter.DISPATCHER_MAIN, so the error is raised on that handler's
                    // thread rather than the stats thread.
                    ViewPresenter.DISPATCHER_MAIN.post(new Runnable() {
                        @Override public void run() {
                            throw new AssertionError("Unhandled stats message." + msg.what);
                        }
                    });
            }
        }
    }
}
