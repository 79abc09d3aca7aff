/*
 * Describes a store with its contact details, address, location, distance, opening hours and
 * groupings, and serializes it to a Parcel field by field. Nullable values that the parcel calls
 * don't handle themselves are prefixed by an int flag, 0 for absent and 1 for present. Lists are
 * prefixed by their size, and regions uses both a flag and a size. CREATOR reads in exactly the
 * order writeToParcel writes, so adding or reordering a field needs the same change on both sides.
 * phoneNumber, mobileNumber and email override members of Contact.
 */
package de.tortanix.merchant.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.model.Location
import de.tortanix.whitelabel.domain.model.Address
import de.tortanix.whitelabel.domain.model.Contact

data class Store(
    val id: String,
    val name: String,
    val address: Address?,
    val location: Location?,
    val distance: Double?,
    override val phoneNumber: String?,
    override val mobileNumber: String?,
    override val email: String?,
    val website: String?,
    val openingHours: OpeningHours?,
    val serviceGroups: List<StoreServiceGroup>,
    val categories: List<Category> = emptyList(),
    val regions: List<Region>? = null,
    val merchantId: String
) : Contact, Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Store> = object : Parcelable.Creator<Store> {
            override fun createFromParcel(parcel: Parcel): Store {
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                // readParcelable uses this class loader to resolve the type written by
                // writeParcelable, and it may return null for address or location.
                val address = parcel.readParcelable<Address>(Store::class.java.classLoader)
                val location = parcel.readParcelable<Location>(Store::class.java.classLoader)
                // The flag is read first, and a double follows only when the flag is nonzero,
                // matching the 0/1 prefix written below.
                val distance = if (parcel.readInt() == 0) null else parcel.readDouble()
                val phoneNumber = parcel.readString()
                val mobileNumber = parcel.readString()
                val email = parcel.readString()
                val website = parcel.readString()
                val openingHours = if (parcel.readInt() == 0) null else OpeningHours.CREATOR.createFromParcel(parcel)
                // List(n) runs its initializer n times in index order, so the elements are read in
                // sequence right after their size prefix.
                val serviceGroups = List<StoreServiceGroup>(parcel.readInt()) {
                    StoreServiceGroup.CREATOR.createFromParcel(parcel)
                }
                val categories = List<Category>(parcel.readInt()) {
                    Category.CREATOR.createFromParcel(parcel)
                }
                // When regions is present, two ints are read: the flag 1 and then the size. For
                // example, the ints 1, 3 read three regions, while a single 0 yields null and no
                // size is read.
                val regions = if (parcel.readInt() == 0) null else List<Region>(parcel.readInt()) {
                    Region.CREATOR.createFromParcel(parcel)
                }
                // merchantId comes last in the stream, so it is read correctly only if every
                // earlier section consumed exactly what was written.
                val merchantId = parcel.readString()!!

                return Store(
                    id,
                    name,
                    address,
                    location,
                    distance,
                    phoneNumber,
                    mobileNumber,
                    email,
                    website,
                    openingHours,
                    serviceGroups,
                    categories,
                    regions,
                    merchantId
                )
            }

            override fun newArray(size: Int): Array<Store?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeParcelable(address, flags)
        dest.writeParcelable(location, flags)
        // writeDouble has no null form, so a flag int comes before the value.
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(distance)
        }
        dest.writeString(phoneNumber)
        dest.writeString(mobileNumber)
        dest.writeString(email)
        dest.writeString(website)
        if (openingHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            openingHours.writeToParcel(dest, flags)
        }
        dest.writeInt(serviceGroups.size)
        serviceGroups.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(categories.size)
        categories.forEach { it.writeToParcel(dest, flags) }
        // An empty list writes 1 then 0, which keeps it distinct from null, which writes only 0.
        if (regions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(regions.size)
            regions.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(merchantId)
    }
}
