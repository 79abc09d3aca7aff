/*
 * Holds one numbered recipe step and parcels its order, then its text.
 */
package de.tortanix.recipe.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Instruction(
    val order: Int,
    val text: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Instruction> {
        /**
         * Must read the int before the string, matching writeToParcel; a null text would make the
         * !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = Instruction(
            parcel.readInt(),
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<Instruction>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(order)
        dest.writeString(text)
    }
}
