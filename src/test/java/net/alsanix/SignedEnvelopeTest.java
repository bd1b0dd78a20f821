/*
 * Builds a Retrofit client with LegacySignedConverterFactory and an RxJava2 call adapter, aimed at
 * the server whose address comes from the wagas.server system property. It posts a login form and
 * blocks for the first emitted response. The first two tests register a user with the runner's
 * server. A matching password should give error 200 with the nickname in the data, and a wrong one
 * should give 1012, the server's message and null data. The third test feeds
 * LegacySignedResponseConverter a hand-built body directly and expects error 405.
 */
package net.alsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.JsonObject;
import com.lorvofen.base.net.response.HttpResponse;
import com.tordaza.wagas.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import params.RequestParams;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import util.SignUtils;

/** The signed response envelope that the app's converter checks, against the server stand-in's answers. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class SignedEnvelopeTest {

    /** The user service's sign-in call, as the app's UserService declares it. */
    interface UserCalls {
        @FormUrlEncoded
        @POST("/user/userservice")
        Observable<HttpResponse<JsonObject>> post(@FieldMap Map<String, String> map);
    }

    private static HttpResponse<JsonObject> login(String phone, String password) {
        // A fresh client is made on each call. The "/" is appended because Retrofit requires a
        // base URL ending in a slash, and the absolute path "/user/userservice" replaces any path
        // the base has.
        UserCalls calls = new Retrofit.Builder().baseUrl(System.getProperty("wagas.server") + "/")
                .addConverterFactory(LegacySignedConverterFactory.createDefault())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(UserCalls.class);
        // The password goes through SignUtils.sign before sending. blockingFirst holds the test
        // thread until the Observable emits and rethrows any error it emits instead.
        return calls.post(new RequestParams().put("op", "login_mobile").put("cli_user_id", phone)
                .put("password", SignUtils.INSTANCE.sign(password)).put("content", "device-1").put("type", 4).build()).blockingFirst();
    }

    @Test
    public void aSignedAnswerIsDecodedIntoItsBean() {
        AppTestRunner.server().addUser("5550201", "cleo@example.com", "secret3", "Cleo");
        HttpResponse<JsonObject> answer = login("5550201", "secret3");
        assertEquals(200, answer.getError());
        assertEquals("Cleo", answer.getData().get("nickname").getAsString());
    }

    @Test
    public void anErrorAnswerCarriesTheServersCodeAndMessage() {
        AppTestRunner.server().addUser("5550202", "dan.sig@example.com", "secret4", "Dan");
        HttpResponse<JsonObject> answer = login("5550202", "wrong");
        assertEquals(1012, answer.getError());
        assertEquals("Incorrect password", answer.getInfo());
        assertNull(answer.getData());
    }

    @Test
    public void aBodyWhoseSignDoesNotMatchIsRefusedWith405() throws Exception {
        LegacySignedResponseConverter<HttpResponse> converter =
                new LegacySignedResponseConverter<>(new com.google.gson.Gson(), HttpResponse.class);
        String data = "{\"code\":200,\"msg\":\"ok\",\"data\":null,\"timestamp\":1}";
        JsonObject envelope = new JsonObject();
        envelope.addProperty("data", data);
        // The sign is computed over the data plus a suffix, not over the data alone, so it cannot
        // match the data field carried in the envelope.
        envelope.addProperty("sign", SignUtils.INSTANCE.sign(data + "tampered"));
        ResponseBody body = ResponseBody.create(envelope.toString(), MediaType.get("application/json"));
        assertEquals(405, converter.convert(body).getError());
    }
}
