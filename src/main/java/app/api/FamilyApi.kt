/*
 * Wraps the family endpoints. Each call puts an "op" name and its arguments into RequestParams and
 * passes the built result to a FamilyService method, which is created anew on every access of the
 * service getter. The calls are independent and keep no state. List calls carry a "size" that
 * defaults to 20.
 */
package app.api

import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.bean.FamilyInfo
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import io.reactivex.Observable
import net.NetworkClient
import params.RequestParams
import api.services.FamilyApi as FamilyService

object FamilyApi {

    private val service get() = NetworkClient.getInstance().create(FamilyService::class.java)

    @JvmStatic
    fun getFamilyMembers(
            listType: Int = 1, familyId: Int, pageSize: Int = 20, searchNumber: String? = ""
    ): Observable<HttpResponse<MutableList<User>>> {
        // The listType argument, which defaults to 1, is sent under the "page" key. A null
        // searchNumber is passed straight to put, so its handling depends on RequestParams.
        return service.getUserList(
                RequestParams()
                        .put("op", "family_member")
                        .put("family_id", familyId)
                        .put("page", listType)
                        .put("size", pageSize)
                        .put("search_number", searchNumber)
                        .build()
        )
    }

    /**
     * The typed payload here is a bare Int that submitFamilyAction returns, not a FamilyInfo.
     */
    fun getUserFamilyInfo(otherId: Int): Observable<HttpResponse<Int>> {
        return service.submitFamilyAction(RequestParams().put("op", "user_family_info").put("other_id", otherId).build())
    }

    fun getFamilyDetail(familyId: Int): Observable<HttpResponse<FamilyInfo>> {
        return service.getFamilyInfo(RequestParams().put("op", "family_detail").put("family_id", familyId).build())
    }

    fun getFamilyApplyList(familyId: Int, listType: Int, pageSize: Int = 20): Observable<HttpResponse<MutableList<GuildNoticeBean>>> {
        // Like getFamilyMembers, this sends listType as "page" and pageSize as "size".
        return service.getGuildNoticeList(
                RequestParams()
                        .put("op", "family_apply_list")
                        .put("family_id", familyId)
                        .put("page", listType)
                        .put("size", pageSize)
                        .build()
        )
    }

    fun joinFamily(familyId: Int): Observable<HttpResponse<Any>> {
        return service.postFamilyResult(RequestParams().put("op", "join_family").put("family_id", familyId).build())
    }
}
