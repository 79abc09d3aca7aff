/*
 * Holds a shopping list's metadata and how it is written to a Parcel. writeToParcel writes id,
 * name, description, an optional category, the creation time and the archived flag.
 * createFromParcel reads them in that exact order, so both sides must change together.
 */
package de.tortanix.shoppinglist.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

data class ShoppingList(
  val id: String,
  val name: String,
  val description: String?,
  val category: Category?,
  val created: LocalDateTime,
  val archived: Boolean
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
    parcel.writeString(description)
    // A 1 or 0 flag shows whether a category follows, written inline by its own writeToParcel.
    category?.let {
      parcel.writeInt(1)
      category.writeToParcel(parcel, flags)
    } ?: run {
      parcel.writeInt(0)
    }
    parcel.writeSerializable(created)
    parcel.writeInt(if (archived) 1 else 0)
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<ShoppingList> {

      override fun createFromParcel(parcel: Parcel): ShoppingList {
        return ShoppingList(
          id = parcel.readString()!!,
          name = parcel.readString()!!,
          description = parcel.readString(),
          category = when (parcel.readInt()) {
            0 -> null
            else -> Category.CREATOR.createFromParcel(parcel)
          },
          created = parcel.readSerializable() as LocalDateTime,
          archived = parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<ShoppingList?> = arrayOfNulls(size)
    }
  }
}
