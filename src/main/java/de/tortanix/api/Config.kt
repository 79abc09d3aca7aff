/*
 * Contract for the base URL, credentials and extra headers used for API requests.
 */
package de.tortanix.api

interface Config {
    val url: String
    val apiKey: String
    val secret: String
    val additionalHeaders: Map<String, String>
}
