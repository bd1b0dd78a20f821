/*
 * Fetches the full medal list, caches it under "medal_" plus the requested type, and turns it into
 * one shown medal per glory type for the wall. Each shown medal carries every medal of its glory
 * type as children, sorted by price, and the wall is ordered by descending glory type. activeMedal
 * activates one medal by id, tells the view, then shows a toast.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.util.SparseIntArray;

import com.google.gson.JsonElement;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.skin.CacheManager;

public class MedalsWallPresenterImp extends MedalsWallContract.Presenter {
    @Override
    public void getMedalsList(int gift_type) {
        mModel.getMedalsList().subscribe(new ApiCallbackObserver<List<Medals>>(getDisposable()) {
            @Override
            public void onSuccess(List<Medals> list) {
                // When the list is null, nothing is cached and the view is not called.
                if (list != null) {
                    // The key is built per gift_type. For example, type 3 is stored as "medal_3".
                    CacheManager.getInstance().put("medal_" + gift_type, list);
                    // Children are drawn from this copy of the whole list, so a glory type's
                    // children include medals of any getMedal() value, not only gift_type.
                    List<Medals> originalList = new ArrayList<>(list);
                    // tags records which glory types already have a shown medal. The -1 default in
                    // the lookup marks a type not yet seen.
                    SparseIntArray tags = new SparseIntArray();
                    List<Medals> result = new ArrayList<>();
                    for (Medals medals : list) {
                        if (medals.getMedal() == gift_type) {
                            // first medal of a glory type collects all medals of that type
                            if (tags.get(medals.getGlory_type(), -1) < 0) {
                                result.add(medals);
                                tags.put(medals.getGlory_type(), medals.getGlory_type());
                                for (Medals childMedal : originalList) {
                                    if (medals.getGlory_type() == childMedal.getGlory_type()) {
                                        // The first medal also adds itself, since it matches its
                                        // own glory type.
                                        medals.addMedal(childMedal);
                                    }
                                }
                                if (medals.getMedalsList() != null && medals.getMedalsList().size() > 1) {
                                    // Children are sorted by ascending price.
                                    Collections.sort(medals.getMedalsList(), (o1, o2) -> {
                                        return Double.compare(o1.getPriceDouble(), o2.getPriceDouble());
                                    });
                                }
                                continue;
                            }


                            // a received, pricier medal replaces the shown one of the same glory type
                            int index = -1;
                            // The loop stops at the first result entry of the same glory type
                            // whether or not that entry is replaced. So index stays -1 unless a
                            // swap is due.
                            for (int i = 0; i < result.size(); i++) {
                                if (result.get(i).getGlory_type() == medals.getGlory_type()) {

                                    if (medals.isReceived()) {
                                        // Example: a shown medal that is received at price 10 and
                                        // a new received one at price 20 gives a swap. A shown
                                        // medal that is not received is swapped whatever the
                                        // prices. A new medal that is not received never replaces
                                        // anything.
                                        if (result.get(i).getPriceDouble() < medals.getPriceDouble() || !result.get(i).isReceived()) {
                                            index = i;
                                            break;
                                        }
                                    }

                                    break;
                                }
                            }


                            if (index >= 0) {
                                // The new medal takes over the children and available count of the
                                // entry it replaces and then moves to the end of result. The final
                                // sort restores the order.
                                medals.setMedalsList(result.get(index).getMedalsList());
                                medals.setAvailableCount(result.get(index).getAvailableCount());
                                result.remove(index);
                                result.add(medals);
                            }
                        }
                    }
                    // Orders by descending glory type, so types 1, 3, 2 show as 3, 2, 1.
                    Collections.sort(result, (o1, o2) -> {
                        return o2.getGlory_type() - o1.getGlory_type();
                    });
                    mView.getMedalsWall(result, gift_type);
                }
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }


    @Override
    public void activeMedal(Medals medals, int gift_type) {
        mModel.activeMedal(medals.getId()).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                // The error toast uses the application context, while the success toast uses
                // mContext.
                ToastUtils.showToast(BaseApplication.getApplicationInstance(), e.message);
            }

            @Override
            public void onSuccess(JsonElement jsonElement) {
                mView.activeMedal(medals, gift_type);
                ToastUtils.showToast(mContext, R.string.medal_active_hint);
            }
        });
    }


}
