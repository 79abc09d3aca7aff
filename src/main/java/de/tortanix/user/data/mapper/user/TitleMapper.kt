/*
 * Converts Title between the domain model, TitleDto and a JSON string used as the stored form.
 * Writing serializes the DTO form, and reading deserializes into DTOs before mapping them through
 * DtoMapper.
 */
package de.tortanix.user.data.mapper.user

import de.tortanix.data.serialization.Json
import de.tortanix.user.data.api.user.dto.TitleDto
import de.tortanix.user.domain.model.Title

internal object TitleMapper {

    internal object EntityMapper {

        /**
         * Yields null whenever Json deserialize returns null.
         */
        fun String.mapToTitle(): Title? =
            with(Json) { deserialize<TitleDto>() }?.run { DtoMapper.run { mapToTitle() } }

        /**
         * A null result from deserializeList becomes an empty list, so callers never receive null.
         */
        fun String.mapToTitleList(): List<Title> =
            with(Json) { deserializeList<TitleDto>() }?.run { DtoMapper.run { mapToTitleList() } } ?: emptyList()
    }

    internal object DomainMapper {

        fun Title.mapToDto() = TitleDto(
            id = id,
            text = text,
        )

        fun Title.mapToEntity() = with(Json) { mapToDto().serialize() }

        fun List<Title>.mapToDtoList() = map { it.mapToDto() }

        fun List<Title>.mapToEntityList() = with(Json) { mapToDtoList().serialize() }
    }

    internal object DtoMapper {

        fun List<TitleDto>.mapToTitleList() = map { it.mapToTitle() }

        fun TitleDto.mapToTitle() = Title(
            id = id,
            text = text,
        )
    }
}
