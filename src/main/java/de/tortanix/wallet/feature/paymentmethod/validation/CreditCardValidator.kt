/*
 * Hands RegexValidator an empty pattern along with the caller's mandatory flag.
 */
package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.text.validation.RegexValidator

class CreditCardValidator(
    mandatory: Boolean
) : RegexValidator("", mandatory)
