/*
 * Holds a week of opening times as one nullable DailyHours per weekday plus a list of Summary
 * entries, and copies them to and from Android Parcels by hand. Each nested type writes its fields
 * in a fixed order, and its CREATOR reads them back in exactly that order, so a writer and its
 * reader must always change together. Before each nullable value comes an int flag, 0 for null and
 * 1 for present, and before each list comes its size. OpeningHours hands off to DailyHours and
 * Summary, which hand off to TimeRange, so the whole nested structure travels as one flat sequence
 * of ints and strings.
 */
package de.tortanix.merchant.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.DayOfWeek

/**
 * A null day stays distinct from a day that is present but closed, because the parcel writes a
 * presence flag before each day.
 */
data class OpeningHours(
    val monday: DailyHours?,
    val tuesday: DailyHours?,
    val wednesday: DailyHours?,
    val thursday: DailyHours?,
    val friday: DailyHours?,
    val saturday: DailyHours?,
    val sunday: DailyHours?,
    val summary: List<Summary>,
) : Parcelable {

    /**
     * The from and to values are plain strings, with no parsing or ordering check, so any text
     * survives a round trip unchanged.
     */
    data class TimeRange(
        val from: String,
        val to: String,
    ) : Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Both strings are written with no null flag, and the reader's !! depends on that; the
            // non-null property types keep it true.
            dest.writeString(from)
            dest.writeString(to)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<TimeRange> {
                    // Reads from before to, the same order that writeToParcel uses.
                    override fun createFromParcel(parcel: Parcel): TimeRange =
                        TimeRange(
                            from = parcel.readString()!!,
                            to = parcel.readString()!!,
                        )

                    override fun newArray(size: Int): Array<TimeRange?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Parcel layout is open as 1 or 0, then the number of ranges, then each TimeRange. For
     * example, an open day with 09:00–12:00 and 14:00–18:00 writes 1, 2 and then four strings.
     */
    data class DailyHours(
        val open: Boolean,
        val hours: List<TimeRange>,
    ) : Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeInt(if (open) 1 else 0)
            dest.writeInt(hours.size)
            // Each range is written inline through TimeRange's own writer, so the reader must call
            // TimeRange.CREATOR the same number of times.
            hours.forEach { it.writeToParcel(dest, flags) }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<DailyHours> {
                    override fun createFromParcel(parcel: Parcel): DailyHours {
                        val open = parcel.readInt() != 0
                        // The count is read before the list so that the loop reads exactly the
                        // ranges that were written. A count of 0 gives an empty list.
                        val size = parcel.readInt()
                        val hours =
                            buildList {
                                repeat(size) {
                                    add(TimeRange.CREATOR.createFromParcel(parcel))
                                }
                            }
                        return DailyHours(open = open, hours = hours)
                    }

                    override fun newArray(size: Int): Array<DailyHours?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * startDay, endDay and days are optional, and each one gets its own presence flag in the
     * parcel.
     */
    data class Summary(
        val isOpen: Boolean,
        val startDay: DayOfWeek?,
        val endDay: DayOfWeek?,
        val days: List<DayOfWeek>?,
        val hours: List<TimeRange>,
    ) : Parcelable {
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeInt(if (isOpen) 1 else 0)
            if (startDay == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The day is stored by its enum name rather than its ordinal. It is read back with
                // DayOfWeek.valueOf, which throws IllegalArgumentException for any string that is
                // not a constant name.
                dest.writeString(startDay.name)
            }
            if (endDay == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(endDay.name)
            }
            // A null list writes a single 0, but an empty list writes 1 and then 0, so null and
            // empty stay distinct after a round trip.
            if (days == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(days.size)
                days.forEach { dest.writeString(it.name) }
            }
            // hours is not nullable, so only its size is written, with no flag before it.
            dest.writeInt(hours.size)
            hours.forEach { it.writeToParcel(dest, flags) }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<Summary> {
                    override fun createFromParcel(parcel: Parcel): Summary {
                        // Reads follow the writer's order of isOpen, startDay, endDay, days and
                        // hours. A mismatch here would shift every later read in the parcel,
                        // including reads made by the enclosing OpeningHours.
                        val isOpen = parcel.readInt() != 0
                        val startDay =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                DayOfWeek.valueOf(parcel.readString()!!)
                            }
                        val endDay =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                DayOfWeek.valueOf(parcel.readString()!!)
                            }
                        val days =
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                val size = parcel.readInt()
                                // The element type is written out here because this buildList sits
                                // inside an if-expression, where inference has less to go on.
                                buildList<DayOfWeek> {
                                    repeat(size) {
                                        add(DayOfWeek.valueOf(parcel.readString()!!))
                                    }
                                }
                            }
                        val hoursSize = parcel.readInt()
                        val hours =
                            buildList {
                                repeat(hoursSize) {
                                    add(TimeRange.CREATOR.createFromParcel(parcel))
                                }
                            }
                        // Positional arguments must stay in the constructor's order: isOpen,
                        // startDay, endDay, days, hours.
                        return Summary(isOpen, startDay, endDay, days, hours)
                    }

                    override fun newArray(size: Int): Array<Summary?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Writes Monday through Sunday, each as a flag followed by the day's body, then the summary
     * count and each summary. For example, if only Monday is present and it is closed with no
     * ranges, the output is 1, 0, 0, then six 0s for the other days, then the summary size.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        if (monday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            monday.writeToParcel(dest, flags)
        }
        if (tuesday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tuesday.writeToParcel(dest, flags)
        }
        if (wednesday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            wednesday.writeToParcel(dest, flags)
        }
        if (thursday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thursday.writeToParcel(dest, flags)
        }
        if (friday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            friday.writeToParcel(dest, flags)
        }
        if (saturday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            saturday.writeToParcel(dest, flags)
        }
        if (sunday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sunday.writeToParcel(dest, flags)
        }
        // The summary list is not nullable, so it is written as a count followed by each entry,
        // with no flag.
        dest.writeInt(summary.size)
        summary.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<OpeningHours> {
                // Days are read in the same Monday-to-Sunday order they were written. A flag of 0
                // yields null and reads nothing more for that day.
                override fun createFromParcel(parcel: Parcel): OpeningHours {
                    val monday =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            DailyHours.CREATOR.createFromParcel(parcel)
                        }
                    val tuesday =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            DailyHours.CREATOR.createFromParcel(parcel)
                        }
                    val wednesday =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            DailyHours.CREATOR.createFromParcel(parcel)
                        }
                    val thursday =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            DailyHours.CREATOR.createFromParcel(parcel)
                        }
                    val friday =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            DailyHours.CREATOR.createFromParcel(parcel)
                        }
                    val saturday =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            DailyHours.CREATOR.createFromParcel(parcel)
                        }
                    val sunday =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            DailyHours.CREATOR.createFromParcel(parcel)
                        }
                    // The summary count is read last, matching the writer. It depends on every day
                    // before it having consumed exactly what its writer produced.
                    val summarySize = parcel.readInt()
                    val summary =
                        buildList {
                            repeat(summarySize) {
                                add(Summary.CREATOR.createFromParcel(parcel))
                            }
                        }
                    return OpeningHours(
                        monday = monday,
                        tuesday = tuesday,
                        wednesday = wednesday,
                        thursday = thursday,
                        friday = friday,
                        saturday = saturday,
                        sunday = sunday,
                        summary = summary,
                    )
                }

                // Returns an array of nulls of the requested size, which is what
                // Parcelable.Creator.newArray expects.
                override fun newArray(size: Int): Array<OpeningHours?> = arrayOfNulls(size)
            }
    }
}
