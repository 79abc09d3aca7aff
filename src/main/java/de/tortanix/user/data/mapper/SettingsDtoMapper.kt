/*
 * Builds the domain Settings from the server's settings response. Most fields pass through
 * unchanged, titles go through TitleMapper and the three terms fields are wrapped in one
 * TermsAndConditions.
 */
package de.tortanix.user.data.mapper

import de.tortanix.user.data.api.user.dto.CustomerSettingsResponseDto
import de.tortanix.user.data.mapper.user.TitleMapper
import de.tortanix.user.domain.model.SecurityQuestion
import de.tortanix.user.domain.model.Settings
import de.tortanix.whitelabel.domain.model.TermsAndConditions

/**
 * A missing security question list becomes an empty list, so Settings never holds null here. Each
 * entry keeps only its id and text.
 */
internal object SettingsDtoMapper {

    /**
     * maxNumberOfDevices becomes deviceLimit. Salutations and minAge are not sent and keep their
     * defaults.
     */
    fun CustomerSettingsResponseDto.mapToSettings(): Settings =
        Settings(
            titles = with(TitleMapper.DtoMapper) { titles.mapToTitleList() },
            passwordMinLength = passwordMinLength,
            isMobileNumberRequired = isMobileNumberRequired,
            deviceLimit = maxNumberOfDevices,
            countryCodes = countryCodes,
            terms = TermsAndConditions(
                id = terms.id,
                text = terms.text,
                releaseDate = terms.releaseDate,
            ),
            isSecurityQuestionRequired = isSecurityQuestionRequired,
            securityQuestions = securityQuestions.orEmpty().map { SecurityQuestion(it.id, it.text) },
        )
}
