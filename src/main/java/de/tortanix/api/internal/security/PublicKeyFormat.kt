/*
 * Lists the public key encodings, each with its short uri text.
 */
package de.tortanix.api.internal.security

enum class PublicKeyFormat(
    val uri: String
) {
    XML(uri = "xml"),
    PEM(uri = "pem");
}
