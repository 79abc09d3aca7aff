/*
 * Builds a parcelable card expiry date from a month and year. The superclass receives the first
 * day of that month, passed through DateUtils.toLastDayOfMonth. Only the month and year ints are
 * parcelled.
 */
package de.tortanix.wallet.domain.model

import android.os.Parcel
import android.os.Parcelable
import de.tortanix.util.DateUtils
import java.time.LocalDate

/**
 * LocalDate.of throws DateTimeException when month is outside 1..12, so bad input fails on
 * construction and on unparcelling.
 */
class ExpiryDate(val month: Int, val year: Int) :
    de.tortanix.model.ExpiryDate(DateUtils.toLastDayOfMonth(LocalDate.of(year, month, 1))),
    Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpiryDate> = object : Parcelable.Creator<ExpiryDate> {
            override fun createFromParcel(parcel: Parcel): ExpiryDate {
                // Month is read before year, in the same order writeToParcel writes them.
                return ExpiryDate(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ExpiryDate?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(month)
        dest.writeInt(year)
    }
}
