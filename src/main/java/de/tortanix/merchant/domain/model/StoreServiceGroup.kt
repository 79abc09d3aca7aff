/*
 * Describes a named group of store services and parcels it as name, description, the service
 * count, then each service written by StoreService itself, so the nested records are read back
 * through StoreService.CREATOR.
 */
package de.tortanix.merchant.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StoreServiceGroup(
    val name: String,
    val description: String?,
    val services: List<StoreService>
): Parcelable {

    companion object CREATOR : Parcelable.Creator<StoreServiceGroup> {

        override fun createFromParcel(parcel: Parcel): StoreServiceGroup {

            return StoreServiceGroup(
                parcel.readString(),
                parcel.readString(),
                mutableListOf<StoreService>().apply {

                    // The count is read once to bound the loop; a count of 2 reads two
                    // StoreService records in sequence, and 0 yields an empty list.
                    for (i in 0 until parcel.readInt()) {
                        add(StoreService.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<StoreServiceGroup?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        dest.writeInt(services.size)
        services.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
