package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents information about a merchant.
 */
data class MerchantInfo(
    /**
     * The merchants unique id.
     */
    val id: String,

    /**
     * The merchants name.
     */
    val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MerchantInfo> {
        /**
         * Creates a [MerchantInfo] from the given [parcel].
         */
        override fun createFromParcel(parcel: Parcel): MerchantInfo {
            return MerchantInfo(parcel.readString()!!, parcel.readString()!!)
        }

        /**
         * Creates an array of length [size] from [MerchantInfo]s.
         */
        override fun newArray(size: Int): Array<MerchantInfo?> {
            return arrayOfNulls(size)
        }
    }
}
