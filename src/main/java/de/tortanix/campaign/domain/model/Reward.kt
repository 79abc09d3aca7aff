/*
 * Describes one campaign reward with its prices, points cost and PLU codes, and writes itself to
 * an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order,
 * because Campaign embeds Reward records inline and reads them back in sequence.
 */
package de.tortanix.campaign.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Reward(
    val id: String,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val pluCodes: List<String>,
    val originalPrice: Double,
    val discountPrice: Double,
    val pointsCost: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(imageUrl)
        // writeStringList stores the size and then each element, which createStringArrayList reads
        // back on the other side.
        dest.writeStringList(pluCodes)
        dest.writeDouble(originalPrice)
        dest.writeDouble(discountPrice)
        dest.writeInt(pointsCost)
    }

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            // id, title and the PLU list must not be null on read; a null value throws instead of
            // producing a Reward.
            return Reward(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                description = parcel.readString(),
                imageUrl = parcel.readString(),
                pluCodes = parcel.createStringArrayList()!!,
                originalPrice = parcel.readDouble(),
                discountPrice = parcel.readDouble(),
                pointsCost = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }
}
