/*
 * Accepts four-digit years 2000 through 2099, plus 2100 itself.
 */
package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.text.validation.RegexValidator

class ExpiryYearValidator(
    mandatory: Boolean
) : RegexValidator("^(20[0-9]{2}|2100)$", mandatory)
