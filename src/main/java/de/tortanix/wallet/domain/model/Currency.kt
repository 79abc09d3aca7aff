/*
 * Describes a currency in which every field is optional, and converts it to a Parcel in a fixed
 * order. The strings can carry null directly. The nullable Int needs a presence flag, and
 * writeToParcel and the Parcel constructor must agree on that flag.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Currency(
        val name: String?,
        val symbol: String?,
        val currencyCode: String?,
        val numberOfDecimals: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
            // Any nonzero flag means a value follows. A flag of 0 returns null without reading
            // another int.
            if (it != 0) {
                return@let parcel.readInt()
            }
                return@let null
            }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.symbol)
        parcel.writeString(this.currencyCode)
        // Presence flag 0 for null, otherwise flag 1 followed by the value
        parcel.writeInt(if (this.numberOfDecimals == null) 0 else {
            // The flag is written while the argument is being evaluated, so it lands before the
            // outer writeInt stores the value. For example, 2 decimals are written as 1 and then
            // 2.
            parcel.writeInt(1)
            this.numberOfDecimals
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Currency> {
        override fun createFromParcel(parcel: Parcel): Currency {
            return Currency(parcel)
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Currency> = Creator()
    }
}
