/*
 * Turns domain transactions and load results into screen state. getListModifier chooses between
 * filtering and sorting for the raw list, toItems formats each transaction into display texts, and
 * update folds a new result into the current State.
 */
package de.tortanix.wallet.feature.transaction.list

import de.tortanix.ui.image.toUiImage
import de.tortanix.ui.text.toUiText
import de.tortanix.util.isNotNullOrEmpty
import de.tortanix.wallet.domain.model.Transaction
import de.tortanix.wallet.domain.model.UserPaymentMethod
import de.tortanix.wallet.feature.format
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.EmptyViewState
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.Item
import de.tortanix.wallet.feature.transaction.list.TransactionListContract.State
import de.tortanix.wallet.feature.transaction.model.iconDrawableRes
import java.time.format.FormatStyle

/**
 * A non-null search query wins, so search results are filtered only and not ordered by
 * sortingOrder.
 */
internal fun State.getListModifier() : (List<Transaction>) -> List<Transaction> =
    searchQuery?.let { TransactionQueryFilter.getModifier(it) }
        ?: Sorting.getModifier(sortingOrder)

/**
 * Null items or a null payment method keep the previous values. For the empty view, loading wins
 * and search comes next: with isLoading false and query "abc", the result is Search.
 */
internal fun State.update(items: List<Item>?, pm: UserPaymentMethod?, isLoading: Boolean) = copy(
    subtitle = pm?.name?.toUiText() ?: this.subtitle,
    items = items ?: this.items,
    emptyViewState = if (isLoading) EmptyViewState.Loading
    else if (searchQuery.isNotNullOrEmpty()) EmptyViewState.Search
    else EmptyViewState.Default,
    isLoading = isLoading
)

internal fun List<Transaction>.toItems() = map { it.toItem() }

private fun Transaction.toItem() = Item(
    id = id,
    amount = currency.format(totalAmount).toUiText(),
    store = store.name.toUiText(),
    date = transactionTime.toUiText(FormatStyle.MEDIUM, FormatStyle.SHORT),
    icon = status.iconDrawableRes.toUiImage()
)
