package de.tortanix.version.data.mapper

import de.tortanix.api.dto.CodeDto
import de.tortanix.api.validation.anyOf
import de.tortanix.version.data.api.dto.VersionResponseDto
import de.tortanix.version.domain.model.Version

object VersionMapper {

    /**
     * The mapper must be used inside with(VersionMapper). isMandatoryUpdate is copied from the DTO
     * field, not derived from the code.
     */
    fun VersionResponseDto.mapToVersion() = Version(
        appName = appName,
        packageId = packageId,
        versionId = versionId,
        versionNumber = versionNumber,
        description = description,
        isMandatoryUpdate = isMandatoryUpdate,
        // An update is available when the server reports either an optional or a required update
        isUpdateAvailable = code.anyOf(CodeDto.UPDATE_AVAILABLE, CodeDto.UPDATE_REQUIRED),
        releaseDate = releaseDate
    )
}
