/*
 * A singleton that always treats the field as mandatory and accepts exactly eight ASCII letters or
 * digits.
 */
package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.text.validation.RegexValidator

object SepaActivationCodeValidator : RegexValidator("^[a-zA-Z0-9]{8}$", true)
