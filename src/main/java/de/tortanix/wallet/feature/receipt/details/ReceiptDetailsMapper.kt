/*
 * Merges a loaded receipt into State while keeping earlier values when data is absent.
 */
package de.tortanix.wallet.feature.receipt.details

import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.feature.receipt.model.BitmapReceipt
import java.time.format.FormatStyle

/**
 * With a null receipt or null date, subtitle and bitmap keep their previous values, but isLoading
 * is always replaced.
 */
fun ReceiptDetailsContract.State.update(receipt: BitmapReceipt?, isLoading: Boolean) =
    copy(
        subtitle = receipt?.date?.let {
            it.toUiText(
                dateFormat = FormatStyle.MEDIUM,
                timeFormat = FormatStyle.SHORT
            )
        } ?: subtitle,
        bitmap = receipt?.bitmap ?: bitmap,
        isLoading = isLoading
    )
