/*
 * Holds an error code and message for ApiResponseModel.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models

data class ErrorModel(
    val errorCode: Int,
    val errorMessage: String
)
