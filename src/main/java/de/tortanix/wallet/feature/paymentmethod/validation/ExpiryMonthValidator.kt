/*
 * Accepts two-digit months 01 through 12, so 1 and 13 fail.
 */
package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.text.validation.RegexValidator

class ExpiryMonthValidator(
    mandatory: Boolean
) : RegexValidator("^(0[1-9]|1[0-2])$", mandatory)
