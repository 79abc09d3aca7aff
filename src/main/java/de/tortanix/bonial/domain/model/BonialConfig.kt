/*
 * Builds the page URL by appending regionId to BASE_URL as the store query parameter, so regionId
 * 42 gives BASE_URL?store=42; the URL is computed once, on first access.
 */
package de.tortanix.bonial.domain.model

data class BonialConfig(
    private val regionId: String,
) {
    val url: String by lazy {
        assembleUrl(regionId)
    }

    private fun assembleUrl(regionId: String) = StringBuilder(BASE_URL)
        .append("?store=")
        .append(regionId)
        .toString()

    companion object {
        private const val BASE_URL = "https://cdn.example/live/demo/store/bonial.html"
    }
}
