/*
 * Describes one store service and passes it through an Android Parcel as four strings: name,
 * description, imageUrl and url.
 */
package de.tortanix.merchant.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StoreService(
    val name: String,
    val description: String?,
    val imageUrl: String?,
    val url: String?
): Parcelable {

    companion object CREATOR : Parcelable.Creator<StoreService> {

        override fun createFromParcel(parcel: Parcel): StoreService {
            // Reads the strings in the exact order writeToParcel writes them; changing the order
            // on only one side would swap field values.
            return StoreService(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoreService?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(url)
    }
}
