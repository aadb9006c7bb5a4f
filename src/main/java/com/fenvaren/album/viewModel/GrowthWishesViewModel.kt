/*
 * Reads and updates the current student's growth wishes over the network and reports each result
 * through its own LiveData. Each method hands a service call and a listener to RxApi.subscribeOn,
 * and the listener's callbacks write straight to the matching LiveData.
 */
package com.fenvaren.album.viewModel

import androidx.lifecycle.MutableLiveData

import com.fenvaren.album.base.BaseViewModel
import com.fenvaren.album.bean.AiCountBean
import com.fenvaren.album.bean.AiResultBean
import com.fenvaren.album.bean.BaseBean
import com.fenvaren.album.bean.GrowthWishesModel
import com.fenvaren.album.net.Api
import com.fenvaren.album.net.RxApi
import com.fenvaren.album.singleton.AppConfig

import java.util.HashMap

class GrowthWishesViewModel : BaseViewModel() {

    val growthWishesLivedata = MutableLiveData<GrowthWishesModel>()
    val updateGrowthWishesLivedata = MutableLiveData<Boolean>()
    val getAiCountLiveData = MutableLiveData<AiCountBean>()
    val addAiCountLiveData = MutableLiveData<String>()
    val getAiChatIdLiveData = MutableLiveData<String>()
    val getAiContentLiveData = MutableLiveData<AiResultBean>()

    fun getGrowthWishesData() {

        // The student id is read from AppConfig at the moment of the call, not when the view model
        // is created.
        RxApi.subscribeOn(
            Api.getInstance().mApiService.getGrowthWishes(AppConfig.getInstance().getStudentId()),

            object :
                RxApi.OnSubscribeListener<BaseBean<GrowthWishesModel>>() {
                override fun onError(errorResult: BaseBean<*>?) {
                    growthWishesLivedata.value = null
                }

                override fun onSuccess(result: BaseBean<GrowthWishesModel>?) {
                    // There is no isOk check here, so a response that is not ok still posts its
                    // data, and a null result posts null.
                    growthWishesLivedata.value = result?.data
                }
            })
    }

    fun updateGrowthWishesData(map: HashMap<String, String>) {
        RxApi.subscribeOn(
            Api.getInstance().mApiService.updateGrowthWishes(getRequestBody(map)),
            object : RxApi.OnSubscribeListener<BaseBean<String>>() {
                override fun onError(errorResult: BaseBean<*>?) {
                    updateGrowthWishesLivedata.value = false
                }

                override fun onSuccess(result: BaseBean<String>?) {
                    // Observers can receive true, false, or null when the result itself is null.
                    updateGrowthWishesLivedata.value = result?.isOk()
                }

            }
        )

    }

}
