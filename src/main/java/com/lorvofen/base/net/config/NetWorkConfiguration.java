/*
 * Holds the network settings with their defaults and creates the HTTP disk cache on first use.
 * Only the base URLs and the cache flags have setters here. The timeout, cache ages, certificates
 * and connection pool keep their initial values.
 */
package com.lorvofen.base.net.config;

import android.content.Context;

import java.io.File;
import java.io.InputStream;

import okhttp3.Cache;
import okhttp3.ConnectionPool;

/**
 * Settings NetworkClient builds its OkHttp client and services from. The setters return this so
 * they chain; times are milliseconds for the timeout and seconds for the cache ages.
 */
public class NetWorkConfiguration {
    public final Context context;
    private String[] baseUrls = {};
    private String newBaseUrl = "";
    private boolean isCache;
    private boolean isDiskCache;
    private boolean isMemoryCache;
    private int connectTimeOut = 15000;
    private int memoryCacheTime = 60;
    /**
     * 7 * 24 * 3600 = 604800 seconds, one week. The memory cache age above is 60 seconds, and the
     * timeout is 15000 ms, 15 seconds.
     */
    private int diskCacheTime = 7 * 24 * 3600;
    private InputStream[] certificates;
    private final ConnectionPool connectionPool = new ConnectionPool();
    private Cache diskCache;

    public NetWorkConfiguration(Context context) {
        // Storing the application context when there is one keeps the configuration from holding
        // an Activity. The given context is used only when no application context is returned.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public NetWorkConfiguration baseUrls(String[] baseUrls) {
        this.baseUrls = baseUrls;
        return this;
    }

    public NetWorkConfiguration newBaseUrl(String newBaseUrl) {
        this.newBaseUrl = newBaseUrl;
        return this;
    }

    public NetWorkConfiguration isCache(boolean isCache) {
        this.isCache = isCache;
        return this;
    }

    public NetWorkConfiguration isDiskCache(boolean isDiskCache) {
        this.isDiskCache = isDiskCache;
        return this;
    }

    public NetWorkConfiguration isMemoryCache(boolean isMemoryCache) {
        this.isMemoryCache = isMemoryCache;
        return this;
    }

    public String getBaseUrl() {
        // Only the first entry is used, and an empty array gives an empty string.
        return baseUrls.length > 0 ? baseUrls[0] : "";
    }

    public String getNewBaseUrl() {
        return newBaseUrl;
    }

    public boolean getIsCache() {
        return isCache;
    }

    public boolean getIsDiskCache() {
        return isDiskCache;
    }

    public boolean getIsMemoryCache() {
        return isMemoryCache;
    }

    public int getConnectTimeOut() {
        return connectTimeOut;
    }

    public int getmemoryCacheTime() {
        return memoryCacheTime;
    }

    public int getDiskCacheTime() {
        return diskCacheTime;
    }

    public InputStream[] getCertificates() {
        return certificates;
    }

    public ConnectionPool getConnectionPool() {
        return connectionPool;
    }

    /**
     * Synchronized, so concurrent first calls create a single Cache. It holds 10L * 1024 * 1024 =
     * 10485760 bytes (10 MiB) in the http folder of the app cache directory, and every later call
     * returns that same instance.
     */
    public synchronized Cache getDiskCache() {
        if (diskCache == null) {
            diskCache = new Cache(new File(context.getCacheDir(), "http"), 10L * 1024 * 1024);
        }
        return diskCache;
    }
}
