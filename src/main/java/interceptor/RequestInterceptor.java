/*
 * Rewrites each form-encoded request so it carries the shared user, token, version and device
 * fields, and passes other bodies through untouched. Fields the form already has keep their own
 * values, because their names are collected before the shared ones are added.
 */
package interceptor;

import com.lorvofen.liaoba.api.NetWorkApi;

import java.io.IOException;

import app.router.UserSession;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the fields every form request carries (user, token, app version, device) unless the
 * request set them itself.
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!(request.body() instanceof FormBody)) {
            return chain.proceed(request);
        }
        FormBody body = (FormBody) request.body();
        FormBody.Builder builder = new FormBody.Builder();
        java.util.Set<String> names = new java.util.HashSet<>();
        for (int i = 0; i < body.size(); i++) {
            // addEncoded copies the already-encoded pairs unchanged, while names records the
            // decoded names so the check below compares plain field names.
            builder.addEncoded(body.encodedName(i), body.encodedValue(i));
            names.add(body.name(i));
        }
        String[][] common = {{"user_id", String.valueOf(UserSession.getUserId())}, {"token", UserSession.getToken()},
                {"version", NetWorkApi.VERSION}, {"client_version", NetWorkApi.CLIENT_VERSION}, {"device", "Android"}};
        for (String[] field : common) {
            if (!names.contains(field[0])) builder.add(field[0], field[1]);
        }
        // Method, url and headers are kept; only the body is swapped for the rebuilt form.
        return chain.proceed(request.newBuilder().method(request.method(), builder.build()).build());
    }
}
