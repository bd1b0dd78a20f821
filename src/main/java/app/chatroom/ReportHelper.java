/*
 * Sends fire-and-forget requests about seats, mic operations, room info, activity and shared
 * tasks. The first three use observable ChatRoomApi2 calls that subscribe and observe on the IO
 * scheduler. The rest enqueue calls on a NetworkClient service. Every success and error handler is
 * empty, so callers get no result and failures are dropped.
 */
package app.chatroom;

import android.content.Context;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;

import api.services.UserService;

import app.api.ChatRoomApi2;

import net.NetworkClient;

import schedulers.IoScheduler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportHelper {
    public static void submitUserStatus(String userId, boolean show) {
        // Both subscribeOn and observeOn use IO, so the empty handlers also run off the main
        // thread.
        ChatRoomApi2.updateUserSeatData(userId, show)
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io())
                .subscribe(result -> { }, throwable -> { });
    }

    public static void submitRoomEvent(final String roomId, final int userId) {
        // The fixed operation code 2 and the empty string are passed through to operateMic as they
        // are.
        ChatRoomApi2.operateMic(roomId, 2, userId, "")
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io())
                .subscribe(result -> { }, throwable -> { });

    }

    public static void submitRoomData(final Context context, final String roomId) {
        // The response from getRoomInfo is discarded.
        ChatRoomApi2.getRoomInfo(roomId)
                .subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io())
                .subscribe(result -> { }, throwable -> { });
    }

    public static void reportActive(final String type) {
        // This returns quietly unless the shared client, its configuration and its base URL are
        // all already set up. It checks them through the no-argument getInstance.
        if (NetworkClient.getInstance() == null || NetworkClient.getInstance().getClient() == null || NetworkClient.getInstance().getConfiguration() == null || NetworkClient.getInstance().getConfiguration().getBaseUrl() == null) {
            return;
        }
        // The request goes to UserService, while the two methods below post to CommonApi.
        NetworkClient.getInstance(BaseApplication.getApplicationInstance()).create(UserService.class)
                .functionPost(CommonParamsMapUtils.getReportActiveParams(type)).enqueue(new Callback<HttpResponse<String>>() {
            // Nothing is done with the response, whatever the HTTP status.
            @Override
            public void onResponse(Call<HttpResponse<String>> call, Response<HttpResponse<String>> response) {
            }

            @Override
            public void onFailure(Call<HttpResponse<String>> call, Throwable t) {
            }
        });
    }

    public static void reportActiveRank(final int type) {
        // This calls the context-taking getInstance directly, without the setup check that
        // reportActive does.
        NetworkClient.getInstance(BaseApplication.getApplicationInstance()).create(CommonApi.class)
                .functionPost(CommonParamsMapUtils.getReportActiveRankParams(type)).enqueue(new Callback<HttpResponse<String>>() {
            @Override
            public void onResponse(Call<HttpResponse<String>> call, Response<HttpResponse<String>> response) {
            }

            @Override
            public void onFailure(Call<HttpResponse<String>> call, Throwable t) {
            }
        });
    }

    /**
     * The request parameters come entirely from UserParamsMapUtils, so this method takes no
     * arguments.
     */
    public static void reportTaskShareSuccess() {
        NetworkClient.getInstance(BaseApplication.getApplicationInstance()).create(CommonApi.class)
                .functionPost(UserParamsMapUtils.getTaskShareSuccess()).enqueue(new Callback<HttpResponse<String>>() {
            @Override
            public void onResponse(Call<HttpResponse<String>> call, Response<HttpResponse<String>> response) {
            }

            @Override
            public void onFailure(Call<HttpResponse<String>> call, Throwable t) {
            }
        });
    }

}
