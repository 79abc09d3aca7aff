/*
 * Immutable leaflet model that reports expiry against its end date and travels through Android
 * parcels. The secondary constructor reads fields in exactly the order writeToParcel writes them,
 * and CREATOR rebuilds instances through that constructor.
 */
package de.tortanix.leaflet.domain.model

import android.os.Parcel
import android.os.Parcelable

import de.tortanix.model.Expirable

import java.time.LocalDateTime

data class Leaflet(
    val id: String,
    val storeIds: List<String>,
    val title: String,
    val images: List<String>,
    val releaseDate: LocalDateTime,
    val validFrom: LocalDateTime,
    val validTo: LocalDateTime
) : Expirable, Parcelable {
    /**
     * The read order must mirror writeToParcel; swapping two lines would silently misassign fields
     * of the same type. Each !! throws if a null string or list comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readSerializable() as LocalDateTime,
        parcel.readSerializable() as LocalDateTime,
        parcel.readSerializable() as LocalDateTime
    ) {
    }

    /**
     * Expiry is strictly after validTo, so at exactly validTo the leaflet still counts as valid.
     * The current time comes from the system clock in the default zone.
     */
    override fun isExpired(): Boolean {
        return LocalDateTime.now().isAfter(this.validTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeStringList(storeIds)
        dest.writeString(title)
        dest.writeStringList(images)
        // The three LocalDateTime values go through Java serialization, which matches the
        // readSerializable casts on the reading side.
        dest.writeSerializable(releaseDate)
        dest.writeSerializable(validFrom)
        dest.writeSerializable(validTo)
    }

    /**
     * The companion must be named CREATOR because that is the static field Android looks up to
     * unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<Leaflet> {
        override fun createFromParcel(parcel: Parcel): Leaflet {
            return Leaflet(parcel)
        }

        override fun newArray(size: Int): Array<Leaflet?> {
            return arrayOfNulls(size)
        }
    }
}
