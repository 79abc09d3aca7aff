/*
 * Holds a region's id, optional external id, name and optional description, and parcels them as
 * four strings. writeToParcel and CREATOR must keep the same order: id, externalId, name,
 * description.
 */
package de.tortanix.merchant.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Region(
    val id: String,
    val externalId: String?,
    val name: String,
    val description: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Region> = object : Parcelable.Creator<Region> {
            override fun createFromParcel(parcel: Parcel): Region {
                // The !! on id and name makes reading throw if either slot holds null.
                val id = parcel.readString()!!
                val externalId = parcel.readString()
                val name = parcel.readString()!!
                val description = parcel.readString()

                return Region(id, externalId, name, description)
            }

            override fun newArray(size: Int): Array<Region?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * writeString accepts null, which lets the nullable fields round-trip unchanged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(externalId)
        dest.writeString(name)
        dest.writeString(description)
    }
}
