/*
 * Extends the shared transaction fields with SEPA mandate details and parcels them in declaration
 * order. Currency is nested inline, and chargeDate is stored as a Serializable.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class SepaTransaction(
    override val processingOrder: Int,
    override val name: String,
    override val amount: Double,
    override val currency: Currency,
    val code: String?,
    val paymentMethodId: String?,
    val pan: String,
    val mandateReference: String,
    val chargeDate: LocalDate,
) : PaymentMethodTransaction, Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SepaTransaction> = object : Parcelable.Creator<SepaTransaction> {
      override fun createFromParcel(parcel: Parcel): SepaTransaction {
        // Mirrors writeToParcel. Code and paymentMethodId may come back null, while the !! on
        // name, pan and mandateReference throws NullPointerException if the parcel holds null
        // there.
        return SepaTransaction(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            Currency.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as LocalDate
        )
      }

      override fun newArray(size: Int): Array<SepaTransaction?> {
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
    dest.writeString(code)
    dest.writeString(paymentMethodId)
    dest.writeString(pan)
    dest.writeString(mandateReference)
    // LocalDate is Serializable, so it goes through Java serialization. The reader casts the
    // result back to LocalDate and would throw ClassCastException on any other object.
    dest.writeSerializable(chargeDate)
  }
}
