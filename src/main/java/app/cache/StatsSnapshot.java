/*
 * Immutable record of cache and download counters at one instant. Every value is fixed by the
 * constructor and exposed as a public final field, so a snapshot never changes after it is built.
 */
package app.cache;

/**
 * The counters of a StatsCollector at one moment.
 */
public class StatsSnapshot {
    public final int maxSize;
    public final int size;
    public final long cacheHits;
    public final long cacheMisses;
    public final long totalDownloadTime;
    public final long totalBytes;
    public final long totalDecodeBytes;
    /**
     * The averages are stored as given. They are not computed here from the totals and counts.
     */
    public final long averageDownloadTime;
    public final long averageBytes;
    public final long averageDecodeBytes;
    public final int downloadCount;
    public final int decodeCount;
    public final int loadCount;
    public final long timeStamp;

    /**
     * Arguments are positional and many share a type, so swapping two longs, such as totalBytes
     * and totalDecodeBytes, compiles without any error.
     */
    public StatsSnapshot(int maxSize, int size, long cacheHits, long cacheMisses, long totalDownloadTime,
            long totalBytes, long totalDecodeBytes, long averageDownloadTime, long averageBytes,
            long averageDecodeBytes, int downloadCount, int decodeCount, int loadCount, long timeStamp) {
        this.maxSize = maxSize;
        this.size = size;
        this.cacheHits = cacheHits;
        this.cacheMisses = cacheMisses;
        this.totalDownloadTime = totalDownloadTime;
        this.totalBytes = totalBytes;
        this.totalDecodeBytes = totalDecodeBytes;
        this.averageDownloadTime = averageDownloadTime;
        this.averageBytes = averageBytes;
        this.averageDecodeBytes = averageDecodeBytes;
        this.downloadCount = downloadCount;
        this.decodeCount = decodeCount;
        this.loadCount = loadCount;
        this.timeStamp = timeStamp;
    }
}
