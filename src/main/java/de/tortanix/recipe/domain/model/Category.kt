/*
 * Holds a category's id, name and optional image fields and converts it to and from an Android
 * Parcel.
 */
package de.tortanix.recipe.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val imagePhotographer: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Category> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them; id and name must be
         * non-null or the !! throws.
         */
        override fun createFromParcel(parcel: Parcel) = Category(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<Category>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeString(imagePhotographer)
    }
}
