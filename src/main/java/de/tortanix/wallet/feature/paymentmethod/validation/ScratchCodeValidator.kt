/*
 * Accepts exactly four digits, the same pattern PinValidator uses.
 */
package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.text.validation.RegexValidator

class ScratchCodeValidator(
  mandatory: Boolean
) : RegexValidator("^\\d{4}$", mandatory)
