/*
 * Holds a card payment step without the action, type and purchase-amount fields, and converts it
 * to a Parcel field by field. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them. CREATOR passes unparcelling to that constructor.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CreditCardTransaction(
        override val processingOrder: Int,
        override val name: String,
        override val amount: Double,
        override val currency: Currency,
        val code: String?,
        val paymentMethodId: String?,
        val pan: String
) : PaymentMethodTransaction, Parcelable {
    /**
     * code and paymentMethodId are read without !! because they may be null. name and pan are
     * written from non-null properties, so their !! reads succeed on parcels this class wrote.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
        parcel.readString()!!,
            parcel.readDouble(),
            Currency.CREATOR.createFromParcel(parcel),
            parcel.readString(),
        parcel.readString(),
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(processingOrder)
        parcel.writeString(name)
        parcel.writeDouble(amount)
        currency.writeToParcel(parcel, flags)
        parcel.writeString(code)
        parcel.writeString(paymentMethodId)
        parcel.writeString(pan)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CreditCardTransaction> {
        override fun createFromParcel(parcel: Parcel): CreditCardTransaction {
            return CreditCardTransaction(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardTransaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCardTransaction> = Creator()
    }
}
