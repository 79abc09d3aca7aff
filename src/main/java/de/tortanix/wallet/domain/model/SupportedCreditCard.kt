/*
 * Holds a payment method whose type is always CREDIT_CARD and carries it through a Parcel:
 * writeToParcel writes code, name, logo URL and requirements in that order, and CREATOR reads them
 * back in the same order, so both sides must change together.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a Payment Method of type CreditCard.
 */
class SupportedCreditCard constructor(
    override val code: String,
    override val name: String,
    override val logoUrl: String?,
    override val requirements: PaymentMethodRequirements
) : SupportedPaymentMethod {
    /**
     * The getter fixes the type, so the type is never written to the parcel.
     */
    override val type: PaymentMethodType
        get() = PaymentMethodType.CREDIT_CARD

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(logoUrl)
        // writeParcelable records the concrete class, so createFromParcel can rebuild whichever
        // PaymentMethodRequirements implementation was written.
        parcel.writeParcelable(requirements, flags)
    }

    companion object CREATOR : Parcelable.Creator<SupportedCreditCard> {
        /**
         * Creates a [SupportedCreditCard] from the given [parcel].
         */
        override fun createFromParcel(parcel: Parcel): SupportedCreditCard {
            return SupportedCreditCard(
                code = parcel.readString()!!,
                name = parcel.readString()!!,
                logoUrl = parcel.readString(),
                requirements = parcel.readParcelable<PaymentMethodRequirements>(
                    SupportedCreditCard::class.java.classLoader
                )!!
            )
        }

        /**
         * Creates an array of length [size] from [SupportedCreditCard]s.
         */
        override fun newArray(size: Int): Array<SupportedCreditCard?> {
            return arrayOfNulls(size)
        }
    }
}
