/*
 * Holds one coupon's catalog data, validity window, status and stock counts, and lets it pass
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order, so both sides must change
 * together.
 */
package de.tortanix.coupon.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.model.Expirable
import java.time.LocalDateTime

data class Coupon(
        val id: String,
        val code: String,
        val title: String,
        val description: String,
        val thumbnailUrl: String,
        val imageUrl: String,
        val merchantIds: List<String>,
        val regionIds: List<String>,
        val storeIds: List<String>,
        val releaseDate: LocalDateTime,
        val validFrom: LocalDateTime,
        val validTo: LocalDateTime,
        val order: Int,
        val isPersonalized: Boolean,
        val status: Status,
        val quantity: Int?,
        val originalQuantity: Int?,
        val discount: String,
        val originalPrice: String,
        val discountPrice: String
) : Expirable, Parcelable {

    /**
     * Expired only once the current local time is strictly past validTo, so at exactly validTo the
     * coupon still counts as valid.
     */
    override fun isExpired(): Boolean = LocalDateTime.now().isAfter(validTo)

    /**
     * The parcel carries the constant name, not value, so renaming a constant makes older parcels
     * fail in valueOf.
     */
    enum class Status(val value: Int) {
        ACTIVE(0), INACTIVE(1), ACTIVATED(2), NOT_ACTIVATED(3), REDEEMED(4)
    }

    /**
     * Each write here has a matching read at the same position in createFromParcel, and adding or
     * reordering a field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(imageUrl)
        parcel.writeStringList(merchantIds)
        parcel.writeStringList(regionIds)
        parcel.writeStringList(storeIds)
        parcel.writeSerializable(releaseDate)
        parcel.writeSerializable(validFrom)
        parcel.writeSerializable(validTo)
        parcel.writeInt(order)
        // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isPersonalized) 1 else 0)
        parcel.writeString(status.name)
        // Nullable ints are written as a presence flag followed by the value
        quantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        originalQuantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(discount)
        parcel.writeString(originalPrice)
        parcel.writeString(discountPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the class exposes the static CREATOR field that Android's Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            // Reads must mirror the order in writeToParcel, and the !! assertions throw
            // NullPointerException if a string or list slot reads back null.
            return Coupon(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readSerializable() as LocalDateTime,
                    parcel.readSerializable() as LocalDateTime,
                    parcel.readSerializable() as LocalDateTime,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    Status.valueOf(parcel.readString()!!),
                    if (parcel.readInt() != 0) {
                        // Reached only when the presence flag was non-zero, so a quantity of 5 is
                        // read as flag 1 then 5, while null is a lone 0.
                        parcel.readInt()
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}
