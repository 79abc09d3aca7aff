/*
 * Sealed parcelable contract for shared transaction fields; implementers must share its module and
 * package.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcelable

sealed interface PaymentMethodTransaction : Parcelable {
  val processingOrder: Int
  val name: String
  val amount: Double
  val currency: Currency
}
