/*
 * A form counts as valid when its card holder field has no error.
 */
package de.tortanix.bela.bcc.feature.cardholder

internal fun CardHolderContract.Form.isValid() = cardHolder.error == null
