/*
 * Rebuilds the domain Settings from the stored database row, reversing SettingsDomainMapper. The
 * three terms columns are joined into one TermsAndConditions, and maxNumberOfDevices becomes
 * deviceLimit.
 */
package de.tortanix.user.data.mapper

import de.tortanix.data.serialization.Json
import de.tortanix.user.data.db.entity.UserSettingsEntity
import de.tortanix.user.data.mapper.user.TitleMapper
import de.tortanix.user.domain.model.SecurityQuestion
import de.tortanix.user.domain.model.Settings
import de.tortanix.whitelabel.domain.model.TermsAndConditions

/**
 * Security questions are written as SecurityQuestionDto JSON but read back as SecurityQuestion, so
 * both classes need matching serialized names for id and text.
 */
internal object SettingsEntityMapper {

    /**
     * Titles and security questions are stored as JSON text; unreadable text gives an empty list.
     */
    fun UserSettingsEntity.mapToSettings(): Settings =
        Settings(
            titles = with(TitleMapper.EntityMapper) { titles.mapToTitleList() },
            passwordMinLength = passwordMinLength,
            isMobileNumberRequired = isMobileNumberRequired,
            deviceLimit = maxNumberOfDevices,
            countryCodes = countryCodes,
            terms = TermsAndConditions(
                id = termsId,
                text = termsText,
                releaseDate = termsDate,
            ),
            isSecurityQuestionRequired = isSecurityQuestionRequired,
            securityQuestions = with(Json) { securityQuestions.deserializeList<SecurityQuestion>() }.orEmpty(),
        )
}
