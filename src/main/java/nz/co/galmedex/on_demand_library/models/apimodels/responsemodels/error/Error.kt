/*
 * Holds an error's name and message, each nullable and defaulting to null.
 */
package nz.co.galmedex.on_demand_library.models.apimodels.responsemodels.error

data class Error(
    val name: String? = null,
    val message: String? = null
)
