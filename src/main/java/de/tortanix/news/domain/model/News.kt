/*
 * Defines the news item model, which is Parcelable so it can be passed between Android components,
 * and which reports whether it has expired.
 */
package de.tortanix.news.domain.model

import android.os.Parcelable
import de.tortanix.model.Expirable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class News(
    val id: String,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val imageUrl: String?,
    val url: String?,
    val merchantId: String?,
    val regionIds: List<String> = emptyList(),
    val storeIds: List<String>,
    val releaseDate: LocalDateTime,
    val expirationDate: LocalDateTime,
) : Expirable, Parcelable {
    /**
     * Compares against the current system local time, so an item is expired only once now is
     * strictly after expirationDate, and an equal time still counts as valid.
     */
    override fun isExpired(): Boolean {
        return LocalDateTime.now().isAfter(expirationDate)
    }
}
