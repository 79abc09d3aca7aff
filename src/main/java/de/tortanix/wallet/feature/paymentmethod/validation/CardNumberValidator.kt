/*
 * Accepts only 19-digit strings made of a fixed eight-digit prefix, one digit from 3 to 5, then
 * ten digits.
 */
package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.text.validation.RegexValidator

class CardNumberValidator(
    mandatory: Boolean
) : RegexValidator("^(92760049[345]\\d{10})$", mandatory)
