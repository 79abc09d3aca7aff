/*
 * Single-method contract whose compute builds a payment code string.
 */
package de.tortanix.wallet.feature.checkout.util

internal interface CodeGenerator {

    fun compute(): String

}
