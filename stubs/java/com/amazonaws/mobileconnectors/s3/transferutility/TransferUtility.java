// Stand-in for the AWS S3 TransferUtility: an upload "stores" the file by HTTP PUT to
// <wagas.upload.url>/<key> when that system property is set, else by copying it to
// <cache>/s3/<bucket>/<key>. It reports progress, then COMPLETED (or FAILED with the error).
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class TransferUtility {
    /**
     * This list lives only in memory for the process, whereas the AWS class records transfers in a
     * database, so its getTransfersWithType also lists transfers from earlier sessions.
     */
    private static final List<TransferObserver> transfers = new ArrayList<>();
    private static final AtomicInteger ids = new AtomicInteger();
    private final Context context;
    private final String defaultBucket;

    private TransferUtility(Context context, String defaultBucket) {
        this.context = context.getApplicationContext();
        this.defaultBucket = defaultBucket;
    }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private Context context;
        private String defaultBucket;

        public Builder context(Context context) { this.context = context; return this; }
        public Builder defaultBucket(String bucket) { defaultBucket = bucket; return this; }
        /**
         * Builds with no S3 client at all, while the AWS builder throws IllegalArgumentException
         * when none is given.
         */
        public TransferUtility build() { return new TransferUtility(context, defaultBucket); }
    }

    public List<TransferObserver> getTransfersWithType(TransferType type) {
        List<TransferObserver> list = new ArrayList<>();
        synchronized (transfers) {
            for (TransferObserver o : transfers) if (type == TransferType.ANY || o.getTransferType() == type) list.add(o);
        }
        return list;
    }

    public TransferObserver upload(String key, File file) {
        // With no default bucket set, this passes null on as the bucket, while the AWS class
        // throws IllegalArgumentException.
        return upload(defaultBucket, key, file);
    }

    public TransferObserver upload(String bucket, String key, File file) {
        TransferObserver observer = new TransferObserver(ids.incrementAndGet(), TransferType.UPLOAD, bucket, key, file.length());
        synchronized (transfers) {
            transfers.add(observer);
        }
        new Thread(() -> {
            observer.update(TransferState.IN_PROGRESS, null);
            try {
                String base = System.getProperty("wagas.upload.url");
                if (base != null && !base.isEmpty()) put(base.replaceAll("/+$", "") + "/" + key, file, observer);
                else copy(file, new File(context.getCacheDir(), "s3/" + bucket + "/" + key), observer);
                observer.update(TransferState.COMPLETED, null);
            } catch (Exception e) {
                observer.update(TransferState.FAILED, e);
            }
        }).start();
        return observer;
    }

    private static void pump(InputStream in, OutputStream out, TransferObserver observer) throws IOException {
        byte[] buf = new byte[16 * 1024];
        long done = 0;
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
            observer.progress(done += n);
        }
    }

    private static void copy(File file, File target, TransferObserver observer) throws IOException {
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            pump(in, out, observer);
        }
    }

    private static void put(String url, File file, TransferObserver observer) throws IOException {
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() { return MediaType.parse("application/octet-stream"); }

            @Override
            public long contentLength() { return file.length(); }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (InputStream in = new FileInputStream(file)) {
                    pump(in, sink.outputStream(), observer);
                }
            }
        };
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).put(body).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("PUT " + url + ": HTTP " + response.code());
        }
    }
}
