/*
 * Fetches the assessment detail records for one student and grade and exposes them through a
 * LiveData that observers watch. The request and a listener go to RxApi.subscribeOn, and the
 * listener's callbacks write the outcome into the LiveData.
 */
package com.fenvaren.album.viewModel

import androidx.lifecycle.MutableLiveData

import com.fenvaren.album.base.BaseViewModel
import com.fenvaren.album.bean.AssessmDetaiBean
import com.fenvaren.album.bean.BaseBean
import com.fenvaren.album.net.Api
import com.fenvaren.album.net.RxApi

class AssessmentDetailViewModel : BaseViewModel() {

    val assessmentDetailLivedata = MutableLiveData<List<AssessmDetaiBean>>()
    fun getAssessmentDetailData(gradeDevld: String, studentId: String, gradeId: String) {

        RxApi.subscribeOn(
            Api.getInstance().mApiService.getAssessMentDetail(gradeDevld, studentId, gradeId),

            object :
                RxApi.OnSubscribeListener<BaseBean<List<AssessmDetaiBean>>>() {
                override fun onError(errorResult: BaseBean<*>?) {
                    // An error posts null, so observers have to treat null as a failed load.
                    assessmentDetailLivedata.value = null
                }

                override fun onSuccess(result: BaseBean<List<AssessmDetaiBean>>?) {
                    result?.let {
                        // A response that is not ok posts nothing and leaves the previous value in
                        // place.
                        if (result.isOk()) {
                            assessmentDetailLivedata.value = it.data
                        }
                    }
                }
            })
    }
}
