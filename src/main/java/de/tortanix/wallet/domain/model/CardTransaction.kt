/*
 * Holds one card payment step as an immutable value and converts it to an Android Parcel and back.
 * A Parcel stores no field names, so writeToParcel and the Parcel constructor must handle the
 * fields in exactly the same order. CREATOR passes unparcelling to that constructor. The Currency
 * is written inline through its own writeToParcel and read back through Currency.CREATOR, not
 * stored as a tagged Parcelable.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CardTransaction(
        override val processingOrder: Int,
        override val name: String,
        override val amount: Double,
        override val currency: Currency,
        val code: String?,
        val type: PaymentMethodType,
        val paymentMethodId: String?,
        val pan: String,
        val action: CardAction,
        val purchaseAmount: Double?,
        val purchaseAmountCurrency: Currency?
) : PaymentMethodTransaction, Parcelable {

    /**
     * Reads the fields back in the order they were written. The !! reads and the valueOf calls
     * throw if they meet a null or an enum name that this build does not have.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            Currency.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            PaymentMethodType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString()!!,
            CardAction.valueOf(parcel.readString()!!),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else Currency.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(processingOrder)
        parcel.writeString(name)
        parcel.writeDouble(amount)
        currency.writeToParcel(parcel, flags)
        parcel.writeString(code)
        parcel.writeString(type.name)
        parcel.writeString(paymentMethodId)
        parcel.writeString(pan)
        parcel.writeString(action.name)
        // Each nullable double is preceded by a presence int. A null writes only 0, while 5.0
        // writes 1 and then 5.0. When the reader sees 0 it returns null and does not read a
        // double.
        if (purchaseAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(purchaseAmount)
        }
        if (purchaseAmountCurrency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            purchaseAmountCurrency.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardTransaction> {
        override fun createFromParcel(parcel: Parcel): CardTransaction {
            return CardTransaction(parcel)
        }

        override fun newArray(size: Int): Array<CardTransaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardTransaction> = Creator()
    }
}
