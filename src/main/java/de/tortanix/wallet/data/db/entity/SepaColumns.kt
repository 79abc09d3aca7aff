/*
 * Groups a SEPA mandate reference with the bank name, both non-null.
 */
package de.tortanix.wallet.data.db.entity

data class SepaColumns(
    val mandateReference: String,
    val nameOfBank: String
)
