/*
 * Restricts IBAN validation to the single country code DE.
 */
package de.tortanix.wallet.feature.paymentmethod.validation

class GermanIbanValidator(mandatory: Boolean) : IbanValidator(listOf("DE"), mandatory)
