/*
 * Uses an HttpClient as the cache store. The directory constructors build a DiskStore, sized by
 * Utils.calculateDiskCacheSize unless a maximum is given. Every constructor ends by initializing
 * the client.
 */
package app.cache;

import java.io.File;

import app.http.CacheStore;
import app.http.DiskStore;
import app.http.HttpClient;
import app.image.Utils;

public final class FileCache implements Cache {
    public final CacheStore.Store store;

    public FileCache(File directory) {
        this(directory, Utils.calculateDiskCacheSize(directory));
    }

    public FileCache(File directory, long maxSize) {
        this(new HttpClient.Builder().cache(new DiskStore(directory, maxSize)).build());
    }

    public FileCache(HttpClient client) {
        this.store = client;
        client.initialize();
    }
}
