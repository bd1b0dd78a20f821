package net.alsanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import api.services.UserService;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.User;
import com.tordaza.wagas.start.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.security.MessageDigest;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import params.RequestParams;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** The signed response envelope the app's converter checks, against the server stand-in's answers. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class SignedEnvelopeTest {

    private static UserService service() {
        return new Retrofit.Builder().baseUrl(System.getProperty("wagas.server") + "/")
                .addConverterFactory(LegacySignedConverterFactory.createDefault())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(UserService.class);
    }

    private static HttpResponse<User> login(String phone, String password) throws Exception {
        return service().getUserInfo(new RequestParams().put("op", "login_mobile").put("cli_user_id", phone)
                .put("password", md5(password)).put("content", "device-1").put("type", 4).build()).blockingFirst();
    }

    private static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    @Test
    public void aSignedAnswerIsDecodedIntoItsBean() throws Exception {
        AppTestRunner.server().addUser("5550201", "cleo@example.com", "secret3", "Cleo");
        HttpResponse<User> answer = login("5550201", "secret3");
        assertEquals(200, answer.getError());
        assertEquals("Cleo", answer.getData().getNickname());
    }

    @Test
    public void anErrorAnswerCarriesTheServersCodeAndMessage() throws Exception {
        AppTestRunner.server().addUser("5550202", "dan@example.com", "secret4", "Dan");
        HttpResponse<User> answer = login("5550202", "wrong");
        assertEquals(1012, answer.getError());
        assertEquals("Incorrect password", answer.getInfo());
        assertNull(answer.getData());
    }

    @Test
    public void aBodyWhoseSignDoesNotMatchIsRefusedWith405() throws Exception {
        LegacySignedResponseConverter<HttpResponse> converter =
                new LegacySignedResponseConverter<>(new com.google.gson.Gson(), HttpResponse.class);
        String data = "{\"code\":200,\"msg\":\"ok\",\"data\":null,\"timestamp\":1}";
        com.google.gson.JsonObject envelope = new com.google.gson.JsonObject();
        envelope.addProperty("data", data);
        envelope.addProperty("sign", md5(data + "tampered"));
        ResponseBody body = ResponseBody.create(envelope.toString(), MediaType.get("application/json"));
        assertEquals(405, converter.convert(body).getError());
    }
}
