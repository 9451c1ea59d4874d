/*
 * Pairs an ApiStatus with a success payload or an ErrorModel; liveData lives in the body, so
 * equals and copy ignore it.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models

import androidx.lifecycle.MutableLiveData
import status.ApiStatus

data class ApiResponseModel<T>(
    val apiStatus: ApiStatus,
    val successModel: T?,
    val errorModel: ErrorModel?
) {
    var liveData : MutableLiveData<ApiResponseModel<T?>> = MutableLiveData<ApiResponseModel<T?>>()
}
