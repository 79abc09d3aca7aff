/*
 * Holds a card payment method whose type is set per instance and carries it through a Parcel:
 * writeToParcel writes type, code, name, logo URL and requirements in that order, and CREATOR
 * reads them back in the same order, so both sides must change together.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a Payment Method of type Card.
 */
class SupportedCard constructor(
    override val type: PaymentMethodType,
    override val code: String,
    override val name: String,
    override val logoUrl: String?,
    override val requirements: PaymentMethodRequirements
) : SupportedPaymentMethod {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored by enum name and restored with valueOf, which throws for a name that no
        // PaymentMethodType constant has.
        parcel.writeString(type.name)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(logoUrl)
        parcel.writeParcelable(requirements, flags)
    }

    companion object CREATOR : Parcelable.Creator<SupportedCard> {
        /**
         * Creates a [SupportedCard] from the given [parcel].
         */
        override fun createFromParcel(parcel: Parcel): SupportedCard {
            // The non-null assertions throw if code, name or requirements read back as null; only
            // logoUrl may be null.
            return SupportedCard(
                type = PaymentMethodType.valueOf(parcel.readString()!!),
                code = parcel.readString()!!,
                name = parcel.readString()!!,
                logoUrl = parcel.readString(),
                requirements = parcel.readParcelable<PaymentMethodRequirements>(
                    SupportedCard::class.java.classLoader
                )!!
            )
        }

        /**
         * Creates an array of length [size] from [SupportedCard]s.
         */
        override fun newArray(size: Int): Array<SupportedCard?> {
            return arrayOfNulls(size)
        }
    }
}
