/*
 * Immutable app release details built by VersionMapper from the server response; releaseDate is a
 * calendar date without time.
 */
package de.tortanix.version.domain.model

import java.time.LocalDate

data class Version(
    val appName: String,
    val packageId: String,
    val versionId: String,
    val versionNumber: String,
    val description: String,
    val isMandatoryUpdate: Boolean,
    val isUpdateAvailable: Boolean,
    val releaseDate: LocalDate,
)
