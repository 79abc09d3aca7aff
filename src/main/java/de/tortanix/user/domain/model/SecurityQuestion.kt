/*
 * Holds one security question's identifier and text, parcelable for passing between Android
 * components. Both strings are written as id then text and are read back in that order.
 */
package de.tortanix.user.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SecurityQuestion(val id: String, val text: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SecurityQuestion> {
        override fun createFromParcel(parcel: Parcel): SecurityQuestion {
            return SecurityQuestion(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SecurityQuestion?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
    }
}
