/*
 * Loads one page of assessments, filtered by page, page size, fallDue and no, and publishes the
 * page bean through a LiveData. The query goes to RxApi.subscribeOn with a listener whose
 * callbacks set the LiveData.
 */
package com.fenvaren.album.viewModel

import androidx.lifecycle.MutableLiveData

import com.fenvaren.album.base.BaseViewModel
import com.fenvaren.album.bean.AssessMentPageBean
import com.fenvaren.album.bean.BaseBean
import com.fenvaren.album.net.Api
import com.fenvaren.album.net.RxApi

class AssessmentViewModel : BaseViewModel() {

    val assessmentLivedata = MutableLiveData<AssessMentPageBean>()
    fun getAssessmentData(
        page: Int,
        pageSize: Int,
        fallDue: String,
        no: String
    ) {
        RxApi.subscribeOn(

            Api.getInstance().mApiService.getAssessMentPage(page, pageSize, fallDue, no),

            object :
                RxApi.OnSubscribeListener<BaseBean<AssessMentPageBean>>() {
                override fun onError(errorResult: BaseBean<*>?) {
                    // Null marks a failed request for observers.
                    assessmentLivedata.value = null
                }

                override fun onSuccess(result: BaseBean<AssessMentPageBean>?) {
                    result?.let {
                        // Only ok responses update the value; any other response leaves the last
                        // page unchanged.
                        if (result.isOk()) {
                            assessmentLivedata.value = it.data
                        }
                    }
                }
            })
    }
}
