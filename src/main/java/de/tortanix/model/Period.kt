/*
 * A Parcelable time span with an optional end. It is checked against the current clock to tell
 * whether it has started, has expired or is active.
 */
package de.tortanix.model

import android.os.Parcel
import android.os.Parcelable

import java.time.LocalDateTime

import java.io.Serializable

data class Period(
        val from: LocalDateTime,
        val to: LocalDateTime?
) : Expirable, Parcelable {

    // A period without an end never expires
    override fun isExpired() = to != null && LocalDateTime.now().isAfter(to)

    fun canExpire() = to != null

    /**
     * Each check reads the clock separately. An open-ended period stays active once it has
     * started.
     */
    fun isActive() = !isExpired() && isStarted()

    fun isStarted(): Boolean {
        return LocalDateTime.now().isAfter(from)
    }

    override fun describeContents() = 0

    /**
     * Both ends are written as Serializable, start first. createFromParcel must read them in the
     * same order, and a null end comes back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(from as Serializable)
        dest.writeSerializable(to as Serializable?)
    }

    companion object CREATOR : Parcelable.Creator<Period> {
        override fun createFromParcel(parcel: Parcel) = Period(
                from = parcel.readSerializable() as LocalDateTime,
                to = parcel.readSerializable() as LocalDateTime?
        )

        override fun newArray(size: Int) = arrayOfNulls<Period>(size)
    }


}
