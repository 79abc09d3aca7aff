/*
 * A parcelable record of an item moving from one index to another, with a checked flag. Both
 * parcel methods use the same three-int order, and the boolean is stored as 1 or 0 and read back
 * as nonzero.
 */
package de.tortanix.shoppinglist.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ItemMovement(
  val from: Int,
  val to: Int,
  val isChecked: Boolean
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(from)
    parcel.writeInt(to)
    parcel.writeInt(if (isChecked) 1 else 0)
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<ItemMovement> {

      override fun createFromParcel(parcel: Parcel): ItemMovement {
        return ItemMovement(
          from = parcel.readInt(),
          to = parcel.readInt(),
          isChecked = parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<ItemMovement?> = arrayOfNulls(size)
    }
  }
}
