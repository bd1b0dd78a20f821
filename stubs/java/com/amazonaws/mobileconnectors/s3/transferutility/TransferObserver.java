// Stand-in for the AWS S3 TransferUtility's TransferObserver: the state of one transfer, reported to its
// listener on the main thread (a listener set after the end still hears the final state).
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the SDK class, this one has no refresh() or getAbsoluteFilePath(), and its state changes
 * only through progress() and update() from its own package.
 */
public class TransferObserver {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final int id;
    private final String bucket, key;
    private final TransferType type;
    private TransferState state = TransferState.WAITING;
    private TransferListener listener;
    private long bytesTransferred, bytesTotal;

    TransferObserver(int id, TransferType type, String bucket, String key, long bytesTotal) {
        this.id = id;
        this.type = type;
        this.bucket = bucket;
        this.key = key;
        this.bytesTotal = bytesTotal;
    }

    public int getId() { return id; }
    public String getBucket() { return bucket; }
    public String getKey() { return key; }
    /**
     * This is package-private here, but getTransferType() is public in the SDK.
     */
    TransferType getTransferType() { return type; }
    public synchronized TransferState getState() { return state; }
    public synchronized long getBytesTransferred() { return bytesTransferred; }
    public long getBytesTotal() { return bytesTotal; }

    public synchronized void setTransferListener(TransferListener listener) {
        this.listener = listener;
        TransferState s = state;
        if (listener != null && (s == TransferState.COMPLETED || s == TransferState.FAILED)) {
            MAIN.post(() -> listener.onStateChanged(id, s));
        }
    }

    public synchronized void cleanTransferListener() { listener = null; }

    synchronized void progress(long current) {
        bytesTransferred = current;
        TransferListener l = listener;
        if (l != null) MAIN.post(() -> l.onProgressChanged(id, current, bytesTotal));
    }

    synchronized void update(TransferState s, Exception error) {
        state = s;
        TransferListener l = listener;
        if (l == null) return;
        MAIN.post(() -> {
            if (error != null) l.onError(id, error);
            l.onStateChanged(id, s);
        });
    }
}
