/*
 * Models a SEPA account as a user payment method that can be passed through an Android Parcel.
 * Fields are written and read in one fixed order that writeToParcel and CREATOR.createFromParcel
 * must share.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.whitelabel.domain.model.Address
import kotlinx.parcelize.parcelableCreator

class UserSepa(
    override val id: String,
    override val pan: String,
    override val status: PaymentMethodStatus,
    override val order: Int,
    override val code: String,
    override val type: PaymentMethodType,
    override val name: String,
    override val logoUrl: String?,
    val nameOfBank: String,
    val mandateReference: String?,
    val accountHolder: CardHolder,
    val billingAddress: Address,
    val dailyLimit: Double?,
) : UserPaymentMethod {
    override fun describeContents(): Int = 0
    /**
     * Writes match createFromParcel one for one, so keep both sides in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(pan)
        writeString(status.name)
        writeInt(order)
        writeString(code)
        writeString(type.name)
        writeString(name)
        writeString(logoUrl)
        writeString(nameOfBank)
        // mandateReference and logoUrl may be null; writeString stores null, and readString
        // returns null for it.
        writeString(mandateReference)
        // accountHolder writes inline without a type tag, so the reader calls the CardHolder
        // creator directly.
        accountHolder.writeToParcel(dest, flags)
        writeParcelable(billingAddress, flags)
        // The 0 or 1 marker tells the reader whether a double follows: null writes only 0, and
        // 100.0 writes 1 then 100.0.
        when (dailyLimit) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeDouble(dailyLimit)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UserSepa> {
        /**
         * readString()!! throws if a required field comes back null, and valueOf throws on an
         * unknown enum name.
         */
        override fun createFromParcel(source: Parcel) = source.run {
            UserSepa(
                id = readString()!!,
                pan = readString()!!,
                status = PaymentMethodStatus.valueOf(readString()!!),
                order = readInt(),
                code = readString()!!,
                type = PaymentMethodType.valueOf(readString()!!),
                name = readString()!!,
                logoUrl = readString(),
                nameOfBank = readString()!!,
                mandateReference = readString(),
                accountHolder = parcelableCreator<CardHolder>().createFromParcel(this),
                billingAddress = readParcelable(UserSepa::class.java.classLoader)!!,
                dailyLimit = if (readInt() == 0) null else readDouble(),
            )
        }

        override fun newArray(size: Int): Array<UserSepa?> = arrayOfNulls(size)
    }
}
