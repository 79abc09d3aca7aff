/*
 * Holds an ingredient's position, name, optional amount and unit, and group flag, and parcels them
 * in a fixed field order.
 */
package de.tortanix.recipe.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Ingredient(
    val order: Int,
    val name: String,
    val amount: Double?,
    val unit: String?,
    val isGroupItem: Boolean,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Ingredient> {
        override fun createFromParcel(parcel: Parcel) = Ingredient(
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<Ingredient>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(order)
        dest.writeString(name)
        // A 0/1 marker precedes the amount because writeDouble takes no null; for example, amount
        // 2.5 writes 1 then 2.5.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(amount)
        }
        dest.writeString(unit)
        // Stored as 1 or 0, and read back as true for any nonzero int.
        dest.writeInt(if (isGroupItem) 1 else 0)
    }
}
