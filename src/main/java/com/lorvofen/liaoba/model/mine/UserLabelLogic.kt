/*
 * Loads, deletes and saves user labels through UserService under the change service. The list load
 * regroups the server's flat label list into sections off the main thread, then hands the result
 * back on the main thread. Each section is a built header entry followed by that sort type's
 * labels. Saving turns the given labels into a JSON array that is sent as the content of an
 * add_label request.
 */
package com.lorvofen.liaoba.model.mine

import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.UserLabelContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import api.services.UserService
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import org.json.JSONArray
import org.json.JSONObject

class UserLabelLogic : UserLabelContract.Model {

    override fun delLabel(data: Int): Observable<JsonElement> {
        // The label id is sent as text in content, with op delete_label.
        return NetworkClient.getDefaultInstance().getBaseService().create(UserService::class.java).postResult(RequestParamsBuilder().add("op", "delete_label").put("content", data.toString() + "").build("change")).compose(SchedulerTransformer())
    }

    override fun getLabelSortList(): Observable<List<UserLabelBean>> {
        // observeOn(IO) after compose moves the regrouping below off the main thread, and the
        // final observeOn returns the result to the main thread.
        return NetworkClient.getDefaultInstance().getBaseService().create(UserService::class.java).getLabelList(RequestParamsBuilder().add("op", "label_list").build("change")).compose(SchedulerTransformer()).observeOn(IoScheduler.io()).flatMap(Function<List<UserLabelBean>, ObservableSource<List<UserLabelBean>>> { data ->
            Observable.create(ObservableOnSubscribe<List<UserLabelBean>> { subscriber ->
                val list = ArrayList<UserLabelBean>()
                // Sort types 1, 2 and 3 are covered. For server types [2, 1, 2, 5] the result is
                // header 1, the type-1 label, header 2, both type-2 labels, then header 3, and the
                // type-5 label is left out.
                for (i in 1 until 4) {
                    val type = UserLabelBean()
                    type.sortType = i
                    // These built header entries are marked with itemType 1.
                    type.itemType = 1
                    // labelName is copied from sortName, which is read only after sortType has
                    // been set on the new bean.
                    type.labelName = type.sortName
                    list.add(type)
                    // Each pass scans all the data, so labels keep their server order within a
                    // section.
                    for (bean in data) {
                        if (bean.sortType == i) {
                            list.add(bean)
                        }
                    }
                }
                if (!subscriber.isDisposed) {
                    subscriber.onNext(list)
                }
            })
        }).observeOn(MainThreadScheduler.mainThread())
    }

    override fun saveLabelChange(data: List<UserLabelBean>): Observable<JsonElement> {
        // Each label becomes one object with the keys label_id, type and label_name, in the order
        // of data; an empty list sends "[]".
        val jsonArray = JSONArray()
        for (bean in data) {
            val jsonObject = JSONObject()
            jsonObject.put("label_id", bean.labelId)
            jsonObject.put("type", bean.sortType)
            jsonObject.put("label_name", bean.labelName)
            jsonArray.put(jsonObject)
        }
        // The serialized array goes in content and the request is built with buildJsonObjectParam
        // rather than build.
        return NetworkClient.getDefaultInstance().getBaseService().create(UserService::class.java).postResult(RequestParamsBuilder().put("op", "add_label").put("content", jsonArray.toString()).buildJsonObjectParam("change")).compose(SchedulerTransformer())
    }
}
