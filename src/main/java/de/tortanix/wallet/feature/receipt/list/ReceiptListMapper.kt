/*
 * Pure helpers that derive screen data from receipts. update refreshes State, keeping the old list
 * when none is given. Receipts are flattened with their return receipts before each one is turned
 * into an Item.
 */
package de.tortanix.wallet.feature.receipt.list

import de.tortanix.ui.text.toUiText
import de.tortanix.wallet.domain.model.Receipt
import de.tortanix.wallet.feature.receipt.list.ReceiptListContract.EmptyViewState
import de.tortanix.wallet.feature.receipt.list.ReceiptListContract.Item
import de.tortanix.wallet.feature.receipt.list.ReceiptListContract.State
import java.time.format.FormatStyle

fun State.update(
    items: List<Item>?,
    isLoading: Boolean
) = copy(
    items = items ?: this.items,
    emptyViewState = when {
        // A null items argument keeps the current list, so a loading update does not clear what is
        // shown. The empty text follows isLoading alone.
        isLoading -> EmptyViewState.Loading
        else -> EmptyViewState.Default
    },
    isLoading = isLoading
)

fun Receipt.asListIncludingReturnReceipts(): List<Receipt> =
    mutableListOf(this).apply {
        // Recursion puts the receipts in depth-first order. For example, A with returns B (which
        // has return C) and D gives A, B, C, D.
        addAll(returnReceipts.flatMap { it.asListIncludingReturnReceipts() })
    }
        .toList()

fun List<Receipt>.toItems() = map { it.toListItem() }

/**
 * The date uses a medium date style and a short time style.
 */
private fun Receipt.toListItem() =
    Item(
        id = id,
        date = date.toUiText(
            FormatStyle.MEDIUM,
            FormatStyle.SHORT
        )
    )
