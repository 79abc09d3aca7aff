/*
 * Wraps an optional date and parcels it through Java serialization, as LocalDateTime is
 * Serializable.
 */
package de.tortanix.recipe.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class Cover(
    val date: LocalDateTime?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Cover> {
        /**
         * A written null reads back as null, which the nullable cast accepts.
         */
        override fun createFromParcel(parcel: Parcel) = Cover(
            parcel.readSerializable() as LocalDateTime?,
        )

        override fun newArray(size: Int) = arrayOfNulls<Cover>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
    }
}
