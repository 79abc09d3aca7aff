/*
 * Read-only parcelable contract for a payment method with an optional logo URL.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcelable

interface PaymentMethod : Parcelable {
  val code: String
  val name: String
  val type: PaymentMethodType
  val logoUrl: String?
}
