/*
 * Models a user's credit card as a payment method that can travel inside an Android Parcel.
 * writeToParcel writes every field in one fixed order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so the two methods must change together. Expiry checks go to
 * expiryDate.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.model.Expirable
import de.tortanix.whitelabel.domain.model.Address
import kotlinx.parcelize.parcelableCreator

class UserCreditCard(
    override val id: String,
    override val pan: String,
    override val status: PaymentMethodStatus,
    override val order: Int,
    override val code: String,
    override val type: PaymentMethodType,
    override val name: String,
    override val logoUrl: String?,
    val brand: String,
    val expiryDate: ExpiryDate,
    val cardHolder: CardHolder,
    val billingAddress: Address,
    val dailyLimit: Double?,
) : UserPaymentMethod, Expirable {
    /**
     * The card counts as expired only when its expiryDate says so; status plays no part.
     */
    override fun isExpired(): Boolean {
        return expiryDate.isExpired()
    }

    override fun describeContents(): Int = 0
    /**
     * Each write here pairs with a read at the same position in createFromParcel, so reordering,
     * adding or removing a field on one side only misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(pan)
        // Enums travel by name, so renaming a constant makes valueOf throw when an older parcel is
        // read.
        writeString(status.name)
        writeInt(order)
        writeString(code)
        writeString(type.name)
        writeString(name)
        writeString(logoUrl)
        writeString(brand)
        // expiryDate and cardHolder write their fields straight into this parcel without a type
        // tag, so the reader must call their creators directly at this exact point.
        expiryDate.writeToParcel(dest, flags)
        cardHolder.writeToParcel(dest, flags)
        writeParcelable(billingAddress, flags)
        // A leading int marks whether a value follows: 250.0 is written as 1 then 250.0, and null
        // as a lone 0.
        when (dailyLimit) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(dailyLimit)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UserCreditCard> {
        /**
         * Fields read with !! throw a NullPointerException if the parcel holds null where a
         * non-null value is required.
         */
        override fun createFromParcel(source: Parcel) = source.run {
            UserCreditCard(
                id = readString()!!,
                pan = readString()!!,
                status = PaymentMethodStatus.valueOf(readString()!!),
                order = readInt(),
                code = readString()!!,
                type = PaymentMethodType.valueOf(readString()!!),
                name = readString()!!,
                logoUrl = readString(),
                brand = readString()!!,
                expiryDate = ExpiryDate.CREATOR.createFromParcel(this),
                cardHolder = parcelableCreator<CardHolder>().createFromParcel(this),
                billingAddress = readParcelable(UserCreditCard::class.java.classLoader)!!,
                dailyLimit = if (readInt() == 0) null else readDouble(),
            )
        }

        override fun newArray(size: Int): Array<UserCreditCard?> = arrayOfNulls(size)
    }
}
