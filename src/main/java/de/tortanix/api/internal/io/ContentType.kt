/*
 * Holds the media type strings for JSON and XML bodies, each declaring UTF-8 as the charset.
 */
package de.tortanix.api.internal.io

internal object ContentType {

    const val APPLICATION = "application"

    const val SUB_TYPE_XML = "xml"
    const val SUB_TYPE_JSON = "json"

    const val JSON = "$APPLICATION/$SUB_TYPE_JSON; charset=utf-8"
    const val XML = "$APPLICATION/$SUB_TYPE_XML; charset=utf-8"
}
