/*
 * Describes the device in use and converts its five non-null fields to a Parcel in declaration
 * order. The Parcel constructor, which CREATOR calls, reads them back in the same order.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.user.domain.model.DevicePlatform

data class DeviceInfo(
        val deviceId: String,
        val platform: DevicePlatform,
        val model: String,
        val os: String,
        val manufacturer: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
        DevicePlatform.valueOf(parcel.readString()!!),
        parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(platform.name)
        parcel.writeString(model)
        parcel.writeString(os)
        parcel.writeString(manufacturer)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeviceInfo> {
        override fun createFromParcel(parcel: Parcel): DeviceInfo {
            return DeviceInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeviceInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfo> = Creator()
    }
}
