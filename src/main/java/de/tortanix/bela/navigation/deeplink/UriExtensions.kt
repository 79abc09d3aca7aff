package de.tortanix.bela.navigation.deeplink

import android.net.Uri
import de.tortanix.log.Log
import java.net.URLDecoder

/**
 * A value that is missing is kept as "" rather than dropping its key.
 */
fun Uri.queryParametersMap(): Map<String, String> {
    val params = HashMap<String, String>()
    queryParameterNames.forEach { query ->
        val value = getQueryParameter(query) ?: ""
        params[query] = value
    }
    return params
}

/**
 * Returns null instead of throwing on malformed escapes such as "%zz". "+" decodes to a space.
 */
fun String.decode() = try {
    URLDecoder.decode(this, "UTF-8")
} catch (e: Throwable) {
    // The raw value may carry a one-time code, so it is not logged.
    Log.info("Failed to decode query parameter", e)
    null
}
