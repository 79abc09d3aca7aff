package de.tortanix.wallet.feature.receipt.model

import android.graphics.Bitmap
import de.tortanix.wallet.domain.model.Receipt

/**
 * Maps a [Receipt] in combination with its corresponding [bitmap] to a [BitmapReceipt].
 * @param bitmap image of the [Receipt]
 * @return [BitmapReceipt] with the [Receipt]'s id and date
 */
fun Receipt.toBitmapReceipt(bitmap: Bitmap): BitmapReceipt =
    BitmapReceipt(
        id,
        date,
        bitmap
    )
