/*
 * Talks to the medal wall: one call lists the medals and another activates one of them. Both use
 * the default network client and the shared SchedulerTransformer, and MallParamsMapUtils builds
 * their parameters.
 */
package com.lorvofen.liaoba.model.mine;

import com.google.gson.JsonElement;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.model.MallParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import api.services.UserService;

import io.reactivex.Observable;

import java.util.List;

public class MedalsWallLogic implements MedalsWallContract.Model {

    @Override
    public Observable<List<Medals>> getMedalsList() {
        // Caching is allowed here, so the list may come from a stored response rather than a new
        // request.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(true)
                .getBaseService()
                .create(UserService.class)
                .getMedalsWallList(MallParamsMapUtils.getMedalsWallParams())
                .compose(new SchedulerTransformer<List<Medals>>());
    }

    @Override
    public Observable<JsonElement> activeMedal(String medalId) {
        // Activation posts the parameters built from the medal id and emits the raw JSON reply,
        // leaving its parsing to the caller.
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(UserService.class)
                .postResult(MallParamsMapUtils.getActiveMedalParams(medalId))
                .compose(new SchedulerTransformer<JsonElement>());
    }
}
