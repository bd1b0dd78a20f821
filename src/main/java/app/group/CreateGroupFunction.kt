/*
 * Maps an uploaded avatar URL to the create-group request. It builds a "group" parameter set with
 * type Public, op create_group, the name and introduction captured at construction, the URL as
 * face_url and an empty member_list. It then sends that set through GroupApi.operateGroup and
 * returns the response Observable.
 */
package app.group

import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import io.reactivex.Observable
import net.NetworkClient
import org.json.JSONArray

class CreateGroupFunction(private val name: String, private val introduction: String) : Function1<String, Observable<HttpResponse<String>>> {
    override fun invoke(path: String): Observable<HttpResponse<String>> {
        val operate = "create_group"
        val groupType = "Public"
        val faceUrl = path
        val param = RequestParamsBuilder().put("type", groupType).put("op", operate).put("name", name).put("introduction", introduction).put("face_url", faceUrl)
                .put("member_list", JSONArray(mutableListOf<String>())).buildParam("group")
        return NetworkClient.getInstance().create(GroupApi::class.java).operateGroup(param)
    }
}
