/*
 * Holds a payment method whose type is always SEPA, plus an optional creditor id, and carries it
 * through a Parcel: writeToParcel writes code, name, logo URL, requirements and creditor id in
 * that order, and CREATOR reads them back in the same order.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a Payment Method of type Sepa.
 */
class SupportedSepa constructor(
    override val code: String,
    override val name: String,
    override val logoUrl: String?,
    override val requirements: PaymentMethodRequirements,
    val creditorId: String?
) : SupportedPaymentMethod {
    override val type: PaymentMethodType
        get() = PaymentMethodType.SEPA

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(logoUrl)
        parcel.writeParcelable(requirements, flags)
        // Written last, after the requirements, so createFromParcel must also read it last; it may
        // be null.
        parcel.writeString(creditorId)
    }

    companion object CREATOR : Parcelable.Creator<SupportedSepa> {
        /**
         * Creates a [SupportedSepa] from the given [parcel].
         */
        override fun createFromParcel(parcel: Parcel): SupportedSepa {
            // The non-null assertions throw if code, name or requirements come back null; logoUrl
            // and creditorId stay nullable.
            return SupportedSepa(
                code = parcel.readString()!!,
                name = parcel.readString()!!,
                logoUrl = parcel.readString(),
                requirements = parcel.readParcelable<PaymentMethodRequirements>(
                    SupportedSepa::class.java.classLoader
                )!!,
                creditorId = parcel.readString()
            )
        }

        /**
         * Creates an array of length [size] from [SupportedSepa]s.
         */
        override fun newArray(size: Int): Array<SupportedSepa?> {
            return arrayOfNulls(size)
        }
    }
}
