/*
 * Immutable card record that joins card fields with card-info fields and is written to and read
 * from an Android Parcel by hand. writeToParcel and the Parcel constructor must use exactly the
 * same field order and encoding. CREATOR passes Parcelable.Creator calls to that constructor.
 * Nullable cardHolder and maxBalance are each preceded by an int flag, 0 when absent and 1 when
 * present. Enums travel by name, and currency and the holder are written inline.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.model.Period
import de.tortanix.whitelabel.domain.model.Address
import kotlinx.parcelize.parcelableCreator

class CardDetails(
    override val number: String,
    override val balance: Double,
    override val cardHolder: CardHolder?,
    override val billingAddress: Address?,
    override val code: String,
    override val name: String,
    override val description: String?,
    override val logoUrl: String?,
    override val printLogoUrl: String?,
    override val frontImageUrl: String?,
    override val backImageUrl: String?,
    override val type: PaymentMethodType,
    override val balanceType: BalanceType,
    override val currency: Currency,
    override val maxBalance: Double?,
    override val isCardIssuingAllowed: Boolean,
    override val validityPeriod: Period?,
    override val payInPeriod: Period?,
    override val payOutPeriod: Period?
) : Card, CardInfo, Parcelable {

    /**
     * Reads in the write order. The non-null assertions throw if number, code, name or an enum
     * name is missing, and valueOf throws on an unknown name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The holder was written inline without a class header, so it is read directly with
            // its creator, not with readParcelable.
            parcelableCreator<CardHolder>().createFromParcel(parcel)
        },
        parcel.readParcelable(CardDetails::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        PaymentMethodType.valueOf(parcel.readString()!!),
        BalanceType.valueOf(parcel.readString()!!),
        Currency.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readDouble()
        },
        (parcel.readInt() != 0),
        parcel.readParcelable(CardDetails::class.java.classLoader),
        parcel.readParcelable(CardDetails::class.java.classLoader),
        parcel.readParcelable(CardDetails::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeDouble(balance)
        // Flag 0 marks a missing holder; the reader checks it before creating a holder.
        if (cardHolder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardHolder.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(billingAddress, flags)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(logoUrl)
        parcel.writeString(printLogoUrl)
        parcel.writeString(frontImageUrl)
        parcel.writeString(backImageUrl)
        // Enums are stored by constant name, not by their integer value codes.
        parcel.writeString(type.name)
        parcel.writeString(balanceType.name)
        // Currency is written inline and read back through Currency.CREATOR.
        currency.writeToParcel(parcel, flags)
        if (maxBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxBalance)
        }
        // Written as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (isCardIssuingAllowed) { 1 } else { 0 })
        parcel.writeParcelable(validityPeriod, flags)
        parcel.writeParcelable(payInPeriod, flags)
        parcel.writeParcelable(payOutPeriod, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardDetails> {
        override fun createFromParcel(parcel: Parcel): CardDetails {
            return CardDetails(parcel)
        }

        /**
         * Gives a null-filled array of the requested size for Parcelable array creation.
         */
        override fun newArray(size: Int): Array<CardDetails?> {
            return arrayOfNulls(size)
        }
    }
}
