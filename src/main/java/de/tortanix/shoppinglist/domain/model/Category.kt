/*
 * Holds a category's id and name, and can be passed in a Parcel as two strings.
 */
package de.tortanix.shoppinglist.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
  val id: String,
  val name: String
) : Parcelable {

  /**
   * Returns 0 because no file descriptors are written.
   */
  override fun describeContents(): Int = 0

  /**
   * Fields go out as id, name, the same order createFromParcel reads them.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<Category> {

      // Reads id, then name, to match writeToParcel. A null string in either slot throws from the
      // !! operator.
      override fun createFromParcel(parcel: Parcel): Category {
        return Category(
          id = parcel.readString()!!,
          name = parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }
  }
}
