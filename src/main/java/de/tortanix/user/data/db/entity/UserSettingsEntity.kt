package de.tortanix.user.data.db.entity

import de.tortanix.data.db.entity.DbEntity
import java.time.LocalDateTime

/**
 * Equality compares countryCodes element by element in order, so the same codes listed in another
 * order make unequal settings.
 */
data class UserSettingsEntity(
    val countryCodes: List<String>,
    val titles: String,
    val securityQuestions: String,
    val isSecurityQuestionRequired: Boolean,
    val passwordMinLength: Int?,
    val isMobileNumberRequired: Boolean,
    val maxNumberOfDevices: Int?,
    val termsId: String,
    val termsText: String,
    val termsDate: LocalDateTime,
) : DbEntity() {
    // Kept out of the constructor so it takes no part in equals, hashCode, toString or copy
    var id: Int = 0
}
