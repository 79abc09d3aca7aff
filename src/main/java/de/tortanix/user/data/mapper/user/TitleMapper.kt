package de.tortanix.user.data.mapper.user

import de.tortanix.data.serialization.Json
import de.tortanix.user.data.api.user.dto.TitleDto
import de.tortanix.user.domain.model.Title

internal object TitleMapper {

    internal object EntityMapper {

        /**
         * A null from deserialize gives a null title, while the list form below falls back to an
         * empty list.
         */
        fun String.mapToTitle(): Title? =
            Json.deserialize<TitleDto>(this)?.run { DtoMapper.run { mapToTitle() } }

        fun String.mapToTitleList(): List<Title> =
            Json.deserializeList<TitleDto>(this)?.run { DtoMapper.run { mapToTitleList() } } ?: emptyList()
    }

    internal object DomainMapper {

        fun Title.mapToDto() = TitleDto(
            id = id,
            text = text,
        )

        /**
         * Stored text is the serialized TitleDto, the same type read back above, so both sides
         * change together.
         */
        fun Title.mapToEntity() = Json.serialize(mapToDto())

        fun List<Title>.mapToDtoList() = map { it.mapToDto() }

        fun List<Title>.mapToEntityList() = Json.serialize(mapToDtoList())
    }

    internal object DtoMapper {

        fun List<TitleDto>.mapToTitleList() = map { it.mapToTitle() }

        fun TitleDto.mapToTitle() = Title(
            id = id,
            text = text,
        )
    }
}
