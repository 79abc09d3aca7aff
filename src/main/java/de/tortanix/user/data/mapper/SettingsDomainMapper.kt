/*
 * Turns the domain Settings into the database row. Titles go through TitleMapper, security
 * questions are rebuilt as SecurityQuestionDto and serialized to JSON text, the terms are split
 * into three columns and deviceLimit is stored as maxNumberOfDevices.
 */
package de.tortanix.user.data.mapper

import de.tortanix.data.serialization.Json
import de.tortanix.user.data.api.user.dto.CustomerSettingsResponseDto.SecurityQuestionDto
import de.tortanix.user.data.db.entity.UserSettingsEntity
import de.tortanix.user.data.mapper.user.TitleMapper
import de.tortanix.user.domain.model.Settings

/**
 * SettingsEntityMapper reads this row back, so the column mapping and the JSON form of the
 * security questions must stay in step with it.
 */
internal object SettingsDomainMapper {

    /**
     * Salutations and minAge are not stored; they read back as their defaults.
     */
    fun Settings.mapToEntity(): UserSettingsEntity =
        UserSettingsEntity(
            countryCodes = countryCodes,
            titles = with(TitleMapper.DomainMapper) { titles.mapToEntityList() },
            securityQuestions = with(Json) { securityQuestions.map { SecurityQuestionDto(it.id, it.text) }.serialize() },
            isSecurityQuestionRequired = isSecurityQuestionRequired,
            passwordMinLength = passwordMinLength,
            isMobileNumberRequired = isMobileNumberRequired,
            maxNumberOfDevices = deviceLimit,
            termsId = terms.id,
            termsText = terms.text,
            termsDate = terms.releaseDate,
        )
}
