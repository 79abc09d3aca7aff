/*
 * Accepts three or four ASCII digits, so both 123 and 1234 pass.
 */
package de.tortanix.wallet.feature.paymentmethod.validation

import de.tortanix.ui.text.validation.RegexValidator

class CvvValidator(
    mandatory: Boolean
) : RegexValidator("^[0-9]{3,4}$", mandatory)
