/*
 * Test whether an OkHttp media type is application/json or application/xml, ignoring parameters
 * such as charset.
 */
package de.tortanix.api.internal.io

import okhttp3.MediaType

internal fun MediaType.isJson(): Boolean {
    return type == ContentType.APPLICATION
        && subtype == ContentType.SUB_TYPE_JSON
}

internal fun MediaType.isXml(): Boolean {
    return type == ContentType.APPLICATION
        && subtype == ContentType.SUB_TYPE_XML
}
