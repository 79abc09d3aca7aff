/*
 * Extends TextField with a validation step that uses MobileNumberDiffersValidator built from
 * another number.
 */
package de.tortanix.user.feature.account.mobile

import de.tortanix.ui.text.TextField
import de.tortanix.ui.text.validation.validate
import de.tortanix.user.feature.validation.MobileNumberDiffersValidator

fun TextField.validateIfMobileDiffers(
    other: String?,
    validate: Boolean = true,
): TextField {
    // A null other number leaves nothing to compare against, so the field is returned unchanged.
    if (other == null) return this
    return this.validate(MobileNumberDiffersValidator(other), validate)
}
