/*
 * Parcelable slider entry that reports expiry from its own expiration timestamp.
 */
package de.tortanix.slider.domain.model

import android.os.Parcelable
import de.tortanix.model.Expirable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class SliderItem(
    val order: Int,
    val title: String,
    val imageUrl: String,
    val url: String?,
    val releaseDate: LocalDateTime,
    val expirationDate: LocalDateTime
) : Parcelable, Expirable {

    /**
     * Uses the system clock's local time; the check is strict, so an item is not yet expired at
     * exactly its expiration instant.
     */
    override fun isExpired(): Boolean = LocalDateTime.now().isAfter(expirationDate)
}
