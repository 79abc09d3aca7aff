/*
 * Checks bank names against the shared Regex.NAME_OF_BANK pattern.
 */
package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.text.validation.RegexValidator

class NameOfBankValidator(
    mandatory: Boolean
) : RegexValidator(Regex.NAME_OF_BANK, mandatory)
