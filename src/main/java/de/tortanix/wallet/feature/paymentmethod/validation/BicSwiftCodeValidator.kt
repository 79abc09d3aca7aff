package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.text.validation.RegexValidator

/**
 * BIC/SWIFT code (ISO 9362): 4 letters bank, 2 letters country, 2 letters or digits location and an
 * optional 3 letters or digits branch, e.g. "COBADEFFXXX".
 */
class BicSwiftCodeValidator(
    mandatory: Boolean
) : RegexValidator("^[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?$", mandatory)
