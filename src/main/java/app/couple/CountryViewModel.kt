/*
 * Loads a page of states under a parent region from ServerApi and publishes it through
 * countryStates, which the screen reads with getCountryStates. Successes pass through
 * CountryStateCallback, and failures post page -1 with an empty list.
 */
package app.couple

import util.NumberUtils
import androidx.lifecycle.MutableLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.api.ServerApi
import com.lorvofen.liaoba.bean.CountryState
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel

class CountryViewModel : BaseViewModel(){

    private val countryStates = MutableLiveData<PageData<CountryState>>()
    fun loadCountryStates(parentId:String,page:Int){
        addDisposable(subscribeHttpLoading(ServerApi.getProvinceList(NumberUtils.parseInt(parentId),page),CountryStateCallback(page,this),{
            countryStates.setValue(PageData(-1, mutableListOf()))
        },this), compositeDisposable)
    }

    fun getCountryStates(): MutableLiveData<PageData<CountryState>> {
        return countryStates
    }

    private class CountryStateCallback(private val page: Int, private val viewModel: CountryViewModel) : (MutableList<CountryState>) -> Unit{
        override fun invoke(list: MutableList<CountryState>) {
            // Only page 1 gets the placeholder with id "0" at index 0, so later appended pages
            // never repeat it; the server's list is changed in place.
            if (page == 1){
                // 第一页在列表开头插入占位项
                val itemAll = CountryState()
                itemAll.id = "0"
                itemAll.stateName = "---"
                list.add(0,itemAll)
            }
            viewModel.getCountryStates().setValue(PageData(page,list))
        }
    }
}
