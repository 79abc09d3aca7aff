/*
 * Represents a user notification that can be passed through an Android Parcel. Fields are written
 * and read back in the same fixed order.
 */
package de.tortanix.user.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class Notification(val id: String, val title: String, val text: String, val isRead: Boolean, val date: LocalDateTime) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as LocalDateTime
            )
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(text)
        // Stored as 1 or 0, which the nonzero check in createFromParcel reads back.
        dest.writeInt(if (isRead) 1 else 0)
        dest.writeSerializable(date)
    }
}
