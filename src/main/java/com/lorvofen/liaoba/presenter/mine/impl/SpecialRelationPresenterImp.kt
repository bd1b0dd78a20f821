/*
 * Loads a user's special relations, rewrites them so each entry reads from the requested user's
 * side, and hands the list to the view. The model's result is moved to the IO scheduler and
 * flatMapped into an Observable.create that builds a single list. That list starts with one entry
 * built from cpInfo, if present, followed by each entry of info.list, mirrored when its userId is
 * not the requested one. The list is then observed on the main thread and delivered through
 * getSpecialRelationInfo, and errors go to showErrorWithStatus.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import schedulers.IoScheduler

class SpecialRelationPresenterImp : UserDetailsPageContract.SpecialPresenter() {
    override fun getSpecialRelationList(userId: String?) {
        mModel?.getSpecialRelationList(userId)
                ?.observeOn(IoScheduler.io())
                ?.flatMap { info ->
                    Observable.create<ArrayList<SpecialRelationBean>> { emitter ->
                        val list = arrayListOf<SpecialRelationBean>()
                        //cp
                        info.cpInfo?.let {
                            // The own side of this entry comes from the logged-in account through
                            // ResourceUtils, not from the userId parameter. The other side comes
                            // from cpInfo's accept fields, with null values turned into empty
                            // strings.
                            SpecialRelationBean().apply {
                                this.userId = ResourceUtils.getUserId()
                                this.avatar = ResourceUtils.getUserAvatar()
                                this.sex = ResourceUtils.getSex().toString()
                                this.nickname = ResourceUtils.getUserName()
                                this.userNo = ResourceUtils.getUserNo()
                                this.country = ResourceUtils.getCountryId()

                                this.otherId = it.acceptId ?: ""
                                this.otherAvatar = it.acceptAvatar ?: ""
                                this.otherSex = it.acceptSex ?: ""
                                this.otherNickname = it.acceptNickname ?: ""
                                this.otherUserNo = it.acceptNo ?: ""
                                this.otherCountry = it.acceptCountry ?: ""
                                this.createtime = it.createTime ?: ""

                                // This entry gets type -1, while entries taken from info.list keep
                                // the type they arrived with.
                                this.type = -1
                            }.let { bean ->
                                list.add(bean)
                            }

                        }

                        // A null or empty list adds nothing. A null userId matches only entries
                        // whose userId is also null, so every other entry is mirrored.
                        info.list?.takeIf { it.isNotEmpty() }?.forEach { bean ->
                            if (userId == bean.userId) {
                                //正确排序
                                list.add(bean)
                            } else {
                                // Every own/other pair is swapped. For example, an entry with
                                // userId "A" and otherId "B", requested for "B", becomes userId
                                // "B" and otherId "A". createtime, value, type, remarkName and
                                // shopShow are copied without swapping.
                                SpecialRelationBean().apply {
                                    this.userId = bean.otherId
                                    this.avatar = bean.otherAvatar
                                    this.sex = bean.otherSex
                                    this.nickname = bean.otherNickname
                                    this.vip = bean.otherVip
                                    this.vipTime = bean.otherVipTime

                                    this.otherId = bean.userId
                                    this.otherAvatar = bean.avatar
                                    this.otherSex = bean.sex
                                    this.otherNickname = bean.nickname
                                    this.otherVip = bean.vip
                                    this.otherVipTime = bean.vipTime
                                    this.createtime = bean.createtime
                                    this.value = bean.value
                                    this.type = bean.type
                                    //交换国家，与用户编号
                                    this.otherCountry = bean.country
                                    this.country = bean.otherCountry
                                    this.userNo = bean.otherUserNo
                                    this.otherUserNo = bean.userNo
                                    this.remarkName = bean.remarkName
                                    this.shopShow = bean.shopShow

                                }.let { dateBean ->
                                    list.add(dateBean)
                                }
                            }
                        }

                        // The emission is skipped once the subscriber has been disposed, so a
                        // closed screen receives no list.
                        if (!emitter.isDisposed) emitter.onNext(list)

                    }
                }?.observeOn(MainThreadScheduler.mainThread())
                ?.subscribe(object : ApiCallbackObserver<List<SpecialRelationBean>>(disposable) {
                    // The list holds the cp entry first, when there is one, followed by the
                    // entries in info.list order.
                    override fun onSuccess(t: List<SpecialRelationBean>) {
                        mView?.getSpecialRelationInfo(t)
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                })
    }

}
