/*
 * Describes one registered device and carries it across Android Parcels. writeToParcel and
 * createFromParcel must keep the same field order, because the parcel stores values by position
 * and not by name.
 */
package de.tortanix.user.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class Device(
    val id: String,
    val deviceId: String,
    val platform: DevicePlatform,
    val model: String,
    val osVersion: String,
    val manufacturer: String,
    val deviceCounter: Int,
    val lastActive: LocalDateTime
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            return Device(
                parcel.readString()!!,
                parcel.readString()!!,
                DevicePlatform.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as LocalDateTime
            )
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(deviceId)
        dest.writeString(platform.name)
        dest.writeString(model)
        dest.writeString(osVersion)
        dest.writeString(manufacturer)
        dest.writeInt(deviceCounter)
        dest.writeSerializable(lastActive)
    }
}
