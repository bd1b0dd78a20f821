/*
 * Builds one OkHttp client from a NetWorkConfiguration and hands out ApiClient objects bound to
 * the base URL or the new base URL over that client. The instance is a lazily created singleton.
 * The configuration is a static field that all instances share, and the cache interceptor reads it
 * on every request. Construction applies timeouts, a connection pool and no proxy, plus a cache
 * interceptor and a disk cache when caching is on; configured certificates then replace the TLS
 * trust setup. enableLogging, setAllowCache and setForceCache change the live instance afterwards.
 */
package net;

import android.content.Context;

import api.ApiClient;

import com.lorvofen.base.BaseModuleApp;
import com.lorvofen.base.net.config.NetWorkConfiguration;

import interceptor.RequestInterceptor;

import app.util2.LogUtils;
import app.util2.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class NetworkClient {


    private Context context;
    private OkHttpClient client;
    /**
     * Volatile so that the double-checked locking in the getInstance methods publishes a fully
     * built client to other threads.
     */
    private static volatile NetworkClient instance;
    /**
     * Static and shared: once the first constructor or init sets it, later constructors reuse it
     * instead of creating a new one.
     */
    private static NetWorkConfiguration configuration;
    /**
     * allowCache matters only while offline; forceCache forces cache-only reads even while online.
     */
    private boolean allowCache = true;
    private boolean forceCache = false;
    /**
     * Registered as both an application and a network interceptor, so it runs twice per request:
     * first it sets the request's cache control, then it rewrites the response's Cache-Control
     * header.
     */
    final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            // Offline with allowCache set gives cache-only. Every other case goes to forceCache,
            // which picks cache-only, or else network-only. That includes offline with allowCache
            // cleared.
            if (!NetworkUtils.isConnected(configuration.context) && allowCache) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();//仅仅只用缓存中的内容
            } else if (forceCache) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();//仅仅只用缓存中的内容
            } else {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();//默认 配置不缓存时候都网络
            }

            Response proceed = chain.proceed(request);
            // While connected with memory caching on, the response gets a max-age of the
            // configured memory cache time, so 60 gives "public, max-age=60".
            if (NetworkUtils.isConnected(configuration.context) && getConfig().getIsMemoryCache()) {
                //有网络时 设置缓存超时时间
                int maxAge = getConfig().getmemoryCacheTime();
                proceed = proceed.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .removeHeader("Pragma")
                        .build();
            } else {
                // In every other case, including connected with memory caching off, disk caching
                // marks the response only-if-cached with the configured max-stale.
                if (getConfig().getIsDiskCache()) {
                    //无网络时，设置超时
                    int maxStale = getConfig().getDiskCacheTime();
                    proceed = proceed.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
            }
            return proceed;
        }
    };

    public NetworkClient(Context context) {
        this.context = context;
        // A default configuration is created only when none exists yet, so one set earlier through
        // init is kept.
        if (configuration == null) {
            configuration = new NetWorkConfiguration(context);
        }
        // The single connect timeout value sets the connect, read and write timeouts, all in
        // milliseconds.
        OkHttpClient.Builder builder = new OkHttpClient
                .Builder()
                .addInterceptor(new RequestInterceptor())
                .connectTimeout(configuration.getConnectTimeOut(), TimeUnit.MILLISECONDS)//连接超时
                .readTimeout(configuration.getConnectTimeOut(), TimeUnit.MILLISECONDS)//设置读取超时时间
                .writeTimeout(configuration.getConnectTimeOut(), TimeUnit.MILLISECONDS)//设置写的超时时间
                .connectionPool(configuration.getConnectionPool())//这里用连接池
                .retryOnConnectionFailure(true);
        if (configuration.getIsCache()) {//缓存
            builder.addInterceptor(cacheInterceptor);//设置在线缓存(在网络拦阻器上添加缓存的设置，便于控制有无网络的显示.)
            builder.addNetworkInterceptor(cacheInterceptor);
            builder.cache(configuration.getDiskCache());
        }
        builder.proxy(Proxy.NO_PROXY);
        client = builder.build();

        // When certificates are configured, the client is rebuilt with a TLS socket factory over
        // an X509 trust manager that trusts those certificates. Any failure here is swallowed, and
        // the client built above stays in use.
        if (configuration.getCertificates() != null) {
            try {
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with null parameters creates an empty keystore that holds only the
                // certificates added below.
                keyStore.load(null, null);
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                InputStream[] certificates = configuration.getCertificates();
                for (int i = 0; i < certificates.length; i++) {
                    // Each stream is parsed as an X.509 certificate and stored under its index as
                    // alias, so the aliases are "0", "1", "2" and so on.
                    keyStore.setCertificateEntry(Integer.toString(i), certificateFactory.generateCertificate(certificates[i]));
                }
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // This requires exactly one trust manager, and it must be an X509TrustManager.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }
                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                // Rebuilding from the current client keeps its interceptors, cache and timeouts
                // and swaps in only the socket factory.
                client = getClient()
                        .newBuilder()
                        .sslSocketFactory(sslSocketFactory, trustManager)
                        .build();

            } catch (Exception e) {

            }
        }

    }


    public static NetworkClient getInstance() {
        return getDefaultInstance();
    }


    public static NetworkClient getDefaultInstance() {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    instance = new NetworkClient(BaseModuleApp.instance);
                }
            }
        }
        return instance;
    }

    /**
     * The given context is used only when no instance exists yet; otherwise it is ignored and the
     * existing instance is returned.
     */
    public static NetworkClient getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkClient.class) {
                if (instance == null) {
                    instance = new NetworkClient(context);
                }
            }
        }

        return instance;
    }


    /**
     * Each call builds a new ApiClient over the base URL and asks it for the service.
     */
    public <T> T create(Class<T> service) {
        return getBaseService().create(service);
    }

    public NetWorkConfiguration getConfiguration() {
        return configuration;
    }

    public Context getContext() {
        return context;
    }

    public ApiClient getNewBaseService() {
        return new ApiClient(configuration.getNewBaseUrl(), client);
    }

    public OkHttpClient getClient() {
        return client;
    }


    public ApiClient getBaseService() {
        return new ApiClient(configuration.getBaseUrl(), client);
    }

    /**
     * Null throws IllegalArgumentException. Any other value replaces the shared static
     * configuration and logs whether one was already set. Clients already built keep their
     * timeouts and cache; only the interceptor's lookups and the URLs of ApiClients made later see
     * the new values.
     */
    public void init(NetWorkConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("ImageLoader configuration can not be initialized with null");
        }
        if (this.configuration == null) {
            LogUtils.info("Initialize NetWorkConfiguration with configuration");
            this.configuration = configuration;
        } else {
            this.configuration = configuration;
            LogUtils.warn("Try to initialize NetWorkConfiguration which had already been initialized before. To re-init NetWorkConfiguration with new configuration ");
        }
        LogUtils.debug("ConFiguration" + configuration.toString());
    }

    /**
     * 日志log打印
     */
    public NetworkClient enableLogging(boolean isShow) {
        // True rebuilds the client with a body-level network logger; false leaves the client
        // unchanged and does not remove a logger added earlier.
        if (isShow) {
            client = getClient().newBuilder()
                    .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                    .build();
        }
        return this;
    }

    /**
     * The cache interceptor reads this on each request, so a change applies to later calls on the
     * existing client.
     */
    public NetworkClient setAllowCache(boolean allowCache) {
        this.allowCache = allowCache;
        return this;
    }

    public NetworkClient setForceCache(boolean forceCache) {
        this.forceCache = forceCache;
        return this;
    }

    private static NetWorkConfiguration getConfig() {
        return configuration;
    }

}
