package de.tortanix.wallet.feature.receipt.model

import android.graphics.Bitmap
import java.time.OffsetDateTime

/**
 * Id and date of a [de.tortanix.wallet.domain.model.Receipt] together with a [bitmap] of it.
 */
data class BitmapReceipt(
    val id: String,
    val date: OffsetDateTime,
    val bitmap: Bitmap
)
