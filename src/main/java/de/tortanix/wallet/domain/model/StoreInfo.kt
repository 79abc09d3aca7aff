package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents information about a store/merchant.
 */
data class StoreInfo(
    /**
     * The stores unique id.
     */
    val id: String,

    /**
     * The stores name.
     */
    val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in the order createFromParcel reads them, so both sides must change
        // together.
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<StoreInfo> {
        /**
         * Creates a [StoreInfo] from the given [parcel].
         */
        override fun createFromParcel(parcel: Parcel): StoreInfo {
            // Both strings are written non-null, so the !! only fails on a parcel not produced by
            // writeToParcel.
            return StoreInfo(parcel.readString()!!, parcel.readString()!!)
        }

        /**
         * Creates an array of length [size] from [StoreInfo]s.
         */
        override fun newArray(size: Int): Array<StoreInfo?> {
            return arrayOfNulls(size)
        }
    }
}
