/*
 * Holds one matched template, its extracted path values and the query pairs.
 */
package de.tortanix.bela.navigation.deeplink

data class DeepLink(
    val uri: DeepLinkUri,
    val params: List<SegmentParameter>,
    val query: Map<String, String>
)
