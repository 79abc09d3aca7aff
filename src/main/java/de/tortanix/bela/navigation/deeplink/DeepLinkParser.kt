/*
 * Matches a Uri path against the DeepLinkUri templates in declaration order and returns the first
 * match. A template fits only when the segment counts agree and each segment is either an equal
 * literal, ignoring case, or a placeholder whose value passes its pattern. All query pairs are
 * attached.
 */
package de.tortanix.bela.navigation.deeplink

import android.net.Uri

fun Uri.parseDeepLink(): DeepLink? {
    // Entries declared earlier win, so of two templates with the same path, only the first can be
    // returned.
    return DeepLinkUri.entries.firstNotNullOfOrNull { this.parse(it) }
}

private fun Uri.parse(deepLinkUri: DeepLinkUri): DeepLink? {
    val segments = deepLinkUri.segments
    val pathSegments = pathSegments
    if (segments.size != pathSegments.size) return null

    // Literal segments must match exactly; every other segment has to be a valid parameter.
    val params = segments.indices.mapNotNull { index ->
        val sourceSegment = segments[index]
        val targetSegment = pathSegments[index]
        when {
            sourceSegment.equals(targetSegment, ignoreCase = true) -> null
            else -> parseSegmentParameter(sourceSegment, targetSegment) ?: return null
        }
    }
    return DeepLink(deepLinkUri, params, queryParametersMap())
}

/**
 * Empty parts from leading slashes are dropped, so "/" yields no segments and matches a Uri with
 * an empty path.
 */
private val DeepLinkUri.segments get() = uri.split("/").filter { it.isNotEmpty() }.distinct()

private fun parseSegmentParameter(source: String, target: String): SegmentParameter? {
    // The real path value is wrapped, and its match is checked against the template segment.
    var parameter: SegmentParameter = SegmentParameter.Id(target)
    if (parameter.matches(source)) return parameter

    parameter = SegmentParameter.PaymentMethodCode(target)
    if (parameter.matches(source)) return parameter

    parameter = SegmentParameter.CampaignCode(target)
    if (parameter.matches(source)) return parameter

    return null
}
