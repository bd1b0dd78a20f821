/*
 * Creates a MutableLiveData with no initial value, which carries pages of searched groups as
 * DataListBean of GroupBean.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupBean

object SearchListFactory : Function0<MutableLiveData<DataListBean<GroupBean>>> {
    override fun invoke(): MutableLiveData<DataListBean<GroupBean>> {
        return MutableLiveData()
    }
}
