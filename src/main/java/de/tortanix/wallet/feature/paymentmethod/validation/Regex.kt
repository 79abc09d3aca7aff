package de.tortanix.wallet.feature.paymentmethod.validation

/**
 * Patterns shared by the payment method validators.
 */
object Regex {
    /**
     * 2 to 70 letters, digits, spaces and . , & ' ( ) -, e.g. "Sparkasse Köln-Bonn".
     */
    const val NAME_OF_BANK = "^[\\p{L}0-9 .,&'()-]{2,70}$"
}
