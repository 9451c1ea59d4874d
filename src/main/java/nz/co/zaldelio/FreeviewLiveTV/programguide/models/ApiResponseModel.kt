package nz.co.zaldelio.FreeviewLiveTV.programguide.models

import androidx.lifecycle.z_2
import status.ApiStatus

/**
 * Pairs the status with an optional success body and error model.
 */
data class ApiResponseModel<T>(
    val apiStatus: ApiStatus,
    val successModel: T?,
    val errorModel: ErrorModel?
) {
    /**
     * Every instance creates its own holder, and it is not part of equality.
     */
    var liveData : z_2<ApiResponseModel<T?>> = z_2<ApiResponseModel<T?>>()
}
