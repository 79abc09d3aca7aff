/*
 * Carries a merchant's identity, address, location, contact numbers and web links, and lets
 * Android pass it between components as a Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, because a Parcel stores values by position, not by name.
 */
package de.tortanix.merchant.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.model.Location
import de.tortanix.whitelabel.domain.model.Address
import de.tortanix.whitelabel.domain.model.Contact

/**
 * The overrides of phoneNumber, mobileNumber and email implement Contact.
 */
data class Merchant(
    val id: String,
    val name: String,
    val address: Address?,
    val location: Location?,
    override val phoneNumber: String?,
    override val mobileNumber: String?,
    override val email: String?,
    val website: String?,
    val logoUrl: String?,
    val printableLogoUrl: String?,
) : Contact, Parcelable {

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Merchant> = object : Parcelable.Creator<Merchant> {
            // id and name are asserted non-null, so a parcel holding null there throws
            // NullPointerException. The nested Address and Location are read with Merchant's class
            // loader.
            override fun createFromParcel(parcel: Parcel): Merchant {
                return Merchant(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    address = parcel.readParcelable(Merchant::class.java.classLoader),
                    location = parcel.readParcelable(Merchant::class.java.classLoader),
                    phoneNumber = parcel.readString(),
                    mobileNumber = parcel.readString(),
                    email = parcel.readString(),
                    website = parcel.readString(),
                    logoUrl = parcel.readString(),
                    printableLogoUrl = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Merchant?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order must match createFromParcel.
        dest.writeString(id)
        dest.writeString(name)
        dest.writeParcelable(address, flags)
        dest.writeParcelable(location, flags)
        dest.writeString(phoneNumber)
        dest.writeString(mobileNumber)
        dest.writeString(email)
        dest.writeString(website)
        dest.writeString(logoUrl)
        dest.writeString(printableLogoUrl)
    }
}
