/*
 * Holds a card program's display data, balance rules, validity windows and accepting merchants,
 * and passes it between Android components as a Parcel. The expiry and activity checks read the
 * three optional periods, and a missing validity period counts as unrestricted. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. Enums travel by name,
 * and the merchant list travels as a count followed by each entry.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.model.Expirable
import de.tortanix.model.Period

data class CardProgram(

        val id: String,
        override val code: String,
        override val type: PaymentMethodType,
        override val name: String,
        override val description: String?,
        override val logoUrl: String?,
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

        val merchants: List<MerchantInfo>

)
    : Expirable, CardInfo, Parcelable {



    /**
     * @TODO wrong layer
     */
    @Deprecated(message = "Wrong layer")
    fun canIssueCard(): Boolean {
        // The flag alone decides when there is no validity period. Otherwise validity must have
        // started, and any pay-in period must not be expired. For example, flag true, validity
        // started and pay-in expired gives false.
        return isCardIssuingAllowed && (validityPeriod == null || (validityPeriod!!.isStarted() && (payInPeriod == null || !payInPeriod!!.isExpired())))
    }

    /**
     * @TODO wrong layer
     */
    @Deprecated(message = "Wrong layer")
    fun isActive(): Boolean {
        // With no validity period the program always counts as active.
        if (validityPeriod == null) return true
        // When a validity period exists, only the pay-in or pay-out period decides, and the
        // validity period's own state is not checked here.
        if (payInPeriod != null && payInPeriod!!.isActive()) return true
        if (payOutPeriod != null && payOutPeriod!!.isActive()) return true
        return false
    }

    override fun isExpired(): Boolean {
        // A missing validity period means the program never expires.
        return validityPeriod?.isExpired()?:false;

    }


    /// PARCELABLE






    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(code)
        dest.writeString(type.name)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(logoUrl)
        dest.writeString(printLogoUrl)
        dest.writeString(frontImageUrl)
        dest.writeString(backImageUrl)
        dest.writeString(balanceType.name)
        currency.writeToParcel(dest, flags)
        // An int marker written first, 0 for null and 1 for present, lets the reader at the
        // maxBalance read know whether a double follows.
        if (maxBalance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxBalance)
        }
        dest.writeInt(if (isCardIssuingAllowed) 1 else 0)
        dest.writeParcelable(validityPeriod, flags)
        dest.writeParcelable(payInPeriod, flags)
        dest.writeParcelable(payOutPeriod, flags)
        // The count comes before the entries so the reader knows how many MerchantInfo records to
        // read.
        dest.writeInt(merchants.size)
        merchants.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<CardProgram> {
        override fun createFromParcel(parcel: Parcel): CardProgram {
            val id = parcel.readString()
            val code = parcel.readString()
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            val type = PaymentMethodType.valueOf(parcel.readString()!!)
            val name = parcel.readString()
            val description  = parcel.readString()
            val logoUrl = parcel.readString()
            val printLogoUrl = parcel.readString()
            val frontImageUrl = parcel.readString()
            val backImageUrl = parcel.readString()
            val balanceType = BalanceType.valueOf(parcel.readString()!!)
            val currency = Currency.CREATOR.createFromParcel(parcel)
            val maxBalance : Double? = if (0 == parcel.readInt()) null else parcel.readDouble()
            val isCardIssuingAllowed = parcel.readInt() != 0
            // Period is resolved with CardProgram's class loader, and a null written by
            // writeParcelable reads back as null.
            val validityPeriod = parcel.readParcelable<Period>(CardProgram::class.java.classLoader);
            val payInPeriod = parcel.readParcelable<Period>(CardProgram::class.java.classLoader);
            val payOutPeriod = parcel.readParcelable<Period>(CardProgram::class.java.classLoader);
            val merchantCount = parcel.readInt()
            val merchants = mutableListOf<MerchantInfo>()
            for (i in 0 until merchantCount)
            {
                merchants.add(MerchantInfo.CREATOR.createFromParcel(parcel))
            }
            return CardProgram(
                    id!!, code!!, type, name!!, description, logoUrl, printLogoUrl, frontImageUrl, backImageUrl,
                    balanceType, currency, maxBalance, isCardIssuingAllowed,
                    validityPeriod, payInPeriod, payOutPeriod, merchants)



        }

        override fun newArray(size: Int) = arrayOfNulls<CardProgram>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardProgram> = Creator()
    }


}
