/*
 * Parcels a store category as four strings in a fixed order: id, externalId, name, description.
 * CREATOR reads them back in the same order to rebuild what writeToParcel wrote.
 */
package de.tortanix.merchant.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A category of stores; same shape as Region, externalId and description may be null.
 */
data class Category(
    val id: String,
    val externalId: String?,
    val name: String,
    val description: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                // The !! on id and name makes reading throw when the parcel holds null in either
                // slot.
                val id = parcel.readString()!!
                val externalId = parcel.readString()
                val name = parcel.readString()!!
                val description = parcel.readString()

                return Category(id, externalId, name, description)
            }

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This order is the contract with createFromParcel above. All four fields are strings, so
     * reordering either side would swap values without any error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(externalId)
        dest.writeString(name)
        dest.writeString(description)
    }
}
