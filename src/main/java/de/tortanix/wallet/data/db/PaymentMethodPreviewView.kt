/*
 * Plain holder of preview fields for one payment method, marked deprecated.
 */
package de.tortanix.wallet.data.db

@Deprecated("")
data class PaymentMethodPreviewView(
    val id : String,
    val status : String,
    val order : Int,
    val type : String,
    val name : String,
    val pan : String?,
    val logoUrl : String?
)
