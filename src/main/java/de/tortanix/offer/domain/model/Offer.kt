/*
 * Immutable offer record, made Parcelable by the Parcelize plugin, that counts as expired once the
 * current time passes validTo.
 */
package de.tortanix.offer.domain.model

import android.os.Parcelable
import de.tortanix.model.Expirable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class Offer(
    val id: String,
    val title: String,
    val description: String?,
    val imageUrl: String,
    val url: String?,
    val merchantId: String?,
    val regionIds: List<String> = emptyList(),
    val storeIds: List<String> = emptyList(),
    val releaseDate: LocalDateTime,
    val validFrom: LocalDateTime,
    val validTo: LocalDateTime,
) : Expirable, Parcelable {

    /**
     * Uses the local clock; the end itself still counts as valid, e.g. validTo 12:00 is not
     * expired at 12:00 but is at 12:00:01.
     */
    override fun isExpired() = LocalDateTime.now().isAfter(validTo)
}
