/*
 * Holds user settings as one immutable value, where salutations and minimum age fall back to the
 * shared defaults below when not passed.
 */
package de.tortanix.user.domain.model

import de.tortanix.whitelabel.domain.model.TermsAndConditions

data class Settings(
    val titles: List<Title>,
    val salutations: List<Salutation> = Default.salutations,
    val minAge: Int? = Default.MIN_AGE,
    val passwordMinLength: Int?,
    val isMobileNumberRequired: Boolean,
    val deviceLimit: Int?,
    val countryCodes: List<String>,
    val terms: TermsAndConditions,
    val isSecurityQuestionRequired: Boolean,
    val securityQuestions: List<SecurityQuestion>,
) {
    object Default {
        val salutations = listOf(Salutation.MR, Salutation.MRS)
        /**
         * This applies only when minAge is omitted; passing null explicitly keeps it null rather
         * than 16.
         */
        const val MIN_AGE = 16
    }
}
