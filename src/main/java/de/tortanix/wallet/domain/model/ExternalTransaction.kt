/*
 * Holds a transaction with only the shared fields and flattens them into a Parcel. Currency is
 * nested inline through its own writeToParcel and CREATOR, not written as a typed Parcelable.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ExternalTransaction(
    override val processingOrder: Int,
    override val name: String,
    override val amount: Double,
    override val currency: Currency,
) : PaymentMethodTransaction, Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ExternalTransaction> = object : Parcelable.Creator<ExternalTransaction> {
      override fun createFromParcel(parcel: Parcel): ExternalTransaction {
        // Reads fields in exactly the order writeToParcel writes them, so a change on one side
        // must be mirrored on the other or later fields are misread.
        return ExternalTransaction(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            Currency.CREATOR.createFromParcel(parcel)
        )
      }

      override fun newArray(size: Int): Array<ExternalTransaction?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(processingOrder)
    dest.writeString(name)
    dest.writeDouble(amount)
    currency.writeToParcel(dest, flags)
  }
}
