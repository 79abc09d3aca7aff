/*
 * Holds an organization's merchants, regions, stores and categories, and moves them through an
 * Android Parcel as four size-prefixed sections. writeToParcel writes each list's size and then
 * each element through that element's own writeToParcel. The order is merchants, regions, stores,
 * categories. CREATOR reads the sections back in that same order through each model's CREATOR, so
 * any change on one side must be mirrored on the other.
 */
package de.tortanix.merchant.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Organization(
    val merchants: List<Merchant>,
    val regions: List<Region>,
    val stores: List<Store>,
    val categories: List<Category>,
) : Parcelable {


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Organization> = object : Parcelable.Creator<Organization> {
            override fun createFromParcel(parcel: Parcel): Organization {
                // Kotlin evaluates named arguments in the order they are written, so the four
                // lists are read one after another from the parcel, matching the write order.
                return Organization(
                    merchants = mutableListOf<Merchant>().apply {
                        // The count prefix sets how many elements follow: a stored 2 reads two
                        // merchants, and a stored 0 yields an empty list. A wrong count would
                        // shift every later section.
                        repeat(parcel.readInt()) {
                            add(Merchant.CREATOR.createFromParcel(parcel))
                        }
                    },
                    regions = mutableListOf<Region>().apply {
                        repeat(parcel.readInt()) {
                            add(Region.CREATOR.createFromParcel(parcel))
                        }
                    },
                    stores = mutableListOf<Store>().apply {
                        repeat(parcel.readInt()) {
                            add(Store.CREATOR.createFromParcel(parcel))
                        }
                    },
                    categories = mutableListOf<Category>().apply {
                        repeat(parcel.readInt()) {
                            add(Category.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Organization?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Each list is written as its size followed by its elements, so the reader knows where one
     * section ends and the next starts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(merchants.size)
        merchants.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(regions.size)
        regions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(stores.size)
        stores.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(categories.size)
        categories.forEach { it.writeToParcel(dest, flags) }
    }
}
