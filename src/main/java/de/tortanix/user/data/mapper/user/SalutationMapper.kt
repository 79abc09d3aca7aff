/*
 * Converts Salutation between its stored Int value, its API DTO and the domain enum; the
 * enum-to-DTO and DTO-to-enum mappings are one-to-one, while reading an Int can fail.
 */
package de.tortanix.user.data.mapper.user

import de.tortanix.user.data.api.user.dto.SalutationDto
import de.tortanix.user.domain.model.Salutation

internal object SalutationMapper {

    internal object EntityMapper {

        /**
         * Returns null when no Salutation has a matching value, for example an unknown stored
         * number.
         */
        fun Int.mapToSalutation(): Salutation? =
            Salutation.entries.firstOrNull { it.value == this }
    }

    internal object DomainMapper {

        fun Salutation.mapToDto(): SalutationDto =
            when (this) {
                Salutation.MR -> SalutationDto.MR
                Salutation.MRS -> SalutationDto.MRS
                Salutation.MX -> SalutationDto.MX
            }

        /**
         * Stores the enum's Int value, which mapToSalutation looks up again on read.
         */
        fun Salutation.mapToEntity() = value
    }

    internal object DtoMapper {

        fun SalutationDto.mapToSalutation(): Salutation =
            when (this) {
                SalutationDto.MR -> Salutation.MR
                SalutationDto.MRS -> Salutation.MRS
                SalutationDto.MX -> Salutation.MX
            }
    }
}
