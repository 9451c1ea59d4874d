/*
 * Wraps an optional Error, which defaults to null when absent.
 */
package nz.co.galmedex.on_demand_library.models.apimodels.responsemodels.error

data class CommonErrorResponse(
    val error: Error? = null
)
