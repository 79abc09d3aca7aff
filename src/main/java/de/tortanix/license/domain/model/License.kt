package de.tortanix.license.domain.model

/**
 * The licenses of the shipped libraries. url points at the license text that ships with the app.
 */
enum class License(val url: String) {
    Apache("file:///android_asset/licenses/apache-2.0.txt"),
    MIT("file:///android_asset/licenses/mit.txt"),
}
