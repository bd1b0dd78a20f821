/*
 * Creates a MutableLiveData with no initial value, which carries pages of recommended groups as
 * DataListBean of GroupBean.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupBean

object RecommendListFactory : Function0<MutableLiveData<DataListBean<GroupBean>>> {
    override fun invoke(): MutableLiveData<DataListBean<GroupBean>> {
        return MutableLiveData()
    }
}
