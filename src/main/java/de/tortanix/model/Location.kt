package de.tortanix.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A position on earth in degrees.
 */
@Parcelize
data class Location(val latitude: Double, val longitude: Double) : Parcelable
