/*
 * Represents a card held by the user, meeting the UserPaymentMethod and Card contracts, with
 * hand-written Parcelable support. writeToParcel writes the fields in a fixed order, and the
 * private constructor reached through CREATOR reads them back in the same order. Enums travel as
 * their names, and the nullable CardHolder and maxBalance travel behind a 0 or 1 int flag. Address
 * and Period values go through writeParcelable and readParcelable, which also carry a null.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.model.Period
import de.tortanix.whitelabel.domain.model.Address
import kotlinx.parcelize.parcelableCreator

class UserCard(
    override val id: String,
    override val pan: String,
    override val status: PaymentMethodStatus,
    override val order: Int,
    override val code: String,
    override val type: PaymentMethodType,
    override val name: String,
    override val logoUrl: String?,
    override val number: String,
    override val balance: Double,
    override val cardHolder: CardHolder?,
    override val billingAddress: Address?,
    override val description: String?,
    override val printLogoUrl: String?,
    override val frontImageUrl: String?,
    override val backImageUrl: String?,
    override val balanceType: BalanceType,
    override val currency: Currency,
    override val maxBalance: Double?,
    override val isCardIssuingAllowed: Boolean,
    override val validityPeriod: Period?,
    override val payInPeriod: Period?,
    override val payOutPeriod: Period?,
) : UserPaymentMethod, Card, Parcelable {

    /**
     * Mirrors writeToParcel field for field. The `!!` calls throw on a missing required string,
     * and valueOf throws on an unknown enum name. CardHolder is built through parcelize's
     * parcelableCreator only when its flag is 1.
     */
    private constructor(parcel: Parcel): this(
        parcel.readString()!!,
        parcel.readString()!!,
        PaymentMethodStatus.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readString()!!,
        PaymentMethodType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcelableCreator<CardHolder>().createFromParcel(parcel),
        parcel.readParcelable(UserCard::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        BalanceType.valueOf(parcel.readString()!!),
        Currency.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readParcelable(UserCard::class.java.classLoader),
        parcel.readParcelable(UserCard::class.java.classLoader),
        parcel.readParcelable(UserCard::class.java.classLoader),
    )

    companion object {
        // @JvmField makes CREATOR a static field, which the Android Parcelable framework looks up
        // by name.
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserCard> {
            override fun createFromParcel(parcel: Parcel) = UserCard(parcel)

            override fun newArray(size: Int): Array<UserCard?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The order here defines the Parcel layout that the private constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(pan)
        parcel.writeString(status.name)
        parcel.writeInt(order)
        parcel.writeString(code)
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeString(logoUrl)
        parcel.writeString(number)
        parcel.writeDouble(balance)
        // CardHolder is written without a class name, so the reader relies on this flag and a
        // known creator to rebuild it.
        if (cardHolder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardHolder.writeToParcel(parcel, flags)
        }
        // writeParcelable records the class as well, so readParcelable with UserCard's class
        // loader can rebuild the Address, and a null comes back as null.
        parcel.writeParcelable(billingAddress, flags)
        parcel.writeString(description)
        parcel.writeString(printLogoUrl)
        parcel.writeString(frontImageUrl)
        parcel.writeString(backImageUrl)
        parcel.writeString(balanceType.name)
        currency.writeToParcel(parcel, flags)
        // A null maxBalance writes only 0. A value of 12.5 writes 1 and then 12.5.
        if (maxBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxBalance)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isCardIssuingAllowed) 1 else 0)
        // The three periods must stay in this order: validity, pay-in, pay-out. The reader assigns
        // them by position.
        parcel.writeParcelable(validityPeriod, flags)
        parcel.writeParcelable(payInPeriod, flags)
        parcel.writeParcelable(payOutPeriod, flags)
    }
}
