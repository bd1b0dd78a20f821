/*
 * Supplies the main square screen's model with three bodiless requests: the create-post
 * permission, the unread-info map and the update of that unread info. Each sends only the base
 * header through a CommunityApi proxy built from newBaseService after setAllowCache(false), then
 * composes SchedulerTransformer.
 */
package com.lorvofen.liaoba.model.community

import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.presenter.community.interfaces.HomeMainSquareContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import net.NetworkClient

class HomeMainSquareLogic : HomeMainSquareContract.Model {

    override fun getPermission(): Observable<CreatePostPermissionBean> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getCreatePostPermission(CommunityParamsMapUtils.getBaseHeader())
            .compose(SchedulerTransformer())
    }

    /**
     * The map is passed through as the endpoint returns it; no keys are added, removed or checked
     * here.
     */
    override fun getUnReadInfo(): Observable<MutableMap<String, Boolean>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).getPostUnReadInfo(CommunityParamsMapUtils.getBaseHeader())
            .compose(SchedulerTransformer())
    }

    /**
     * Sends no body, so nothing on the caller's side selects what is updated.
     */
    override fun updateUnReadInfo() : Observable<Any> {
        return NetworkClient.getDefaultInstance().setAllowCache(false).newBaseService.create(CommunityApi::class.java).updatePostUnReadInfo(CommunityParamsMapUtils.getBaseHeader())
            .compose(SchedulerTransformer())
    }
}
