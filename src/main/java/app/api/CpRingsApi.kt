/*
 * Provides one call that requests the CP ring ranking with the "cp_ring_rank" op, through a
 * service proxy created fresh on each access of the getter.
 */
package app.api

import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.bean.mine.CpRingsRankBean
import io.reactivex.Observable
import net.NetworkClient
import params.RequestParams
import api.services.CpApi as CpRingsService

object CpRingsApi {

    private val service get() = NetworkClient.getInstance().create(CpRingsService::class.java)

    fun getCpRingRank(): Observable<HttpResponse<MutableList<CpRingsRankBean>>> {
        return service.getCpRingsRank(RequestParams().put("op", "cp_ring_rank").build())
    }
}
