/*
 * Accepts exactly four digits, so 123 and 12345 fail.
 */
package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.text.validation.RegexValidator

class PinValidator(
    mandatory: Boolean
) : RegexValidator("^\\d{4}$", mandatory)
