/*
 * Immutable image metadata; strings and lists may be null, but height, width, size and draft are
 * non-null primitives that always hold a value.
 */
package nz.co.zaldelio.FreeviewLiveTV.programguide.models.channels

data class Image(
        val id: String,
        val categories: List<String>?,
        val draft: Boolean,
        val height: Int,
        val mime_type: String?,
        val origin_url: String?,
        val size: Int,
        val tags: List<String>?,
        val updated_at: String?,
        val url: String?,
        val width: Int
)
