/*
 * One version of the terms: an identifier, the full text and a release timestamp with no time
 * zone.
 */
package de.tortanix.whitelabel.domain.model

import java.time.LocalDateTime

data class TermsAndConditions(
    val id: String,
    val text: String,
    val releaseDate: LocalDateTime,
)
