package api;

import net.alsanix.LegacySignedConverterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit over one base URL and the shared OkHttp client: responses are checked and decoded by
 * the signed converter, calls are returned as RxJava observables.
 */
public class ApiClient {
    private final Retrofit retrofit;

    public ApiClient(String baseUrl, OkHttpClient client) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(LegacySignedConverterFactory.createDefault())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
